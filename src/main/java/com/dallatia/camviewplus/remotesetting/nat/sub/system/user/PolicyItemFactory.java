/*
 * Turns a device user's permission data into list items for the permission settings screen.
 * generatePolicyItems makes a CheckSettingItem for each permission flag present on the device,
 * most of them also gated by the range bean permissionItems, then sorts them by enum name.
 * generatePolicyChannelItems makes PolicyChannelItems for the backup, live, playback and PTZ
 * permissions when the range gives them a channel list. Every item id is the ordinal of a
 * PolicyItemType constant, which fromInt turns back into the constant, so ids depend on the enum's
 * declaration order.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PolicyItemFactory {

    /**
     * Every check item in generatePolicyItems is built here, from a PolicyItemType ordinal as id
     * and an already resolved label string.
     */
    public static CheckSettingItem createCheckItem(int id, String labelTxt) {
        return new CheckSettingItem(id, labelTxt);
    }

    /**
     * Each item's checkbox value starts from the matching field of permissionInfo. Most flags
     * appear only when the range bean also defines them. Manual record, RTSP, face search, license
     * plate and change password need only the device value, so with a null permissionItems those
     * five are the only items produced.
     */
    public static List<CheckSettingItem> generatePolicyItems(UserPermissionInfo permissionInfo, UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems permissionItems) {
        List<CheckSettingItem> items = new ArrayList<>();

        // Returns null rather than an empty list when there is no permission data, so callers must
        // check for null before using the result.
        if (permissionInfo == null)
            return null;

        // 日志搜索
        if (permissionInfo.getLogSearch() != null && permissionItems != null && permissionItems.getLogSearch() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.LOG_SEARCH.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LOG_SEARCH));
            // The label value holds the checkbox state, so the item opens checked or unchecked as
            // the device reports.
            item.getLabelValue().setValue(permissionInfo.getLogSearch());
            items.add(item);
        }

        // 参数配置
        if (permissionInfo.getParameter() != null && permissionItems != null && permissionItems.getParameter() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.PARAMETER.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PARAMETER));
            item.getLabelValue().setValue(permissionInfo.getParameter());
            items.add(item);
        }

        // 系统重启
        if (permissionInfo.getAutoReboot() != null && permissionItems != null && permissionItems.getAutoReboot() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.AUTO_REBOOT.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_AUTO_REBOOT));
            item.getLabelValue().setValue(permissionInfo.getAutoReboot());
            items.add(item);
        }

        // 手动录像
        if (permissionInfo.getManualRecord() != null) {
            // Gated only on the device value and not on the range bean, as are the RTSP, face
            // search, license plate and change password items below.
            CheckSettingItem item = createCheckItem(PolicyItemType.MANUAL_RECORD.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_MANUAL_RECORD));
            item.getLabelValue().setValue(permissionInfo.getManualRecord());
            items.add(item);
        }

        // 硬盘管理
        if (permissionInfo.getDisk() != null && permissionItems != null && permissionItems.getDisk() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.DISK_MANAGEMENT.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_DISK_MANAGEMENT));
            item.getLabelValue().setValue(permissionInfo.getDisk());
            items.add(item);
        }

        // 远程登录
        if (permissionInfo.getRemoteLogin() != null && permissionItems != null && permissionItems.getRemoteLogin() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.REMOTE_LOGIN.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_REMOTE_LOGIN));
            item.getLabelValue().setValue(permissionInfo.getRemoteLogin());
            items.add(item);
        }

        // SEQ控制
        if (permissionInfo.getSeqControl() != null && permissionItems != null && permissionItems.getSeqControl() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.SEQ_CONTROL.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_SEQ_CONTROL));
            item.getLabelValue().setValue(permissionInfo.getSeqControl());
            items.add(item);
        }

        // 手动抓拍
        if (permissionInfo.getManualCapture() != null && permissionItems != null && permissionItems.getAnualCapture() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.MANUAL_CAPTURE.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_MANUAL_CAPTURE));
            item.getLabelValue().setValue(permissionInfo.getManualCapture());
            items.add(item);
        }

        // 音频管理
        if (permissionInfo.getAudio() != null && permissionItems != null && permissionItems.getAudio() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.AUDIO.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_AUDIO));
            item.getLabelValue().setValue(permissionInfo.getAudio());
            items.add(item);
        }

        // RTSP
        if (permissionInfo.getRtspRight() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.RTSP.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_RTSP));
            item.getLabelValue().setValue(permissionInfo.getRtspRight());
            items.add(item);
        }

        // 人脸搜索
        if (permissionInfo.getFaceSearch() != null) {
            // Labelled with the face database management string; the license plate item likewise
            // uses its management string.
            CheckSettingItem item = createCheckItem(PolicyItemType.FACE_SEARCH.ordinal(), StringUtils.getString(R.string.IDS_FACE_DATABASE_MANAGEMENT));
            item.getLabelValue().setValue(permissionInfo.getFaceSearch());
            items.add(item);
        }

        // 车牌搜索
        if (permissionInfo.getLicensePlate() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.LICENSE_PLATE.ordinal(), StringUtils.getString(R.string.IDS_LICENSE_PLATE_MANAGEMENT));
            item.getLabelValue().setValue(permissionInfo.getLicensePlate());
            items.add(item);
        }

        // 修改密码
        if (permissionInfo.getChangePassword() != null) {
            CheckSettingItem item = createCheckItem(PolicyItemType.CHANGE_PASSWORD.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_CHANGE));
            item.getLabelValue().setValue(permissionInfo.getChangePassword());
            items.add(item);
        }

        // These four permissions can also be set per channel. A plain check item is made only when
        // the range defines the enable flag and has no channel list. When a channel list exists,
        // generatePolicyChannelItems builds the item instead, so the same permission is not
        // produced by both methods.
        if (permissionItems != null) {
            // 备份权限
            if (permissionInfo.getBackupEnable() != null && permissionItems.getBackupEnable() != null && permissionItems.getBackupChannel() == null) {
                // The item is only added inside the inner check, after its checkbox value is set
                // from the device's enable flag.
                CheckSettingItem item = createCheckItem(PolicyItemType.BACK_UP.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_BACKUP));
                if (permissionInfo.getBackupEnable() != null) {
                    item.getLabelValue().setValue(permissionInfo.getBackupEnable());
                    items.add(item);
                }
            }

            // 实时预览权限
            if (permissionInfo.getLiveEnable() != null && permissionItems.getLiveEnable() != null && permissionItems.getLiveChannel() == null) {
                CheckSettingItem item = createCheckItem(PolicyItemType.LIVE.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LIVE));
                if (permissionInfo.getLiveEnable() != null) {
                    item.getLabelValue().setValue(permissionInfo.getLiveEnable());
                    items.add(item);
                }
            }

            // 回放权限
            if (permissionInfo.getPlaybackEnable() != null && permissionItems.getPlaybackEnable() != null && permissionItems.getPlaybackChannel() == null) {
                CheckSettingItem item = createCheckItem(PolicyItemType.PLAY_BACK.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PLAYBACK));
                if (permissionInfo.getPlaybackEnable() != null) {
                    item.getLabelValue().setValue(permissionInfo.getPlaybackEnable());
                    items.add(item);
                }
            }

            // PTZ 控制权限
            if (permissionInfo.getPtzEnable() != null && permissionItems.getPtzEnable() != null && permissionItems.getPtzChannel() == null) {
                CheckSettingItem item = createCheckItem(PolicyItemType.PTZ.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PTZ_CONTROL));
                if (permissionInfo.getPtzEnable() != null) {
                    item.getLabelValue().setValue(permissionInfo.getPtzEnable());
                    items.add(item);
                }
            }
        }

        // Sorting uses the PolicyItemType constant name, not the translated label, so the order
        // stays the same in every language; for example AUDIO comes before LOG_SEARCH, and
        // LICENSE_PLATE before LIVE.
        Collator collator = Collator.getInstance(Locale.ENGLISH); // 使用英文排序
        Collections.sort(items, (o1, o2) -> collator.compare(PolicyItemType.fromInt(o1.getId()).name(), PolicyItemType.fromInt(o2.getId()).name()));

        return items;
    }

    /**
     * Both arguments must be non-null, since neither is checked here. Each item gets its channel
     * range from the range bean, its chosen channels from permissionInfo and its overall on/off
     * state from the permission's enable flag. The list keeps the fixed order backup, live,
     * playback, PTZ and is not sorted.
     */
    public static List<PolicyChannelItem> generatePolicyChannelItems(UserPermissionInfo permissionInfo, UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems permissionItems) {
        List<PolicyChannelItem> items = new ArrayList<>();

        // 备份通道权限
        if (permissionInfo.getBackupEnable() != null && permissionItems.getBackupChannel() != null && permissionItems.getBackupChannel().getItems() != null) {
            PolicyChannelItem item = getPolicyChannelItem(permissionItems.getBackupChannel().getItems().getItems(), PolicyItemType.BACK_UP_CHANNEL.ordinal(), permissionInfo.getBackupChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_BACKUP));
            // getSelected holds the permission's enable flag, kept apart from which channels are
            // chosen.
            item.getSelected().setValue(permissionInfo.getBackupEnable());
            items.add(item);
        }

        // 实时预览通道权限
        if (permissionInfo.getLiveEnable() != null && permissionItems.getLiveChannel() != null && permissionItems.getLiveChannel().getItems() != null) {
            PolicyChannelItem item1 = getPolicyChannelItem(permissionItems.getLiveChannel().getItems().getItems(), PolicyItemType.LIVE_CHANNEL.ordinal(), permissionInfo.getLiveChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LIVE));
            item1.getSelected().setValue(permissionInfo.getLiveEnable());
            items.add(item1);
        }

        // 回放通道权限
        if (permissionInfo.getPlaybackEnable() != null && permissionItems.getPlaybackChannel() != null && permissionItems.getPlaybackChannel().getItems() != null) {
            PolicyChannelItem item = getPolicyChannelItem(permissionItems.getPlaybackChannel().getItems().getItems(), PolicyItemType.PLAY_BACK_CHANNEL.ordinal(), permissionInfo.getPlaybackChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PLAYBACK));
            item.getSelected().setValue(permissionInfo.getPlaybackEnable());
            items.add(item);
        }

        // PTZ通道权限
        if (permissionInfo.getPtzEnable() != null && permissionItems.getPtzChannel() != null && permissionItems.getPtzChannel().getItems() != null) {
            PolicyChannelItem item = getPolicyChannelItem(permissionItems.getPtzChannel().getItems().getItems(), PolicyItemType.PTZ_CONTROL_CHANNEL.ordinal(), permissionInfo.getPtzChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PTZ_CONTROL));
            item.getSelected().setValue(permissionInfo.getPtzEnable());
            items.add(item);
        }

        return items;
    }

    /**
     * Shared builder for the four channel items: items is the full channel list the range allows,
     * and selectedChannel holds the channels read from permissionInfo for that permission.
     */
    private static PolicyChannelItem getPolicyChannelItem(List<String> items, int ordinal, List<String> selectedChannel, String text) {
        PolicyChannelItem item = new PolicyChannelItem(ordinal, text);
        item.setChannelsRange(items);
        item.setSelectedChannel(selectedChannel);
        return item;
    }


    /**
     * Each constant's ordinal is used as an item id, so inserting, removing or reordering
     * constants changes the ids after that point and how stored ids decode. CHECK_LIST sits at 0
     * and is never produced by this factory.
     */
    public enum PolicyItemType {

        CHECK_LIST,

        LOG_SEARCH,

        PARAMETER,

        AUTO_REBOOT,

        MANUAL_RECORD,

        DISK_MANAGEMENT,

        REMOTE_LOGIN,

        SEQ_CONTROL,

        MANUAL_CAPTURE,

        AUDIO,

        BACK_UP_CHANNEL,

        LIVE_CHANNEL,

        PLAY_BACK_CHANNEL,

        PTZ_CONTROL_CHANNEL,

        RTSP,

        BACK_UP,

        LIVE,

        PLAY_BACK,

        PTZ,

        FACE_SEARCH,

        LICENSE_PLATE,

        CHANGE_PASSWORD;

        /**
         * Reverses ordinal(): fromInt(3) gives AUTO_REBOOT and fromInt(14) gives RTSP. With 22
         * constants, any value below 0 or above 21 throws IllegalArgumentException, which would
         * also abort the sort in generatePolicyItems.
         */
        public static PolicyItemType fromInt(int value) {
            if (value >= 0 && value < values().length) {
                return values()[value];
            } else {
                throw new IllegalArgumentException("No enum constant with value " + value);
            }
        }
    }

}
