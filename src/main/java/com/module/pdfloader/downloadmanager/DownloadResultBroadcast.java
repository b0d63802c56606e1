/*
 * Decodes the typed broadcasts that DownloadService sends and routes each one to a single callback
 * method. The EXTRA_ and TYPE_ constants are the contract that both classes share. Nothing is
 * delivered until a callback is set.
 */
package com.module.pdfloader.downloadmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callback.DownloadResultCallback;

/**
 * Receives the "DOWN_LOAD_ACTION" broadcasts of DownloadService and hands each one to the result
 * callback.
 */
public class DownloadResultBroadcast extends BroadcastReceiver {

    public static final String ACTION = "DOWN_LOAD_ACTION";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_PROGRESS = "progress";
    static final String EXTRA_PATH = "path";
    static final int TYPE_FAIL = 0;
    static final int TYPE_DOWNLOAD_PROGRESS = 1;
    static final int TYPE_WRITE_PROGRESS = 2;
    static final int TYPE_SUCCESS = 3;
    static final int TYPE_FINISH = 4;

    private DownloadResultCallback resultCallback;

    public void setResultCallback(DownloadResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts are dropped when no callback is set, when the intent is null, or when the
        // action differs.
        if (resultCallback == null || intent == null || !ACTION.equals(intent.getAction())) return;
        // Progress reads as 0 when absent, and the path is null for progress and failure messages.
        int progress = intent.getIntExtra(EXTRA_PROGRESS, 0);
        String path = intent.getStringExtra(EXTRA_PATH);
        // A missing type extra reads as TYPE_FAIL. Any unknown number falls to default, so it is
        // also reported as a failure.
        switch (intent.getIntExtra(EXTRA_TYPE, TYPE_FAIL)) {
            case TYPE_DOWNLOAD_PROGRESS:
                resultCallback.downloadFileProgress(progress);
                break;
            case TYPE_WRITE_PROGRESS:
                resultCallback.writeFileProgress(progress);
                break;
            case TYPE_SUCCESS:
                resultCallback.downloadSuccess(path);
                break;
            case TYPE_FINISH:
                resultCallback.downloadFinish(path);
                break;
            default:
                resultCallback.downloadFail();
                break;
        }
    }
}
