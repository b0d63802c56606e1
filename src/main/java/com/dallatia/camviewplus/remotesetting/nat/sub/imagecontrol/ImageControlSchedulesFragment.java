/*
 * Edits a weekly on/off schedule per channel for an image-control setting, drawn as a grid with
 * day columns and half-hour rows. The host activity supplies and stores the data through
 * ScheduleDataSource. updateSchedule loads the selected channel's list into two deep copies:
 * mScheduleCopy is the loaded baseline and mCurrentSchedule is the working copy. Grid changes are
 * written into the working copy. saveData pushes the working copy back, refresh restores the
 * baseline, and checkData reports whether they differ. Only element 0 of a channel's schedule list
 * is ever shown or edited.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentCommonScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleDataSource;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import app.ui.nav.ScheduleColorHolder;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageControlSchedulesFragment extends BaseFragment {

    private RemoteSettingFragmentCommonScheduleBinding mDataBinding;

    /**
     * Raw channel keys from the data source; mCurrentPosition indexes this list for every load,
     * save and copy request.
     */
    private List<String>                 mSpinnerList;
    private int                          mCurrentPosition = 0;
    private ChannelSpinnerAdapter        mSpinnerAdapter;
    private ScheduleDataSource           scheduleDataSource;
    /**
     * Working copy, updated in place on every grid change.
     */
    List<ScheduleBean> mCurrentSchedule;
    /**
     * Snapshot taken at load time, used by refresh and checkData.
     */
    List<ScheduleBean> mScheduleCopy;
    public static final int REQ_CODE_COPY              = 0x11;

    public static ImageControlSchedulesFragment newInstance() {
        Bundle                          args     = new Bundle();
        ImageControlSchedulesFragment fragment = new ImageControlSchedulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement ScheduleDataSource; onViewCreated and updateSchedule use this
        // field without a null check.
        if (context instanceof ScheduleDataSource) {
            scheduleDataSource = (ScheduleDataSource) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(
                inflater, R.layout.remote_setting_fragment_common_schedule, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSpinnerList = scheduleDataSource.getAllScheduleChannelKey();
        initScheduleView();

        // With a single channel the selector and the copy button are hidden, and mCurrentPosition
        // stays 0.
        if (mSpinnerList.size() == 1) {
            mDataBinding.scheduleChannelCl.setVisibility(View.GONE);
            mDataBinding.layoutCopy.setVisibility(View.GONE);
        } else {
            setUpChannelSpinner();
            mDataBinding.layoutCopy.setOnClickListener(view1 -> {
                Intent intent = new Intent(requireActivity(), ParameterCopyActivity.class);
                // The keys are put into an ArrayList so they can travel as an intent extra.
                // "CurrentChannel" is the raw key at the selected position.
                ArrayList<String> channelKeys = new ArrayList<>(scheduleDataSource.getAllScheduleChannelKey());
                intent.putExtra("CurrentChannel", channelKeys.get(mCurrentPosition));
                intent.putExtra("Channels", channelKeys);
                // Started through the activity, so the REQ_CODE_COPY result reaches the host
                // activity's onActivityResult, not this fragment's.
                requireActivity().startActivityForResult(intent, REQ_CODE_COPY);
            });
        }

        // The image setting picks the label pair for the two schedule states; null or any other
        // value hides that legend.
        if (scheduleDataSource.getImageSetting() != null && scheduleDataSource.getImageSetting().equals("DayNightMode")) {
            mDataBinding.clType.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectType.setText(R.string.IDS_CHANNNEL_DAY);
            mDataBinding.tvUnselectType.setText(R.string.IDS_CHANNNEL_NIGHT);
        } else if (scheduleDataSource.getImageSetting() != null && scheduleDataSource.getImageSetting().equals("Schedule")) {
            mDataBinding.clType.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectType.setText(R.string.IDS_CHANNNEL_FULL_COLOR);
            mDataBinding.tvUnselectType.setText(R.string.IDS_CHANNNEL_DAY_NIGHT);
        } else if (scheduleDataSource.getImageSetting() != null && scheduleDataSource.getImageSetting().equals("FullColorMode")) {
            mDataBinding.clType.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectType.setText(R.string.IDS_WARN_LIGHT_ON);
            mDataBinding.tvUnselectType.setText(R.string.IDS_WARN_LIGHT_OFF);
        } else {
            mDataBinding.clType.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the data source on every resume, replacing the working copy and discarding
        // edits not yet passed to saveData.
        updateSchedule();
    }

    private void setUpChannelSpinner() {
        mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        List<SelectableLabel> list = new ArrayList<>();
        // Only the displayed labels are localized; mSpinnerList keeps the raw keys at the same
        // positions, so a spinner position maps straight to a key.
        List<String>          mList    = RemoteSettingUtils.channelKeyListLocale(mSpinnerList);
        for (int i = 0; i < mList.size(); i++) {
            SelectableLabel label = new SelectableLabel(mList.get(i));
            list.add(label);
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter(list, R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        RSSpinner spinner = mDataBinding.scheduleChannelSpinner;
        spinner.setAdapter(mSpinnerAdapter);
        // The initial selection is set before the listener is attached.
        mSpinnerAdapter.setCurSelect(mCurrentPosition);
        spinner.setSelection(mCurrentPosition);

        spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // keep the edits of the previous channel before switching
                saveScheduleData(mDataBinding.scheduleView.getScheduleData());
                // The spinner position becomes the index into mSpinnerList, and updateSchedule
                // then loads that channel's data into the grid.
                mCurrentPosition = position;
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                updateSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void initScheduleView() {

        String[] weeks = getResources().getStringArray(R.array.Week);
        mDataBinding.scheduleView.clearColumnTitle();
        for (String week : weeks) {
            mDataBinding.scheduleView.addColumnTitle(week);
        }

        mDataBinding.scheduleView.clearRowTitle();
        // AM rows are added before PM rows, so the row index follows the time of day.
        String[] times = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (String time : times) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView.newTitle().setTitle(time);
            mDataBinding.scheduleView.addRowTitle(title);
        }
        String[] times1 = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (String time : times1) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView.newTitle().setTitle(time);
            mDataBinding.scheduleView.addRowTitle(title);
        }
        ScrollSchedulesView.SpanSize size = new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView scrollSchedulesView, int size) {
                // Height shrinks with size. For example, a grid 700 high with size 2 gives 700 /
                // 1.7 ≈ 411.8, and a width of 700 with size 7 gives spans 100 wide.
                return scrollSchedulesView.getExcelHeight() / (1 + 0.35f * size);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView scrollSchedulesView, int size) {
                return scrollSchedulesView.getExcelWidth() / size;
            }
        };
        mDataBinding.scheduleView.setSpanSize(size);

        // Commit runs only after the titles and span sizing are in place.
        mDataBinding.scheduleView.commit();
        mDataBinding.scheduleView.setOnScheduleChangeListener(data -> {
            saveScheduleData(data);
        });
    }

    /**
     * Each WeekBean's time list becomes one row of the grid data, in week order. A null schedule
     * type falls back to "Normal" for the color.
     */
    private ScheduleColorHolder convertScheduleViewData(ScheduleBean scheduleBeans) {

        List<ScheduleBean.WeekBean> list = scheduleBeans.getWeek();
        List<List<Integer>> data = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            data.add(list.get(j).getTime());
        }

        int color = ScheduleUtils.getScheduleTypeColor(scheduleBeans.getScheduleType() == null ? "Normal" : scheduleBeans.getScheduleType());
        return new ScheduleColorHolder(data, color);
    }

    /**
     * Converts the grid array to lists and assigns entry w to week w of the first bean only. The
     * grid must supply at least as many rows as there are week entries.
     */
    private void saveScheduleData(int[][] data) {
        final List<List<Integer>> lists = ScheduleUtils.arrayToList(data);
        List<ScheduleBean.WeekBean> list = mCurrentSchedule.get(0).getWeek();
        for (int w = 0; w < list.size(); w++) {
            list.get(w).setTime(lists.get(w));
        }
    }

    public void updateSchedule() {
        List<ScheduleBean> scheduleBeans = scheduleDataSource.getChannelScheduleData(mSpinnerList.get(mCurrentPosition));
        // Two separate deep copies, so grid edits to the working copy touch neither the baseline
        // nor the list held by the data source.
        mScheduleCopy = DeepCopyUtils.copy(scheduleBeans);
        mCurrentSchedule = DeepCopyUtils.copy(scheduleBeans);
        ScheduleColorHolder holder = convertScheduleViewData(mCurrentSchedule.get(0));
        mDataBinding.scheduleView.setSpanColor(holder.getScheduleTypeColor());
        mDataBinding.scheduleView.setUpSpanData(ScheduleUtils.listToArray(holder.getScheduleData()));
    }

    public void refresh() {
        // Does nothing before the first load. The baseline is copied again rather than reused, so
        // it stays intact for later refreshes and comparisons.
        if (mScheduleCopy != null) {
            mCurrentSchedule = DeepCopyUtils.copy(mScheduleCopy);
            ScheduleColorHolder holder = convertScheduleViewData(mScheduleCopy.get(0));
            mDataBinding.scheduleView.setSpanColor(holder.getScheduleTypeColor());
            mDataBinding.scheduleView.setUpSpanData(ScheduleUtils.listToArray(holder.getScheduleData()));
            ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
        }
    }

    public void saveData() {
        String                channelKey   = mSpinnerList.get(mCurrentPosition);
        // After handing over the working copy, updateSchedule re-reads the source, so the baseline
        // matches the saved data and checkData returns false.
        scheduleDataSource.setChannelScheduleData(channelKey, mCurrentSchedule);
        updateSchedule();
    }

    @Override
    public String getLogTag() {
        return "CommonSchedulesFragment";
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a detached host.
        scheduleDataSource = null;
    }

    public boolean checkData() {
        String shannelKey = mSpinnerList.get(mCurrentPosition);
        // Returns false until a schedule is loaded. Otherwise it compares the two lists element by
        // element with List.equals, so the result depends on how ScheduleBean defines equality.
        if (mScheduleCopy != null && mCurrentSchedule != null) {
            return !mScheduleCopy.equals(mCurrentSchedule);
        }
        return false;
    }
}
