/*
 * Turns a layout resource id and its inflated root view into the matching data binding object for
 * this app's layouts. A static SparseIntArray first converts the resource id into a dense code
 * from 1 to 349. getDataBinder then rejects a view without a tag, divides the code into blocks of
 * 50 to pick one of seven switch methods, and that method constructs the binding class only when
 * the tag equals the exact string expected for the layout, throwing otherwise. Two nested holder
 * classes answer the reverse questions, tag string to resource id and variable id to variable
 * name, and collectDependencies supplies two further mappers.
 */
package com.dallatia.camviewplus;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.HelpFragBindingImpl;
import com.dallatia.camviewplus.databinding.HelpItemBindingImpl;
import com.dallatia.camviewplus.databinding.HelpviewListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ItemEventBindingImpl;
import com.dallatia.camviewplus.databinding.ItemIntelligenceType0BindingImpl;
import com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl;
import com.dallatia.camviewplus.databinding.ItemLiveVoicepromptsBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl;
import com.dallatia.camviewplus.databinding.ItemMultipleSelectBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl;
import com.dallatia.camviewplus.databinding.ItemSharpDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ItemTypeFilterChildBindingImpl;
import com.dallatia.camviewplus.databinding.ItemTypeFilterGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlbumfileitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceSnapedDetialItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceSnapedItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacelistitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacesearchresultitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacethumbnailsitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRecordTypeItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteFixItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemAiEventBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckboxTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDateTimeTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDividerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDividerNoTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditDoubleBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTimeBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTipsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemFixMultipleItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemHolidayBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemIpcUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemNotClickableButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordStrengthBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordWithTipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPolicyChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPolicyRvItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPortBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemProgressbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemQrViewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRecordChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRvCheckBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRvCheckTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSeekbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSelectRoundBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSingleChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSkipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSpinnerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSubSettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchTimeTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextThreeSpinnerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTimeTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTwoButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteMultipleCheckItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSplitBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubEventItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingSubItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSwitchAndArrowBindingImpl;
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
import android.util.SparseArray;

