/*
 * Shows the device-level remote settings list and turns row taps into navigation. Group rows of
 * type ExpandableSupTitleItem open or close in the inherited adapter. SupTitleItem rows are
 * matched by id, and each match starts one sub-setting activity that receives the device key from
 * getDevicePrimaryKey. getViewModel hands DeviceSettingViewModel to the base fragment.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.DeviceSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.DeviceAudioSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingDiskGroupActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingIpcFormatActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimePage;
import com.dallatia.camviewplus.utils.StringCodecUtil;

public class RemoteDeviceSettingFragment extends BaseSettingSubContentsFragment<DeviceSettingViewModel> {

    private static final String TAG = "RemoteDeviceSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Child-view taps only toggle group rows, flipping the expanded state and the checked flag
     * together. Position -1 and every other row type are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem expandableSupTitleItem = (ExpandableSupTitleItem) object;
            final boolean isExpanded = expandableSupTitleItem.isExpanded();
            if (position != -1) {
                if (isExpanded) {
                    mSettingAdapter.collapse(position, false);
                    expandableSupTitleItem.checked.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    expandableSupTitleItem.checked.set(true);
                }
            }
        }
    }

    /**
     * Whole-row taps run the same toggle and then, in a separate if, dispatch SupTitleItem rows by
     * id. An id matching no branch does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem expandableSupTitleItem = (ExpandableSupTitleItem) object;
            final boolean isExpanded = expandableSupTitleItem.isExpanded();
            if (position != -1) {
                if (isExpanded) {
                    mSettingAdapter.collapse(position, false);
                    expandableSupTitleItem.checked.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    expandableSupTitleItem.checked.set(true);
                }
            }
        }
        if (object instanceof SupTitleItem) {
            SupTitleItem supTitleItem = (SupTitleItem) object;
            int id = supTitleItem.getId();
            if (id == AppResources.id.setting_item_device_disk) {
                Intent intent = new Intent(getContext(), RemoteSettingHddActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // Like the channel list, this builds each Intent from getContext() and starts it
                // through requireContext(), which throws if the fragment is detached.
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_device_disk_group) {
                Intent intent = new Intent(getContext(), RemoteSettingDiskGroupActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_device_ipc_disk) {
                Intent intent = new Intent(getContext(), RemoteSettingIpcFormatActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_device_cloud) {
                Intent intent = new Intent(getContext(), RemoteSettingCloudActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // The cloud row sends its title as a resolved String under "title".
                intent.putExtra("title", StringCodecUtil.getStringByResId(AppResources.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_network_email_config) {
                Intent intent = new Intent(getContext(), RemoteSettingEmailActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_device_audio) {
                // The audio row opens the same DeviceAudioSettingActivity with the same key as the
                // matching row in the channel settings list.
                Intent intent = new Intent(getContext(), DeviceAudioSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_rec_sched_cloud) {
                // This branch differs from the rest. It builds the Intent from requireActivity(),
                // names the key device_primary_key instead of DevicePrimaryKey, selects the page
                // with what_page set to SchedTimePage.REC, and starts through the fragment's own
                // startActivity. The scheduling screen must read these exact keys.
                Intent intent = new Intent(requireActivity(), SchedTimeActivity.class);
                intent.putExtra("device_primary_key", getDevicePrimaryKey());
                intent.putExtra("what_page", SchedTimePage.REC);
                startActivity(intent);
            }
        }
    }

    /**
     * Supplies DeviceSettingViewModel to the base fragment via getFragmentViewModel.
     */
    @Override
    protected DeviceSettingViewModel getViewModel() {
        return getFragmentViewModel(DeviceSettingViewModel.class);
    }
}
