/*
 * Shared activity base for face screens. It implements ViewCallback so that view models can show
 * or dismiss progress dialogs, change titles and close the screen with a result. Progress calls
 * are moved onto the main thread with a one-item RxJava Observable, so they may be called from any
 * thread. Permission requests go through PermissionUtils, and the results are passed to three
 * overridable hooks, each called only with a non-empty list.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/*
所有 activity的基类
* */
public abstract class BaseFaceActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel> extends BaseLifecycleActivity<DB, VM> implements ViewCallback {

    @Override
    public void callDismissProgressDialog() {
        // The emitted 1 is never used; Observable.just only exists so that observeOn can schedule
        // the dialog call on the main thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> dismissProgressDialog());
    }

    @Override
    public void callShowProgressDialog() {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> showProgressDialog());
    }

    @Override
    public void finished(Intent intent) {
        // -1 is Activity.RESULT_OK. The caller receives the given Intent when the screen finishes.
        BaseFaceActivity.this.setResult(-1, intent);
        finish();
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected Class<VM> getModelClass() {
        // Returning null means no view model class is supplied at this level.
        return null;
    }

    @Override
    public void updateTitle(String tilte) {

    }

    @Override
    public void updateTitleNext(String title) {

    }

    PermissionUtils.FullCallback permissionFullCallback = new PermissionUtils.FullCallback() {
        @Override
        public void onGranted(List<String> permissionsGranted) {
            if (permissionsGranted != null && permissionsGranted.size() > 0) {
                BaseFaceActivity.this.permissionsGranted(permissionsGranted);
            }
        }

        @Override
        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
            // The forever-denied and the denied lists are reported separately, so both hooks can
            // fire for a single request.
            if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                BaseFaceActivity.this.permissionsDeniedForever(permissionsDeniedForever);
            }
            if (permissionsDenied != null && permissionsDenied.size() > 0) {
                BaseFaceActivity.this.permissionsDenied(permissionsDenied);
            }
        }
    };

    /**
     * Overrides must call super, or the request never reaches PermissionUtils with the shared
     * callback.
     */
    @CallSuper
    protected void requestPermissions(String... permissions) {
        PermissionUtils.permission(permissions)
                .callback(permissionFullCallback)
                .request();
    }

    /* 请求的权限被拒绝 */
    protected <T extends String> void permissionsDenied(List<T> deniedPermissions) {
    }

    protected void permissionsGranted(List<String> grantedPermission) {

    }


    protected void permissionsDeniedForever(List<String> deniedForeverPermissions) {
    }

    @Override
    protected long setDialogShowDelay() {
        return 60000;
    }
}
