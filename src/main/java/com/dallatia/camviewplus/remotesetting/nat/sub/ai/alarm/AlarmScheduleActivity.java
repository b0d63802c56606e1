/*
 * Shows the weekly schedule of an AI alarm setting as a grid, one channel at a time, and returns
 * the edited setting to the caller. onCreate reads the serialized AiAlarmSettingResponseBean and
 * its channel names from the intent, then builds the channel spinner and the empty grid. onResume
 * and each spinner selection redraw the grid from the selected channel's first ScheduleBean. Grid
 * edits are written straight into that bean, and finish puts the whole bean and the selected
 * channel name into the result. mSpinnerList and mCurrentPosition together pick the key into
 * mData's channel map that every read and write uses.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import android.content.Intent;
import android.os.Bundle;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import app.statusbar.StatusBarUtil;
import app.ui.nav.ScheduleColorHolder;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;

public class AlarmScheduleActivity extends BaseActivity implements ScheduleGuideListener {

    public static final String TAG = "SoundDetectionScheduleActivity";

    public static final String DATA_KEY = "data";
    public static final String SELECTED_CHANNEL_KEY = "selected_channel";
    public static final String SCHEDULE_DATA = "schedule_data";

    private RemoteSettingActivityDeterrenceScheduleBinding mDataBinding;

    /**
     * Setting received from the caller under SCHEDULE_DATA. Grid edits mutate it in place, and
     * finish returns it under DATA_KEY.
     */
    private AiAlarmSettingResponseBean mData;

    // spinner 显示的数据
    private final List<String> mSpinnerList = new ArrayList<>();
    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * Index into mSpinnerList. translateScheduleData and updateSoundDetectionSchedule both turn it
     * into a channel key, so it must be updated before either runs.
     */
    private int mCurrentPosition = 0; // 当前spinner选择

    private String isThermal = "";
    /**
     * Set only when the guide is shown in onCreate. onGotIt removes it.
     */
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
        // The guide overlay fills its container until onGotIt hides it again.
        if (ScheduleGuideFragment.isNeedShowGuide(getApplicationContext())) {
            findViewById(AppResources.id.guide_frag_container).setVisibility(View.VISIBLE);
            scheduleGuideFragment = ScheduleGuideFragment.newInstance("", false);
            FragmentUtils.add(getSupportFragmentManager(), scheduleGuideFragment, AppResources.id.guide_frag_container);
        }
        // initData must run before the two setup calls, because both read mSpinnerList. The grid's
        // cells are not filled here: onResume calls updateSoundDetectionSchedule after the grid
        // has been committed.
        initData();
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpSoundDetectionSchedule();
    }

    private void initData() {
        // Without this bundle, mData stays null and mSpinnerList stays empty, so the spinner has
        // no items.
        Bundle bundle = getIntent().getBundleExtra(DATA_KEY);
        if (bundle != null) {
            isThermal = bundle.getString("isThermal");
            mData = (AiAlarmSettingResponseBean) bundle.getSerializable(SCHEDULE_DATA);
            // A missing bean shows a toast and finishes. The finish override below then returns a
            // null DATA_KEY and no channel name.
            if (mData == null) {
                ToastUtils.showShort(com.dallatia.camviewplus.AppResources.string.ALERT_QUERY_DATA_FAILED);
                finish();
                return;
            }
            // The spinner order follows the iteration order of the channel map, and a position is
            // turned back into a key by this same list.
            for (String key : mData.getChannelInfo().keySet()) {
                mSpinnerList.add(key);
            }
        }
    }

    private void setUpChannelSpinner() {
        // The default border is swapped for the selected one while the dropdown is open, and
        // swapped back when it closes.
        mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
        List<SelectableLabel> data = new ArrayList<>();
        for (int i = 0; i < mSpinnerList.size(); ++i) {
            data.add(new SelectableLabel(mSpinnerList.get(i)));
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter(
                data,
                AppResources.layout.remote_setting_spinner_channel, // 收起 item layout
                AppResources.layout.remote_setting_spinner_channel_list); // 展开 item layout
        mDataBinding.deterrenceScheduleChannelSpinner.setAdapter(mSpinnerAdapter);

        // Marks the adapter item and the spinner at the same index, which is 0 on first build.
        mSpinnerAdapter.setCurSelect(mCurrentPosition);
        mDataBinding.deterrenceScheduleChannelSpinner.setSelection(mCurrentPosition);
        mDataBinding.deterrenceScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
            }
        });
        // 只有一个通道
        if (mSpinnerList.size() == 1) {
            // With a single channel there is nothing to choose, so the whole picker row is hidden.
            // With zero channels the row stays visible.
            mDataBinding.deterrenceScheduleChannelCl.setVisibility(View.GONE);
        }
        mDataBinding.deterrenceScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position must be stored before updateSoundDetectionSchedule runs, since that
                // method reads mCurrentPosition to pick the channel to draw.
                mCurrentPosition = position;
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                updateSoundDetectionSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setUpSoundDetectionSchedule() {
        // 初始化表格
        String[] weekStr = getResources().getStringArray(com.dallatia.camviewplus.AppResources.array.Week);
        mDataBinding.deterrenceSchedule.clearColumnTitle();
        for (String s : weekStr) {
            mDataBinding.deterrenceSchedule.addColumnTitle(s);
        }

        // An extra "H" column is added when the first channel's first schedule has more than 7
        // week entries. For example, 8 entries give 7 day columns plus H. Only the first channel
        // is checked. A missing channel, schedule or week entry is caught, and the grid is built
        // without the H column.
        if (ProductConfigs.currentConfig.isUseHoliday()) {
            try {
                // channel info is keyed by channel name, take the first channel's schedule
                if (!mSpinnerList.isEmpty()
                        && mData.getChannelInfo().get(mSpinnerList.get(0)).getSchedule().get(0).getWeek().size() > 7) {
                    mDataBinding.deterrenceSchedule.addColumnTitle("H");
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        mDataBinding.deterrenceSchedule.clearRowTitle();
        // The AM rows are added before the PM rows, so the rows run through the day from top to
        // bottom.
        String[] amStr = getResources().getStringArray(com.dallatia.camviewplus.AppResources.array.AMHalfHour_interval);
        for (String s : amStr) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.deterrenceSchedule.newTitle().setTitle(s);
            mDataBinding.deterrenceSchedule.addRowTitle(title);
        }
        String[] pmStr = getResources().getStringArray(com.dallatia.camviewplus.AppResources.array.PMHalfHour_interval);

        for (String s : pmStr) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.deterrenceSchedule.newTitle().setTitle(s);
            mDataBinding.deterrenceSchedule.addRowTitle(title);
        }
        mDataBinding.deterrenceSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView view, int visibleRowCount) {
                // The divisor grows with the row count. If getSpanRowCount() returns 48, the
                // divisor is 48 × 0.35 + 1 = 17.8, so each row is about 1/17.8 of the grid height
                // and the grid scrolls vertically.
                return view.getExcelHeight() / (view.getSpanRowCount() * 0.35f + 1);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView view, int visibleColumnCount) {
                // The visible columns share the width evenly. For example, 8 visible columns each
                // get one eighth.
                return view.getExcelWidth() / visibleColumnCount;
            }
        });

        // The titles and span size must be set before commit. Cell data and colour are applied
        // later by updateSoundDetectionSchedule.
        mDataBinding.deterrenceSchedule.commit();

        // 保存修改的数据
        mDataBinding.deterrenceSchedule.setOnScheduleChangeListener(data -> {
            translateScheduleData(ScheduleUtils.arrayToList(data));
        });
    }

    private void setUpToolBarListener() {
        // Back goes through the finish override, so the edits are returned to the caller.
        mDataBinding.deterrenceScheduleIvBack.setOnClickListener(v -> finish());
    }

    /**
     * 根据排图数据对响应对象的数据进行相应修改
     * @param currentData
     */
    private void translateScheduleData(List<List<Integer>> currentData) {
        // Grid column w is copied into week entry w, so currentData needs at least as many entries
        // as the week list. Only schedule index 0 of the selected channel is changed.
        String channel = mSpinnerList.get(mCurrentPosition);
        List<ScheduleBean> schedule = mData.getChannelInfo().get(channel).getSchedule();
        List<ScheduleBean.WeekBean> week = schedule.get(0).getWeek();
        for (int w = 0; w < week.size(); ++w) {
            ScheduleBean.WeekBean weekBean = week.get(w);
            weekBean.setTime(currentData.get(w));
        }
        mData.getChannelInfo().get(channel).setSchedule(schedule);
    }

    private void updateSoundDetectionSchedule() {
        // Guards the lookup by index when no channels were loaded.
        if (mSpinnerList.size() > 0) {
            String channel = mSpinnerList.get(mCurrentPosition);
            // Only the first ScheduleBean of the channel is drawn. Its schedule type decides the
            // colour of the marked cells.
            ScheduleColorHolder holder = initScheduleData(mData.getChannelInfo().get(channel).getSchedule().get(0));
            mDataBinding.deterrenceSchedule.setSpanColor(holder.getScheduleTypeColor());
            // The per-day time lists are converted back into the array form the grid takes, which
            // mirrors the conversion in the change listener.
            mDataBinding.deterrenceSchedule.setUpSpanData(ScheduleUtils.listToArray(holder.getScheduleData()));
        }
    }

    /**
     * Collects each week entry's time list in order, giving one list per grid column. It pairs
     * them with the colour that ScheduleUtils maps from the schedule type.
     */
    private ScheduleColorHolder initScheduleData(ScheduleBean data) {
        List<ScheduleBean.WeekBean> week = data.getWeek();
        List<List<Integer>> currentData = new ArrayList<>();
        for (int i = 0; i < week.size(); i++) {
            currentData.add(week.get(i).getTime());
        }

        int color = ScheduleUtils.getScheduleTypeColor(data.getScheduleType());

        return new ScheduleColorHolder(currentData, color);
    }

    @Override
    public void finish() {
        // Reuses the launching intent as the result, adding the whole bean and the selected
        // channel name. RESULT_OK is set whether or not anything was edited.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, mData);
        if (mSpinnerList.size() > 0) {
            bundle.putString(SELECTED_CHANNEL_KEY, mSpinnerList.get(mCurrentPosition));
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from mData on every resume, which also performs the first draw after onCreate.
        updateSoundDetectionSchedule();
    }

    @Override
    public void onGotIt() {
        // Removes the guide fragment added in onCreate and hides its container.
        FragmentUtils.remove(scheduleGuideFragment);
        findViewById(AppResources.id.guide_frag_container).setVisibility(View.GONE);
    }
}
