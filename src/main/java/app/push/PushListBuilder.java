/*
 * Builds the two-level list of alarm push options shown for one device. parseResult creates one
 * parent row per alarm category: HDD sub-alarms read from the subscription config, and per-channel
 * rows for IO, low power, motion, PIR, smart detection, video loss and person detection. It keys
 * each row by its title's string resource id in a map. It then copies entries out of that map in a
 * fixed display order, which depends on whether the device is wireless and on its person-detection
 * and IO support, and skips null entries. Each child's selected flag comes from the config, and
 * each parent's comes from updateObserSelected once all its children are added.
 */
package app.push;

import android.content.Context;

import com.dallatia.camviewplus.AppResources.string;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushConfig;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushSetting;
import com.dallatia.camviewplus.utils.ChannelListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 构建PUSH 列表
 */
public class PushListBuilder {
    /**
     * 生成HDD 选项
     *
     * @param subscriptionManager 推送订阅信息
     * @return HDD 一级标题实体对象
     */
    private static Level0JsonPushItemViewModel generationHddLevel0Item(Context context, AlarmPushConfig subscriptionManager) {
        // Returns null without a context or config; parseResult stores such a null in its map and
        // later skips it.
        if (null == context) {
            return null;
        }
        if (null == subscriptionManager) {
            return null;
        }

        // There are four fixed HDD sub-alarms. Each child's request type is the same code passed
        // to isUsedHDDsubAlarm, so the value a row carries matches the one used to read its
        // selected state.
        Level1JsonPushItemViewModel hdd0 = new Level1JsonPushItemViewModel();
        hdd0.setRequestType(2);
        hdd0.obserLevelName.set(context.getString(string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        hdd0.obserSelected.set(subscriptionManager.isUsedHDDsubAlarm(2));

        Level1JsonPushItemViewModel hdd1 = new Level1JsonPushItemViewModel();
        hdd1.setRequestType(3);
        hdd1.obserLevelName.set(context.getString(string.NOTIFICATIONS_PUSH_HDD_FERROR));
        hdd1.obserSelected.set(subscriptionManager.isUsedHDDsubAlarm(3));

        Level1JsonPushItemViewModel hdd2 = new Level1JsonPushItemViewModel();
        hdd2.setRequestType(4);
        hdd2.obserLevelName.set(context.getString(string.NOTIFICATIONS_PUSH_HDD_FULL));
        hdd2.obserSelected.set(subscriptionManager.isUsedHDDsubAlarm(4));

        Level1JsonPushItemViewModel hdd3 = new Level1JsonPushItemViewModel();
        hdd3.setRequestType(0);
        hdd3.obserLevelName.set(context.getString(string.NOTIFICATIONS_PUSH_HDD_NULL));
        hdd3.obserSelected.set(subscriptionManager.isUsedHDDsubAlarm(0));

        // The parent's request type is the HDD title's string resource id, the same value
        // parseResult uses as this entry's map key.
        Level0JsonPushItemViewModel parentTitle = new Level0JsonPushItemViewModel();
        parentTitle.setRequestType(string.NOTIFICATIONS_PUSH_HDD);

        parentTitle.obserLevelName.set(context.getString(string.NOTIFICATIONS_PUSH_HDD));
        parentTitle.addSubItem(hdd0);
        parentTitle.addSubItem(hdd1);
        parentTitle.addSubItem(hdd2);
        parentTitle.addSubItem(hdd3);
        // Runs after all four children are added, so the parent's selection state is derived from
        // the complete child set.
        parentTitle.updateObserSelected();

        return parentTitle;
    }


    /**
     * 设置选项的Level0
     *
     * @param rsDevice       RS设备
     * @param channelFlags   通道标识存储位图
     * @param alarmType      告警类型
     * @param level0LevelStr 一级标题描述文字
     * @return 一级标题实体对象
     */
    private static Level0JsonPushItemViewModel generationLevel1Item(RSDevice rsDevice, int alarmType, List<Integer> channelFlags, String level0LevelStr) {

        // Returns null when the device or the channel flag list is missing. A null channel list
        // instead yields a parent with no children, and that parent is still returned.
        if (null == rsDevice) {
            return null;
        }
        if (null == channelFlags) {
            return null;
        }

        Level0JsonPushItemViewModel parentTitle = new Level0JsonPushItemViewModel();
        parentTitle.setRequestType(alarmType);
        parentTitle.obserLevelName.set(level0LevelStr);

        List<RSChannel> channelList = ChannelListUtils.getChannelListNoZero(rsDevice);
        if (null == channelList) {
            // ignore
        } else {
            for (int i = 0; i < channelList.size(); i++) {

                // Channels that are null or have no model are skipped, but i still advances. A
                // child's position therefore stays its index in the full channel list: with
                // channel 1 null, the third channel keeps position 2.
                if (i >= channelList.size() || null == channelList.get(i) || null == channelList.get(i).getModel()) {
                    //ignore
                } else {
                    Level1JsonPushItemViewModel item = new Level1JsonPushItemViewModel();
                    item.setRequestType(alarmType);
                    // The position is also the index passed to isChannelEnable, so the flag read
                    // for a row belongs to the channel it names.
                    item.setPosition(i);
                    item.obserLevelName.set(channelList.get(i).getModel().getChannelName());
                    item.obserSelected.set(AlarmPushSetting.isChannelEnable(channelFlags, i));
                    parentTitle.addSubItem(item);
                }
            }
        }

        // A parent with no children is still returned here, unlike in the PIR builder.
        parentTitle.updateObserSelected();
        return parentTitle;
    }


    /**
     * 生成PIR选项，只包含订阅了PIR的通道，没有通道时返回null
     */
    private static Level0JsonPushItemViewModel generationPirLevel1Item(RSDevice rsDevice, int alarmType, List<Integer> channelFlags, String level0LevelStr) {

        // Same null handling as generationLevel1Item.
        if (null == rsDevice) {
            return null;
        }
        if (null == channelFlags) {
            return null;
        }

        Level0JsonPushItemViewModel parentTitle = new Level0JsonPushItemViewModel();
        parentTitle.setRequestType(alarmType);
        parentTitle.obserLevelName.set(level0LevelStr);

        List<RSChannel> channelList = ChannelListUtils.getChannelListNoZero(rsDevice);

        if (null == channelList) {
            // ignore
        } else {

            for (int i = 0; i < channelList.size(); i++) {
                // Adds one more filter: only channels whose isPirSubscribe is true get a row.
                // Positions still follow the full list index.
                if (i >= channelList.size() || null == channelList.get(i) || !channelList.get(i).isPirSubscribe() || null == channelList.get(i).getModel()) {
                    // ignore
                } else {
                    Level1JsonPushItemViewModel item = new Level1JsonPushItemViewModel();
                    item.setRequestType(alarmType);
                    item.setPosition(i);
                    item.obserLevelName.set(channelList.get(i).getModel().getChannelName());
                    item.obserSelected.set(AlarmPushSetting.isChannelEnable(channelFlags, i));
                    parentTitle.addSubItem(item);
                }


            }
        }

        parentTitle.updateObserSelected();
        // Returns null when no channel qualified, so parseResult leaves the PIR category out
        // entirely for such a device.
        return (parentTitle.hasSubItem() ? parentTitle : null);
    }

    /**
     * 生成二级列表需要的数据
     * 这里按照固定的显示顺序添加数据
     *
     * @param rsDevice            RS设备
     * @param subscriptionManager 推送订阅消息
     * @return UI可用列表
     */
    public static List<Level0JsonPushItemViewModel> parseResult(Context context, RSDevice rsDevice, AlarmPushConfig subscriptionManager) {
        // Any missing argument yields null rather than an empty list, so callers must check for
        // null.
        if (null == context) {
            return null;
        }
        if (null == rsDevice) {
            return null;
        }
        if (null == subscriptionManager) {
            return null;
        }

        List<Level0JsonPushItemViewModel> displayList = new ArrayList<>();

        // Built items are parked here by their title's string resource id, so the display order
        // below does not depend on the order in which they are built.
        Map<Integer, Level0JsonPushItemViewModel> noSortMap = new HashMap<>();

        // 生成HDD选项
        Level0JsonPushItemViewModel hdd = generationHddLevel0Item(context, subscriptionManager);
        noSortMap.put(string.NOTIFICATIONS_PUSH_HDD, hdd);

        // 生成IO告警选项
        Level0JsonPushItemViewModel ioAlarm = generationLevel1Item(rsDevice,
                string.NOTIFICATIONS_PUSH_IO, subscriptionManager.getIOAlarmChnFlags(),
                context.getString(string.NOTIFICATIONS_PUSH_IO));
        // For every per-channel category, the alarm type handed to the builder is the title's
        // string resource id. That one value serves as the map key and as the request type of the
        // parent and of its children.
        noSortMap.put(string.NOTIFICATIONS_PUSH_IO, ioAlarm);

        // 生成低电压选项
        Level0JsonPushItemViewModel lowpower = generationLevel1Item(rsDevice,
                string.NOTIFICATIONS_PUSH_LOWPOWER, subscriptionManager.getLowPowerChnFlags(),
                context.getString(string.NOTIFICATIONS_PUSH_LOWPOWER));
        noSortMap.put(string.NOTIFICATIONS_PUSH_LOWPOWER, lowpower);

        // 生成动测选项
        Level0JsonPushItemViewModel motion = generationLevel1Item(rsDevice,
                string.NOTIFICATIONS_PUSH_MOTION, subscriptionManager.getMotionAlarmChnFlags(),
                context.getString(string.NOTIFICATIONS_PUSH_MOTION));
        noSortMap.put(string.NOTIFICATIONS_PUSH_MOTION, motion);

        // 生成PIR选项
        Level0JsonPushItemViewModel pir = generationPirLevel1Item(rsDevice,
                string.NOTIFICATIONS_PUSH_PIR, subscriptionManager.getPIRAlarmChnFlags(),
                context.getString(string.NOTIFICATIONS_PUSH_PIR));
        // PIR is built for every device but is only looked up for non-wireless devices below, and
        // it may be null.
        noSortMap.put(string.NOTIFICATIONS_PUSH_PIR, pir);

        // 生成智能检测选项
        Level0JsonPushItemViewModel intelligence = generationLevel1Item(rsDevice,
                string.NOTIFICATIONS_PUSH_INTELLECT, subscriptionManager.getSmartAlarmChnFlags(),
                context.getString(string.NOTIFICATIONS_PUSH_INTELLECT));
        noSortMap.put(string.NOTIFICATIONS_PUSH_INTELLECT, intelligence);

        // 生成视频丢失选项
        Level0JsonPushItemViewModel videoLost = generationLevel1Item(rsDevice,
                string.NOTIFICATIONS_PUSH_VIDEO_LOSS, subscriptionManager.getVideoLossChnFlags(),
                context.getString(string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        noSortMap.put(string.NOTIFICATIONS_PUSH_VIDEO_LOSS, videoLost);

        // 生成人形检测选项
        Level0JsonPushItemViewModel personAlarm = generationLevel1Item(rsDevice,
                string.NOTIFICATIONS_PUSH_PERSON, subscriptionManager.getPersonAlarmChnFlags(),
                context.getString(string.NOTIFICATIONS_PUSH_PERSON));
        noSortMap.put(string.NOTIFICATIONS_PUSH_PERSON, personAlarm);

        // Wireless devices get HDD, motion, low power, then person detection if supported. Other
        // devices get HDD, motion, PIR. Low power and person detection never appear for
        // non-wireless devices, and PIR never appears for wireless ones.
        if (rsDevice.isWirelessDevice()) {
            // 无线设备

            // 按顺序添加HDD选项
            Level0JsonPushItemViewModel hddSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_HDD);
            if (null != hddSortItem) {
                displayList.add(hddSortItem);
            }

            // 按顺序添加动测选项
            Level0JsonPushItemViewModel motionSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_MOTION);
            if (null != motionSortItem) {
                displayList.add(motionSortItem);
            }

            // 按顺序添加低电压选项
            Level0JsonPushItemViewModel lowpowerSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (null != lowpowerSortItem) {
                displayList.add(lowpowerSortItem);
            }

            // Person detection is shown only when the device reports support for it, even though
            // its item was built unconditionally above.
            if (rsDevice.isSupportPersonDetection()) {
                // 按顺序添加人形检测选项
                Level0JsonPushItemViewModel personAlarmItem = noSortMap.get(string.NOTIFICATIONS_PUSH_PERSON);
                if (null != personAlarmItem) {
                    displayList.add(personAlarmItem);
                }
            }

        } else {
            // 按顺序添加HDD选项
            Level0JsonPushItemViewModel hddSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_HDD);
            if (null != hddSortItem) {
                displayList.add(hddSortItem);
            }

            // 按顺序添加动测选项
            Level0JsonPushItemViewModel motionSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_MOTION);
            if (null != motionSortItem) {
                displayList.add(motionSortItem);
            }

            // 按顺序添加PIR选项
            Level0JsonPushItemViewModel pirSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_PIR);
            if (null != pirSortItem) {
                displayList.add(pirSortItem);
            }
        }

        // 按顺序添加视频丢失选项
        Level0JsonPushItemViewModel videoLostSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
        // Both branches share this tail: video loss, then IO if supported, then smart detection.
        // For example, a wired device with IO support and one PIR-subscribed channel yields HDD,
        // motion, PIR, video loss, IO, smart detection.
        if (null != videoLostSortItem) {
            displayList.add(videoLostSortItem);
        }

        // IO rows are offered only when the device reports IO alarm support.
        if (rsDevice.isSupportIOAlarm()) {
            // 按顺序添加IO选项
            Level0JsonPushItemViewModel ioSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_IO);
            if (null != ioSortItem) {
                displayList.add(ioSortItem);
            }
        }

        // 按顺序添加智能检测选项
        Level0JsonPushItemViewModel intelligenceSortItem = noSortMap.get(string.NOTIFICATIONS_PUSH_INTELLECT);
        if (null != intelligenceSortItem) {
            displayList.add(intelligenceSortItem);
        }

        // This method's own null checks already satisfy the HDD builder's checks, so the HDD entry
        // is never null and the returned list holds at least one item.
        return displayList;
    }
}
