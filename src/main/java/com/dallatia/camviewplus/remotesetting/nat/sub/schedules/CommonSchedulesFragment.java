/*
 * Shows and edits a weekly schedule grid for one channel at a time, reading and writing the data
 * through the host's ScheduleDataSource. onAttach takes the data source from the host,
 * onViewCreated loads the channel key list, builds the grid titles and, when there is more than
 * one channel, the channel spinner and the copy button; onResume then fills the grid for the
 * current channel. Each grid edit and each spinner change writes the grid back into the first
 * ScheduleBean of the selected channel, so mCurrentPosition must be a valid index into
 * mSpinnerList whenever saving or updating runs. A pair of type labels is shown or hidden
 * depending on the image-setting string.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentCommonScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import app.ui.nav.ScheduleColorHolder;
import app.ui.nav.ScheduleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonSchedulesFragment extends BaseFragment {
    private RemoteSettingFragmentCommonScheduleBinding mDataBinding;
    private ScheduleDataSource scheduleDataSource;
    /**
     * Index into mSpinnerList of the channel on screen; saving, updating, the spinner and the copy
     * launch all read it, and it stays 0 when there is only one channel.
     */
    private int mCurrentPosition = 0;
    private List<String> mSpinnerList;
    /**
     * The copy screen is started from the activity, so its result goes to the activity's
     * onActivityResult and not to this fragment.
     */
    public static final int REQ_CODE_COPY = 0x11;
    private ChannelSpinnerAdapter mSpinnerAdapter;

    /**
     * convert data bean to schedule color holder object.
     *
     * @param weekData week data.
     * @return {@link ScheduleColorHolder}.
     *
     */
    private ScheduleColorHolder convertScheduleViewData(ScheduleBean weekData) {
        // Builds one row per WeekBean, in week order, as the grid's span data.
        List<ScheduleBean.WeekBean> data = weekData.getWeek();
        List<List<Integer>> dest = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            dest.add(data.get(i).getTime());
        }
        // A null schedule type falls back to "Normal" for the color lookup.
        int color = ScheduleUtils.getScheduleTypeColor(weekData.getScheduleType() == null ? "Normal" : weekData.getScheduleType());
        return new ScheduleColorHolder(dest, color);
    }

    private void initScheduleView() {
        String[] columnTitles = getResources().getStringArray(R.array.Week);
        // Titles are cleared before they are added, so running this again does not duplicate them;
        // rows are the AM half-hour labels followed by the PM ones.
        mDataBinding.scheduleView.clearColumnTitle();
        for (String t : columnTitles) {
            mDataBinding.scheduleView.addColumnTitle(t);
        }
        mDataBinding.scheduleView.clearRowTitle();
        String[] rowTitles = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (String r : rowTitles) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.scheduleView.newTitle().setTitle(r);
            mDataBinding.scheduleView.addRowTitle(excelTitle);
        }
        String[] rowTitles1 = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (String r : rowTitles1) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.scheduleView.newTitle().setTitle(r);
            mDataBinding.scheduleView.addRowTitle(excelTitle);
        }

        mDataBinding.scheduleView.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView scheduleView, int rowCount) {
                // With 20 rows, for example, the divisor is 1 + 0.35 × 20 = 8, so each span is one
                // eighth of the grid height.
                return scheduleView.getExcelHeight() / (1 * 1.0f + 0.35f * rowCount);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView scheduleView, int columnCount) {
                // The width is split evenly, so with 7 columns each span gets a seventh.
                return scheduleView.getExcelWidth() / columnCount;
            }
        });
        // Called only after every title and the span size are set; the change listener is attached
        // afterwards.
        mDataBinding.scheduleView.commit();
        // Every change made in the grid is stored at once for the channel now selected.
        mDataBinding.scheduleView.setOnScheduleChangeListener(data -> {
            saveScheduleData(data);
        });

    }

    /**
     * create schedule fragment instance.
     *
     * @return {@link CommonSchedulesFragment}.
     *
     */
    public static CommonSchedulesFragment newInstance() {
        Bundle args = new Bundle();
        CommonSchedulesFragment fragment = new CommonSchedulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * save current displayed data.
     *
     * @param res data.
     *
     */
    private void saveScheduleData(int[][] res) {
        // Row i of the result is written into WeekBean i of the channel's first bean, so the grid
        // needs at least as many rows as there are WeekBeans, or get throws.
        List<List<Integer>> result = ScheduleUtils.arrayToList(res);
        String selectedKey = mSpinnerList.get(mCurrentPosition);
        List<ScheduleBean> bean = scheduleDataSource.getChannelScheduleData(selectedKey);
        List<ScheduleBean.WeekBean> destData = bean.get(0).getWeek();
        for (int i = 0; i < destData.size(); i++) {
            destData.get(i).setTime(result.get(i));
        }
        // The list is handed back even though its beans were changed in place, so the data source
        // sees the update.
        scheduleDataSource.setChannelScheduleData(selectedKey, bean);
    }

    private void setUpChannelSpinner() {
        mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        List<SelectableLabel> scheduleChannels = new ArrayList<>();
        // The labels keep the order of mSpinnerList, so a spinner position maps directly to a
        // channel key.
        List<String> channelsKey = RemoteSettingUtils.channelKeyListLocale(mSpinnerList);

        for (int j = 0; j < channelsKey.size(); j++) {
            SelectableLabel selectableItem = new SelectableLabel(channelsKey.get(j));
            scheduleChannels.add(selectableItem);
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter(scheduleChannels, R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.scheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        // Both the adapter highlight and the spinner start on mCurrentPosition before the
        // selection listener is attached.
        mSpinnerAdapter.setCurSelect(mCurrentPosition);
        mDataBinding.scheduleChannelSpinner.setSelection(mCurrentPosition);
        // The border is swapped while the dropdown is open and restored when it closes.
        mDataBinding.scheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
            }

            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }
        });
        mDataBinding.scheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // save data before update data.
                saveScheduleData(mDataBinding.scheduleView.getScheduleData());
                // Saving ran before this assignment, so it wrote to the old channel; swapping the
                // order would store the old channel's grid under the new channel.
                mCurrentPosition = position;
                mSpinnerAdapter.setCurSelect(mCurrentPosition);
                mSpinnerAdapter.notifyDataSetChanged();
                // Reloads the grid with the newly selected channel's data.
                updateSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * update schedule data.
     *
     */
    private void updateSchedule() {
        // Only the first ScheduleBean of the channel is shown, so an empty list would throw.
        String selectedKey = mSpinnerList.get(mCurrentPosition);
        List<ScheduleBean> scheduleBeanLists = scheduleDataSource.getChannelScheduleData(selectedKey);
        ScheduleBean scheduleBean = scheduleBeanLists.get(0);
        ScheduleColorHolder holder = convertScheduleViewData(scheduleBean);
        mDataBinding.scheduleView.setSpanColor(holder.getScheduleTypeColor());
        mDataBinding.scheduleView.setUpSpanData(ScheduleUtils.listToArray(holder.getScheduleData()));
    }

    @Override
    public String getLogTag() {
        return "CommonSchedulesFragment";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement ScheduleDataSource, because onViewCreated and updateSchedule use
        // the field without a null check.
        if (context instanceof ScheduleDataSource) {
            this.scheduleDataSource = (ScheduleDataSource) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false; the returned root is attached by the fragment manager.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.remote_setting_fragment_common_schedule, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference so the fragment does not hold on to it after detaching.
        this.scheduleDataSource = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the grid from the data source each time the fragment resumes, so it shows the
        // current stored values.
        updateSchedule();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched once; spinner positions and saved keys all refer to this list.
        mSpinnerList = scheduleDataSource.getAllScheduleChannelKey();
        initScheduleView();
        // With a single channel, the spinner and the copy button are hidden and the spinner is
        // never set up, so mCurrentPosition stays 0.
        if (mSpinnerList.size() == 1) {
            mDataBinding.scheduleChannelCl.setVisibility(View.GONE);
            mDataBinding.layoutCopy.setVisibility(View.GONE);
        } else {
            setUpChannelSpinner();
            mDataBinding.layoutCopy.setOnClickListener(v -> {
                Intent toCopy = new Intent(requireActivity(), ParameterCopyActivity.class);
                // A fresh ArrayList is built, and the cast to Serializable is valid because
                // ArrayList implements it; the current channel and all channel keys are passed to
                // the copy screen.
                List<String> values = new ArrayList<>(scheduleDataSource.getAllScheduleChannelKey());
                toCopy.putExtra("CurrentChannel", values.get(mCurrentPosition));
                toCopy.putExtra("Channels", (Serializable) values);
                requireActivity().startActivityForResult(toCopy, REQ_CODE_COPY);
            });
        }

        // "DayNightMode", "Schedule" and "FullColorMode" each pick a label pair for clType; a null
        // or any other value hides it.
        if(scheduleDataSource.getImageSetting()!=null && scheduleDataSource.getImageSetting().equals("DayNightMode")){
            mDataBinding.clType.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectType.setText(R.string.IDS_CHANNNEL_DAY);
            mDataBinding.tvUnselectType.setText(R.string.IDS_CHANNNEL_NIGHT);
        }else if(scheduleDataSource.getImageSetting()!=null && scheduleDataSource.getImageSetting().equals("Schedule")){
            mDataBinding.clType.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectType.setText(R.string.IDS_CHANNNEL_FULL_COLOR);
            mDataBinding.tvUnselectType.setText(R.string.IDS_CHANNNEL_DAY_NIGHT);
        }else if(scheduleDataSource.getImageSetting()!=null && scheduleDataSource.getImageSetting().equals("FullColorMode")){
            mDataBinding.clType.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectType.setText(R.string.IDS_WARN_LIGHT_ON);
            mDataBinding.tvUnselectType.setText(R.string.IDS_WARN_LIGHT_OFF);
        }else {
            mDataBinding.clType.setVisibility(View.GONE);
        }
    }
}
