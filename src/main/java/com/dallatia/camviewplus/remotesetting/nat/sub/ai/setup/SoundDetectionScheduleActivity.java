/*
 * Shows a weekly sound-detection schedule grid for one camera channel, lets the user switch
 * channel and schedule type, and writes grid edits back into the response bean it was given.
 * initData reads the bean from the launching intent, keeps the usable channel keys in
 * mSpinnerList, and picks each channel's schedule list with the same rule used later. onCreate
 * builds the optional channel spinner, one tab per schedule entry and the grid, then draws the
 * current tab. mCurrentPosition, mCurTabIndex and scheduleList together say which entry is drawn
 * and edited. finish hands the edited bean back as the activity result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import AppLog.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySoundDetectionScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import app.statusbar.StatusBarUtil;
import app.ui.nav.ScheduleColorHolder;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoundDetectionScheduleActivity extends BaseActivity implements ScheduleGuideListener {
    public static final String TAG = "SoundDetectionScheduleActivity";
    /**
     * Channel keys that passed the filter in initData, in keySet order; spinner positions and
     * mCurrentPosition index into this list.
     */
    private final List<String> mSpinnerList = new ArrayList<>();
    public static final String KEY_DATA_TYPE = "TYPE";
    public static final String SCHEDULE_DATA = "schedule_data";
    public static final String DATA_KEY = "data";
    private RemoteSettingActivitySoundDetectionScheduleBinding mDataBinding;
    /**
     * Schedule entries of the channel in view, one tab each; updateSoundDetectionSchedule replaces
     * it with the selected channel's list.
     */
    private List<ScheduleBean> scheduleList;
    private SoundDetectionResponseBean mData;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * Index into mSpinnerList of the channel being shown and edited.
     */
    private int mCurrentPosition = 0;
    /**
     * Compared with the alarm string resource to choose between the channel's getSchedule and
     * getTimeSchedule lists; overwritten from the bundle in initData.
     */
    private String isThermal = "";
    /**
     * Index into both scheduleList and mTabViewModelList; it is kept when the channel changes, so
     * the same tab position is drawn for the new channel.
     */
    private int mCurTabIndex = 0;
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Read from the intent extra KEY_DATA_TYPE; the value "Alarm" makes every tab and grid use one
     * fixed colour instead of a per-type colour.
     */
    private String sourceType = "";
    private ScheduleGuideFragment scheduleGuideFragment;

    /**
     * Gathers each week bean's time list, in week order, into one list per row, and picks the
     * colour: the fixed "other" colour for an Alarm source, otherwise the colour ScheduleUtils
     * maps to the entry's schedule type.
     */
    private ScheduleColorHolder convertScheduleViewData(ScheduleBean schedule) {
        List<ScheduleBean.WeekBean> weeks = schedule.getWeek();
        List<List<Integer>> scheduleData = new ArrayList<>();
        for (int index = 0; index < weeks.size(); index++) {
            ScheduleBean.WeekBean weekBean = weeks.get(index);
            scheduleData.add(weekBean.getTime());
        }

        int typeColor;
        if ("Alarm".equals(sourceType)) {
            typeColor = R.color.timebar_time_color_other;
        } else {
            String type = schedule.getScheduleType();
            typeColor = ScheduleUtils.getScheduleTypeColor(type);
        }
        return new ScheduleColorHolder(scheduleData, typeColor);
    }

    /**
     * Does nothing when the "data" bundle is absent, so the fields keep their initial values.
     */
    private void initData() {
        Bundle bundle = getIntent().getBundleExtra(DATA_KEY);
        if (bundle != null) {
            isThermal = bundle.getString("isThermal");
            mData = (SoundDetectionResponseBean) bundle.getSerializable(SCHEDULE_DATA);
            // With no bean there is nothing to show, so it toasts and finishes; onCreate checks
            // isFinishing right after this call.
            if (mData == null) {
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                finish();
                return;
            }
            Map<String, SoundDetectionResponseBean.ChannelBean> channelMap = mData.getChannelInfo();
            // A channel is kept only if its status is not "Offline" and its reason is neither "Not
            // configured" nor "Not support"; for example, status "Online" with reason "Not
            // support" is skipped.
            for (String key : channelMap.keySet()) {
                SoundDetectionResponseBean.ChannelBean channelBean = mData.getChannelInfo().get(key);
                if (!"Offline".equals(channelBean.getStatus())) {
                    if (!"Not configured".equals(mData.getChannelInfo().get(key).getReason())) {
                        if (!"Not support".equals(mData.getChannelInfo().get(key).getReason())) {
                            mSpinnerList.add(key);
                        }
                    }
                }


            }
            String curChannel = bundle.getString("curChannel");
            // If curChannel was filtered out or is absent, mCurrentPosition stays 0, so the first
            // listed channel is shown.
            if (mSpinnerList.contains(curChannel))
                mCurrentPosition = mSpinnerList.indexOf(curChannel);

            String str_alarm = getString(R.string.IDS_SETTINGS_CONTENT_ALARM);
            // With no usable channels the key from curChannel is looked up directly instead.
            String channel = mSpinnerList.isEmpty() ? curChannel : mSpinnerList.get(mCurrentPosition);
            // Equal to the alarm string means getSchedule, otherwise getTimeSchedule;
            // translateScheduleData and updateSoundDetectionSchedule apply the same rule, so all
            // three read the same list.
            if (str_alarm.equals(isThermal)) {
                scheduleList = mData.getChannelInfo().get(channel).getSchedule();
            } else {
                scheduleList = mData.getChannelInfo().get(channel).getTimeSchedule();
            }
            // sourceType comes from the intent's own extras, not from the bundle.
            sourceType = getIntent().getStringExtra(KEY_DATA_TYPE);
        }
    }

    /**
     * Computes the same rows and colour as convertScheduleViewData; updateSoundDetectionSchedule
     * calls this one.
     */
    private ScheduleColorHolder initScheduleData(ScheduleBean schedule) {
        List<ScheduleBean.WeekBean> weeks = schedule.getWeek();
        List<List<Integer>> scheduleData = new ArrayList<>();
        for (int index = 0; index < weeks.size(); index++) {
            ScheduleBean.WeekBean weekBean = weeks.get(index);
            scheduleData.add(weekBean.getTime());
        }
        int typeColor;
        if ("Alarm".equals(sourceType)) {
            typeColor = R.color.timebar_time_color_other;
        } else {
            String type = schedule.getScheduleType();
            typeColor = ScheduleUtils.getScheduleTypeColor(type);
        }
        return new ScheduleColorHolder(scheduleData, typeColor);
    }

    /**
     * Called from onCreate only when more than one channel is listed; labels follow mSpinnerList
     * order, so adapter positions match mCurrentPosition.
     */
    private void setUpChannelSpinner() {
        mDataBinding.soundDetectionScheduleChannelCl.setVisibility(View.VISIBLE);
        mDataBinding.soundDetectionScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        List<SelectableLabel> list = new ArrayList<>();
        for (int index = 0; index < mSpinnerList.size(); index++) {
            list.add(new SelectableLabel(mSpinnerList.get(index)));
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter(
                list,
                R.layout.remote_setting_spinner_channel,
                R.layout.remote_setting_spinner_channel_list
        );
        mDataBinding.soundDetectionScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        // The adapter's highlighted row is set to the same position the spinner shows.
        mSpinnerAdapter.setCurSelect(mCurrentPosition);
        mDataBinding.soundDetectionScheduleChannelSpinner.setSelection(mCurrentPosition);
        // Swaps the border background between selected and default as the drop-down opens and
        // closes.
        mDataBinding.soundDetectionScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.soundDetectionScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.soundDetectionScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
            }
        });
        mDataBinding.soundDetectionScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored before the redraw because updateSoundDetectionSchedule reads
                // mCurrentPosition to find the channel.
                mCurrentPosition = position;
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                updateSoundDetectionSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    /**
     * Builds the grid's headers: one column per entry of the Week array, then rows from the AM
     * half-hour array followed by the PM one, so row order is morning first.
     */
    private void setUpSoundDetectionSchedule() {
        String[] weeksStringArray = getResources().getStringArray(R.array.Week);
        mDataBinding.soundDetectionSchedule.clearColumnTitle();
        for (String week : weeksStringArray) {
            mDataBinding.soundDetectionSchedule.addColumnTitle(week);
        }
        mDataBinding.soundDetectionSchedule.clearRowTitle();
        String[] amStringArray = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (int row = 0; row < amStringArray.length; row++) {
            String hour = amStringArray[row];
            ScrollSchedulesView.ExcelTitle rowTitle = mDataBinding.soundDetectionSchedule.newTitle().setTitle(hour);
            mDataBinding.soundDetectionSchedule.addRowTitle(rowTitle);
        }
        String[] pmStringArray = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (int row = 0; row < pmStringArray.length; row++) {
            String hour = pmStringArray[row];
            ScrollSchedulesView.ExcelTitle rowTitle = mDataBinding.soundDetectionSchedule.newTitle().setTitle(hour);
            mDataBinding.soundDetectionSchedule.addRowTitle(rowTitle);
        }

        mDataBinding.soundDetectionSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView scrollExcelTable1, int columnSpanCount) {
                // Every column gets an equal share of the width; a width of 700 with 7 columns
                // gives 100 each.
                return scrollExcelTable1.getExcelWidth() / columnSpanCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView scrollExcelTable1, int rowSpanCount) {
                // The height is divided by rowCount × 0.35 + 1; if getSpanRowCount returns 48 the
                // divisor is 17.8, so a height of 1780 gives 100 per row.
                return scrollExcelTable1.getExcelHeight() / (scrollExcelTable1.getSpanRowCount() * 0.35f + 1.0f);
            }
        });
        mDataBinding.soundDetectionSchedule.setOnScheduleChangeListener(new ScrollSchedulesView.OnScheduleChangeListener() {
            @Override
            public void onScheduleChange(int[][] schedules) {
                // Converts the grid's int[][] into one list per grid row.
                List<List<Integer>> newTimeData = ScheduleUtils.arrayToList(schedules);
                // Writes edits into scheduleList for the current tab.
                List<ScheduleBean.WeekBean> weekBeans = scheduleList.get(mCurTabIndex).getWeek();
                for (int idx = 0; idx < weekBeans.size(); idx++) {
                    ScheduleBean.WeekBean weekBean = weekBeans.get(idx);
                    // The idx-th grid row becomes the idx-th week bean's time list, so newTimeData
                    // needs at least as many rows as there are week beans.
                    weekBean.setTime(newTimeData.get(idx));
                }
            }

        });
        // Applied after the titles and span size are set.
        mDataBinding.soundDetectionSchedule.commit();
        // Passes each grid edit to translateScheduleData, which writes it into the bean kept in
        // mData.
        mDataBinding.soundDetectionSchedule.setOnScheduleChangeListener(schedules -> {
            List<List<Integer>> newTimeData = ScheduleUtils.arrayToList(schedules);
            translateScheduleData(newTimeData);
        });
    }

    /**
     * Creates one tab per schedule entry, labelled by its schedule type, with a view model that
     * holds the tab's selected state and background colour.
     */
    private void setUpTabLayout() {
        List<String> scheduleTypeList = new ArrayList<>();
        for (ScheduleBean schedule : scheduleList) {
            scheduleTypeList.add(schedule.getScheduleType());
        }

        // Existing tabs are cleared first so tabs are not added twice.
        mDataBinding.tabLayout.removeAllTabs();
        for (int index = 0; index < scheduleTypeList.size(); index++)
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab());

        mTabViewModelList.clear();
        for (int index = 0; index < mDataBinding.tabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(index);
            if (tab != null) {
                String content = scheduleTypeList.get(index);
                RemoteSettingSchedulesTabViewBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.remote_setting_schedules_tab_view, null, false);
                int colorId;
                if ("Alarm".equals(sourceType)) {//alarm
                    colorId = R.color.timebar_time_color_other;
                } else {
                    colorId = ScheduleUtils.getScheduleTypeColor(content);
                }
                // Only the tab at mCurTabIndex starts selected.
                ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(content, true, colorId, index == mCurTabIndex);
                mTabViewModelList.add(tabViewModel);
                tabBinding.setViewModel(tabViewModel);
                tabBinding.setLifecycleOwner(this);
                tab.setCustomView(tabBinding.getRoot());
            }
        }

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // Selecting the tab already shown changes nothing.
                if (position == mCurTabIndex) return;
                // The old tab is deselected with a white background; the new one is marked
                // selected and coloured by its type, or the fixed colour for an Alarm source.
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(mCurTabIndex).getTabBackGroundColor().setValue(R.color.color_white_bg);
                mTabViewModelList.get(position).getIsTabSelected().setValue(true);
                int colorId;
                if ("Alarm".equals(sourceType)) {
                   colorId = R.color.timebar_time_color_other;
                } else {
                    colorId = ScheduleUtils.getScheduleTypeColor(scheduleTypeList.get(position));
                }
                mTabViewModelList.get(position).getTabBackGroundColor().setValue(colorId);
                // With no subtype it logs and returns before drawing, so mCurTabIndex keeps its
                // old value.
                if (mTabViewModelList.get(position).getSubType() == null) {
                    Logger.e(TAG, "switch alarm schedule type error!!!");
                    return;
                }
                // updateSchedule takes the position directly, so mCurTabIndex is only moved after
                // the grid is redrawn.
                updateSchedule(position);
                mCurTabIndex = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.soundDetectionScheduleIvBack.setOnClickListener(v -> finish());
    }

    /**
     * Looks up the current channel's list again from mData, replaces the week times of the entry
     * at mCurTabIndex with the grid rows, then sets that list back on the channel bean through the
     * matching setter.
     */
    private void translateScheduleData(List<List<Integer>> newTimeData) {
        String channel = mSpinnerList.get(mCurrentPosition);

        List<ScheduleBean> scheduleList;
        if (getString(R.string.IDS_SETTINGS_CONTENT_ALARM).equals(isThermal)) {
            scheduleList = mData.getChannelInfo().get(channel).getSchedule();
        } else {
            scheduleList = mData.getChannelInfo().get(channel).getTimeSchedule();
        }
        List<ScheduleBean.WeekBean> weekBeans = scheduleList.get(mCurTabIndex).getWeek();
        for (int idx = 0; idx < weekBeans.size(); idx++) {
            ScheduleBean.WeekBean weekBean = weekBeans.get(idx);
            weekBean.setTime(newTimeData.get(idx));
        }
        if (getString(R.string.IDS_SETTINGS_CONTENT_ALARM).equals(isThermal)) {
            mData.getChannelInfo().get(channel).setSchedule(scheduleList);
        } else {
            mData.getChannelInfo().get(channel).setTimeSchedule(scheduleList);
        }
    }

    /**
     * Draws the entry at position from the current scheduleList without changing which list
     * scheduleList refers to.
     */
    private void updateSchedule(final int position) {
        ScheduleBean timeSchedule = scheduleList.get(position);
        ScheduleColorHolder colorHolder = convertScheduleViewData(timeSchedule);
        mDataBinding.soundDetectionSchedule.setSpanColor(colorHolder.getScheduleTypeColor());
        // listToArray turns the rows back into the grid's array form.
        mDataBinding.soundDetectionSchedule.setUpSpanData(ScheduleUtils.listToArray(colorHolder.getScheduleData()));
    }

    /**
     * Draws the schedule entry at mCurTabIndex of the selected channel and makes that channel's
     * list the current scheduleList. It runs on every
     * resume and on every spinner change. With no channels in the list it draws nothing.
     */
    private void updateSoundDetectionSchedule() {
        if (mSpinnerList.size() > 0) {
            final String channel = mSpinnerList.get(mCurrentPosition);
            List<ScheduleBean> scheduleList;
            if (getString(R.string.IDS_SETTINGS_CONTENT_ALARM).equals(isThermal)) {
                scheduleList = mData.getChannelInfo().get(channel).getSchedule();
            } else {
                scheduleList = mData.getChannelInfo().get(channel).getTimeSchedule();
            }
            this.scheduleList = scheduleList;
            // The entry uses mCurTabIndex, so after a channel change the tab position picked on
            // the previous channel is drawn.
            ScheduleBean timeSchedule = scheduleList.get(mCurTabIndex);
            ScheduleColorHolder colorHolder = initScheduleData(timeSchedule);
            mDataBinding.soundDetectionSchedule.setSpanColor(colorHolder.getScheduleTypeColor());
            mDataBinding.soundDetectionSchedule.setUpSpanData(ScheduleUtils.listToArray(colorHolder.getScheduleData()));
        }
    }

    /**
     * Puts mData under DATA_KEY into the launching intent and returns it as RESULT_OK; this also
     * runs from the back button and from the missing-data path in initData.
     */
    @Override
    public void finish() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // This is the same mData object that the grid listeners edit, so every change made on
        // screen is part of the result.
        bundle.putSerializable(DATA_KEY, mData);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_sound_detection_schedule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is needed by every setup step below.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The guide fragment is added only when ScheduleGuideFragment reports that it should be
        // shown; onGotIt removes it.
        if (ScheduleGuideFragment.isNeedShowGuide(getApplicationContext())) {
            findViewById(R.id.guide_frag_container).setVisibility(View.VISIBLE);
            scheduleGuideFragment = ScheduleGuideFragment.newInstance("",false);
            FragmentUtils.add(getSupportFragmentManager(),scheduleGuideFragment,R.id.guide_frag_container);
        }
        initData();
        // initData already finished the activity when the schedule data was missing
        if (isFinishing()) {
            return;
        }
        setUpToolBarListener();
        // With one channel or none the spinner is not set up, so the channel row keeps the
        // visibility it has in the layout.
        if (mSpinnerList != null && mSpinnerList.size() > 1) {
            setUpChannelSpinner();
        }
        setUpTabLayout();
        setUpSoundDetectionSchedule();
        // Draws the current tab once the grid headers and listeners are in place.
        updateSchedule(mCurTabIndex);
        initBadge(this, mDataBinding.soundDetectionScheduleIvBack);
    }
    @Override
    public void onGotIt() {
        FragmentUtils.remove(scheduleGuideFragment);
        findViewById(R.id.guide_frag_container).setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Redraws the selected channel's entry at mCurTabIndex each time the screen comes back.
        super.onResume();
        updateSoundDetectionSchedule();
    }
}
