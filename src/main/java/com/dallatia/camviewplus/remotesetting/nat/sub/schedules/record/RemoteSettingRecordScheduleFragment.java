/*
 * Shows and edits a weekly record schedule for one device channel at a time. It is drawn as a grid
 * with half-hour rows and weekday columns, and its cells take the color of the selected schedule
 * type. LiveData from the view model drives the screen: the channel list fills the spinner, the
 * type list rebuilds the tabs, and each schedule update repaints the grid. Channel picks, tab
 * picks, grid edits, refresh, save and copy go back to the view model as calls. Between onAttach
 * and onDetach the fragment is the host activity's back listener, so a back press with unsaved
 * changes can prompt to save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must be a RemoteSettingRecordSchedulerActivity, because onAttach casts its
 * context to that type.
 */
public class RemoteSettingRecordScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentRecordScheduleBinding, RemoteSettingRecordScheduleViewModel> implements BackListener {

    private static final String TAG = "RecordScheduleFragment";

    /**
     * onActivityResult matches this code to pick out results from the parameter copy screen.
     */
    private static final int REQUEST_CODE_COPY = 1;

    /**
     * Holds one tab model per tab, in tab order, so a TabLayout position doubles as an index into
     * this list.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Position of the tab currently marked selected; onTabSelected reads it to deselect the old
     * tab, so it must stay a valid index into mTabViewModelList.
     */
    private int mCurTabIndex = 0;

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private RemoteSettingRecordSchedulerActivity mRecordSchedulerActivity;
    private ChannelSpinnerAdapter mSpinnerAdapter;

