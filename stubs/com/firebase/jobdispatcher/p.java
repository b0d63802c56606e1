package com.firebase.jobdispatcher;

/** Stand-in: the shrunk Firebase JobDispatcher's JobParameters under its shortened name. */
public interface p {
    String getTag();
}
