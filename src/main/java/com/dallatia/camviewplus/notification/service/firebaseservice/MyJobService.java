/*
 * Firebase JobDispatcher service that only logs a debug message when a scheduled job starts.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.JobParameters;
import com.dallatia.camviewplus.utils.Logger;

/**
 * Job定时器服务
 */

//JobService，也就是我们自己定义的任务
public class MyJobService extends JobService {

    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        Logger.d(TAG, "Performing long running task in scheduled job");
        // False tells the dispatcher the work is already done, so no later jobFinished call is
        // expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False asks the dispatcher not to retry a stopped job.
        return false;
    }
}
