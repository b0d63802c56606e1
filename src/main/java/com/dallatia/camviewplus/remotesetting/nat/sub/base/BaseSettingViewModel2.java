/*
 * Base for remote-setting view models that edit a device's settings, holding a model, an edited
 * copy (currentData) and a reference copy (savedData) of the settings data. Subclasses load, save,
 * copy and edit the settings, building the list items and reporting each result through the
 * LiveData passed to the call. checkDataChange compares the two copies to tell whether there are
 * unsaved edits. clear disposes every Rx subscription added to the shared container.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

abstract public class BaseSettingViewModel2<R, D> {
    protected final Context context;
    protected final RSDevice device;

    protected R model;
    /**
     * Edited copy of the settings; checkDataChange compares it with savedData.
     */
    protected D currentData;
    /**
     * Reference copy that currentData is compared against to detect unsaved edits.
     */
    protected D savedData;

    /**
     * Subscriptions started by subclasses go here so clear can cancel them together.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public BaseSettingViewModel2(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
    }

    /**
     * After dispose, RxJava's CompositeDisposable disposes anything added later, so this must be
     * the last call on the instance.
     */
    public void clear() {
        disposables.dispose();
    }

    abstract public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> operationResultMutableLiveData, boolean b);

    abstract public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> operationResultMutableLiveData);

    abstract public void copy(String item, List<String> items, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> listMutableLiveData);

    abstract protected List<BaseSettingItem<?>> genSettingItems();

    abstract public void setItemData(int position, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> listMutableLiveData, MutableLiveData<Boolean> changed);

    /**
     * Reports no change while either copy is null, e.g. before data has loaded. Otherwise the
     * result depends on D's equals.
     */
    public boolean checkDataChange() {
        if (savedData != null && currentData != null) {
            return !savedData.equals(currentData);
        }

        return false;
    }

}
