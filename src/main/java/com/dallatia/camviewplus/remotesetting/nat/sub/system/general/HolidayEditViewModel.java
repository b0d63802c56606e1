/*
 * Holds one holiday entry while the user edits it, plus the server's allowed values for each
 * field, and exposes the rows to draw as LiveData. onResume must run first: it loads the entry
 * from the repository, takes a deep copy as the baseline for isDataChanged, reads the range data
 * and emits "updateUI". The screen then calls generateItemList, which builds week-based spinner
 * rows or date rows, depending on whether the mode equals the first or second allowed value. The
 * update methods write the user's changes back into the entry; a mode change emits "updateUI" so
 * the rows are rebuilt. saveData validates the entry, stores it in the repository, sends the
 * repository's holiday bean and maps the reply to view events.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import AppLog.Logger;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.BaseUserViewModel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday.HolidayBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday.HolidayRangeBean;
import com.dallatia.network.dallatia.function.HolidayFunction;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HolidayEditViewModel extends BaseUserViewModel {
    private final String TAG = "HolidayEditViewModel";
    private HolidayRepository holidayRepository;
    /**
     * The baseline is replaced in onResume and updateCopyData and compared only in isDataChanged.
     */
    private HolidayBean.HolidayInfoBean originalHolidayInfo; //holidayInfo的原始数据备份
    private HolidayBean.HolidayInfoBean holidayInfo;
    /**
     * Supplies the allowed mode, week, weekday and month lists and the name length limits;
     * generateItemList and updateSpinnerItem index into it.
     */
    private HolidayRangeBean.HolidayInfoBean.ItemsBean holidayRangeItems; //Holiday项目中的Range数据
    /**
     * Kept so that onCleared can cancel a save still in flight.
     */
    private Disposable saveDisposable;

    /**
     * These calendars mirror the start and end date strings; generateItemList and updateDate reset
     * them whenever those strings are set.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    /**
     * Parses and writes date strings such as "03/15/2024", in month/day/year order.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    private final MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();
    /**
     * Starts out true; nothing in this class changes it.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    /**
     * Row ids; START_DATE and END_DATE are shared by the spinner rows and the date rows, so the
     * update methods receive the same id in either mode.
     */
    public static class ItemId {
        public static final int SWITCH = 1;
        public static final int NAME = 2;
        public static final int MODE = 3;
        public static final int START_DATE = 4;
        public static final int END_DATE = 5;
    }

    /**
     * Packs month, week and weekday into one ordered number: "Mar", "2nd", "Mon" gives 300 + 20 +
     * 2 = 322. Each part stays below the next part's step (weekday at most 7, week at most 50), so
     * comparing the sums compares month first, then week, then weekday.
     */
    private int getWeekValue(String month, String week, String weekDay) {
        return parseMonth(month) + parseWeek(week) + parseWeekDay(weekDay);
    }

    /**
     * A start equal to the end passes. A string that does not parse raises ParseException, which
     * is rethrown unchecked, so bad date text ends saveData with an exception rather than a false
     * result.
     */
    private boolean isCheckDateOk(String startDate, String endDate) {
        Date startTime, endTime;
        try {
            startTime = dateFormat.parse(startDate);
            endTime = dateFormat.parse(endDate);
            Logger.debug(TAG, "isCheckDateOk --> startTime:" + startTime + ",endTime:" + endTime);
            if (null == startTime || null == endTime) {
                return false;
            }
            return !startTime.after(endTime);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three-letter English abbreviations; "Dec" gives 1200, and an unmatched string gives 0.
     * A null argument throws NullPointerException, because a switch on a null String does.
     */
    private int parseMonth(String month) {
        int startMonth = 0;
        switch (month) {
            case "Jan":
                startMonth = 1;
                break;
            case "Feb":
                startMonth = 2;
                break;
            case "Mar":
                startMonth = 3;
                break;
            case "Apr":
                startMonth = 4;
                break;
            case "May":
                startMonth = 5;
                break;
            case "Jun":
                startMonth = 6;
                break;
            case "Jul":
                startMonth = 7;
                break;
            case "Aug":
                startMonth = 8;
                break;
            case "Sep":
                startMonth = 9;
                break;
            case "Oct":
                startMonth = 10;
                break;
            case "Nov":
                startMonth = 11;
                break;
            case "Dec":
                startMonth = 12;
                break;
        }
        return startMonth * 100;
    }

    /**
     * "Last" ranks as 5, after "4th", so a last-week start sorts after any numbered week of the
     * same month; unmatched text gives 0.
     */
    private int parseWeek(String week) {
        int startWeek = 0;
        switch (week) {
            case "1st":
                startWeek = 1;
                break;
            case "2nd":
                startWeek = 2;
                break;
            case "3rd":
                startWeek = 3;
                break;
            case "4th":
                startWeek = 4;
                break;
            case "Last":
                startWeek = 5;
                break;
        }
        return startWeek * 10;
    }

    /**
     * The week runs from Sunday (1) to Saturday (7); unmatched text gives 0.
     */
    private int parseWeekDay(String weekDay) {
        int startWeekDay = 0;
        switch (weekDay) {
            case "Sun":
                startWeekDay = 1;
                break;
            case "Mon":
                startWeekDay = 2;
                break;
            case "Tue":
                startWeekDay = 3;
                break;
            case "Wed":
                startWeekDay = 4;
                break;
            case "Thu":
                startWeekDay = 5;
                break;
            case "Fri":
                startWeekDay = 6;
                break;
            case "Sat":
                startWeekDay = 7;
                break;
        }
        return startWeekDay;
    }

    /***
     * 验证假日参数数据
     * @return true：所有参数正确，false：参数错误
     */
    private boolean verifyParamsData() {
        // The checks run in order, and the first failure emits its event and stops. Both the date
        // check and the week check run whatever the mode is, so the fields of the unused mode must
        // also parse and be ordered.
        if (TextUtils.isEmpty(holidayInfo.getHolidayName())) {
            setViewEvent(new ViewEvent<>("holiday_name_empty"));
            return false;
        } else if (!isCheckDateOk(holidayInfo.getStartDate(), holidayInfo.getEndDate())) {
            setViewEvent(new ViewEvent<>("time_period_error"));
            return false;
        } else if (getWeekValue(holidayInfo.getStartMonth(), holidayInfo.getStartWeek(), holidayInfo.getStartWeekday())
                > getWeekValue(holidayInfo.getEndMonth(), holidayInfo.getEndWeek(), holidayInfo.getEndWeekday())) {
            setViewEvent(new ViewEvent<>("time_period_error"));
            return false;
        }
        return true;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels an unfinished save so its callback does not emit loading or view events after
        // the view model is cleared.
        if (null != saveDisposable && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
    }

    public void generateItemList() {
        List<MultiItemEntity> items = new ArrayList<>();

        // Before onResume has loaded an entry, an empty list is published.
        if (null != holidayInfo) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(ItemId.SWITCH, StringUtils.getString(R.string.IDS_ENABLE));
            switchItem.getLabelValue().setValue(holidayInfo.getHolidaySwitch());
            items.add(switchItem);

            RemoteSettingEditTipsItem remoteSettingEditTipsItem = new RemoteSettingEditTipsItem(ItemId.NAME, StringUtils.getString(R.string.IDS_HOLIDAY_NAME));
            remoteSettingEditTipsItem.getLabelValue().setValue(holidayInfo.getHolidayName());
            remoteSettingEditTipsItem.setInputMinLength(holidayRangeItems.getHolidayName().getMinLen());
            remoteSettingEditTipsItem.setInputMaxLength(holidayRangeItems.getHolidayName().getMaxLen());
            // The minimum and maximum name lengths come from the range data; the regex type is
            // handed to the row unchanged.
            remoteSettingEditTipsItem.setRegexType(22);
            items.add(remoteSettingEditTipsItem);

            SpinnerItem modeItem = new SpinnerItem(ItemId.MODE, StringUtils.getString(R.string.IDS_TYPE));
            modeItem.setItems(holidayRangeItems.getHolidayMode().getItems());
            // indexOf returns -1 if the stored mode is not in the allowed list.
            modeItem.getCheckedPosition().setValue(holidayRangeItems.getHolidayMode().getItems().indexOf(holidayInfo.getHolidayMode()));
            items.add(modeItem);

            // Mode value 0 selects the week-based rows and mode value 1 the date rows. Both tests
            // always run, so the mode list needs at least two entries or get(1) throws. A mode
            // matching neither value adds no date rows.
            if (holidayInfo.getHolidayMode().equals(holidayRangeItems.getHolidayMode().getItems().get(0))) {
                TextThreeSpinnerItem startDateItem = new TextThreeSpinnerItem(ItemId.START_DATE, StringUtils.getString(R.string.IDS_HOLIDAY_STARTDATE), new ObservableField<>());
                List<String> startWeek = holidayRangeItems.getStartWeek().getItems();
                List<String> startWeekday = holidayRangeItems.getStartWeekday().getItems();
                List<String> startMonth = holidayRangeItems.getStartMonth().getItems();

                // Spinner order is week, weekday, month, which matches idPosition 1, 2 and 3 in
                // updateRemoteSettingTextThreeSpinnerItem.
                startDateItem.setmHideTextView(true);
                startDateItem.setFirstItems(startWeek);
                startDateItem.setSecondItems(startWeekday);
                startDateItem.setThirdItems(startMonth);
                startDateItem.getCheckedFirstPosition().setValue(startWeek.indexOf(holidayInfo.getStartWeek()));
                startDateItem.getCheckedSecondPosition().setValue(startWeekday.indexOf(holidayInfo.getStartWeekday()));
                startDateItem.getCheckedThirdPosition().setValue(startMonth.indexOf(holidayInfo.getStartMonth()));
                startDateItem.setLabelId(R.id.remote_setting_end_time_text_three_spinner_item);
                items.add(startDateItem);

                TextThreeSpinnerItem endDateItem = new TextThreeSpinnerItem(ItemId.END_DATE, StringUtils.getString(R.string.IDS_HOLIDAY_ENDDATE), new ObservableField<>());
                List<String> endWeek = holidayRangeItems.getEndWeek().getItems();
                List<String> endWeekday = holidayRangeItems.getEndWeekday().getItems();
                List<String> endMonth = holidayRangeItems.getEndMonth().getItems();

                endDateItem.setmHideTextView(true);
                endDateItem.setFirstItems(endWeek);
                endDateItem.setSecondItems(endWeekday);
                endDateItem.setThirdItems(endMonth);
                endDateItem.getCheckedFirstPosition().setValue(endWeek.indexOf(holidayInfo.getEndWeek()));
                endDateItem.getCheckedSecondPosition().setValue(endWeekday.indexOf(holidayInfo.getEndWeekday()));
                endDateItem.getCheckedThirdPosition().setValue(endMonth.indexOf(holidayInfo.getEndMonth()));
                endDateItem.setLabelId(R.id.remote_setting_end_time_text_three_spinner_item);
                items.add(endDateItem);
            }

            if (holidayInfo.getHolidayMode().equals(holidayRangeItems.getHolidayMode().getItems().get(1))) {
                TimeTextItem startDateItem = new TimeTextItem(ItemId.START_DATE, StringUtils.getString(R.string.IDS_HOLIDAY_STARTDATE), new ObservableField<>(holidayInfo.getStartDate()));
                // Keeps startCalendar in step with the date shown in the row.
                startCalendar.setTime(TimeUtils.string2Date(holidayInfo.getStartDate(), dateFormat));
                items.add(startDateItem);

                TimeTextItem endDateItem = new TimeTextItem(ItemId.END_DATE, StringUtils.getString(R.string.IDS_HOLIDAY_ENDDATE), new ObservableField<>(holidayInfo.getEndDate()));
                endCalendar.setTime(TimeUtils.string2Date(holidayInfo.getEndDate(), dateFormat));
                items.add(endDateItem);
            }
        }

        // MutableLiveData.setValue must be called on the main thread.
        itemList.setValue(items);
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return itemList;
    }

    public MutableLiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public boolean isDataChanged() {
        // Valid only after onResume; the result depends on how HolidayInfoBean defines equals.
        return !holidayInfo.equals(originalHolidayInfo);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Runs again on every resume, so the baseline is reset to the repository's current entry
        // each time the screen comes back.
        holidayInfo = holidayRepository.getEditHolidayData();
        originalHolidayInfo = DeepCopyUtils.copy(holidayInfo);
        holidayRangeItems = holidayRepository.getmHolidayRangeBean().getHolidayInfo().getItems();
        setViewEvent(new ViewEvent<>("updateUI"));
    }

    public void saveData(){
        // A failed check has already emitted its own view event.
        if (!verifyParamsData())return;
        showLoading();
        // The entry is stored first because the request sends the repository's whole holiday bean,
        // not this entry alone.
        holidayRepository.setEditHolidayData(holidayInfo);
        saveDisposable = HolidayFunction.setData(Utils.getApp(), holidayRepository.getmApiLoginInfo(), holidayRepository.getmHolidayBean())
                .subscribe(responseModel -> {
                    dismissLoading();
                    // Only the result "success" counts as saved. Three known reasons are passed on
                    // verbatim as event names and any other reason becomes "saveFailed". The
                    // baseline is not refreshed here; updateCopyData does that.
                    if ("success".equals(responseModel.getResult())) {
                        setViewEvent(new ViewEvent<>("saveSuccess"));
                    } else {
                        Logger.error(TAG, "Save Failed---> {reason:" + responseModel.getReason() + ", errorCode:" + responseModel.getErrorCode() + "}");
                        if ("The start date error!".equals(responseModel.getReason())) {
                            setViewEvent(new ViewEvent<>("The start date error!"));
                        } else if ("The end date error!".equals(responseModel.getReason())) {
                            setViewEvent(new ViewEvent<>("The end date error!"));
                        } else if ("holidays data overlap!".equals(responseModel.getReason())) {
                            setViewEvent(new ViewEvent<>("holidays data overlap!"));
                        } else {
                            setViewEvent(new ViewEvent<>("saveFailed"));
                        }
                    }
                });
    }
    public void setHolidayRepository(HolidayRepository holidayRepository) {
        this.holidayRepository = holidayRepository;
    }

    public void updateCopyData() {
        // Makes the current entry the new baseline, so isDataChanged returns false until the next
        // edit.
        originalHolidayInfo = DeepCopyUtils.copy(holidayInfo);
    }

    public void updateRemoteSettingEditTipsItem(String name) {
        // The name is stored as given; length and pattern limits are applied only in the row and
        // in verifyParamsData's empty check.
        holidayInfo.setHolidayName(name);
    }
    public void updateRemoteSettingSwitchItem (int itemId, boolean isChecked) {
        switch (itemId) {
            // Only SWITCH is handled; any other id changes nothing.
            case ItemId.SWITCH:
                holidayInfo.setHolidaySwitch(isChecked);
                break;
            default:
                break;
        }
    }
    public void updateDate(int id, String time) {
        if (id == ItemId.START_DATE) {
            // Keeps the calendar in step with the new string; ids other than START_DATE and
            // END_DATE are ignored.
            holidayInfo.setStartDate(time);
            startCalendar.setTime(TimeUtils.string2Date(time, dateFormat));
        } else if (id == ItemId.END_DATE) {
            holidayInfo.setEndDate(time);
            endCalendar.setTime(TimeUtils.string2Date(time, dateFormat));
        }
    }
    public void updateSpinnerItem(int id, int pos) {
        if (id==ItemId.MODE) {
            // pos indexes the allowed mode list. Emitting "updateUI" lets the screen rebuild the
            // rows, since the mode decides which kind of date row appears.
            holidayInfo.setHolidayMode(holidayRangeItems.getHolidayMode().getItems().get(pos));
            setViewEvent(new ViewEvent<>("updateUI"));
        }
    }
    public void updateTimeTextItem() {
        // Only asks the screen to redraw; the date itself is stored by updateDate.
        setViewEvent(new ViewEvent<>("updateUI"));
    }
    public void updateRemoteSettingTextThreeSpinnerItem(int id, int idPosition, String value) {
        // Any id other than START_DATE writes the end fields; an idPosition outside 1 to 3 changes
        // nothing.
        if (id == ItemId.START_DATE) {
            switch (idPosition) {
                case 1:
                    holidayInfo.setStartWeek(value);
                    break;
                case 2:
                    holidayInfo.setStartWeekday(value);
                    break;
                case 3:
                    holidayInfo.setStartMonth(value);
                    break;
            }
        } else {
            switch (idPosition) {
                case 1:
                    holidayInfo.setEndWeek(value);
                    break;
                case 2:
                    holidayInfo.setEndWeekday(value);
                    break;
                case 3:
                    holidayInfo.setEndMonth(value);
                    break;
            }
        }
    }
}
