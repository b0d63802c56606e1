/*
 * Lets the user view and edit the weekly deterrence schedule of one channel at a time, on a grid
 * with weekday columns and half-hour rows. The channel list and schedules arrive in the launching
 * intent. initData builds the channel names and the start position, and setUpChannelSpinner turns
 * these into spinner items. mCurrentPosition, shared by all handlers, indexes both the spinner and
 * mData. Grid edits are written straight back into the current entry of mData, and finish returns
 * the whole list as the result, so switching channels keeps earlier edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence;

import AppLog.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityDeterrenceScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;

import app.statusbar.StatusBarUtil;
import app.ui.nav.ScheduleColorHolder;
import app.ui.nav.ScheduleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeterrenceScheduleActivity extends BaseActivity implements ScheduleGuideListener {

    public static final  String                     TAG             = "DeterrenceScheduleActivity";
    public static final  String                     DATA_KEY        = "data";
    public static final  String                     SCHEDULE_DATA   = "schedule_data";
    public static final  String                     SELECT_CHANNEL  = "select channel";
    private              RemoteSettingActivityDeterrenceScheduleBinding
                                                    mDataBinding;
    private final        List<String>               mSpinnerList    = new ArrayList<>();
    private              ChannelSpinnerAdapter      mSpinnerAdapter;
    /**
     * Index-aligned with mSpinnerList. The grid only reads and writes the first TimeScheduleBean
     * of each entry.
     */
    private              List<DeterrenceScheduleData> mData;
    /**
     * Defaults to 0, so the first channel is shown when the requested channel name matches no
     * entry.
     */
    private              int                        mCurrentPosition = 0;

    private ScheduleGuideFragment scheduleGuideFragment;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_activity_deterrence_schedule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        // The guide overlays the screen until onGotIt removes it. scheduleGuideFragment stays null
        // when no guide is needed.
        if (ScheduleGuideFragment.isNeedShowGuide(this.getApplicationContext()) ){
            findViewById(AppResources.id.guide_frag_container).setVisibility(View.VISIBLE);
            scheduleGuideFragment = ScheduleGuideFragment.newInstance("", false);
            FragmentUtils.add(getSupportFragmentManager(), scheduleGuideFragment, AppResources.id.guide_frag_container);
        }

        // initData must run before setUpChannelSpinner, which builds its items from mSpinnerList.
        initData();
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpDeterrenceSchedule();
        initBadge(this, mDataBinding.deterrenceScheduleIvBack);

    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra(DATA_KEY);
        if (bundle != null) {
            String data = bundle.getString(SELECT_CHANNEL);
            mData = (List<DeterrenceScheduleData>) bundle.getSerializable(SCHEDULE_DATA);

            // An empty channel name only logs and returns, leaving mSpinnerList empty while mData
            // may already be set.
            if (TextUtils.isEmpty(data)) {
                Logger.e(TAG, "Please check deterrence fragment send channelName!");
                return;
            }

            // A missing schedule list ends the screen at once, and finish then returns a null list
            // as the result.
            if (mData == null) {
                ToastUtils.showShort(AppResources.string.ALERT_QUERY_DATA_FAILED);
                finish();
                return;
            }

            mSpinnerList.clear();
            // When several entries carry the same channel name, the last match wins. For example,
            // matches at 1 and 3 leave mCurrentPosition at 3.
            for (int i = 0; i < mData.size(); i++) {
                String channel = mData.get(i).getChannel();
                mSpinnerList.add(channel);
                if (data.equals(channel)) {
                    mCurrentPosition = i;
                }
            }
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.deterrenceScheduleIvBack.setOnClickListener(v -> finish());
    }

    private void setUpChannelSpinner() {
        mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);

        List<SelectableLabel> selectableLabelList = new ArrayList<>();
        // Labels are localized for display, but spinner positions are used unchanged as indexes
        // into mData.
        List<String> mSpinnerLocaleList = RemoteSettingUtils.channelKeyListLocale(mSpinnerList);
        for (int i = 0; i < mSpinnerLocaleList.size(); i++) {
            SelectableLabel selectableLabel = new SelectableLabel(mSpinnerLocaleList.get(i));
            selectableLabelList.add(selectableLabel);
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter(selectableLabelList, AppResources.layout.remote_setting_spinner_channel, AppResources.layout.remote_setting_spinner_channel_list);
        mDataBinding.deterrenceScheduleChannelSpinner.setAdapter(mSpinnerAdapter);

        // Both the adapter highlight and the spinner selection start at the requested channel.
        mSpinnerAdapter.setCurSelect(mCurrentPosition);
        mDataBinding.deterrenceScheduleChannelSpinner.setSelection(mCurrentPosition);
        mDataBinding.deterrenceScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
            }
        });
        mDataBinding.deterrenceScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Switching channel redraws the grid from mData. Edits already made to the
                // previous channel stay in its entry.
                mCurrentPosition = position;
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                updateDeterrenceSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setUpDeterrenceSchedule() {
        String[] WEEK_TITLES = getResources().getStringArray(AppResources.array.Week);
        mDataBinding.deterrenceSchedule.clearColumnTitle();
        for (String week_title : WEEK_TITLES) {
            mDataBinding.deterrenceSchedule.addColumnTitle(week_title);
        }

        mDataBinding.deterrenceSchedule.clearRowTitle();

        // AM rows are added before PM rows, so the rows run through the day in array order.
        String[] hour_title_am = getResources().getStringArray(AppResources.array.AMHalfHour_interval);
        for (int i = 0; i < hour_title_am.length; i++) {
            String hour_title = hour_title_am[i];
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.deterrenceSchedule.newTitle().setTitle(hour_title);
            mDataBinding.deterrenceSchedule.addRowTitle(excelTitle);
        }

        String[] hour_title_pm = getResources().getStringArray(AppResources.array.PMHalfHour_interval);
        for (int i = 0; i < hour_title_pm.length; i++) {
            String hour_title = hour_title_pm[i];
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.deterrenceSchedule.newTitle().setTitle(hour_title);
            mDataBinding.deterrenceSchedule.addRowTitle(excelTitle);
        }
        mDataBinding.deterrenceSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView scheduleView, int spanRowCount) {
                // Row height divides the excel height by 0.35 times the span row count plus one.
                // For example, a height of 1000 and 4 span rows give 1000 / 2.4, about 416.7.
                return (scheduleView.getExcelHeight()) / (scheduleView.getSpanRowCount() * 0.35f + 1);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView scheduleView, int columnCount) {
                // Columns share the width equally. For example, a width of 700 over 7 weekday
                // columns gives 100 each.
                return (scheduleView.getExcelWidth()) / columnCount;
            }
        });
        // Titles and span sizes take effect through commit, so it follows all the configuration
        // calls above.
        mDataBinding.deterrenceSchedule.commit();
        mDataBinding.deterrenceSchedule.setOnScheduleChangeListener(scheduleArray -> {
            List<List<Integer>> list = ScheduleUtils.arrayToList(scheduleArray);
            translateScheduleData(list);
        });
    }

    /**
     * Writes an edited grid into the first TimeScheduleBean of the current channel, with grid row
     * i going to week entry i. The loop is bounded by the bean's week count, so the grid must
     * supply at least that many rows. The bean list is changed in place and then set back on the
     * same entry.
     */
    private void translateScheduleData(List<List<Integer>> list) {
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeans = mData.get(mCurrentPosition).getTimeScheduleBeanList();
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean.WeekBean> week = timeScheduleBeans.get(0).getWeek();
        for (int i = 0; i < week.size(); i++) {
            week.get(i).setTime(list.get(i));
        }
        mData.get(mCurrentPosition).setTimeScheduleBeanList(timeScheduleBeans);
    }

    /**
     * Reads only the first TimeScheduleBean of the current channel. Its schedule type picks one
     * span color for the whole grid.
     */
    private void updateDeterrenceSchedule() {
        DeterrenceResponseBean.ChannelBean.TimeScheduleBean timeScheduleBean = mData.get(mCurrentPosition).getTimeScheduleBeanList().get(0);
        ScheduleColorHolder colorHolder = initScheduleData(timeScheduleBean);

        mDataBinding.deterrenceSchedule.setSpanColor(colorHolder.getScheduleTypeColor());
        mDataBinding.deterrenceSchedule.setUpSpanData(ScheduleUtils.listToArray(colorHolder.getScheduleData()));

    }

    /**
     * Collects each week entry's time list in order, so row i of the result is week entry i. This
     * matches the order in which translateScheduleData writes back.
     */
    private ScheduleColorHolder initScheduleData(DeterrenceResponseBean.ChannelBean.TimeScheduleBean timeScheduleBean) {
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean.WeekBean> weeks = timeScheduleBean.getWeek();
        List<List<Integer>> scheduleData = new ArrayList<>();
        for (int i = 0; i < weeks.size(); i++) {
            scheduleData.add(weeks.get(i).getTime());
        }
        int color = ScheduleUtils.getScheduleTypeColor(timeScheduleBean.getScheduleType());
        return new ScheduleColorHolder(scheduleData, color);
    }

    @Override
    public void finish() {
        // The result reuses the launching intent, and putting the list under DATA_KEY replaces the
        // incoming bundle extra of the same key. Every exit, including the back button, returns
        // RESULT_OK with the current edits.
        Intent intent = getIntent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(DATA_KEY, (Serializable) mData);
        intent.putExtras(mBundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this runs after onCreate, so the grid is configured before data is drawn.
        // It also redraws the grid on every return to the screen.
        updateDeterrenceSchedule();
    }

    @Override
    public void onGotIt() {
        // Reached only from the guide, which is added only when scheduleGuideFragment was created.
        FragmentUtils.remove(scheduleGuideFragment);
        findViewById(AppResources.id.guide_frag_container).setVisibility(View.GONE);
    }
}
