package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.LayoutSwitchtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutTextviewtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutTimeHmsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesHeadBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesNewHeadBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesNewItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingLdrtlImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingSw550dpPortImpl;
import com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl;
import com.dallatia.camviewplus.databinding.LiveVoicePromptsToolBindingImpl;
import com.dallatia.camviewplus.databinding.LivevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LocalFragBindingImpl;
import com.dallatia.camviewplus.databinding.LogItemBindingImpl;
import com.dallatia.camviewplus.databinding.MenuItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationFragBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationTabItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationTopNavigationBindingImpl;
import com.dallatia.camviewplus.databinding.OnlineItemBindingImpl;
import com.dallatia.camviewplus.databinding.PanoramaViewBindingImpl;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteEventSubDetectionFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteEventSubSettingFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityDeterrenceScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityRegionSettingBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySoundDetectionScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultCloudBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemHolidayBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityUserBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingAiSchedulesTabViewBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingAtyChannelPirBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingDisarmingFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingEmailScheduleFragmentBindingImpl;

/**
 * Maps a layout's internal id plus the root view's tag to the binding class for that layout, for
 * androidx data binding. Each tag names one layout file, so a mismatch means the view was not
 * inflated from the layout the id claims.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids in this class run from 251 to 300, one per layout. Every value must stay
   * distinct, because Java rejects duplicate case labels in the switch below. An id reused for a
   * second layout would not compile.
   */
  private static final int LAYOUT_LAYOUTSWITCHTYPE1 = 251;

  private static final int LAYOUT_LAYOUTTEXTVIEWTYPE1 = 252;

  private static final int LAYOUT_LAYOUTTIMEHMS = 253;

  private static final int LAYOUT_LAYOUTUPGRADESHEAD = 254;

  private static final int LAYOUT_LAYOUTUPGRADESITEM = 255;

  private static final int LAYOUT_LAYOUTUPGRADESNEWHEAD = 256;

  private static final int LAYOUT_LAYOUTUPGRADESNEWITEM = 257;

  private static final int LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL0 = 258;

  private static final int LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL1 = 259;

  private static final int LAYOUT_LIVECHANNELGROUPITEM = 260;

  private static final int LAYOUT_LIVECHANNELITEM = 261;

  private static final int LAYOUT_LIVEDEVICEITEM = 262;

  private static final int LAYOUT_LIVEEDITGROUP = 263;

  private static final int LAYOUT_LIVEFRAG = 264;

  private static final int LAYOUT_LIVEFRAGLAND = 265;

  private static final int LAYOUT_LIVEPTZTOOL = 266;

  private static final int LAYOUT_LIVETOOLLANDNAV = 267;

  private static final int LAYOUT_LIVEVOICEPROMPTSTOOL = 268;

  private static final int LAYOUT_LIVEVIDEOVIEWER = 269;

  private static final int LAYOUT_LOCALFRAG = 270;

  private static final int LAYOUT_LOGITEM = 271;

  private static final int LAYOUT_MENUITEM = 272;

  private static final int LAYOUT_NOTIFICATIONALARMTYPEITEM = 273;

  private static final int LAYOUT_NOTIFICATIONALARMTYPELAYOUT = 274;

  private static final int LAYOUT_NOTIFICATIONCALENDARLAYOUT = 275;

  private static final int LAYOUT_NOTIFICATIONCHANNELITEM = 276;

  private static final int LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT = 277;

  private static final int LAYOUT_NOTIFICATIONDEVICEITEM = 278;

  private static final int LAYOUT_NOTIFICATIONFRAG = 279;

  private static final int LAYOUT_NOTIFICATIONTABITEM = 280;

  private static final int LAYOUT_NOTIFICATIONTOPNAVIGATION = 281;

  private static final int LAYOUT_ONLINEITEM = 282;

  private static final int LAYOUT_PANORAMAVIEW = 283;

  private static final int LAYOUT_RECORDPLAYVIDEOVIEWER = 284;

  private static final int LAYOUT_RECORDTYPEITEM = 285;

  private static final int LAYOUT_RECORDTYPELAYOUT = 286;

  private static final int LAYOUT_REMOTEDEVCHANNELLAYOUT = 287;

  private static final int LAYOUT_REMOTEEVENTSUBDETECTIONFRAGMENT = 288;

  private static final int LAYOUT_REMOTEEVENTSUBSETTINGFRAGMENT = 289;

  private static final int LAYOUT_REMOTESETTINGACTIVITYDETERRENCESCHEDULE = 290;

  private static final int LAYOUT_REMOTESETTINGACTIVITYREGIONSETTING = 291;

  private static final int LAYOUT_REMOTESETTINGACTIVITYSOUNDDETECTIONSCHEDULE = 292;

  private static final int LAYOUT_REMOTESETTINGACTIVITYSYSTEMDEFAULT = 293;

  private static final int LAYOUT_REMOTESETTINGACTIVITYSYSTEMDEFAULTCLOUD = 294;

  private static final int LAYOUT_REMOTESETTINGACTIVITYSYSTEMHOLIDAY = 295;

  private static final int LAYOUT_REMOTESETTINGACTIVITYUSER = 296;

  private static final int LAYOUT_REMOTESETTINGAISCHEDULESTABVIEW = 297;

  private static final int LAYOUT_REMOTESETTINGATYCHANNELPIR = 298;

  private static final int LAYOUT_REMOTESETTINGDISARMINGFRAGMENT = 299;

  /**
   * This is the last id in the run. From 251 to 300 inclusive that is 50 ids, matching the 50
   * cases in internalGetViewDataBinding5. A new layout needs both a new constant and a new case.
   */
  private static final int LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT = 300;
  /**
   * Builds the binding for one internal id after checking that the view's tag belongs to that
   * layout. The tag is compared by content through String.equals, so any Object may be passed. A
   * null or non-String tag never matches and ends in the layout's IllegalArgumentException rather
   * than a NullPointerException. Returns null only when the id has no case here.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 251 to 300 have cases. Any other value falls through to the final return null.
    switch(internalId) {
      // Every tag follows the form "layout/<layout name>_0". For example, layout_switchtype1
      // becomes "layout/layout_switchtype1_0". A renamed layout file needs both the literal and
      // the error text updated, or every inflation of it throws.
      case LAYOUT_LAYOUTSWITCHTYPE1: {
        if ("layout/layout_switchtype1_0".equals(tag)) {
          return new LayoutSwitchtype1BindingImpl(component, view);
        }
        // An id with a matching case but a wrong tag is a hard failure, not a null return. The
        // message carries the received tag so the mismatched layout can be found.
        throw new IllegalArgumentException("The tag for layout_switchtype1 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTEXTVIEWTYPE1: {
        if ("layout/layout_textviewtype1_0".equals(tag)) {
          return new LayoutTextviewtype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textviewtype1 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIMEHMS: {
        if ("layout/layout_time_hms_0".equals(tag)) {
          return new LayoutTimeHmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_hms is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUPGRADESHEAD: {
        if ("layout/layout_upgrades_head_0".equals(tag)) {
          return new LayoutUpgradesHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_head is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUPGRADESITEM: {
        if ("layout/layout_upgrades_item_0".equals(tag)) {
          return new LayoutUpgradesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUPGRADESNEWHEAD: {
        if ("layout/layout_upgrades_new_head_0".equals(tag)) {
          return new LayoutUpgradesNewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_new_head is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUPGRADESNEWITEM: {
        if ("layout/layout_upgrades_new_item_0".equals(tag)) {
          return new LayoutUpgradesNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_new_item is invalid. Received: " + tag);
      }
      // The tag here ends in "_0_0". The first "_0" is part of the layout name
      // layout_wireless_channel_switch_level_0, and the second is the suffix every tag carries.
      // Level 1 ends in "_1_0" in the same way.
      case LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL0: {
        if ("layout/layout_wireless_channel_switch_level_0_0".equals(tag)) {
          return new LayoutWirelessChannelSwitchLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_0 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL1: {
        if ("layout/layout_wireless_channel_switch_level_1_0".equals(tag)) {
          return new LayoutWirelessChannelSwitchLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_1 is invalid. Received: " + tag);
      }
      case LAYOUT_LIVECHANNELGROUPITEM: {
        if ("layout/live_channel_group_item_0".equals(tag)) {
          return new LiveChannelGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_group_item is invalid. Received: " + tag);
      }
      case LAYOUT_LIVECHANNELITEM: {
        if ("layout/live_channel_item_0".equals(tag)) {
          return new LiveChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_item is invalid. Received: " + tag);
      }
      case LAYOUT_LIVEDEVICEITEM: {
        if ("layout/live_device_item_0".equals(tag)) {
          return new LiveDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_device_item is invalid. Received: " + tag);
      }
      case LAYOUT_LIVEEDITGROUP: {
        if ("layout/live_edit_group_0".equals(tag)) {
          return new LiveEditGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_edit_group is invalid. Received: " + tag);
      }
      case LAYOUT_LIVEFRAG: {
        if ("layout/live_frag_0".equals(tag)) {
          return new LiveFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag is invalid. Received: " + tag);
      }
      case LAYOUT_LIVEFRAGLAND: {
        if ("layout/live_frag_land_0".equals(tag)) {
          return new LiveFragLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
      }
      // This is the only layout here with more than one resource variant, and each variant gets
      // its own binding class. The folder prefix in the tag picks the class. The default layout
      // folder is only one of three accepted tags.
      case LAYOUT_LIVEPTZTOOL: {
        // The layout-ldrtl folder holds the version used for right-to-left layout direction. Its
        // tag is distinct from the other two, so at most one branch can match.
        if ("layout-ldrtl/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingLdrtlImpl(component, view);
        }
        // The layout-sw550dp-port folder holds the version for a smallest width of at least 550dp
        // in portrait. A view from this folder must not fall through to the default binding class,
        // since each class belongs to one layout file.
        if ("layout-sw550dp-port/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingSw550dpPortImpl(component, view);
        }
        // The default folder is checked last. Because the comparisons are exact, the order of the
        // three checks does not change which class is returned.
        if ("layout/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingImpl(component, view);
        }
        // A tag from any other folder, or a null tag, is rejected even though live_ptz_tool itself
        // is known. A new qualifier folder for this layout needs its own branch and binding class.
        throw new IllegalArgumentException("The tag for live_ptz_tool is invalid. Received: " + tag);
      }
      case LAYOUT_LIVETOOLLANDNAV: {
        if ("layout/live_tool_land_nav_0".equals(tag)) {
          return new LiveToolLandNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tool_land_nav is invalid. Received: " + tag);
      }
      case LAYOUT_LIVEVOICEPROMPTSTOOL: {
        if ("layout/live_voice_prompts_tool_0".equals(tag)) {
          return new LiveVoicePromptsToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_voice_prompts_tool is invalid. Received: " + tag);
      }
      case LAYOUT_LIVEVIDEOVIEWER: {
        if ("layout/livevideoviewer_0".equals(tag)) {
          return new LivevideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livevideoviewer is invalid. Received: " + tag);
      }
      case LAYOUT_LOCALFRAG: {
        if ("layout/local_frag_0".equals(tag)) {
          return new LocalFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_frag is invalid. Received: " + tag);
      }
      case LAYOUT_LOGITEM: {
        if ("layout/log_item_0".equals(tag)) {
          return new LogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
      case LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONALARMTYPEITEM: {
        if ("layout/notification_alarm_type_item_0".equals(tag)) {
          return new NotificationAlarmTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_alarm_type_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONALARMTYPELAYOUT: {
        if ("layout/notification_alarm_type_layout_0".equals(tag)) {
          return new NotificationAlarmTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_alarm_type_layout is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONCALENDARLAYOUT: {
        if ("layout/notification_calendar_layout_0".equals(tag)) {
          return new NotificationCalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_calendar_layout is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONCHANNELITEM: {
        if ("layout/notification_channel_item_0".equals(tag)) {
          return new NotificationChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_channel_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT: {
        if ("layout/notification_dev_channel_layout_0".equals(tag)) {
          return new NotificationDevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_dev_channel_layout is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONDEVICEITEM: {
        if ("layout/notification_device_item_0".equals(tag)) {
          return new NotificationDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_device_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONFRAG: {
        if ("layout/notification_frag_0".equals(tag)) {
          return new NotificationFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_frag is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONTABITEM: {
        if ("layout/notification_tab_item_0".equals(tag)) {
          return new NotificationTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_tab_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONTOPNAVIGATION: {
        if ("layout/notification_top_navigation_0".equals(tag)) {
          return new NotificationTopNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_top_navigation is invalid. Received: " + tag);
      }
      case LAYOUT_ONLINEITEM: {
        if ("layout/online_item_0".equals(tag)) {
          return new OnlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_item is invalid. Received: " + tag);
      }
      case LAYOUT_PANORAMAVIEW: {
        if ("layout/panorama_view_0".equals(tag)) {
          return new PanoramaViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panorama_view is invalid. Received: " + tag);
      }
      case LAYOUT_RECORDPLAYVIDEOVIEWER: {
        if ("layout/record_play_videoviewer_0".equals(tag)) {
          return new RecordPlayVideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_play_videoviewer is invalid. Received: " + tag);
      }
      case LAYOUT_RECORDTYPEITEM: {
        if ("layout/record_type_item_0".equals(tag)) {
          return new RecordTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_type_item is invalid. Received: " + tag);
      }
      case LAYOUT_RECORDTYPELAYOUT: {
        if ("layout/recordtype_layout_0".equals(tag)) {
          return new RecordtypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recordtype_layout is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTEDEVCHANNELLAYOUT: {
        if ("layout/remote_dev_channel_layout_0".equals(tag)) {
          return new RemoteDevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_dev_channel_layout is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTEEVENTSUBDETECTIONFRAGMENT: {
        if ("layout/remote_event_sub_detection_fragment_0".equals(tag)) {
          return new RemoteEventSubDetectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_event_sub_detection_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTEEVENTSUBSETTINGFRAGMENT: {
        if ("layout/remote_event_sub_setting_fragment_0".equals(tag)) {
          return new RemoteEventSubSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_event_sub_setting_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGACTIVITYDETERRENCESCHEDULE: {
        if ("layout/remote_setting_activity_deterrence_schedule_0".equals(tag)) {
          return new RemoteSettingActivityDeterrenceScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_deterrence_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGACTIVITYREGIONSETTING: {
        if ("layout/remote_setting_activity_region_setting_0".equals(tag)) {
          return new RemoteSettingActivityRegionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_region_setting is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGACTIVITYSOUNDDETECTIONSCHEDULE: {
        if ("layout/remote_setting_activity_sound_detection_schedule_0".equals(tag)) {
          return new RemoteSettingActivitySoundDetectionScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_sound_detection_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGACTIVITYSYSTEMDEFAULT: {
        if ("layout/remote_setting_activity_system_default_0".equals(tag)) {
          return new RemoteSettingActivitySystemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_system_default is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGACTIVITYSYSTEMDEFAULTCLOUD: {
        if ("layout/remote_setting_activity_system_default_cloud_0".equals(tag)) {
          return new RemoteSettingActivitySystemDefaultCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_system_default_cloud is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGACTIVITYSYSTEMHOLIDAY: {
        if ("layout/remote_setting_activity_system_holiday_0".equals(tag)) {
          return new RemoteSettingActivitySystemHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_system_holiday is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGACTIVITYUSER: {
        if ("layout/remote_setting_activity_user_0".equals(tag)) {
          return new RemoteSettingActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_user is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGAISCHEDULESTABVIEW: {
        if ("layout/remote_setting_ai_schedules_tab_view_0".equals(tag)) {
          return new RemoteSettingAiSchedulesTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_ai_schedules_tab_view is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGATYCHANNELPIR: {
        if ("layout/remote_setting_aty_channel_pir_0".equals(tag)) {
          return new RemoteSettingAtyChannelPirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_aty_channel_pir is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGDISARMINGFRAGMENT: {
        if ("layout/remote_setting_disarming_fragment_0".equals(tag)) {
          return new RemoteSettingDisarmingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_disarming_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT: {
        if ("layout/remote_setting_email_schedule_fragment_0".equals(tag)) {
          return new RemoteSettingEmailScheduleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_email_schedule_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 300. Every matched id either returns a binding or
    // throws, so callers must treat null as "not handled here", not as a bad tag.
    return null;
  }

}
