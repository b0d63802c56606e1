/*
 * Handles taps in the record-settings list. Group rows expand or collapse in place, and leaf rows
 * open record, schedule, stream encoding or audio screens for the device. Both click callbacks
 * share the toggle, and onItemClick then reads the row id. The three stream rows open the same
 * RemoteSettingStreamActivity and pass their own row id as ToFragment, so that activity learns
 * which of the three rows was tapped.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.SupTitleItem;
import app.settings.ExpandableSupTitleItem;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.RecordSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.DeviceAudioSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordSchedulerActivity;

public class RemoteRecordSettingFragment extends BaseSettingSubContentsFragment<RecordSettingViewModel> {

    private static final String TAG = "RemoteRecordSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem expandableItem = (ExpandableSupTitleItem) item;
            boolean isExpanded = expandableItem.isExpanded();
            // -1 is the no-position value; no toggle happens for it.
            if (position != -1) {
                if (isExpanded) {
                    // 收起
                    mSettingAdapter.collapse(position, false);
                    // checked tracks the expanded state after each toggle: false after a collapse,
                    // true after an expand.
                    expandableItem.checked.set(false);
                } else {
                    // 展开
                    mSettingAdapter.expand(position, true);
                    expandableItem.checked.set(true);
                }
            }
        }
    }

    /**
     * Toggles groups as onItemChildClick does, then routes SupTitleItem rows by id; one item can
     * go through both blocks.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem expandableItem = (ExpandableSupTitleItem) item;
            boolean isExpanded = expandableItem.isExpanded();
            if (position != -1) {
                if (isExpanded) {
                    // 收起
                    mSettingAdapter.collapse(position, false);
                    expandableItem.checked.set(false);
                } else {
                    // 展开
                    mSettingAdapter.expand(position, true);
                    expandableItem.checked.set(true);
                }
            }
        }

        if (item instanceof SupTitleItem) {
            SupTitleItem expandableItem = (SupTitleItem) item;
            int id = expandableItem.getId();
            // Ids matching no branch are ignored, and every branch passes the device key as
            // DevicePrimaryKey.
            if (id == R.id.setting_item_record_setting) {
                Intent intent = new Intent(getContext(), RemoteSettingRecordSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_record_schedule) {
                Intent intent = new Intent(getContext(), RemoteSettingRecordSchedulerActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_encode_mainstream) {
                Intent intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // ToFragment carries the tapped row's own resource id. A main stream tap sends
                // R.id.setting_item_encode_mainstream, and the sub and mobile stream branches send
                // their own ids to the same activity, so the id is the only thing that separates
                // the three.
                intent.putExtra("ToFragment", R.id.setting_item_encode_mainstream);
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_encode_substream) {
                Intent intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", R.id.setting_item_encode_substream);
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_encode_mobilestream) {
                Intent intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", R.id.setting_item_encode_mobilestream);
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_device_audio) {
                Intent intent = new Intent(getContext(), DeviceAudioSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * Binds this section to RecordSettingViewModel through the base fragment's helper.
     */
    @Override
    protected RecordSettingViewModel getViewModel() {
        return getFragmentViewModel(RecordSettingViewModel.class);
    }
}
