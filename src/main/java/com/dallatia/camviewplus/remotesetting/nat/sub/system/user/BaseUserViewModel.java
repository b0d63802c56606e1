package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;

/**
 * Base of the user and holiday setting view models: the loading state that their pages observe.
 */
public class BaseUserViewModel extends LifecycleViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /** A page's last save result and unsaved-edits flag, forwarded to the activity's model. */
    public final MutableLiveData<Object> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataChanged = new MutableLiveData<>(false);

    protected void showLoading() {
        loading.setValue(true);
    }

    protected void dismissLoading() {
        loading.setValue(false);
    }
}
