/*
 * Turns taps on a list of AI, alarm, thermal and event setting rows into screen launches for one
 * device. Header rows of type ExpandableSupTitleItem open or close their group in the inherited
 * mSettingAdapter and mirror that state in their checked flag. Plain SupTitleItem rows are matched
 * by resource id and mapped to an activity plus a fixed set of Intent extras. Most targets get the
 * device key, a localized title and three endpoint paths ending in Range, Get and Set, so a single
 * settings screen class can serve many features. getViewModel reads an isThermal flag from the
 * fragment arguments and hands it to AiSettingViewModel.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.AiSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddLicensePlateActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionActivity;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.StringCodecUtil;

/**
 * Settings sub-page bound to AiSettingViewModel. Its only own state is the thermal flag;
 * mSettingAdapter and getDevicePrimaryKey come from the base fragment, and every launch branch
 * below depends on getDevicePrimaryKey for the DevicePrimaryKey extra.
 */
public class RemoteAiSettingFragment extends BaseSettingSubContentsFragment<AiSettingViewModel> {

    /**
     * Fixed log tag handed to the base class through getLogTag, so log output for this page is
     * labelled with the class name.
     */
    private static final String TAG = "RemoteAiSettingFragment";
    /**
     * Thermal mode flag. It starts false and is only overwritten in getViewModel when the fragment
     * has arguments, so a fragment created without arguments stays in non-thermal mode.
     */
    boolean isThermal = false;

