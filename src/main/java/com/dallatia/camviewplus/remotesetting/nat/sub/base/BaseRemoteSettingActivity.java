package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.base.LifecycleViewModel;

/**
 * Base activity of the remote setting pages: a data-bound page with its view model, as
 * BaseLifecycleActivity makes it; the pages bind their title bar and lists themselves.
 */
public abstract class BaseRemoteSettingActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel>
        extends BaseLifecycleActivity<DB, VM> {

    /** The progress dialog follows the page's loading state. */
    protected void showLoadingDialog(boolean loading) {
        if (loading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }
}
