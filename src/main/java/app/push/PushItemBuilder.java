/*
 * Turns a device's alarm push configuration into a tree of selectable view-model items for a
 * notification settings screen. Each top-level entry is one alarm kind. Its children are channels,
 * alarm groups or sub-alarms, and face and plate groups add a third level of channels.
 * parseJsonPushDataResult is the entry point: it calls one private generator per alarm kind,
 * stores each result in a map keyed by the string resource id of that entry's title, and then
 * copies entries out of the map in a fixed order that depends on whether the device is wireless.
 * Every channel index used for positions and enable flags comes from
 * ChannelListUtils.getChannelListNoZero, so all flag lists are read in that list's order.
 */
package app.push;

import android.content.Context;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushConfig;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushSettingsImpl;
import com.dallatia.camviewplus.utils.ChannelListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, and every method is static. Each call to parseJsonPushDataResult rebuilds the
 * whole item tree from the device and config passed in.
 */
public class PushItemBuilder {


    /**
     * Two conditions must both hold for face-object search to count as supported: the device-level
     * flag must be set, and at least one non-null channel from the no-zero list must report
     * support. Returns false for a null or empty channel list, or when every channel is null or
     * unsupported. Callers pass a device that has already been checked for null.
     */
    private static boolean checkHasChannelSupportFaceObjectsSearch(RSDevice device) {
        // The device-level flag is tested first, so when it is false the channel list is never
        // fetched.
        if (device.checkIsSupportFaceObjectsSearch()) {
            List<RSChannel> rsChannels = ChannelListUtils.getChannelListNoZero(device);
            if (rsChannels == null) {
                return false;
            }
            // Stops at the first supporting channel. For channels [unsupported, supported,
            // unsupported] the result is true after the second step.
            for (int i = 0; i < rsChannels.size(); i++) {
                RSChannel rsChannel = rsChannels.get(i);
                // A null slot in the channel list is skipped rather than ending the search, so
                // later channels can still make the result true.
                if (rsChannel == null) {
                    continue;
                }
                if (rsChannel.isSupportFaceObjectsSearch()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Same two-step test as the face-object search check, but on the face-parameter flags of the
     * device and its channels. Its result gates the face-alarm entry in both the wireless and the
     * wired branch of parseJsonPushDataResult.
     */
    private static boolean checkHasChannelSupportFaceParameter(RSDevice device) {
        if (device.checkIsSupportFaceParameter()) {
            List<RSChannel> rsChannels = ChannelListUtils.getChannelListNoZero(device);
            if (rsChannels == null) {
                return false;
            }
            for (int i = 0; i < rsChannels.size(); i++) {
                RSChannel rsChannel = rsChannels.get(i);
                if (rsChannel == null) {
                    continue;
                }
                // Any single channel with face-parameter support is enough. For [null,
                // unsupported, supported] the result is true.
                if (rsChannel.isSupportFaceParameter()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }

    }

    /**
     * 智能推送异常配置支持的异常项
     */
    private static Level0JsonPushItemViewModel generationJsonPushAbnormalAlarmLevel0Item(Context context, AlarmPushConfig alarmPushConfig) {
        // Builds the device-abnormal entry with up to two children: fan and power. Returns null
        // when context or config is null, or when the config holds neither alarm. For example, a
        // config with only the power alarm yields one child whose request type is 11.
        if (context == null) {
            return null;
        }
        if (alarmPushConfig == null) {
            return null;
        }
        if (alarmPushConfig.getFansAbnormalAlarm() == null
                && alarmPushConfig.getPowerAbnormalAlarm() == null) {
            return null;
        }
        // Both child objects are created unconditionally, but each is filled and attached only
        // when its alarm is present in the config. An absent alarm therefore never appears as a
        // blank row.
        Level1JsonPushItemViewModel level1ItemFans = new Level1JsonPushItemViewModel();
        if (alarmPushConfig.getFansAbnormalAlarm() != null) {
            level1ItemFans.setRequestType(10);
            level1ItemFans.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL));
            // The selected state comes from isUsedAbnormalsubAlarm, which is passed the alarm
            // object itself rather than a numeric code.
            level1ItemFans.obserSelected.set(alarmPushConfig.isUsedAbnormalsubAlarm(alarmPushConfig.getFansAbnormalAlarm()));
        }


        Level1JsonPushItemViewModel level1ItempowerAbnormalAlarm = new Level1JsonPushItemViewModel();
        if (alarmPushConfig.getPowerAbnormalAlarm() != null) {
            level1ItempowerAbnormalAlarm.setRequestType(11);
            level1ItempowerAbnormalAlarm.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL));
            level1ItempowerAbnormalAlarm.obserSelected.set(alarmPushConfig.isUsedAbnormalsubAlarm(alarmPushConfig.getPowerAbnormalAlarm()));
        }

        Level0JsonPushItemViewModel level0ItemHDD = new Level0JsonPushItemViewModel();

        // The parent's request type is the title's string resource id, the same value the caller
        // uses as the map key for this entry.
        level0ItemHDD.setRequestType(AppResources.string.NOTIFICATION_TYPE_ABNORMAL);
        level0ItemHDD.obserLevelName.set(context.getString(AppResources.string.NOTIFICATION_TYPE_ABNORMAL));

        // Children are attached in this order, fans before power, and that order is the one the
        // list shows.
        if (alarmPushConfig.getFansAbnormalAlarm() != null) {
            level0ItemHDD.addSubItem(level1ItemFans);
        }
        if (alarmPushConfig.getPowerAbnormalAlarm() != null) {
            level0ItemHDD.addSubItem(level1ItempowerAbnormalAlarm);
        }
        // This runs only after both possible children are attached, so whatever the parent's state
        // is derived from covers the full child list.
        level0ItemHDD.updateObserSelected();
        return level0ItemHDD;
    }


    /**
     * Builds a three-level entry from face alarm groups. There is one child per non-null group,
     * and under each group one grandchild per usable channel, whose selection is read from that
     * group's chnFlags at the channel's index. Returns null when the device, the groups or the
     * channel list is null. An empty group list yields a top item with no children, not null. For
     * example, 2 groups and 3 channels where channel 1 has no model give 2 group rows, each with
     * channel rows at positions 0 and 2.
     */
    private static Level0JsonPushItemViewModel generationJsonPushFaceAlarmLevel0Item(RSDevice device, int requestType, List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> subNodes, String levelName) {
        if (device == null) {
            return null;
        }
        if (subNodes == null) {
            return null;
        }
        // The channel list is fetched once and reused for every group, so all groups index their
        // channel rows the same way.
        List<RSChannel> rsChannels = ChannelListUtils.getChannelListNoZero(device);
        if (rsChannels == null) {
            return null;
        }

        if (subNodes == null) {
            return null;
        }
        Level0JsonPushItemViewModel level0Item = new Level0JsonPushItemViewModel();
        // Top, group and channel rows all carry the same requestType. They are told apart by depth
        // and position.
        level0Item.setRequestType(requestType);
        level0Item.obserLevelName.set(levelName);
        for (int i = 0; i < subNodes.size(); i++) {
            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = subNodes.get(i);
            // Null groups are skipped, but i still advances, so a group row's position is its
            // index in the config list. For example, [g0, null, g2] gives positions 0 and 2.
            if (groupBean != null) {
                Level1JsonPushItemViewModel level1ItemType = new Level1JsonPushItemViewModel();
                level1ItemType.setRequestType(requestType);
                level1ItemType.setPosition(i);
                //解析该类型报警对于的名称
                level1ItemType.obserLevelName.set(groupBean.getName());
                for (int j = 0; j < rsChannels.size(); j++) {
                    //该类型报警的实际通道数
                    if (j < rsChannels.size() && rsChannels.get(j) != null
                            && rsChannels.get(j).getModel() != null) {
                        Level2JsonPushItemViewModel level2Item = new Level2JsonPushItemViewModel();
                        level2Item.setPosition(j);
                        level2Item.setRequestType(requestType);
                        //设置名称
                        level2Item.obserLevelName.set(rsChannels.get(j).getModel().getChannelName());
                        //解析该实际通道是否打开
                        level2Item.obserSelected.set(AlarmPushSettingsImpl.isChannelEnable(groupBean.getChnFlags(), j));
                        level1ItemType.addSubItem(level2Item);
                    }
                }
                // The group's selection is recomputed after all its channel rows are attached. The
                // top item is recomputed only after every group has been added.
                level1ItemType.updateObserSelected();
                level0Item.addSubItem(level1ItemType);
            }
        }
        level0Item.updateObserSelected();
        return level0Item;
    }

    /**
     * Builds the hard-disk entry from the config alone, without looking at the device or its
     * channels. Returns null only when context or config is null, and otherwise always has exactly
     * four children.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHddAlarmLevel0Item(Context context, AlarmPushConfig alarmPushConfig) {
        if (context == null) {
            return null;
        }
        if (alarmPushConfig == null) {
            return null;
        }

        Level1JsonPushItemViewModel level1ItemUnFormated = new Level1JsonPushItemViewModel();
        // Each child's request type is the same number passed to isUsedHDDsubAlarm on the
        // selection line below it. A new child needs the two values kept equal.
        level1ItemUnFormated.setRequestType(2);
        level1ItemUnFormated.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        level1ItemUnFormated.obserSelected.set(alarmPushConfig.isUsedHDDsubAlarm(2));


        Level1JsonPushItemViewModel level1ItemerROR = new Level1JsonPushItemViewModel();
        level1ItemerROR.setRequestType(3);
        level1ItemerROR.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        level1ItemerROR.obserSelected.set(alarmPushConfig.isUsedHDDsubAlarm(3));

        Level1JsonPushItemViewModel level1ItemFull = new Level1JsonPushItemViewModel();
        level1ItemFull.setRequestType(4);
        level1ItemFull.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_FULL));
        level1ItemFull.obserSelected.set(alarmPushConfig.isUsedHDDsubAlarm(4));

        Level1JsonPushItemViewModel level1ItemNULL = new Level1JsonPushItemViewModel();
        level1ItemNULL.setRequestType(0);
        level1ItemNULL.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_NULL));
        level1ItemNULL.obserSelected.set(alarmPushConfig.isUsedHDDsubAlarm(0));

        Level0JsonPushItemViewModel level0ItemHDD = new Level0JsonPushItemViewModel();

        // The top item's request type is the title resource id, which matches the key the caller
        // stores it under.
        level0ItemHDD.setRequestType(AppResources.string.NOTIFICATIONS_PUSH_HDD);
        level0ItemHDD.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD));
        // Rows appear in the order they are added here, so the request types read 2, 3, 4, 0 from
        // top to bottom rather than in numeric order.
        level0ItemHDD.addSubItem(level1ItemUnFormated);
        level0ItemHDD.addSubItem(level1ItemerROR);
        level0ItemHDD.addSubItem(level1ItemFull);
        level0ItemHDD.addSubItem(level1ItemNULL);
        level0ItemHDD.updateObserSelected();
        return level0ItemHDD;
    }


    /**
     * Generic builder for alarm kinds stored as one flat channel flag list. It produces one child
     * per usable channel, with position equal to the channel's index in the no-zero list and
     * selection from isChannelEnable(subNodes, index). Returns null when the device, the flag list
     * or the channel list is null. An empty channel list instead yields a top item with no
     * children, which the caller still lists. For example, channels [A, B] give children at
     * positions 0 and 1, checked against flag indexes 0 and 1.
     */
    private static Level0JsonPushItemViewModel generationJsonPushLevel0Item(RSDevice device, int requestType, List<Integer> subNodes, String levelName) {
        if (device == null) {
            return null;
        }
        if (subNodes == null) {
            return null;
        }
        List<RSChannel> rsChannels = ChannelListUtils.getChannelListNoZero(device);
        if (rsChannels == null) {
            return null;
        }

        Level0JsonPushItemViewModel level0Item = new Level0JsonPushItemViewModel();
        level0Item.setRequestType(requestType);
        level0Item.obserLevelName.set(levelName);
        for (int i = 0; i < rsChannels.size(); i++) {
            // Null channels and channels without a model are skipped, but i is not compacted. For
            // [A, null, C], the rows get positions 0 and 2, and flags are read at 0 and 2.
            if (i < rsChannels.size() && rsChannels.get(i) != null && rsChannels.get(i).getModel() != null) {
                Level1JsonPushItemViewModel level1ItemType = new Level1JsonPushItemViewModel();
                level1ItemType.setRequestType(requestType);
                level1ItemType.setPosition(i);
                level1ItemType.obserLevelName.set(rsChannels.get(i).getModel().getChannelName());
                level1ItemType.obserSelected.set(AlarmPushSettingsImpl.isChannelEnable(subNodes, i));
                level0Item.addSubItem(level1ItemType);
            }
        }
        // Recomputed after the loop so the parent reflects every channel row.
        level0Item.updateObserSelected();
        return level0Item;
    }

    /**
     * Same three-level shape as the face builder, fed with plate-recognition groups instead of
     * face groups. Changes to how group positions or channel flags are read should be made in both
     * builders to keep their rows consistent.
     */
    private static Level0JsonPushItemViewModel generationJsonPushLprAlarmLevel0Item(RSDevice device, int requestType, List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> subNodes, String levelName) {
        if (device == null) {
            return null;
        }
        if (subNodes == null) {
            return null;
        }
        List<RSChannel> rsChannels = ChannelListUtils.getChannelListNoZero(device);
        if (rsChannels == null) {
            return null;
        }

        if (subNodes == null) {
            return null;
        }
        Level0JsonPushItemViewModel level0Item = new Level0JsonPushItemViewModel();
        level0Item.setRequestType(requestType);
        level0Item.obserLevelName.set(levelName);
        // Each non-null group becomes one row at its index in the config list. Null entries leave
        // a gap in positions rather than shifting later groups down.
        for (int i = 0; i < subNodes.size(); i++) {
            AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean groupBean = subNodes.get(i);
            if (groupBean != null) {
                Level1JsonPushItemViewModel level1ItemType = new Level1JsonPushItemViewModel();
                level1ItemType.setRequestType(requestType);
                level1ItemType.setPosition(i);
                //解析该类型报警对于的名称
                level1ItemType.obserLevelName.set(groupBean.getName());
                // Channel rows under each group use the shared channel list, so index j means the
                // same channel in every group.
                for (int j = 0; j < rsChannels.size(); j++) {
                    //该类型报警的实际通道数
                    if (j < rsChannels.size() && rsChannels.get(j) != null
                            && rsChannels.get(j).getModel() != null) {
                        Level2JsonPushItemViewModel level2Item = new Level2JsonPushItemViewModel();
                        level2Item.setPosition(j);
                        level2Item.setRequestType(requestType);
                        //设置名称
                        level2Item.obserLevelName.set(rsChannels.get(j).getModel().getChannelName());
                        //解析该实际通道是否打开
                        level2Item.obserSelected.set(AlarmPushSettingsImpl.isChannelEnable(groupBean.getChnFlags(), j));
                        level1ItemType.addSubItem(level2Item);
                    }
                }
                // Group selection is settled before the group is attached, and the top item is
                // recomputed once at the end.
                level1ItemType.updateObserSelected();
                level0Item.addSubItem(level1ItemType);
            }
        }
        level0Item.updateObserSelected();
        return level0Item;
    }

    /**
     * PIR variant of the per-channel builder. Only channels reporting isPirSubscribe become
     * children, and the method returns null instead of an empty item when none qualify. For
     * example, with 4 channels where only channel 2 is subscribed, the result has one child at
     * position 2, whose flag is read at index 2.
     */
    private static Level0JsonPushItemViewModel generationJsonPushPirAlarmLevel0Item(RSDevice device, int requestType, List<Integer> subNodes, String levelName) {
        if (device == null) {
            return null;
        }
        if (subNodes == null) {
            return null;
        }

        // Only new-API devices are asked whether they support PIR. Other devices go straight to
        // the channel scan.
        if (device.isNewApi()) {
            if (!device.isSupportPIR()) {
                return null;
            }
        }

        List<RSChannel> rsChannels = ChannelListUtils.getChannelListNoZero(device);
        // Stays null when the channel list is null, which falls through to the null return at the
        // end.
        Level0JsonPushItemViewModel level0Item = null;
        if (rsChannels != null) {
            level0Item = new Level0JsonPushItemViewModel();
            level0Item.setRequestType(requestType);
            level0Item.obserLevelName.set(levelName);
            for (int i = 0; i < rsChannels.size(); i++) {
                // Null slots are skipped, but i keeps counting, so positions and flag indexes stay
                // aligned with the channel list.
                if (rsChannels.get(i) == null) {
                    continue;
                }
                if (rsChannels.get(i).isPirSubscribe() && rsChannels.get(i).getModel() != null) {
                    Level1JsonPushItemViewModel level1ItemType = new Level1JsonPushItemViewModel();
                    level1ItemType.setRequestType(requestType);
                    level1ItemType.setPosition(i);
                    level1ItemType.obserLevelName.set(rsChannels.get(i).getModel().getChannelName());
                    level1ItemType.obserSelected.set(AlarmPushSettingsImpl.isChannelEnable(subNodes, i));
                    level0Item.addSubItem(level1ItemType);
                }
            }
            level0Item.updateObserSelected();
        }

        // An item with no children is dropped here, so the PIR entry is left out instead of shown
        // empty. This differs from the generic builder, which returns an empty item.
        if (level0Item != null && level0Item.hasSubItem()) {
            return level0Item;
        } else {
            return null;
        }

    }

    /**
     * Returns null when any argument is null. Otherwise it runs every generator regardless of
     * device type and then selects and orders the entries by branch. Because the hard-disk
     * generator cannot return null once context and config are known, the returned list always
     * starts with the hard-disk entry in both branches.
     */
    public static List<Level0JsonPushItemViewModel> parseJsonPushDataResult(Context context, RSDevice device, AlarmPushConfig alarmPushConfig) {

        if (context == null) {
            return null;
        }
        if (device == null) {
            return null;
        }
        if (alarmPushConfig == null) {
            return null;
        }
        List<Level0JsonPushItemViewModel> level0JsonPushItems = new ArrayList<>();
        // Keyed by title resource id. HashMap accepts null values, and get returns null both for a
        // stored null and for a missing key, so the checks below treat "generator returned null"
        // and "never stored" alike. The map's own iteration order is never used; output order
        // comes only from the sequence of get calls.
        Map<Integer, Level0JsonPushItemViewModel> stringIntegerMap = new HashMap<>();

        //人脸
        Level0JsonPushItemViewModel level0ItemFace = generationJsonPushFaceAlarmLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_FACE, alarmPushConfig.getFaceGroupBeans(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE));
        // Each title resource id is used three times: as the request type, as the label source,
        // and as the map key. Renaming one requires changing the matching lookup in the branches
        // below.
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_FACE, level0ItemFace);

        //车牌识别
        Level0JsonPushItemViewModel level0Item = generationJsonPushLprAlarmLevel0Item(device, AppResources.string.IDS_AI_LPR, alarmPushConfig.getLprGroupBeans(), context.getString(AppResources.string.IDS_AI_LPR));
        stringIntegerMap.put(AppResources.string.IDS_AI_LPR, level0Item);


        //人车识别
        Level0JsonPushItemViewModel level0Item1 = generationJsonPushLevel0Item(device, AppResources.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, alarmPushConfig.getHumanVehicleChnFlags(), context.getString(AppResources.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        stringIntegerMap.put(AppResources.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, level0Item1);
        //硬盘
        Level0JsonPushItemViewModel level0Item2 = generationJsonPushHddAlarmLevel0Item(context, alarmPushConfig);
        // Never null here, since context and config were checked above.
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_HDD, level0Item2);
        //设备异常
        Level0JsonPushItemViewModel level0Item3 = generationJsonPushAbnormalAlarmLevel0Item(context, alarmPushConfig);
        // Null when the config has neither the fan nor the power alarm, in which case the wired
        // branch lists no abnormal entry.
        stringIntegerMap.put(AppResources.string.NOTIFICATION_TYPE_ABNORMAL, level0Item3);
        //IO 告警
        Level0JsonPushItemViewModel level0Item4 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_IO, alarmPushConfig.getIOAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_IO));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_IO, level0Item4);
        //低电压
        Level0JsonPushItemViewModel level0Item5 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER, alarmPushConfig.getLowPowerChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER, level0Item5);

        //PIR 告警
        Level0JsonPushItemViewModel level0ItemPIR = generationJsonPushPirAlarmLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_PIR, alarmPushConfig.getPIRAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_PIR));
        // May be null even for a device with channels: when no channel is PIR-subscribed, or when
        // a new-API device lacks PIR support.
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_PIR, level0ItemPIR);
        //移动侦测
        Level0JsonPushItemViewModel level0Item7 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_MOTION, alarmPushConfig.getMotionAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_MOTION));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_MOTION, level0Item7);

        Level0JsonPushItemViewModel level0Item9 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_LCD, alarmPushConfig.getLCDAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_LCD));
        // From here on, each entry uses the generic per-channel builder with its own flag list. An
        // entry appears only if a branch below also looks it up.
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_LCD, level0Item9);
        Level0JsonPushItemViewModel level0Item10 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_PID, alarmPushConfig.getPIDAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_PID));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_PID, level0Item10);
        Level0JsonPushItemViewModel level0Item11 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_SOD, alarmPushConfig.getSODAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_SOD));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_SOD, level0Item11);

        Level0JsonPushItemViewModel level0PD = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI, alarmPushConfig.getPDAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        // Stored under the AI human-vehicle key. The wired branch lists it only when the
        // human-vehicle entry is absent.
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI, level0PD);

        Level0JsonPushItemViewModel level0FD = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION, alarmPushConfig.getFDAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION, level0FD);

        Level0JsonPushItemViewModel level0Item12 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_CC, alarmPushConfig.getCCAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_CC));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_CC, level0Item12);

        Level0JsonPushItemViewModel level0Item13 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_AD, alarmPushConfig.getADAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_AD));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_AD, level0Item13);

        Level0JsonPushItemViewModel level0Item14 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_CD, alarmPushConfig.getCDAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_CD));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_CD, level0Item14);

        Level0JsonPushItemViewModel level0Item15 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_QD, alarmPushConfig.getQDAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_QD));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_QD, level0Item15);

        Level0JsonPushItemViewModel level0Item16 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_LPD, alarmPushConfig.getLPDAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_LPD));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_LPD, level0Item16);
        Level0JsonPushItemViewModel level0Item17 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_RSD, alarmPushConfig.getRSDAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_RSD));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_RSD, level0Item17);

        Level0JsonPushItemViewModel level0Item18 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_INTELLECT, alarmPushConfig.getSmartAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT, level0Item18);
        Level0JsonPushItemViewModel level0Item19 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, alarmPushConfig.getVideoLossChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, level0Item19);

        Level0JsonPushItemViewModel level0Item20 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_PERSON, alarmPushConfig.getPersonAlarmChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_PERSON));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_PERSON, level0Item20);

        Level0JsonPushItemViewModel level0Item21 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_VT, alarmPushConfig.getVTChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_VT));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_VT, level0Item21);

        Level0JsonPushItemViewModel level0Item22 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_SD, alarmPushConfig.getSDChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_SD));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_SD, level0Item22);

        Level0JsonPushItemViewModel levelfire = generationJsonPushLevel0Item(device, AppResources.string.IDS_FlAME_DETECTION, alarmPushConfig.getFireDetectionChnFlags(), context.getString(AppResources.string.IDS_FlAME_DETECTION));
        stringIntegerMap.put(AppResources.string.IDS_FlAME_DETECTION, levelfire);

        Level0JsonPushItemViewModel levelTem = generationJsonPushLevel0Item(device, AppResources.string.IDS_TEMPERATURE_DETECTION, alarmPushConfig.getTempMeasChnFlags(), context.getString(AppResources.string.IDS_TEMPERATURE_DETECTION));
        stringIntegerMap.put(AppResources.string.IDS_TEMPERATURE_DETECTION, levelTem);

        Level0JsonPushItemViewModel levelIntrusion = generationJsonPushLevel0Item(device, AppResources.string.IDS_INTRUSION, alarmPushConfig.getIntrusionChnFlags(), context.getString(AppResources.string.IDS_INTRUSION));
        stringIntegerMap.put(AppResources.string.IDS_INTRUSION, levelIntrusion);

        Level0JsonPushItemViewModel levelRegionEntrance = generationJsonPushLevel0Item(device, AppResources.string.IDS_REGIONENTRANCE, alarmPushConfig.getRegionEntranceChnFlags(), context.getString(AppResources.string.IDS_REGIONENTRANCE));
        stringIntegerMap.put(AppResources.string.IDS_REGIONENTRANCE, levelRegionEntrance);

        Level0JsonPushItemViewModel levelRegionExiting = generationJsonPushLevel0Item(device, AppResources.string.IDS_REGIONEXITING, alarmPushConfig.getRegionExitingChnFlags(), context.getString(AppResources.string.IDS_REGIONEXITING));
        stringIntegerMap.put(AppResources.string.IDS_REGIONEXITING, levelRegionExiting);
        Level0JsonPushItemViewModel level0Item23 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE, alarmPushConfig.getHumanChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        // Human-type entry built from getHumanChnFlags.
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE, level0Item23);
        Level0JsonPushItemViewModel level0Item24 = generationJsonPushLevel0Item(device, AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE, alarmPushConfig.getVehicleChnFlags(), context.getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        stringIntegerMap.put(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE, level0Item24);

        Level0JsonPushItemViewModel level0Item25 = generationJsonPushLevel0Item(device, AppResources.string.IDS_PEDESTRIAN_DETECTION, alarmPushConfig.getHumanChnFlags(), context.getString(AppResources.string.IDS_PEDESTRIAN_DETECTION));
        // Reads the same getHumanChnFlags list as the human-type entry above, so the pedestrian
        // and human-type rows start with identical selections.
        stringIntegerMap.put(AppResources.string.IDS_PEDESTRIAN_DETECTION, level0Item25);

        Level0JsonPushItemViewModel levelGTD = generationJsonPushLevel0Item(device, AppResources.string.IDS_LOITERING_DETECTION, alarmPushConfig.getWanderDetectionChnFlags(), context.getString(AppResources.string.IDS_LOITERING_DETECTION));
        stringIntegerMap.put(AppResources.string.IDS_LOITERING_DETECTION, levelGTD);

        Level0JsonPushItemViewModel levelPD = generationJsonPushLevel0Item(device, AppResources.string.IDS_PACKAGE_DELIVERED, alarmPushConfig.getParcelDeliveredChnFlags(), context.getString(AppResources.string.IDS_PACKAGE_DELIVERED));
        stringIntegerMap.put(AppResources.string.IDS_PACKAGE_DELIVERED, levelPD);

        Level0JsonPushItemViewModel levelPTA = generationJsonPushLevel0Item(device, AppResources.string.IDS_PACKAGE_TAKEN_AWAY, alarmPushConfig.getParcelTakenAwayChnFlags(), context.getString(AppResources.string.IDS_PACKAGE_TAKEN_AWAY));
        stringIntegerMap.put(AppResources.string.IDS_PACKAGE_TAKEN_AWAY, levelPTA);

        Level0JsonPushItemViewModel levelDoorBell = generationJsonPushLevel0Item(device, AppResources.string.IDS_DOORBELL, alarmPushConfig.getDoorbellChnFlags(), context.getString(AppResources.string.IDS_DOORBELL));
        stringIntegerMap.put(AppResources.string.IDS_DOORBELL, levelDoorBell);

        Level0JsonPushItemViewModel levelMultiType = generationJsonPushLevel0Item(device, AppResources.string.IDS_MULTI_TARGET_RECONGNITION, alarmPushConfig.getMultiTypeChnFlags(), context.getString(AppResources.string.IDS_MULTI_TARGET_RECONGNITION));
        // Last map entry. Every alarm kind is now built, whichever branch ends up reading it.
        stringIntegerMap.put(AppResources.string.IDS_MULTI_TARGET_RECONGNITION, levelMultiType);

        // The wireless branch lists, in order: hard disk, motion, low power, person, video loss,
        // IO, intellect, face, human-vehicle. Person and IO also need device support flags, and
        // face and human-vehicle need channel-level support. Abnormal, PIR and most analytic
        // entries are not read in this branch.
        if (device.isWirelessDevice()) {
            Level0JsonPushItemViewModel hadd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_HDD);
            if (hadd != null) {
                level0JsonPushItems.add(hadd);
            }
            Level0JsonPushItemViewModel motion = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_MOTION);
            if (motion != null) {
                level0JsonPushItems.add(motion);
            }
            Level0JsonPushItemViewModel lowpower = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (lowpower != null) {
                level0JsonPushItems.add(lowpower);
            }
            // Person detection is listed only when the device reports support, even if its item
            // was built.
            if (device.isSupportPersonDetection()) {
                Level0JsonPushItemViewModel person = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_PERSON);
                if (person != null) {
                    level0JsonPushItems.add(person);
                }
            }
            Level0JsonPushItemViewModel videoloss = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
            if (videoloss != null) {
                level0JsonPushItems.add(videoloss);
            }
            // IO alarm is gated by device support here, but in the wired branch it is listed
            // whenever its item exists.
            if (device.isSupportIOAlarm()) {
                Level0JsonPushItemViewModel ioAlarm = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_IO);
                if (ioAlarm != null) {
                    level0JsonPushItems.add(ioAlarm);
                }
            }
            Level0JsonPushItemViewModel intellect = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (intellect != null) {
                level0JsonPushItems.add(intellect);
            }

            // Face alarms need both device and channel face-parameter support; the same gate is
            // applied in the wired branch.
            if (checkHasChannelSupportFaceParameter(device)) {
                Level0JsonPushItemViewModel faceAlarm = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_FACE);
                if (faceAlarm != null) {
                    level0JsonPushItems.add(faceAlarm);
                }
            }

            // Here the human-vehicle entry depends on face-object search support. The wired branch
            // lists it without that check.
            if (checkHasChannelSupportFaceObjectsSearch(device)) {
                Level0JsonPushItemViewModel humanVehicle = stringIntegerMap.get(AppResources.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE);
                if (humanVehicle != null) {
                    level0JsonPushItems.add(humanVehicle);
                }
            }


        } else {
            // The wired branch starts with the same hard-disk entry, followed by abnormal, motion,
            // PIR, IO and video loss, and then the analytic entries in the fixed order below.
            Level0JsonPushItemViewModel hadd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_HDD);
            if (hadd != null) {
                level0JsonPushItems.add(hadd);
            }
            Level0JsonPushItemViewModel abnormal = stringIntegerMap.get(AppResources.string.NOTIFICATION_TYPE_ABNORMAL);
            if (abnormal != null) {
                level0JsonPushItems.add(abnormal);
            }
            Level0JsonPushItemViewModel motion = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_MOTION);
            if (motion != null) {
                level0JsonPushItems.add(motion);
            }
            Level0JsonPushItemViewModel pirAlarm = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_PIR);
            if (pirAlarm != null) {
                level0JsonPushItems.add(pirAlarm);
            }

            Level0JsonPushItemViewModel ioAlarm = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_IO);
            if (ioAlarm != null) {
                level0JsonPushItems.add(ioAlarm);
            }

            Level0JsonPushItemViewModel videoloss = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
            if (videoloss != null) {
                level0JsonPushItems.add(videoloss);
            }


            // Computed before anything is added. True only when both the human-vehicle and the AI
            // human-vehicle items exist, which for these generic builders means both flag lists
            // and the channel list were non-null. For example, if both exist, only human-vehicle
            // is listed; if the human-vehicle flags are null, the AI entry is listed instead.
            boolean hasVehicleDetection = stringIntegerMap.get(AppResources.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE) != null && stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI) != null;

            Level0JsonPushItemViewModel humanVehicle = stringIntegerMap.get(AppResources.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE);
            if (humanVehicle != null) {
                // Human-vehicle is always listed when present; any conflict with the AI entry is
                // resolved later by skipping that one.
                level0JsonPushItems.add(humanVehicle);
            }
            Level0JsonPushItemViewModel intellect = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (intellect != null) {
                level0JsonPushItems.add(intellect);
            }

            // Same face-parameter gate as the wireless branch.
            if (checkHasChannelSupportFaceParameter(device)) {
                Level0JsonPushItemViewModel faceAlarm = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_FACE);
                if (faceAlarm != null) {
                    level0JsonPushItems.add(faceAlarm);
                }
            }

            // Human-type and vehicle-type entries follow face, before person detection.
            Level0JsonPushItemViewModel humandet = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE);
            if (humandet != null) {
                level0JsonPushItems.add(humandet);
            }

            Level0JsonPushItemViewModel vehicle = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
            if (vehicle != null) {
                level0JsonPushItems.add(vehicle);
            }

            // Person detection again depends on the device flag, as in the wireless branch.
            if (device.isSupportPersonDetection()) {
                Level0JsonPushItemViewModel person = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_PERSON);
                if (person != null) {
                    level0JsonPushItems.add(person);
                }
            }

            // The remaining entries are added in this fixed sequence. A new alarm kind built above
            // must also be looked up here, or it will never appear.
            Level0JsonPushItemViewModel ad = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_AD);
            if (ad != null) {
                level0JsonPushItems.add(ad);
            }

            Level0JsonPushItemViewModel cc = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_CC);
            if (cc != null) {
                level0JsonPushItems.add(cc);
            }

            Level0JsonPushItemViewModel cd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_CD);
            if (cd != null) {
                level0JsonPushItems.add(cd);
            }

            Level0JsonPushItemViewModel fd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
            if (fd != null) {
                level0JsonPushItems.add(fd);
            }


            Level0JsonPushItemViewModel lcd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_LCD);
            if (lcd != null) {
                level0JsonPushItems.add(lcd);
            }


            Level0JsonPushItemViewModel lpd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_LPD);
            if (lpd != null) {
                level0JsonPushItems.add(lpd);
            }

            Level0JsonPushItemViewModel lpr = stringIntegerMap.get(AppResources.string.IDS_AI_LPR);
            if (lpr != null) {
                level0JsonPushItems.add(lpr);
            }

            Level0JsonPushItemViewModel pid = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_PID);
            if (pid != null) {
                level0JsonPushItems.add(pid);
            }


            Level0JsonPushItemViewModel qd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_QD);
            if (qd != null) {
                level0JsonPushItems.add(qd);
            }


            Level0JsonPushItemViewModel pd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
            // Skipped when the human-vehicle entry was already listed, so the two never appear
            // together.
            if (pd != null && !hasVehicleDetection) {
                level0JsonPushItems.add(pd);
            }

            Level0JsonPushItemViewModel rsd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_RSD);
            if (rsd != null) {
                level0JsonPushItems.add(rsd);
            }


            Level0JsonPushItemViewModel sd = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_SD);
            if (sd != null) {
                level0JsonPushItems.add(sd);
            }


            Level0JsonPushItemViewModel sod = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_SOD);
            if (sod != null) {
                level0JsonPushItems.add(sod);
            }


            Level0JsonPushItemViewModel vt = stringIntegerMap.get(AppResources.string.NOTIFICATIONS_PUSH_VT);
            if (vt != null) {
                level0JsonPushItems.add(vt);
            }

            Level0JsonPushItemViewModel fire = stringIntegerMap.get(AppResources.string.IDS_FlAME_DETECTION);
            if (fire != null) {
                level0JsonPushItems.add(fire);
            }

            Level0JsonPushItemViewModel tem = stringIntegerMap.get(AppResources.string.IDS_TEMPERATURE_DETECTION);
            if (tem != null) {
                level0JsonPushItems.add(tem);
            }

            Level0JsonPushItemViewModel intrusion = stringIntegerMap.get(AppResources.string.IDS_INTRUSION);
            if (intrusion != null) {
                level0JsonPushItems.add(intrusion);
            }


            Level0JsonPushItemViewModel regionEnrance = stringIntegerMap.get(AppResources.string.IDS_REGIONENTRANCE);
            if (regionEnrance != null) {
                level0JsonPushItems.add(regionEnrance);
            }

            Level0JsonPushItemViewModel regionExiting = stringIntegerMap.get(AppResources.string.IDS_REGIONEXITING);
            if (regionExiting != null) {
                level0JsonPushItems.add(regionExiting);
            }

            // Pedestrian is listed alongside the human-type entry added earlier, even though both
            // read the same flag list.
            Level0JsonPushItemViewModel pedestrian = stringIntegerMap.get(AppResources.string.IDS_PEDESTRIAN_DETECTION);
            if (pedestrian != null) {
                level0JsonPushItems.add(pedestrian);
            }

            Level0JsonPushItemViewModel setectionoflgw = stringIntegerMap.get(AppResources.string.IDS_LOITERING_DETECTION);
            if (setectionoflgw != null) {
                level0JsonPushItems.add(setectionoflgw);
            }


            Level0JsonPushItemViewModel packagedelivered = stringIntegerMap.get(AppResources.string.IDS_PACKAGE_DELIVERED);
            if (packagedelivered != null) {
                level0JsonPushItems.add(packagedelivered);
            }


            Level0JsonPushItemViewModel taken = stringIntegerMap.get(AppResources.string.IDS_PACKAGE_TAKEN_AWAY);
            if (taken != null) {
                level0JsonPushItems.add(taken);
            }

            Level0JsonPushItemViewModel doorbell = stringIntegerMap.get(AppResources.string.IDS_DOORBELL);
            if (doorbell != null) {
                level0JsonPushItems.add(doorbell);
            }

            // Multi-target recognition comes last in the wired list.
            Level0JsonPushItemViewModel multi = stringIntegerMap.get(AppResources.string.IDS_MULTI_TARGET_RECONGNITION);
            if (multi != null) {
                level0JsonPushItems.add(multi);
            }
        }

        // In either branch the list holds at least the hard-disk entry. The remaining entries
        // appear in add order, and callers can rely on that for display.
        return level0JsonPushItems;
    }
}
