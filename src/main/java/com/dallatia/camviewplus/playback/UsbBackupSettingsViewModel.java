/*
 * Drives the USB backup settings screen for one device. It asks the device for its backup
 * capabilities and turns the reply into expandable rows of a list adapter. The user picks times,
 * channels, record type, file format and stream type, and those choices are packed into a
 * setUDiskBackupInfo request. Both requests go out through RSRemoteSetting.asyncSetJson with this
 * object as callback, so every reply comes back into parseResult, which branches on msgType. The
 * row objects are kept in fields and read back when the request is built, so the capability reply
 * must have been parsed before setUDiskBackupInfo or backup runs. Progress and completion reach
 * the screen as EventBus ActionEvents.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import app.channel.ChannelSwitchLevel0Data;
import app.channel.CheckableItem;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class UsbBackupSettingsViewModel implements AsyncJsonCallback {
    private static final String TAG = "y";
    private Context context;
    private RSDevice device;
    private CustomDatePicker datePicker;
    /**
     * Request codes handed to the date picker and passed back to pickerResultHandler, which uses
     * them to tell a start-time pick from an end-time pick.
     */
    public static final int REQUEST_START_TIME = 0x11;
    public static final int REQUEST_END_TIME = 0x22;

    /**
     * Level-0 rows in display order; the adapter below is built over this same list, so rows
     * appended in parseResult appear in it. The init calls fix the order: record type, start time,
     * end time, channel, format, stream type.
     */
    public List<ChannelSwitchLevel0Data> rootItems = new ArrayList<>();
    /**
     * One layout serves the group rows and the other their checkable sub-items.
     */
    public RemoteSettingExpandableAdapter adapter = new RemoteSettingExpandableAdapter<>(
            AppResources.layout.layout_wireless_channel_switch_level_0, AppResources.layout.layout_wireless_channel_switch_level_1, rootItems);

    private ChannelSwitchLevel0Data startTimeItem;
    private ChannelSwitchLevel0Data endTimeItem;
    private ChannelSwitchLevel0Data recordTypeItem;
    private ChannelSwitchLevel0Data channelItem;
    private ChannelSwitchLevel0Data formatItem;
    private ChannelSwitchLevel0Data streamTypeItem;
    /**
     * Time row labels are written in this pattern, which lets the handler and the JSON builders
     * parse them back; dateFormat keeps only the day and is used to build day-boundary strings and
     * compare days.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public final ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * Localized label to device code for record types. The key is both what the row shows and what
     * selectedValue holds, so setUDiskBackupInfo finds the code by looking up the label.
     */
    private Map<String, Integer> recordTypes = new HashMap<>();

    /**
     * Fixed format name to device code, filled from supportedFileFormat.
     */
    private Map<String, Integer> fileFormats = new HashMap<>();

    /**
     * Localized stream name to device code, filled from supportedStreamType.
     */
    private Map<String, Integer> streamTypes = new HashMap<>();

    private String startTimeText = "";
    private String endTimeText = "";

    private static final String FORMAT_RF = "RF";
    private static final String FORMAT_AVI = "AVI";
    private static final String FORMAT_MP4 = "MP4";
    private static final String FORMAT_H265 = "H265";
    private static final String FORMAT_RMVB = "RMVB";
    private static final String FORMAT_MKV = "MKV";
    private static final String FORMAT_WMV = "WMV";
    private static final String FORMAT_BUTT = "BUTT";

    /**
     * Only wires the adapter; no rows exist until the capability reply is parsed.
     */
    public UsbBackupSettingsViewModel(Context context, RSDevice device) {

        this.context = context;
        this.device = device;
        initExpandAdapter();
    }

    private void initExpandAdapter() {
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Child clicks on rows go to itemClickListener, which either opens the date picker or
        // toggles expansion.
        adapter.setOnItemChildClickListener(itemClickListener);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void async_set_json_callback(String result) {
        parseResult(result);
    }

    public void getUDiskBackupInfo() throws JSONException {
        // This progress bar is dismissed in parseResult once the rows are built, or in its catch
        // block on a JSON error.
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        JSONObject getJsonObject = new JSONObject();
        getJsonObject.put("msgType", "getUDiskBackupInfo");
        RSRemoteSetting.asyncSetJson(device, getJsonObject.toString(), this);
    }

    public void parseResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultObj = new JSONObject(result);
                String msgType = resultObj.optString("msgType");
                // An empty result or a reply without msgType is ignored, and the progress bar is
                // left showing.
                if (!"".equals(msgType)) {
                    JSONObject dataObj = resultObj.optJSONObject("data");
                    if ("getUDiskBackupInfo".equals(msgType)) {
                        // getJSONObject, getInt and getJSONArray throw on a missing key, so an
                        // incomplete reply stops the whole parse at the catch below, which
                        // dismisses the progress bar and shows the error.
                        JSONObject recordBackupInfo = dataObj.getJSONObject("RecordBackupInfo");
                        // Any nonzero HasStoreDevice counts as present. With none, a toast is
                        // shown and the backup screen is closed before any row is built.
                        // RecordBackupInfo is read before this check, so a reply that lacks it
                        // still throws.
                        boolean hasStoreDevice = dataObj.getInt("HasStoreDevice") == 0 ? false : true;
                        if (!hasStoreDevice) {
                            ToastUtils.showLong(AppResources.string.USB_BACKUP_STATUS_NO_USB);
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(USBBackUpActivity.class);
                            return;
                        }
                        JSONArray supportRecordTypes = recordBackupInfo.getJSONArray("supportedRecordType");
                        JSONArray supportFormats = recordBackupInfo.getJSONArray("supportedFileFormat");
                        JSONArray supportStreamTypes = recordBackupInfo.getJSONArray("supportedStreamType");
                        // Each init method builds one group and appends it to rootItems. The three
                        // arrays are all read before the first row is added, so a missing list
                        // throws before rootItems changes.
                        initRecordTypeData(supportRecordTypes);
                        initTimeData();
                        initChannelData();
                        initRecordFormatData(supportFormats);
                        initStreamTypeData(supportStreamTypes);
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        // Posted only after every group is in rootItems.
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                    } else if ("setUDiskBackupInfo".equals(msgType)) {
                        // Loading and the bar are cleared before result is read, so they are reset
                        // even when the reply is malformed.
                        loading.set(false);
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        //{"msgType":"setUDiskBackupInfo","data":{"result":"success"}}
                        String setResult = dataObj.getString("result");
                        // Only the exact string success closes this screen and opens the progress
                        // screen with the device key. Any other value keeps this screen open and
                        // shows the error toast.
                        if ("success".equals(setResult)) {
                            Intent intent = new Intent(context, USBBackUpUpdateActivity.class);
                            intent.putExtra("devicekey", device.getModel().getPrimaryKey());
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(USBBackUpActivity.class);
                            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                        } else {
                            ToastUtils.showLong(AppResources.string.USB_BACKUP_STATUS_ERR);
                        }
                    }
                }

            }
        } catch (JSONException jex) {
            // Handles JSON errors from either branch. Groups appended before the failing step stay
            // in rootItems.
            jex.printStackTrace();
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            ToastUtils.showLong(AppResources.string.USB_BACKUP_STATUS_ERR);
        }
    }

    /**
     * Turns supportedRecordType codes into localized labels. Codes other than 1, 2, 4 and 0x200000
     * are dropped, and a code listed twice collapses into one map entry. The group gets one
     * checkable sub-item per map entry, in HashMap iteration order.
     */
    private void initRecordTypeData(JSONArray supportRecordTypes) throws JSONException {
        recordTypes.clear();
        for (int i = 0; i < supportRecordTypes.length(); i++) {
            int recordType = supportRecordTypes.getInt(i);
            if (recordType == 1) { //常规
                recordTypes.put(StringUtils.getString(AppResources.string.IDS_REC_NORMAL), recordType);
            } else if (recordType == 2) { //事件
                recordTypes.put(StringUtils.getString(AppResources.string.IDS_REC_ALARM), recordType);
            } else if (recordType == 4) { //动作
                recordTypes.put(StringUtils.getString(AppResources.string.IDS_REC_MOTION), recordType);
            } else if (recordType == 0x200000) {// READ_REC_PERSON
                recordTypes.put(StringUtils.getString(AppResources.string.PLAYBACK_TOOLBAR_RECORD_PERSON), recordType);
            }
        }
        recordTypeItem = new ChannelSwitchLevel0Data();
        recordTypeItem.title.set(StringUtils.getString(AppResources.string.USB_BACKUP_RECORD_TYPE));
        // Normal is preselected by label when the device listed it, otherwise the first listed type.
        recordTypeItem.selectedValue.set(pickDefault(recordTypes, StringUtils.getString(AppResources.string.IDS_REC_NORMAL)));
        for (Map.Entry<String, Integer> recordType : recordTypes.entrySet()) {
            CheckableItem checkableItem = new CheckableItem();
            checkableItem.label.set(recordType.getKey());
            checkableItem.setTypeValue(recordType.getValue());
            checkableItem.setLevel0ItemViewModel(recordTypeItem);
            // Only the sub-item whose label equals the chosen default is checked; an empty map
            // yields a group with no sub-items.
            if (checkableItem.label.get().equals(recordTypeItem.selectedValue.get())) {
                checkableItem.checked.set(true);
            }
            recordTypeItem.addSubItem(checkableItem);
        }
        rootItems.add(recordTypeItem);
    }


    /**
     * Builds the two time rows without sub-items. itemClickListener relies on that to open the
     * date picker for them instead of expanding them. The start defaults to the current time.
     */
    private void initTimeData() {
        startTimeItem = new ChannelSwitchLevel0Data();
        endTimeItem = new ChannelSwitchLevel0Data();
        startTimeItem.title.set(StringUtils.getString(AppResources.string.USB_BACKUP_START_TIME));
        endTimeItem.title.set(StringUtils.getString(AppResources.string.USB_BACKUP_END_TIME));
        long curTime = TimeUtils.getNowMills();
        // The end default is a second TimeUtils.getNowMills() reading plus 1 * 60 * 1000 = 60 000 ms, so the
        // initial range spans one minute.
        long endTime = TimeUtils.getNowMills() + 1 * 60 * 1000;
        startTimeText = TimeUtils.millis2String(curTime, dateTimeFormat);
        endTimeText = TimeUtils.millis2String(endTime, dateTimeFormat);
        startTimeItem.selectedValue.set(startTimeText);
        endTimeItem.selectedValue.set(endTimeText);
        rootItems.add(startTimeItem);
        rootItems.add(endTimeItem);
    }

    /**
     * Attached to every channel's checked field, so each toggle rebuilds the row summary from the
     * checked labels in list order, each followed by a space. For example, with CH1 and CH3
     * checked the summary is "CH1 CH3 ". With none checked it is empty.
     */
    Observable.OnPropertyChangedCallback channelSelectCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            StringBuffer sb = new StringBuffer();
            for (CheckableItem item : channelItem.getSubItems()) {
                if (item.checked.get()) {
                    sb.append(item.label.get() + " ");
                }
            }
            channelItem.selectedValue.set(sb.toString());
        }
    };

    /**
     * One sub-item per device channel: its label is the channel name and its type value the
     * channel number, which getSelectChannelJsonArray sends later.
     */
    private void initChannelData() {
        List<RSChannel> channelList = device.getChannelList();
        channelItem = new ChannelSwitchLevel0Data();
        channelItem.title.set(StringUtils.getString(AppResources.string.USB_BACKUP_CHANNEL));
        for (int i = 0; i < channelList.size(); i++) {
            RSChannel item = channelList.get(i);
            CheckableItem checkableItem = new CheckableItem();
            checkableItem.label.set(item.getModel().getChannelName());
            checkableItem.setTypeValue(item.getModel().getChannelNO());
            checkableItem.setLevel0ItemViewModel(channelItem);
            // The first channel is checked before the callback is attached below, so its label is
            // copied into the summary here, without the trailing space the callback adds.
            if (i == 0) {
                checkableItem.checked.set(true);
                channelItem.selectedValue.set(checkableItem.label.get());
            }
            checkableItem.checked.addOnPropertyChangedCallback(channelSelectCallback);
            channelItem.addSubItem(checkableItem);
        }
        rootItems.add(channelItem);
    }


    /**
     * Codes 0 to 7 map to fixed format names and any other code is dropped. Sub-items follow the
     * map's iteration order, and the default one is checked.
     */
    private void initRecordFormatData(JSONArray supportFormats) throws JSONException {
        fileFormats.clear();
        for (int i = 0; i < supportFormats.length(); i++) {
            int fileFormat = supportFormats.getInt(i);
            if (fileFormat == 0) {
                fileFormats.put(FORMAT_RF, fileFormat);
            } else if (fileFormat == 1) {
                fileFormats.put(FORMAT_AVI, fileFormat);
            } else if (fileFormat == 2) {
                fileFormats.put(FORMAT_MP4, fileFormat);
            } else if (fileFormat == 3) {
                fileFormats.put(FORMAT_H265, fileFormat);
            } else if (fileFormat == 4) {
                fileFormats.put(FORMAT_RMVB, fileFormat);
            } else if (fileFormat == 5) {
                fileFormats.put(FORMAT_MKV, fileFormat);
            } else if (fileFormat == 6) {
                fileFormats.put(FORMAT_WMV, fileFormat);
            } else if (fileFormat == 7) {
                fileFormats.put(FORMAT_BUTT, fileFormat);
            }
        }
        formatItem = new ChannelSwitchLevel0Data();
        formatItem.title.set(StringUtils.getString(AppResources.string.USB_BACKUP_FORMAT));
        // RF is preselected when listed, otherwise the first listed format.
        formatItem.selectedValue.set(pickDefault(fileFormats, FORMAT_RF));
        for (Map.Entry<String, Integer> format : fileFormats.entrySet()) {
            CheckableItem checkableItem = new CheckableItem();
            checkableItem.label.set(format.getKey());
            checkableItem.setTypeValue(format.getValue());
            checkableItem.setLevel0ItemViewModel(formatItem);
            if (checkableItem.label.get().equals(formatItem.selectedValue.get())) {
                checkableItem.checked.set(true);
            }
            formatItem.addSubItem(checkableItem);
        }
        rootItems.add(formatItem);
    }

    /**
     * Only codes 0 and 1 are kept, labelled as the main and sub stream; the main label is the
     * preferred default.
     */
    private void initStreamTypeData(JSONArray supportStreamTypes) throws JSONException {
        streamTypes.clear();
        for (int i = 0; i < supportStreamTypes.length(); i++) {
            int streamType = supportStreamTypes.getInt(i);
            if (streamType == 0) {
                streamTypes.put(StringUtils.getString(AppResources.string.LIVE_STREAM_MAIN), streamType);
            } else if (streamType == 1) {
                streamTypes.put(StringUtils.getString(AppResources.string.LIVE_STREAM_SUB), streamType);
            }
        }
        streamTypeItem = new ChannelSwitchLevel0Data();
        streamTypeItem.title.set(StringUtils.getString(AppResources.string.USB_BACKUP_STREAM_TYPE));
        streamTypeItem.selectedValue.set(pickDefault(streamTypes, StringUtils.getString(AppResources.string.LIVE_STREAM_MAIN)));
        for (Map.Entry<String, Integer> type : streamTypes.entrySet()) {
            CheckableItem checkableItem = new CheckableItem();
            checkableItem.label.set(type.getKey());
            checkableItem.setTypeValue(type.getValue());
            checkableItem.setLevel0ItemViewModel(streamTypeItem);
            if (checkableItem.label.get().equals(streamTypeItem.selectedValue.get())) {
                checkableItem.checked.set(true);
            }
            streamTypeItem.addSubItem(checkableItem);
        }
        rootItems.add(streamTypeItem);
    }


    /**
     * Returns preferred when the map holds it. Otherwise it returns the first key in the map's
     * iteration order, which for a HashMap is not necessarily the order in which the device listed
     * the codes. For an empty map it returns preferred unchanged, so the row shows that text with
     * no sub-item behind it.
     */
    private static String pickDefault(Map<String, Integer> map, String preferred) {
        if (map.containsKey(preferred) || map.isEmpty()) {
            return preferred;
        }
        return map.keySet().iterator().next();
    }

    /**
     * Collects the channel numbers of all checked channel sub-items in list order. With no channel
     * row yet, or a device without channels, it returns an empty array.
     */
    private JSONArray getSelectChannelJsonArray() {
        JSONArray checkedChannelArray = new JSONArray();
        if (channelItem != null && !com.blankj.utilcode.util.CollectionUtils.isEmpty(channelItem.getSubItems())) {
            for (CheckableItem item : channelItem.getSubItems()) {
                if (item.checked.get()) {
                    checkedChannelArray.put(item.getTypeValue());
                }
            }
        }
        return checkedChannelArray;
    }

    /**
     * Maps each selected label back to its device code, nests the choices under data.ClipBackup
     * and sends them. The reply arrives in parseResult's setUDiskBackupInfo branch. The rows read
     * here are created in parseResult, so capabilities must be loaded first.
     */
    public void setUDiskBackupInfo() throws JSONException {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        JSONObject setJsonObject = new JSONObject();

        JSONObject dataObj = new JSONObject();
        JSONObject clipBackupObj = new JSONObject();

        int recordType = recordTypes.get(recordTypeItem.selectedValue.get());
        int fileFormat = fileFormats.get(formatItem.selectedValue.get());
        int streamType = streamTypes.get(streamTypeItem.selectedValue.get());

        clipBackupObj.put("channel", getSelectChannelJsonArray());
        clipBackupObj.put("startTime", getStartTimeJsonArray());
        clipBackupObj.put("endTime", getEndTimeJsonArray());
        clipBackupObj.put("recordType", recordType);
        clipBackupObj.put("fileType", fileFormat);
        clipBackupObj.put("streamType", streamType);

        setJsonObject.put("msgType", "setUDiskBackupInfo");
        dataObj.put("ClipBackup", clipBackupObj);
        setJsonObject.put("data", dataObj);
        RSRemoteSetting.asyncSetJson(device, setJsonObject.toString(), this);
    }


    /**
     * Builds the same payload as setUDiskBackupInfo but returns it as text instead of sending it;
     * backup hands that text to the next screen.
     */
    private String getSetUDiskBackupJson() throws JSONException {
        JSONObject setJsonObject = new JSONObject();

        JSONObject dataObj = new JSONObject();
        JSONObject clipBackupObj = new JSONObject();

        int recordType = recordTypes.get(recordTypeItem.selectedValue.get());
        int fileFormat = fileFormats.get(formatItem.selectedValue.get());
        int streamType = streamTypes.get(streamTypeItem.selectedValue.get());

        clipBackupObj.put("channel", getSelectChannelJsonArray());
        clipBackupObj.put("startTime", getStartTimeJsonArray());
        clipBackupObj.put("endTime", getEndTimeJsonArray());
        clipBackupObj.put("recordType", recordType);
        clipBackupObj.put("fileType", fileFormat);
        clipBackupObj.put("streamType", streamType);

        setJsonObject.put("msgType", "setUDiskBackupInfo");
        dataObj.put("ClipBackup", clipBackupObj);
        setJsonObject.put("data", dataObj);
        return setJsonObject.toString();
    }


    /**
     * Parses the start row label back into a Date and emits it as [year, month, day, hour, minute,
     * second], using the default time zone of Calendar.getInstance.
     */
    private JSONArray getStartTimeJsonArray() {
        JSONArray startTimeArray = new JSONArray();
        Date date = TimeUtils.string2Date(startTimeItem.selectedValue.get());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        startTimeArray.put(year);
        // Calendar.MONTH counts from 0, so a March date yields 2 and is sent as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        startTimeArray.put(month);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        startTimeArray.put(day);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        startTimeArray.put(hour);
        int minute = calendar.get(Calendar.MINUTE);
        startTimeArray.put(minute);
        int second = calendar.get(Calendar.SECOND);
        startTimeArray.put(second);
        return startTimeArray;
    }

    /**
     * Same layout and month shift as getStartTimeJsonArray, read from the end row.
     */
    private JSONArray getEndTimeJsonArray() {
        JSONArray endTimeArray = new JSONArray();
        Date date = TimeUtils.string2Date(endTimeItem.selectedValue.get());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        endTimeArray.put(year);
        int month = calendar.get(Calendar.MONTH) + 1;
        endTimeArray.put(month);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        endTimeArray.put(day);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        endTimeArray.put(hour);
        int minute = calendar.get(Calendar.MINUTE);
        endTimeArray.put(minute);
        int second = calendar.get(Calendar.SECOND);
        endTimeArray.put(second);
        return endTimeArray;
    }

    /**
     * Reacts only to clicks on a level-0 row's parent view. A row without sub-items is treated as
     * a time row and opens the picker; a row with sub-items toggles between expanded and
     * collapsed.
     */
    BaseQuickAdapter.OnItemChildClickListener itemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object o = adapter.getItem(position);
            if (view.getId() == AppResources.id.cl_level0_parent && o instanceof ChannelSwitchLevel0Data) {
                ChannelSwitchLevel0Data itemViewModel = (ChannelSwitchLevel0Data) o;
                if (com.blankj.utilcode.util.CollectionUtils.isEmpty(itemViewModel.getSubItems())) {
                    // Any sub-item-less row whose title differs from the start-time title is
                    // treated as the end time.
                    int requestCode = itemViewModel.title.get().equals(StringUtils.getString(AppResources.string.USB_BACKUP_START_TIME)) == true ? REQUEST_START_TIME : REQUEST_END_TIME;
                    showDateTimeDialog(context.getString(AppResources.string.FACE_FACES_SEARCH_STARTTIME), itemViewModel.selectedValue.get(), requestCode);
                } else {
                    boolean isExpand = itemViewModel.isExpanded();
                    // -1: no valid adapter position
                    if (position != -1) {
                        if (isExpand) {
                            UsbBackupSettingsViewModel.this.adapter.collapse(position, false);
                        } else {
                            UsbBackupSettingsViewModel.this.adapter.expand(position, true);
                        }
                    }

                }
            }
        }
    };

    private void showDateTimeDialog(String hint, String result, int requestCode) {
        if (datePicker == null) {
            // The picker is created once, bounded by the fixed range in this call and showing
            // seconds. Later calls reuse it and only change its title and request code, so each
            // result reaches pickerResultHandler with the code of the row last clicked.
            datePicker = new CustomDatePicker(context, dateTimeFormat, hint, pickerResultHandler, "1900-01-01 08:00:00", "2100-12-31 23:59:59", requestCode);
            datePicker.showSpecificTime(true);
            datePicker.setCanScrollLoop(true); // 允许循环滚动
            datePicker.setSupportAnimation(false);
            datePicker.show(result);
        } else {
            datePicker.updateTitle(hint, requestCode);
            datePicker.show(result);
        }
    }


    /**
     * Writes the picked time into the start or end row, then adjusts the other end so that the
     * range stays inside one day with the end after the start.
     */
    public CustomDatePicker.ResultHandler pickerResultHandler = new CustomDatePicker.ResultHandler() {
        @Override
        public void handle(long timestamp, int requestCode) {
            // tempString is the full picked time and dateString only its day; the day is combined
            // with 00:00:00 or 23:59:59 below.
            String tempString = DateFormatUtil.millis2String(timestamp, dateTimeFormat);
            String dateString = DateFormatUtil.millis2String(timestamp, dateFormat);
            if (requestCode == REQUEST_START_TIME) {
                // TimeUtils.getTimeSpan gets the picked day's 23:59:59 and the picked time, with a 60 000 ms
                // unit; a result below 1 moves the start back 60 000 ms, which leaves room for an
                // end one minute later on the same date.
                long diff = TimeUtils.getTimeSpan(dateString + " 23:59:59", tempString, 60 * 1000);
                // For example, a start picked at 23:59:30 gives (23:59:59 − 23:59:30) / 60 000 =
                // 0, so the start becomes 23:58:30.
                if (diff < 1) {
                    //超过天的时间,时间自动减1分钟
                    timestamp -= 60000;
                    tempString = dateTimeFormat.format(new Date(timestamp));
                }
                startTimeItem.selectedValue.set(tempString);
                startTimeText = tempString;
            } else if (requestCode == REQUEST_END_TIME) {
                // The mirror of the start case: an end picked at 00:00:20 gives 20 000 / 60 000 =
                // 0, so it moves to 00:01:20.
                long diff = TimeUtils.getTimeSpan(tempString, dateString + " 00:00:00", 60 * 1000);
                if (diff < 1) {
                    //超过天的时间,时间自动加1分钟
                    timestamp += 60000;
                    tempString = dateTimeFormat.format(new Date(timestamp));
                }
                endTimeItem.selectedValue.set(tempString);
                endTimeText = tempString;
            }
            // diffDay compares calendar days only, because dateFormat parses just the date part of
            // each label; diffTime is end minus start in whole seconds.
            long diffDay = TimeUtils.getTimeSpan(endTimeItem.selectedValue.get(), startTimeItem.selectedValue.get(), dateFormat, 1000 * 60 * 60 * 24);
            long diffTime = TimeUtils.getTimeSpan(endTimeItem.selectedValue.get(), startTimeItem.selectedValue.get(), 1000);
            // On the same day, if the end is equal to or earlier than the start, the row not
            // picked is set one minute from the picked (possibly shifted) time. For example, with
            // the start at 10:00:00 and an end picked at 09:30:00, diffTime is −1800, so the start
            // becomes 09:29:00.
            if (diffDay == 0) {
                if (diffTime == 0) {
                    //同一天同时间点，自动加减1分钟
                    if (requestCode == REQUEST_START_TIME) {
                        timestamp += 1 * 60 * 1000;
                        tempString = DateFormatUtil.millis2String(timestamp, dateTimeFormat);
                        endTimeItem.selectedValue.set(tempString);
                    } else {
                        timestamp -= 1 * 60 * 1000;
                        tempString = DateFormatUtil.millis2String(timestamp, dateTimeFormat);
                        startTimeItem.selectedValue.set(tempString);
                    }
                } else if (diffTime < 0) {
                    if (requestCode == REQUEST_START_TIME) {
                        timestamp += 1 * 60 * 1000;
                        tempString = DateFormatUtil.millis2String(timestamp, dateTimeFormat);
                        endTimeItem.selectedValue.set(tempString);
                    } else {
                        timestamp -= 1 * 60 * 1000;
                        tempString = DateFormatUtil.millis2String(timestamp, dateTimeFormat);
                        startTimeItem.selectedValue.set(tempString);
                    }
                }
            } else {
                // When the labels fall on different days, in either order, the other end is
                // clamped to the picked day: after a start pick the end becomes that day's
                // 23:59:59, and after an end pick the start becomes that day's 00:00:00.
                if (requestCode == REQUEST_START_TIME) {
                    endTimeItem.selectedValue.set(dateString + " 23:59:59");
                } else {
                    startTimeItem.selectedValue.set(dateString + " 00:00:00");
                }
            }
        }
    };

    /**
     * Sends nothing to the device. It hands the built JSON and the device key to the update screen
     * and closes this one. A JSONException only prints its trace, and this screen stays open.
     */
    public void backup() {
        try {
            Intent intent = new Intent(context, USBBackUpUpdateActivity.class);
            intent.putExtra("json",getSetUDiskBackupJson());
            intent.putExtra("devicekey", device.getModel().getPrimaryKey());
            com.blankj.utilcode.util.ActivityUtils.finishActivity(USBBackUpActivity.class);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        } catch (JSONException jex) {
            jex.printStackTrace();
        }
    }

    public void onResume() {

    }
}
