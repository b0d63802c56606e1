/*
 * Shows the per-channel remote settings list and turns taps on its rows into navigation. The rows
 * live in the adapter inherited from BaseSettingSubContentsFragment. getViewModel fixes that base
 * fragment's view model to ChannelSettingViewModel. Group rows of type ExpandableSupTitleItem open
 * or close in place, while SupTitleItem rows are matched by resource id and each match starts one
 * sub-setting activity. Every intent carries the key from getDevicePrimaryKey under
 * "DevicePrimaryKey", and some branches add a title, a target fragment id or three device API
 * paths.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.ChannelSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery.BatteryPowerActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.mesh.CameraMeshActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi.RoiActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.DeviceAudioSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent.IntelligentScheduleActivity;
import com.dallatia.camviewplus.utils.StringCodecUtil;

public class RemoteChannelSettingFragment extends BaseSettingSubContentsFragment<ChannelSettingViewModel> {

    private static final String TAG = "RemoteChannelSettingFragment";

    /**
     * Gives the base fragment this class's constant tag, so every instance reports the same tag.
     */
    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Handles taps on a child view inside a row. Only group rows react, by toggling between
     * expanded and collapsed, so a child tap never opens a setting screen.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem expandableSupTitleItem = (ExpandableSupTitleItem) object;
            // The state is read before the toggle so the branch below can reverse it: an expanded
            // group collapses and a collapsed one expands.
            final boolean isExpanded = expandableSupTitleItem.isExpanded();
            // A position of -1 (RecyclerView's NO_POSITION value) skips the toggle entirely.
            if (position != -1) {
                if (isExpanded) {
                    // The checked flag is set right after each adapter call so it matches the new
                    // state. Collapse passes false as its second argument and expand passes true.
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
     * Handles whole-row taps. The group toggle here is identical to onItemChildClick, and the
     * SupTitleItem test after it is a separate if, so a row that is both types would be toggled
     * and then also dispatched by id.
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
            // The row's id selects the screen to open. An id that matches none of the branches
            // below does nothing.
            int id = supTitleItem.getId();
            if (id == AppResources.id.setting_item_channel_live) {
                // Each branch builds its Intent from getContext() but starts it through
                // requireContext(), which throws IllegalStateException if the fragment is no
                // longer attached.
                Intent intent = new Intent(getContext(), LiveSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // The subtitle picks the title. For example, if the row's subtitle equals the
                // resolved text of IDS_SETTINGS_Display_Settings, that resource id is sent; any
                // other subtitle sends REMOTESETTING_DEVICE_LIVE instead.
                if (StringCodecUtil.getStringByResId(AppResources.string.IDS_SETTINGS_Display_Settings).equals(supTitleItem.getSubTitle())) {
                    // The "title" extra here is an int resource id, not resolved text, while the
                    // mesh branch sends a String under the same key.
                    intent.putExtra("title", AppResources.string.IDS_SETTINGS_Display_Settings);
                } else {
                    intent.putExtra("title", AppResources.string.REMOTESETTING_DEVICE_LIVE);
                }
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_motion) {
                Intent intent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_deterrence) {
                Intent intent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_pir) {
                Intent intent = new Intent(getContext(), ChannelPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_video_cover) {
                Intent intent = new Intent(getContext(), VideoCoverActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_pair) {
                Intent intent = new Intent(getContext(), RemoteSettingChannelPairActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_image_control) {
                Intent intent = new Intent(getContext(), ImageControlSetActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // This uses the same subtitle test as the live row: the subtitle text chooses
                // between two title resource ids, and the int id is what gets sent.
                if (StringCodecUtil.getStringByResId(AppResources.string.IDS_SETTINGS_Image_Settings).equals(supTitleItem.getSubTitle())) {
                    intent.putExtra("title", AppResources.string.IDS_SETTINGS_Image_Settings);
                } else {
                    intent.putExtra("title", AppResources.string.IDS_CHANNNEL_IMAGE_CONTROL);
                }
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_pid) {
                // The intelligent-analysis rows share one pattern. The screen class is generic and
                // its behaviour comes from the extras: a resolved title string plus Range, Get and
                // Set endpoint paths. The PID, LCD, PD, SOD, CC and occlusion detection rows all
                // use AiSetup2Activity.
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_AI_PID));
                // The three paths share the prefix /API/AlarmConfig/Intelligent/PID/ and differ
                // only in the last segment. Adding another type means copying this block and
                // changing the middle segment in all three paths.
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/PID/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/PID/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/PID/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_lcd) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_AI_LCD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/LCD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/LCD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/LCD/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_pd) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // The title resource for this PD row is IDS_AI_PVD, not a PD-named string.
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_AI_PVD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/PD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/PD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/PD/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_chn_sod) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_AI_SOD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/SOD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/SOD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/SOD/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_fd) {
                // FD uses AiSetup1Activity instead, as do the intrusion, region entrance and
                // region exiting rows below. The extra keys stay the same, so only the target
                // class differs.
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_AI_FD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/FD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/FD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/FD/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_cc) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_AI_CC));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/CC/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/CC/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/CC/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_chn_sound_detection) {
                // Sound detection has its own activity and receives only the device key, with no
                // title or API path extras.
                Intent intent = new Intent(getContext(), SoundDetectionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_chn_occlusion_detection) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // The title comes from IDS_AI_VT, while the paths use the OcclusionDetection
                // segment.
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_chn_ai_intrusion) {
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_INTRUSION));
                // The intrusion and region rows use the base path /API/AI/Setup/ rather than
                // /API/AlarmConfig/Intelligent/. The receiver gets the full strings either way.
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/Intrusion/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/Intrusion/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/Intrusion/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_chn_region_entrance) {
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_REGIONENTRANCE));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionEntrance/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionEntrance/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionEntrance/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_chn_region_exiting) {
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(AppResources.string.IDS_REGIONEXITING));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionExiting/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionExiting/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionExiting/Set");
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_schedule_intelligent) {
                Intent intent = new Intent(getContext(), IntelligentScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_record_setting) {
                Intent intent = new Intent(getContext(), RemoteSettingRecordSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_encode_mainstream) {
                Intent intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // ToFragment carries the clicked row's own id. One RemoteSettingStreamActivity
                // therefore serves the main, sub and mobile stream rows, and the id tells it which
                // one to show.
                intent.putExtra("ToFragment", AppResources.id.setting_item_encode_mainstream);
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_encode_substream) {
                Intent intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", AppResources.id.setting_item_encode_substream);
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_encode_mobilestream) {
                Intent intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", AppResources.id.setting_item_encode_mobilestream);
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_device_audio) {
                Intent intent = new Intent(getContext(), DeviceAudioSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_chn_battery_power_manage) {
                Intent intent = new Intent(getContext(), BatteryPowerActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // Battery power also passes its own row id under ToFragment, the key the stream
                // rows use.
                intent.putExtra("ToFragment", AppResources.id.setting_item_chn_battery_power_manage);
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_network_mesh) {
                Intent intent = new Intent(getContext(), CameraMeshActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // The title is resolved to a String before it is sent, whereas the live and image
                // control rows send an int resource id under the same "title" key.
                intent.putExtra("title", StringCodecUtil.getStringByResId(AppResources.string.remote_setting_ipc_mesh));
                requireContext().startActivity(intent);
            } else if (id == AppResources.id.setting_item_channel_roi) {
                Intent intent = new Intent(getContext(), RoiActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * Only delegates to the base fragment and adds no setup of its own.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Supplies the base fragment its view model, fetched through getFragmentViewModel with
     * ChannelSettingViewModel as the class.
     */
    @Override
    protected ChannelSettingViewModel getViewModel() {
        return getFragmentViewModel(ChannelSettingViewModel.class);
    }
}