/**
 * All tables here are static and are filled once during class initialization, the nested holders
 * on their first use, and no method here writes to them afterwards, so every instance shares the
 * same lookups and carries no state of its own. The three tables must agree. A layout's code in
 * layoutIdLookup selects its switch case, and that case compares the view tag against the same
 * string that LayoutIdHolder maps back to the same resource id. Adding a layout therefore takes
 * one put in each static block plus one case in the method whose block of 50 covers the new code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds 27, the code the static block gives activity_facegroupselection; (27 - 1) / 50 = 0
   * places that code in internalGetViewDataBinding0, under case 27.
   */
  private static final int layoutId27 = 27;

  /**
   * Fields come in runs whose values step by 52, such as 27, 79, 131, 183, 235, 287 and 339, so
   * their textual order says nothing about code order. Each is a compile-time constant, so
   * reordering the declarations never changes a value. This one equals the code of
   * activity_smarthome_content, 79, which lands in group (79 - 1) / 50 = 1.
   */
  private static final int layoutId79 = 79;

  /**
   * Holds 131, the code of fragment_intelligent_schedule; (131 - 1) / 50 = 2, so
   * internalGetViewDataBinding2 builds its binding.
   */
  private static final int layoutId131 = 131;

  /**
   * Holds 183, layout_facesearchresultitem's code, which (183 - 1) / 50 = 3 sends to
   * internalGetViewDataBinding3.
   */
  private static final int layoutId183 = 183;

  /**
   * Holds 235, the code of layout_remote_item_text, in group (235 - 1) / 50 = 4.
   */
  private static final int layoutId235 = 235;

  /**
   * Holds 287, the code of remote_dev_channel_layout. LAYOUT_REMOTEDEVCHANNELLAYOUT, declared
   * further down, has the same value. (287 - 1) / 50 = 5.
   */
  private static final int layoutId287 = 287;

  /**
   * Holds 339, time_picker_dialog's code; (339 - 1) / 50 = 6 puts it in the last switch method.
   */
  private static final int layoutId339 = 339;

  private static final int layoutId28 = 28;

  private static final int layoutId80 = 80;

  private static final int layoutId132 = 132;

  private static final int layoutId184 = 184;

  private static final int layoutId236 = 236;

  private static final int layoutId288 = 288;

  private static final int layoutId340 = 340;

  private static final int layoutId29 = 29;

  private static final int layoutId81 = 81;

  private static final int layoutId133 = 133;

  private static final int layoutId185 = 185;

  private static final int layoutId237 = 237;

  private static final int layoutId289 = 289;

  private static final int layoutId341 = 341;

  private static final int layoutId30 = 30;

  private static final int layoutId82 = 82;

  /**
   * Holds 134, the code of fragment_license_plate, whose case in internalGetViewDataBinding2
   * builds FragmentLicensePlateBindingImpl.
   */
  private static final int layoutId134 = 134;

  private static final int layoutId186 = 186;

  private static final int layoutId238 = 238;

  private static final int layoutId290 = 290;

  private static final int layoutId342 = 342;

  private static final int layoutId31 = 31;

  private static final int layoutId83 = 83;

  /**
   * Holds 135, the code of fragment_list. Its case builds ListBindingImpl from the
   * faceintelligence package, so here the binding class name does not follow the layout name. The
   * only link between the two is this code and the tag string.
   */
  private static final int layoutId135 = 135;

  private static final int layoutId187 = 187;

  private static final int layoutId239 = 239;

  private static final int layoutId291 = 291;

  private static final int layoutId343 = 343;

  private static final int layoutId32 = 32;

  private static final int layoutId84 = 84;

  private static final int layoutId136 = 136;

  private static final int layoutId188 = 188;

  private static final int layoutId240 = 240;

  private static final int layoutId292 = 292;

  private static final int layoutId344 = 344;

  private static final int layoutId33 = 33;

  private static final int layoutId85 = 85;

  private static final int layoutId137 = 137;

  private static final int layoutId189 = 189;

  private static final int layoutId241 = 241;

  private static final int layoutId293 = 293;

  private static final int layoutId345 = 345;

  private static final int layoutId34 = 34;

  private static final int layoutId86 = 86;

  private static final int layoutId138 = 138;

  private static final int layoutId190 = 190;

  private static final int layoutId242 = 242;

  private static final int layoutId294 = 294;

  /**
   * Holds 346, usbbackup_update_layout's code; (346 - 1) / 50 = 6.
   */
  private static final int layoutId346 = 346;

  private static final int layoutId35 = 35;

  private static final int layoutId87 = 87;

  private static final int layoutId139 = 139;

  private static final int layoutId191 = 191;

  private static final int layoutId243 = 243;

  private static final int layoutId295 = 295;

  private static final int layoutId347 = 347;

  private static final int layoutId36 = 36;

  private static final int layoutId88 = 88;

  private static final int layoutId140 = 140;

  private static final int layoutId192 = 192;

  private static final int layoutId244 = 244;

  private static final int layoutId296 = 296;

  private static final int layoutId348 = 348;

  private static final int layoutId37 = 37;

  private static final int layoutId89 = 89;

  private static final int layoutId141 = 141;

  private static final int layoutId193 = 193;

  private static final int layoutId245 = 245;

  private static final int layoutId297 = 297;

  /**
   * Holds 349, the highest code in use and the code of voice_prompts_activity. (349 - 1) / 50 = 6
   * is the largest group index getDataBinder has to handle.
   */
  private static final int layoutId349 = 349;

  private static final int layoutId38 = 38;

  private static final int layoutId90 = 90;

  private static final int layoutId142 = 142;

  private static final int layoutId194 = 194;

  private static final int layoutId246 = 246;

  /**
   * Holds 298, remote_setting_aty_channel_pir's code. It falls in group (298 - 1) / 50 = 5, the
   * block whose switch uses the named LAYOUT_ constants.
   */
  private static final int layoutId298 = 298;

  /**
   * Holds 39, activity_online_device's code; every code from 1 to 50 resolves to group 0.
   */
  private static final int layoutId39 = 39;

  private static final int layoutId91 = 91;

  private static final int layoutId143 = 143;

  private static final int layoutId195 = 195;

  private static final int layoutId247 = 247;

  private static final int layoutId299 = 299;

  private static final int layoutId40 = 40;

  private static final int layoutId92 = 92;

  private static final int layoutId144 = 144;

  private static final int layoutId196 = 196;

  private static final int layoutId248 = 248;

  /**
   * Holds 300, the last code of group 5: (300 - 1) / 50 = 5, while 301 already gives 6. It has the
   * same value as LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT, the label for
   * remote_setting_email_schedule_fragment.
   */
  private static final int layoutId300 = 300;

  private static final int layoutId41 = 41;

  private static final int layoutId93 = 93;

  private static final int layoutId145 = 145;

  private static final int layoutId197 = 197;

  private static final int layoutId249 = 249;

  /**
   * Holds 301, remote_setting_fragment_alarm_schedule's code and the first code of group 6, since
   * (301 - 1) / 50 = 6.
   */
  private static final int layoutId301 = 301;

  private static final int layoutId42 = 42;

  private static final int layoutId94 = 94;

  private static final int layoutId146 = 146;

  private static final int layoutId198 = 198;

  /**
   * Holds 250, layout_sub_switch_and_arrow's code, the last one that (250 - 1) / 50 = 4 sends to
   * internalGetViewDataBinding4.
   */
  private static final int layoutId250 = 250;

  private static final int layoutId302 = 302;

  private static final int layoutId43 = 43;

  private static final int layoutId95 = 95;

  private static final int layoutId147 = 147;

  private static final int layoutId199 = 199;

  /**
   * Holds 251, layout_switchtype1's code, which opens group 5; it has the same value as
   * LAYOUT_LAYOUTSWITCHTYPE1.
   */
  private static final int layoutId251 = 251;

  private static final int layoutId303 = 303;

  private static final int layoutId44 = 44;

  private static final int layoutId96 = 96;

  private static final int layoutId148 = 148;

  /**
   * Holds 200, layout_remote_item_button's code, the last of group 3 because (200 - 1) / 50 = 3.
   */
  private static final int layoutId200 = 200;

  private static final int layoutId252 = 252;

  private static final int layoutId304 = 304;

  private static final int layoutId45 = 45;

  private static final int layoutId97 = 97;

  private static final int layoutId149 = 149;

  /**
   * Holds 201, layout_remote_item_button_text's code, where group 4 begins: (201 - 1) / 50 = 4.
   */
  private static final int layoutId201 = 201;

  private static final int layoutId253 = 253;

  private static final int layoutId305 = 305;

  private static final int layoutId46 = 46;

  private static final int layoutId98 = 98;

  /**
   * Holds 150, group_device_item's code, the final case of internalGetViewDataBinding2.
   */
  private static final int layoutId150 = 150;

  private static final int layoutId202 = 202;

  private static final int layoutId254 = 254;

  private static final int layoutId306 = 306;

  private static final int layoutId47 = 47;

  private static final int layoutId99 = 99;

  /**
   * Holds 151, groupchannel_toolbar_layout's code, the first case of internalGetViewDataBinding3.
   */
  private static final int layoutId151 = 151;

  private static final int layoutId203 = 203;

  private static final int layoutId255 = 255;

  private static final int layoutId307 = 307;

  private static final int layoutId48 = 48;

  /**
   * Holds 100, device_modify_psw's code. (100 - 1) / 50 = 1 keeps it in group 1 even though 100 is
   * a multiple of 50, because getDataBinder subtracts 1 before dividing.
   */
  private static final int layoutId100 = 100;

  private static final int layoutId152 = 152;

  private static final int layoutId204 = 204;

  private static final int layoutId256 = 256;

  /**
   * Holds 308, remote_setting_fragment_holiday_edit's code, whose case builds
   * HolidayEditFragmentBindingImpl from the system.general settings package.
   */
  private static final int layoutId308 = 308;

  private static final int layoutId49 = 49;

  /**
   * Holds 101, dialog_hdd_process's code, the first code of group 2.
   */
  private static final int layoutId101 = 101;

  private static final int layoutId153 = 153;

  private static final int layoutId205 = 205;

  private static final int layoutId257 = 257;

  private static final int layoutId309 = 309;

  /**
   * Holds 50, activity_remote_setting_area_set's code, the last case in
   * internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int layoutId50 = 50;

  private static final int layoutId102 = 102;

  private static final int layoutId154 = 154;

  private static final int layoutId206 = 206;

  private static final int layoutId258 = 258;

  private static final int layoutId310 = 310;

  /**
   * Holds 51, activity_remote_setting_cloud's code, the first case of internalGetViewDataBinding1:
   * (51 - 1) / 50 = 1.
   */
  private static final int layoutId51 = 51;

  private static final int layoutId103 = 103;

  private static final int layoutId155 = 155;

  private static final int layoutId207 = 207;

  private static final int layoutId259 = 259;

  private static final int layoutId311 = 311;

  private static final int layoutId52 = 52;

  private static final int layoutId104 = 104;

  private static final int layoutId156 = 156;

  private static final int layoutId208 = 208;

  private static final int layoutId260 = 260;

  private static final int layoutId312 = 312;

  /**
   * The 1 that getDataBinder subtracts before dividing by 50 matches this lowest code, so codes 1
   * to 50 form group 0 instead of 0 to 49. It is also the value the static block gives
   * about_feedback_device_item, its first put.
   */
  private static final int BASE_LAYOUT_ID = 1;

  private static final int layoutId53 = 53;

  private static final int layoutId105 = 105;

  private static final int layoutId157 = 157;

  private static final int layoutId209 = 209;

  private static final int layoutId261 = 261;

  private static final int layoutId313 = 313;

  /**
   * Holds 2, about_frag's code, served by case 2 of internalGetViewDataBinding0.
   */
  private static final int layoutId2 = 2;

  private static final int layoutId54 = 54;

  private static final int layoutId106 = 106;

  private static final int layoutId158 = 158;

  private static final int layoutId210 = 210;

  private static final int layoutId262 = 262;

  /**
   * Holds 314, remote_setting_fragment_user_list's code, whose case builds
   * UserListFragmentBindingImpl from the system.user settings package.
   */
  private static final int layoutId314 = 314;

  private static final int layoutId3 = 3;

  private static final int layoutId55 = 55;

  private static final int layoutId107 = 107;

  private static final int layoutId159 = 159;

  private static final int layoutId211 = 211;

  private static final int layoutId263 = 263;

  private static final int layoutId315 = 315;

  /**
   * Holds 4, activity_about_feedback's code. Its case builds FeedbackActivityBindingImpl from the
   * about package rather than a class named after the layout.
   */
  private static final int layoutId4 = 4;

  private static final int layoutId56 = 56;

  private static final int layoutId108 = 108;

  private static final int layoutId160 = 160;

  private static final int layoutId212 = 212;

  /**
   * Holds 264, live_frag's code, the same value as LAYOUT_LIVEFRAG, the label that
   * internalGetViewDataBinding5 switches on.
   */
  private static final int layoutId264 = 264;

  private static final int layoutId316 = 316;

  private static final int layoutId5 = 5;

  private static final int layoutId57 = 57;

  private static final int layoutId109 = 109;

  private static final int layoutId161 = 161;

  private static final int layoutId213 = 213;

  private static final int layoutId265 = 265;

  private static final int layoutId317 = 317;

  private static final int layoutId6 = 6;

  private static final int layoutId58 = 58;

  private static final int layoutId110 = 110;

  private static final int layoutId162 = 162;

  private static final int layoutId214 = 214;

  /**
   * Holds 266, the single code shared by all three live_ptz_tool tag variants, since the static
   * block maps one resource id for that layout.
   */
  private static final int layoutId266 = 266;

  private static final int layoutId318 = 318;

  private static final int layoutId7 = 7;

  private static final int layoutId59 = 59;

  private static final int layoutId111 = 111;

  private static final int layoutId163 = 163;

  private static final int layoutId215 = 215;

  private static final int layoutId267 = 267;

  private static final int layoutId319 = 319;

  /**
   * Holds 8, activity_ai_statistics's code, bound by StatisticsActivityBindingImpl from the
   * faceintelligence.statistics package.
   */
  private static final int layoutId8 = 8;

  private static final int layoutId60 = 60;

  private static final int layoutId112 = 112;

  private static final int layoutId164 = 164;

  private static final int layoutId216 = 216;

  private static final int layoutId268 = 268;

  private static final int layoutId320 = 320;

  private static final int layoutId9 = 9;

  private static final int layoutId61 = 61;

  private static final int layoutId113 = 113;

  private static final int layoutId165 = 165;

  private static final int layoutId217 = 217;

  private static final int layoutId269 = 269;

  private static final int layoutId321 = 321;

  private static final int layoutId10 = 10;

  private static final int layoutId62 = 62;

  private static final int layoutId114 = 114;

  private static final int layoutId166 = 166;

  private static final int layoutId218 = 218;

  private static final int layoutId270 = 270;

  private static final int layoutId322 = 322;

  private static final int layoutId11 = 11;

  private static final int layoutId63 = 63;

  private static final int layoutId115 = 115;

  private static final int layoutId167 = 167;

  private static final int layoutId219 = 219;

  private static final int layoutId271 = 271;

  private static final int layoutId323 = 323;

  private static final int layoutId12 = 12;

  private static final int layoutId64 = 64;

  private static final int layoutId116 = 116;

  private static final int layoutId168 = 168;

  private static final int layoutId220 = 220;

  private static final int layoutId272 = 272;

  private static final int layoutId324 = 324;

  private static final int layoutId13 = 13;

  private static final int layoutId65 = 65;

  private static final int layoutId117 = 117;

  private static final int layoutId169 = 169;

  private static final int layoutId221 = 221;

  private static final int layoutId273 = 273;

  /**
   * Holds 325, remoteplayback_frag's code. Its landscape counterpart, remoteplayback_frag_land,
   * has its own code, 326, and its own binding class.
   */
  private static final int layoutId325 = 325;

  private static final int layoutId14 = 14;

  private static final int layoutId66 = 66;

  private static final int layoutId118 = 118;

  private static final int layoutId170 = 170;

  private static final int layoutId222 = 222;

  private static final int layoutId274 = 274;

  private static final int layoutId326 = 326;

  private static final int layoutId15 = 15;

  private static final int layoutId67 = 67;

  /**
   * Holds 119, fragment_ai_statistics's code, bound by StatisticsFragmentBindingImpl in group (119
   * - 1) / 50 = 2.
   */
  private static final int layoutId119 = 119;

  private static final int layoutId171 = 171;

  private static final int layoutId223 = 223;

  private static final int layoutId275 = 275;

  private static final int layoutId327 = 327;

  private static final int layoutId16 = 16;

  private static final int layoutId68 = 68;

  private static final int layoutId120 = 120;

  private static final int layoutId172 = 172;

  private static final int layoutId224 = 224;

  private static final int layoutId276 = 276;

  private static final int layoutId328 = 328;

  private static final int layoutId17 = 17;

  private static final int layoutId69 = 69;

  private static final int layoutId121 = 121;

  private static final int layoutId173 = 173;

  private static final int layoutId225 = 225;

  private static final int layoutId277 = 277;

  private static final int layoutId329 = 329;

  private static final int layoutId18 = 18;

  private static final int layoutId70 = 70;

  private static final int layoutId122 = 122;

  private static final int layoutId174 = 174;

  private static final int layoutId226 = 226;

  private static final int layoutId278 = 278;

  private static final int layoutId330 = 330;

  private static final int layoutId19 = 19;

  private static final int layoutId71 = 71;

  private static final int layoutId123 = 123;

  private static final int layoutId175 = 175;

  private static final int layoutId227 = 227;

  private static final int layoutId279 = 279;

  private static final int layoutId331 = 331;

  private static final int layoutId20 = 20;

  private static final int layoutId72 = 72;

  private static final int layoutId124 = 124;

  private static final int layoutId176 = 176;

  private static final int layoutId228 = 228;

  private static final int layoutId280 = 280;

  private static final int layoutId332 = 332;

  private static final int layoutId21 = 21;

  private static final int layoutId73 = 73;

  private static final int layoutId125 = 125;

  private static final int layoutId177 = 177;

  private static final int layoutId229 = 229;

  private static final int layoutId281 = 281;

  private static final int layoutId333 = 333;

  private static final int layoutId22 = 22;

  private static final int layoutId74 = 74;

  private static final int layoutId126 = 126;

  private static final int layoutId178 = 178;

  private static final int layoutId230 = 230;

  private static final int layoutId282 = 282;

  private static final int layoutId334 = 334;

  /**
   * Holds 23, activity_facealarmsetting's code, bound by FacealarmsettingBindingImpl from the
   * faceintelligence.editgroupinfo package.
   */
  private static final int layoutId23 = 23;

  private static final int layoutId75 = 75;

  private static final int layoutId127 = 127;

  private static final int layoutId179 = 179;

  private static final int layoutId231 = 231;

  private static final int layoutId283 = 283;

  private static final int layoutId335 = 335;

  private static final int layoutId24 = 24;

  private static final int layoutId76 = 76;

  private static final int layoutId128 = 128;

  private static final int layoutId180 = 180;

  private static final int layoutId232 = 232;

  private static final int layoutId284 = 284;

  private static final int layoutId336 = 336;

  private static final int layoutId25 = 25;

  private static final int layoutId77 = 77;

  private static final int layoutId129 = 129;

  private static final int layoutId181 = 181;

  private static final int layoutId233 = 233;

  private static final int layoutId285 = 285;

  private static final int layoutId337 = 337;

  private static final int layoutId26 = 26;

  private static final int layoutId78 = 78;

  private static final int layoutId130 = 130;

  private static final int layoutId182 = 182;

  private static final int layoutId234 = 234;

  private static final int layoutId286 = 286;

  /**
   * Holds 338, thumbnail_layout's code, in group (338 - 1) / 50 = 6.
   */
  private static final int layoutId338 = 338;

  /**
   * The capacity of 349 equals the number of distinct ids declared above, which run 1 through 349
   * with no gaps. Filling every id therefore needs no regrowth of the backing arrays, while a
   * constant above 349 would make the array grow on insert unless this figure is raised with it.
   * The static block below puts one entry per layout. A get for a layout id not put there
   * returns the SparseIntArray default of 0. Because the lowest id is BASE_LAYOUT_ID at 1 and 0 is
   * never declared, a 0 result cannot be mistaken for a real entry.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(349);


  // Maps layout resource ids to their integer codes.
  static {
    // Keys are the resource ids from AppResources.layout and values are the dense codes. This
    // first entry takes code 1, so getDataBinder computes (1 - 1) / 50 = 0 and routes
    // about_feedback_device_item to case 1 of internalGetViewDataBinding0. Each value here must
    // equal a case label in the method that this formula selects. Otherwise getDataBinder ends in
    // another layout's case and throws on the tag, or reaches no case and returns null.
    // SparseIntArray.put replaces the value of a key that is already present, so putting one
    // resource id twice keeps only the later code.
    layoutIdLookup.put(AppResources.layout.about_feedback_device_item, 1);
    layoutIdLookup.put(AppResources.layout.about_frag, 2);
    layoutIdLookup.put(AppResources.layout.about_item, 3);
    // Code 4 goes to case 4, which checks the tag for activity_about_feedback and builds
    // FeedbackActivityBindingImpl. The class name differs from the layout name, so trace this
    // entry by its code, not by its name.
    layoutIdLookup.put(AppResources.layout.activity_about_feedback, 4);
    layoutIdLookup.put(AppResources.layout.activity_about_feedback_device, 5);
    layoutIdLookup.put(AppResources.layout.activity_addextfaceinfos, 6);
    layoutIdLookup.put(AppResources.layout.activity_ai_event_search, 7);
    // activity_ai_statistics takes code 8, and its case builds StatisticsActivityBindingImpl.
    // fragment_ai_statistics takes 119 and a different class, StatisticsFragmentBindingImpl.
    layoutIdLookup.put(AppResources.layout.activity_ai_statistics, 8);
    layoutIdLookup.put(AppResources.layout.activity_aiaddfaces, 9);
    layoutIdLookup.put(AppResources.layout.activity_alarm_io, 10);
    layoutIdLookup.put(AppResources.layout.activity_albumfile, 11);
    layoutIdLookup.put(AppResources.layout.activity_area_setting, 12);
    layoutIdLookup.put(AppResources.layout.activity_camera_mesh, 13);
    layoutIdLookup.put(AppResources.layout.activity_card_modify_psw, 14);
    layoutIdLookup.put(AppResources.layout.activity_channel_battery_power, 15);
    layoutIdLookup.put(AppResources.layout.activity_channelpolicy, 16);
    layoutIdLookup.put(AppResources.layout.activity_channelselection, 17);
    layoutIdLookup.put(AppResources.layout.activity_common_schedule, 18);
    layoutIdLookup.put(AppResources.layout.activity_date_time, 19);
    layoutIdLookup.put(AppResources.layout.activity_download_record, 20);
    layoutIdLookup.put(AppResources.layout.activity_event_list, 21);
    layoutIdLookup.put(AppResources.layout.activity_facealarmoutsetting, 22);
    // Code 23 sends activity_facealarmsetting to case 23, which builds
    // FacealarmsettingBindingImpl. The neighbouring activity_facealarmoutsetting, at 22, uses a
    // class named after its layout.
    layoutIdLookup.put(AppResources.layout.activity_facealarmsetting, 23);
    layoutIdLookup.put(AppResources.layout.activity_facecamera, 24);
    layoutIdLookup.put(AppResources.layout.activity_facegroupmodify_content, 25);
    layoutIdLookup.put(AppResources.layout.activity_facegroups, 26);
    layoutIdLookup.put(AppResources.layout.activity_facegroupselection, 27);
    layoutIdLookup.put(AppResources.layout.activity_facelist, 28);
    layoutIdLookup.put(AppResources.layout.activity_faceshowthumbnailsbyname, 29);
    // activity_facethumbnailsplay and its _land variant are separate resources with the
    // consecutive codes 30 and 31, each with its own case and binding class. They do not share one
    // code the way the live_ptz_tool variants do.
    layoutIdLookup.put(AppResources.layout.activity_facethumbnailsplay, 30);
    layoutIdLookup.put(AppResources.layout.activity_facethumbnailsplay_land, 31);
    layoutIdLookup.put(AppResources.layout.activity_general, 32);
    layoutIdLookup.put(AppResources.layout.activity_help, 33);
    layoutIdLookup.put(AppResources.layout.activity_import_device, 34);
    layoutIdLookup.put(AppResources.layout.activity_information, 35);
    layoutIdLookup.put(AppResources.layout.activity_log_manager, 36);
    layoutIdLookup.put(AppResources.layout.activity_native_remote_setting, 37);
    layoutIdLookup.put(AppResources.layout.activity_notificationsetting, 38);
    layoutIdLookup.put(AppResources.layout.activity_online_device, 39);
    layoutIdLookup.put(AppResources.layout.activity_pair, 40);
    layoutIdLookup.put(AppResources.layout.activity_parameter_copy, 41);
    layoutIdLookup.put(AppResources.layout.activity_playback_setting, 42);
    layoutIdLookup.put(AppResources.layout.activity_policyconfigsselected, 43);
    layoutIdLookup.put(AppResources.layout.activity_pushsubscription, 44);
    // Codes 45 and 46 give the record play layout and its landscape layout separate cases in group
    // 0, each accepting only its own tag.
    layoutIdLookup.put(AppResources.layout.activity_record_play, 45);
    layoutIdLookup.put(AppResources.layout.activity_record_play_land, 46);
    layoutIdLookup.put(AppResources.layout.activity_remote_play, 47);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting, 48);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_ai_video_view, 49);
    // Code 50 is the last one that (code - 1) / 50 maps to group 0.
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_area_set, 50);
    // Code 51 starts group 1: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles this
    // layout.
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_cloud, 51);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_device_upgrad, 52);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_disk_graoup, 53);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_email, 54);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_hdd, 55);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_ipc_format, 56);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_manual_push, 57);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_net_work, 58);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_pair_channel, 59);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_pair_channel_detail, 60);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_pppoe, 61);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_roi, 62);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_rtmpactivity, 63);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_upgrade, 64);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_usb_upgrad, 65);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_video_cover_set, 66);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_wifi_list, 67);
    layoutIdLookup.put(AppResources.layout.activity_remote_setting_wireless, 68);
    layoutIdLookup.put(AppResources.layout.activity_roi_area_setting, 69);
    layoutIdLookup.put(AppResources.layout.activity_sched_time, 70);
    layoutIdLookup.put(AppResources.layout.activity_searchbyname, 71);
    layoutIdLookup.put(AppResources.layout.activity_searchsnapedfaces, 72);
    // activity_select (73) and activity_selection (74) are distinct resources. Their tags differ,
    // so neither case accepts a view inflated from the other.
    layoutIdLookup.put(AppResources.layout.activity_select, 73);
    layoutIdLookup.put(AppResources.layout.activity_selection, 74);
    layoutIdLookup.put(AppResources.layout.activity_set_password, 75);
    layoutIdLookup.put(AppResources.layout.activity_show_device_qr, 76);
    layoutIdLookup.put(AppResources.layout.activity_show_qr, 77);
    layoutIdLookup.put(AppResources.layout.activity_showgetsnapedfaces, 78);
    layoutIdLookup.put(AppResources.layout.activity_smarthome_content, 79);
    layoutIdLookup.put(AppResources.layout.activity_smarthome_email, 80);
    layoutIdLookup.put(AppResources.layout.activity_smarthome_option, 81);
    layoutIdLookup.put(AppResources.layout.activity_snapedfacesdetails, 82);
    layoutIdLookup.put(AppResources.layout.activity_stationdevice_pair, 83);
    layoutIdLookup.put(AppResources.layout.activity_subscription, 84);
    layoutIdLookup.put(AppResources.layout.activity_target_type, 85);
    layoutIdLookup.put(AppResources.layout.activity_thumbnail, 86);
    layoutIdLookup.put(AppResources.layout.activity_video_cover, 87);
    layoutIdLookup.put(AppResources.layout.activity_video_cover_set_view, 88);
    layoutIdLookup.put(AppResources.layout.activity_wireless_channel_switch, 89);
    layoutIdLookup.put(AppResources.layout.add_sched_footer_view, 90);
    layoutIdLookup.put(AppResources.layout.ai_group_item, 91);
    layoutIdLookup.put(AppResources.layout.alarm_motion_setting_activity, 92);
    layoutIdLookup.put(AppResources.layout.alarm_pir_setting_activity, 93);
    layoutIdLookup.put(AppResources.layout.base_header_title_bar, 94);
    layoutIdLookup.put(AppResources.layout.channel_live_setting_activity, 95);
    layoutIdLookup.put(AppResources.layout.dev_channel_layout, 96);
    layoutIdLookup.put(AppResources.layout.device_add_act, 97);
    layoutIdLookup.put(AppResources.layout.device_audio_setting_activity, 98);
    layoutIdLookup.put(AppResources.layout.device_list_item, 99);
    // Code 100 gives (100 - 1) / 50 = 1, so device_modify_psw is the last case of group 1, not the
    // first of group 2.
    layoutIdLookup.put(AppResources.layout.device_modify_psw, 100);
    // Code 101 gives (101 - 1) / 50 = 2; internalGetViewDataBinding2 begins here.
    layoutIdLookup.put(AppResources.layout.dialog_hdd_process, 101);
    layoutIdLookup.put(AppResources.layout.event_setting_activity, 102);
    layoutIdLookup.put(AppResources.layout.event_setting_sub_activity, 103);
    layoutIdLookup.put(AppResources.layout.file_frag, 104);
    layoutIdLookup.put(AppResources.layout.file_grid_item, 105);
    layoutIdLookup.put(AppResources.layout.file_list_item, 106);
    // Trace for fish_eye_view: its resource id yields 107 here, getDataBinder computes (107 - 1) /
    // 50 = 2, and case 107 of internalGetViewDataBinding2 accepts only its own tag before building
    // FishEyeViewBindingImpl.
    layoutIdLookup.put(AppResources.layout.fish_eye_view, 107);
    layoutIdLookup.put(AppResources.layout.fling_device_item, 108);
    layoutIdLookup.put(AppResources.layout.fling_device_view, 109);
    // Code 110 lands in group (110 - 1) / 50 = 2, where case 110 builds
    // FragmentAiAddFaceBindingImpl.
    layoutIdLookup.put(AppResources.layout.fragment_ai_add_face, 110);
    layoutIdLookup.put(AppResources.layout.fragment_ai_add_license_plate, 111);
    layoutIdLookup.put(AppResources.layout.fragment_ai_alarm_setting, 112);
    layoutIdLookup.put(AppResources.layout.fragment_ai_event_detail, 113);
    layoutIdLookup.put(AppResources.layout.fragment_ai_event_list, 114);
    layoutIdLookup.put(AppResources.layout.fragment_ai_event_search, 115);
    layoutIdLookup.put(AppResources.layout.fragment_ai_schedule, 116);
    layoutIdLookup.put(AppResources.layout.fragment_ai_setup1, 117);
    layoutIdLookup.put(AppResources.layout.fragment_ai_setup2, 118);
    // Code 119 routes to case 119 of group 2, which builds StatisticsFragmentBindingImpl from the
    // statistics package.
    layoutIdLookup.put(AppResources.layout.fragment_ai_statistics, 119);
    layoutIdLookup.put(AppResources.layout.fragment_alarm_linkage, 120);
    layoutIdLookup.put(AppResources.layout.fragment_base, 121);
    layoutIdLookup.put(AppResources.layout.fragment_date_time, 122);
    layoutIdLookup.put(AppResources.layout.fragment_device_upgrade, 123);
    layoutIdLookup.put(AppResources.layout.fragment_email, 124);
    // Codes 125 to 127 are the three face layouts whose cases build classes from
    // faceintelligence.editgroupinfo: FacealarmoutsettingBindingImpl, FaceGroupModifyBindingImpl
    // and FaceInfoModifyBindingImpl.
    layoutIdLookup.put(AppResources.layout.fragment_facealarmoutsetting, 125);
    layoutIdLookup.put(AppResources.layout.fragment_facegroupmodify, 126);
    layoutIdLookup.put(AppResources.layout.fragment_faceinfomodify, 127);
    layoutIdLookup.put(AppResources.layout.fragment_general, 128);
    layoutIdLookup.put(AppResources.layout.fragment_imagecontrol, 129);
    layoutIdLookup.put(AppResources.layout.fragment_information, 130);
    layoutIdLookup.put(AppResources.layout.fragment_intelligent_schedule, 131);
    layoutIdLookup.put(AppResources.layout.fragment_ipc_upgrade, 132);
    layoutIdLookup.put(AppResources.layout.fragment_led_status, 133);
    layoutIdLookup.put(AppResources.layout.fragment_license_plate, 134);
    // fragment_list takes code 135 and is bound by ListBindingImpl, declared in the
    // faceintelligence package.
    layoutIdLookup.put(AppResources.layout.fragment_list, 135);
    layoutIdLookup.put(AppResources.layout.fragment_manualpush, 136);
    layoutIdLookup.put(AppResources.layout.fragment_measurement, 137);
    layoutIdLookup.put(AppResources.layout.fragment_network, 138);
    layoutIdLookup.put(AppResources.layout.fragment_port, 139);
    layoutIdLookup.put(AppResources.layout.fragment_pppoe, 140);
    layoutIdLookup.put(AppResources.layout.fragment_remote_setting_rtmp, 141);
    layoutIdLookup.put(AppResources.layout.fragment_sched_time_edit, 142);
    layoutIdLookup.put(AppResources.layout.fragment_sched_time_home, 143);
    layoutIdLookup.put(AppResources.layout.fragment_setting_contents, 144);
    layoutIdLookup.put(AppResources.layout.fragment_setting_sub_contents, 145);
    layoutIdLookup.put(AppResources.layout.fragment_sound_detection, 146);
    layoutIdLookup.put(AppResources.layout.fragment_video_cover, 147);
    layoutIdLookup.put(AppResources.layout.fragment_wireless, 148);
    layoutIdLookup.put(AppResources.layout.group_channel_item, 149);
    // Code 150 closes group 2, since (150 - 1) / 50 = 2.
    layoutIdLookup.put(AppResources.layout.group_device_item, 150);
    // Code 151 opens group 3: (151 - 1) / 50 = 3.
    layoutIdLookup.put(AppResources.layout.groupchannel_toolbar_layout, 151);
    layoutIdLookup.put(AppResources.layout.help_frag, 152);
    layoutIdLookup.put(AppResources.layout.help_item, 153);
    layoutIdLookup.put(AppResources.layout.helpview_list_item, 154);
    layoutIdLookup.put(AppResources.layout.import_device_list_item, 155);
    layoutIdLookup.put(AppResources.layout.item_event, 156);
    // The resource name already ends in _0. The tag that case 157 checks is therefore
    // item_intelligence_type_0 plus the usual _0 ending, giving a doubled _0_0.
    layoutIdLookup.put(AppResources.layout.item_intelligence_type_0, 157);
    layoutIdLookup.put(AppResources.layout.item_intelligence_type_1, 158);
    layoutIdLookup.put(AppResources.layout.item_live_voiceprompts, 159);
    layoutIdLookup.put(AppResources.layout.item_local, 160);
    layoutIdLookup.put(AppResources.layout.item_local_config, 161);
    layoutIdLookup.put(AppResources.layout.item_local_type2, 162);
    layoutIdLookup.put(AppResources.layout.item_multiple_select, 163);
    layoutIdLookup.put(AppResources.layout.item_ptz_curise, 164);
    layoutIdLookup.put(AppResources.layout.item_ptz_preset, 165);
    layoutIdLookup.put(AppResources.layout.item_sharp_device, 166);
    layoutIdLookup.put(AppResources.layout.item_type_filter_child, 167);
    layoutIdLookup.put(AppResources.layout.item_type_filter_group, 168);
    layoutIdLookup.put(AppResources.layout.layout_alarm, 169);
    layoutIdLookup.put(AppResources.layout.layout_albumfileitem, 170);
    layoutIdLookup.put(AppResources.layout.layout_channelpolicyitem, 171);
    layoutIdLookup.put(AppResources.layout.layout_channelselectionitem, 172);
    layoutIdLookup.put(AppResources.layout.layout_edittexttype1, 173);
    layoutIdLookup.put(AppResources.layout.layout_edittexttype2, 174);
    layoutIdLookup.put(AppResources.layout.layout_face_snaped_detial_item, 175);
    layoutIdLookup.put(AppResources.layout.layout_face_snaped_item, 176);
    layoutIdLookup.put(AppResources.layout.layout_facedetectionview, 177);
    layoutIdLookup.put(AppResources.layout.layout_facegroupselectionitem, 178);
    layoutIdLookup.put(AppResources.layout.layout_faceintelligence, 179);
    layoutIdLookup.put(AppResources.layout.layout_faceintelligence_toolbar, 180);
    layoutIdLookup.put(AppResources.layout.layout_facelistitem, 181);
    layoutIdLookup.put(AppResources.layout.layout_faceplay_tool_land, 182);
    layoutIdLookup.put(AppResources.layout.layout_facesearchresultitem, 183);
    layoutIdLookup.put(AppResources.layout.layout_facethumbnailsitem, 184);
    layoutIdLookup.put(AppResources.layout.layout_facevideoviewer, 185);
    // Codes 186 to 188 cover the three jsonpush level layouts, and 189 to 191 the plain level
    // layouts. Each level is a separate resource with its own binding class and tag.
    layoutIdLookup.put(AppResources.layout.layout_jsonpush_level_0, 186);
    layoutIdLookup.put(AppResources.layout.layout_jsonpush_level_1, 187);
    layoutIdLookup.put(AppResources.layout.layout_jsonpush_level_2, 188);
    layoutIdLookup.put(AppResources.layout.layout_level_0, 189);
    layoutIdLookup.put(AppResources.layout.layout_level_1, 190);
    layoutIdLookup.put(AppResources.layout.layout_level_2, 191);
    layoutIdLookup.put(AppResources.layout.layout_notificationsetting, 192);
    layoutIdLookup.put(AppResources.layout.layout_pager_thumbnails, 193);
    layoutIdLookup.put(AppResources.layout.layout_pair_channel_level_0, 194);
    layoutIdLookup.put(AppResources.layout.layout_pair_channel_level_1, 195);
    layoutIdLookup.put(AppResources.layout.layout_record_type_item, 196);
    layoutIdLookup.put(AppResources.layout.layout_record_type_item_header, 197);
    layoutIdLookup.put(AppResources.layout.layout_remote_fix_item_check, 198);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_ai_event, 199);
    // Code 200 is the last of group 3.
    layoutIdLookup.put(AppResources.layout.layout_remote_item_button, 200);
    // Code 201 is the first of group 4, since (201 - 1) / 50 = 4.
    layoutIdLookup.put(AppResources.layout.layout_remote_item_button_text, 201);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_check, 202);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_checkbox_text, 203);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_date_time_text, 204);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_divider, 205);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_divider_no_text, 206);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_edit, 207);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_edit_double, 208);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_edit_time, 209);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_edit_tips, 210);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_fix_multiple_item, 211);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_holiday, 212);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_ipc_upgrade, 213);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_multiple_choice_checkbox_item, 214);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_not_clickable_button, 215);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_password, 216);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_password_strength, 217);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_password_with_tip, 218);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_policy_channel, 219);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_policy_rv_item, 220);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_port, 221);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_progressbar, 222);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_qr_view, 223);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_record_channel, 224);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_rv_check, 225);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_rv_check_text, 226);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_seekbar, 227);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_select_round, 228);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_single_channel, 229);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_skip, 230);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_spinner, 231);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_sub_setting, 232);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_switch, 233);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_switch_time_text, 234);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_text, 235);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_text_three_spinner, 236);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_time_text, 237);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_two_button, 238);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_user, 239);
    layoutIdLookup.put(AppResources.layout.layout_remote_item_user_password_not_null_with_tip, 240);
    layoutIdLookup.put(AppResources.layout.layout_remote_multiple_check_item, 241);
    layoutIdLookup.put(AppResources.layout.layout_remote_title, 242);
    layoutIdLookup.put(AppResources.layout.layout_scalabletimebarview, 243);
    layoutIdLookup.put(AppResources.layout.layout_selectionitem, 244);
    layoutIdLookup.put(AppResources.layout.layout_split, 245);
    layoutIdLookup.put(AppResources.layout.layout_sub_event_item_header, 246);
    layoutIdLookup.put(AppResources.layout.layout_sub_setting_item, 247);
    layoutIdLookup.put(AppResources.layout.layout_sub_setting_item_header, 248);
    layoutIdLookup.put(AppResources.layout.layout_sub_setting_sub_item, 249);
    // Code 250 is the last of group 4.
    layoutIdLookup.put(AppResources.layout.layout_sub_switch_and_arrow, 250);
    // Code 251 begins group 5, whose switch uses named constants. This value must stay equal to
    // LAYOUT_LAYOUTSWITCHTYPE1 for the case label to match.
    layoutIdLookup.put(AppResources.layout.layout_switchtype1, 251);
    layoutIdLookup.put(AppResources.layout.layout_textviewtype1, 252);
    layoutIdLookup.put(AppResources.layout.layout_time_hms, 253);
    layoutIdLookup.put(AppResources.layout.layout_upgrades_head, 254);
    layoutIdLookup.put(AppResources.layout.layout_upgrades_item, 255);
    layoutIdLookup.put(AppResources.layout.layout_upgrades_new_head, 256);
    layoutIdLookup.put(AppResources.layout.layout_upgrades_new_item, 257);
    layoutIdLookup.put(AppResources.layout.layout_wireless_channel_switch_level_0, 258);
    layoutIdLookup.put(AppResources.layout.layout_wireless_channel_switch_level_1, 259);
    layoutIdLookup.put(AppResources.layout.live_channel_group_item, 260);
    layoutIdLookup.put(AppResources.layout.live_channel_item, 261);
    layoutIdLookup.put(AppResources.layout.live_device_item, 262);
    layoutIdLookup.put(AppResources.layout.live_edit_group, 263);
    // live_frag (264) and live_frag_land (265) are separate resources, each with its own code and
    // its own named constant in group 5.
    layoutIdLookup.put(AppResources.layout.live_frag, 264);
    layoutIdLookup.put(AppResources.layout.live_frag_land, 265);
    // One entry covers live_ptz_tool even though three tag variants exist. LayoutIdHolder maps all
    // three variant tags to this same resource id, and case 266 of internalGetViewDataBinding5
    // chooses among three classes by tag.
    layoutIdLookup.put(AppResources.layout.live_ptz_tool, 266);
    layoutIdLookup.put(AppResources.layout.live_tool_land_nav, 267);
    layoutIdLookup.put(AppResources.layout.live_voice_prompts_tool, 268);
    // livevideoviewer takes code 269, which LAYOUT_LIVEVIDEOVIEWER mirrors as the case label in
    // group 5.
    layoutIdLookup.put(AppResources.layout.livevideoviewer, 269);
    layoutIdLookup.put(AppResources.layout.local_frag, 270);
    layoutIdLookup.put(AppResources.layout.log_item, 271);
    layoutIdLookup.put(AppResources.layout.menu_item, 272);
    layoutIdLookup.put(AppResources.layout.notification_alarm_type_item, 273);
    layoutIdLookup.put(AppResources.layout.notification_alarm_type_layout, 274);
    layoutIdLookup.put(AppResources.layout.notification_calendar_layout, 275);
    layoutIdLookup.put(AppResources.layout.notification_channel_item, 276);
    layoutIdLookup.put(AppResources.layout.notification_dev_channel_layout, 277);
    layoutIdLookup.put(AppResources.layout.notification_device_item, 278);
    layoutIdLookup.put(AppResources.layout.notification_frag, 279);
    layoutIdLookup.put(AppResources.layout.notification_tab_item, 280);
    layoutIdLookup.put(AppResources.layout.notification_top_navigation, 281);
    layoutIdLookup.put(AppResources.layout.online_item, 282);
    layoutIdLookup.put(AppResources.layout.panorama_view, 283);
    layoutIdLookup.put(AppResources.layout.record_play_videoviewer, 284);
    layoutIdLookup.put(AppResources.layout.record_type_item, 285);
    layoutIdLookup.put(AppResources.layout.recordtype_layout, 286);
    layoutIdLookup.put(AppResources.layout.remote_dev_channel_layout, 287);
    layoutIdLookup.put(AppResources.layout.remote_event_sub_detection_fragment, 288);
    layoutIdLookup.put(AppResources.layout.remote_event_sub_setting_fragment, 289);
    layoutIdLookup.put(AppResources.layout.remote_setting_activity_deterrence_schedule, 290);
    layoutIdLookup.put(AppResources.layout.remote_setting_activity_region_setting, 291);
    layoutIdLookup.put(AppResources.layout.remote_setting_activity_sound_detection_schedule, 292);
    layoutIdLookup.put(AppResources.layout.remote_setting_activity_system_default, 293);
    layoutIdLookup.put(AppResources.layout.remote_setting_activity_system_default_cloud, 294);
    layoutIdLookup.put(AppResources.layout.remote_setting_activity_system_holiday, 295);
    layoutIdLookup.put(AppResources.layout.remote_setting_activity_user, 296);
    layoutIdLookup.put(AppResources.layout.remote_setting_ai_schedules_tab_view, 297);
    layoutIdLookup.put(AppResources.layout.remote_setting_aty_channel_pir, 298);
    layoutIdLookup.put(AppResources.layout.remote_setting_disarming_fragment, 299);
    // Code 300 is the last of group 5 and equals LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT.
    layoutIdLookup.put(AppResources.layout.remote_setting_email_schedule_fragment, 300);
    // Code 301 begins group 6, whose switch uses numeric labels again.
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_alarm_schedule, 301);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_auto_reboot, 302);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_channel_motion, 303);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_common_schedule, 304);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_container, 305);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_deterrence, 306);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_eco_mode, 307);
    // Codes 308 and 309 are built by HolidayEditFragmentBindingImpl and
    // HolidayListFragmentBindingImpl, from the general and user settings packages respectively.
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_holiday_edit, 308);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_holiday_list, 309);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_record_schedule, 310);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_record_setting, 311);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_siren, 312);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_siren_schedule, 313);
    // Codes 314 to 316 map the user list, password and policy fragments to classes in the
    // system.user settings package.
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_user_list, 314);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_user_password, 315);
    layoutIdLookup.put(AppResources.layout.remote_setting_fragment_user_policy, 316);
    layoutIdLookup.put(AppResources.layout.remote_setting_layout, 317);
    layoutIdLookup.put(AppResources.layout.remote_setting_schedules_tab_view, 318);
    layoutIdLookup.put(AppResources.layout.remote_setting_schedules_time_tab_view, 319);
    layoutIdLookup.put(AppResources.layout.remote_setting_stream_fragment, 320);
    layoutIdLookup.put(AppResources.layout.remote_setting_temperture_area_setting_fragment, 321);
    layoutIdLookup.put(AppResources.layout.remote_setting_videoviewer, 322);
    layoutIdLookup.put(AppResources.layout.remoteplayback_channel_item, 323);
    layoutIdLookup.put(AppResources.layout.remoteplayback_device_item, 324);
    // remoteplayback_frag (325) and remoteplayback_frag_land (326) are looked up independently,
    // like the other portrait and landscape pairs.
    layoutIdLookup.put(AppResources.layout.remoteplayback_frag, 325);
    layoutIdLookup.put(AppResources.layout.remoteplayback_frag_land, 326);
    layoutIdLookup.put(AppResources.layout.remoteplaybackvideoviewer, 327);
    layoutIdLookup.put(AppResources.layout.remotesetting_device_item, 328);
    layoutIdLookup.put(AppResources.layout.rv_item_check, 329);
    layoutIdLookup.put(AppResources.layout.rv_item_saveswitch, 330);
    layoutIdLookup.put(AppResources.layout.rv_item_selection, 331);
    layoutIdLookup.put(AppResources.layout.server_list_frag, 332);
    layoutIdLookup.put(AppResources.layout.set_all_stream, 333);
    layoutIdLookup.put(AppResources.layout.snapshotdisplay, 334);
    layoutIdLookup.put(AppResources.layout.stream_type, 335);
    layoutIdLookup.put(AppResources.layout.talk_view, 336);
    layoutIdLookup.put(AppResources.layout.thumbnail_item, 337);
    layoutIdLookup.put(AppResources.layout.thumbnail_layout, 338);
    layoutIdLookup.put(AppResources.layout.time_picker_dialog, 339);
    layoutIdLookup.put(AppResources.layout.toolbar_layout, 340);
    layoutIdLookup.put(AppResources.layout.toolbar_layout_cast, 341);
    layoutIdLookup.put(AppResources.layout.toolbar_layout_channel_pair, 342);
    layoutIdLookup.put(AppResources.layout.toolbar_layout_playback, 343);
    layoutIdLookup.put(AppResources.layout.toolbar_layout_wireless_channel_switch, 344);
    layoutIdLookup.put(AppResources.layout.usbbackup_layout, 345);
    layoutIdLookup.put(AppResources.layout.usbbackup_update_layout, 346);
    layoutIdLookup.put(AppResources.layout.videoview_item, 347);
    layoutIdLookup.put(AppResources.layout.view_faceintelligence, 348);
    // The last entry, 349, gives (349 - 1) / 50 = 6, the highest group getDataBinder handles. A
    // layout appended after it would take 350, which still routes to group 6 and needs a new case
    // there. Code 351 would compute group 7, which needs a new method and a new switch branch.
    layoutIdLookup.put(AppResources.layout.voice_prompts_activity, 349);
  }


  // Builds the binding implementation for a layout id after checking that the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // getDataBinder enters this switch only for codes 1 to 50. Every case follows one pattern: the
    // tag must equal "layout/" plus the layout name plus "_0" exactly, and then the binding is
    // constructed from the component and the root view. Any other tag value throws. String.equals
    // on the literal returns false for a tag that is not a String, so such a tag also takes the
    // throw path.
    switch(internalId) {
          // Code 1, about_feedback_device_item, is the first entry; (1 - 1) / 50 = 0 is what
          // brings it to this method.
          case 1: {
          // Calling equals on the literal, not on tag, cannot raise a NullPointerException.
          // getDataBinder has already rejected a null tag, so a mismatch here means a tag for
          // another layout or for another resource directory.
          if ("layout/about_feedback_device_item_0".equals(tag)) {
            return new AboutFeedbackDeviceItemBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString, so a tag from another layout shows its
          // own path. IllegalArgumentException is unchecked and propagates out of getDataBinder to
          // the caller.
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
          // activity_about_feedback is bound by FeedbackActivityBindingImpl from the about
          // package, imported next to the databinding classes.
          case 4: {
          if ("layout/activity_about_feedback_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_feedback is invalid. Received: " + tag);
        }
          // The _device variant of the feedback layout has its own code, 5, and its own class,
          // FeedbackDeviceActivityBindingImpl, also from the about package.
          case 5: {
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
          // StatisticsActivityBindingImpl binds activity_ai_statistics; the fragment layout of the
          // same name family is handled at 119 in internalGetViewDataBinding2.
          case 8: {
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
          // activity_facealarmsetting, code 23, binds through FacealarmsettingBindingImpl from
          // faceintelligence.editgroupinfo.
          case 23: {
          if ("layout/activity_facealarmsetting_0".equals(tag)) {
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
          // The portrait and _land face playback layouts each check their own tag, so a view
          // inflated from one cannot be bound with the other's class.
          case 30: {
          if ("layout/activity_facethumbnailsplay_0".equals(tag)) {
            return new ActivityFacethumbnailsplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facethumbnailsplay is invalid. Received: " + tag);
        }
          case 31: {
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
          // Case 45 accepts only the record play tag. The landscape view carries a different tag
          // and belongs to case 46, so passing it with this resource id throws.
          case 45: {
          if ("layout/activity_record_play_0".equals(tag)) {
            return new ActivityRecordPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag);
        }
          case 46: {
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
          // Last case of this method; codes 51 and above belong to internalGetViewDataBinding1.
          case 50: {
          if ("layout/activity_remote_setting_area_set_0".equals(tag)) {
            return new ActivityRemoteSettingAreaSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_setting_area_set is invalid. Received: " + tag);
        }
    }
    // Reached only for a code that has no case above. getDataBinder sends only 1 to 50 here, and
    // each of those has a case.
    return null;
  }


  // Picks the generated binding for internal layout ids 51 to 100, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Handles codes 51 to 100, the range for which (code - 1) / 50 = 1. Each case returns a new
    // binding when the tag string matches exactly and throws IllegalArgumentException otherwise.
    // An unknown code is handled through an explicit default branch.
    switch (internalId) {
      // Code 51, activity_remote_setting_cloud, is the first code routed here.
      case 51: {
        if ("layout/activity_remote_setting_cloud_0".equals(tag)) {
          return new ActivityRemoteSettingCloudBindingImpl(component, view);
        }
        // The message shows the tag actually received, which shows when a view was inflated from a
        // different layout than the resource id passed to getDataBinder.
        throw new IllegalArgumentException("The tag for activity_remote_setting_cloud is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_remote_setting_device_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingDeviceUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_device_upgrad is invalid. Received: " + tag);
      }
      case 53: {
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
      // activity_roi_area_setting (69) and activity_remote_setting_roi (62) are separate layouts
      // with separate tags and classes.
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
        if ("layout/activity_select_0".equals(tag)) {
          return new ActivitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
      }
      // activity_selection's tag differs from activity_select's only by its longer name. The
      // comparison is exact, so a view tagged for one never passes the other's check.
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
      // Trace: add_sched_footer_view is put with 90, (90 - 1) / 50 = 1 routes it here, and the tag
      // check guards construction of AddSchedFooterViewBindingImpl.
      case 90: {
        if ("layout/add_sched_footer_view_0".equals(tag)) {
          return new AddSchedFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_sched_footer_view is invalid. Received: " + tag);
      }
      case 91: {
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
      // Code 100 is the last case here because (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/device_modify_psw_0".equals(tag)) {
          return new DeviceModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_modify_psw is invalid. Received: " + tag);
      }
      // Returns null for a code outside 51 to 100; getDataBinder never passes such a code to this
      // method.
      default:
        return null;
    }
  }


  /**
   * Maps a layout id in the 101 to 150 range and its tag to the matching generated
   * view binding, returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles codes 101 to 150, where (code - 1) / 50 = 2. Several cases here build classes from
    // the faceintelligence packages rather than the databinding package, so a class name is not
    // always the camel-cased layout name.
    switch(internalId) {
      // dialog_hdd_process, code 101, is the first entry of this range.
      case  101: {
        if ("layout/dialog_hdd_process_0".equals(tag)) {
          return new DialogHddProcessBindingImpl(component, view);
        }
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
      // A view inflated from fish_eye_view carries the tag checked here. Its resource id maps to
      // 107, which reaches this case and returns FishEyeViewBindingImpl.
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
      // fragment_ai_statistics uses StatisticsFragmentBindingImpl, the fragment counterpart of the
      // StatisticsActivityBindingImpl built in case 8.
      case  119: {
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
      // fragment_facealarmoutsetting binds through FacealarmoutsettingBindingImpl from
      // faceintelligence.editgroupinfo. ActivityFacealarmoutsettingBindingImpl serves code 22
      // instead.
      case  125: {
        if ("layout/fragment_facealarmoutsetting_0".equals(tag)) {
          return new FacealarmoutsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facealarmoutsetting is invalid. Received: " + tag);
      }
      // FaceGroupModifyBindingImpl binds fragment_facegroupmodify; the class name and the layout
      // name differ in word order and casing.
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
      // fragment_list, code 135, binds through ListBindingImpl from the faceintelligence package.
      case  135: {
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
      // Last case of this range; code 151 belongs to internalGetViewDataBinding3.
      case  150: {
        if ("layout/group_device_item_0".equals(tag)) {
          return new GroupDeviceItemBindingImpl(component, view);
        }
        // Thrown, for example, when group_device_item's resource id is passed with a view whose
        // tag belongs to group_channel_item; the message then shows that other tag.
        throw new IllegalArgumentException("The tag for group_device_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a code without a case. getDataBinder never sends one, since every code from
    // 101 to 150 has a case.
    return null;
  }


  /**
   * Builds the binding for codes 151 to 200, the block where (code - 1) / 50 = 3, after matching
   * the root view's tag exactly. A tag for another layout throws IllegalArgumentException naming
   * the expected layout; a code with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels are plain integers, so each must equal the code the static block puts for its
    // layout. A label out of step sends the view either to another layout's case, where the tag
    // check throws, or to no case at all, giving null.
    switch(internalId) {
      // groupchannel_toolbar_layout, code 151, opens this range.
      case  151: {
        if ("layout/groupchannel_toolbar_layout_0".equals(tag)) {
          return new GroupchannelToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupchannel_toolbar_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/help_frag_0".equals(tag)) {
          return new HelpFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_frag is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/help_item_0".equals(tag)) {
          return new HelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/helpview_list_item_0".equals(tag)) {
          return new HelpviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for helpview_list_item is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/import_device_list_item_0".equals(tag)) {
          return new ImportDeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for import_device_list_item is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      // The expected tag ends in _0_0 because the layout name itself ends in _0 before the usual
      // ending is added; the type_1 case below ends in _1_0.
      case  157: {
        if ("layout/item_intelligence_type_0_0".equals(tag)) {
          return new ItemIntelligenceType0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligence_type_0 is invalid. Received: " + tag);
      }
      // Same doubled ending, with _1, for the second intelligence item layout, which has its own
      // class.
      case  158: {
        if ("layout/item_intelligence_type_1_0".equals(tag)) {
          return new ItemIntelligenceType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligence_type_1 is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_live_voiceprompts_0".equals(tag)) {
          return new ItemLiveVoicepromptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_voiceprompts is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_local_0".equals(tag)) {
          return new ItemLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_local_config_0".equals(tag)) {
          return new ItemLocalConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_local_type2_0".equals(tag)) {
          return new ItemLocalType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_multiple_select_0".equals(tag)) {
          return new ItemMultipleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_select is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_ptz_curise_0".equals(tag)) {
          return new ItemPtzCuriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_curise is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_ptz_preset_0".equals(tag)) {
          return new ItemPtzPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_preset is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_sharp_device_0".equals(tag)) {
          return new ItemSharpDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sharp_device is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_type_filter_child_0".equals(tag)) {
          return new ItemTypeFilterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_filter_child is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_type_filter_group_0".equals(tag)) {
          return new ItemTypeFilterGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_filter_group is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_alarm_0".equals(tag)) {
          return new LayoutAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_albumfileitem_0".equals(tag)) {
          return new LayoutAlbumfileitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_albumfileitem is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_channelpolicyitem_0".equals(tag)) {
          return new LayoutChannelpolicyitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelpolicyitem is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_channelselectionitem_0".equals(tag)) {
          return new LayoutChannelselectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelselectionitem is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/layout_edittexttype1_0".equals(tag)) {
          return new LayoutEdittexttype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype1 is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_edittexttype2_0".equals(tag)) {
          return new LayoutEdittexttype2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype2 is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_face_snaped_detial_item_0".equals(tag)) {
          return new LayoutFaceSnapedDetialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_snaped_detial_item is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/layout_face_snaped_item_0".equals(tag)) {
          return new LayoutFaceSnapedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_snaped_item is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/layout_facedetectionview_0".equals(tag)) {
          return new LayoutFacedetectionviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facedetectionview is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_facegroupselectionitem_0".equals(tag)) {
          return new LayoutFacegroupselectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facegroupselectionitem is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_faceintelligence_0".equals(tag)) {
          return new LayoutFaceintelligenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_faceintelligence_toolbar_0".equals(tag)) {
          return new LayoutFaceintelligenceToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence_toolbar is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/layout_facelistitem_0".equals(tag)) {
          return new LayoutFacelistitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facelistitem is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/layout_faceplay_tool_land_0".equals(tag)) {
          return new LayoutFaceplayToolLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceplay_tool_land is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/layout_facesearchresultitem_0".equals(tag)) {
          return new LayoutFacesearchresultitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facesearchresultitem is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_facethumbnailsitem_0".equals(tag)) {
          return new LayoutFacethumbnailsitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facethumbnailsitem is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/layout_facevideoviewer_0".equals(tag)) {
          return new LayoutFacevideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facevideoviewer is invalid. Received: " + tag);
      }
      // The three jsonpush level layouts, 186 to 188, each need their own tag, so a view inflated
      // from level 1 cannot be bound as level 0.
      case  186: {
        if ("layout/layout_jsonpush_level_0_0".equals(tag)) {
          return new LayoutJsonpushLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_0 is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_jsonpush_level_1_0".equals(tag)) {
          return new LayoutJsonpushLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_1 is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/layout_jsonpush_level_2_0".equals(tag)) {
          return new LayoutJsonpushLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_2 is invalid. Received: " + tag);
      }
      // The plain level layouts, 189 to 191, repeat the pattern with their own tags and classes,
      // separate from the jsonpush ones.
      case  189: {
        if ("layout/layout_level_0_0".equals(tag)) {
          return new LayoutLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_0 is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/layout_level_1_0".equals(tag)) {
          return new LayoutLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_1 is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/layout_level_2_0".equals(tag)) {
          return new LayoutLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_2 is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_notificationsetting_0".equals(tag)) {
          return new LayoutNotificationsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notificationsetting is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/layout_pager_thumbnails_0".equals(tag)) {
          return new LayoutPagerThumbnailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_thumbnails is invalid. Received: " + tag);
      }
      // layout_pair_channel_level_0 and _1 follow the same doubled-ending tag pattern as the other
      // numbered layouts.
      case  194: {
        if ("layout/layout_pair_channel_level_0_0".equals(tag)) {
          return new LayoutPairChannelLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pair_channel_level_0 is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_pair_channel_level_1_0".equals(tag)) {
          return new LayoutPairChannelLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pair_channel_level_1 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_record_type_item_0".equals(tag)) {
          return new LayoutRecordTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_type_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_record_type_item_header_0".equals(tag)) {
          return new LayoutRecordTypeItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_type_item_header is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_remote_fix_item_check_0".equals(tag)) {
          return new LayoutRemoteFixItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_fix_item_check is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_remote_item_ai_event_0".equals(tag)) {
          return new LayoutRemoteItemAiEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_ai_event is invalid. Received: " + tag);
      }
      // Code 200 is the last in this range, since (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/layout_remote_item_button_0".equals(tag)) {
          return new LayoutRemoteItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_button is invalid. Received: " + tag);
      }
    }
    // Fallback for a code with no case; getDataBinder only sends 151 to 200, and all of them are
    // covered.
    return null;
  }


  /*
   * Creates the view binding for the layouts with ids 201 to 250, checking
   * each layout tag before returning the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles codes 201 to 250, where (code - 1) / 50 = 4, mostly row layouts whose names start
    // with layout_remote_item. Each case compares the tag with one exact string, builds the
    // binding on success and otherwise throws IllegalArgumentException carrying the tag it got.
    switch(internalId) {
          // Code 201 starts this range.
          case  201: {
            if ("layout/layout_remote_item_button_text_0".equals(tag)) {
              return new LayoutRemoteItemButtonTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_button_text is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/layout_remote_item_check_0".equals(tag)) {
              return new LayoutRemoteItemCheckBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_check is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/layout_remote_item_checkbox_text_0".equals(tag)) {
              return new LayoutRemoteItemCheckboxTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_checkbox_text is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/layout_remote_item_date_time_text_0".equals(tag)) {
              return new LayoutRemoteItemDateTimeTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_date_time_text is invalid. Received: " + tag);
          }
          case  205: {
            if ("layout/layout_remote_item_divider_0".equals(tag)) {
              return new LayoutRemoteItemDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_divider is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/layout_remote_item_divider_no_text_0".equals(tag)) {
              return new LayoutRemoteItemDividerNoTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_divider_no_text is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/layout_remote_item_edit_0".equals(tag)) {
              return new LayoutRemoteItemEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_edit is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/layout_remote_item_edit_double_0".equals(tag)) {
              return new LayoutRemoteItemEditDoubleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_edit_double is invalid. Received: " + tag);
          }
          case  209: {
            if ("layout/layout_remote_item_edit_time_0".equals(tag)) {
              return new LayoutRemoteItemEditTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_edit_time is invalid. Received: " + tag);
          }
          case  210: {
            if ("layout/layout_remote_item_edit_tips_0".equals(tag)) {
              return new LayoutRemoteItemEditTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_edit_tips is invalid. Received: " + tag);
          }
          case  211: {
            if ("layout/layout_remote_item_fix_multiple_item_0".equals(tag)) {
              return new LayoutRemoteItemFixMultipleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_fix_multiple_item is invalid. Received: " + tag);
          }
          case  212: {
            if ("layout/layout_remote_item_holiday_0".equals(tag)) {
              return new LayoutRemoteItemHolidayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_holiday is invalid. Received: " + tag);
          }
          case  213: {
            if ("layout/layout_remote_item_ipc_upgrade_0".equals(tag)) {
              return new LayoutRemoteItemIpcUpgradeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_ipc_upgrade is invalid. Received: " + tag);
          }
          // The longest tag in this range. Because the comparison is exact, even a trailing
          // difference such as a missing _0 fails and throws.
          case  214: {
            if ("layout/layout_remote_item_multiple_choice_checkbox_item_0".equals(tag)) {
              return new LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_multiple_choice_checkbox_item is invalid. Received: " + tag);
          }
          case  215: {
            if ("layout/layout_remote_item_not_clickable_button_0".equals(tag)) {
              return new LayoutRemoteItemNotClickableButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_not_clickable_button is invalid. Received: " + tag);
          }
          case  216: {
            if ("layout/layout_remote_item_password_0".equals(tag)) {
              return new LayoutRemoteItemPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_password is invalid. Received: " + tag);
          }
          case  217: {
            if ("layout/layout_remote_item_password_strength_0".equals(tag)) {
              return new LayoutRemoteItemPasswordStrengthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_password_strength is invalid. Received: " + tag);
          }
          case  218: {
            if ("layout/layout_remote_item_password_with_tip_0".equals(tag)) {
              return new LayoutRemoteItemPasswordWithTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_password_with_tip is invalid. Received: " + tag);
          }
          case  219: {
            if ("layout/layout_remote_item_policy_channel_0".equals(tag)) {
              return new LayoutRemoteItemPolicyChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_policy_channel is invalid. Received: " + tag);
          }
          case  220: {
            if ("layout/layout_remote_item_policy_rv_item_0".equals(tag)) {
              return new LayoutRemoteItemPolicyRvItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_policy_rv_item is invalid. Received: " + tag);
          }
          case  221: {
            if ("layout/layout_remote_item_port_0".equals(tag)) {
              return new LayoutRemoteItemPortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_port is invalid. Received: " + tag);
          }
          case  222: {
            if ("layout/layout_remote_item_progressbar_0".equals(tag)) {
              return new LayoutRemoteItemProgressbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_progressbar is invalid. Received: " + tag);
          }
          case  223: {
            if ("layout/layout_remote_item_qr_view_0".equals(tag)) {
              return new LayoutRemoteItemQrViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_qr_view is invalid. Received: " + tag);
          }
          case  224: {
            if ("layout/layout_remote_item_record_channel_0".equals(tag)) {
              return new LayoutRemoteItemRecordChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_record_channel is invalid. Received: " + tag);
          }
          case  225: {
            if ("layout/layout_remote_item_rv_check_0".equals(tag)) {
              return new LayoutRemoteItemRvCheckBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_rv_check is invalid. Received: " + tag);
          }
          case  226: {
            if ("layout/layout_remote_item_rv_check_text_0".equals(tag)) {
              return new LayoutRemoteItemRvCheckTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_rv_check_text is invalid. Received: " + tag);
          }
          case  227: {
            if ("layout/layout_remote_item_seekbar_0".equals(tag)) {
              return new LayoutRemoteItemSeekbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_seekbar is invalid. Received: " + tag);
          }
          case  228: {
            if ("layout/layout_remote_item_select_round_0".equals(tag)) {
              return new LayoutRemoteItemSelectRoundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_select_round is invalid. Received: " + tag);
          }
          case  229: {
            if ("layout/layout_remote_item_single_channel_0".equals(tag)) {
              return new LayoutRemoteItemSingleChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_single_channel is invalid. Received: " + tag);
          }
          case  230: {
            if ("layout/layout_remote_item_skip_0".equals(tag)) {
              return new LayoutRemoteItemSkipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_skip is invalid. Received: " + tag);
          }
          case  231: {
            if ("layout/layout_remote_item_spinner_0".equals(tag)) {
              return new LayoutRemoteItemSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_spinner is invalid. Received: " + tag);
          }
          case  232: {
            if ("layout/layout_remote_item_sub_setting_0".equals(tag)) {
              return new LayoutRemoteItemSubSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_sub_setting is invalid. Received: " + tag);
          }
          case  233: {
            if ("layout/layout_remote_item_switch_0".equals(tag)) {
              return new LayoutRemoteItemSwitchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_switch is invalid. Received: " + tag);
          }
          case  234: {
            if ("layout/layout_remote_item_switch_time_text_0".equals(tag)) {
              return new LayoutRemoteItemSwitchTimeTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_switch_time_text is invalid. Received: " + tag);
          }
          case  235: {
            if ("layout/layout_remote_item_text_0".equals(tag)) {
              return new LayoutRemoteItemTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_text is invalid. Received: " + tag);
          }
          case  236: {
            if ("layout/layout_remote_item_text_three_spinner_0".equals(tag)) {
              return new LayoutRemoteItemTextThreeSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_text_three_spinner is invalid. Received: " + tag);
          }
          case  237: {
            if ("layout/layout_remote_item_time_text_0".equals(tag)) {
              return new LayoutRemoteItemTimeTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_time_text is invalid. Received: " + tag);
          }
          case  238: {
            if ("layout/layout_remote_item_two_button_0".equals(tag)) {
              return new LayoutRemoteItemTwoButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_two_button is invalid. Received: " + tag);
          }
          case  239: {
            if ("layout/layout_remote_item_user_0".equals(tag)) {
              return new LayoutRemoteItemUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_user is invalid. Received: " + tag);
          }
          // layout_remote_item_user (239) and this layout (240) are different resources despite
          // the shared prefix, and each case accepts only its own tag.
          case  240: {
            if ("layout/layout_remote_item_user_password_not_null_with_tip_0".equals(tag)) {
              return new LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_user_password_not_null_with_tip is invalid. Received: " + tag);
          }
          case  241: {
            if ("layout/layout_remote_multiple_check_item_0".equals(tag)) {
              return new LayoutRemoteMultipleCheckItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_multiple_check_item is invalid. Received: " + tag);
          }
          case  242: {
            if ("layout/layout_remote_title_0".equals(tag)) {
              return new LayoutRemoteTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_title is invalid. Received: " + tag);
          }
          case  243: {
            if ("layout/layout_scalabletimebarview_0".equals(tag)) {
              return new LayoutScalabletimebarviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_scalabletimebarview is invalid. Received: " + tag);
          }
          case  244: {
            if ("layout/layout_selectionitem_0".equals(tag)) {
              return new LayoutSelectionitemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_selectionitem is invalid. Received: " + tag);
          }
          case  245: {
            if ("layout/layout_split_0".equals(tag)) {
              return new LayoutSplitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_split is invalid. Received: " + tag);
          }
          case  246: {
            if ("layout/layout_sub_event_item_header_0".equals(tag)) {
              return new LayoutSubEventItemHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_event_item_header is invalid. Received: " + tag);
          }
          case  247: {
            if ("layout/layout_sub_setting_item_0".equals(tag)) {
              return new LayoutSubSettingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_setting_item is invalid. Received: " + tag);
          }
          case  248: {
            if ("layout/layout_sub_setting_item_header_0".equals(tag)) {
              return new LayoutSubSettingItemHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_setting_item_header is invalid. Received: " + tag);
          }
          case  249: {
            if ("layout/layout_sub_setting_sub_item_0".equals(tag)) {
              return new LayoutSubSettingSubItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_setting_sub_item is invalid. Received: " + tag);
          }
          // Code 250 is the last in this range; 251 moves on to internalGetViewDataBinding5.
          case  250: {
            if ("layout/layout_sub_switch_and_arrow_0".equals(tag)) {
              return new LayoutSubSwitchAndArrowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_switch_and_arrow is invalid. Received: " + tag);
          }
    }
    // Fallback for codes without a case; every code from 201 to 250 has one.
    return null;
  }


  /**
   * Named labels for the group 5 switch. Each is a compile-time constant, as a case label must be,
   * and each must equal the code the static block puts for the same layout. For example,
   * layout_switchtype1 is put with 251, (251 - 1) / 50 = 5 sends it to
   * internalGetViewDataBinding5, and this label picks its case there.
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

  /**
   * 260 is live_channel_group_item's code in the static block.
   */
  private static final int LAYOUT_LIVECHANNELGROUPITEM = 260;

  private static final int LAYOUT_LIVECHANNELITEM = 261;

  private static final int LAYOUT_LIVEDEVICEITEM = 262;

  private static final int LAYOUT_LIVEEDITGROUP = 263;

  /**
   * 264 and 265 separate live_frag from live_frag_land. The two tags differ only in the _land
   * part, and each case accepts only its own.
   */
  private static final int LAYOUT_LIVEFRAG = 264;

  private static final int LAYOUT_LIVEFRAGLAND = 265;

  /**
   * 266 is the single code for live_ptz_tool; the case under this label accepts three different
   * tags.
   */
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

  /**
   * 283 is panorama_view's code; (283 - 1) / 50 = 5.
   */
  private static final int LAYOUT_PANORAMAVIEW = 283;

  private static final int LAYOUT_RECORDPLAYVIDEOVIEWER = 284;

  private static final int LAYOUT_RECORDTYPEITEM = 285;

  private static final int LAYOUT_RECORDTYPELAYOUT = 286;

  private static final int LAYOUT_REMOTEDEVCHANNELLAYOUT = 287;

  private static final int LAYOUT_REMOTEEVENTSUBDETECTIONFRAGMENT = 288;

  private static final int LAYOUT_REMOTEEVENTSUBSETTINGFRAGMENT = 289;

  /**
   * Codes 290 to 299 are remote_setting activity and fragment layouts. Each label here must match
   * the value put for its layout in the static block.
   */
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
   * 300 is the last code of this block: (300 - 1) / 50 = 5, whereas 301 gives 6 and moves to
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT = 300;
  /**
   * Builds the binding for codes 251 to 300, switching on the named LAYOUT_ constants declared
   * just above instead of literals. Each case matches the tag exactly and throws
   * IllegalArgumentException for any other tag. One case, live_ptz_tool, accepts tags from three
   * Android resource directories and returns a different class for each.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A label whose value drifted from its put value would either miss every case and return null,
    // or hit another layout's case and throw there.
    switch(internalId) {
      // Code 251, the first of this block.
      case LAYOUT_LAYOUTSWITCHTYPE1: {
        if ("layout/layout_switchtype1_0".equals(tag)) {
          return new LayoutSwitchtype1BindingImpl(component, view);
        }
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
        // Example: if live_frag's resource id is passed with a view tagged for live_frag_land,
        // code 264 reaches this case, equals fails, and this line throws with the _land tag in the
        // message.
        throw new IllegalArgumentException("The tag for live_frag is invalid. Received: " + tag);
      }
      // live_frag_land is bound by its own class, LiveFragLandBindingImpl.
      case LAYOUT_LIVEFRAGLAND: {
        if ("layout/live_frag_land_0".equals(tag)) {
          return new LiveFragLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
      }
      // Three resource directories supply live_ptz_tool: the right-to-left layout directory
      // (ldrtl), the smallest-width 550dp portrait directory, and the default. Each yields a
      // different tag and therefore a different binding class, even though all three share one
      // resource id and one code.
      case LAYOUT_LIVEPTZTOOL: {
        // The three tags are distinct strings, so at most one test passes and the order of the
        // checks does not change the result.
        if ("layout-ldrtl/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingLdrtlImpl(component, view);
        }
        // Matches the layout from the sw550dp-port directory.
        if ("layout-sw550dp-port/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingSw550dpPortImpl(component, view);
        }
        // The default layout directory is tested last; a tag that matches none of the three
        // reaches the throw.
        if ("layout/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingImpl(component, view);
        }
        // One message covers all three variants and shows the tag that failed every comparison.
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
      // Last case of this block, for code 300.
      case LAYOUT_REMOTESETTINGEMAILSCHEDULEFRAGMENT: {
        if ("layout/remote_setting_email_schedule_fragment_0".equals(tag)) {
          return new RemoteSettingEmailScheduleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_email_schedule_fragment is invalid. Received: " + tag);
      }
    }
    // Fallback for codes with no label above; getDataBinder sends only 251 to 300, and all of them
    // are labelled.
    return null;
  }

  /*
   *  Provides access to all data binding mappings.
   */

    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Handles codes 301 to 349, where (code - 1) / 50 = 6. The block holds 49 cases because
        // the codes stop at 349. Labels return to integer literals, so each must match the static
        // block's value for its layout.
        switch (internalId) {
                // Code 301 starts this block.
                case 301: {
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
                // The holiday edit fragment binds through HolidayEditFragmentBindingImpl from the
                // system.general settings package.
                case 308: {
                    if ("layout/remote_setting_fragment_holiday_edit_0".equals(tag)) {
                        return new HolidayEditFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment_holiday_edit is invalid. Received: " + tag);
                }
                // HolidayListFragmentBindingImpl comes from the system.user package, unlike the
                // edit class above.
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
                // Codes 314 to 316 bind the user list, password and policy fragments with classes
                // from the system.user package.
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
                // remoteplayback_frag_land has its own tag and class, separate from code 325.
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
                // 349 is the highest code. A layout added at 350 would need a new case here, since
                // (350 - 1) / 50 = 6.
                case 349: {
                    if ("layout/voice_prompts_activity_0".equals(tag)) {
                        return new VoicePromptsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voice_prompts_activity is invalid. Received: " + tag);
                }
        }
        // Reached for a code with no case, such as a code of 350 added to the static block without
        // a case.
        return null;
    }

    /**
     * Returns the other mappers that the bindings may rely on. A new list with new instances is
     * built on each call, so a caller may keep or change it without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper from the androidx data binding base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the other UI package, imported by its fully qualified name because its class
        // shares this class's simple name.
        result.add(new com.obrora.uikit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding variable id into its name using BrIdStrings. Ids 0 to 32 have names;
     * SparseArray.get returns null for any other id, and that null is passed straight back. For
     * example, 16 yields "model" while 33 yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first read of BrIdStrings.variableNames triggers that holder's class initialization,
        // so the name table is built on the first call rather than when this mapper loads.
        String tmpVal = BrIdStrings.variableNames.get(localId);
        return tmpVal;
    }

    /**
     * Main entry point: turns a layout resource id and its inflated root view into a binding. The
     * resource id becomes a code, a null view tag is rejected, and the code picks one of seven
     * range methods, which check the tag and construct the class. It returns null for a resource
     * id not in layoutIdLookup, throws RuntimeException for an untagged view, and throws
     * IllegalArgumentException for a tag that belongs to another layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id the static block never put yields 0.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Every stored code lies between 1 and 349, so this test only filters out the not-found 0.
        if(localizedLayoutId > 0) {
            // The tag is read once and handed to the range method, which compares it with the
            // expected strings.
            final Object tag = view.getTag();
            // Because of this check, a failed equals in a range method always means a tag of the
            // wrong value or type, never a missing one.
            if(tag == null) {
                // Unchecked RuntimeException: a mapped layout whose root view has no tag cannot be
                // bound here.
                throw new RuntimeException("view must have a tag");
            }
            // Layout bindings are split into groups of 50 per lookup method
            switch((localizedLayoutId - 1) / 50) {
                // Worked through: code 1 gives (1 - 1) / 50 = 0 and code 50 gives 49 / 50 = 0,
                // both here, while 51 gives 50 / 50 = 1. Without the minus one, 50 would land in
                // group 1, where no case for it exists.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Codes 51 to 100; for example, 100 gives 99 / 50 = 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Codes 101 to 150; 150 gives 149 / 50 = 2.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                // Codes 151 to 200; 151 gives 150 / 50 = 3.
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                // Codes 201 to 250; 250 gives 249 / 50 = 4.
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
                // Codes 251 to 300, handled by the method whose labels are named constants.
                case 5: {
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                }
                // Codes 301 to 349. With 349 the highest code, (349 - 1) / 50 = 6 is the largest
                // group reached. A code of 351 or more would give 7, match no case here, and fall
                // through to the null below.
                case 6: {
                    return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned when the resource id is unmapped, or when a code's group has no branch.
        return null;
    }

    /**
     * Looks up the resource id for a root view tag through LayoutIdHolder and returns 0 for a null
     * or unknown tag. All three live_ptz_tool tags give the same id. The map is built on the first
     * call that reaches LayoutIdHolder.
     */
    @Override
    public int getLayoutId(String tag) {
        // The early return keeps a null tag from loading LayoutIdHolder. A HashMap lookup of null
        // would find no entry here and also lead to 0.
        if (tag == null) {
            return 0;
        }
        // Keys are full tag strings including the directory part before the slash, for example the
        // about_frag tag under "layout/". A tag from an unlisted directory does not match.
        Integer tmpVal = LayoutIdHolder.layoutsByTag.get(tag);
        // Unboxes the Integer that was found. A missing entry gives null, which is returned as 0,
        // the same value used for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant taking several root views. For a mapped layout it throws RuntimeException when the
     * first view of a non-empty array has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Same code lookup as the single-view method; 0 means the resource id is not mapped, and
        // then no check is done.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only view[0] is inspected; a null or empty array skips the check.
            if(view != null && view.length > 0
                        && view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


  // Maps layout tags to layout resource ids.
  private static class LayoutIdHolder {
    /**
     * 351 entries go in: one per layout plus two extra tags for live_ptz_tool's variant
     * directories. HashMap sizes its table to the next power of two, 512, whose default 0.75 load
     * factor gives a threshold of 384, so the 351 puts finish without a resize.
     */
    static final HashMap<String, Integer> layoutsByTag = new HashMap<String, Integer>(351);
    static {
      // Keys must match, character for character, the literals the range methods compare against.
      // This entry pairs with case 1 of internalGetViewDataBinding0.
      layoutsByTag.put("layout/about_feedback_device_item_0", AppResources.layout.about_feedback_device_item);
      layoutsByTag.put("layout/about_frag_0", AppResources.layout.about_frag);
      layoutsByTag.put("layout/about_item_0", AppResources.layout.about_item);
      // The key follows the layout name, activity_about_feedback, even though its binding class is
      // FeedbackActivityBindingImpl; this map does not involve class names.
      layoutsByTag.put("layout/activity_about_feedback_0", AppResources.layout.activity_about_feedback);
      layoutsByTag.put("layout/activity_about_feedback_device_0", AppResources.layout.activity_about_feedback_device);
      layoutsByTag.put("layout/activity_addextfaceinfos_0", AppResources.layout.activity_addextfaceinfos);
      layoutsByTag.put("layout/activity_ai_event_search_0", AppResources.layout.activity_ai_event_search);
      // activity_ai_statistics maps back to its resource id, which layoutIdLookup turns into code
      // 8.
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
      // Entries keep the alphabetical order of layoutIdLookup. HashMap does not depend on
      // insertion order, so the order here only eases comparison between the two blocks.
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
      // add_sched_footer_view's resource id, which layoutIdLookup turns into code 90.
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
      // fragment_ai_statistics pairs with case 119 of internalGetViewDataBinding2.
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
      // fragment_list's resource id, bound by ListBindingImpl under code 135.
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
      // The key ends in _0_0 because the layout name ends in _0. It must match the literal in case
      // 157 exactly.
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
      // Same doubled ending for each jsonpush level; levels 0, 1 and 2 are distinct keys.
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
      // From here on the resource ids correspond to the group 5 codes, 251 onward.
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
      // Three keys share the live_ptz_tool resource id: this right-to-left directory variant, the
      // sw550dp portrait variant and the default. getLayoutId therefore returns the same id for
      // each, while case 266 in getDataBinder's path tells them apart by the same strings.
      layoutsByTag.put("layout-ldrtl/live_ptz_tool_0", AppResources.layout.live_ptz_tool);
      // Second variant. The keys differ in their directory part, so neither entry replaces the
      // other.
      layoutsByTag.put("layout-sw550dp-port/live_ptz_tool_0", AppResources.layout.live_ptz_tool);
      // Default variant, the last of the three.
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
      // First of the layouts coded 301 onward in layoutIdLookup.
      layoutsByTag.put("layout/remote_setting_fragment_alarm_schedule_0", AppResources.layout.remote_setting_fragment_alarm_schedule);
      layoutsByTag.put("layout/remote_setting_fragment_auto_reboot_0", AppResources.layout.remote_setting_fragment_auto_reboot);
      layoutsByTag.put("layout/remote_setting_fragment_channel_motion_0", AppResources.layout.remote_setting_fragment_channel_motion);
      layoutsByTag.put("layout/remote_setting_fragment_common_schedule_0", AppResources.layout.remote_setting_fragment_common_schedule);
      layoutsByTag.put("layout/remote_setting_fragment_container_0", AppResources.layout.remote_setting_fragment_container);
      layoutsByTag.put("layout/remote_setting_fragment_deterrence_0", AppResources.layout.remote_setting_fragment_deterrence);
      layoutsByTag.put("layout/remote_setting_fragment_eco_mode_0", AppResources.layout.remote_setting_fragment_eco_mode);
      // Holiday edit fragment; its binding class is HolidayEditFragmentBindingImpl, which this map
      // never names.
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
      // Last key, voice_prompts_activity, code 349 in layoutIdLookup. The block puts 351 keys in
      // total.
      layoutsByTag.put("layout/voice_prompts_activity_0", AppResources.layout.voice_prompts_activity);
    }
  }

  // Maps binding variable ids to their names.
  private static class BrIdStrings {
    /**
     * Capacity 33 fits ids 0 to 32 without growth.
     */
    static final SparseArray<String> variableNames = new SparseArray<String>(33);
    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted, so insertion order does not
      // affect get.
      variableNames.put(1, "ViewModel");
      // Id 0 holds the name "_all" exactly as given; convertBrIdToString(0) returns it.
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
      // 16 maps to "model", the example traced for convertBrIdToString.
      variableNames.put(16, "model");
      variableNames.put(17, "nfSettingVM");
      // Ids 18 and 19 differ only in letter case, and a lookup by id returns each name exactly as
      // stored.
      variableNames.put(18, "onlineModel");
      variableNames.put(19, "onlinemodel");
      variableNames.put(20, "pagerViewModel");
      variableNames.put(21, "playbackmodel");
      variableNames.put(22, "product");
      variableNames.put(23, "selectCount");
      variableNames.put(24, "state");
      variableNames.put(25, "title");
      variableNames.put(26, "titleViewModel");
      variableNames.put(27, "titleVm");
      variableNames.put(28, "updateUI");
      variableNames.put(29, "view");
      // Ids 1, 30 and 31 hold three spellings that differ only in case. They are separate
      // variables, and convertBrIdToString returns whichever one the id selects.
      variableNames.put(30, "viewModel");
      variableNames.put(31, "viewmodel");
      // Highest id, 32; convertBrIdToString returns null for 33 and above and for negative ids.
      variableNames.put(32, "vm");
    }
  }
}
