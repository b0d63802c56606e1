/*
 * Shows a schedule grid of week-day columns and half-hour rows, with one tab per schedule type,
 * lets the user edit it, and returns the edited list to the caller. onCreate reads the schedule
 * list and source type from the intent, may overlay the guide fragment, then builds the grid,
 * builds the tabs and shows the first schedule. scheduleList and mCurTabIndex are shared state:
 * the grid's change listener writes edits into the schedule at mCurTabIndex, selecting a tab loads
 * another schedule into the grid, and going back returns the whole list as RESULT_OK under
 * KEY_DATA.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import AppLog.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.ActivityCommonScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import app.statusbar.StatusBarUtil;
import app.ui.nav.ScheduleColorHolder;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonScheduleActivity extends BaseRemoteSettingActivity<ActivityCommonScheduleBinding, LifecycleViewModel> implements ScheduleGuideListener {


    /**
     * Intent key for both the incoming serialized schedule list and the edited list sent back in
     * the result.
     */
    public static final String KEY_DATA = "SCHEDULE_DATA";
    /**
     * Intent key for the source type; the value "Alarm" replaces every per-type color with one
     * fixed color.
     */
    public static final String KEY_DATA_TYPE = "TYPE";
    private static final String TAG = "CommonScheduleActivity";
    /**
     * Index, shared by scheduleList and mTabViewModelList, of the schedule shown in the grid; grid
     * edits are written to this schedule.
     */
    private int mCurTabIndex = 0;
    /**
     * One view model per tab, in the same order as scheduleList.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    private String sourceType = "";
    /**
     * All the schedule data.
     */
    private List<ScheduleBean> scheduleList;

    private ScheduleGuideFragment scheduleGuideFragment;

    /**
     * Collects each day's time list in week order into the list of lists the grid takes, and picks
     * the span color: the fixed alarm color when sourceType is "Alarm", otherwise the color for
     * the bean's schedule type.
     */
    private ScheduleColorHolder convertScheduleViewData(ScheduleBean scheduleBean) {
        List<ScheduleBean.WeekBean> week = scheduleBean.getWeek();
        List<List<Integer>> scheduleData = new ArrayList<>();
        for (int i = 0; i < week.size(); i++) {
            scheduleData.add(week.get(i).getTime());
        }

        int scheduleTypeColor = "Alarm".equals(sourceType) ? AppResources.color.timebar_time_color_other : ScheduleUtils.getScheduleTypeColor(scheduleBean.getScheduleType());
        return new ScheduleColorHolder(scheduleData, scheduleTypeColor);
    }

    private void initScheduleView() {
        // Columns come from the Week array and rows from the AM then the PM half-hour arrays, so
        // rows run from the first AM label to the last PM label.
        String[] weekStrArry = getResources().getStringArray(AppResources.array.Week);
        mDataBinding.scheduleView.clearColumnTitle();
        for (String s : weekStrArry) {
            mDataBinding.scheduleView.addColumnTitle(s);
        }

        mDataBinding.scheduleView.clearRowTitle();
        String[] rowAmStrArry = getResources().getStringArray(AppResources.array.AMHalfHour_interval);
        for (String s : rowAmStrArry) {
            ScrollSchedulesView.ExcelTitle rowTitle = mDataBinding.scheduleView.newTitle().setTitle(s);
            mDataBinding.scheduleView.addRowTitle(rowTitle);
        }
        String[] rowPmStrArry = getResources().getStringArray(AppResources.array.PMHalfHour_interval);
        for (String s : rowPmStrArry) {
            ScrollSchedulesView.ExcelTitle rowTitle = mDataBinding.scheduleView.newTitle().setTitle(s);
            mDataBinding.scheduleView.addRowTitle(rowTitle);
        }
        mDataBinding.scheduleView.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView view, int rowCount) {
                // Row height is the grid height divided by rowCount times 0.35 plus 1; with 48
                // rows that is height / 17.8, so all rows together are about 2.7 times the visible
                // height.
                return view.getExcelHeight() / (rowCount * 0.35f + 1);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView view, int columnCount) {
                return view.getExcelWidth() / columnCount;
            }
        });
        mDataBinding.scheduleView.setOnScheduleChangeListener(new ScrollSchedulesView.OnScheduleChangeListener() {
            @Override
            public void onScheduleChange(int[][] data) {
                // Copies day i of the converted grid into day i of the current tab's schedule,
                // changing the bean inside scheduleList in place; that list is what onBack
                // returns. The grid data needs at least as many days as the bean's week.
                List<List<Integer>> result = ScheduleUtils.arrayToList(data);
                List<ScheduleBean.WeekBean> week = scheduleList.get(mCurTabIndex).getWeek();
                for (int i = 0; i < week.size(); i++) {
                    week.get(i).setTime(result.get(i));
                }
            }
        });
        mDataBinding.scheduleView.commit();
    }

    private void setUpTabLayout() {
        // Tab positions equal scheduleList indices, which the selection listener and
        // updateSchedule rely on.
        List<String> subTypes = new ArrayList<>();
        for (ScheduleBean bean : scheduleList) {
            subTypes.add(bean.getScheduleType());
        }

        mDataBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < subTypes.size(); i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab());
        }

        mTabViewModelList.clear();
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                String subType = subTypes.get(i);
                RemoteSettingSchedulesTabViewBinding schedulesTabViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), AppResources.layout.remote_setting_schedules_tab_view, null, false);

                int scheduleTypeColor = "Alarm".equals(sourceType) ? AppResources.color.timebar_time_color_other : ScheduleUtils.getScheduleTypeColor(subType);
                // The last argument marks a tab as selected at the start only when it is
                // mCurTabIndex, which is 0 on first setup.
                ScheduleTabViewModel scheduleTabViewModel = new ScheduleTabViewModel(subType, true, scheduleTypeColor, i == mCurTabIndex);
                mTabViewModelList.add(scheduleTabViewModel);
                schedulesTabViewBinding.setViewModel(scheduleTabViewModel);
                schedulesTabViewBinding.setLifecycleOwner(this);
                tabAt.setCustomView(schedulesTabViewBinding.getRoot());
            }
        }

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Reselecting the current tab changes nothing.
                if (position == mCurTabIndex) {
                    return;
                }
                // The old tab goes back to the white background before the new one gets its type
                // color, so only one tab stays highlighted.
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(mCurTabIndex).getTabBackGroundColor().setValue(AppResources.color.color_white_bg);

                mTabViewModelList.get(position).getIsTabSelected().setValue(true);
                int scheduleTypeColor = "Alarm".equals(sourceType) ? AppResources.color.timebar_time_color_other : ScheduleUtils.getScheduleTypeColor(subTypes.get(position));
                mTabViewModelList.get(position).getTabBackGroundColor().setValue(scheduleTypeColor);

                // With a null subtype the method returns after the highlight has moved but before
                // the grid reloads, so the grid and mCurTabIndex stay on the previous schedule.
                if (mTabViewModelList.get(position).getSubType() == null) {
                    Logger.e(TAG, "switch alarm schedule type error!!!");
                    return;
                }
                // updateSchedule runs before mCurTabIndex moves, so while the new data loads the
                // index still names the previous schedule.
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

    /**
     * Loads one schedule into the grid: the span color first, then the day-by-slot array built
     * from its lists.
     */
    private void updateSchedule(int index) {
        ScheduleColorHolder scheduleViewData = convertScheduleViewData(scheduleList.get(index));
        mDataBinding.scheduleView.setSpanColor(scheduleViewData.getScheduleTypeColor());
        mDataBinding.scheduleView.setUpSpanData(ScheduleUtils.listToArray(scheduleViewData.getScheduleData()));
    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return null;
    }

    @Override
    protected void bindViewModel() {
        NatSettingPage natSettingPage = new NatSettingPage() {
            @Override
            public int getTitleName() {
                return AppResources.string.IDS_SCHEDULE;
            }

            @Override
            public void onBack() {
                Intent intent = new Intent();
                // The cast succeeds only if the list held here is an ArrayList at runtime;
                // setResult comes before onBackPressed so the caller receives the edited list.
                intent.putExtra(KEY_DATA, (ArrayList<ScheduleBean>) scheduleList);
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            }
        };
        natSettingPage.refreshEnable.set(false);
        natSettingPage.backEnable.set(false);
        mDataBinding.setTitle(natSettingPage);
        initBadge(this, mDataBinding.toolbarLayout.badgeView);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_common_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        // Pads the content view's bottom by the navigation bar inset and passes the insets on
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        // The list needs at least one schedule, because updateSchedule(0) below reads its first
        // entry.
        scheduleList = (List<ScheduleBean>) getIntent().getSerializableExtra(KEY_DATA);
        sourceType = getIntent().getStringExtra(KEY_DATA_TYPE);

        // scheduleGuideFragment is set only when the guide is shown and stays null otherwise.
        if (ScheduleGuideFragment.isNeedShowGuide(getApplicationContext())) {
            findViewById(AppResources.id.guide_frag_container).setVisibility(View.VISIBLE);
            scheduleGuideFragment = ScheduleGuideFragment.newInstance("", false);
            FragmentUtils.add(getSupportFragmentManager(), scheduleGuideFragment, AppResources.id.guide_frag_container);
        }

        initScheduleView();
        setUpTabLayout();
        updateSchedule(0);
    }

    @Override
    public void onGotIt() {
        // Hides the guide container and removes the fragment added in onCreate.
        findViewById(AppResources.id.guide_frag_container).setVisibility(View.GONE);
        FragmentUtils.remove(scheduleGuideFragment);
    }
}
