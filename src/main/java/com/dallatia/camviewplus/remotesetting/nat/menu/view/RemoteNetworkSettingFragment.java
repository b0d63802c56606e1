/*
 * Handles taps in the network-settings list. Group rows expand or collapse in place, and leaf rows
 * open the matching network screen for the current device. The toggle is shared by both click
 * callbacks, while only onItemClick reads the row id and builds an Intent. Most rows pass the
 * device key as DevicePrimaryKey, but the cloud email schedule row uses a different key name and a
 * page selector for SchedTimeActivity. Two rows reuse RemoteSettingNetworkActivity with different
 * extras.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.SupTitleItem;
import app.settings.ExpandableSupTitleItem;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.NetworkSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingManualPushActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingRTMPActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWirelessActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimePage;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;
import com.dallatia.camviewplus.utils.StringCodecUtil;

public class RemoteNetworkSettingFragment extends BaseSettingSubContentsFragment<NetworkSettingViewModel> {

    private static final String TAG = "RemoteNetworkSettingFragment";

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
            // Position -1 means no valid adapter position, so the tap does not toggle anything.
            if (position != -1) {
                if (isExpanded) {
                    // 收起
                    mSettingAdapter.collapse(position, false);
                    // checked is set to match the new expanded state, false here and true on
                    // expand.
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
     * Toggles groups, then routes SupTitleItem rows by id; an item matching both instanceof checks
     * is handled by both blocks.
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
            // A row id that matches no branch below opens nothing.
            if (id == R.id.setting_item_network_email_schedule) {
                Intent intent = new Intent(getContext(), RemoteSettingEmailSchedulerActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_network_email_schedule_cloud) {
                // SchedTimeActivity expects the key under device_primary_key rather than
                // DevicePrimaryKey, plus what_page set to the email page. It is built with the
                // host activity and started through the fragment itself, not through getContext.
                Intent intent = new Intent(requireActivity(), SchedTimeActivity.class);
                intent.putExtra("device_primary_key", getDevicePrimaryKey());
                intent.putExtra("what_page", SchedTimePage.EMAIL);
                startActivity(intent);
            } else if (id == R.id.setting_item_network_email_config) {
                Intent intent = new Intent(getContext(), RemoteSettingEmailActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_network_general) {
                // General network and port config both open RemoteSettingNetworkActivity. This
                // branch passes the row's subtitle as title, while the port branch passes showport
                // true and no title.
                Intent intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("title", expandableItem.getSubTitle());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_network_wireless) {
                Intent intent = new Intent(getContext(), RemoteSettingWirelessActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_network_port_config) {
                Intent intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("showport", true);
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_network_pppoe) {
                Intent intent = new Intent(getContext(), RemoteSettingPppoeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_manual_push) {
                Intent intent = new Intent(getContext(), RemoteSettingManualPushActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("isManualPush", true);
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_device_cloud) {
                // The cloud row's title comes from a string resource rather than from the row's
                // subtitle, unlike the general network row.
                Intent intent = new Intent(getContext(), RemoteSettingCloudActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("title", StringCodecUtil.getStringByResId(R.string.IDS_CLOUD_DRIVE));
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_network_rtmp) {
                Intent intent = new Intent(getContext(), RemoteSettingRTMPActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * Binds this section to NetworkSettingViewModel through the base fragment's helper.
     */
    @Override
    protected NetworkSettingViewModel getViewModel() {
        return getFragmentViewModel(NetworkSettingViewModel.class);
    }
}
