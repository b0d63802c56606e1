/*
 * Stand-in for AndroidX WorkManager (androidx.work), written from the app's callers: requests are
 * kept in memory and run on a background executor after their initial delay; a chain runs each
 * request only after the one before it succeeded. Constraints are kept, not checked (the callers
 * switch every one off). Nothing is persisted across processes.
 */
package androidx.work;

import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static final String TAG = "WorkManager";
    private static WorkManager instance;

    private final Context appContext;
    /**
     * One daemon thread runs every request in turn, so a long worker holds back all the others,
     * whereas WorkManager's default executor is a pool of several threads.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager-worker");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Entries are never removed, so finished requests stay queryable by id for the life of the
     * process, whereas WorkManager prunes finished work after a retention period.
     */
    private final Map<UUID, Work> works = new LinkedHashMap<>();
    private final Map<String, List<UUID>> uniqueWorks = new HashMap<>();

    private WorkManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new WorkManager(app != null ? app : context);
        }
        return instance;
    }

    public WorkContinuation beginWith(OneTimeWorkRequest request) {
        return new WorkContinuation(this, Collections.singletonList(request));
    }

    public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy,
                                               OneTimeWorkRequest request) {
        List<UUID> existing = uniqueWorks.remove(uniqueWorkName);
        if (existing != null && existingWorkPolicy == ExistingWorkPolicy.REPLACE) {
            for (UUID id : existing) {
                cancel(works.get(id));
            }
        }
        uniqueWorks.put(uniqueWorkName, new ArrayList<>(Collections.singletonList(request.getId())));
        enqueueChain(Collections.singletonList(request));
    }

    public synchronized void cancelAllWorkByTag(String tag) {
        for (Work work : new ArrayList<>(works.values())) {
            if (work.request.tags.contains(tag)) {
                cancel(work);
            }
        }
    }

    public synchronized void cancelWorkById(UUID id) {
        cancel(works.get(id));
    }

    /** The request's state now; null if no such request was enqueued in this process. */
    public synchronized ListenableFuture<WorkInfo> getWorkInfoById(UUID id) {
        Work work = works.get(id);
        return Futures.immediateFuture(work == null ? null
                : new WorkInfo(id, work.state, work.request.tags));
    }

    synchronized void enqueueChain(List<OneTimeWorkRequest> chain) {
        Work previous = null;
        for (OneTimeWorkRequest request : chain) {
            Work work = new Work(request);
            works.put(request.getId(), work);
            if (previous == null) {
                schedule(work);
            } else {
                work.state = WorkInfo.State.BLOCKED;
                previous.next = work;
            }
            previous = work;
        }
    }

    private void schedule(Work work) {
        work.state = WorkInfo.State.ENQUEUED;
        work.future = executor.schedule(() -> run(work), work.request.initialDelayMillis, TimeUnit.MILLISECONDS);
    }

    private void run(Work work) {
        synchronized (this) {
            if (work.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            work.state = WorkInfo.State.RUNNING;
        }
        boolean succeeded;
        try {
            ListenableWorker worker = work.request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, new WorkerParameters(work.request.getId(), work.request.tags));
            ListenableWorker.Result result = worker.runWork();
            succeeded = result != null && result.succeeded();
        } catch (Throwable t) {
            Log.e(TAG, "Work " + work.request.workerClass.getName() + " failed", t);
            succeeded = false;
        }
        synchronized (this) {
            if (work.state != WorkInfo.State.RUNNING) {
                return; // cancelled while running
            }
            work.state = succeeded ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
            if (work.next != null) {
                if (succeeded) {
                    schedule(work.next);
                } else {
                    finishChain(work.next, WorkInfo.State.FAILED);
                }
            }
        }
    }

    private void cancel(Work work) {
        if (work == null || work.state.isFinished()) {
            return;
        }
        if (work.future != null) {
            // Only the pending start is dropped. A worker that is already running is never told it
            // was stopped and runs to its end, unlike WorkManager, which calls its onStopped; run
            // then discards its result.
            work.future.cancel(false);
        }
        finishChain(work, WorkInfo.State.CANCELLED);
    }

    /** Ends a request and every request chained after it that hasn't finished. */
    private void finishChain(Work work, WorkInfo.State state) {
        for (Work w = work; w != null; w = w.next) {
            if (!w.state.isFinished()) {
                w.state = state;
            }
        }
    }

    private static final class Work {
        final OneTimeWorkRequest request;
        volatile WorkInfo.State state = WorkInfo.State.ENQUEUED;
        ScheduledFuture<?> future;
        Work next;

        Work(OneTimeWorkRequest request) {
            this.request = request;
        }
    }
}
