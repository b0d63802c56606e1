package com.dallatia.camviewplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.DialogHddProcessBindingImpl;
import com.dallatia.camviewplus.databinding.EventSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.EventSettingSubActivityBindingImpl;
import com.dallatia.camviewplus.databinding.FileFragBindingImpl;
import com.dallatia.camviewplus.databinding.FileGridItemBindingImpl;
import com.dallatia.camviewplus.databinding.FileListItemBindingImpl;
import com.dallatia.camviewplus.databinding.FishEyeViewBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiAddFaceBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiAddLicensePlateBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiAlarmSettingBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiEventDetailBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiEventListBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiEventSearchBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiSetup1BindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiSetup2BindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAlarmLinkageBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentBaseBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentDateTimeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentDeviceUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentEmailBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentGeneralBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentImagecontrolBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentInformationBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentIntelligentScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentIpcUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentLedStatusBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentLicensePlateBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentManualpushBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentMeasurementBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentNetworkBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentPortBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentPppoeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentRemoteSettingRtmpBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSchedTimeEditBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSchedTimeHomeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSettingContentsBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSettingSubContentsBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSoundDetectionBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentVideoCoverBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentWirelessBindingImpl;
import com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl;
import com.dallatia.camviewplus.faceintelligence.ListBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragmentBindingImpl;

