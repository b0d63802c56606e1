/*
 * Edits one schedule entry, made of a start and end time counted in minutes from midnight plus a
 * set of weekdays. initData reads limits from the view model's current range and either takes the
 * entry at the given index or builds a new one. setUpTimeData and setupWeekdayData then bind time
 * pickers and day toggles to working copies. Save is enabled only while start differs from end and
 * at least one day is chosen; saving writes the copies into the entry, passes it to the view model
 * at the index, then goes back. The view model must be fetched before initData, and initData must
 * run before the two setup methods, because they read its fields.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.statusbar.StatusBarUtil;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.dialog.TimePickerDialog;
import com.dallatia.camviewplus.databinding.FragmentSchedTimeEditBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import java.util.ArrayList;
import java.util.List;

public class SchedTimeEditFragment extends BaseFragment {
    public static final String NAME_DATA_INDEX = "edit_index";
    /**
     * -1 selects add mode in initData; any other value is a position in the current channel's
     * scheduleList.
     */
    private int index = -1;
    private FragmentSchedTimeEditBinding binding;
    private SchedTimeActivityViewModel activityViewModel;
    /**
     * startTime and endTime are working copies in minutes from midnight; schedTimeData gets them
     * only in onSave.
     */
    private int startTime;
    private int endTime;

    /**
     * Starts true and is recomputed only after a time is picked.
     */
    private boolean isStartTimeNotSameAsEndTime = true;

    /**
     * Bounds come from the first item of the current range; only startMax and endMax feed the
     * pickers, and startMin and endMax shape a new entry.
     */
    private int startMin;
    private int endMin;
    private int startMax;
    private int endMax;
    private SchedTimeData schedTimeData;

    /**
     * Backs the title bar's save state through getSaveEnable; it is false until setupWeekdayData
     * computes it.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(false);

    private WeekInfoBean weekInfoBean;

    public static SchedTimeEditFragment newInstance(int editIndex) {

        Bundle args = new Bundle();
        args.putInt(NAME_DATA_INDEX, editIndex);
        SchedTimeEditFragment fragment = new SchedTimeEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getLogTag() {
        return "SchedListEditFragment";
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            index = getArguments().getInt(NAME_DATA_INDEX, -1);
        }
    }

    @Nullable


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A fresh inflater from the fragment's context is used instead of the supplied one.
        LayoutInflater inflater1 = LayoutInflater.from(requireContext());
        binding = DataBindingUtil.inflate(inflater1, R.layout.fragment_sched_time_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtil.setDrawable(requireActivity(), binding.toolbarLayout.toolbarLayout);

        NatSettingPage natSettingPage = new NatSettingPage() {

            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SCHEDULE_EDIT;
            }

            @Override
            public void onBack() {
                requireActivity().onBackPressed();
            }

            @Override
            public void onSave() {

                // In edit mode schedTimeData is the same object held in the view model's list, so
                // these assignments change it there directly.
                schedTimeData.weekday = weekInfoBean.getDayList();
                schedTimeData.startTime = startTime;
                schedTimeData.endTime = endTime;

                activityViewModel.updateSchedTimeData(index, schedTimeData);

                // Back after saving makes the activity remove this fragment and show home again.
                requireActivity().onBackPressed();
            }

            @Override
            public LiveData<Boolean> getSaveEnable() {
                return saveEnable;
            }
        };
        // Turns off the title model's refresh flag for this page.
        natSettingPage.refreshEnable.set(false);
        binding.setTitleViewModel(natSettingPage);

        // Needed so LiveData reached through the binding, such as saveEnable, updates the layout.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        activityViewModel = getActivityViewModel(SchedTimeActivityViewModel.class);


        initData();
        setUpTimeData();
        setupWeekdayData();

        initBadge(getActivity(), binding.toolbarLayout.backIcon);
    }


    private void initData() {
        SchedTimeRange r = activityViewModel.getCurrentSchedTimeRange();
        // Assumes the range has at least one item; only the first one supplies the limits.
        startMin = r.items.get(0).startTime.min;
        startMax = r.items.get(0).startTime.max;
        endMin = r.items.get(0).endTime.min;
        endMax = r.items.get(0).endTime.max;

        if (index != -1) {
            // Edit List
            SchedTimeChannelData schedTimeChannelData = activityViewModel.getCurrentSchedTimeDataLive().getValue();
            if (schedTimeChannelData != null && schedTimeChannelData.scheduleList != null) {
                schedTimeData = schedTimeChannelData.scheduleList.get(index);
            }
        } else {
            // Add
            schedTimeData = new SchedTimeData(true, new ArrayList<>(), startMin, endMax);
        }

        startTime = schedTimeData.startTime;
        endTime = schedTimeData.endTime;

        // Each day is set when the entry's weekday list contains that day's display name.
        weekInfoBean =
                new WeekInfoBean(
                        schedTimeData.weekday.contains(ScheduleTimeUtils.WeekDay.SUNDAY.getDisplayName()),
                        schedTimeData.weekday.contains(ScheduleTimeUtils.WeekDay.MONDAY.getDisplayName()),
                        schedTimeData.weekday.contains(ScheduleTimeUtils.WeekDay.TUESDAY.getDisplayName()),
                        schedTimeData.weekday.contains(ScheduleTimeUtils.WeekDay.WEDNESDAY.getDisplayName()),
                        schedTimeData.weekday.contains(ScheduleTimeUtils.WeekDay.THURSDAY.getDisplayName()),
                        schedTimeData.weekday.contains(ScheduleTimeUtils.WeekDay.FRIDAY.getDisplayName()),
                        schedTimeData.weekday.contains(ScheduleTimeUtils.WeekDay.SATURDAY.getDisplayName())
                );
    }

    private void setupWeekdayData() {
        // Initial save state; for a new entry it is false because no day is chosen yet.
        saveEnable.setValue(isStartTimeNotSameAsEndTime && weekInfoBean.hasSelected());

        binding.btnSun.setSelected(weekInfoBean.sunday);
        binding.btnMon.setSelected(weekInfoBean.monday);
        binding.btnTue.setSelected(weekInfoBean.tuesday);
        binding.btnWed.setSelected(weekInfoBean.wednesday);
        binding.btnThu.setSelected(weekInfoBean.thursday);
        binding.btnFri.setSelected(weekInfoBean.friday);
        binding.btnSat.setSelected(weekInfoBean.saturday);

        // Each day button follows the same pattern: flip the button's selected state, mirror it
        // into weekInfoBean, then recompute save from both conditions.
        binding.btnSun.setOnClickListener(v -> {
            boolean b = !binding.btnSun.isSelected();
            binding.btnSun.setSelected(b);
            weekInfoBean.sunday = b;
            saveEnable.setValue(isStartTimeNotSameAsEndTime && weekInfoBean.hasSelected());
        });

        binding.btnMon.setOnClickListener(v -> {
            boolean b = !binding.btnMon.isSelected();
            binding.btnMon.setSelected(b);
            weekInfoBean.monday = b;
            saveEnable.setValue(isStartTimeNotSameAsEndTime && weekInfoBean.hasSelected());
        });

        binding.btnTue.setOnClickListener(v -> {
            boolean b = !binding.btnTue.isSelected();
            binding.btnTue.setSelected(b);
            weekInfoBean.tuesday = b;
            saveEnable.setValue(isStartTimeNotSameAsEndTime && weekInfoBean.hasSelected());
        });

        binding.btnWed.setOnClickListener(v -> {
            boolean b = !binding.btnWed.isSelected();
            binding.btnWed.setSelected(b);
            weekInfoBean.wednesday = b;
            saveEnable.setValue(isStartTimeNotSameAsEndTime && weekInfoBean.hasSelected());
        });

        binding.btnThu.setOnClickListener(v -> {
            boolean b = !binding.btnThu.isSelected();
            binding.btnThu.setSelected(b);
            weekInfoBean.thursday = b;
            saveEnable.setValue(isStartTimeNotSameAsEndTime && weekInfoBean.hasSelected());
        });

        binding.btnFri.setOnClickListener(v -> {
            boolean b = !binding.btnFri.isSelected();
            binding.btnFri.setSelected(b);
            weekInfoBean.friday = b;
            saveEnable.setValue(isStartTimeNotSameAsEndTime && weekInfoBean.hasSelected());
        });

        binding.btnSat.setOnClickListener(v -> {
            boolean b = !binding.btnSat.isSelected();
            binding.btnSat.setSelected(b);
            weekInfoBean.saturday = b;
            saveEnable.setValue(isStartTimeNotSameAsEndTime && weekInfoBean.hasSelected());
        });

    }

    private void setUpTimeData() {
        // 初始化数据
        binding.tvFromTime.setText(ScheduleTimeUtils.getSchedTimeInfoStr(schedTimeData.startTime));
        binding.tvToTime.setText(ScheduleTimeUtils.getSchedTimeInfoStr(schedTimeData.endTime));

        binding.tvFromTime.setOnClickListener(v -> {
            // The picker opens at the current working value, not the saved one, so reopening it
            // shows the last choice; the first two array entries are used as hour and minute.
            int[] t = ScheduleTimeUtils.getSchedTime(startTime);
            int[] maxT = ScheduleTimeUtils.getSchedTime(startMax);
            // Only the hour of startMax is passed; the minute and second positions always get 59.
            TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext(), Gravity.BOTTOM, maxT[0], 59, 59, false);
            timePickerDialog
                    .builder(
                            R.string.IDS_TIME,
                            new TimePickerDialog.TimeBean(t[0], t[1], 0),
                            R.string.IDS_CANCEL,
                            null,
                            R.string.IDS_CONFIRM,
                            new TimePickerDialog.OnTimeClickListener() {
                                @Override
                                public void getTime(@NonNull TimePickerDialog.TimeBean timeBean) {
                                    // Seconds are dropped: 8:30 becomes 8 * 60 + 30 = 510.
                                    startTime = timeBean.getHour() * 60 + timeBean.getMinute();
                                    binding.tvFromTime.setText(ScheduleTimeUtils.getSchedTimeInfoStr(startTime));
                                    // The flag is always updated, but save changes here only when
                                    // a day is chosen; otherwise the next day toggle applies the
                                    // flag.
                                    isStartTimeNotSameAsEndTime = startTime != endTime;

                                    if (weekInfoBean.hasSelected()) {
                                        saveEnable.setValue(startTime != endTime);
                                    }

                                }
                            },
                            false
                    )
                    .show();
        });

        binding.tvToTime.setOnClickListener(v -> {
            // Same flow as the start picker, using endTime and the hour of endMax.
            int[] t = ScheduleTimeUtils.getSchedTime(endTime);
            int[] maxT = ScheduleTimeUtils.getSchedTime(endMax);
            TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext(), Gravity.BOTTOM, maxT[0], 59, 59, false);
            timePickerDialog
                    .builder(
                            R.string.IDS_TIME,
                            new TimePickerDialog.TimeBean(t[0], t[1], 0),
                            R.string.IDS_CANCEL,
                            null,
                            R.string.IDS_CONFIRM,
                            new TimePickerDialog.OnTimeClickListener() {
                                @Override
                                public void getTime(@NonNull TimePickerDialog.TimeBean timeBean) {
                                    // Example: 17:45 becomes 17 * 60 + 45 = 1065; if startTime is
                                    // also 1065, save turns off.
                                    endTime = timeBean.getHour() * 60 + timeBean.getMinute();
                                    binding.tvToTime.setText(ScheduleTimeUtils.getSchedTimeInfoStr(endTime));
                                    isStartTimeNotSameAsEndTime = startTime != endTime;

                                    if (weekInfoBean.hasSelected()) {
                                        saveEnable.setValue(startTime != endTime);
                                    }

                                }
                            },
                            false
                    )
                    .show();
        });
    }

    /**
     * Mutable set of seven day flags shared by the toggle buttons and onSave.
     */
    static class WeekInfoBean {
        public boolean sunday;
        public boolean monday;
        public boolean tuesday;
        public boolean wednesday;
        public boolean thursday;
        public boolean friday;
        public boolean saturday;

        public WeekInfoBean() {
        }

        public WeekInfoBean(boolean sunday, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday) {
            this.sunday = sunday;
            this.monday = monday;
            this.tuesday = tuesday;
            this.wednesday = wednesday;
            this.thursday = thursday;
            this.friday = friday;
            this.saturday = saturday;
        }

        /**
         * Builds the list in a fixed Sunday to Saturday order, whatever order the days were
         * toggled in.
         */
        public List<String> getDayList() {
            List<String> dayList = new ArrayList<>();

            if (sunday) {
                dayList.add(ScheduleTimeUtils.WeekDay.SUNDAY.getDisplayName());
            }
            if (monday) {
                dayList.add(ScheduleTimeUtils.WeekDay.MONDAY.getDisplayName());
            }
            if (tuesday) {
                dayList.add(ScheduleTimeUtils.WeekDay.TUESDAY.getDisplayName());
            }
            if (wednesday) {
                dayList.add(ScheduleTimeUtils.WeekDay.WEDNESDAY.getDisplayName());
            }
            if (thursday) {
                dayList.add(ScheduleTimeUtils.WeekDay.THURSDAY.getDisplayName());
            }
            if (friday) {
                dayList.add(ScheduleTimeUtils.WeekDay.FRIDAY.getDisplayName());
            }
            if (saturday) {
                dayList.add(ScheduleTimeUtils.WeekDay.SATURDAY.getDisplayName());
            }


            return dayList;
        }

        public boolean hasSelected() {
            // True when any flag is set; the non-short-circuit OR gives the same result here as
            // ||.
            return sunday | monday | tuesday | wednesday | thursday | friday | saturday;
        }
    }
}
