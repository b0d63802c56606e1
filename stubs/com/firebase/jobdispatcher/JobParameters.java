package com.firebase.jobdispatcher;

/** Stand-in: the shrunk Firebase JobDispatcher's JobParameters. */
public interface JobParameters {
    String getTag();
}
