/*
 * Alarm settings page that adds click handling to the shared settings list. Tapping an expandable
 * heading, either the row or its child view, opens or shuts its group and mirrors the new state in
 * the item's checked flag. Tapping a plain setting item opens the matching alarm sub-settings
 * activity and passes along the device key from the base fragment. The view model comes from
 * getFragmentViewModel and is read by the base fragment in onViewCreated.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.AlarmSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenActivity;

public class RemoteAlarmSettingFragment extends BaseSettingSubContentsFragment<AlarmSettingViewModel> {

    private static final String TAG = "RemoteAlarmSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Any other item type, including a null item, fails this check and the click is ignored.
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem supTitleItem = ((ExpandableSupTitleItem) item);
            boolean isExpand = supTitleItem.isExpanded();
            // Guards against -1, the value RecyclerView uses for a position that no longer maps to
            // an item.
            if (position != -1) {
                if (isExpand) {
                    // Collapse runs without animation while expand animates. The checked flag is
                    // set after the adapter call to track the new state: an open group becomes
                    // collapsed with checked false.
                    mSettingAdapter.collapse(position, false);
                    supTitleItem.checked.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    supTitleItem.checked.set(true);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 展开收起动画
        Object item = adapter.getItem(position);
        // A row tap on a heading toggles it in exactly the same way as onItemChildClick.
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem supTitleItem = ((ExpandableSupTitleItem) item);
            boolean isExpand = supTitleItem.isExpanded();
            if (position != -1) {
                if (isExpand) {
                    mSettingAdapter.collapse(position, false);
                    supTitleItem.checked.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    supTitleItem.checked.set(true);
                }
            }
        }
        // This check is independent of the expandable branch above, so an item matching both types
        // is toggled and then also routed by its id.
        if (item instanceof SupTitleItem) {
            SupTitleItem supTitleItem = ((SupTitleItem) item);
            // The id is compared with resource ids from R.id; an id that matches none of the
            // branches opens nothing.
            int itemId = supTitleItem.getId();
            if(itemId == R.id.setting_item_alarm_schedule) {
                Intent intent = new Intent(getContext(), RemoteSettingAlarmScheduleActivity.class);
                // Every destination receives the same device key under the extra name
                // DevicePrimaryKey.
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if(itemId == R.id.setting_item_channel_motion) {
                Intent intent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if(itemId == R.id.setting_item_alarm_motion) {
                Intent intent = new Intent(getContext(), AlarmMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if(itemId == R.id.setting_item_alarm_io) {
                Intent intent = new Intent(getContext(), AlarmIoActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if(itemId == R.id.setting_item_alarm_pir) {
                Intent intent = new Intent(getContext(), AlarmPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if(itemId == R.id.setting_item_channel_deterrence) {
                Intent intent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if(itemId == R.id.setting_item_alarm_siren) {
                Intent intent = new Intent(getContext(), RemoteSettingSirenActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if(itemId == R.id.setting_item_alarm_siren_cloud) {
                // The cloud siren entry reuses the siren activity and differs only by the
                // is_cloud_page extra set to true.
                Intent intent = new Intent(getContext(), RemoteSettingSirenActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("is_cloud_page",true);
                requireContext().startActivity(intent);
            }
        }
    }

    @Override
    protected AlarmSettingViewModel getViewModel() {
        // Called from the base class's onViewCreated each time the view is created.
        return getFragmentViewModel(AlarmSettingViewModel.class);
    }
}
