/*
 * Shows a bottom popup of wheel pickers for a date and time, starting from the values passed to
 * the constructor, and reports the chosen moment as a TimeBean. The constructor inflates the
 * layout and picks which panes show from dateType. It adds the year, month and day wheels in the
 * order dateFormat asks for, then runs initData. initData builds a calendar table from 1980 to
 * twenty years past the current year, fills one string list per wheel, sets adapters and start
 * positions, and wires change listeners. Each wheel change rewrites a display string and redraws
 * the title, and year or month changes also rebuild the day list. Confirm and now post the result
 * to the default EventBus, pass it to the optional callback, and close the popup.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import app.datetime.DateBean;
import app.datetime.TimeBean;
import app.events.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields come in parallel groups: one wheel, one adapter and one backing string list per field of
 * the date and time, plus the display strings that setDateText joins into the title.
 */
public class DatePickerPopupWindow extends PopupWindow {

    private final String TAG = "DatePickerPopupWindow";
    private Context mContext;
    LinearLayout datePickerLayout;
    /**
     * 取消
     */
    TextView popupWindowDatePickerCancelTv;
    /**
     * 标题
     */
    TextView popupWindowDatePickerTitleTv;
    /**
     * 确定
     */
    TextView popupWindowDatePickerSureTv;
    /**
     * 现在
     */
    TextView popupWindowDatePickerNowTv;
    /**
     * 月
     */
    WheelView popupWindowDatePickerMonthWv;
    /**
     * 日
     */
    WheelView popupWindowDatePickerDayWv;
    /**
     * 年
     */
    WheelView popupWindowDatePickerYearWv;
    /**
     * 时
     */
    WheelView popupWindowDatePickerHourWv;
    /**
     * 分
     */
    WheelView popupWindowDatePickerMinuteWv;
    /**
     * 秒
     */
    WheelView popupWindowDatePickerSecondWv;
    /**
     * 时间格式
     */
    WheelView popupWindowDatePickerTimeFormatWv;
    LinearLayout popupWindowDatePickerLl;
    LinearLayout switchDateOrTimeLayout;
    LinearLayout timePickerLayout;
    Button switchTheDate;
    Button switchTheTime;
    /**
     * Root of the inflated layout; its touch listener closes the popup when a touch is released
     * above the picker panel.
     */
    private View mMenuView;
    private static final int MEDIAN_VALUE_OF_YEAR_LIST = 21;
    private static final int POPUP_DATE_VIEW_HEIGHT = 970;
    private static final int POPUP_TIME_VIEW_HEIGHT = 850;
    /**
     * Index of the starting year in dateBeanList, computed as year - 1980, so a year of 1990 gives
     * index 10; it is fixed after createDateData.
     */
    private int currentYearValue;
    /**
     * Index of the year now selected on the year wheel; the year listener updates it and the month
     * listener reads it to find the right day list.
     */
    private int currentYearIndex;
    private int currentYearDifference;
    StrericWheelAdapter yearStrericWheelAdapter;
    StrericWheelAdapter monthStrericWheelAdapter;
    StrericWheelAdapter dayStrericWheelAdapter;
    StrericWheelAdapter hourStrericWheelAdapter;
    StrericWheelAdapter minuteStrericWheelAdapter;
    StrericWheelAdapter secondStrericWheelAdapter;
    StrericWheelAdapter timeFormatStrericWheelAdapter;
    /**
     * 年
     */
    private String yearStr;
    /**
     * 月
     */
    private String monthStr;
    /**
     * 日
     */
    private String dayStr;
    /**
     * 时
     */
    private String hourStr;
    /**
     * 分
     */
    private String minuteStr;
    /**
     * 秒
     */
    private String secondStr;
    /**
     * AM/PM
     */
    private String timeFormatStr;
    private int year;
    /**
     * Zero-based month: it is used directly as a list and wheel index, and month + 1 gives the
     * displayed number.
     */
    private int month;
    private int day;
    /**
     * Starts as a clock hour from 0 to 23; initWheelView overwrites it with a wheel index, which
     * initDateStr then reads.
     */
    private int hour;
    private int minute;
    private int second;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    private List<String> timeFormatList = new ArrayList<>();
    /**
     * One DateBean per year from 1980 onward, each holding twelve MonthBeans with their day
     * numbers; the wheel index of a year is its offset from 1980.
     */
    private List<DateBean> dateBeanList = new ArrayList<>();
    /**
     * 月的实体类的list
     */
    private List<DateBean.MonthBean> monthBeanList = new ArrayList<>();
    /**
     * 日的实体类的list
     */
    private List<Integer> dayBeanList = new ArrayList<>();
    /**
     * 月的天数
     */
    private int days;
    /**
     * Order of the date wheels and title: 0 is month/day/year, 1 is year-month-day, 2 is
     * day/month/year.
     */
    private int dateFormat;
    /**
     * 24 selects 00–23 hours with the AM/PM wheel hidden; any other value builds a 01–12 hour
     * list, and only 12 also converts the starting hour and sets the AM/PM text.
     */
    private int timeFormat;
    /**
     * Picks the layout and title format: 5 is date only, 3, 4 and 6 are time only, and other
     * values show both panes; only 0 shows the now button.
     */
    private int dateType;
    /**
     * Month names from a string resource, indexed by month number minus one, so the array needs at
     * least twelve entries.
     */
    public String[] monthItems;
    private OnResultCallback mOnResultCallback = null;

