/*
 * Base view model that passes finishing, progress dialogs and title updates to a ViewCallback such
 * as BaseFaceActivity. Without a callback, finishing and title updates are dropped, while progress
 * dialogs fall back to LifecycleViewModel's own handling. The OnItemClickCallback methods are
 * empty, so subclasses override only the ones they need.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

public abstract class BaseViewModel extends LifecycleViewModel implements OnItemClickCallback {

    private final ViewCallback mViewCallback;

    public BaseViewModel(ViewCallback viewCallback) {
        this.mViewCallback = viewCallback;
    }

    protected void finished(Intent intent) {
        if (mViewCallback != null) {
            mViewCallback.finished(intent);
        }
    }

    @Override
    public void showProgressDialog() {
        if (mViewCallback != null) {
            // Going through the callback lets BaseFaceActivity post the dialog to the main thread.
            mViewCallback.callShowProgressDialog();
        } else {
            super.showProgressDialog();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mViewCallback != null) {
            mViewCallback.callDismissProgressDialog();
        } else {
            super.dismissProgressDialog();
        }
    }

    protected void updateTitleNext(String title) {
        if (mViewCallback != null) {
            mViewCallback.updateTitleNext(title);
        }
    }

    @Override
    public void onSwitchCompatClick(int position) {

    }

    @Override
    public void onCheckBoxClick(int position) {

    }

    @Override
    public void onItemClick(int position) {

    }
}
