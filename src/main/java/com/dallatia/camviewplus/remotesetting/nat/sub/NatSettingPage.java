/*
 * Base for a settings page: refresh and back flags that start true, a title resource id, and
 * save/refresh/back hooks, with save and refresh doing nothing by default. titleResId calls
 * getTitleName() during base-class initialization, before subclass fields are set, so overrides
 * should return a constant.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class NatSettingPage {

    /**
     * 刷新按钮状态
     */
    public final ObservableBoolean refreshEnable = new ObservableBoolean(true);
    /**
     * 是否可以返回 true 可以返回 false 不可以返回
     */
    public final ObservableBoolean backEnable = new ObservableBoolean(true);
    /**
     * 标题
     */
    public final ObservableInt titleResId = new ObservableInt(getTitleName());

    /**
     * 是否可以保存
     */
    public LiveData<Boolean> getSaveEnable() {
        // Returns a new LiveData fixed at true on each call, so pages that do not override it can
        // always save.
        return new MutableLiveData<>(true);
    }

    /**
     * 保存
     */
    public void onSave() {

    }

    /**
     * 刷新
     */
    public void onRefresh() {

    }

    /**
     * 点击回退
     */
    public abstract void onBack();

    /**
     * 标题
     */
    @StringRes
    public abstract int getTitleName();
}