    /**
     * Reports TAG as this page's log tag; changing TAG changes the label on everything the base
     * class logs through this method.
     */
    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Handles taps on a child view inside a row. Only expandable header rows react, with the same
     * toggle as onItemClick; other row types are ignored, so a child tap never starts an activity.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter,
                                 View view,
                                 int position) {
        // getItem runs before the position check below, so the row is looked up first and the -1
        // guard only shields the expand and collapse calls.
        Object itemData = adapter.getItem(position);
        if (itemData instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem data = (ExpandableSupTitleItem) itemData;
            // The current state is read once so the branch below flips it: an expanded group is
            // collapsed and a collapsed one is expanded.
            boolean expend = data.isExpanded();
            // A position of -1 matches RecyclerView.NO_POSITION; the toggle is skipped for it so
            // the adapter is never asked to expand or collapse a row that has no place in the
            // list.
            if (position != -1) {
                if (expend) {
                    // Collapse is called with false as the second argument and expand with true;
                    // that asymmetry is copied in onItemClick and should stay identical in both
                    // handlers.
                    mSettingAdapter.collapse(position, false);
                    // checked mirrors expansion, false after collapsing and true after expanding,
                    // so anything observing the flag sees the same state as the adapter.
                    data.checked.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    data.checked.set(true);
                }
            }
        }
    }

    /**
     * Main row tap handler. It first applies the same expand and collapse toggle as
     * onItemChildClick, then dispatches SupTitleItem rows by id. Each matching branch builds an
     * Intent, starts it from requireContext() and returns, so exactly one screen opens per tap.
     * Ids that match no branch fall through to the end and nothing happens.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object itemData = adapter.getItem(position);
        if (itemData instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem data = (ExpandableSupTitleItem) itemData;
            // Same toggle logic as onItemChildClick; a change to one should be mirrored in the
            // other to keep header taps and child taps consistent.
            boolean expend = data.isExpanded();
            if (position != -1) {
                if (expend) {
                    mSettingAdapter.collapse(position, false);
                    data.checked.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    data.checked.set(true);
                }
            }
        }
        // This is a separate if rather than an else of the expandable check above, so an object
        // that passes both type checks is toggled and then dispatched by id.
        if (itemData instanceof SupTitleItem){
            // Compared with == against each R.id constant in turn. Every id in the chain has its
            // own name and so its own resource value, and every branch returns, so the order of
            // the checks does not change which screen opens.
            int itemId = ((SupTitleItem)itemData).getId();
            // AiSetup1Activity branch. Each generic setup branch passes the same five extras:
            // DevicePrimaryKey, AIRemoteSettingTitle, and the Range, Get and Set paths. The three
            // paths share a prefix and differ only in the last segment, e.g. prefix
            // /API/AI/Setup/FD gives /API/AI/Setup/FD/Range, /API/AI/Setup/FD/Get and
            // /API/AI/Setup/FD/Set; a new feature row copies this shape with its own prefix.
            if (itemId == R.id.setting_item_chn_ai_fd){
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // The title is resolved to a String here through StringCodecUtil, so the opened
                // screen receives ready text rather than a resource id.
                intent.putExtra("AIRemoteSettingTitle",StringCodecUtil.getStringByResId(R.string.NOTIFICATIONS_PUSH_FD));
                intent.putExtra("AIRemoteSettingRangeApi","/API/AI/Setup/FD/Range");
                intent.putExtra("AIRemoteSettingGetApi","/API/AI/Setup/FD/Get");
                intent.putExtra("AIRemoteSettingSetApi","/API/AI/Setup/FD/Set");
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached, so a late tap fails at this point instead of launching; the return
                // ends dispatch for this tap.
                requireContext().startActivity(intent);
                return;
            }
            // Same AiSetup1Activity shape as the previous branch, with the PVD prefix and the
            // IDS_AI_PVD title.
            if (itemId == R.id.setting_item_chn_ai_pvd){
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle",StringCodecUtil.getStringByResId(R.string.IDS_AI_PVD));
                intent.putExtra("AIRemoteSettingRangeApi","/API/AI/Setup/PVD/Range");
                intent.putExtra("AIRemoteSettingGetApi","/API/AI/Setup/PVD/Get");
                intent.putExtra("AIRemoteSettingSetApi","/API/AI/Setup/PVD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // From here the PID, LCD, SOD, CrossCount, HeatMap, CD and QD rows open
            // AiSetup2Activity instead of AiSetup1Activity with the identical five extras; the
            // chosen activity is the only difference between the two groups.
            if (itemId == R.id.setting_item_chn_ai_pid){
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle",StringCodecUtil.getStringByResId(R.string.IDS_AI_PID));
                intent.putExtra("AIRemoteSettingRangeApi","/API/AI/Setup/PID/Range");
                intent.putExtra("AIRemoteSettingGetApi","/API/AI/Setup/PID/Get");
                intent.putExtra("AIRemoteSettingSetApi","/API/AI/Setup/PID/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_chn_ai_lcd){
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle",StringCodecUtil.getStringByResId(R.string.IDS_AI_LCD));
                intent.putExtra("AIRemoteSettingRangeApi","/API/AI/Setup/LCD/Range");
                intent.putExtra("AIRemoteSettingGetApi","/API/AI/Setup/LCD/Get");
                intent.putExtra("AIRemoteSettingSetApi","/API/AI/Setup/LCD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // This row sends the /API/AI/Setup/SOD prefix; setting_item_chn_sod further down uses
            // the same title but a different prefix.
            if (itemId == R.id.setting_item_chn_ai_sod){
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle",StringCodecUtil.getStringByResId(R.string.IDS_AI_SOD));
                intent.putExtra("AIRemoteSettingRangeApi","/API/AI/Setup/SOD/Range");
                intent.putExtra("AIRemoteSettingGetApi","/API/AI/Setup/SOD/Get");
                intent.putExtra("AIRemoteSettingSetApi","/API/AI/Setup/SOD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // The row id ends in cc but the endpoint segment is CrossCount. Paths are written out
            // in full, not derived from the id, so a rename on either side must be made by hand in
            // all three strings.
            if (itemId == R.id.setting_item_chn_ai_cc) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_CC));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/CrossCount/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/CrossCount/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/CrossCount/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Heat map row: title IDS_AI_HM with the /API/AI/Setup/HeatMap prefix, again opened in
            // AiSetup2Activity.
            if (itemId == R.id.setting_item_chn_heat_map) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_HM));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/HeatMap/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/HeatMap/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/HeatMap/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_chn_ai_cd) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_CD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/CD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/CD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/CD/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_chn_ai_qd) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_QD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/QD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/QD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/QD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // LicensePlateActivity receives only the device key; no title or endpoint extras are
            // passed, unlike the AiSetup branches.
            if (itemId == R.id.setting_item_chn_ai_lpd) {
                Intent intent = new Intent(getContext(), LicensePlateActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                return;
            }
            // RSD returns to AiSetup1Activity with the /API/AI/Setup/RSD prefix.
            if (itemId == R.id.setting_item_chn_ai_rsd) {
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_RSD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RSD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RSD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RSD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Shares the IDS_AI_SOD title with setting_item_chn_ai_sod above but points at
            // /API/AlarmConfig/Intelligent/SOD instead of /API/AI/Setup/SOD, so the two rows look
            // alike on screen yet read and write different endpoints.
            if (itemId == R.id.setting_item_chn_sod){
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle",StringCodecUtil.getStringByResId(R.string.IDS_AI_SOD));
                intent.putExtra("AIRemoteSettingRangeApi","/API/AlarmConfig/Intelligent/SOD/Range");
                intent.putExtra("AIRemoteSettingGetApi","/API/AlarmConfig/Intelligent/SOD/Get");
                intent.putExtra("AIRemoteSettingSetApi","/API/AlarmConfig/Intelligent/SOD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // SoundDetectionActivity receives only the device key, with no endpoint extras.
            if (itemId == R.id.setting_item_chn_sound_detection) {
                Intent intent = new Intent(getContext(), SoundDetectionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                return;
            }
            // Occlusion row titled with IDS_AI_VT and using the
            // /API/AlarmConfig/Intelligent/OcclusionDetection prefix in AiSetup2Activity.
            if (itemId == R.id.setting_item_chn_occlusion_detection) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Intrusion, RegionEntrance and RegionExiting all open AiSetup1Activity under the
            // /API/AI/Setup prefix, each with its own title resource.
            if (itemId == R.id.setting_item_chn_ai_intrusion) {
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_INTRUSION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/Intrusion/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/Intrusion/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/Intrusion/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_chn_region_entrance) {
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_REGIONENTRANCE));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionEntrance/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionEntrance/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionEntrance/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_chn_region_exiting) {
                Intent intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_REGIONEXITING));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionExiting/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionExiting/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionExiting/Set");
                requireContext().startActivity(intent);
                return;
            }
            // The AI schedule screen gets only the device key here; setting_item_thermal_schedules
            // below opens the same activity but also sends a title and Thermal schedule endpoints.
            if (itemId == R.id.setting_item_ai_schedules) {
                Intent intent = new Intent(getContext(), AiScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                return;
            }
            // Fire detection uses the /API/Thermal/Setup prefix rather than /API/AI/Setup, and
            // opens AiSetup2Activity.
            if (itemId == R.id.setting_item_chn_fire_detection) {
                Intent intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_FIRE_DETECTION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/Thermal/Setup/FireDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/Thermal/Setup/FireDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/Thermal/Setup/FireDetection/Set");
                requireContext().startActivity(intent);
                return;
            }
            // MeasurementActivity receives only the device key, with no title or endpoint extras.
            if (itemId == R.id.setting_item_chn_measurement) {
                Intent intent = new Intent(getContext(), MeasurementActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                return;
            }
            // These two ids are consumed: the tap returns without opening anything and the later
            // checks are not reached.
            if (itemId == R.id.setting_item_chn_measurement_rules ||
                    itemId == R.id.setting_item_ai_model_configuration) {
                return;
            }
            // Unlike the other branches, this Intent is created without a target class; the class
            // is set below from the stored agreement flag, and both possible targets get the same
            // extras.
            if (itemId == R.id.setting_item_ai_database_management) {
                Intent intent = new Intent();
                // Passed only as an int extra under the key requestCode; the launch uses
                // startActivity, so no result is delivered back to this fragment.
                intent.putExtra("requestCode", 1793);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // agreePersonal defaults to false, so when the preference has never been written
                // the user goes to PersonalPolicyActivity; once it is true FaceCameraActivity
                // opens directly.
                if (!PrefsHelper.getBoolean(requireActivity(), "agreePersonal", false)) {
                    // 跳转到协议界面
                    intent.setClass(requireActivity(), PersonalPolicyActivity.class);
                } else {
                    // 直接跳转到成员列表界面
                    intent.setClass(requireActivity(), FaceCameraActivity.class);
                }
                requireContext().startActivity(intent);
                return;
            }
            // AddLicensePlateActivity receives only the device key.
            if (itemId == R.id.setting_item_ai_license_plate_management) {
                Intent intent = new Intent(getContext(), AddLicensePlateActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                return;
            }
            // Consumed without opening a screen.
            if (itemId == R.id.setting_item_alarm_ai_fr) {
                return;
            }
            // Opens AiScheduleActivity like setting_item_ai_schedules but adds the IDS_MEASUREMENT
            // title and the /API/Thermal/Setup/Schedule paths under the same AIRemoteSetting keys
            // the setup screens use.
            if (itemId == R.id.setting_item_thermal_schedules) {
                Intent intent = new Intent(getContext(), AiScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_MEASUREMENT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/Thermal/Setup/Schedule/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/Thermal/Setup/Schedule/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/Thermal/Setup/Schedule/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Alarm rows open AiAlarmSettingActivity with the same five extras. This is the only
            // branch with an /API/AI/Alarm path; the following alarm rows use /API/AI/Setup,
            // /API/AlarmConfig/Intelligent or /API/Thermal/Setup paths, most of them identical to
            // those of the matching setup rows above.
            if (itemId == R.id.setting_item_alarm_ai_attribute) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_FACE_FEATURES));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Alarm/AttributeDetect/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Alarm/AttributeDetect/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Alarm/AttributeDetect/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Consumed without opening a screen.
            if (itemId == R.id.setting_item_alarm_ai_lpr) {
                return;
            }
            // Same PVD endpoints and title as setting_item_chn_ai_pvd; only the opened activity
            // differs.
            if (itemId == R.id.setting_item_alarm_ai_pvd) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_PVD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/PVD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/PVD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/PVD/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_alarm_ai_pid) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_PID));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/PID/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/PID/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/PID/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_alarm_ai_lcd) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_LCD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/LCD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/LCD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/LCD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Uses the CrossCount segment, matching the setup row setting_item_chn_ai_cc.
            if (itemId == R.id.setting_item_alarm_ai_cc) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_CC));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/CrossCount/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/CrossCount/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/CrossCount/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_alarm_ai_cd) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_CD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/CD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/CD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/CD/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_alarm_ai_qd) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_QD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/QD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/QD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/QD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // The LPD paths appear only in this branch; the setup row setting_item_chn_ai_lpd
            // opens LicensePlateActivity without any endpoint extras.
            if (itemId == R.id.setting_item_alarm_ai_lpd) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_LPD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/LPD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/LPD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/LPD/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_alarm_ai_rsd) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_RSD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RSD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RSD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RSD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Uses the AlarmConfig SOD prefix of setting_item_chn_sod, not the /API/AI/Setup/SOD
            // prefix of setting_item_chn_ai_sod.
            if (itemId == R.id.setting_item_alarm_sod) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_SOD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/SOD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/SOD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/SOD/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Title IDS_AI_SD with the /API/AlarmConfig/Intelligent/SoundDetection prefix; the
            // setup sound detection row sends no endpoints at all.
            if (itemId == R.id.setting_item_alarm_sound_detection) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_SD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/SoundDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/SoundDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/SoundDetection/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Same IDS_AI_VT title and occlusion endpoints as the setup occlusion row.
            if (itemId == R.id.setting_item_alarm_occlusion_detection) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_alarm_ai_intrusion) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_INTRUSION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/Intrusion/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/Intrusion/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/Intrusion/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_alarm_region_entrance) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_REGIONENTRANCE));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionEntrance/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionEntrance/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionEntrance/Set");
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_alarm_region_exiting) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_REGIONEXITING));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionExiting/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionExiting/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionExiting/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Same Thermal fire detection endpoints as setting_item_chn_fire_detection.
            if (itemId == R.id.setting_item_alarm_fire_detection) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_FIRE_DETECTION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/Thermal/Setup/FireDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/Thermal/Setup/FireDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/Thermal/Setup/FireDetection/Set");
                requireContext().startActivity(intent);
                return;
            }
            // The Thermal Measurement paths appear only here; the setup measurement row opens
            // MeasurementActivity with just the device key.
            if (itemId == R.id.setting_item_alarm_measurement) {
                Intent intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringCodecUtil.getStringByResId(R.string.IDS_MEASUREMENT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/Thermal/Setup/Measurement/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/Thermal/Setup/Measurement/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/Thermal/Setup/Measurement/Set");
                requireContext().startActivity(intent);
                return;
            }
            // Statistics rows are consumed without opening a screen.
            if (itemId == R.id.setting_item_ai_fd_statistics ||
                    itemId == R.id.setting_item_ai_pvd_statistics ||
                    itemId == R.id.setting_item_ai_cc_statistics ||
                    itemId == R.id.setting_item_ai_hm_statistics) {
                return;
            }
            // Event search rows open EventSearchActivity with an event_title string and an int
            // event_type. The five rows send 1 to 5 in the order face, license plate, pedestrian,
            // vehicle and the row titled HELP_AI_SECOND_THREE; each number is paired with its
            // title here and the pairing must be kept when rows are added or reordered.
            if (itemId == R.id.setting_item_ai_event_face) {
                Intent intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringCodecUtil.getStringByResId(R.string.IDS_FACE));
                intent.putExtra("event_type", 1);
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_ai_event_license_plate) {
                Intent intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // License plate events take their title from IDS_SETTINGS_SYS_USER_LICENSE_PLATE
                // and send type 2.
                intent.putExtra("event_title", StringCodecUtil.getStringByResId(R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));
                intent.putExtra("event_type", 2);
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_ai_event_pedestrian) {
                Intent intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringCodecUtil.getStringByResId(R.string.IDS_PEDESTRIAN));
                intent.putExtra("event_type", 3);
                requireContext().startActivity(intent);
                return;
            }
            if (itemId == R.id.setting_item_ai_event_vehicle) {
                Intent intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringCodecUtil.getStringByResId(R.string.IDS_VEHICLE));
                intent.putExtra("event_type", 4);
                requireContext().startActivity(intent);
                return;
            }
            // Last branch of the chain with type 5; an id reaching past it matches nothing and the
            // tap has no effect beyond any header toggle above.
            if (itemId == R.id.setting_item_ai_event_pid_lcd) {
                Intent intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringCodecUtil.getStringByResId(R.string.HELP_AI_SECOND_THREE));
                intent.putExtra("event_type", 5);
                requireContext().startActivity(intent);
                return;
            }
        }
    }

    /**
     * Builds the ViewModel for the base class and pushes the thermal flag into it. getBoolean
     * returns false when the key is absent, so arguments without isThermal give a non-thermal
     * ViewModel; when arguments are null setThermal is never called and the field keeps its
     * previous value.
     */
    @Override
    protected AiSettingViewModel getViewModel() {
        // Obtained through the base helper getFragmentViewModel with the class token instead of
        // being constructed here.
        AiSettingViewModel viewModel = getFragmentViewModel(AiSettingViewModel.class);
        // getArguments returns a Bundle; holding it as BaseBundle is enough because getBoolean is
        // declared on BaseBundle.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // The field and the ViewModel are both set from this one read, so the fragment and its
            // ViewModel agree on thermal mode.
            isThermal = arguments.getBoolean("isThermal");
            viewModel.setThermal(isThermal);
        }
        return viewModel;
    }
}
