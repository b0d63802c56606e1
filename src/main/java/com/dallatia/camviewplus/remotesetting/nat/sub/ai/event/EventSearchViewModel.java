/*
 * Backs an AI event search screen. It picks an event manager by event type and builds the setting
 * rows the screen renders: time range, detection types, group, license plate and channels. It then
 * checks the user's choices and hands them to the manager as search parameters. initData must run
 * first, because loadPreData and doSearch only log and return while no manager exists. The manager
 * reports back through resultCallback: onGroupCallback rebuilds items and fires dataReady, and
 * onEventCallback stores a non-empty result in AIEventCache and fires resultReady. buildList
 * writes the channel lists, settingCheckItems and the date/time calendars, and doSearch reads
 * them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceCheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.api.ApiChannelInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import searchresult.SearchResult;

public class EventSearchViewModel extends LifecycleViewModel {

    private static final String TAG = "EventSearchViewModel";
    /**
     * Drives the branches below. Types 1 and 2 use the face and license-plate managers and check
     * the group row. Types 3 to 5 use the object manager with preset detect types, and only 4 and
     * 5 also show detection-type checkboxes. initData sets it.
     */
    private int eventType = 1;
    public RSDevice device = null;
    /**
     * Locale.ENGLISH keeps digits ASCII, and the fixed-width pattern lets checkParamError compare
     * days as strings and doSearch build "yyyy-MM-dd HH:mm:ss" parameters.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    /**
     * Stays null until initData picks one by event type.
     */
    private EventSearchManager manager = null;

    // 数据源
    public List<MultiItemEntity> items = new ArrayList<>();

    /**
     * Detection-type checkboxes from buildDetectItem, filled only for event types 4 and 5.
     * checkParamError reads their checked state to rebuild detectTypes.
     */
    public List<CheckSettingItem> settingCheckItems = new ArrayList<>();

    // 模拟通道数据
    private final List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> analogChannelItems = new ArrayList<>();
    // IP通道数据
    private final List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> ipChannelItems = new ArrayList<>();
    // NVR通道数据
    private final List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> nvrChannelItems = new ArrayList<>();

    public final MutableLiveData<String> rangeLabel = new SingleLiveEvent<>();
    /**
     * Single-shot events: dataReady fires at the end of buildList, loading follows the manager's
     * showLoading and dismissLoading callbacks, and resultReady fires once a non-empty result is
     * cached.
     */
    public final MutableLiveData<Boolean> dataReady = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> loading = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> resultReady = new SingleLiveEvent<>();

    /**
     * Only the date part of startDate and endDate and only the time of day of startTime and
     * endTime are used; doSearch joins one of each into the start and end strings.
     */
    public Calendar startDate = Calendar.getInstance();
    public Calendar endDate = Calendar.getInstance();
    public Calendar startTime = Calendar.getInstance();
    public Calendar endTime = Calendar.getInstance();

    // 目标检测类型
    private List<Integer> detectTypes = new ArrayList<>();

    // 已选中的通道名称
    private final List<String> selectedChannelNames = new ArrayList<>();

    /**
     * Group row handed in by onGroupCallback; when null, no group row is shown and the group check
     * in checkParamError is skipped.
     */
    private RvCheckItem groupCheckItem;

    /**
     * This field and licensePlateItem are created only for event type 2. The spinner is never
     * added to items and only supplies the fault-tolerance query parameter.
     */
    private SpinnerItem faultTolerantItem = null;

    private EditTextItem licensePlateItem = null;

    /**
     * Turns channel names into up to three channel rows, each with an "All" entry first, and
     * appends the non-empty rows to items in NVR, analog, IP order. With no names given, names
     * come from the device's channel list, skipping channels without API info. Only the
     * per-channel entries go into analogChannelItems, ipChannelItems and nvrChannelItems, which
     * getSelectChannels reads; the "All" entries live only in the row values. Every entry starts
     * selected.
     */
    private void buildChannelItem(List<String> channelNames) {

        List<String> channelNameList = new ArrayList<>();

        if (CollectionUtils.isEmpty(channelNames)) {
            if (device != null) {
                List<RSChannel> channelList = device.getChannelList();
                for (int i = 0; i < channelList.size(); i++) {
                    ApiChannelInfo.ChannelInfo channelApiInfo = channelList.get(i).getChannelApiInfo();
                    if (channelApiInfo != null) {
                        channelNameList.add(channelApiInfo.getChannel());
                    }
                }
            }
        } else {
            channelNameList.addAll(channelNames);
        }

        BaseSettingItem<List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>> analogChannelItem = new RecordChannelItem(ItemType.ANALOG_CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> analogItems = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem allAnalogItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(R.string.IDS_ALL));
        analogItems.add(allAnalogItem);
        BaseSettingItem<List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>> ipChannelItem = new RecordChannelItem(ItemType.IP_CAMERA_CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> ipItems = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem allIPItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(R.string.IDS_ALL));
        ipItems.add(allIPItem);
        BaseSettingItem<List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>> NVRChannelItem = new RecordChannelItem(ItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> nvrItems = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem allNVRItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(R.string.IDS_ALL));
        nvrItems.add(allNVRItem);

        // Device type decides where plain "CH" channels go: DVR and MDVR put them in the analog
        // row, other types put them in the NVR row when wireless and otherwise in the IP row.
        RSDefine.RSDeviceType deviceType = device.getmDeviceType();
        boolean  isWirelessDevice = device.isWirelessDevice() || device.isLiteosWirelessDevice();

        //渲染DVR/NVR/IPC
        for (int i = 0; i < channelNameList.size(); i++) {
            // "IP_CH" names do not start with "CH", so they are left to the second loop. Example:
            // "CH3" splits into ["", "3"], giving the entry name "3".
            if (channelNameList.get(i).startsWith("CH")) {
                String channelName = channelNameList.get(i).split("CH")[1];
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem item = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(channelName, false);
                item.setSelected(true);
                if (deviceType == RSDefine.RSDeviceType.DVR || deviceType == RSDefine.RSDeviceType.MDVR) {
                    analogItems.add(item);
                    analogChannelItems.add(item);
                }else {
                    if(isWirelessDevice){
                        //NVR + 是无线通道 放到NVR通道里
                        nvrItems.add(item);
                        nvrChannelItems.add(item);
                    }
                    else {
                        ipItems.add(item);
                        ipChannelItems.add(item);
                    }
                }
            }

        }
        // The NVR "All" entry starts checked, like its channels. The analog and IP
        // "All" entries start checked.
        allNVRItem.setSelected(true);


        NVRChannelItem.getLabelValue().setValue(nvrItems);
        // A row is added only when it holds at least one real channel; the lone "All" entry does
        // not count.
        if (CollectionUtils.isNotEmpty(nvrChannelItems)) {
            items.add(NVRChannelItem);
        }
        allAnalogItem.setSelected(true);
        analogChannelItem.getLabelValue().setValue(analogItems);
        if (CollectionUtils.isNotEmpty(analogChannelItems)) {
            items.add(analogChannelItem);
        }

        // 渲染IP-Cam
        for (int i = 0; i < channelNameList.size(); i++) {
            // Example: "IP_CH2" splits into ["", "2"], so the entry is named "2". On a non-DVR,
            // non-wireless device these share the IP list with the "CH" channels added above.
            if (channelNameList.get(i).startsWith("IP_CH")) {
                String channelName = channelNameList.get(i).split("IP_CH")[1];

                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem item = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(channelName, false);
                item.setSelected(true);
                ipItems.add(item);
                ipChannelItems.add(item);
            }
        }
        allIPItem.setSelected(true);
        ipChannelItem.getLabelValue().setValue(ipItems);
        if (CollectionUtils.isNotEmpty(ipChannelItems)) {
            items.add(ipChannelItem);
        }
    }

    /**
     * For event type 4, adds one checkbox row with motor and non-motorized vehicle. For type 5, it
     * adds pedestrian, motor and non-motorized vehicle under each of the PID and LCD algorithm
     * labels. Other types add nothing. Each checkbox starts checked, takes a DetectType constant
     * as its id and is also kept in settingCheckItems so its state can be read back.
     */
    private void buildDetectItem() {
        if (eventType == 4) {
            BaseSettingItem<List<CheckSettingItem>> detectGroup = new MultipleChoiceCheckboxItem(R.id.remote_setting_multiple_choice_checkbox, StringCodecUtil.getStringByResId(R.string.IDS_DETECTION_TYPE));
            List<CheckSettingItem> detectItems = new ArrayList<>();

            CheckSettingItem motorItem = new CheckSettingItem(DetectType.MOTOR_VEHICLE, StringCodecUtil.getStringByResId(R.string.IDS_MOTOR_VEHICLE));
            motorItem.getLabelValue().setValue(true);
            detectItems.add(motorItem);
            settingCheckItems.add(motorItem);

            CheckSettingItem nonMotorItem = new CheckSettingItem(DetectType.NON_MOTORIZED_VEHICLE, StringCodecUtil.getStringByResId(R.string.IDS_NON_MOTORIZED_VEHICLE));
            nonMotorItem.getLabelValue().setValue(true);
            detectItems.add(nonMotorItem);
            settingCheckItems.add(nonMotorItem);

            detectGroup.getLabelValue().setValue(detectItems);
            items.add(detectGroup);

        } else if (eventType == 5) {
            BaseSettingItem<List<CheckSettingItem>> detectGroup = new MultipleChoiceCheckboxItem(R.id.remote_setting_multiple_choice_checkbox, StringCodecUtil.getStringByResId(R.string.IDS_DETECTION_TYPE));
            List<CheckSettingItem> detectItems = new ArrayList<>();

            // Each label joins the algorithm string and the target string with one space.
            CheckSettingItem pidPedItem = new CheckSettingItem(DetectType.PID_PEDESTRIAN, String.format("%s %s", StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCH_ALGORITHM_PID), StringUtils.getString(R.string.IDS_PEDESTRIAN)));
            pidPedItem.getLabelValue().setValue(true);
            detectItems.add(pidPedItem);
            settingCheckItems.add(pidPedItem);
            CheckSettingItem pidMotorItem = new CheckSettingItem(DetectType.PID_MOTOR_VEHICLE, String.format("%s %s", StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCH_ALGORITHM_PID), StringUtils.getString(R.string.IDS_MOTOR_VEHICLE)));
            pidMotorItem.getLabelValue().setValue(true);
            detectItems.add(pidMotorItem);
            settingCheckItems.add(pidMotorItem);
            CheckSettingItem pidNonVehicleItem = new CheckSettingItem(DetectType.PID_NON_MOTORIZED_VEHICLE, String.format("%s %s", StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCH_ALGORITHM_PID), StringUtils.getString(R.string.IDS_NON_MOTORIZED_VEHICLE)));
            pidNonVehicleItem.getLabelValue().setValue(true);
            detectItems.add(pidNonVehicleItem);
            settingCheckItems.add(pidNonVehicleItem);

            CheckSettingItem lcdPedItem = new CheckSettingItem(DetectType.LCD_PEDESTRIAN, String.format("%s %s", StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD), StringUtils.getString(R.string.IDS_PEDESTRIAN)));
            lcdPedItem.getLabelValue().setValue(true);
            detectItems.add(lcdPedItem);
            settingCheckItems.add(lcdPedItem);
            CheckSettingItem lcdMotorItem = new CheckSettingItem(DetectType.LCD_MOTOR_VEHICLE, String.format("%s %s", StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD), StringUtils.getString(R.string.IDS_MOTOR_VEHICLE)));
            lcdMotorItem.getLabelValue().setValue(true);
            detectItems.add(lcdMotorItem);
            settingCheckItems.add(lcdMotorItem);
            CheckSettingItem lcdNonVehicleItem = new CheckSettingItem(DetectType.LCD_NON_MOTORIZED_VEHICLE, String.format("%s %s", StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD), StringUtils.getString(R.string.IDS_NON_MOTORIZED_VEHICLE)));
            lcdNonVehicleItem.getLabelValue().setValue(true);
            detectItems.add(lcdNonVehicleItem);
            settingCheckItems.add(lcdNonVehicleItem);

            detectGroup.getLabelValue().setValue(detectItems);
            items.add(detectGroup);
        }
    }

    /**
     * Rebuilds the whole row list from the group row and channel names the manager reports. Every
     * shared list is cleared first so repeated callbacks don't stack duplicates, and the range
     * resets to today from 00:00:00 to 23:59:59, dropping earlier picks. Rows go in a fixed order:
     * start time, end time, detection types, group, license plate, then channel rows. dataReady
     * fires only after items is complete.
     */
    private void buildList(RvCheckItem checkItem, List<String> channelNames) {
        items.clear();
        settingCheckItems.clear();
        analogChannelItems.clear();
        ipChannelItems.clear();
        nvrChannelItems.clear();
        selectedChannelNames.clear();

        // Today's date string becomes each time row's label value, while its observable label
        // shows the formatted time.
        String nowDay = DateFormatUtil.getNowDay();

        // 开始日期结束日期，默认为当天
        startDate.setTimeInMillis(System.currentTimeMillis());
        endDate.setTimeInMillis(System.currentTimeMillis());

        // 开始时间初始化为 00:00:00
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);

        // 结束时间初始化为 23:59:59
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);

        String startTimeStr = timeFormat.format(startTime.getTime());
        String endTimeStr = timeFormat.format(endTime.getTime());

        // 开始时间
        BaseSettingItem<String> startTimeItem = new DateTimeTextItem(ItemType.START_TIME, StringCodecUtil.getStringByResId(R.string.IDS_START_TIME));
        startTimeItem.getLabelValue().setValue(nowDay);
        startTimeItem.getObservableLabelValue().set(startTimeStr);
        items.add(startTimeItem);

        // 结束时间
        BaseSettingItem<String> endTimeItem = new DateTimeTextItem(ItemType.END_TIME, StringCodecUtil.getStringByResId(R.string.IDS_END_TIME));
        endTimeItem.getLabelValue().setValue(nowDay);
        endTimeItem.getObservableLabelValue().set(endTimeStr);
        items.add(endTimeItem);

        // 渲染目标检测项
        buildDetectItem();

        // 组成员
        this.groupCheckItem = checkItem;
        // A null group row is simply left out.
        if (checkItem != null) {
            items.add(checkItem);
        }

        if (eventType == 2) {
            // 车牌（车辆事件查询专属）
            licensePlateItem = new EditTextItem(ItemType.LICENSE_PLATE, StringCodecUtil.getStringByResId(R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));
            items.add(licensePlateItem);

            // 容错率（车辆事件查询专属），不加入列表，仅用于查询参数
            List<String> faultTolerantItems = new ArrayList<>();
            int defaultFaultTolerant = ProductConfigs.currentConfig.getDefaultFaultTolerant();
            // Options are the strings "0" to "5". The product default serves as both checked
            // position and list index, so it must lie in 0 to 5 or get throws
            // IndexOutOfBoundsException. Example: default 2 checks position 2 and item "2".
            for (int i = 0; i < 6; i++) {
                faultTolerantItems.add(String.valueOf(i));
            }
            faultTolerantItem = new SpinnerItem(ItemType.FAULT_TOLERANT, StringCodecUtil.getStringByResId(R.string.IDS_FAULT_TOLERANT) + "(<=)");
            faultTolerantItem.setItems(faultTolerantItems);
            faultTolerantItem.getCheckedPosition().setValue(defaultFaultTolerant);
            faultTolerantItem.getCheckedItem().setValue(faultTolerantItems.get(defaultFaultTolerant));
            faultTolerantItem.setUnitText(null);
        }

        // 通道
        buildChannelItem(channelNames);

        // 设置数据已准备完毕
        dataReady.setValue(true);
    }

    /**
     * Returns true, after logging, while initData has not yet created a manager; loadPreData and
     * doSearch check this first.
     */
    private boolean checkManagerNull() {
        if (manager == null) {
            AppLog.Logger.e(TAG, "manager is null!!!");
            return true;
        }
        return false;
    }

    /**
     * Returns true and shows a toast for the first problem found. The checks run in this order: no
     * selected channel, start day after end day, same day with start time not before end time, no
     * checked group member for types 1 and 2, and no checked detection type for types 4 and 5. For
     * types 4 and 5 it also rewrites detectTypes from the checkboxes, which doSearch then sends.
     */
    private boolean checkParamError(List<Integer> list) {
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showShort(StringCodecUtil.getStringByResId(R.string.IDS_ALERT_CHECK_CHANNEL));
            return true;
        }
        // Dates are compared by calendar day. Only when both date calendars fall on the same
        // day is the time order checked, and equal times are rejected there.
        String startDay = dateFormat.format(this.startDate.getTime());
        String endDay = dateFormat.format(this.endDate.getTime());
        if (startDay.compareTo(endDay) > 0) {
            ToastUtils.showShort(StringCodecUtil.getStringByResId(R.string.IDS_END_TIME_AFTER_THE_START_TIME));
            return true;
        }
        if (startDay.equals(endDay)) {
            if (this.startTime.getTimeInMillis() >= this.endTime.getTimeInMillis()) {
                ToastUtils.showShort(StringCodecUtil.getStringByResId(R.string.IDS_END_TIME_AFTER_THE_START_TIME));
                return true;
            }
        }
        // 人脸/车牌检查分组选择是否为空
        if (eventType == 1 || eventType == 2) {
            if (groupCheckItem != null) {
                // 选择框校验
                List<CheckSettingItem> value = groupCheckItem.getLabelValue().getValue();
                // A null list skips the check, but an empty list leaves has false and is rejected.
                if (value != null) {
                    boolean has = false;
                    for (int i = 0; i < value.size(); i++) {
                        if (value.get(i).getLabelValue().getValue()) {
                            has = true;
                            break;
                        }
                    }
                    if (!has) {
                        ToastUtils.showShort(StringCodecUtil.getStringByResId(R.string.IDS_AI_GROUP_NO_EMPTY));
                        return true;
                    }
                }
            }
        }
        if (eventType == 4 || eventType == 5) {
            // Refilled in checkbox order with the ids of checked items. Type 3 keeps the single
            // FACE entry from initData, and types 1 and 2 keep the initial empty list.
            detectTypes.clear();
            for (int i = 0; i < settingCheckItems.size(); i++) {
                CheckSettingItem item = settingCheckItems.get(i);
                if (item.getLabelValue().getValue()) {
                    detectTypes.add(item.getId());
                }
            }
            if (CollectionUtils.isEmpty(detectTypes)) {
                ToastUtils.showShort(StringCodecUtil.getStringByResId(R.string.IDS_ALERT_CHECK_DETECT_TYPE));
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the result has no data or the list for the event type is empty;
     * onEventCallback then drops the result without any message.
     */
    private boolean checkSearchResultNull(SearchResult result) {
        if (result.getData() == null) {
            return true;
        }
        // Type 1 results are judged by face info, and types 2 to 5 by object info. Any
        // other type passes once data is non-null.
        if (eventType == 1) {
            if (CollectionUtils.isEmpty(result.getData().getSnapedFaceInfo())) {
                return true;
            }
        } else if (eventType == 3 || eventType == 4 || eventType == 5) {
            if (CollectionUtils.isEmpty(result.getData().getSnapedObjInfo())) {
                return true;
            }
        } else if (eventType == 2) {
            if (CollectionUtils.isEmpty(result.getData().getSnapedObjInfo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取已经选中的通道集合，0-based
     */
    private List<Integer> getSelectChannels() {
        // Turns the 1-based names of selected entries into 0-based indexes, analog first, then IP,
        // then NVR. Example: a selected analog entry "3" yields 2.
        List<Integer> channelList = new ArrayList<>();

        // 选中模拟通道
        if (analogChannelItems != null) {

            for (int i = 0; i < analogChannelItems.size(); i++) {
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem item = analogChannelItems.get(i);
                if (item.isSelected()) {
                    channelList.add(Integer.parseInt(item.getName()) - 1);
                }
            }
        }
        // 选中IP通道
        if (ipChannelItems != null) {
            // On DVR and MDVR devices the IP channels are numbered after the analog ones, so the
            // count of the device's "CH" channel infos is added as an offset. Example: four "CH"
            // infos and selected IP entry "2" give 2 + 4 - 1 = 5. On other device types the offset
            // stays 0.
            int start = 0;
            int dvrCount = 0;
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                // 计算 DVR 配置过的通道个数 ---- dvrCount
                for (ApiChannelInfo.ChannelInfo info : device.getApiChannelInfoList()) {
                    if (info.getChannel().startsWith("CH")) {
                        dvrCount++;
                    }
                }
                // 计算 IP通道 start---- dvrCount
                start += dvrCount;
            }
            for (int j = 0; j < ipChannelItems.size(); j++) {
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem item = ipChannelItems.get(j);
                if (item.isSelected()) {
                    channelList.add(Integer.parseInt(item.getName()) + start - 1);
                }
            }
        }

        // 选中NVR通道
        if (nvrChannelItems != null) {
            for (int i = 0; i < nvrChannelItems.size(); i++) {
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem item = nvrChannelItems.get(i);
                if (item.isSelected()) {
                    channelList.add(Integer.parseInt(item.getName()) - 1);
                }
            }
        }
        return channelList;
    }

    /**
     * Returns the live list, which buildList clears and refills.
     */
    public List<CheckSettingItem> getSettingCheckItems() {
        return settingCheckItems;
    }

    /**
     * Routes manager events into this view model: loading state to loading, failures to a toast,
     * group data to buildList, and search results through checkSearchResultNull into AIEventCache.
     */
    private EventResultCallback resultCallback = new EventResultCallback() {
        @Override
        public void showLoading() {
            loading.setValue(true);
        }

        @Override
        public void dismissLoading() {
            loading.setValue(false);
        }

        @Override
        public void onFailed(String msg) {
            ToastUtils.showShort(msg);
        }

        @Override
        public void onEventCallback(SearchResult result) {
            if (checkSearchResultNull(result)) {
                return;
            }
            // 数据处理
            AIEventCache cache = AIEventCache.INSTANCE;
            cache.setCachedObjInfoBean(result);
            cache.setDevice(device);
            cache.setManager(manager);
            // 通知查询结果已就绪
            resultReady.setValue(true);
        }

        @Override
        public void onGroupCallback(RvCheckItem checkItem, List<String> channelNames) {
            buildList(checkItem, channelNames);
        }
    };

    /**
     * 执行初始化操作
     *
     * @param eventType 事件类型
     * @param device    设备
     */
    public void initData(int eventType, RSDevice device) {
        // Must run before loadPreData or doSearch. Types 3 to 5 share ObjectEventManager and
        // differ only in preset detect types. Type 3 sends those presets as they are, while types
        // 4 and 5 replace them from the checkboxes in checkParamError.
        this.eventType = eventType;
        this.device = device;
        if (eventType == 1) {
            manager = new FaceEventManager();
        } else if (eventType == 2) {
            manager = new LicensePlateEventManager();
        } else if (eventType == 3) {
            manager = new ObjectEventManager();
            detectTypes = new ArrayList<>();
            detectTypes.add(DetectType.FACE);
            manager.setDetectType(detectTypes);
        } else if (eventType == 4) {
            manager = new ObjectEventManager();
            detectTypes = new ArrayList<>();
            detectTypes.add(DetectType.MOTOR_VEHICLE);
            detectTypes.add(DetectType.NON_MOTORIZED_VEHICLE);
            manager.setDetectType(detectTypes);
        } else if (eventType == 5) {
            manager = new ObjectEventManager();
            detectTypes = new ArrayList<>();
            detectTypes.add(DetectType.PID_PEDESTRIAN);
            detectTypes.add(DetectType.PID_MOTOR_VEHICLE);
            detectTypes.add(DetectType.PID_NON_MOTORIZED_VEHICLE);
            detectTypes.add(DetectType.LCD_PEDESTRIAN);
            detectTypes.add(DetectType.LCD_MOTOR_VEHICLE);
            detectTypes.add(DetectType.LCD_NON_MOTORIZED_VEHICLE);
            manager.setDetectType(detectTypes);
        }
        manager.setRsDevice(device);
        manager.setOnEventResultCallback(resultCallback);
    }

    /**
     * 获取类型对应的数据源
     */
    public void loadData() {
        // Rows are built only later, when the manager calls onGroupCallback.
        loadPreData();
    }

    /**
     * 预加载数据
     */
    public void loadPreData() {
        if (checkManagerNull()) {
            return;
        }
        manager.loadPreData();
    }

    /**
     * Collects the selected channels and checks them together with the date range and selections.
     * It then hands every parameter to the manager and starts the search; any failed check returns
     * after a toast and sends nothing. Each time goes out as "yyyy-MM-dd HH:mm:ss", pairing
     * startDate's day with startTime's clock and endDate's day with endTime's clock.
     */
    public void doSearch() {
        if (checkManagerNull()) {
            return;
        }

        List<Integer> selectChannels = getSelectChannels();
        if (checkParamError(selectChannels)) {
            return;
        }

        manager.setChannelList(selectChannels);

        String st = dateFormat.format(startDate.getTime()) + " " + timeFormat.format(startTime.getTime());
        manager.setStartTime(st);
        String et = dateFormat.format(endDate.getTime()) + " " + timeFormat.format(endTime.getTime());
        manager.setEndTime(et);
        // Set after checkParamError so types 4 and 5 send the checked types just gathered.
        manager.setDetectType(detectTypes);

        if (eventType == 2) {
            // 容错率
            if (faultTolerantItem != null) {
                // The spinner holds only the strings "0" to "5", so parseInt yields 0 to 5.
                int faultTolerant = Integer.parseInt(faultTolerantItem.getCheckedItem().getValue());
                manager.setFaultTolerant(faultTolerant);
            }
            // 车牌
            if (licensePlateItem != null) {
                manager.setLicensePlate(licensePlateItem.getLabelValue().getValue());
            }
        }
        manager.doSearch();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
    }

    /**
     * 清理
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // Passes cleanup on to the manager created in initData.
        manager.clear();
    }

    /**
     * View-type ids for the rows built here. CHANNEL is 17 and the others run from 18 to 24, each
     * offset from CHANNEL so the whole set moves together.
     */
    public static class ItemType {
        public static final int CHANNEL = 17;
        public static final int START_TIME = CHANNEL + 1;
        public static final int END_TIME = CHANNEL + 2;
        public static final int RESERVED_20 = CHANNEL + 3;
        public static final int ANALOG_CHANNEL = CHANNEL + 4;
        public static final int IP_CAMERA_CHANNEL = CHANNEL + 5;
        public static final int LICENSE_PLATE = CHANNEL + 6;
        public static final int FAULT_TOLERANT = CHANNEL + 7;
    }
    /**
     * Ids sent to the manager as detect types and used as checkbox ids. Values: FACE 1,
     * MOTOR_VEHICLE 2, PID_PEDESTRIAN 3, PID_MOTOR_VEHICLE 4, LCD_PEDESTRIAN 5, LCD_MOTOR_VEHICLE
     * 6, NON_MOTORIZED_VEHICLE 7, PID_NON_MOTORIZED_VEHICLE 8, LCD_NON_MOTORIZED_VEHICLE 9, so
     * declaration order is not numeric order.
     */
    public static class DetectType {
        public static final int FACE = 1;
        public static final int MOTOR_VEHICLE = FACE + 1;
        public static final int NON_MOTORIZED_VEHICLE = FACE + 6;
        public static final int PID_PEDESTRIAN = FACE + 2;
        public static final int PID_MOTOR_VEHICLE = FACE + 3;
        public static final int PID_NON_MOTORIZED_VEHICLE = FACE + 7;
        public static final int LCD_PEDESTRIAN = FACE + 4;
        public static final int LCD_MOTOR_VEHICLE = FACE + 5;
        public static final int LCD_NON_MOTORIZED_VEHICLE = FACE + 8;
    }
}
