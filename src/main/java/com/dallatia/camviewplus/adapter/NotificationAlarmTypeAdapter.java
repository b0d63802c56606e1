/*
 * Lists alarm types for the notification alarm settings. Each bind creates a
 * NotificationAlarmTypeItemViewModel that holds the type, its label, the callback interface and a
 * disabled flag. The adapter tracks one selected alarm type and keeps the last bound view model
 * for each type in a map, so setSelectedAlarmType can flip the flags on the old and new selection
 * without rebinding. Rows inflate through data binding, and the binding is kept in the root view's
 * keyed tag for getBinding.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.notification.AlarmTypeItem;
import com.dallatia.camviewplus.notification.AlarmTypeItemInterface;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知页面报警设置界面报警类型适配器
 */
public class NotificationAlarmTypeAdapter extends BaseQuickAdapter<AlarmTypeItem, NotificationAlarmTypeAdapter.AlarmTypeViewHolder> {

    private AlarmTypeItemInterface alarmTypeItemInterface;
    /**
     * -1 means nothing is selected; convert compares each item's type against this value.
     */
    private int selectedAlarmType = -1;
    /**
     * Keyed by alarm type. Each bind replaces that type's entry, so the map holds the most recent
     * view model per type, and items with the same type share one entry.
     */
    private Map<Integer, NotificationAlarmTypeItemViewModel> viewModels = new HashMap<>();

    public NotificationAlarmTypeAdapter(int layoutResId, @Nullable List<AlarmTypeItem> data, AlarmTypeItemInterface alarmTypeItemInterface) {
        super(layoutResId, data);
        this.alarmTypeItemInterface = alarmTypeItemInterface;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setSelectedAlarmType(int alarmType) {
        // Selecting the current type again changes nothing.
        if (selectedAlarmType == alarmType) {
            return;
        }
        // For example, with 2 selected, a call with 5 clears disabled on type 2's model and sets
        // it on type 5's model. A type with no bound row yet has no entry and is skipped; convert
        // applies the flag when that row binds.
        NotificationAlarmTypeItemViewModel previewModel = viewModels.get(selectedAlarmType);
        if (previewModel != null) {
            previewModel.disabled.set(false);
        }

        selectedAlarmType = alarmType;
        NotificationAlarmTypeItemViewModel model = viewModels.get(selectedAlarmType);
        if (model != null) {
            model.disabled.set(true);
        }
    }

    /**
     * Only the field is reset; view-model flags stay as they are until rows rebind, and a later
     * setSelectedAlarmType finds no entry for -1 to clear.
     */
    public void switchAlarmType() {
        selectedAlarmType = -1;
    }

    public class AlarmTypeViewHolder extends BaseViewHolder {

        public AlarmTypeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(@NonNull AlarmTypeViewHolder helper, AlarmTypeItem item) {
        ViewDataBinding binding = helper.getBinding();
        NotificationAlarmTypeItemViewModel alarmTypeItemViewModel = new NotificationAlarmTypeItemViewModel();
        alarmTypeItemViewModel.setAlarmTypeString(item.getAlarmTypeString());
        alarmTypeItemViewModel.setAlarmType(item.getAlarmType());
        // The flag is derived at bind time, so rows bound after a selection change already show
        // the right state.
        alarmTypeItemViewModel.disabled.set(selectedAlarmType == item.getAlarmType());
        alarmTypeItemViewModel.setNotificationAlarmTypeInterface(alarmTypeItemInterface);
        viewModels.put(item.getAlarmType(), alarmTypeItemViewModel);
        // This unkeyed tag holds the alarm type, and the binding sits under a separate keyed tag,
        // so the two do not overwrite each other.
        binding.getRoot().setTag(item.getAlarmType());
        binding.setVariable(30, alarmTypeItemViewModel);
        binding.executePendingBindings();
    }
}
