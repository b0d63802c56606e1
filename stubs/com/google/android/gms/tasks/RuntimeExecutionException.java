package com.google.android.gms.tasks;

/** Stand-in for Play services' RuntimeExecutionException: a failed Task's result was asked for. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
