/*
 * Drives a remote device's date, time, NTP and daylight-saving settings screen. loadData fetches
 * the option ranges and current values for the three groups together, keeps deep copies as
 * backups, and buildDateAndTimeMultipleItems turns them into row groups, then posts the rows that
 * fit the view flags and modes. Row edits come back through setNewData and processTimeBean, which
 * update the value beans, the shared calendars and the bound text fields, and switch layouts
 * without refetching. A one-second timer advances systemCalendar, and each tick writes that time
 * into the date/time bean. saveDateTimeInfo sends the DST bean alone or all three beans, and
 * checkDataChanged compares the beans with their backups.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import ApiModels.ApiResponse;

import ApiModels.EmptyData;

import AppLog.Logger;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpRangeResponseBean;
import com.dallatia.network.dallatia.function.RemoteSettingApi2;

import app.datetime.TimeBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The base class gets the date/time range bean as its type argument, while this class keeps its
 * own range, value and backup fields for all three setting groups.
 */
public class DateTimeViewModel extends BaseRemoteSettingViewModel<DateTimeRangeResponseBean> {
    private static final String TAG = "DateTimeViewModel";
    /**
     * Holds the options the device reports for date format, time zone, time format and system
     * time; buildDateAndTimeMultipleItems fills spinners from its item lists and finds the device
     * value's position with indexOf.
     */
    private DateTimeRangeResponseBean dateTimeRange;
    /**
     * Holds the current date/time values; rows edit this object in place and saveDateTimeInfo
     * sends it. processSystemTime overwrites its date and time from systemCalendar, so the value
     * saved is the running clock, not the value first read.
     */
    private DateTimeGetResponseBean dateTimeGet;
    /**
     * Deep copy taken at load and after every fully successful save; checkDataChanged compares it
     * with dateTimeGet by equals, so edits to dateTimeGet must not reach this object.
     */
    private DateTimeGetResponseBean dateTimeBackup;
    /**
     * DST counterparts of the three date/time fields: the options, the edited values sent by
     * setDst, and the copy used to detect changes. During a build dstRange's mode list may be
     * rewritten in place with translated labels.
     */
    private DstRangeResponseBean dstRange;
    private DstGetResponseBean dstGet;
    private DstGetResponseBean dstBackup;
    /**
     * NTP counterparts: the server list and enable options, the edited values, and the last saved
     * copy.
     */
    private NtpRangeResponseBean ntpRange;
    private NtpGetResponseBean ntpGet;
    private NtpGetResponseBean ntpBackup;
    /**
     * Taken from rsDevice at the start of each loadData and reused by every set request in
     * saveDateTimeInfo.
     */
    private ApiLoginInfo apiLoginInfo;
    /**
     * The view observes these rows; every build and layout switch posts displayItems here with
     * postValue, which may be called from a background thread.
     */
    private MutableLiveData<List<MultiItemEntity>> itemListLiveData;
    /**
     * The one list instance that every build and layout switch clears, refills and posts again, so
     * observers receive the same object each time.
     */
    private List<MultiItemEntity>  displayItems;
    /**
     * Groups filled by buildDateAndTimeMultipleItems. The common rows are the NTP switch, date
     * format, time zone, time format and system time; the NTP-server group holds the server
     * spinner, and the custom-server group holds that same spinner followed by the user-defined
     * server field.
     */
    private List<MultiItemEntity> commonItems ;
    /**
     * Both DST groups start with the same switch and mode spinner objects and end with the same
     * offset spinner; the week group has three-spinner start and end rows, and the date group has
     * start and end date-time rows.
     */
    private List<MultiItemEntity> dstWeekItems;
    private List<MultiItemEntity> dstDateItems;
    private List<MultiItemEntity> ntpServerItems;
    private List<MultiItemEntity> customServerItems;
    /**
     * True, the default, shows common, NTP and DST rows together; when it is false,
     * onlyShowDstFlag decides between DST rows alone and common plus NTP rows.
     */
    private MutableLiveData<Boolean> showDateTimeFlag;
    /**
     * When true, getTimeStr gives 24-hour text, saving sends only the DST bean and
     * checkDataChanged looks only at DST values. In the row builds it takes effect only while
     * showDateTimeFlag is false.
     */
    private MutableLiveData<Boolean> onlyShowDstFlag;
    /**
     * Parsers for the device date plus a 24-hour time; getDateFormatIndex returns 0, 1 or 2 for
     * MM/dd/yyyy, yyyy-MM-dd and dd/MM/yyyy, and that number picks one of the first three
     * patterns.
     */
    public final SimpleDateFormat[] dateFormats = {new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH),
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("MM/dd/yyyy hh:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH),
            new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.ENGLISH)};

    /**
     * The running system clock. initSystemTime and processTimeBean set it so that its fields, read
     * in the device time zone, show the device's wall-clock time, and the timer advances it each
     * second.
     */
    public Calendar systemCalendar;
    /**
     * The parsed DST start and end moments; getTimeStr reads their hour, minute and second to
     * build the start and end texts.
     */
    public Calendar dstStartCalendar;
    public Calendar dstEndCalendar;
    /**
     * variable which use in data binding
     */
    public final ObservableField<String> systemTimeField = new ObservableField<>("");
    /**
     * Text of the DST start row in date mode: the date as the device sent it (MM/dd/yyyy) plus the
     * time from getTimeStr, or after a pick the text from processDstDateTime.
     */
    public final ObservableField<String> dstStartField = new ObservableField<>("");
    public final ObservableField<String> dstEndField = new ObservableField<>("");
    /**
     * Time-only text of the week-mode start and end rows, from getTimeStr at build time or from
     * processHourStringForTimeFormat after a pick.
     */
    public final ObservableField<String> dstStartHourField = new ObservableField<>("");
    public final ObservableField<String> dstEndHourField = new ObservableField<>("");

    /**
     * The suffix "AM", "PM" or empty. Each tick rewrites it before appending it to
     * systemTimeField, and processTimeStringForDateFormat also writes it when it formats a picked
     * time.
     */
    public final ObservableField<String> amPmField = new ObservableField<>("");
    /**
     * Parsed from the DST bean strings with the fixed MM/dd/yyyy HH:mm:ss layout;
     * checkTimeOffsetIsValid compares them, and processTimeBean updates them on each pick.
     */
    public Date dstStartDate;
    public Date dstEndDate;
    /**
     * The moment last loaded into systemCalendar by startInterval or by a timer tick.
     */
    public Date currentDate;
    /**
     * 0, 1 or 2, matching the device date format. Only getDateFormatIndex sets it;
     * processSystemTime reads it to choose the date layout, and processTimeBean type 0 reads it
     * too.
     */
    public int dateFormatIndex;
    /**
     * Outputs of processSystemTime: the date in the chosen layout, the time as HH:mm:ss, and the
     * time in the selected 12/24-hour form. initSystemTime and processTimeBean parse systemDate
     * and systemTime24 again.
     */
    private String systemDate;
    private String systemTime24;
    private String displayTime;
    /**
     * 24 selects 24-hour output in getTimeStr, processHourStringForTimeFormat and
     * processTimeStringForDateFormat; any other value gives AM/PM text. It is set from the device
     * value on load and from the time format spinner, and forced to 24 by getTimeStr in the
     * DST-only view.
     */
    public int timeFormatCode;

    /**
     * The flags start at the full view. dateFormatIndex 0 selects MM/dd/yyyy and timeFormatCode 0
     * selects AM/PM text until loadData reads the device values.
     */
    public DateTimeViewModel(@NonNull Application application) {
        super(application);
        itemListLiveData = new MutableLiveData<>();
        displayItems = new ArrayList<>();
        commonItems = new ArrayList<>();
        dstWeekItems = new ArrayList<>();
        dstDateItems = new ArrayList<>();
        ntpServerItems = new ArrayList<>();
        customServerItems = new ArrayList<>();
        showDateTimeFlag = new MutableLiveData<>(true);
        onlyShowDstFlag = new MutableLiveData<>(false);
        systemCalendar = Calendar.getInstance();
        dstStartCalendar = Calendar.getInstance();
        dstEndCalendar = Calendar.getInstance();
        dateFormatIndex = 0;
        timeFormatCode = 0;
    }

    /**
     * Requires loadData to have set dateTimeRange, dateTimeGet, dstRange, dstGet, ntpRange and
     * ntpGet, because they are read with no null checks. Each call clears every group and refills
     * it with new row objects, so earlier row state is replaced; a row is added only when both its
     * range and its current value exist.
     */
    private List<MultiItemEntity> buildDateAndTimeMultipleItems() {
        displayItems.clear();
        commonItems.clear();
        dstWeekItems.clear();
        dstDateItems.clear();
        ntpServerItems.clear();
        customServerItems.clear();
        // Both the option and the current value must be present; the NTP switch is the first
        // common row.
        if (ntpRange.getNtpEnable() != null && ntpGet.isNtpEnable() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(ItemId.ITEM_NTP_ENABLE,
                    StringUtils.getString(AppResources.string.IDS_ENABLE_NTP));
            switchItem.getLabelValue().setValue(ntpGet.isNtpEnable());
            commonItems.add(switchItem);
        }

        //date format
        if (!CollectionUtils.isEmpty(dateTimeRange.getDateFormat().getItems()) && !TextUtils.isEmpty(dateTimeGet.getDateFormat())) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_DATE_FORMAT, StringUtils.getString(AppResources.string.IDS_DATE_FORMAT));
            List<String> items = dateTimeRange.getDateFormat().getItems();
            // Shown labels may be rewritten by product configuration and language, but the checked
            // position and setNewData use the raw device list, so the rewrite changes only what
            // the spinner displays.
            List<String> shownItems = items;

            // For one product configuration in Russian, D and Y become Cyrillic letters and dashes
            // become slashes; for another in French, DD and YYYY become JJ and AAAA. The results
            // go into new lists, so the device list stays as received.
            if (ProductConfigs.isSatvisionMobileProApp() && "ru".equals(AppUtil.getLanguage())) {
                List<String> replaceItems = new ArrayList<>(items.size());
                for (String s : items) {
                    String replace = s.replace("D", "Д");
                    replace = replace.replace("Y", "Г");
                    replace = replace.replace("-", "/");
                    replaceItems.add(replace);
                }
                shownItems = replaceItems;
            } else
            if (ProductConfigs.isBascomApp() && "fr".equals(AppUtil.getLanguage())) {
                List<String> replaceItems = new ArrayList<>(items.size());
                for (String s : items) {
                    String replace = s.replace("DD", "JJ");
                    replace = replace.replace("YYYY", "AAAA");
                    replaceItems.add(replace);
                }
                shownItems = replaceItems;
            }

            spinnerItem.setItems(shownItems);
            // The position comes from the raw list; a device value missing from it gives -1, which
            // is passed to the row as it is.
            int index = items.indexOf(dateTimeGet.getDateFormat());
            spinnerItem.getCheckedPosition().setValue(index);
            commonItems.add(spinnerItem);
        }

        //time zone
        if (!CollectionUtils.isEmpty(dateTimeRange.getTimeZone().getItems()) && !TextUtils.isEmpty(dateTimeGet.getTimeZone())) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_TIME_ZONE, StringUtils.getString(AppResources.string.IDS_TIME_ZONE));
            List<String> items = dateTimeRange.getTimeZone().getItems();
            spinnerItem.setItems(items);
            int index = items.indexOf(dateTimeGet.getTimeZone());
            spinnerItem.getCheckedPosition().setValue(index);
            commonItems.add(spinnerItem);
        }

        //time format
        if (!CollectionUtils.isEmpty(dateTimeRange.getTimeFormat().getItems()) && dateTimeGet.getTimeFormat() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_TIME_FORMAT, StringUtils.getString(AppResources.string.IDS_TIME_FORMAT));
            // Time format options are integers. Each label is the number followed by the IDS_HOUR
            // text, for example 24 becomes "24" plus that text, and setNewData maps the label back
            // by searching it for the digits.
            List<Integer> integers = dateTimeRange.getTimeFormat().getItems();
            List<String> items = new ArrayList<>();
            String hour = StringUtils.getString(AppResources.string.IDS_HOUR);
            for (Integer i : integers) {
                items.add(i + hour);
            }
            spinnerItem.setItems(items);
            int index = integers.indexOf(dateTimeGet.getTimeFormat());
            spinnerItem.getCheckedPosition().setValue(index);
            commonItems.add(spinnerItem);
        }

        //system time
        if (dateTimeRange.getTime() != null && !TextUtils.isEmpty(dateTimeGet.getDate()) && !TextUtils.isEmpty(dateTimeGet.getTime())) {
            // initSystemTime parses the device time and starts the one-second timer before the row
            // is created, so the bound systemTimeField already holds text.
            initSystemTime();
            BaseSettingItem<String> systemTimeItem = new TimeTextItem(ItemId.ITEM_SYSTEM_TIME,
                    StringUtils.getString(AppResources.string.IDS_SYSTEM_TIME), systemTimeField);
            // The row is disabled only when the device marks both date and time as locked under
            // NTP and NTP is on; in every other case, including missing flags, it stays editable.
            // This state stays fixed until the next build.
            if (dateTimeRange.getmDateNtpDisable() != null & dateTimeRange.getmTimeNtpDisable() != null) {
                if (dateTimeRange.getmDateNtpDisable()&& dateTimeRange.getmTimeNtpDisable()){
                    if (ntpGet.isNtpEnable() != null && ntpGet.isNtpEnable()){
                        systemTimeItem.getDisable().setValue(true);
                    }else {
                        systemTimeItem.getDisable().setValue(false);
                    }
                }else{
                    systemTimeItem.getDisable().setValue(false);
                }

            }else {
                systemTimeItem.getDisable().setValue(false);
            }
            commonItems.add(systemTimeItem);
        }

        //server address
        if (!CollectionUtils.isEmpty(ntpRange.getServer().getItems()) && !TextUtils.isEmpty(ntpGet.getServer())) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_SERVER_ADDRESS, StringUtils.getString(AppResources.string.IDS_SERVER_ADDRESS));
            List<String> items = ntpRange.getServer().getItems();
            spinnerItem.setItems(items);
            int index = items.indexOf(ntpGet.getServer());
            spinnerItem.getCheckedPosition().setValue(index);
            ntpServerItems.add(spinnerItem);
            customServerItems.add(spinnerItem);
        }

        //defined server
        BaseSettingItem<String> editTextItem = new EditTextItem(ItemId.ITEM_DEFINED_SERVER, StringUtils.getString(AppResources.string.IDS_DEFINED_SERVER));
        if (ntpGet.getCustomServer() == null) {
            editTextItem.getLabelValue().setValue("");
        } else {
            editTextItem.getLabelValue().setValue(String.valueOf(ntpGet.getCustomServer()));
        }
        customServerItems.add(editTextItem);

        //dst enable
        if (dstRange.getDstEnable() != null && dstGet.isDstEnable() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(ItemId.ITEM_DST_ENABLE,
                    StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME));
            switchItem.getLabelValue().setValue(dstGet.isDstEnable());
            dstWeekItems.add(switchItem);
            dstDateItems.add(switchItem);
        }

        //dst mode
        if (!CollectionUtils.isEmpty(dstRange.getDstMode().getItems()) && !TextUtils.isEmpty(dstGet.getDstMode())) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_DST_MODE, StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_DATE_DSTMODE));
            List<String> items = dstRange.getDstMode().getItems();
            String selected = dstGet.getDstMode();
            // For one product configuration the device mode list is translated in place to Spanish
            // labels, so dstRange keeps them for later builds; the selected value is translated
            // the same way so indexOf still finds it. saveDateTimeInfo converts the stored mode
            // back before it sends.
            if (ProductConfigs.isGolmarViewApp()) {
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i);
                    if ("Week".equals(item)) {
                        items.set(i, "Semana");
                    } else if ("Date".equals(item)) {
                        items.set(i, "Fecha");
                    }
                }
                if ("Week".equals(selected)) {
                    selected = "Semana";
                } else if ("Date".equals(selected)) {
                    selected = "Fecha";
                }
            }
            spinnerItem.setItems(items);
            int index = items.indexOf(selected);
            spinnerItem.getCheckedPosition().setValue(index);
            // The mode, start, end and offset rows are disabled while DST is off; setNewData
            // rebuilds when the DST switch changes, so these flags follow it.
            if (dstGet.isDstEnable()) {
                spinnerItem.getDisable().setValue(false);
            } else {
                spinnerItem.getDisable().setValue(true);
            }
            dstWeekItems.add(spinnerItem);
            dstDateItems.add(spinnerItem);
        }

        //start time
        if (dstRange.getStartDate() != null && !TextUtils.isEmpty(dstGet.getStartDate()) && !TextUtils.isEmpty(dstGet.getStartHour())) {
            // Parses both the start and end moments and fills dstStartField and dstEndField. The
            // end date row and createDstTimeHourStr for the week rows read the calendars and
            // fields set here, so they show fresh values only when this block has run first.
            createDstDateTimeStr();
            BaseSettingItem<String> switchItem = new TimeTextItem(ItemId.ITEM_DST_START_TIME,
                    StringUtils.getString(AppResources.string.IDS_START_TIME), dstStartField);
            if (dstGet.isDstEnable()) {
                switchItem.getDisable().setValue(false);
            } else {
                switchItem.getDisable().setValue(true);
            }
            dstDateItems.add(switchItem);
        }

        //start time three items
        if (!CollectionUtils.isEmpty(dstRange.getStartMonth().getItems())
                && !CollectionUtils.isEmpty(dstRange.getStartWeek().getItems())
                && !CollectionUtils.isEmpty(dstRange.getStartWeekday().getItems())
                && !TextUtils.isEmpty(dstGet.getStartMonth())
                && !TextUtils.isEmpty(dstGet.getStartWeek())
                && !TextUtils.isEmpty(dstGet.getStartWeekday())) {

            // Formats the time-of-day part of the calendars filled by createDstDateTimeStr above.
            createDstTimeHourStr();
            TextThreeSpinnerItem textThreeSpinnerItem = new TextThreeSpinnerItem(ItemId.ITEM_DST_START_WEEK,
                    StringUtils.getString(AppResources.string.IDS_START_TIME), dstStartHourField);

            List<String> items1 = dstRange.getStartMonth().getItems();
            List<String> items2 = dstRange.getStartWeek().getItems();
            List<String> items3 = dstRange.getStartWeekday().getItems();
            textThreeSpinnerItem.setFirstItems(items1);
            textThreeSpinnerItem.setSecondItems(items2);
            textThreeSpinnerItem.setThirdItems(items3);

            // Spinners 1, 2 and 3 hold month, week and weekday, and setNewData uses the same
            // numbering for edits.
            int index1 = items1.indexOf(dstGet.getStartMonth());
            int index2 = items2.indexOf(dstGet.getStartWeek());
            int index3 = items3.indexOf(dstGet.getStartWeekday());
            textThreeSpinnerItem.getCheckedFirstPosition().setValue(index1);
            textThreeSpinnerItem.getCheckedSecondPosition().setValue(index2);
            textThreeSpinnerItem.getCheckedThirdPosition().setValue(index3);
            textThreeSpinnerItem.setLabelId(AppResources.id.remote_setting_start_time_text_three_spinner_item);
            if (dstGet.isDstEnable()) {
                textThreeSpinnerItem.getDisable().setValue(false);
            } else {
                textThreeSpinnerItem.getDisable().setValue(true);
            }
            dstWeekItems.add(textThreeSpinnerItem);
        }

        //end time
        if (dstRange.getEndDate() != null && !TextUtils.isEmpty(dstGet.getEndDate()) && !TextUtils.isEmpty(dstGet.getEndHour())) {
            // Binds dstEndField, which createDstDateTimeStr already filled in the start block.
            BaseSettingItem<String> switchItem = new TimeTextItem(ItemId.ITEM_DST_END_TIME,
                    StringUtils.getString(AppResources.string.IDS_END_TIME), dstEndField);
            if (dstGet.isDstEnable()) {
                switchItem.getDisable().setValue(false);
            } else {
                switchItem.getDisable().setValue(true);
            }
            dstDateItems.add(switchItem);
        }

        //end time three items
        if (!CollectionUtils.isEmpty(dstRange.getEndMonth().getItems())
                && !CollectionUtils.isEmpty(dstRange.getEndWeek().getItems())
                && !CollectionUtils.isEmpty(dstRange.getEndWeekday().getItems())
                && !TextUtils.isEmpty(dstGet.getEndMonth())
                && !TextUtils.isEmpty(dstGet.getEndWeek())
                && !TextUtils.isEmpty(dstGet.getEndWeekday())) {
            TextThreeSpinnerItem textThreeSpinnerItem = new TextThreeSpinnerItem(ItemId.ITEM_DST_END_WEEK,
                    StringUtils.getString(AppResources.string.IDS_END_TIME), dstEndHourField);

            List<String> items1 = dstRange.getEndMonth().getItems();
            List<String> items2 = dstRange.getEndWeek().getItems();
            List<String> items3 = dstRange.getEndWeekday().getItems();
            textThreeSpinnerItem.setFirstItems(items1);
            textThreeSpinnerItem.setSecondItems(items2);
            textThreeSpinnerItem.setThirdItems(items3);

            int index1 = items1.indexOf(dstGet.getEndMonth());
            int index2 = items2.indexOf(dstGet.getEndWeek());
            int index3 = items3.indexOf(dstGet.getEndWeekday());
            textThreeSpinnerItem.getCheckedFirstPosition().setValue(index1);
            textThreeSpinnerItem.getCheckedSecondPosition().setValue(index2);
            textThreeSpinnerItem.getCheckedThirdPosition().setValue(index3);
            textThreeSpinnerItem.setLabelId(AppResources.id.remote_setting_end_time_text_three_spinner_item);
            if (dstGet.isDstEnable()) {
                textThreeSpinnerItem.getDisable().setValue(false);
            } else {
                textThreeSpinnerItem.getDisable().setValue(true);
            }
            dstWeekItems.add(textThreeSpinnerItem);
        }

        //time offset
        if (!CollectionUtils.isEmpty(dstRange.getTimeOffset().getItems()) && dstGet.getTimeOffset() != null) {
            // Offsets are integer hours labelled the same way as the time format;
            // checkTimeOffsetIsValid later converts the chosen value to milliseconds.
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_TIME_OFFSET, StringUtils.getString(AppResources.string.IDS_TIME_OFFSET));
            List<Integer> integers = dstRange.getTimeOffset().getItems();
            List<String> items = new ArrayList<>();
            String hour = StringUtils.getString(AppResources.string.IDS_HOUR);
            for (Integer i : integers) {
                items.add(i + hour);
            }
            spinnerItem.setItems(items);
            int index = integers.indexOf(dstGet.getTimeOffset());
            spinnerItem.getCheckedPosition().setValue(index);
            if (dstGet.isDstEnable()) {
                spinnerItem.getDisable().setValue(false);
            } else {
                spinnerItem.getDisable().setValue(true);
            }
            dstWeekItems.add(spinnerItem);
            dstDateItems.add(spinnerItem);
        }

        // In the full view the common rows come first, then the server group only while NTP is on
        // (the custom group when the server is "UserDefined"), then the DST group for the mode.
        // The DST-only view shows just the DST group, and the remaining case shows common and
        // server rows without DST. Any mode other than "Week" or "Semana" picks the date group.
        if (showDateTimeFlag.getValue()) {
            displayItems.addAll(commonItems);
            if (Boolean.TRUE.equals(ntpGet.isNtpEnable())) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
            if ("Week".equals(dstGet.getDstMode()) || "Semana".equals(dstGet.getDstMode())) {
                displayItems.addAll(dstWeekItems);
            } else {
                displayItems.addAll(dstDateItems);
            }
        } else if (onlyShowDstFlag.getValue()){
            if ("Week".equals(dstGet.getDstMode()) || "Semana".equals(dstGet.getDstMode())) {
                displayItems.addAll(dstWeekItems);
            } else {
                displayItems.addAll(dstDateItems);
            }
        }else{
            displayItems.addAll(commonItems);
            if (Boolean.TRUE.equals(ntpGet.isNtpEnable())) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
        }
        // Posts here and also returns the list, so loadData's observer posts the same instance
        // again.
        itemListLiveData.postValue(displayItems);
        return displayItems;
    }

    /**
     * Runs only for date-mode saves. Example with a 1-hour offset: timeOffset is 3,600,000 ms, so
     * a start of 02:00 and an end of 02:30 on the same day, 1,800,000 ms apart, fail the first
     * check and show a toast that includes the offset.
     */
    private boolean checkTimeOffsetIsValid() {
        long startTime = TimeUtils.date2Millis(dstStartDate);
        long endTime = TimeUtils.date2Millis(dstEndDate);
        long timeOffset = dstGet.getTimeOffset() * 3600 * 1000;
        long durationYear = 365L * 24 * 3600 * 1000;
        if (endTime - startTime <= timeOffset) {
            ToastUtils.showLong(StringUtils.getString(AppResources.string.IDS_GREATER_THAN_TIME), dstGet.getTimeOffset());
            return false;
        }
        // A span longer than 365 days is rejected; for example, 500 days.
        if (endTime - startTime > durationYear) {
            ToastUtils.showLong(StringUtils.getString(AppResources.string.IDS_CANNOT_EXCEED_ONE_YEAR));
            return false;
        }
        return true;
    }

    /**
     * Called when the DST mode changes, before the new mode is stored. It reuses the groups
     * already built, without a rebuild; when showDateTimeFlag is false it shows only the DST group
     * whatever onlyShowDstFlag says.
     */
    public void changeDstLayout(boolean isShowWeek) {
        displayItems.clear();
        if (showDateTimeFlag.getValue()) {
            displayItems.addAll(commonItems);
            if (Boolean.TRUE.equals(ntpGet.isNtpEnable())) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
        }

        if (isShowWeek) {
            displayItems.addAll(dstWeekItems);
        } else {
            displayItems.addAll(dstDateItems);
        }
        itemListLiveData.postValue(displayItems);
    }

    /**
     * Takes the new switch value as a parameter because setNewData calls it before writing ntpGet;
     * setNewData then rebuilds all rows, which posts again.
     */
    public void changeNtpLayoutForIsNtpEnable(boolean isNtpEnable) {
        displayItems.clear();
        if (showDateTimeFlag.getValue()) {
            displayItems.addAll(commonItems);
            if (isNtpEnable) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }

            if ("Week".equals(dstGet.getDstMode())) {
                displayItems.addAll(dstWeekItems);
            } else {
                displayItems.addAll(dstDateItems);
            }

        } else {
            displayItems.addAll(commonItems);
            if (isNtpEnable) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
        }
        itemListLiveData.postValue(displayItems);
    }


    /**
     * Called before ntpGet.setServer, so the flag carries the newly chosen server type rather than
     * what ntpGet holds.
     */
    public void changeNtpLayoutForIsShowCustomServe(boolean isShowCustomServer) {
        displayItems.clear();
        if (showDateTimeFlag.getValue()) {
            displayItems.addAll(commonItems);
            if (ntpGet.isNtpEnable()) {
                if (isShowCustomServer) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }

            if ("Week".equals(dstGet.getDstMode()) || "Semana".equals(dstGet.getDstMode())) {
                displayItems.addAll(dstWeekItems);
            } else {
                displayItems.addAll(dstDateItems);
            }

        } else if (!onlyShowDstFlag.getValue())  {
            displayItems.addAll(commonItems);
            if (ntpGet.isNtpEnable()) {
                if (isShowCustomServer) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
        }
        itemListLiveData.postValue(displayItems);
    }

    @Override
    public void initData() {
        // rsDevice comes from the base class and must be set before initData; without it nothing
        // loads and the loading flag is never raised.
        if (rsDevice == null) {
            Logger.error(TAG, "Device is null , please check send device!!!");
            return;
        }
        this.loadData(false);
    }

    public void loadData(boolean isRefresh) {
        // Raised here and lowered in onComplete, in onError or in the missing-data branch of the
        // zip function.
        loadingEvent.setValue(true);
        apiLoginInfo = rsDevice.getApiLoginInfo();

        // zip waits for all six requests and calls the combiner once with one response from each;
        // an error in any request goes straight to onError.
        Observable.zip(RemoteSettingApi2.getDateTimeRange(context, apiLoginInfo),
                RemoteSettingApi2.getDateTime(context, apiLoginInfo),
                RemoteSettingApi2.getDstRange(context, apiLoginInfo),
                RemoteSettingApi2.getDst(context, apiLoginInfo),
                RemoteSettingApi2.getNtpRange(context, apiLoginInfo),
                RemoteSettingApi2.getNtp(context, apiLoginInfo)
                , new Function6<ApiResponse<DateTimeRangeResponseBean>, ApiResponse<DateTimeGetResponseBean>, ApiResponse<DstRangeResponseBean>, ApiResponse<DstGetResponseBean>, ApiResponse<NtpRangeResponseBean>, ApiResponse<NtpGetResponseBean>, List<MultiItemEntity>>() {
            @Override
            public List<MultiItemEntity> apply(ApiResponse<DateTimeRangeResponseBean> dateTimeRangeResponseBeanApiResponse,
                                               ApiResponse<DateTimeGetResponseBean> dateTimeGetResponseBeanApiResponse,
                                               ApiResponse<DstRangeResponseBean> dstRangeResponseBeanApiResponse,
                                               ApiResponse<DstGetResponseBean> dstGetResponseBeanApiResponse,
                                               ApiResponse<NtpRangeResponseBean> ntpRangeResponseBeanApiResponse,
                                               ApiResponse<NtpGetResponseBean> ntpGetResponseBeanApiResponse) throws Exception {
                // Any missing payload ends the load with an empty list; onNext also sees that
                // empty list and raises the same event.
                if (dateTimeRangeResponseBeanApiResponse.getData() == null ||
                        dateTimeGetResponseBeanApiResponse.getData() == null ||
                        dstRangeResponseBeanApiResponse.getData() == null ||
                        dstGetResponseBeanApiResponse.getData() == null ||
                        ntpRangeResponseBeanApiResponse.getData() == null ||
                        ntpGetResponseBeanApiResponse.getData() == null) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                    return new ArrayList<>();
                }

                // The beans are stored even when a result is not "success", but rows are built
                // only when all six results succeed.
                dateTimeRange = dateTimeRangeResponseBeanApiResponse.getData();
                dateTimeGet = dateTimeGetResponseBeanApiResponse.getData();
                // Seeds timeFormatCode from the device so getTimeStr and the pick formatters
                // follow it; a null value keeps the previous code.
                if (dateTimeGet.getTimeFormat() != null) {
                    timeFormatCode = dateTimeGet.getTimeFormat();
                }
                //backup
                dateTimeBackup = DeepCopyUtils.copy(dateTimeGetResponseBeanApiResponse.getData()) ;

                dstRange = dstRangeResponseBeanApiResponse.getData();
                dstGet = dstGetResponseBeanApiResponse.getData();
                //backup
                dstBackup = DeepCopyUtils.copy(dstGetResponseBeanApiResponse.getData()) ;

                ntpRange = ntpRangeResponseBeanApiResponse.getData();
                ntpGet = ntpGetResponseBeanApiResponse.getData();
                //backup
                ntpBackup = DeepCopyUtils.copy(ntpGetResponseBeanApiResponse.getData()) ;
                if ("success".equals(dateTimeRangeResponseBeanApiResponse.getResult())
                        && "success".equals(dateTimeGetResponseBeanApiResponse.getResult())
                        && "success".equals(dstRangeResponseBeanApiResponse.getResult())
                        && "success".equals(dstGetResponseBeanApiResponse.getResult())
                        && "success".equals(ntpRangeResponseBeanApiResponse.getResult())
                        && "success".equals(ntpGetResponseBeanApiResponse.getResult())) {
                    return buildDateAndTimeMultipleItems();
                }
                return new ArrayList<>();
            }
        }).subscribe(new Observer<List<MultiItemEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MultiItemEntity> items) {
                // A non-empty list means the build succeeded; an empty one means a failed result
                // or missing data.
                if (items.size() > 0) {
                    itemListLiveData.postValue(items);
                    if (isRefresh) {
                        refreshEvent.setValue(true);
                    }
                } else {
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the event that matches the call type is raised: refreshEvent false for a
                // refresh, appearQueryException for a first load.
                loadingEvent.setValue(false);

                if (isRefresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                loadingEvent.setValue(false);
            }
        });
    }

    /**
     * Writes systemCalendar's current date and time into dateTimeGet first, so the saved clock
     * includes the seconds ticked since the load or the last pick.
     */
    public void saveDateTimeInfo() {
        processSystemTime();
        loadingEvent.setValue(true);

        // Date mode must pass checkTimeOffsetIsValid, and the translated "Fecha" is accepted only
        // for the product configuration that produces it; week mode skips the check.
        if (dstGet.getDstMode().equals("Date")
                || (ProductConfigs.isGolmarViewApp() && "Fecha".equals(dstGet.getDstMode()))){
            if (!checkTimeOffsetIsValid()){
                loadingEvent.setValue(false);
                return;
            }
        }

        // The translation back to "Week" or "Date" comes after the check and before any request,
        // so the device never receives the Spanish labels.
        if (ProductConfigs.isGolmarViewApp()) {
            String dstMode = dstGet.getDstMode();
            if ("Semana".equals(dstMode)) {
                dstGet.setDstMode("Week");
            } else if ("Fecha".equals(dstMode)) {
                dstGet.setDstMode("Date");
            }
        }

        // The DST-only view sends the DST bean alone and refreshes only dstBackup on success. A
        // reason that contains the end-before-start text gets its own message, and any other
        // failure shows the text for its error code.
        if (isOnlyShowDstView().getValue()) {
            RemoteSettingApi2.setDst(context, dstGet, apiLoginInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<EmptyData>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<EmptyData> emptyDataApiResponse) {
                            if ("success".equals(emptyDataApiResponse.getResult())) {
                                dstBackup = DeepCopyUtils.copy(dstGet);
                                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                            } else if (emptyDataApiResponse.getReason() != null &&
                                    emptyDataApiResponse.getReason().contains("End date must be greater than start date")){
                                ToastUtils.showShort(AppResources.string.IDS_SYSTEM_TIME_SAVE_ERROR_REASON_1);
                            }else {
                                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(emptyDataApiResponse.getErrorCode()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingEvent.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            loadingEvent.setValue(false);
                        }
                    });
        } else {
            // The full view sends all three beans together, and zip reduces them to one Boolean
            // that is true only when all three results are "success". On failure the reason of the
            // first failed response is shown, in date/time, DST, NTP order, or else a generic
            // failure text.
            Observable.zip(RemoteSettingApi2.setDateTime(context, dateTimeGet, apiLoginInfo),
                    RemoteSettingApi2.setDst(context, dstGet, apiLoginInfo),
                    RemoteSettingApi2.setNtp(context, ntpGet, apiLoginInfo),
                    new Function3<ApiResponse<EmptyData>, ApiResponse<EmptyData>, ApiResponse<EmptyData>, Boolean>() {

                        @Override
                        public Boolean apply(ApiResponse<EmptyData> emptyDataApiResponse,
                                             ApiResponse<EmptyData> emptyDataApiResponse2,
                                             ApiResponse<EmptyData> emptyDataApiResponse3) throws Exception {
                            if ("success".equals(emptyDataApiResponse.getResult())
                                    && "success".equals(emptyDataApiResponse2.getResult())
                                    && "success".equals(emptyDataApiResponse3.getResult())) {
                                //backup
                                dateTimeBackup = DeepCopyUtils.copy(dateTimeGet);
                                dstBackup = DeepCopyUtils.copy(dstGet);
                                ntpBackup = DeepCopyUtils.copy(ntpGet);
                                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                                return true;
                            } else if ("failed".equals(emptyDataApiResponse.getResult())
                                    && emptyDataApiResponse.getReason() != null) {
                                ToastUtils.showShort(emptyDataApiResponse.getReason());
                            } else if ("failed".equals(emptyDataApiResponse2.getResult())
                                    && emptyDataApiResponse2.getReason() != null) {
                                ToastUtils.showShort(emptyDataApiResponse2.getReason());
                            } else if ("failed".equals(emptyDataApiResponse3.getResult())
                                    && emptyDataApiResponse3.getReason() != null) {
                                ToastUtils.showShort(emptyDataApiResponse3.getReason());
                            }else {
                                ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                            }
                            return false;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // On true the three backups are copied, so checkDataChanged reports no
                            // change until the next edit.
                            if (aBoolean){
                                //backup
                                dateTimeBackup = DeepCopyUtils.copy(dateTimeGet);
                                dstBackup = DeepCopyUtils.copy(dstGet);
                                ntpBackup = DeepCopyUtils.copy(ntpGet);
                                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingEvent.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            loadingEvent.setValue(false);
                        }
                    });
        }
    }

    /**
     * The DST-only view compares only the DST bean; otherwise a difference in the date/time, DST
     * or NTP values counts as a change. Equality is decided by each bean's own equals.
     */
    public boolean checkDataChanged() {
        if (onlyShowDstFlag.getValue()) {
           return !dstGet.equals(dstBackup);
        }else{
            if (dateTimeGet.equals(dateTimeBackup)){
                if (dstGet.equals(dstBackup)){
                    if (ntpGet.equals(ntpBackup)){
                        return false;
                    }
                    return true;
                }
                return true;
            }
            return true;
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getDateTimeItemList() {
        return itemListLiveData;
    }

    public MutableLiveData<Boolean> isShowDateTimeView() {
        return showDateTimeFlag;
    }

    public MutableLiveData<Boolean> isOnlyShowDstView() {
        return onlyShowDstFlag;
    }

    /**
     * Matches the device format without regard to case and records the result in dateFormatIndex.
     * The middle test checks whether "yyyy-mm-dd" contains the value, so "YYYY-MM-DD" gives 1; a
     * format that matches nothing returns 0 but leaves dateFormatIndex as it was.
     */
    private int getDateFormatIndex() {
        if ("MM/dd/yyyy".toLowerCase().equalsIgnoreCase(dateTimeGet.getDateFormat().toLowerCase())) {
            dateFormatIndex = 0;
            return 0;
        } else if ("yyyy-MM-dd".toLowerCase().contains(dateTimeGet.getDateFormat().toLowerCase())) {
            dateFormatIndex = 1;
            return 1;
        } else if ("dd/MM/yyyy".toLowerCase().equalsIgnoreCase(dateTimeGet.getDateFormat().toLowerCase())) {
            dateFormatIndex = 2;
            return 2;
        }
        return 0;
    }

    /**
     * Loads the device's date and time strings into systemCalendar so that its fields, read in the
     * device time zone, match those strings, then starts the running clock. The raw device text
     * stays on screen until the first tick replaces it.
     */
    public void initSystemTime() {
        systemCalendar.clear();
        String dateStrSource = dateTimeGet.getDate() + " " + dateTimeGet.getTime();
        systemTimeField.set(dateStrSource);
        Date dateSource = TimeUtils.string2Date(dateStrSource, dateFormats[getDateFormatIndex()]);
        systemCalendar.setTime(dateSource);
        // TimeZone.getTimeZone falls back to GMT for an ID that Java does not recognise. From here
        // on the calendar's fields are read in the device zone, while parsing still uses the
        // phone's default zone.
        systemCalendar.setTimeZone(TimeZone.getTimeZone(dateTimeGet.getTimeZone()));
        processSystemTime();
        // Example with the phone in UTC and a device zone of UTC+2: "10:00:00" parses to 10:00 UTC
        // and the calendar reads 12:00 in the device zone. Parsing "12:00:00" again gives 12:00
        // UTC, so time is two hours, and the calendar is set to 08:00 UTC, whose device-zone
        // fields read 10:00.
        String dateStrCurrent = systemDate + " " + systemTime24;
        Date dateCurrent = TimeUtils.string2Date(dateStrCurrent, dateFormats[getDateFormatIndex()]);
        long time = dateCurrent.getTime() - dateSource.getTime();
        systemCalendar.setTimeInMillis(dateSource.getTime() - time);
        startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
    }

    /**
     * The device's DST dates are parsed with the fixed MM/dd/yyyy layout whatever the date format
     * setting is; each field shows the date text as received, followed by the time from
     * getTimeStr.
     */
    public void createDstDateTimeStr() {
        dstStartCalendar.clear();
        dstEndCalendar.clear();
        String dateStrDstStart = dstGet.getStartDate() + " " + dstGet.getStartHour();
        String dateStrDstEnd = dstGet.getEndDate() + " " + dstGet.getEndHour();
        dstStartDate = TimeUtils.string2Date(dateStrDstStart, "MM/dd/yyyy HH:mm:ss");
        dstEndDate = TimeUtils.string2Date(dateStrDstEnd, "MM/dd/yyyy HH:mm:ss");
        dstStartCalendar.setTime(dstStartDate);
        dstEndCalendar.setTime(dstEndDate);
        dstStartField.set(dstGet.getStartDate() + " " + getTimeStr(dstStartCalendar));
        dstEndField.set(dstGet.getEndDate() + " " + getTimeStr(dstEndCalendar));
    }

    public void createDstTimeHourStr() {
        dstStartHourField.set(getTimeStr(dstStartCalendar));
        dstEndHourField.set(getTimeStr(dstEndCalendar));
    }

    /**
     * temp is a one-element array so the timer lambda can advance the start value in place; the
     * calendar shows temp[0] at once, and the timer then adds a second per tick.
     */
    public void startInterval(final long[] temp, DateFormat formatter) {
        systemCalendar.clear();
        currentDate = TimeUtils.millis2Date(temp[0]);
        systemCalendar.setTime(currentDate);
        increaseByOneSecond(temp, formatter);
    }

    /**
     * Examples in 12-hour mode: 00:15:30 gives "12:15:30 AM", 12:05:00 gives "12:05:00 PM",
     * 15:05:09 gives "03:05:09 PM" and 09:00:00 gives "09:00:00 AM". In 24-hour mode hours stay
     * 0–23 with no suffix.
     */
    public String getTimeStr(Calendar calendar) {
        String currentTime = "";
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (timeFormatCode == 24 || onlyShowDstFlag.getValue()) {
            currentTime = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2);
            timeFormatCode = 24;
        } else {
            if (hour == 0) {
                currentTime = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY) + 12, 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2) + " AM";
            } else {
                if (hour == 12) {
                    currentTime = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2) + " PM";
                } else {
                    if (hour > 12) {
                        currentTime = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY) - 12, 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2) + " PM";
                    } else {
                        currentTime = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2) + " AM";
                    }
                }
            }
        }
        return currentTime;
    }

    public void increaseByOneSecond(final long[] temp, DateFormat formatter) {
        // TimerUtils is called statically, so cancelling first keeps a single running clock when
        // the interval restarts after a format, zone or time change.
        TimerUtils.cancel();
        // ticks the displayed system time forward once per second
        TimerUtils.interval(1000L, time -> {
            // The suffix comes from the hour before this tick's increment; then the calendar moves
            // on by one second and the field is rebuilt.
            int hour = systemCalendar.get(Calendar.HOUR_OF_DAY);
            if (dateTimeGet.getTimeFormat() == 24) {
                amPmField.set("");
            } else {
                if (hour == 0) {
                    amPmField.set("AM");
                } else {
                    if (hour == 12) {
                        amPmField.set("PM");
                    } else {
                        if (hour > 12) {
                            amPmField.set("PM");
                        } else {
                            amPmField.set("AM");
                        }
                    }
                }
            }
            systemCalendar.clear();
            // temp[0] is advanced in place, so the next tick continues from this moment.
            currentDate = TimeUtils.millis2Date(temp[0] += 1000L);
            systemCalendar.setTime(currentDate);
            systemTimeField.set(processSystemTime() + " " + amPmField.get());
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the clock so the timer no longer touches this object once the view model is
        // cleared.
        TimerUtils.cancel();
    }

    /**
     * Example with dateFormatIndex 1 and the calendar at 15:04:05 in 12-hour mode: systemDate is
     * year-month-day with a two-digit month and day (Calendar.MONTH is zero-based, hence the +1),
     * systemTime24 is "15:04:05", and the result ends in "03:04:05". Hours 0 and 12 stay unchanged
     * in this display. It also writes the date and 24-hour time into dateTimeGet, so every call
     * makes the bean follow the clock.
     */
    public String processSystemTime() {
        // A dateFormatIndex outside 0–2 leaves systemDate as it was.
        switch (dateFormatIndex) {
            case 0:
                systemDate = addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "/" + addZeroForNum(systemCalendar.get(Calendar.DAY_OF_MONTH), 2) + "/" + systemCalendar.get(Calendar.YEAR);
                break;
            case 1:
                systemDate = systemCalendar.get(Calendar.YEAR) + "-" + addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "-" + addZeroForNum(systemCalendar.get(Calendar.DAY_OF_MONTH), 2);
                break;
            case 2:
                systemDate = addZeroForNum(systemCalendar.get(Calendar.DAY_OF_MONTH), 2) + "/" + addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "/" + systemCalendar.get(Calendar.YEAR);
                break;
        }
        systemTime24 = addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);

        if (dateTimeGet.getTimeFormat() == 24) {
            displayTime = addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);
        } else {
            if (systemCalendar.get(Calendar.HOUR_OF_DAY) > 12) {
                displayTime = addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY) - 12, 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);
            } else {
                displayTime = addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);
            }
        }
        dateTimeGet.setDate(systemDate);
        dateTimeGet.setTime(addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2));
        return systemDate + " " + displayTime;
    }

    /**
     * Always uses the MM/dd/yyyy layout and turns midnight into 12, so hour 0 prints as "12:…"
     * with " AM".
     */
    public String processDstDateTime(int year, int month, int day, int hour, int minute, int second) {
        return processTimeStringForDateFormat(year, month, day, hour, minute, second, 0, false);
    }

    /**
     * Applies a picked value: type 0 is the system time, 1 and 2 are the DST start and end in date
     * mode, and 3 and 4 are the start and end hour in week mode. The month goes straight into the
     * MM field, so it is taken as 1-based; other types are ignored.
     */
    public void processTimeBean(TimeBean timeBean) {
        switch (timeBean.getTimeType()) {
            case 0:
                systemCalendar.clear();
                // Passing isFromSystemTime true keeps the hour in 0–23 form, which matches the HH
                // pattern used to parse the text back.
                String timeString = processTimeStringForDateFormat(timeBean.getYear(), timeBean.getMonth(), timeBean.getDay(),
                        timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond(), dateFormatIndex, true);
                systemTimeField.set(timeString);
                Date dateSource = TimeUtils.string2Date(systemTimeField.get(), dateFormats[getDateFormatIndex()]);
                systemCalendar.setTime(dateSource);
                processSystemTime();
                String dateStrCurrent = systemDate + " " + systemTime24;
                Date dateCurrent = TimeUtils.string2Date(dateStrCurrent, dateFormats[getDateFormatIndex()]);
                // Same zone correction as initSystemTime but without resetting the zone, so the
                // calendar keeps the device zone set earlier or by a time zone edit.
                long time = dateCurrent.getTime() - dateSource.getTime();
                systemCalendar.setTimeInMillis(dateSource.getTime() - time);
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                break;
            case 1:
                dstStartCalendar.clear();
                dstStartField.set(processDstDateTime(timeBean.getYear(), timeBean.getMonth(), timeBean.getDay(),
                        timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond()));
                // The bean gets MM/dd/yyyy and HH:mm:ss strings, and dstStartDate is parsed again
                // from them so checkTimeOffsetIsValid sees the new start.
                String startDate = addZeroForNum(timeBean.getMonth(), 2) + "/" + addZeroForNum(timeBean.getDay(), 2) + "/" + timeBean.getYear();
                String startHour = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                dstGet.setStartDate(startDate);
                dstGet.setStartHour(startHour);
                dstStartDate = TimeUtils.string2Date(dstGet.getStartDate() + " " + dstGet.getStartHour(), "MM/dd/yyyy HH:mm:ss");
                dstStartCalendar.setTime(dstStartDate);
                break;
            case 2:
                dstEndCalendar.clear();
                dstEndField.set(processDstDateTime(timeBean.getYear(), timeBean.getMonth(), timeBean.getDay(),
                        timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond()));
                String endDate = addZeroForNum(timeBean.getMonth(), 2) + "/" + addZeroForNum(timeBean.getDay(), 2) + "/" + timeBean.getYear();
                String endHour = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                dstGet.setEndDate(endDate);
                dstGet.setEndHour(endHour);
                dstEndDate = TimeUtils.string2Date(dstGet.getEndDate() + " " + dstGet.getEndHour(), "MM/dd/yyyy HH:mm:ss");
                dstEndCalendar.setTime(dstEndDate);
                break;
            case 3:
                // Week mode changes only the hour; the stored start date is reused to rebuild
                // dstStartDate and the calendar.
                String dstStartHour = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                dstGet.setStartHour(dstStartHour);
                dstStartDate = TimeUtils.string2Date(dstGet.getStartDate() + " " + dstGet.getStartHour(), "MM/dd/yyyy HH:mm:ss");
                dstStartCalendar.setTime(dstStartDate);
                dstStartHourField.set(processHourStringForTimeFormat(timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond()));
                break;
            case 4:
                String dstEndHour = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                dstGet.setEndHour(dstEndHour);
                dstEndDate = TimeUtils.string2Date(dstGet.getEndDate() + " " + dstGet.getEndHour(), "MM/dd/yyyy HH:mm:ss");
                dstEndCalendar.setTime(dstEndDate);
                dstEndHourField.set(processHourStringForTimeFormat(timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond()));
                break;
        }
    }

    /**
     * Examples in 12-hour mode: 0 gives "12:mm:ss AM", 12 gives "12 PM" and 17 gives "05 PM". In
     * 24-hour mode the result still ends with a space, because the empty suffix is appended after
     * one.
     */
    public String processHourStringForTimeFormat(int hour, int minute, int second) {
        String amPm = "";
        if (timeFormatCode == 24) {
            amPm = "";
        } else {
            amPm = "AM";
            if (hour == 0) {
                hour = 12;
            } else {
                if (hour == 12) {
                    amPm = "PM";
                } else {
                    if (hour > 12) {
                        amPm = "PM";
                        hour -= 12;
                    }
                }
            }
        }
        return addZeroForNum(hour, 2) + ":" + addZeroForNum(minute, 2) + ":" + addZeroForNum(second, 2) + " " + amPm;
    }

    /**
     * Formats one of three date layouts and, as a side effect, records the AM/PM suffix in
     * amPmField. Only hour 0 is rewritten, to 12, and only when the value is not the system time;
     * other hours stay 0–23, so 15 prints "15:…" followed by " PM". Layout 1 puts two spaces
     * between date and time, and a layout index outside 0–2 returns null.
     */
    public String processTimeStringForDateFormat(int year, int month, int day, int hour,
                                                 int minute, int second, int dateFormat, boolean isFromSystemTime) {
        if (timeFormatCode == 24) {
            amPmField.set("");
        } else {
            if (hour == 0) {
                amPmField.set("AM");
                if (!isFromSystemTime) {
                    hour = 12;
                }
            } else {
                if (hour == 12) {
                    amPmField.set("PM");
                } else {
                    if (hour > 12) {
                        amPmField.set("PM");
                    } else {
                        amPmField.set("AM");
                    }
                }
            }
        }

        switch (dateFormat) {
            case 0:
                return addZeroForNum(month, 2) + "/" + addZeroForNum(day, 2) + "/" + year
                        + " " + addZeroForNum(hour, 2) + ":" + addZeroForNum(minute, 2)
                        + ":" + addZeroForNum(second, 2) + " " + amPmField.get();
            case 1:
                return year + "-" + addZeroForNum(month, 2) + "-" + addZeroForNum(day, 2) + "  "
                        + addZeroForNum(hour, 2) + ":" + addZeroForNum(minute, 2) + ":"
                        + addZeroForNum(second, 2) + " " + amPmField.get();
            case 2:
                return addZeroForNum(day, 2) + "/" + addZeroForNum(month, 2) + "/" + year
                        + " " + addZeroForNum(hour, 2) + ":" + addZeroForNum(minute, 2)
                        + ":" + addZeroForNum(second, 2) + " " + amPmField.get();
        }
        return null;
    }

    /**
     * Pads on the left with zeros to strLength characters: (7, 2) gives "07" and (123, 2) gives
     * "123" unchanged. The minus sign counts toward the length, so (-5, 2) stays "-5".
     */
    public static String addZeroForNum(int num, int strLength) {
        String tempStr = String.valueOf(num);
        int strLen = tempStr.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(tempStr);
                tempStr = sb.toString();
                strLen = tempStr.length();
            }
        }
        return tempStr;
    }

    /**
     * Receives row edits. newValue is a Boolean for switches, the selected position for the date
     * format, and the selected label or typed text for the other rows; position tells which of the
     * three spinners changed.
     */
    public void setNewData(int itemId, Object newValue, int position) {
        switch (itemId) {
            case ItemId.ITEM_NTP_ENABLE:
                // Nothing changes when the value is the same. Otherwise the layout switches first
                // using the new value, then the bean is updated and every row is rebuilt, so the
                // system time row's disabled state follows NTP.
                if ((boolean) newValue == ntpGet.isNtpEnable()) {
                    return;
                }

                if ((boolean) newValue != ntpGet.isNtpEnable()) {
                    changeNtpLayoutForIsNtpEnable((boolean) newValue);
                }

                ntpGet.setNtpEnable((boolean) newValue);
                buildDateAndTimeMultipleItems();
                break;
            case ItemId.ITEM_DATE_FORMAT:
                int index = (int) newValue;
                // The index points into the raw device list, so even with localized labels the
                // device's own format string is stored.
                String dateFormat = dateTimeRange.getDateFormat().getItems().get(index);
                dateTimeGet.setDateFormat(dateFormat);
                // Restarting from the same moment makes the clock pick up the new layout, because
                // getDateFormatIndex updates dateFormatIndex.
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                break;
            case ItemId.ITEM_TIME_ZONE:
                // The instant stays the same while the zone changes, so the displayed fields jump
                // by the zone difference.
                systemCalendar.setTimeZone(TimeZone.getTimeZone(String.valueOf(newValue)));
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                dateTimeGet.setTimeZone((String) newValue);
                break;
            case ItemId.ITEM_TIME_FORMAT:
                String timeFormatStr = (String) newValue;
                // There is no break, so the last range value whose digits appear in the label
                // wins.
                for (int t : dateTimeRange.getTimeFormat().getItems()) {
                    if (timeFormatStr.contains(String.valueOf(t))) {
                        dateTimeGet.setTimeFormat(t);
                        timeFormatCode = t;
                    }
                }
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                // The DST texts are rebuilt so they follow the new 12/24-hour choice.
                createDstDateTimeStr();
                createDstTimeHourStr();
                break;
            case ItemId.ITEM_SERVER_ADDRESS:
                String curServer = ntpGet.getServer();
                String newValueServer = (String) newValue;
                // The layout switch must run before setServer, because
                // changeNtpLayoutForIsShowCustomServe receives the choice as a flag.
                if (!curServer.equals(newValueServer)){
                    if ("UserDefined".equals(newValueServer)){
                        changeNtpLayoutForIsShowCustomServe(true);
                    }else {
                        changeNtpLayoutForIsShowCustomServe(false);
                    }
                }
                ntpGet.setServer(newValueServer);
                break;
            case ItemId.ITEM_DEFINED_SERVER:
                // Stored as typed, with no layout change.
                ntpGet.setCustomServer((String) newValue);
                break;
            case ItemId.ITEM_DST_ENABLE:
                // Rebuilds only on a real change, and the rebuild refreshes the disabled state of
                // every DST row.
                if (((boolean) newValue) != dstGet.isDstEnable()) {
                    dstGet.setDstEnable((boolean) newValue);
                    buildDateAndTimeMultipleItems();
                }
                break;
            case ItemId.ITEM_DST_MODE:
                String dstMode = dstGet.getDstMode();
                String newDstMode = (String) newValue;
                // The layout follows the new mode before the mode is stored, and either "Week" or
                // its translated label selects the week group. The stored value may stay the
                // translated label until saveDateTimeInfo converts it.
                if (!dstMode.equals(newDstMode)){
                    if ("Week".equals(newDstMode) || "Semana".equals(newDstMode)){
                        changeDstLayout(true);
                    }else {
                        changeDstLayout(false);
                    }
                }
                dstGet.setDstMode((String) newValue);
                break;
            case ItemId.ITEM_DST_START_WEEK:
                if (position == 1) {
                    dstGet.setStartMonth((String) newValue);
                } else if (position == 2) {
                    dstGet.setStartWeek((String) newValue);
                } else if (position == 3) {
                    dstGet.setStartWeekday((String) newValue);
                }
                break;
            case ItemId.ITEM_DST_END_WEEK:
                if (position == 1) {
                    dstGet.setEndMonth((String) newValue);
                } else if (position == 2) {
                    dstGet.setEndWeek((String) newValue);
                } else if (position == 3) {
                    dstGet.setEndWeekday((String) newValue);
                }
                break;
            case ItemId.ITEM_TIME_OFFSET:
                String timeOffsetStr = (String) newValue;
                // Example with offsets [1, 2, 12]: the label for 12 contains "1", "2" and "12",
                // and with no break the last match, 12, is stored.
                for (int t : dstRange.getTimeOffset().getItems()) {
                    if (timeOffsetStr.contains(String.valueOf(t))) {
                        dstGet.setTimeOffset(t);
                    }
                }
                break;
        }

    }

    /**
     * Row ids passed to the row models and matched by setNewData's switch; duplicate values would
     * not compile as case labels, so a new row needs a new number.
     */
    public interface ItemId {
        //common
        int ITEM_NTP_ENABLE = 1;
        int ITEM_DATE_FORMAT = 2;
        int ITEM_TIME_ZONE = 3;
        int ITEM_TIME_FORMAT = 4;
        int ITEM_SYSTEM_TIME = 5;
        int ITEM_SERVER_ADDRESS = 6;
        int ITEM_DEFINED_SERVER = 7;

        //dst
        int ITEM_DST_ENABLE = 8;
        int ITEM_DST_MODE = 9;
        int ITEM_DST_START_TIME = 10;
        int ITEM_DST_START_WEEK = 11;
        int ITEM_DST_END_TIME = 12;
        int ITEM_DST_END_WEEK = 13;
        int ITEM_TIME_OFFSET = 14;
    }
}
