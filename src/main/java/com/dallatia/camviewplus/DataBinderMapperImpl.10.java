package com.dallatia.camviewplus;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two read-only lookup tables for the binding mapper. One maps a layout tag to a layout
 * resource id. The other maps a binding variable id to the variable's name. Each table lives in
 * its own nested holder class, so the JVM builds it only when that holder is first used, and class
 * initialization finishes before any thread can read it. Looking up a variable name therefore
 * never builds the 351-entry layout table, and looking up a layout never builds the name table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int BASE_LAYOUT_ID = 1;

  // Maps layout tags to layout resource ids.
  private static class LayoutIdHolder {
    /**
     * The initial capacity of 351 equals the number of put calls below. HashMap rounds that up to
     * 512 buckets and, with the default load factor of 0.75, sets a resize threshold of 384. All
     * 351 entries therefore fit without a rehash. Adding more than 33 further entries crosses 384
     * and causes one resize while the table loads; that costs time, not correctness. The field is
     * final, but that only fixes the reference; the map itself stays mutable. Nothing in this
     * class writes to it after the static block finishes.
     */
    static final HashMap<String, Integer> layoutsByTag = new HashMap<String, Integer>(351);
    static {
      // Every key has the form "<resource directory>/<layout file name>_0", so about_frag becomes
      // "layout/about_frag_0". Keys are matched exactly and case-sensitively. For a tag that is
      // not listed, get returns null, and unboxing that null straight into an int throws
      // NullPointerException. A caller has to check for null before using the result as an int.
      layoutsByTag.put("layout/about_feedback_device_item_0", AppResources.layout.about_feedback_device_item);
      layoutsByTag.put("layout/about_frag_0", AppResources.layout.about_frag);
      layoutsByTag.put("layout/about_item_0", AppResources.layout.about_item);
      layoutsByTag.put("layout/activity_about_feedback_0", AppResources.layout.activity_about_feedback);
      layoutsByTag.put("layout/activity_about_feedback_device_0", AppResources.layout.activity_about_feedback_device);
      layoutsByTag.put("layout/activity_addextfaceinfos_0", AppResources.layout.activity_addextfaceinfos);
      layoutsByTag.put("layout/activity_ai_event_search_0", AppResources.layout.activity_ai_event_search);
      layoutsByTag.put("layout/activity_ai_statistics_0", AppResources.layout.activity_ai_statistics);
      layoutsByTag.put("layout/activity_aiaddfaces_0", AppResources.layout.activity_aiaddfaces);
      layoutsByTag.put("layout/activity_alarm_io_0", AppResources.layout.activity_alarm_io);
      layoutsByTag.put("layout/activity_albumfile_0", AppResources.layout.activity_albumfile);
      layoutsByTag.put("layout/activity_area_setting_0", AppResources.layout.activity_area_setting);
      layoutsByTag.put("layout/activity_camera_mesh_0", AppResources.layout.activity_camera_mesh);
      layoutsByTag.put("layout/activity_card_modify_psw_0", AppResources.layout.activity_card_modify_psw);
      layoutsByTag.put("layout/activity_channel_battery_power_0", AppResources.layout.activity_channel_battery_power);
      layoutsByTag.put("layout/activity_channelpolicy_0", AppResources.layout.activity_channelpolicy);
      layoutsByTag.put("layout/activity_channelselection_0", AppResources.layout.activity_channelselection);
      layoutsByTag.put("layout/activity_common_schedule_0", AppResources.layout.activity_common_schedule);
      layoutsByTag.put("layout/activity_date_time_0", AppResources.layout.activity_date_time);
      layoutsByTag.put("layout/activity_download_record_0", AppResources.layout.activity_download_record);
      layoutsByTag.put("layout/activity_event_list_0", AppResources.layout.activity_event_list);
      layoutsByTag.put("layout/activity_facealarmoutsetting_0", AppResources.layout.activity_facealarmoutsetting);
      layoutsByTag.put("layout/activity_facealarmsetting_0", AppResources.layout.activity_facealarmsetting);
      layoutsByTag.put("layout/activity_facecamera_0", AppResources.layout.activity_facecamera);
      layoutsByTag.put("layout/activity_facegroupmodify_content_0", AppResources.layout.activity_facegroupmodify_content);
      layoutsByTag.put("layout/activity_facegroups_0", AppResources.layout.activity_facegroups);
      layoutsByTag.put("layout/activity_facegroupselection_0", AppResources.layout.activity_facegroupselection);
      layoutsByTag.put("layout/activity_facelist_0", AppResources.layout.activity_facelist);
      layoutsByTag.put("layout/activity_faceshowthumbnailsbyname_0", AppResources.layout.activity_faceshowthumbnailsbyname);
      layoutsByTag.put("layout/activity_facethumbnailsplay_0", AppResources.layout.activity_facethumbnailsplay);
      layoutsByTag.put("layout/activity_facethumbnailsplay_land_0", AppResources.layout.activity_facethumbnailsplay_land);
      layoutsByTag.put("layout/activity_general_0", AppResources.layout.activity_general);
      layoutsByTag.put("layout/activity_help_0", AppResources.layout.activity_help);
      layoutsByTag.put("layout/activity_import_device_0", AppResources.layout.activity_import_device);
      layoutsByTag.put("layout/activity_information_0", AppResources.layout.activity_information);
      layoutsByTag.put("layout/activity_log_manager_0", AppResources.layout.activity_log_manager);
      layoutsByTag.put("layout/activity_native_remote_setting_0", AppResources.layout.activity_native_remote_setting);
      layoutsByTag.put("layout/activity_notificationsetting_0", AppResources.layout.activity_notificationsetting);
      layoutsByTag.put("layout/activity_online_device_0", AppResources.layout.activity_online_device);
      layoutsByTag.put("layout/activity_pair_0", AppResources.layout.activity_pair);
      layoutsByTag.put("layout/activity_parameter_copy_0", AppResources.layout.activity_parameter_copy);
      layoutsByTag.put("layout/activity_playback_setting_0", AppResources.layout.activity_playback_setting);
      layoutsByTag.put("layout/activity_policyconfigsselected_0", AppResources.layout.activity_policyconfigsselected);
      layoutsByTag.put("layout/activity_pushsubscription_0", AppResources.layout.activity_pushsubscription);
      layoutsByTag.put("layout/activity_record_play_0", AppResources.layout.activity_record_play);
      layoutsByTag.put("layout/activity_record_play_land_0", AppResources.layout.activity_record_play_land);
      layoutsByTag.put("layout/activity_remote_play_0", AppResources.layout.activity_remote_play);
      layoutsByTag.put("layout/activity_remote_setting_0", AppResources.layout.activity_remote_setting);
      layoutsByTag.put("layout/activity_remote_setting_ai_video_view_0", AppResources.layout.activity_remote_setting_ai_video_view);
      layoutsByTag.put("layout/activity_remote_setting_area_set_0", AppResources.layout.activity_remote_setting_area_set);
      layoutsByTag.put("layout/activity_remote_setting_cloud_0", AppResources.layout.activity_remote_setting_cloud);
      layoutsByTag.put("layout/activity_remote_setting_device_upgrad_0", AppResources.layout.activity_remote_setting_device_upgrad);
      layoutsByTag.put("layout/activity_remote_setting_disk_graoup_0", AppResources.layout.activity_remote_setting_disk_graoup);
      layoutsByTag.put("layout/activity_remote_setting_email_0", AppResources.layout.activity_remote_setting_email);
      layoutsByTag.put("layout/activity_remote_setting_hdd_0", AppResources.layout.activity_remote_setting_hdd);
      layoutsByTag.put("layout/activity_remote_setting_ipc_format_0", AppResources.layout.activity_remote_setting_ipc_format);
      layoutsByTag.put("layout/activity_remote_setting_manual_push_0", AppResources.layout.activity_remote_setting_manual_push);
      layoutsByTag.put("layout/activity_remote_setting_net_work_0", AppResources.layout.activity_remote_setting_net_work);
      layoutsByTag.put("layout/activity_remote_setting_pair_channel_0", AppResources.layout.activity_remote_setting_pair_channel);
      layoutsByTag.put("layout/activity_remote_setting_pair_channel_detail_0", AppResources.layout.activity_remote_setting_pair_channel_detail);
      layoutsByTag.put("layout/activity_remote_setting_pppoe_0", AppResources.layout.activity_remote_setting_pppoe);
      layoutsByTag.put("layout/activity_remote_setting_roi_0", AppResources.layout.activity_remote_setting_roi);
      layoutsByTag.put("layout/activity_remote_setting_rtmpactivity_0", AppResources.layout.activity_remote_setting_rtmpactivity);
      layoutsByTag.put("layout/activity_remote_setting_upgrade_0", AppResources.layout.activity_remote_setting_upgrade);
      layoutsByTag.put("layout/activity_remote_setting_usb_upgrad_0", AppResources.layout.activity_remote_setting_usb_upgrad);
      layoutsByTag.put("layout/activity_remote_setting_video_cover_set_0", AppResources.layout.activity_remote_setting_video_cover_set);
      layoutsByTag.put("layout/activity_remote_setting_wifi_list_0", AppResources.layout.activity_remote_setting_wifi_list);
      layoutsByTag.put("layout/activity_remote_setting_wireless_0", AppResources.layout.activity_remote_setting_wireless);
      layoutsByTag.put("layout/activity_roi_area_setting_0", AppResources.layout.activity_roi_area_setting);
      layoutsByTag.put("layout/activity_sched_time_0", AppResources.layout.activity_sched_time);
      layoutsByTag.put("layout/activity_searchbyname_0", AppResources.layout.activity_searchbyname);
      layoutsByTag.put("layout/activity_searchsnapedfaces_0", AppResources.layout.activity_searchsnapedfaces);
      layoutsByTag.put("layout/activity_select_0", AppResources.layout.activity_select);
      layoutsByTag.put("layout/activity_selection_0", AppResources.layout.activity_selection);
      layoutsByTag.put("layout/activity_set_password_0", AppResources.layout.activity_set_password);
      layoutsByTag.put("layout/activity_show_device_qr_0", AppResources.layout.activity_show_device_qr);
      layoutsByTag.put("layout/activity_show_qr_0", AppResources.layout.activity_show_qr);
      layoutsByTag.put("layout/activity_showgetsnapedfaces_0", AppResources.layout.activity_showgetsnapedfaces);
      layoutsByTag.put("layout/activity_smarthome_content_0", AppResources.layout.activity_smarthome_content);
      layoutsByTag.put("layout/activity_smarthome_email_0", AppResources.layout.activity_smarthome_email);
      layoutsByTag.put("layout/activity_smarthome_option_0", AppResources.layout.activity_smarthome_option);
      layoutsByTag.put("layout/activity_snapedfacesdetails_0", AppResources.layout.activity_snapedfacesdetails);
      layoutsByTag.put("layout/activity_stationdevice_pair_0", AppResources.layout.activity_stationdevice_pair);
      layoutsByTag.put("layout/activity_subscription_0", AppResources.layout.activity_subscription);
      layoutsByTag.put("layout/activity_target_type_0", AppResources.layout.activity_target_type);
      layoutsByTag.put("layout/activity_thumbnail_0", AppResources.layout.activity_thumbnail);
      layoutsByTag.put("layout/activity_video_cover_0", AppResources.layout.activity_video_cover);
      layoutsByTag.put("layout/activity_video_cover_set_view_0", AppResources.layout.activity_video_cover_set_view);
      layoutsByTag.put("layout/activity_wireless_channel_switch_0", AppResources.layout.activity_wireless_channel_switch);
      layoutsByTag.put("layout/add_sched_footer_view_0", AppResources.layout.add_sched_footer_view);
      layoutsByTag.put("layout/ai_group_item_0", AppResources.layout.ai_group_item);
      layoutsByTag.put("layout/alarm_motion_setting_activity_0", AppResources.layout.alarm_motion_setting_activity);
      layoutsByTag.put("layout/alarm_pir_setting_activity_0", AppResources.layout.alarm_pir_setting_activity);
      layoutsByTag.put("layout/base_header_title_bar_0", AppResources.layout.base_header_title_bar);
      layoutsByTag.put("layout/channel_live_setting_activity_0", AppResources.layout.channel_live_setting_activity);
      layoutsByTag.put("layout/dev_channel_layout_0", AppResources.layout.dev_channel_layout);
      layoutsByTag.put("layout/device_add_act_0", AppResources.layout.device_add_act);
      layoutsByTag.put("layout/device_audio_setting_activity_0", AppResources.layout.device_audio_setting_activity);
      layoutsByTag.put("layout/device_list_item_0", AppResources.layout.device_list_item);
      layoutsByTag.put("layout/device_modify_psw_0", AppResources.layout.device_modify_psw);
      layoutsByTag.put("layout/dialog_hdd_process_0", AppResources.layout.dialog_hdd_process);
      layoutsByTag.put("layout/event_setting_activity_0", AppResources.layout.event_setting_activity);
      layoutsByTag.put("layout/event_setting_sub_activity_0", AppResources.layout.event_setting_sub_activity);
      layoutsByTag.put("layout/file_frag_0", AppResources.layout.file_frag);
      layoutsByTag.put("layout/file_grid_item_0", AppResources.layout.file_grid_item);
      layoutsByTag.put("layout/file_list_item_0", AppResources.layout.file_list_item);
      layoutsByTag.put("layout/fish_eye_view_0", AppResources.layout.fish_eye_view);
      layoutsByTag.put("layout/fling_device_item_0", AppResources.layout.fling_device_item);
      layoutsByTag.put("layout/fling_device_view_0", AppResources.layout.fling_device_view);
      layoutsByTag.put("layout/fragment_ai_add_face_0", AppResources.layout.fragment_ai_add_face);
      layoutsByTag.put("layout/fragment_ai_add_license_plate_0", AppResources.layout.fragment_ai_add_license_plate);
      layoutsByTag.put("layout/fragment_ai_alarm_setting_0", AppResources.layout.fragment_ai_alarm_setting);
      layoutsByTag.put("layout/fragment_ai_event_detail_0", AppResources.layout.fragment_ai_event_detail);
      layoutsByTag.put("layout/fragment_ai_event_list_0", AppResources.layout.fragment_ai_event_list);
      layoutsByTag.put("layout/fragment_ai_event_search_0", AppResources.layout.fragment_ai_event_search);
      layoutsByTag.put("layout/fragment_ai_schedule_0", AppResources.layout.fragment_ai_schedule);
      layoutsByTag.put("layout/fragment_ai_setup1_0", AppResources.layout.fragment_ai_setup1);
      layoutsByTag.put("layout/fragment_ai_setup2_0", AppResources.layout.fragment_ai_setup2);
      layoutsByTag.put("layout/fragment_ai_statistics_0", AppResources.layout.fragment_ai_statistics);
      layoutsByTag.put("layout/fragment_alarm_linkage_0", AppResources.layout.fragment_alarm_linkage);
      layoutsByTag.put("layout/fragment_base_0", AppResources.layout.fragment_base);
      layoutsByTag.put("layout/fragment_date_time_0", AppResources.layout.fragment_date_time);
      layoutsByTag.put("layout/fragment_device_upgrade_0", AppResources.layout.fragment_device_upgrade);
      layoutsByTag.put("layout/fragment_email_0", AppResources.layout.fragment_email);
      layoutsByTag.put("layout/fragment_facealarmoutsetting_0", AppResources.layout.fragment_facealarmoutsetting);
      layoutsByTag.put("layout/fragment_facegroupmodify_0", AppResources.layout.fragment_facegroupmodify);
      layoutsByTag.put("layout/fragment_faceinfomodify_0", AppResources.layout.fragment_faceinfomodify);
      layoutsByTag.put("layout/fragment_general_0", AppResources.layout.fragment_general);
      layoutsByTag.put("layout/fragment_imagecontrol_0", AppResources.layout.fragment_imagecontrol);
      layoutsByTag.put("layout/fragment_information_0", AppResources.layout.fragment_information);
      layoutsByTag.put("layout/fragment_intelligent_schedule_0", AppResources.layout.fragment_intelligent_schedule);
      layoutsByTag.put("layout/fragment_ipc_upgrade_0", AppResources.layout.fragment_ipc_upgrade);
      layoutsByTag.put("layout/fragment_led_status_0", AppResources.layout.fragment_led_status);
      layoutsByTag.put("layout/fragment_license_plate_0", AppResources.layout.fragment_license_plate);
      layoutsByTag.put("layout/fragment_list_0", AppResources.layout.fragment_list);
      layoutsByTag.put("layout/fragment_manualpush_0", AppResources.layout.fragment_manualpush);
      layoutsByTag.put("layout/fragment_measurement_0", AppResources.layout.fragment_measurement);
      layoutsByTag.put("layout/fragment_network_0", AppResources.layout.fragment_network);
      layoutsByTag.put("layout/fragment_port_0", AppResources.layout.fragment_port);
      layoutsByTag.put("layout/fragment_pppoe_0", AppResources.layout.fragment_pppoe);
      layoutsByTag.put("layout/fragment_remote_setting_rtmp_0", AppResources.layout.fragment_remote_setting_rtmp);
      layoutsByTag.put("layout/fragment_sched_time_edit_0", AppResources.layout.fragment_sched_time_edit);
      layoutsByTag.put("layout/fragment_sched_time_home_0", AppResources.layout.fragment_sched_time_home);
      layoutsByTag.put("layout/fragment_setting_contents_0", AppResources.layout.fragment_setting_contents);
      layoutsByTag.put("layout/fragment_setting_sub_contents_0", AppResources.layout.fragment_setting_sub_contents);
      layoutsByTag.put("layout/fragment_sound_detection_0", AppResources.layout.fragment_sound_detection);
      layoutsByTag.put("layout/fragment_video_cover_0", AppResources.layout.fragment_video_cover);
      layoutsByTag.put("layout/fragment_wireless_0", AppResources.layout.fragment_wireless);
      layoutsByTag.put("layout/group_channel_item_0", AppResources.layout.group_channel_item);
      layoutsByTag.put("layout/group_device_item_0", AppResources.layout.group_device_item);
      layoutsByTag.put("layout/groupchannel_toolbar_layout_0", AppResources.layout.groupchannel_toolbar_layout);
      layoutsByTag.put("layout/help_frag_0", AppResources.layout.help_frag);
      layoutsByTag.put("layout/help_item_0", AppResources.layout.help_item);
      layoutsByTag.put("layout/helpview_list_item_0", AppResources.layout.helpview_list_item);
      layoutsByTag.put("layout/import_device_list_item_0", AppResources.layout.import_device_list_item);
      layoutsByTag.put("layout/item_event_0", AppResources.layout.item_event);
      // This layout name already ends in "_0", and the suffix is still appended, so the key
      // carries two: "item_intelligence_type_0" becomes "layout/item_intelligence_type_0_0".
      // Stripping only the final "_0" from a key recovers the file name. Stripping every "_0"
      // would give "item_intelligence_type", which matches nothing. The same holds for the
      // layout_jsonpush_level_*, layout_level_*, layout_pair_channel_level_* and
      // layout_wireless_channel_switch_level_* entries further down.
      layoutsByTag.put("layout/item_intelligence_type_0_0", AppResources.layout.item_intelligence_type_0);
      layoutsByTag.put("layout/item_intelligence_type_1_0", AppResources.layout.item_intelligence_type_1);
      layoutsByTag.put("layout/item_live_voiceprompts_0", AppResources.layout.item_live_voiceprompts);
      layoutsByTag.put("layout/item_local_0", AppResources.layout.item_local);
      layoutsByTag.put("layout/item_local_config_0", AppResources.layout.item_local_config);
      layoutsByTag.put("layout/item_local_type2_0", AppResources.layout.item_local_type2);
      layoutsByTag.put("layout/item_multiple_select_0", AppResources.layout.item_multiple_select);
      layoutsByTag.put("layout/item_ptz_curise_0", AppResources.layout.item_ptz_curise);
      layoutsByTag.put("layout/item_ptz_preset_0", AppResources.layout.item_ptz_preset);
      layoutsByTag.put("layout/item_sharp_device_0", AppResources.layout.item_sharp_device);
      layoutsByTag.put("layout/item_type_filter_child_0", AppResources.layout.item_type_filter_child);
      layoutsByTag.put("layout/item_type_filter_group_0", AppResources.layout.item_type_filter_group);
      layoutsByTag.put("layout/layout_alarm_0", AppResources.layout.layout_alarm);
      layoutsByTag.put("layout/layout_albumfileitem_0", AppResources.layout.layout_albumfileitem);
      layoutsByTag.put("layout/layout_channelpolicyitem_0", AppResources.layout.layout_channelpolicyitem);
      layoutsByTag.put("layout/layout_channelselectionitem_0", AppResources.layout.layout_channelselectionitem);
      layoutsByTag.put("layout/layout_edittexttype1_0", AppResources.layout.layout_edittexttype1);
      layoutsByTag.put("layout/layout_edittexttype2_0", AppResources.layout.layout_edittexttype2);
      layoutsByTag.put("layout/layout_face_snaped_detial_item_0", AppResources.layout.layout_face_snaped_detial_item);
      layoutsByTag.put("layout/layout_face_snaped_item_0", AppResources.layout.layout_face_snaped_item);
      layoutsByTag.put("layout/layout_facedetectionview_0", AppResources.layout.layout_facedetectionview);
      layoutsByTag.put("layout/layout_facegroupselectionitem_0", AppResources.layout.layout_facegroupselectionitem);
      layoutsByTag.put("layout/layout_faceintelligence_0", AppResources.layout.layout_faceintelligence);
      layoutsByTag.put("layout/layout_faceintelligence_toolbar_0", AppResources.layout.layout_faceintelligence_toolbar);
      layoutsByTag.put("layout/layout_facelistitem_0", AppResources.layout.layout_facelistitem);
      layoutsByTag.put("layout/layout_faceplay_tool_land_0", AppResources.layout.layout_faceplay_tool_land);
      layoutsByTag.put("layout/layout_facesearchresultitem_0", AppResources.layout.layout_facesearchresultitem);
      layoutsByTag.put("layout/layout_facethumbnailsitem_0", AppResources.layout.layout_facethumbnailsitem);
      layoutsByTag.put("layout/layout_facevideoviewer_0", AppResources.layout.layout_facevideoviewer);
      layoutsByTag.put("layout/layout_jsonpush_level_0_0", AppResources.layout.layout_jsonpush_level_0);
      layoutsByTag.put("layout/layout_jsonpush_level_1_0", AppResources.layout.layout_jsonpush_level_1);
      layoutsByTag.put("layout/layout_jsonpush_level_2_0", AppResources.layout.layout_jsonpush_level_2);
      layoutsByTag.put("layout/layout_level_0_0", AppResources.layout.layout_level_0);
      layoutsByTag.put("layout/layout_level_1_0", AppResources.layout.layout_level_1);
      layoutsByTag.put("layout/layout_level_2_0", AppResources.layout.layout_level_2);
      layoutsByTag.put("layout/layout_notificationsetting_0", AppResources.layout.layout_notificationsetting);
      layoutsByTag.put("layout/layout_pager_thumbnails_0", AppResources.layout.layout_pager_thumbnails);
      layoutsByTag.put("layout/layout_pair_channel_level_0_0", AppResources.layout.layout_pair_channel_level_0);
      layoutsByTag.put("layout/layout_pair_channel_level_1_0", AppResources.layout.layout_pair_channel_level_1);
      layoutsByTag.put("layout/layout_record_type_item_0", AppResources.layout.layout_record_type_item);
      layoutsByTag.put("layout/layout_record_type_item_header_0", AppResources.layout.layout_record_type_item_header);
      layoutsByTag.put("layout/layout_remote_fix_item_check_0", AppResources.layout.layout_remote_fix_item_check);
      layoutsByTag.put("layout/layout_remote_item_ai_event_0", AppResources.layout.layout_remote_item_ai_event);
      layoutsByTag.put("layout/layout_remote_item_button_0", AppResources.layout.layout_remote_item_button);
      layoutsByTag.put("layout/layout_remote_item_button_text_0", AppResources.layout.layout_remote_item_button_text);
      layoutsByTag.put("layout/layout_remote_item_check_0", AppResources.layout.layout_remote_item_check);
      layoutsByTag.put("layout/layout_remote_item_checkbox_text_0", AppResources.layout.layout_remote_item_checkbox_text);
      layoutsByTag.put("layout/layout_remote_item_date_time_text_0", AppResources.layout.layout_remote_item_date_time_text);
      layoutsByTag.put("layout/layout_remote_item_divider_0", AppResources.layout.layout_remote_item_divider);
      layoutsByTag.put("layout/layout_remote_item_divider_no_text_0", AppResources.layout.layout_remote_item_divider_no_text);
      layoutsByTag.put("layout/layout_remote_item_edit_0", AppResources.layout.layout_remote_item_edit);
      layoutsByTag.put("layout/layout_remote_item_edit_double_0", AppResources.layout.layout_remote_item_edit_double);
      layoutsByTag.put("layout/layout_remote_item_edit_time_0", AppResources.layout.layout_remote_item_edit_time);
      layoutsByTag.put("layout/layout_remote_item_edit_tips_0", AppResources.layout.layout_remote_item_edit_tips);
      layoutsByTag.put("layout/layout_remote_item_fix_multiple_item_0", AppResources.layout.layout_remote_item_fix_multiple_item);
      layoutsByTag.put("layout/layout_remote_item_holiday_0", AppResources.layout.layout_remote_item_holiday);
      layoutsByTag.put("layout/layout_remote_item_ipc_upgrade_0", AppResources.layout.layout_remote_item_ipc_upgrade);
      layoutsByTag.put("layout/layout_remote_item_multiple_choice_checkbox_item_0", AppResources.layout.layout_remote_item_multiple_choice_checkbox_item);
      layoutsByTag.put("layout/layout_remote_item_not_clickable_button_0", AppResources.layout.layout_remote_item_not_clickable_button);
      layoutsByTag.put("layout/layout_remote_item_password_0", AppResources.layout.layout_remote_item_password);
      layoutsByTag.put("layout/layout_remote_item_password_strength_0", AppResources.layout.layout_remote_item_password_strength);
      layoutsByTag.put("layout/layout_remote_item_password_with_tip_0", AppResources.layout.layout_remote_item_password_with_tip);
      layoutsByTag.put("layout/layout_remote_item_policy_channel_0", AppResources.layout.layout_remote_item_policy_channel);
      layoutsByTag.put("layout/layout_remote_item_policy_rv_item_0", AppResources.layout.layout_remote_item_policy_rv_item);
      layoutsByTag.put("layout/layout_remote_item_port_0", AppResources.layout.layout_remote_item_port);
      layoutsByTag.put("layout/layout_remote_item_progressbar_0", AppResources.layout.layout_remote_item_progressbar);
      layoutsByTag.put("layout/layout_remote_item_qr_view_0", AppResources.layout.layout_remote_item_qr_view);
      layoutsByTag.put("layout/layout_remote_item_record_channel_0", AppResources.layout.layout_remote_item_record_channel);
      layoutsByTag.put("layout/layout_remote_item_rv_check_0", AppResources.layout.layout_remote_item_rv_check);
      layoutsByTag.put("layout/layout_remote_item_rv_check_text_0", AppResources.layout.layout_remote_item_rv_check_text);
      layoutsByTag.put("layout/layout_remote_item_seekbar_0", AppResources.layout.layout_remote_item_seekbar);
      layoutsByTag.put("layout/layout_remote_item_select_round_0", AppResources.layout.layout_remote_item_select_round);
      layoutsByTag.put("layout/layout_remote_item_single_channel_0", AppResources.layout.layout_remote_item_single_channel);
      layoutsByTag.put("layout/layout_remote_item_skip_0", AppResources.layout.layout_remote_item_skip);
      layoutsByTag.put("layout/layout_remote_item_spinner_0", AppResources.layout.layout_remote_item_spinner);
      layoutsByTag.put("layout/layout_remote_item_sub_setting_0", AppResources.layout.layout_remote_item_sub_setting);
      layoutsByTag.put("layout/layout_remote_item_switch_0", AppResources.layout.layout_remote_item_switch);
      layoutsByTag.put("layout/layout_remote_item_switch_time_text_0", AppResources.layout.layout_remote_item_switch_time_text);
      layoutsByTag.put("layout/layout_remote_item_text_0", AppResources.layout.layout_remote_item_text);
      layoutsByTag.put("layout/layout_remote_item_text_three_spinner_0", AppResources.layout.layout_remote_item_text_three_spinner);
      layoutsByTag.put("layout/layout_remote_item_time_text_0", AppResources.layout.layout_remote_item_time_text);
      layoutsByTag.put("layout/layout_remote_item_two_button_0", AppResources.layout.layout_remote_item_two_button);
      layoutsByTag.put("layout/layout_remote_item_user_0", AppResources.layout.layout_remote_item_user);
      layoutsByTag.put("layout/layout_remote_item_user_password_not_null_with_tip_0", AppResources.layout.layout_remote_item_user_password_not_null_with_tip);
      layoutsByTag.put("layout/layout_remote_multiple_check_item_0", AppResources.layout.layout_remote_multiple_check_item);
      layoutsByTag.put("layout/layout_remote_title_0", AppResources.layout.layout_remote_title);
      layoutsByTag.put("layout/layout_scalabletimebarview_0", AppResources.layout.layout_scalabletimebarview);
      layoutsByTag.put("layout/layout_selectionitem_0", AppResources.layout.layout_selectionitem);
      layoutsByTag.put("layout/layout_split_0", AppResources.layout.layout_split);
      layoutsByTag.put("layout/layout_sub_event_item_header_0", AppResources.layout.layout_sub_event_item_header);
      layoutsByTag.put("layout/layout_sub_setting_item_0", AppResources.layout.layout_sub_setting_item);
      layoutsByTag.put("layout/layout_sub_setting_item_header_0", AppResources.layout.layout_sub_setting_item_header);
      layoutsByTag.put("layout/layout_sub_setting_sub_item_0", AppResources.layout.layout_sub_setting_sub_item);
      layoutsByTag.put("layout/layout_sub_switch_and_arrow_0", AppResources.layout.layout_sub_switch_and_arrow);
      layoutsByTag.put("layout/layout_switchtype1_0", AppResources.layout.layout_switchtype1);
      layoutsByTag.put("layout/layout_textviewtype1_0", AppResources.layout.layout_textviewtype1);
      layoutsByTag.put("layout/layout_time_hms_0", AppResources.layout.layout_time_hms);
      layoutsByTag.put("layout/layout_upgrades_head_0", AppResources.layout.layout_upgrades_head);
      layoutsByTag.put("layout/layout_upgrades_item_0", AppResources.layout.layout_upgrades_item);
      layoutsByTag.put("layout/layout_upgrades_new_head_0", AppResources.layout.layout_upgrades_new_head);
      layoutsByTag.put("layout/layout_upgrades_new_item_0", AppResources.layout.layout_upgrades_new_item);
      layoutsByTag.put("layout/layout_wireless_channel_switch_level_0_0", AppResources.layout.layout_wireless_channel_switch_level_0);
      layoutsByTag.put("layout/layout_wireless_channel_switch_level_1_0", AppResources.layout.layout_wireless_channel_switch_level_1);
      layoutsByTag.put("layout/live_channel_group_item_0", AppResources.layout.live_channel_group_item);
      layoutsByTag.put("layout/live_channel_item_0", AppResources.layout.live_channel_item);
      layoutsByTag.put("layout/live_device_item_0", AppResources.layout.live_device_item);
      layoutsByTag.put("layout/live_edit_group_0", AppResources.layout.live_edit_group);
      layoutsByTag.put("layout/live_frag_0", AppResources.layout.live_frag);
      layoutsByTag.put("layout/live_frag_land_0", AppResources.layout.live_frag_land);
      // These three live_ptz_tool entries map different resource directories to one resource id:
      // the right-to-left variant (layout-ldrtl), the smallest-width 550dp portrait variant
      // (layout-sw550dp-port) and the default directory. The directory prefix is part of the key,
      // so a lookup of "layout/live_ptz_tool_0" never matches the other two. A tag for a variant
      // has to carry its own directory. Because several keys share one value, this map cannot be
      // inverted into an id-to-tag map without losing entries.
      layoutsByTag.put("layout-ldrtl/live_ptz_tool_0", AppResources.layout.live_ptz_tool);
      layoutsByTag.put("layout-sw550dp-port/live_ptz_tool_0", AppResources.layout.live_ptz_tool);
      layoutsByTag.put("layout/live_ptz_tool_0", AppResources.layout.live_ptz_tool);
      layoutsByTag.put("layout/live_tool_land_nav_0", AppResources.layout.live_tool_land_nav);
      layoutsByTag.put("layout/live_voice_prompts_tool_0", AppResources.layout.live_voice_prompts_tool);
      layoutsByTag.put("layout/livevideoviewer_0", AppResources.layout.livevideoviewer);
      layoutsByTag.put("layout/local_frag_0", AppResources.layout.local_frag);
      layoutsByTag.put("layout/log_item_0", AppResources.layout.log_item);
      layoutsByTag.put("layout/menu_item_0", AppResources.layout.menu_item);
      layoutsByTag.put("layout/notification_alarm_type_item_0", AppResources.layout.notification_alarm_type_item);
      layoutsByTag.put("layout/notification_alarm_type_layout_0", AppResources.layout.notification_alarm_type_layout);
      layoutsByTag.put("layout/notification_calendar_layout_0", AppResources.layout.notification_calendar_layout);
      layoutsByTag.put("layout/notification_channel_item_0", AppResources.layout.notification_channel_item);
      layoutsByTag.put("layout/notification_dev_channel_layout_0", AppResources.layout.notification_dev_channel_layout);
      layoutsByTag.put("layout/notification_device_item_0", AppResources.layout.notification_device_item);
      layoutsByTag.put("layout/notification_frag_0", AppResources.layout.notification_frag);
      layoutsByTag.put("layout/notification_tab_item_0", AppResources.layout.notification_tab_item);
      layoutsByTag.put("layout/notification_top_navigation_0", AppResources.layout.notification_top_navigation);
      layoutsByTag.put("layout/online_item_0", AppResources.layout.online_item);
      layoutsByTag.put("layout/panorama_view_0", AppResources.layout.panorama_view);
      layoutsByTag.put("layout/record_play_videoviewer_0", AppResources.layout.record_play_videoviewer);
      layoutsByTag.put("layout/record_type_item_0", AppResources.layout.record_type_item);
      layoutsByTag.put("layout/recordtype_layout_0", AppResources.layout.recordtype_layout);
      layoutsByTag.put("layout/remote_dev_channel_layout_0", AppResources.layout.remote_dev_channel_layout);
      layoutsByTag.put("layout/remote_event_sub_detection_fragment_0", AppResources.layout.remote_event_sub_detection_fragment);
      layoutsByTag.put("layout/remote_event_sub_setting_fragment_0", AppResources.layout.remote_event_sub_setting_fragment);
      layoutsByTag.put("layout/remote_setting_activity_deterrence_schedule_0", AppResources.layout.remote_setting_activity_deterrence_schedule);
      layoutsByTag.put("layout/remote_setting_activity_region_setting_0", AppResources.layout.remote_setting_activity_region_setting);
      layoutsByTag.put("layout/remote_setting_activity_sound_detection_schedule_0", AppResources.layout.remote_setting_activity_sound_detection_schedule);
      layoutsByTag.put("layout/remote_setting_activity_system_default_0", AppResources.layout.remote_setting_activity_system_default);
      layoutsByTag.put("layout/remote_setting_activity_system_default_cloud_0", AppResources.layout.remote_setting_activity_system_default_cloud);
      layoutsByTag.put("layout/remote_setting_activity_system_holiday_0", AppResources.layout.remote_setting_activity_system_holiday);
      layoutsByTag.put("layout/remote_setting_activity_user_0", AppResources.layout.remote_setting_activity_user);
      layoutsByTag.put("layout/remote_setting_ai_schedules_tab_view_0", AppResources.layout.remote_setting_ai_schedules_tab_view);
      layoutsByTag.put("layout/remote_setting_aty_channel_pir_0", AppResources.layout.remote_setting_aty_channel_pir);
      layoutsByTag.put("layout/remote_setting_disarming_fragment_0", AppResources.layout.remote_setting_disarming_fragment);
      layoutsByTag.put("layout/remote_setting_email_schedule_fragment_0", AppResources.layout.remote_setting_email_schedule_fragment);
      layoutsByTag.put("layout/remote_setting_fragment_alarm_schedule_0", AppResources.layout.remote_setting_fragment_alarm_schedule);
      layoutsByTag.put("layout/remote_setting_fragment_auto_reboot_0", AppResources.layout.remote_setting_fragment_auto_reboot);
      layoutsByTag.put("layout/remote_setting_fragment_channel_motion_0", AppResources.layout.remote_setting_fragment_channel_motion);
      layoutsByTag.put("layout/remote_setting_fragment_common_schedule_0", AppResources.layout.remote_setting_fragment_common_schedule);
      layoutsByTag.put("layout/remote_setting_fragment_container_0", AppResources.layout.remote_setting_fragment_container);
      layoutsByTag.put("layout/remote_setting_fragment_deterrence_0", AppResources.layout.remote_setting_fragment_deterrence);
      layoutsByTag.put("layout/remote_setting_fragment_eco_mode_0", AppResources.layout.remote_setting_fragment_eco_mode);
      layoutsByTag.put("layout/remote_setting_fragment_holiday_edit_0", AppResources.layout.remote_setting_fragment_holiday_edit);
      layoutsByTag.put("layout/remote_setting_fragment_holiday_list_0", AppResources.layout.remote_setting_fragment_holiday_list);
      layoutsByTag.put("layout/remote_setting_fragment_record_schedule_0", AppResources.layout.remote_setting_fragment_record_schedule);
      layoutsByTag.put("layout/remote_setting_fragment_record_setting_0", AppResources.layout.remote_setting_fragment_record_setting);
      layoutsByTag.put("layout/remote_setting_fragment_siren_0", AppResources.layout.remote_setting_fragment_siren);
      layoutsByTag.put("layout/remote_setting_fragment_siren_schedule_0", AppResources.layout.remote_setting_fragment_siren_schedule);
      layoutsByTag.put("layout/remote_setting_fragment_user_list_0", AppResources.layout.remote_setting_fragment_user_list);
      layoutsByTag.put("layout/remote_setting_fragment_user_password_0", AppResources.layout.remote_setting_fragment_user_password);
      layoutsByTag.put("layout/remote_setting_fragment_user_policy_0", AppResources.layout.remote_setting_fragment_user_policy);
      layoutsByTag.put("layout/remote_setting_layout_0", AppResources.layout.remote_setting_layout);
      layoutsByTag.put("layout/remote_setting_schedules_tab_view_0", AppResources.layout.remote_setting_schedules_tab_view);
      layoutsByTag.put("layout/remote_setting_schedules_time_tab_view_0", AppResources.layout.remote_setting_schedules_time_tab_view);
      layoutsByTag.put("layout/remote_setting_stream_fragment_0", AppResources.layout.remote_setting_stream_fragment);
      layoutsByTag.put("layout/remote_setting_temperture_area_setting_fragment_0", AppResources.layout.remote_setting_temperture_area_setting_fragment);
      layoutsByTag.put("layout/remote_setting_videoviewer_0", AppResources.layout.remote_setting_videoviewer);
      layoutsByTag.put("layout/remoteplayback_channel_item_0", AppResources.layout.remoteplayback_channel_item);
      layoutsByTag.put("layout/remoteplayback_device_item_0", AppResources.layout.remoteplayback_device_item);
      layoutsByTag.put("layout/remoteplayback_frag_0", AppResources.layout.remoteplayback_frag);
      layoutsByTag.put("layout/remoteplayback_frag_land_0", AppResources.layout.remoteplayback_frag_land);
      layoutsByTag.put("layout/remoteplaybackvideoviewer_0", AppResources.layout.remoteplaybackvideoviewer);
      layoutsByTag.put("layout/remotesetting_device_item_0", AppResources.layout.remotesetting_device_item);
      layoutsByTag.put("layout/rv_item_check_0", AppResources.layout.rv_item_check);
      layoutsByTag.put("layout/rv_item_saveswitch_0", AppResources.layout.rv_item_saveswitch);
      layoutsByTag.put("layout/rv_item_selection_0", AppResources.layout.rv_item_selection);
      layoutsByTag.put("layout/server_list_frag_0", AppResources.layout.server_list_frag);
      layoutsByTag.put("layout/set_all_stream_0", AppResources.layout.set_all_stream);
      layoutsByTag.put("layout/snapshotdisplay_0", AppResources.layout.snapshotdisplay);
      layoutsByTag.put("layout/stream_type_0", AppResources.layout.stream_type);
      layoutsByTag.put("layout/talk_view_0", AppResources.layout.talk_view);
      layoutsByTag.put("layout/thumbnail_item_0", AppResources.layout.thumbnail_item);
      layoutsByTag.put("layout/thumbnail_layout_0", AppResources.layout.thumbnail_layout);
      layoutsByTag.put("layout/time_picker_dialog_0", AppResources.layout.time_picker_dialog);
      layoutsByTag.put("layout/toolbar_layout_0", AppResources.layout.toolbar_layout);
      layoutsByTag.put("layout/toolbar_layout_cast_0", AppResources.layout.toolbar_layout_cast);
      layoutsByTag.put("layout/toolbar_layout_channel_pair_0", AppResources.layout.toolbar_layout_channel_pair);
      layoutsByTag.put("layout/toolbar_layout_playback_0", AppResources.layout.toolbar_layout_playback);
      layoutsByTag.put("layout/toolbar_layout_wireless_channel_switch_0", AppResources.layout.toolbar_layout_wireless_channel_switch);
      layoutsByTag.put("layout/usbbackup_layout_0", AppResources.layout.usbbackup_layout);
      layoutsByTag.put("layout/usbbackup_update_layout_0", AppResources.layout.usbbackup_update_layout);
      layoutsByTag.put("layout/videoview_item_0", AppResources.layout.videoview_item);
      layoutsByTag.put("layout/view_faceintelligence_0", AppResources.layout.view_faceintelligence);
      // Put order does not matter for lookups, but keys must stay unique. HashMap.put silently
      // replaces the value for an equal key, so a repeated tag keeps only the id written last,
      // with no error at load time. The entries are listed in code-point order of the layout file
      // name, with the directory variants of one name grouped together. A duplicate would sit next
      // to its twin, and a new entry belongs at its sorted position.
      layoutsByTag.put("layout/voice_prompts_activity_0", AppResources.layout.voice_prompts_activity);
    }
  }

  // Maps binding variable ids to their names.
  private static class BrIdStrings {
    /**
     * The capacity of 33 matches the 33 ids, 0 through 32, so the backing arrays do not grow
     * during the static block. SparseArray keeps its keys in a sorted int array and finds them by
     * binary search, so a lookup takes no Integer boxing. Once all puts are done, the keys are
     * contiguous from 0. Index i then holds key i, so valueAt(i) and get(i) return the same name.
     * An id outside 0 to 32 makes get return null rather than throw.
     */
    static final SparseArray<String> variableNames = new SparseArray<String>(33);
    static {
      // Id 1 is written before id 0. SparseArray.put inserts 0 ahead of 1 in its sorted keys and
      // shifts 1 up one slot, so the result is the same as if the lines were in id order. After id
      // 0, ids follow the code-point order of the names, not case-insensitive alphabetical order.
      // "ViewModel" gets 1 because 'V' (86) sorts before every lowercase letter (97 and up).
      // "clickListener" comes right after "click" because a longer string with the same prefix
      // sorts later. The id used when a variable is set on a binding must be the number paired
      // with its name here.
      variableNames.put(1, "ViewModel");
      // In the data binding library, BR._all is 0. Passing it to notifyPropertyChanged signals
      // that every bound property changed, so no named variable takes id 0.
      variableNames.put(0, "_all");
      variableNames.put(2, "aboutmodel");
      variableNames.put(3, "checked");
      variableNames.put(4, "click");
      variableNames.put(5, "clickListener");
      variableNames.put(6, "data");
      variableNames.put(7, "device");
      variableNames.put(8, "deviceModel");
      variableNames.put(9, "groupItemModel");
      variableNames.put(10, "helpitemmodel");
      variableNames.put(11, "helpmodel");
      variableNames.put(12, "inputType");
      variableNames.put(13, "item");
      variableNames.put(14, "localmodel");
      variableNames.put(15, "logItemModel");
      variableNames.put(16, "model");
      variableNames.put(17, "nfSettingVM");
      // "onlineModel" (18) and "onlinemodel" (19) are two distinct variables, because names are
      // case-sensitive. 'M' (77) sorts before 'm' (109), which is why the camel-case spelling gets
      // the lower id. A value set under one id is not seen by a layout that binds the other.
      variableNames.put(18, "onlineModel");
      variableNames.put(19, "onlinemodel");
      variableNames.put(20, "pagerViewModel");
      variableNames.put(21, "playbackmodel");
      variableNames.put(22, "product");
      variableNames.put(23, "selectCount");
      variableNames.put(24, "state");
      variableNames.put(25, "title");
      variableNames.put(26, "titleViewModel");
      // "titleViewModel" (26) and "titleVm" (27) are separate variables with separate ids, even
      // though they share a prefix. They sort on the character after "titleV": 'i' (105) comes
      // before 'm' (109).
      variableNames.put(27, "titleVm");
      variableNames.put(28, "updateUI");
      variableNames.put(29, "view");
      // "viewModel" (30), "viewmodel" (31) and "ViewModel" (1) are three distinct variables. A
      // layout binds exactly one of these spellings. Setting a value through a different
      // spelling's id leaves that layout's variable untouched. Choose the id by the exact name the
      // layout declares.
      variableNames.put(30, "viewModel");
      variableNames.put(31, "viewmodel");
      // "vm" (32) is the highest id. It follows "viewmodel" because 'i' (105) sorts before 'm'
      // (109) in the second character, so it closes the contiguous range 0 to 32 assumed by the
      // capacity above.
      variableNames.put(32, "vm");
    }
  }
}
