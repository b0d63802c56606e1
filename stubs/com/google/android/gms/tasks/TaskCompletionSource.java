package com.google.android.gms.tasks;

/** Stand-in for Play services' TaskCompletionSource: the service stand-ins complete their Tasks through it. */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}
