package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingCloudBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingDeviceUpgradBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingDiskGraoupBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingEmailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingHddBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingIpcFormatBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingManualPushBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingNetWorkBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPppoeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingRoiBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingRtmpactivityBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUsbUpgradBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingVideoCoverSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingWifiListBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingWirelessBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRoiAreaSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySchedTimeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySelectBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySetPasswordBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowDeviceQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeEmailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeOptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityStationdevicePairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityTargetTypeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverSetViewBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityWirelessChannelSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.AddSchedFooterViewBindingImpl;
import com.dallatia.camviewplus.databinding.AiGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.AlarmMotionSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.AlarmPirSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.BaseHeaderTitleBarBindingImpl;
import com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAddActBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAudioSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBindingImpl;

/**
 * Maps an internal layout id plus a root view to one binding class. Within a case, the id, the tag
 * literal, the layout name in the message and the constructed class all belong to one layout and
 * must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the generated binding for internal layout ids 51 to 100, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every id from 51 to 100 has its own case, with no gaps. Each id selects exactly one layout,
    // and no two ids build the same binding class.
    switch (internalId) {
      // 51 is the lowest id handled here, so smaller ids reach the default branch and return null.
      case 51: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // exception instead of throwing NullPointerException. Only this exact string passes, so a
        // tag naming any other layout is rejected here too.
        if ("layout/activity_remote_setting_cloud_0".equals(tag)) {
          // A new binding is constructed on every call. Nothing in this method caches or reuses an
          // earlier binding for the same view.
          return new ActivityRemoteSettingCloudBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a view tagged for another layout from being
        // bound with this class. The message carries the received tag, which reads "null" when the
        // view had no tag.
        throw new IllegalArgumentException("The tag for activity_remote_setting_cloud is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_remote_setting_device_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingDeviceUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_device_upgrad is invalid. Received: " + tag);
      }
      case 53: {
        // Layout and class names keep their spelling as written, for example "graoup". The tag
        // literal must match the layout name letter for letter, or every view of this layout fails
        // with the exception below.
        if ("layout/activity_remote_setting_disk_graoup_0".equals(tag)) {
          return new ActivityRemoteSettingDiskGraoupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_disk_graoup is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_remote_setting_email_0".equals(tag)) {
          return new ActivityRemoteSettingEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_email is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_remote_setting_hdd_0".equals(tag)) {
          return new ActivityRemoteSettingHddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_hdd is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_remote_setting_ipc_format_0".equals(tag)) {
          return new ActivityRemoteSettingIpcFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_ipc_format is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_remote_setting_manual_push_0".equals(tag)) {
          return new ActivityRemoteSettingManualPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_manual_push is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_remote_setting_net_work_0".equals(tag)) {
          return new ActivityRemoteSettingNetWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_net_work is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_remote_setting_pair_channel_0".equals(tag)) {
          return new ActivityRemoteSettingPairChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel is invalid. Received: " + tag);
      }
      case 60: {
        // The tag for pair_channel_detail extends the pair_channel tag of id 59, but equals is not
        // a prefix match. Each tag selects only its own case.
        if ("layout/activity_remote_setting_pair_channel_detail_0".equals(tag)) {
          return new ActivityRemoteSettingPairChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel_detail is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_remote_setting_pppoe_0".equals(tag)) {
          return new ActivityRemoteSettingPppoeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pppoe is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_remote_setting_roi_0".equals(tag)) {
          return new ActivityRemoteSettingRoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_roi is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_remote_setting_rtmpactivity_0".equals(tag)) {
          return new ActivityRemoteSettingRtmpactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_rtmpactivity is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_remote_setting_upgrade_0".equals(tag)) {
          return new ActivityRemoteSettingUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_upgrade is invalid. Received: " + tag);
      }
      case 65: {
        // "usb_upgrad" here and "device_upgrad" in id 52 differ from "upgrade" in id 64. These are
        // three separate layouts, each with its own tag and binding class.
        if ("layout/activity_remote_setting_usb_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingUsbUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_usb_upgrad is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_remote_setting_video_cover_set_0".equals(tag)) {
          return new ActivityRemoteSettingVideoCoverSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_video_cover_set is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_remote_setting_wifi_list_0".equals(tag)) {
          return new ActivityRemoteSettingWifiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_wifi_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_remote_setting_wireless_0".equals(tag)) {
          return new ActivityRemoteSettingWirelessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_wireless is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_roi_area_setting_0".equals(tag)) {
          return new ActivityRoiAreaSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roi_area_setting is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_sched_time_0".equals(tag)) {
          return new ActivitySchedTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sched_time is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_searchbyname_0".equals(tag)) {
          return new ActivitySearchbynameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchbyname is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_searchsnapedfaces_0".equals(tag)) {
          return new ActivitySearchsnapedfacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchsnapedfaces is invalid. Received: " + tag);
      }
      case 73: {
        // activity_select and activity_selection in id 74 are separate layouts. Because equals is
        // exact, neither tag is accepted by the other's case.
        if ("layout/activity_select_0".equals(tag)) {
          return new ActivitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_selection_0".equals(tag)) {
          return new ActivitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case 76: {
        // activity_show_device_qr and activity_show_qr in id 77 are distinct tags that lead to
        // distinct binding classes.
        if ("layout/activity_show_device_qr_0".equals(tag)) {
          return new ActivityShowDeviceQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_device_qr is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_show_qr_0".equals(tag)) {
          return new ActivityShowQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_qr is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_showgetsnapedfaces_0".equals(tag)) {
          return new ActivityShowgetsnapedfacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showgetsnapedfaces is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_smarthome_content_0".equals(tag)) {
          return new ActivitySmarthomeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_content is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_smarthome_email_0".equals(tag)) {
          return new ActivitySmarthomeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_email is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_smarthome_option_0".equals(tag)) {
          return new ActivitySmarthomeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_option is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_snapedfacesdetails_0".equals(tag)) {
          return new ActivitySnapedfacesdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snapedfacesdetails is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_stationdevice_pair_0".equals(tag)) {
          return new ActivityStationdevicePairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stationdevice_pair is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_target_type_0".equals(tag)) {
          return new ActivityTargetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_type is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_thumbnail_0".equals(tag)) {
          return new ActivityThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thumbnail is invalid. Received: " + tag);
      }
      case 87: {
        // activity_video_cover, activity_video_cover_set_view in id 88 and
        // activity_remote_setting_video_cover_set in id 66 are three separate layouts. Only the
        // exact tag picks one of them.
        if ("layout/activity_video_cover_0".equals(tag)) {
          return new ActivityVideoCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cover is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_video_cover_set_view_0".equals(tag)) {
          return new ActivityVideoCoverSetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cover_set_view is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_wireless_channel_switch_0".equals(tag)) {
          return new ActivityWirelessChannelSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_channel_switch is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/add_sched_footer_view_0".equals(tag)) {
          return new AddSchedFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_sched_footer_view is invalid. Received: " + tag);
      }
      case 91: {
        // The tag check is the same for item, footer and header layouts as for activity layouts: a
        // mismatched tag throws in every case.
        if ("layout/ai_group_item_0".equals(tag)) {
          return new AiGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_group_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/alarm_motion_setting_activity_0".equals(tag)) {
          return new AlarmMotionSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_motion_setting_activity is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/alarm_pir_setting_activity_0".equals(tag)) {
          return new AlarmPirSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_pir_setting_activity is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/base_header_title_bar_0".equals(tag)) {
          return new BaseHeaderTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_title_bar is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/channel_live_setting_activity_0".equals(tag)) {
          return new ChannelLiveSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_live_setting_activity is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dev_channel_layout_0".equals(tag)) {
          return new DevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dev_channel_layout is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/device_add_act_0".equals(tag)) {
          return new DeviceAddActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_add_act is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/device_audio_setting_activity_0".equals(tag)) {
          return new DeviceAudioSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_audio_setting_activity is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/device_list_item_0".equals(tag)) {
          return new DeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
      }
      // 100 is the highest id handled here, so 101 and above reach the default branch and return
      // null.
      case 100: {
        if ("layout/device_modify_psw_0".equals(tag)) {
          return new DeviceModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_modify_psw is invalid. Received: " + tag);
      }
      // Ids outside 51 to 100 return null without the tag being read. So null here means the id is
      // not in this range, while a known id with a wrong tag always throws. These two outcomes
      // must stay distinct.
      default:
        return null;
    }
  }
}
