/*
 * Activity base that owns a non-cancelable progress dialog and turns ViewEvent objects into UI
 * actions: showing or dismissing the dialog, starting activities and showing toasts.
 * showProgressDialog creates the dialog on first use, shows it and schedules a timeout on a
 * main-looper handler. dismissProgressDialog, onStop and onDestroy clear that handler's queue, so
 * a pending timeout is dropped. callShowProgressDialog and callDismissProgressDialog let any
 * thread request the dialog by moving to the main thread first.
 */
package com.dallatia.camviewplus.base;

import AppLog.Logger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.utils.AbstractWeakReferenceHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class DialogBaseActivity extends BaseActivity implements ProgressDialogControl {


    private ProgressDialog mProgressDialog;
    /**
     * Created in the constructor on the main looper; it holds the dialog timeout and is emptied
     * whenever the dialog is dismissed.
     */
    private WeakMainThreadHandler mMainThreadHandler;

    public DialogBaseActivity() {
        mMainThreadHandler = new WeakMainThreadHandler(this);
    }

    /**
     * Both flags are off, so neither the back key nor a touch outside closes the dialog.
     */
    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }


    void addViewObserve(SingleLiveEvent<ViewEvent> event) {
        if (!event.hasActiveObservers()) {
            event.observe(this, new Observer<ViewEvent>() {
                @SuppressLint("ResourceType")
                @Override
                public void onChanged(@Nullable ViewEvent viewEvent) {
                    showView(viewEvent);
                }
            });
        }
    }



    @SuppressLint("CheckResult")
    @Override
    public void callDismissProgressDialog() {
        // Observable.just(1) is only a carrier: the emitted 1 is ignored, and observeOn runs the
        // dismiss on the main thread, so this method can be called from any thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> dismissProgressDialog());
    }

    @SuppressLint("CheckResult")
    @Override
    public void callShowProgressDialog() {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> showProgressDialog());
    }

    public void dismissProgressDialog() {
        if ((mProgressDialog != null) && (mProgressDialog.isShowing())) {
            mProgressDialog.dismiss();
            if (mMainThreadHandler != null) {
                // A null token removes every pending callback and message, which cancels the
                // timeout scheduled by showProgressDialog.
                mMainThreadHandler.removeCallbacksAndMessages(null);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.debug("DialogBaseActivity", "onDestory");
        if (mMainThreadHandler != null) {
            mMainThreadHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    public void showProgressDialog() {
         if (mProgressDialog == null) {
            initProgressDialog();
        }
        // A dialog that is already showing is not shown again and gets no second timeout; nothing
        // is shown while the activity is finishing.
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
            // After setDialogShowDelay milliseconds (30 * 1000 = 30000 ms by default), a dialog
            // that is still showing is dismissed and dialogShowTimeOut is called.
            mMainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getProgressDialog(DialogBaseActivity.this) != null && getProgressDialog(DialogBaseActivity.this).isShowing()) {
                        getProgressDialog(DialogBaseActivity.this).dismiss();
                        dialogShowTimeOut();
                    }
                }
            }, setDialogShowDelay());
        }

    }

    /**
     * Returns false for null or unknown types and true for every recognised type, even when its
     * data has the wrong type and nothing is done. START_ACTIVITY_FOR_RESULT expects an Intent as
     * data and an Integer request code as subData.
     */
    protected boolean showView(ViewEvent viewEvent) {
        if (viewEvent == null) {
            return false;
        }
        switch (viewEvent.getType()) {
            case ViewEvent.SHOW_PROGRESS_DIALOG:
                showProgressDialog();
                return true;
            case ViewEvent.DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                return true;
            case ViewEvent.DISMISS_PROGRESS_DIALOG_WITH_MSG:
                boolean isSuc = viewEvent.getData() instanceof String;
                return true;

            case ViewEvent.START_ACTIVITY:
                if (viewEvent.getData() instanceof Intent) {
                    startActivity((Intent) viewEvent.getData());
                }
                return true;

            case ViewEvent.START_ACTIVITY_FOR_RESULT:
                if (viewEvent.getData() instanceof Intent) {
                    startActivityForResult((Intent) viewEvent.getData(), (Integer) viewEvent.getSubData());
                }
                return true;
            case ViewEvent.SHOW_TOAST:
                if (viewEvent.getData() instanceof String) {
                    ToastUtils.showShort((String) viewEvent.getData());
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Hook called after the timeout has dismissed the dialog; empty here.
     */
    protected void dialogShowTimeOut() {

    }

    /**
     * Timeout in milliseconds, read each time the dialog is shown; subclasses may return a
     * different value.
     */
    protected long setDialogShowDelay() {
        return 30 * 1000;
    }


    static ProgressDialog getProgressDialog(DialogBaseActivity activity) {
        return activity.mProgressDialog;
    }



    private static class WeakMainThreadHandler extends AbstractWeakReferenceHandler<DialogBaseActivity> {

        WeakMainThreadHandler(DialogBaseActivity owner) {
            super(owner, Looper.getMainLooper());
        }

        @Override
        protected void handleMessage(DialogBaseActivity owner, Message msg) {
            // Messages that arrive after the owner is destroyed are dropped; otherwise a Runnable
            // carried in obj is run.
            if (owner.isDestroyed()) {
                return;
            }
            if (msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            }
        }
    }
}
