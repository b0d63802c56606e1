package com.firebase.jobdispatcher;

/** Stand-in: Firebase JobDispatcher's JobParameters. */
public interface JobParameters {
    String getTag();
}
