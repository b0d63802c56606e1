/*
 * Enqueues one ReleaseP2PWorker request under Robolectric and checks that it runs to success. The
 * request has relaxed constraints, a ten-second initial delay and a tag. The test first checks
 * that the delay holds the request back, then polls WorkManager with the request's id until the
 * work reaches a finished state.
 */
package com.dallatia.camviewplus.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.ReleaseP2PWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/**
 * A worker of the app, enqueued as DallaTiaApplication.startWorker enqueues it, runs to success.
 * (The database half of this part, DbStorageTest, needs DbHelper, which waits on DallaTiaApplication.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkerRunsTest {

    @Test
    public void releaseP2PWorkerRunsAfterItsDelay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as DallaTiaApplication.onCreate does, on the main thread
        // Each condition is turned off, so the initial delay is the only thing that holds the work
        // back.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(false)
                .setRequiresStorageNotLow(false)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .build();
        OneTimeWorkRequest release = new OneTimeWorkRequest.Builder(ReleaseP2PWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .addTag("ReleaseP2PWorker").build();
        WorkManager workManager = WorkManager.getInstance(app);
        // Any earlier request under the same tag is cancelled first.
        workManager.cancelAllWorkByTag("ReleaseP2PWorker");
        workManager.beginWith(release).enqueue();

        // Read straight after enqueueing, the ten-second delay keeps the work ENQUEUED.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(release.getId()).get().getState());
        WorkInfo info = workManager.getWorkInfoById(release.getId()).get();
        // At most 300 polls 100 ms apart, about thirty seconds, which is well past the delay; the
        // loop stops at the first finished state: SUCCEEDED, FAILED or CANCELLED.
        for (int i = 0; i < 300 && !info.getState().isFinished(); i++) {
            Thread.sleep(100);
            info = workManager.getWorkInfoById(release.getId()).get();
        }
        // If the loop ran out, the state is still unfinished and this fails.
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    }
}