/**
 * Resolves a layout id and the tag on a layout's root view to the binding class for that layout.
 * This part covers ids 101 to 150. Each id has exactly one accepted tag string, and each tag ends
 * in the suffix "_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id in the 101 to 150 range and its tag to the matching generated
   * view binding, returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids from 101 to 150 are contiguous, and the cases run in alphabetical order of layout
    // name. A layout added between two existing names has no free id in this sequence, so the
    // mapping must be edited as a whole rather than patched in place.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. A null tag simply fails the match and reaches the throw
        // below, with "Received: null" in the message.
        if ("layout/dialog_hdd_process_0".equals(tag)) {
          return new DialogHddProcessBindingImpl(component, view);
        }
        // An id inside this range with the wrong tag is treated as a hard error, not a miss. The
        // caller gets an exception rather than null, because the id names a real layout whose root
        // view does not carry the expected tag.
        throw new IllegalArgumentException("The tag for dialog_hdd_process is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/event_setting_activity_0".equals(tag)) {
          return new EventSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_setting_activity is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/event_setting_sub_activity_0".equals(tag)) {
          return new EventSettingSubActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_setting_sub_activity is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/file_frag_0".equals(tag)) {
          return new FileFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_frag is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/file_grid_item_0".equals(tag)) {
          return new FileGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_grid_item is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/file_list_item_0".equals(tag)) {
          return new FileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_list_item is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fish_eye_view_0".equals(tag)) {
          return new FishEyeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fish_eye_view is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fling_device_item_0".equals(tag)) {
          return new FlingDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fling_device_view_0".equals(tag)) {
          return new FlingDeviceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_view is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_ai_add_face_0".equals(tag)) {
          return new FragmentAiAddFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_add_face is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_ai_add_license_plate_0".equals(tag)) {
          return new FragmentAiAddLicensePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_add_license_plate is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_ai_alarm_setting_0".equals(tag)) {
          return new FragmentAiAlarmSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_alarm_setting is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_ai_event_detail_0".equals(tag)) {
          return new FragmentAiEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_event_detail is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_ai_event_list_0".equals(tag)) {
          return new FragmentAiEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_event_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_ai_event_search_0".equals(tag)) {
          return new FragmentAiEventSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_event_search is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_ai_schedule_0".equals(tag)) {
          return new FragmentAiScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_schedule is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_ai_setup1_0".equals(tag)) {
          return new FragmentAiSetup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_setup1 is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_ai_setup2_0".equals(tag)) {
          return new FragmentAiSetup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_setup2 is invalid. Received: " + tag);
      }
      // The binding class for this layout is named after a different scheme from the other cases
      // and comes from the statistics package. Renaming the layout does not rename this class, so
      // the case must be updated by hand.
      case  119: {
        // The tag and the error message both use the layout name, fragment_ai_statistics. The
        // class name is not used in either.
        if ("layout/fragment_ai_statistics_0".equals(tag)) {
          return new StatisticsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_statistics is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_alarm_linkage_0".equals(tag)) {
          return new FragmentAlarmLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_linkage is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_date_time_0".equals(tag)) {
          return new FragmentDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_time is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_device_upgrade_0".equals(tag)) {
          return new FragmentDeviceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_upgrade is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_email_0".equals(tag)) {
          return new FragmentEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
      }
      // Cases 125 to 127 map layouts named fragment_face... to binding classes in the
      // editgroupinfo package. Their class names drop the "Fragment" prefix that the layout names
      // carry.
      case  125: {
        // The match is exact and case sensitive. The all-lowercase name in this tag must stay in
        // step with the layout file name, not with the class name FacealarmoutsettingBindingImpl.
        if ("layout/fragment_facealarmoutsetting_0".equals(tag)) {
          return new FacealarmoutsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facealarmoutsetting is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_facegroupmodify_0".equals(tag)) {
          return new FaceGroupModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facegroupmodify is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_faceinfomodify_0".equals(tag)) {
          return new FaceInfoModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faceinfomodify is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_general_0".equals(tag)) {
          return new FragmentGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_imagecontrol_0".equals(tag)) {
          return new FragmentImagecontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imagecontrol is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new FragmentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_intelligent_schedule_0".equals(tag)) {
          return new FragmentIntelligentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intelligent_schedule is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_ipc_upgrade_0".equals(tag)) {
          return new FragmentIpcUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ipc_upgrade is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_led_status_0".equals(tag)) {
          return new FragmentLedStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_led_status is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_license_plate_0".equals(tag)) {
          return new FragmentLicensePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license_plate is invalid. Received: " + tag);
      }
      // The generic layout name fragment_list maps to ListBindingImpl in the faceintelligence
      // package. Nothing in the name of this layout ties it to that package.
      case  135: {
        // Any other root view whose tag happens to be "layout/fragment_list_0" would also be bound
        // by this class, because only the tag string is compared.
        if ("layout/fragment_list_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_manualpush_0".equals(tag)) {
          return new FragmentManualpushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manualpush is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_measurement_0".equals(tag)) {
          return new FragmentMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_network_0".equals(tag)) {
          return new FragmentNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_port_0".equals(tag)) {
          return new FragmentPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_port is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_pppoe_0".equals(tag)) {
          return new FragmentPppoeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pppoe is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_remote_setting_rtmp_0".equals(tag)) {
          return new FragmentRemoteSettingRtmpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_setting_rtmp is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_sched_time_edit_0".equals(tag)) {
          return new FragmentSchedTimeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sched_time_edit is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_sched_time_home_0".equals(tag)) {
          return new FragmentSchedTimeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sched_time_home is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_setting_contents_0".equals(tag)) {
          return new FragmentSettingContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_contents is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_setting_sub_contents_0".equals(tag)) {
          return new FragmentSettingSubContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_sub_contents is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_sound_detection_0".equals(tag)) {
          return new FragmentSoundDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound_detection is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_video_cover_0".equals(tag)) {
          return new FragmentVideoCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_cover is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_wireless_0".equals(tag)) {
          return new FragmentWirelessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wireless is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/group_channel_item_0".equals(tag)) {
          return new GroupChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_channel_item is invalid. Received: " + tag);
      }
      // This is the last id this method handles. An id above 150 falls past the switch and returns
      // null, with no exception.
      case  150: {
        if ("layout/group_device_item_0".equals(tag)) {
          return new GroupDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_device_item is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is outside 101 to 150. A tag mismatch for an id inside that
    // range never reaches this line, because every case either returns a binding or throws.
    return null;
  }
}
