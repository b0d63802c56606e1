package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.about.FeedbackActivityBindingImpl;
import com.dallatia.camviewplus.about.FeedbackDeviceActivityBindingImpl;
import com.dallatia.camviewplus.databinding.AboutFeedbackDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.AboutFragBindingImpl;
import com.dallatia.camviewplus.databinding.AboutItemBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAiEventSearchBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAlarmIoBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAreaSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCameraMeshBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCardModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelBatteryPowerBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCommonScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityDateTimeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityDownloadRecordBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityEventListBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacelistBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityGeneralBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityHelpBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityInformationBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityLogManagerBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityNativeRemoteSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityParameterCopyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemotePlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAiVideoViewBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivityBindingImpl;

/**
 * Maps an integer layout id to the binding class generated for that layout. Each id is tied to
 * exactly one tag string and one binding class, so the id, the tag and the class must change
 * together or the lookup either throws or builds the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding implementation for a layout id after checking that the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Ids 1 to 50 are handled here. In this table the ids rise with the layout name in plain
    // character order, for example about_item is 3 and activity_about_feedback is 4. An id outside
    // 1 to 50, including 0 or a negative value, matches no case and reaches the null return at the
    // end.
    switch(internalId) {
          // Every case follows the same pattern. It accepts only the one tag string built from its
          // layout name, and otherwise throws with the tag it received. A case never falls through
          // to another layout, so a view tagged for a different layout is never bound by the wrong
          // class.
          case 1: {
          // The tag must be exactly "layout/" plus the layout name plus "_0". The comparison is
          // case-sensitive and allows no prefix or suffix match. The literal sits on the left, so
          // a null tag is a mismatch rather than a NullPointerException.
          if ("layout/about_feedback_device_item_0".equals(tag)) {
            return new AboutFeedbackDeviceItemBindingImpl(component, view);
          }
          // A wrong or null tag is reported with the received value in the message, for example
          // "Received: null", instead of returning null. This keeps a tag mismatch apart from an
          // unknown id, which returns null.
          throw new IllegalArgumentException("The tag for about_feedback_device_item is invalid. Received: " + tag);
        }
          case 2: {
          if ("layout/about_frag_0".equals(tag)) {
            return new AboutFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag);
        }
          case 3: {
          if ("layout/about_item_0".equals(tag)) {
            return new AboutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
        }
          case 4: {
          // The binding class name does not follow the layout name here. activity_about_feedback
          // is built by FeedbackActivityBindingImpl from the about package, not the databinding
          // package, so find a layout's binding by its tag string and not by the class name.
          if ("layout/activity_about_feedback_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_feedback is invalid. Received: " + tag);
        }
          case 5: {
          // Same case as above for activity_about_feedback_device. It is built by
          // FeedbackDeviceActivityBindingImpl in the about package.
          if ("layout/activity_about_feedback_device_0".equals(tag)) {
            return new FeedbackDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_feedback_device is invalid. Received: " + tag);
        }
          case 6: {
          if ("layout/activity_addextfaceinfos_0".equals(tag)) {
            return new ActivityAddextfaceinfosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addextfaceinfos is invalid. Received: " + tag);
        }
          case 7: {
          if ("layout/activity_ai_event_search_0".equals(tag)) {
            return new ActivityAiEventSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_event_search is invalid. Received: " + tag);
        }
          case 8: {
          // activity_ai_statistics is built by StatisticsActivityBindingImpl in the
          // faceintelligence.statistics package. It sorts before activity_aiaddfaces because '_'
          // comes before 'a' in character order.
          if ("layout/activity_ai_statistics_0".equals(tag)) {
            return new StatisticsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_statistics is invalid. Received: " + tag);
        }
          case 9: {
          if ("layout/activity_aiaddfaces_0".equals(tag)) {
            return new ActivityAiaddfacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aiaddfaces is invalid. Received: " + tag);
        }
          case 10: {
          if ("layout/activity_alarm_io_0".equals(tag)) {
            return new ActivityAlarmIoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_io is invalid. Received: " + tag);
        }
          case 11: {
          if ("layout/activity_albumfile_0".equals(tag)) {
            return new ActivityAlbumfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_albumfile is invalid. Received: " + tag);
        }
          case 12: {
          if ("layout/activity_area_setting_0".equals(tag)) {
            return new ActivityAreaSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_setting is invalid. Received: " + tag);
        }
          case 13: {
          if ("layout/activity_camera_mesh_0".equals(tag)) {
            return new ActivityCameraMeshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_mesh is invalid. Received: " + tag);
        }
          case 14: {
          if ("layout/activity_card_modify_psw_0".equals(tag)) {
            return new ActivityCardModifyPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_modify_psw is invalid. Received: " + tag);
        }
          case 15: {
          if ("layout/activity_channel_battery_power_0".equals(tag)) {
            return new ActivityChannelBatteryPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_battery_power is invalid. Received: " + tag);
        }
          case 16: {
          if ("layout/activity_channelpolicy_0".equals(tag)) {
            return new ActivityChannelpolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channelpolicy is invalid. Received: " + tag);
        }
          case 17: {
          if ("layout/activity_channelselection_0".equals(tag)) {
            return new ActivityChannelselectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channelselection is invalid. Received: " + tag);
        }
          case 18: {
          if ("layout/activity_common_schedule_0".equals(tag)) {
            return new ActivityCommonScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_schedule is invalid. Received: " + tag);
        }
          case 19: {
          if ("layout/activity_date_time_0".equals(tag)) {
            return new ActivityDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_time is invalid. Received: " + tag);
        }
          case 20: {
          if ("layout/activity_download_record_0".equals(tag)) {
            return new ActivityDownloadRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_record is invalid. Received: " + tag);
        }
          case 21: {
          if ("layout/activity_event_list_0".equals(tag)) {
            return new ActivityEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
        }
          case 22: {
          if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
            return new ActivityFacealarmoutsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
        }
          case 23: {
          if ("layout/activity_facealarmsetting_0".equals(tag)) {
            // activity_facealarmsetting is built by FacealarmsettingBindingImpl in the
            // faceintelligence.editgroupinfo package. It is the only face-related layout in this
            // table whose class drops the Activity prefix.
            return new FacealarmsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facealarmsetting is invalid. Received: " + tag);
        }
          case 24: {
          if ("layout/activity_facecamera_0".equals(tag)) {
            return new ActivityFacecameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facecamera is invalid. Received: " + tag);
        }
          case 25: {
          if ("layout/activity_facegroupmodify_content_0".equals(tag)) {
            return new ActivityFacegroupmodifyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facegroupmodify_content is invalid. Received: " + tag);
        }
          case 26: {
          if ("layout/activity_facegroups_0".equals(tag)) {
            return new ActivityFacegroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facegroups is invalid. Received: " + tag);
        }
          case 27: {
          if ("layout/activity_facegroupselection_0".equals(tag)) {
            return new ActivityFacegroupselectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facegroupselection is invalid. Received: " + tag);
        }
          case 28: {
          if ("layout/activity_facelist_0".equals(tag)) {
            return new ActivityFacelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facelist is invalid. Received: " + tag);
        }
          case 29: {
          if ("layout/activity_faceshowthumbnailsbyname_0".equals(tag)) {
            return new ActivityFaceshowthumbnailsbynameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faceshowthumbnailsbyname is invalid. Received: " + tag);
        }
          case 30: {
          if ("layout/activity_facethumbnailsplay_0".equals(tag)) {
            return new ActivityFacethumbnailsplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facethumbnailsplay is invalid. Received: " + tag);
        }
          case 31: {
          // The landscape layout has its own id, tag and binding class, separate from
          // activity_facethumbnailsplay in case 30. A view inflated from the portrait layout fails
          // this tag check and throws rather than being bound as landscape.
          if ("layout/activity_facethumbnailsplay_land_0".equals(tag)) {
            return new ActivityFacethumbnailsplayLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facethumbnailsplay_land is invalid. Received: " + tag);
        }
          case 32: {
          if ("layout/activity_general_0".equals(tag)) {
            return new ActivityGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
          case 33: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
          case 34: {
          if ("layout/activity_import_device_0".equals(tag)) {
            return new ActivityImportDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_device is invalid. Received: " + tag);
        }
          case 35: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
          case 36: {
          if ("layout/activity_log_manager_0".equals(tag)) {
            return new ActivityLogManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_manager is invalid. Received: " + tag);
        }
          case 37: {
          if ("layout/activity_native_remote_setting_0".equals(tag)) {
            return new ActivityNativeRemoteSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_native_remote_setting is invalid. Received: " + tag);
        }
          case 38: {
          if ("layout/activity_notificationsetting_0".equals(tag)) {
            return new ActivityNotificationsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notificationsetting is invalid. Received: " + tag);
        }
          case 39: {
          if ("layout/activity_online_device_0".equals(tag)) {
            return new ActivityOnlineDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_device is invalid. Received: " + tag);
        }
          case 40: {
          if ("layout/activity_pair_0".equals(tag)) {
            return new ActivityPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
        }
          case 41: {
          if ("layout/activity_parameter_copy_0".equals(tag)) {
            return new ActivityParameterCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parameter_copy is invalid. Received: " + tag);
        }
          case 42: {
          if ("layout/activity_playback_setting_0".equals(tag)) {
            return new ActivityPlaybackSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playback_setting is invalid. Received: " + tag);
        }
          case 43: {
          if ("layout/activity_policyconfigsselected_0".equals(tag)) {
            return new ActivityPolicyconfigsselectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policyconfigsselected is invalid. Received: " + tag);
        }
          case 44: {
          if ("layout/activity_pushsubscription_0".equals(tag)) {
            return new ActivityPushsubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pushsubscription is invalid. Received: " + tag);
        }
          case 45: {
          if ("layout/activity_record_play_0".equals(tag)) {
            return new ActivityRecordPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag);
        }
          case 46: {
          // This is the landscape counterpart of activity_record_play in case 45. It likewise
          // needs its own tag and binding class, and the two are not interchangeable.
          if ("layout/activity_record_play_land_0".equals(tag)) {
            return new ActivityRecordPlayLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_play_land is invalid. Received: " + tag);
        }
          case 47: {
          if ("layout/activity_remote_play_0".equals(tag)) {
            return new ActivityRemotePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_play is invalid. Received: " + tag);
        }
          case 48: {
          // activity_remote_setting is case 48 and activity_remote_setting_ai_video_view is case
          // 49. The shorter name sorts first in this table.
          if ("layout/activity_remote_setting_0".equals(tag)) {
            return new ActivityRemoteSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting is invalid. Received: " + tag);
        }
          case 49: {
          if ("layout/activity_remote_setting_ai_video_view_0".equals(tag)) {
            return new ActivityRemoteSettingAiVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting_ai_video_view is invalid. Received: " + tag);
        }
          case 50: {
          if ("layout/activity_remote_setting_area_set_0".equals(tag)) {
            return new ActivityRemoteSettingAreaSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting_area_set is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches none of the cases 1 to 50. Every matching case either
    // returns a new binding or throws, so null here always means an unknown id, never a bad tag.
    return null;
  }

}