    @Override
    public RemoteSettingRecordScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingRecordScheduleViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_fragment_record_schedule;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.recordScheduleIvBack);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });
        // When no channel supports schedule settings, a toast is shown and the whole host activity
        // closes.
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), aBoolean -> mDataBinding.recordScheduleCopy.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
        // Each channel name is wrapped as a label, and the adapter's highlight goes back to the
        // first entry on every new list.
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), channels -> {
            List<SelectableLabel> labels = new ArrayList<>();
            for (int i = 0; i < channels.size(); i++) {
                labels.add(new SelectableLabel(channels.get(i)));
            }
            mSpinnerAdapter.setNewData(labels);
            mSpinnerAdapter.setCurSelect(0);
            mSpinnerAdapter.notifyDataSetChanged();
        });
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), scheduleTypeList -> {
            if (scheduleTypeList == null) return;

            // Tabs are rebuilt from scratch on every type list so stale types do not remain.
            // The first added tab is selected automatically, so the index is reset to match it.
            mCurTabIndex = 0;
            mDataBinding.recordScheduleTab.removeAllTabs();
            for (int i = 0; i < scheduleTypeList.size(); i++) {
                mDataBinding.recordScheduleTab.addTab(mDataBinding.recordScheduleTab.newTab());
            }

            // Keeps the view model's current type selected across rebuilds. For example, list [A,
            // B, C] with current type B gives index 1; a type missing from the list falls back to
            // tab 0.
            int currentType = scheduleTypeList.indexOf(mViewModel.getCurrentScheduleType());
            if (currentType != -1) {
                mCurTabIndex = currentType;
            } else {
                mCurTabIndex = 0;
            }

            mTabViewModelList.clear();
            for (int i = 0; i < mDataBinding.recordScheduleTab.getTabCount(); i++) {
                TabLayout.Tab tab = mDataBinding.recordScheduleTab.getTabAt(i);
                if (tab != null) {
                    String scheduleType = scheduleTypeList.get(i);

                    RemoteSettingSchedulesTabViewBinding tabViewBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), AppResources.layout.remote_setting_schedules_tab_view, null, false);
                    // Each tab model gets its type's color and starts selected only if it is the
                    // tab chosen above.
                    ScheduleTabViewModel tabViewModel =
                            new ScheduleTabViewModel(scheduleType, ScheduleUtils.getScheduleTypeColor(scheduleType), i == mCurTabIndex);

                    // mCurTabIndex already holds this index, so tab.select() fires onTabSelected
                    // with equal positions and returns early. The listener therefore never reads
                    // the list while it is still being filled.
                    if (i == mCurTabIndex) {
                        tab.select();
                    }
                    mTabViewModelList.add(tabViewModel);
                    tabViewBinding.setViewModel(tabViewModel);
                    // Lets the tab's binding observe the model's LiveData, so later isTabSelected
                    // changes redraw the custom tab view.
                    tabViewBinding.setLifecycleOwner(this);
                    tab.setCustomView(tabViewBinding.getRoot());
                }
            }

            // The guard keeps an empty type list from indexing into an empty model list.
            if (!mTabViewModelList.isEmpty()) {
                mViewModel.selectSubType(mTabViewModelList.get(mCurTabIndex).getSubType());
            }

        });
        mViewModel.getRecordScheduleData().observe(getViewLifecycleOwner(), scheduleData -> {
            // 填充给UI
            mDataBinding.recordSchedule.setSpanColor(scheduleData.getScheduleTypeColor());
            mDataBinding.recordSchedule.setUpSpanData(ScheduleUtils.listToArray(scheduleData.getScheduleData()));
        });
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        // Creates mSpinnerAdapter, which the channel list observer writes into.
        setUpChannelSpinner();

        setUpTabLayoutListener();
        setUpRecordSchedule();

        setUpRecordScheduleParamsCopyListener();
    }

    private void setUpToolBarListener() {
        mDataBinding.recordScheduleIvBack.setOnClickListener(v -> requireActivity().onBackPressed());
        mDataBinding.recordScheduleIvRefresh.setOnClickListener(v -> {
            // The toolbar refresh passes true, while the retry in the query-exception dialog
            // passes false.
            mViewModel.queryRecordScheduleRangeData(true);
        });
        mDataBinding.recordScheduleIvSave.setOnClickListener(v -> {
            // The toolbar save passes false, while the save prompt shown on back passes true.
            mViewModel.saveRecordScheduleData(false);
        });
    }

    private void setUpRecordScheduleParamsCopyListener() {
        mDataBinding.recordScheduleCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            // The keys "CurrentChannel" and "Channels" are the same ones read back in
            // onActivityResult. The cast needs getSupportCopyChannels to return an ArrayList at
            // runtime; any other list type throws ClassCastException.
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    private void setUpChannelSpinner() {
        // The border switches between the default and selected drawables as the spinner closes and
        // opens, and notifyDataSetChanged redraws the rows with the new state.
        mDataBinding.recordScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(AppResources.layout.remote_setting_spinner_channel, AppResources.layout.remote_setting_spinner_channel_list);
        mDataBinding.recordScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        mDataBinding.recordScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.recordScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.recordScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.recordScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter records the position so it can highlight that row, and then the view
                // model switches to the channel at the same index.
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();

                mViewModel.selectChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setUpTabLayoutListener() {
        mDataBinding.recordScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Returns early when the position matches the tracked index. This covers the
                // automatic selections made while tabs are rebuilt.
                int newIndex = tab.getPosition();
                if (newIndex == mCurTabIndex) {
                    return;
                }
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(newIndex).getIsTabSelected().setValue(true);

                mViewModel.selectSubType(mTabViewModelList.get(newIndex).getSubType());

                // The index is updated last, so the old index is still available above to deselect
                // the previous tab.
                mCurTabIndex = newIndex;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void setUpRecordSchedule() {
        // Columns come from the Week array. Rows are the AM half-hours followed by the PM
        // half-hours, so they run through the day in order.
        String[] dayArrays = getResources().getStringArray(AppResources.array.Week);
        mDataBinding.recordSchedule.clearColumnTitle();
        for (String columnTitle : dayArrays) {
            mDataBinding.recordSchedule.addColumnTitle(columnTitle);
        }

        mDataBinding.recordSchedule.clearRowTitle();
        String[] amHalfHours = getResources().getStringArray(AppResources.array.AMHalfHour_interval);
        for (String s : amHalfHours) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.recordSchedule.newTitle().setTitle(s);
            mDataBinding.recordSchedule.addRowTitle(title);
        }
        String[] pmHalfHours = getResources().getStringArray(AppResources.array.PMHalfHour_interval);
        for (String s : pmHalfHours) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.recordSchedule.newTitle().setTitle(s);
            mDataBinding.recordSchedule.addRowTitle(title);
        }

        mDataBinding.recordSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView scrollSchedulesView, int columnCount) {
                // Each column gets an equal share of the grid width.
                return scrollSchedulesView.getExcelWidth() / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView scrollSchedulesView, int rowCount) {
                // Row height is the grid height divided by (rowCount × 0.3 + 1), using the view's
                // own span row count rather than the rowCount parameter. For example, 48 rows give
                // a divisor of 15.4, so the rows together are about 3.1 times the visible height
                // and the grid scrolls.
                return (scrollSchedulesView.getExcelHeight() / ((float) scrollSchedulesView.getSpanRowCount() * 0.3f + 1.0f));
            }
        });
        // Applies the titles and span size set above, so it must come after them.
        mDataBinding.recordSchedule.commit();

        // Each edit in the grid is turned from the view's array form into a list and sent to the
        // view model.
        mDataBinding.recordSchedule.setOnScheduleChangeListener(data -> {
            mViewModel.updateRecordScheduleData(ScheduleUtils.arrayToList(data));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on copy results confirmed with RESULT_OK that carry data. The source and
        // target channels are read under the keys the copy intent was built with.
        if (requestCode == REQUEST_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> targetChannels = data.getStringArrayListExtra("Channels");
            String sourceChannel = data.getStringExtra("CurrentChannel");

            mViewModel.copyChannelScheduleParams(sourceChannel, targetChannels);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering here lets the activity pass back presses to onInterceptBack and
        // onBackForward.
        mRecordSchedulerActivity = (RemoteSettingRecordSchedulerActivity) context;
        mRecordSchedulerActivity.setFragmentBackListener(this);
    }

    @Override
    public boolean onInterceptBack() {
        return checkDataChangedGoBack();
    }

    @Override
    public void onBackForward() {
        BackNavigation.onBackForward(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before dropping the reference, so the activity no longer calls back into a
        // detached fragment.
        mRecordSchedulerActivity.setFragmentBackListener(null);
        mRecordSchedulerActivity = null;
    }

    private boolean checkDataChangedGoBack() {
        boolean changed = mViewModel.checkRecordScheduleDataChanged();
        if (changed) {
            showSaveTipsDialog();
        }
        return changed;
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the host activity, and refresh queries the schedule again with false.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryRecordScheduleRangeData(false);
            }
        });
    }

    private void showSaveTipsDialog() {
        // Saving passes true to the view model, while choosing not to save closes the host
        // activity and drops the edits.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveRecordScheduleData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }
}