    /**
     * Receives the same TimeBean that has just been posted on EventBus, so a listener registered
     * in both ways sees each result twice.
     */
    public interface OnResultCallback {
        void handle(TimeBean time);
    }

    /**
     * Holds a single callback; a later call replaces the earlier one, and null turns callbacks
     * off.
     */
    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.mOnResultCallback = onResultCallback;
    }

    /**
     * Builds no views and loads no data, so the picker fields stay null.
     */
    public DatePickerPopupWindow() {
    }

    /**
     * Expects year between 1980 and the current year plus 20, a zero-based month, a one-based day
     * and a 0–23 hour; values outside these ranges make the list lookups in initData throw.
     */
    public DatePickerPopupWindow(Context context, int year, int month, int day, int hour, int minute, int second, int dateFormat, int timeFormat, int dateType) {
        super(context);
        mContext = context;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.dateType = dateType;
        // Loaded before initData, because addDataForList maps month numbers to these names.
        monthItems = context.getResources().getStringArray(R.array.remote_setting_date_and_time_dst_time_moth);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_date_picker, null);
        datePickerLayout = mMenuView.findViewById(R.id.date_picker_layout);
        popupWindowDatePickerCancelTv = mMenuView.findViewById(R.id.popupwindow_date_picker_cancel_tv);
        popupWindowDatePickerTitleTv = mMenuView.findViewById(R.id.popupwindow_date_picker_title_tv);
        popupWindowDatePickerSureTv = mMenuView.findViewById(R.id.popupwindow_date_picker_sure_tv);
        popupWindowDatePickerNowTv = mMenuView.findViewById(R.id.popupwindow_date_picker_now_tv);
        popupWindowDatePickerHourWv = mMenuView.findViewById(R.id.popupwindow_date_picker_hour_wv);
        popupWindowDatePickerMinuteWv = mMenuView.findViewById(R.id.popupwindow_date_picker_minute_wv);
        popupWindowDatePickerSecondWv = mMenuView.findViewById(R.id.popupwindow_date_picker_second_wv);
        popupWindowDatePickerTimeFormatWv = mMenuView.findViewById(R.id.popupwindow_date_picker_timeformat_wv);
        popupWindowDatePickerLl = mMenuView.findViewById(R.id.popupwindow_date_picker_ll);
        switchDateOrTimeLayout = mMenuView.findViewById(R.id.ll_switch_date_or_time);
        datePickerLayout = mMenuView.findViewById(R.id.date_picker_layout);
        timePickerLayout = mMenuView.findViewById(R.id.time_picker_layout);
        switchTheDate = mMenuView.findViewById(R.id.btn_date);
        switchTheTime = mMenuView.findViewById(R.id.btn_time);

        // Every clickable view shares onViewClicked, which tells them apart by view id.
        popupWindowDatePickerCancelTv.setOnClickListener(this::onViewClicked);
        popupWindowDatePickerTitleTv.setOnClickListener(this::onViewClicked);
        popupWindowDatePickerSureTv.setOnClickListener(this::onViewClicked);
        popupWindowDatePickerNowTv.setOnClickListener(this::onViewClicked);
        // No branch in onViewClicked matches the title or the panel, so these clicks do nothing;
        // being clickable, the panel keeps touches that start on it away from the root's dismiss
        // listener.
        popupWindowDatePickerLl.setOnClickListener(this::onViewClicked);
        switchTheDate.setOnClickListener(this::onViewClicked);
        switchTheTime.setOnClickListener(this::onViewClicked);
        if (dateType == 0) {
            popupWindowDatePickerNowTv.setVisibility(View.VISIBLE);
        }
        // Date-only mode hides the tabs and the time pane but uses the shorter time-view height.
        if (dateType == 5) {
            switchDateOrTimeLayout.setVisibility(View.GONE);
            datePickerLayout.setVisibility(View.VISIBLE);
            timePickerLayout.setVisibility(View.GONE);
            setHeight(POPUP_TIME_VIEW_HEIGHT);
        } else if (dateType == 3 || dateType == 4 || dateType == 6) {
            switchDateOrTimeLayout.setVisibility(View.GONE);
            datePickerLayout.setVisibility(View.GONE);
            timePickerLayout.setVisibility(View.VISIBLE);
            setHeight(POPUP_TIME_VIEW_HEIGHT);
        } else {
            setHeight(POPUP_DATE_VIEW_HEIGHT);
        }
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Translucent black fills the area above the panel, since the width matches the parent.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // 点击弹窗内容区域以外时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // Coordinates are relative to the root view, so a release with y less than the panel's
            // top lies in the dimmed area above it and closes the popup.
            public boolean onTouch(View v, MotionEvent event) {
                View popupView = mMenuView.findViewById(R.id.popupwindow_date_picker_ll);
                int height = popupView.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consumes every touch that reaches the root, so it is the sole route for outside
                // taps to dismiss.
                return true;
            }
        });

        // Must run before initData, because initWheelView and the listeners use the year, month
        // and day wheels created here.
        setWheelViewOrder();
        initData();
    }

    /**
     * 设置 wheelview 的显示顺序
     */
    private void setWheelViewOrder() {
        // These three wheels are built in code rather than read from the layout, so their order
        // can follow dateFormat.
        popupWindowDatePickerYearWv = new WheelView(mContext);
        popupWindowDatePickerMonthWv = new WheelView(mContext);
        popupWindowDatePickerDayWv = new WheelView(mContext);
        // One weighted params object is shared, so the three wheels split the row's width equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        popupWindowDatePickerMonthWv.setLayoutParams(layoutParams);
        popupWindowDatePickerDayWv.setLayoutParams(layoutParams);
        popupWindowDatePickerYearWv.setLayoutParams(layoutParams);
        // Any dateFormat other than 0, 1 or 2 adds no date wheels, and setDateText then leaves the
        // title unchanged.
        switch (dateFormat) {
            case 0:
                datePickerLayout.addView(popupWindowDatePickerMonthWv);
                datePickerLayout.addView(popupWindowDatePickerDayWv);
                datePickerLayout.addView(popupWindowDatePickerYearWv);
                break;
            case 1:
                datePickerLayout.addView(popupWindowDatePickerYearWv);
                datePickerLayout.addView(popupWindowDatePickerMonthWv);
                datePickerLayout.addView(popupWindowDatePickerDayWv);
                break;
            case 2:
                datePickerLayout.addView(popupWindowDatePickerDayWv);
                datePickerLayout.addView(popupWindowDatePickerMonthWv);
                datePickerLayout.addView(popupWindowDatePickerYearWv);
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Order matters: the table must exist before the lists are filled. initWheelView must turn
        // hour into a wheel index before initDateStr reads hourList with it, and the strings must
        // be set before setDateText and the listeners use them.
        createDateData();
        addDataForList();
        initWheelView();
        initDateStr();
        setDateText();
        addWheelViewChangingListener();
    }

    /**
     * 初始化数据
     */
    private void initDateStr() {
        // The month string is the zero-padded number, not the wheel's month name, so the title
        // shows a number such as 03.
        yearStr = yearList.get(currentYearValue);
        monthStr = addZeroForNum(month + 1, 2);
        dayStr = dayList.get(day - 1);
        if (hour > hourList.size()) {
            this.hour -= 13;
        }
        // In 12-hour mode hour is already the index into 01–12; for example, a starting hour of 15
        // has become 2, giving "03".
        hourStr = hourList.get(hour);
        minuteStr = minuteList.get(minute);
        secondStr = secondList.get(second);
    }

    /**
     * 初始化wheelView
     */
    private void initWheelView() {
        // Each adapter wraps the live list, so the listeners rebuild the list and then set a fresh
        // adapter.
        yearStrericWheelAdapter = new StrericWheelAdapter(yearList);
        monthStrericWheelAdapter = new StrericWheelAdapter(monthList);
        dayStrericWheelAdapter = new StrericWheelAdapter(dayList);
        hourStrericWheelAdapter = new StrericWheelAdapter(hourList);
        minuteStrericWheelAdapter = new StrericWheelAdapter(minuteList);
        secondStrericWheelAdapter = new StrericWheelAdapter(secondList);
        timeFormatStrericWheelAdapter = new StrericWheelAdapter(timeFormatList);
        // Month, day and the time wheels wrap around at their ends; the year and AM/PM wheels
        // stop.
        popupWindowDatePickerMonthWv.setCyclic(true);
        popupWindowDatePickerDayWv.setCyclic(true);
        popupWindowDatePickerHourWv.setCyclic(true);
        popupWindowDatePickerMinuteWv.setCyclic(true);
        popupWindowDatePickerSecondWv.setCyclic(true);
        popupWindowDatePickerYearWv.setAdapter(yearStrericWheelAdapter);
        popupWindowDatePickerMonthWv.setAdapter(monthStrericWheelAdapter);
        popupWindowDatePickerDayWv.setAdapter(dayStrericWheelAdapter);
        popupWindowDatePickerHourWv.setAdapter(hourStrericWheelAdapter);
        popupWindowDatePickerMinuteWv.setAdapter(minuteStrericWheelAdapter);
        popupWindowDatePickerSecondWv.setAdapter(secondStrericWheelAdapter);
        popupWindowDatePickerTimeFormatWv.setAdapter(timeFormatStrericWheelAdapter);

        // The 12-hour list holds 01–12 at indexes 0–11. Hours 0 and 12 both map to index 11
        // ("12"), as AM and PM. Hours above 12 map to hour - 13, so 15 becomes 2 ("03" PM). Hours
        // 1–11 map to hour - 1, so 9 becomes 8 ("09" AM).
        if (timeFormat == 12) {
            if (hour == 0) {
                hour = 11;
                timeFormatStr = "AM";
                popupWindowDatePickerTimeFormatWv.setCurrentItem(0);
            } else if (hour == 12) {
                hour -= 1;
                timeFormatStr = "PM";
                popupWindowDatePickerTimeFormatWv.setCurrentItem(1);
            } else if (hour > 12) {
                hour -= 13;
                timeFormatStr = "PM";
                popupWindowDatePickerTimeFormatWv.setCurrentItem(1);
            } else {
                hour -= 1;
                timeFormatStr = "AM";
                popupWindowDatePickerTimeFormatWv.setCurrentItem(0);
            }
        } else {
            // In 24-hour mode hour is already a valid index, and an empty suffix leaves only a
            // trailing space in the title.
            timeFormatStr = "";
        }
        popupWindowDatePickerYearWv.setCurrentItem(currentYearValue);
        popupWindowDatePickerMonthWv.setCurrentItem(month);
        // Day lists start at 1, so day - 1 is its index.
        popupWindowDatePickerDayWv.setCurrentItem(day - 1);
        popupWindowDatePickerHourWv.setCurrentItem(hour);
        popupWindowDatePickerMinuteWv.setCurrentItem(minute);
        popupWindowDatePickerSecondWv.setCurrentItem(second);
    }

    /**
     * 获取当前时间数据源
     */
    private void addDataForList() {
        int hourIndex;
        int minuteIndex;
        int secondIndex;
        for (DateBean dateBean : dateBeanList) {
            yearList.add(dateBean.getYear() + "");
        }
        // Every year has twelve MonthBeans numbered 1–12, so this gives the twelve names in order.
        for (DateBean.MonthBean monthBean : dateBeanList.get(currentYearValue).getMonthBeanList()) {
            monthList.add(monthItems[monthBean.getMonth() - 1]);
        }
        // Starts with the days of the starting month, for example 29 entries for February in a
        // leap year.
        for (int day : dateBeanList.get(currentYearValue).getMonthBeanList().get(month).getDay()) {
            dayList.add("" + addZeroForNum(day, 2));
        }
        if (timeFormat == 24) {
            for (hourIndex = 0; hourIndex < 24; hourIndex++) {
                hourList.add(addZeroForNum(hourIndex, 2));
            }
            popupWindowDatePickerTimeFormatWv.setVisibility(View.GONE);
        } else {
            for (hourIndex = 1; hourIndex <= 12; hourIndex++) {
                hourList.add(addZeroForNum(hourIndex, 2));
            }
            popupWindowDatePickerTimeFormatWv.setVisibility(View.VISIBLE);
        }
        for (minuteIndex = 0; minuteIndex < 60; minuteIndex++) {
            minuteList.add(addZeroForNum(minuteIndex, 2));
        }
        for (secondIndex = 0; secondIndex < 60; secondIndex++) {
            secondList.add(addZeroForNum(secondIndex, 2));
        }
        // Index 0 must stay AM and index 1 PM, because initWheelView and onViewClicked test the
        // wheel index rather than the text.
        timeFormatList.add("AM");
        timeFormatList.add("PM");
    }


    /**
     * 给wheelview 添加滚动事件
     */
    private void addWheelViewChangingListener() {
        // Changing year rebuilds the month and day wheels, because the day count of February
        // depends on the year.
        popupWindowDatePickerYearWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                monthList.clear();
                for (DateBean.MonthBean monthBean : dateBeanList.get(newValue).getMonthBeanList()) {
                    monthList.add(monthItems[monthBean.getMonth() - 1]);
                }
                monthStrericWheelAdapter = new StrericWheelAdapter(monthList);
                popupWindowDatePickerMonthWv.setAdapter(monthStrericWheelAdapter);
                // Set before the day list is rebuilt, because the month listener later reads this
                // index.
                currentYearIndex = newValue;
                dayList.clear();
                for (int dayItem : dateBeanList.get(currentYearIndex).getMonthBeanList().get(popupWindowDatePickerMonthWv.getCurrentItem()).getDay()) {
                    dayList.add("" + addZeroForNum(dayItem, 2));
                }
                dayStrericWheelAdapter = new StrericWheelAdapter(dayList);
                popupWindowDatePickerDayWv.setAdapter(dayStrericWheelAdapter);
                int dayListSize = dateBeanList.get(currentYearIndex).getMonthBeanList().get(popupWindowDatePickerMonthWv.getCurrentItem()).getDay().size();
                // Keeps the day index inside the new list: with Feb 29 (index 28) selected, moving
                // to a non-leap year leaves 28 days, so 28 > 27 resets the day to the first.
                if (popupWindowDatePickerDayWv.getCurrentItem() > dayListSize - 1) {
                    popupWindowDatePickerDayWv.setCurrentItem(0);
                }
                yearStr = yearList.get(newValue);

                setDateText();
            }
        });

        // Rebuilds the day list for the chosen month within the year chosen on the year wheel.
        popupWindowDatePickerMonthWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                dayList.clear();
                for (int dayItem : dateBeanList.get(currentYearIndex).getMonthBeanList().get(newValue).getDay()) {
                    dayList.add("" + addZeroForNum(dayItem, 2));
                }
                dayStrericWheelAdapter = new StrericWheelAdapter(dayList);
                popupWindowDatePickerDayWv.setAdapter(dayStrericWheelAdapter);
                int dayListSize = dateBeanList.get(currentYearIndex).getMonthBeanList().get(newValue).getDay().size();
                // Moving from March 31 (index 30) to April, which has 30 days, gives 30 > 29, so
                // the day resets to index 0.
                if (popupWindowDatePickerDayWv.getCurrentItem() > dayListSize - 1) {
                    popupWindowDatePickerDayWv.setCurrentItem(0);
                }
                // Stored as a zero-padded number from the index, so index 2 becomes "03".
                monthStr = addZeroForNum(newValue + 1, 2);
                setDateText();
            }
        });
        popupWindowDatePickerDayWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Each string listener reads the current backing list, which the year and month
                // listeners keep in step with the adapters.
                dayStr = dayList.get(newValue);
                setDateText();
            }
        });
        popupWindowDatePickerHourWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hourStr = hourList.get(newValue);
                setDateText();
            }
        });
        popupWindowDatePickerMinuteWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                minuteStr = minuteList.get(newValue);
                setDateText();
            }
        });
        popupWindowDatePickerSecondWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                secondStr = secondList.get(newValue);
                setDateText();
            }
        });
        popupWindowDatePickerTimeFormatWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                timeFormatStr = timeFormatList.get(newValue);
                setDateText();
            }
        });
    }

    /**
     * Adds zeros on the left until the text reaches strLength: (7, 2) gives "07", while longer
     * input such as (123, 2) comes back unchanged.
     */
    public static String addZeroForNum(int number, int strLength) {
        int strLen;
        StringBuffer sb;
        String padded = String.valueOf(number);
        strLen = padded.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                sb = new StringBuffer();
                sb.append("0").append(padded);// 左补0
                padded = sb.toString();
                strLen = padded.length();
            }
        }
        return padded;
    }

    /**
     * Returns the number of days in a month (1–12) and also stores it in the days field.
     */
    public int calDays(int year, int month) {
        boolean leayyear = false;
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400. So 2000 gives
        // February 29 days and 1900 gives 28.
        if (year % 4 == 0 && year % 100 != 0 || (year % 400 == 0)) {
            leayyear = true;
        } else {
            leayyear = false;
        }
        // Each pass of this loop takes the same branch for the same month, so the result is that
        // single lookup.
        for (int i = 1; i <= 12; i++) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    days = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    days = 30;
                    break;
                case 2:
                    if (leayyear) {
                        days = 29;
                    } else {
                        days = 28;
                    }
                    break;
            }
        }
        // For a month outside 1–12 no case matches, and the value left in days from the previous
        // call is returned.
        return days;
    }

    /**
     * 将数据填充至dateBeanList
     */
    public void createDateData() {
        Calendar c = Calendar.getInstance();
        // Both indexes start at the initial year; only currentYearIndex follows later year wheel
        // changes.
        currentYearValue = year - 1980;
        currentYearIndex = currentYearValue;
        this.dateBeanList.clear();
        // The upper bound is read from the device clock each time, so the year range grows with
        // the clock year.
        for (int i = 1980; i <= c.get(Calendar.YEAR) + 20; i++) {
            // A fresh list for each year and month keeps every DateBean and MonthBean from sharing
            // one mutable list.
            monthBeanList = new ArrayList<>();
            for (int j = 1; j <= 12; j++) {
                days = calDays(i, j);
                dayBeanList = new ArrayList<>();
                for (int k = 1; k <= days; k++) {
                    dayBeanList.add(k);
                }
                monthBeanList.add(new DateBean.MonthBean(j, dayBeanList));
            }
            this.dateBeanList.add(new DateBean(i, monthBeanList));
        }

    }


    /**
     * Cancel closes the popup, confirm reports the wheel values, now reports the device clock, and
     * the date/time tabs switch panes.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.popupwindow_date_picker_cancel_tv) {
            dismiss();
        } else if (viewId == R.id.popupwindow_date_picker_sure_tv) {
            TimeBean timeBean = new TimeBean();
            // The year, month and day lists have no gaps from their start values, so index plus
            // base recovers the number, for example year index 10 gives 1990.
            timeBean.setYear(popupWindowDatePickerYearWv.getCurrentItem() + 1980);
            timeBean.setMonth(popupWindowDatePickerMonthWv.getCurrentItem() + 1);
            timeBean.setDay(popupWindowDatePickerDayWv.getCurrentItem() + 1);
            if (timeFormat == 24) {
                timeBean.setHour(popupWindowDatePickerHourWv.getCurrentItem());
            } else {
                // This reverses the conversion in initWheelView. For AM, index 11 ("12") gives
                // hour 0 and other indexes give index + 1, so "09" gives 9. For PM, index 11 gives
                // 12 and others give index + 13, so "03" gives 15.
                if (popupWindowDatePickerTimeFormatWv.getCurrentItem() == 0) {
                    if (popupWindowDatePickerHourWv.getCurrentItem() + 13 == 24) {
                        timeBean.setHour(0);
                    } else {
                        timeBean.setHour(popupWindowDatePickerHourWv.getCurrentItem() + 1);
                    }
                } else {
                    if (popupWindowDatePickerHourWv.getCurrentItem() + 13 == 24) {
                        timeBean.setHour(popupWindowDatePickerHourWv.getCurrentItem() + 1);
                    } else {
                        timeBean.setHour(popupWindowDatePickerHourWv.getCurrentItem() + 13);
                    }
                }
            }
            timeBean.setMinute(popupWindowDatePickerMinuteWv.getCurrentItem());
            timeBean.setSecond(popupWindowDatePickerSecondWv.getCurrentItem());
            // Records the AM/PM wheel position, which is reported in 24-hour mode too, where that
            // wheel is hidden.
            timeBean.setTimeFormat(popupWindowDatePickerTimeFormatWv.getCurrentItem());
            timeBean.setTimeType(dateType);
            // Posted before the callback runs, and both receive the same TimeBean instance.
            EventBus.getDefault().post(new Event<>(0, timeBean));
            dispatchResult(timeBean);
            dismiss();
        } else if (viewId == R.id.popupwindow_date_picker_now_tv) {
            Calendar calendar = Calendar.getInstance();
            TimeBean timeBean = new TimeBean();
            timeBean.setYear(calendar.get(Calendar.YEAR));
            timeBean.setMonth(calendar.get(Calendar.MONTH) + 1);
            timeBean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            // Uses the 0–23 hour from the device clock whatever the timeFormat, and ignores the
            // wheel positions except for the AM/PM one.
            timeBean.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timeBean.setMinute(calendar.get(Calendar.MINUTE));
            timeBean.setSecond(calendar.get(Calendar.SECOND));
            timeBean.setTimeFormat(popupWindowDatePickerTimeFormatWv.getCurrentItem());
            timeBean.setTimeType(dateType);
            EventBus.getDefault().post(new Event<>(0, timeBean));
            dispatchResult(timeBean);
            dismiss();
        } else if (viewId == R.id.btn_date) {
            // The selected tab gets the darker text color and the underlined background, and the
            // other tab gets the reverse.
            switchTheDate.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));
            switchTheDate.setBackground(mContext.getDrawable(R.drawable.selector_btn_underline_select));
            switchTheTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray_1));
            switchTheTime.setBackground(mContext.getDrawable(R.drawable.selector_btn_underline));
            datePickerLayout.setVisibility(View.VISIBLE);
            timePickerLayout.setVisibility(View.GONE);
        } else if (viewId == R.id.btn_time) {
            switchTheDate.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray_1));
            switchTheDate.setBackground(mContext.getDrawable(R.drawable.selector_btn_underline));
            switchTheTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));
            switchTheTime.setBackground(mContext.getDrawable(R.drawable.selector_btn_underline_select));
            datePickerLayout.setVisibility(View.GONE);
            timePickerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The callback is optional, so results still go out through EventBus when none is set.
     */
    private void dispatchResult(TimeBean time) {
        if (mOnResultCallback != null) mOnResultCallback.handle(time);
    }

    private void setDateText() {
        // Time-only types show just the time, date-only type 5 shows year-month-day, and other
        // types follow dateFormat for the full date and time.
        if (dateType == 3 || dateType == 4 || dateType == 6) {
            popupWindowDatePickerTitleTv.setText(hourStr + ":" + minuteStr + ":" + secondStr + " " + timeFormatStr);
        } else if (dateType == 5) {
            popupWindowDatePickerTitleTv.setText(yearStr + "-" + monthStr + "-" + dayStr);
        } else {
            // The date order here matches the wheel order chosen in setWheelViewOrder for the same
            // dateFormat.
            switch (dateFormat) {
                case 0:
                    popupWindowDatePickerTitleTv.setText(monthStr + "/" + dayStr + "/" + yearStr + " "
                            + hourStr + ":" + minuteStr + ":" + secondStr + " " + timeFormatStr);
                    break;
                case 1:
                    popupWindowDatePickerTitleTv.setText(yearStr + "-" + monthStr + "-" + dayStr + " "
                            + hourStr + ":" + minuteStr + ":" + secondStr + " " + timeFormatStr);
                    break;
                case 2:
                    popupWindowDatePickerTitleTv.setText(dayStr + "/" + monthStr + "/" + yearStr + " "
                            + hourStr + ":" + minuteStr + ":" + secondStr + " " + timeFormatStr);
                    break;
            }
        }
    }


}
