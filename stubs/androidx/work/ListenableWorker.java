/*
 * Stand-in for AndroidX WorkManager (androidx.work), written from the app's callers: requests are
 * kept in memory and run on a background executor after their initial delay; a chain runs each
 * request only after the one before it succeeded. Constraints are kept, not checked (the callers
 * switch every one off). Nothing is persisted across processes.
 */
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    /** Does the work on the executor's thread and answers how it went. */
    abstract Result runWork();

    public abstract static class Result {
        Result() {
        }

        abstract boolean succeeded();

        public static Result success() {
            return new Result() {
                @Override
                boolean succeeded() {
                    return true;
                }
            };
        }

        public static Result failure() {
            return new Result() {
                @Override
                boolean succeeded() {
                    return false;
                }
            };
        }
    }
}
