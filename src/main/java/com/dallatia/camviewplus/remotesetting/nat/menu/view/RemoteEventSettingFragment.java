/*
 * Handles taps in the event-setting list. Group rows expand or collapse in place, and leaf rows
 * open the settings screen that matches their resource id, passing the device key. Both click
 * callbacks run the same toggle. onItemClick then checks the row id against a chain of R.id values
 * and does nothing when none matches. When a group expands, its subtitle is written into each
 * child's sup title. The sound-detection rows later read that sup title back and forward it as
 * SubType, so the two callbacks and the routing share state through the items themselves.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.SupTitleItem;
import app.settings.ExpandableSupTitleItem;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.EventSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.EventSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenActivity;
import com.dallatia.camviewplus.utils.StringCodecUtil;

/**
 * Fragment for the event section of remote settings; mSettingAdapter and getDevicePrimaryKey are
 * not declared here and come from BaseSettingSubContentsFragment.
 */
public class RemoteEventSettingFragment extends BaseSettingSubContentsFragment<EventSettingViewModel> {
    private static final String TAG = "RemoteEventSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Toggles a group row when one of its child views is tapped. Like onItemClick, expanding
     * copies the group's subtitle onto its children as their sup titles.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem expandableItem = (ExpandableSupTitleItem) item;
            boolean isExpanded = expandableItem.isExpanded();
            // -1 is RecyclerView's no-position value, so the adapter is never asked to expand or
            // collapse it.
            if (position != -1) {
                if (isExpanded) {
                    // 收起
                    mSettingAdapter.collapse(position, false);
                    // checked is kept in step with the expanded state: false after a collapse,
                    // true after an expand, each set only after the adapter call.
                    expandableItem.checked.set(false);
                } else {
                    // 展开
                    mSettingAdapter.expand(position, true);
                    expandableItem.checked.set(true);
                    // Only expansion writes these sup titles; collapsing leaves the last copied
                    // value on each child, so a child keeps its group's subtitle until the group
                    // is expanded again.
                    for (SupTitleItem mobileItem : expandableItem.getSubItems()) {
                        mobileItem.setSupTitle(expandableItem.getSubTitle());
                    }
                }
            }
        }
    }

    /**
     * Runs the same expand or collapse toggle as onItemChildClick, then, as a separate check,
     * routes SupTitleItem rows by id to a settings activity. The two checks are not exclusive: an
     * item that passes both instanceof tests is toggled and also matched against the ids.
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
                    // Same subtitle copy as in onItemChildClick, so whichever callback expands the
                    // group, its children get the sup title that the sound-detection branch reads.
                    for (SupTitleItem mobileItem : expandableItem.getSubItems()) {
                        mobileItem.setSupTitle(expandableItem.getSubTitle());
                    }
                }
            }
        }

        // Every branch below sends the device key under the extra name DevicePrimaryKey; a row
        // whose id matches none of the branches is ignored.
        if (item instanceof SupTitleItem) {
            SupTitleItem expandableItem = (SupTitleItem) item;
            int id = expandableItem.getId();
            if (id == R.id.setting_item_channel_motion) {
                Intent intent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_motion) {
                Intent intent = new Intent(getContext(), AlarmMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_io) {
                Intent intent = new Intent(getContext(), AlarmIoActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_channel_deterrence) {
                Intent intent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_pir) {
                Intent intent = new Intent(getContext(), AlarmPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_channel_pir) {
                Intent intent = new Intent(getContext(), ChannelPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_channel_pair) {
                Intent intent = new Intent(getContext(), RemoteSettingChannelPairActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_channel_image_control) {
                Intent intent = new Intent(getContext(), ImageControlSetActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_chn_sound_detection ||
                    id == R.id.setting_item_alarm_sound_detection) {
                // The channel and alarm sound-detection rows open one activity and are told apart
                // only by SubType, taken from the row's sup title. For a child row this is the
                // subtitle copied from its group on expand; for example, a group with subtitle S,
                // once expanded, makes a child tap send SubType S.
                Intent intent = new Intent(getContext(), SoundDetectionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("SubType", expandableItem.getSupTitle());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_chn_occlusion_detection) {
                // The occlusion-detection screen is handed its title and the Range, Get and Set
                // API paths as extras, so the endpoints it uses are chosen here in the fragment.
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle",
                        StringCodecUtil.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_occlusion_detection) {
                // The alarm-side occlusion row passes the same title and the same three
                // OcclusionDetection paths, but to the alarm setting activity instead of the setup
                // one.
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle",
                        StringCodecUtil.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_voice) {
                Intent intent = new Intent(getContext(), RemoteSettingSirenActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_chn_smart) {
                // The smart-channel row opens the general event setting activity with only the
                // device key.
                Intent intent = new Intent(getContext(), EventSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * Supplies this section's view model class to the base fragment through its
     * getFragmentViewModel helper.
     */
    @Override
    protected EventSettingViewModel getViewModel() {
        return getFragmentViewModel(EventSettingViewModel.class);
    }
}
