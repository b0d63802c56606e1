package com.dallatia.camviewplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAutoRebootBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentChannelMotionBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentCommonScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentEcoModeBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordSettingBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentSirenBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentSirenScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTimeTabViewBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingTempertureAreaSettingFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemotesettingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSaveswitchBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ServerListFragBindingImpl;
import com.dallatia.camviewplus.databinding.SetAllStreamBindingImpl;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl;
import com.dallatia.camviewplus.databinding.StreamTypeBindingImpl;
import com.dallatia.camviewplus.databinding.TalkViewBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.TimePickerDialogBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.VideoviewItemBindingImpl;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.VoicePromptsActivityBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayEditFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.HolidayListFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  Provides access to all data binding mappings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids count from 1, so 0 can act as the "not found" value in the lookups.
     */
    private static final int BASE_LAYOUT_ID = 1;

    /**
     * The initial capacity of 349 equals the number of local ids, 1 to 349, that getDataBinder can
     * dispatch.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(349);

    /**
     * Builds bindings for local ids 301 to 349, the seventh block of 50. Each id accepts exactly
     * one tag string. A matching tag yields a new binding for the given view, and a wrong tag
     * throws. An id outside this block returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Case order does not matter. Each local id must appear in exactly one group method,
        // namely the one chosen by (id - 1) / 50.
        switch (internalId) {
                case 301: {
                    // equals is called on the literal, so a tag of any other type, or a string for
                    // a different layout, fails the match and throws below. The wrong binding
                    // class is never built for the view. If a layout file is renamed, its tag
                    // string here and its case must change together.
                    if ("layout/remote_setting_fragment_alarm_schedule_0".equals(tag)) {
                        return new RemoteSettingFragmentAlarmScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_alarm_schedule is invalid. Received: " + tag);
                }
                case 302: {
                    if ("layout/remote_setting_fragment_auto_reboot_0".equals(tag)) {
                        return new RemoteSettingFragmentAutoRebootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_auto_reboot is invalid. Received: " + tag);
                }
                case 303: {
                    if ("layout/remote_setting_fragment_channel_motion_0".equals(tag)) {
                        return new RemoteSettingFragmentChannelMotionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_channel_motion is invalid. Received: " + tag);
                }
                case 304: {
                    if ("layout/remote_setting_fragment_common_schedule_0".equals(tag)) {
                        return new RemoteSettingFragmentCommonScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_common_schedule is invalid. Received: " + tag);
                }
                case 305: {
                    if ("layout/remote_setting_fragment_container_0".equals(tag)) {
                        return new RemoteSettingFragmentContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_container is invalid. Received: " + tag);
                }
                case 306: {
                    if ("layout/remote_setting_fragment_deterrence_0".equals(tag)) {
                        return new RemoteSettingFragmentDeterrenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_deterrence is invalid. Received: " + tag);
                }
                case 307: {
                    if ("layout/remote_setting_fragment_eco_mode_0".equals(tag)) {
                        return new RemoteSettingFragmentEcoModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_eco_mode is invalid. Received: " + tag);
                }
                case 308: {
                    // The binding class for this layout lives in a separate package and does not
                    // follow the layout's name. Only the tag string ties it to the layout.
                    if ("layout/remote_setting_fragment_holiday_edit_0".equals(tag)) {
                        return new HolidayEditFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_holiday_edit is invalid. Received: " + tag);
                }
                case 309: {
                    if ("layout/remote_setting_fragment_holiday_list_0".equals(tag)) {
                        return new HolidayListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_holiday_list is invalid. Received: " + tag);
                }
                case 310: {
                    if ("layout/remote_setting_fragment_record_schedule_0".equals(tag)) {
                        return new RemoteSettingFragmentRecordScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_record_schedule is invalid. Received: " + tag);
                }
                case 311: {
                    if ("layout/remote_setting_fragment_record_setting_0".equals(tag)) {
                        return new RemoteSettingFragmentRecordSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_record_setting is invalid. Received: " + tag);
                }
                case 312: {
                    if ("layout/remote_setting_fragment_siren_0".equals(tag)) {
                        return new RemoteSettingFragmentSirenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_siren is invalid. Received: " + tag);
                }
                case 313: {
                    if ("layout/remote_setting_fragment_siren_schedule_0".equals(tag)) {
                        return new RemoteSettingFragmentSirenScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_siren_schedule is invalid. Received: " + tag);
                }
                case 314: {
                    if ("layout/remote_setting_fragment_user_list_0".equals(tag)) {
                        return new UserListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_user_list is invalid. Received: " + tag);
                }
                case 315: {
                    if ("layout/remote_setting_fragment_user_password_0".equals(tag)) {
                        return new UserPasswordFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_user_password is invalid. Received: " + tag);
                }
                case 316: {
                    if ("layout/remote_setting_fragment_user_policy_0".equals(tag)) {
                        return new UserPolicyFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_user_policy is invalid. Received: " + tag);
                }
                case 317: {
                    if ("layout/remote_setting_layout_0".equals(tag)) {
                        return new RemoteSettingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_layout is invalid. Received: " + tag);
                }
                case 318: {
                    if ("layout/remote_setting_schedules_tab_view_0".equals(tag)) {
                        return new RemoteSettingSchedulesTabViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_schedules_tab_view is invalid. Received: " + tag);
                }
                case 319: {
                    if ("layout/remote_setting_schedules_time_tab_view_0".equals(tag)) {
                        return new RemoteSettingSchedulesTimeTabViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_schedules_time_tab_view is invalid. Received: " + tag);
                }
                case 320: {
                    if ("layout/remote_setting_stream_fragment_0".equals(tag)) {
                        return new RemoteSettingStreamFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_stream_fragment is invalid. Received: " + tag);
                }
                case 321: {
                    if ("layout/remote_setting_temperture_area_setting_fragment_0".equals(tag)) {
                        return new RemoteSettingTempertureAreaSettingFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_temperture_area_setting_fragment is invalid. Received: " + tag);
                }
                case 322: {
                    if ("layout/remote_setting_videoviewer_0".equals(tag)) {
                        return new RemoteSettingVideoviewerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_videoviewer is invalid. Received: " + tag);
                }
                case 323: {
                    if ("layout/remoteplayback_channel_item_0".equals(tag)) {
                        return new RemoteplaybackChannelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remoteplayback_channel_item is invalid. Received: " + tag);
                }
                case 324: {
                    if ("layout/remoteplayback_device_item_0".equals(tag)) {
                        return new RemoteplaybackDeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remoteplayback_device_item is invalid. Received: " + tag);
                }
                case 325: {
                    if ("layout/remoteplayback_frag_0".equals(tag)) {
                        return new RemoteplaybackFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remoteplayback_frag is invalid. Received: " + tag);
                }
                case 326: {
                    if ("layout/remoteplayback_frag_land_0".equals(tag)) {
                        return new RemoteplaybackFragLandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remoteplayback_frag_land is invalid. Received: " + tag);
                }
                case 327: {
                    if ("layout/remoteplaybackvideoviewer_0".equals(tag)) {
                        return new RemoteplaybackvideoviewerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remoteplaybackvideoviewer is invalid. Received: " + tag);
                }
                case 328: {
                    if ("layout/remotesetting_device_item_0".equals(tag)) {
                        return new RemotesettingDeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remotesetting_device_item is invalid. Received: " + tag);
                }
                case 329: {
                    if ("layout/rv_item_check_0".equals(tag)) {
                        return new RvItemCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_check is invalid. Received: " + tag);
                }
                case 330: {
                    if ("layout/rv_item_saveswitch_0".equals(tag)) {
                        return new RvItemSaveswitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_saveswitch is invalid. Received: " + tag);
                }
                case 331: {
                    if ("layout/rv_item_selection_0".equals(tag)) {
                        return new RvItemSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_selection is invalid. Received: " + tag);
                }
                case 332: {
                    if ("layout/server_list_frag_0".equals(tag)) {
                        return new ServerListFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for server_list_frag is invalid. Received: " + tag);
                }
                case 333: {
                    if ("layout/set_all_stream_0".equals(tag)) {
                        return new SetAllStreamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for set_all_stream is invalid. Received: " + tag);
                }
                case 334: {
                    if ("layout/snapshotdisplay_0".equals(tag)) {
                        return new SnapshotdisplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag);
                }
                case 335: {
                    if ("layout/stream_type_0".equals(tag)) {
                        return new StreamTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for stream_type is invalid. Received: " + tag);
                }
                case 336: {
                    if ("layout/talk_view_0".equals(tag)) {
                        return new TalkViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for talk_view is invalid. Received: " + tag);
                }
                case 337: {
                    if ("layout/thumbnail_item_0".equals(tag)) {
                        return new ThumbnailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag);
                }
                case 338: {
                    if ("layout/thumbnail_layout_0".equals(tag)) {
                        return new ThumbnailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
                }
                case 339: {
                    if ("layout/time_picker_dialog_0".equals(tag)) {
                        return new TimePickerDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
                }
                case 340: {
                    if ("layout/toolbar_layout_0".equals(tag)) {
                        return new ToolbarLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
                }
                case 341: {
                    if ("layout/toolbar_layout_cast_0".equals(tag)) {
                        return new ToolbarLayoutCastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout_cast is invalid. Received: " + tag);
                }
                case 342: {
                    if ("layout/toolbar_layout_channel_pair_0".equals(tag)) {
                        return new ToolbarLayoutChannelPairBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout_channel_pair is invalid. Received: " + tag);
                }
                case 343: {
                    if ("layout/toolbar_layout_playback_0".equals(tag)) {
                        return new ToolbarLayoutPlaybackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout_playback is invalid. Received: " + tag);
                }
                case 344: {
                    if ("layout/toolbar_layout_wireless_channel_switch_0".equals(tag)) {
                        return new ToolbarLayoutWirelessChannelSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout_wireless_channel_switch is invalid. Received: " + tag);
                }
                case 345: {
                    if ("layout/usbbackup_layout_0".equals(tag)) {
                        return new UsbbackupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for usbbackup_layout is invalid. Received: " + tag);
                }
                case 346: {
                    if ("layout/usbbackup_update_layout_0".equals(tag)) {
                        return new UsbbackupUpdateLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for usbbackup_update_layout is invalid. Received: " + tag);
                }
                case 347: {
                    if ("layout/videoview_item_0".equals(tag)) {
                        return new VideoviewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videoview_item is invalid. Received: " + tag);
                }
                case 348: {
                    if ("layout/view_faceintelligence_0".equals(tag)) {
                        return new ViewFaceintelligenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_faceintelligence is invalid. Received: " + tag);
                }
                case 349: {
                    if ("layout/voice_prompts_activity_0".equals(tag)) {
                        return new VoicePromptsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voice_prompts_activity is invalid. Received: " + tag);
                }
        }
        // Reached only for an id outside 301 to 349. getDataBinder can send id 350 here, but no
        // layout is registered under it.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below. Each call returns a new list
        // holding new mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obrora.uikit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The variable name is looked up by id in BrIdStrings.variableNames and returned
        // unchanged.
        String tmpVal = BrIdStrings.variableNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this layout id is
        // not registered here. Local ids start at 1 so that 0 stays free for that meaning.
        // Unregistered ids return null without the view's tag ever being read.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag fails here with a RuntimeException,
            // before any group method runs. The group methods can therefore assume a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout bindings are split into groups of 50 per lookup method
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                }
                // Group 6 covers local ids 301 to 350. Only 301 to 349 are registered, so the last
                // group holds 49 entries, not 50.
                case 6: {
                    return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0, "no layout", without touching the map.
        if (tag == null) {
            return 0;
        }
        // A tag missing from the map gives null, which is turned into 0, the same "no layout"
        // answer as a null tag.
        Integer tmpVal = LayoutIdHolder.layoutsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A null or empty array skips the check
            // entirely, and so does an unregistered layout id.
            if(view != null && view.length > 0
                        && view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holding the map in a nested class defers building it until first use. Java initialises the
     * class only when layoutsByTag is first read, which happens in getLayoutId.
     */
    private static class LayoutIdHolder {
        /**
         * Keys are root tags such as "layout/toolbar_layout_0". Each value is the layout id
         * returned for that tag.
         */
        static final HashMap<String, Integer> layoutsByTag = new HashMap<String, Integer>(351);
    }
}
