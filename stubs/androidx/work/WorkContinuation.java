/*
 * Stand-in for AndroidX WorkManager (androidx.work), written from the app's callers: requests are
 * kept in memory and run on a background executor after their initial delay; a chain runs each
 * request only after the one before it succeeded. Constraints are kept, not checked (the callers
 * switch every one off). Nothing is persisted across processes.
 */
package androidx.work;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A chain of requests; each runs only after the one before it succeeded. */
public final class WorkContinuation {
    private final WorkManager workManager;
    private final List<OneTimeWorkRequest> chain;

    WorkContinuation(WorkManager workManager, List<OneTimeWorkRequest> chain) {
        this.workManager = workManager;
        this.chain = Collections.unmodifiableList(chain);
    }

    public WorkContinuation then(OneTimeWorkRequest request) {
        List<OneTimeWorkRequest> next = new ArrayList<>(chain);
        next.add(request);
        return new WorkContinuation(workManager, next);
    }

    public void enqueue() {
        workManager.enqueueChain(chain);
    }
}
