/*
 * Edits a weekly schedule grid of half-hour cells. Arguments pick one of two modes: an
 * alarm-schedule mode with a channel spinner and parameter copy, or a single-channel light or
 * siren mode when a fragment key is passed. initListener only wires widgets to view-model calls.
 * registerUIChangeLiveDataCallBack rebuilds the spinner, type tabs and grid whenever the view
 * model publishes new data. The tab listener, the type switch and refreshSwitchStatus all share
 * mCurTabIndex, and the host activity routes back presses here so unsaved edits can trigger a save
 * prompt.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.models.ScheduleInfo;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingAlarmScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentAlarmScheduleBinding, RemoteSettingAlarmScheduleViewModel> implements BackListener {
    private static final String TAG = "RemoteSettingAlarmScheduleFragment";
    /**
     * Sent with the copy screen's start request and matched again in onActivityResult to recognise
     * its result.
     */
    private static final int REQUEST_CODE_COPY = 1;

    /**
     * Holds one entry per tab in tab order, so a tab position doubles as a list index; cleared and
     * refilled on each new type list.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Position of the highlighted tab; the switch listener and refreshSwitchStatus read it, and a
     * new type list resets it to 0.
     */
    private int mCurTabIndex = 0;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * Stays empty unless the arguments carry FragmentKey; the title text and switch label depend
     * on it.
     */
    private String mFragmentTag = "";
    /**
     * An empty value means alarm-schedule mode; a non-empty value sends refresh, save and retry to
     * the floodlight calls and gives tabs a fixed colour.
     */
    private String mSelectChannel;
    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while attached.
     */
    private RemoteSettingAlarmScheduleActivity mAlarmScheduleActivity;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_alarm_schedule;
    }

    @Override
    public RemoteSettingAlarmScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingAlarmScheduleViewModel.class);
    }

    /**
     * Each setUp method only registers listeners or lays out the grid; data arrives later through
     * the LiveData observers.
     */
    @Override
    public void initListener() {
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpTabLayoutListener();
        setUpAlarmSchedule();
        setUpAlarmScheduleParamsCopyListener();
        setUpTypeSwitchListener();
    }

    @Override
    public void bindViewModel() {
        if (getArguments() != null) {
            mFragmentTag = getArguments().getString("FragmentKey","");
            mSelectChannel= getArguments().getString("select_channel","");
            // With a key, the title comes from the key, the channel selector and copy button are
            // hidden, and the view model gets the key plus channel; an unmatched key leaves the
            // title empty.
            if (!TextUtils.isEmpty(mFragmentTag)){
                String value = "";
                switch (mFragmentTag){
                    case "Siren":
                        value = getString(R.string.IDS_SCHEDULE_SIREN);
                        break;
                    case "FloodLight":
                        value = getString(R.string.IDS_SCHEDULE_LIGHT);
                        break;
                    case "EnforcerLight":
                        value = getString(R.string.IDS_SCHEDULE_WARNING_LIGHT);
                        break;
                }
                mDataBinding.alarmScheduleToolbarTextview.setText(value);
                mDataBinding.alarmScheduleChannelCl.setVisibility(View.GONE);
                mDataBinding.alarmScheduleCopy.setVisibility(View.GONE);
                ScheduleInfo scheduleInfo = new ScheduleInfo(mFragmentTag,mSelectChannel);
                mViewModel.setSelectedChannel(scheduleInfo);
            }
        }
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.alarmScheduleIvBack);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mAlarmScheduleActivity = (RemoteSettingAlarmScheduleActivity) context;
        mAlarmScheduleActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before dropping the reference stops the activity from calling back into a
        // detached fragment.
        mAlarmScheduleActivity.setFragmentBackListener(null);
        mAlarmScheduleActivity = null;
    }

    @Override
    public void onBackForward() {
        BackNavigation.onBackForward(this);
    }

    /**
     * Returning true, which happens only when data changed, consumes the back press while the save
     * dialog is shown; false lets back proceed.
     */
    @Override
    public boolean onInterceptBack() {
        return checkDataChangedGoBack();
    }

    private boolean checkDataChangedGoBack() {
        boolean isChanged = mViewModel.checkAlarmScheduleDataChanged();
        if (isChanged) showTipsDialog();
        return isChanged;
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), value -> {
            if (value) showQueryExceptionTipsDialog();
        });
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), value -> {
            if (value) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getShowScheduleTypeSwitch().observe(getViewLifecycleOwner(), value -> {
            mDataBinding.typeSwitchLayout.setVisibility(value ? View.VISIBLE : View.GONE);
            // Called after the visibility change because refreshSwitchStatus does nothing while
            // the switch layout is hidden.
            refreshSwitchStatus();
        });
        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), value -> {
            mDataBinding.alarmScheduleCopy.setVisibility(value ? View.VISIBLE : View.GONE);
        });
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), value -> {
            // Each channel name is wrapped in a label, then the view model's current position is
            // re-applied so the spinner keeps its selection after the list is replaced.
            List<SelectableLabel> labels = new ArrayList<>();
            for (int i = 0; i < value.size(); i++) {
                labels.add(new SelectableLabel(value.get(i)));
            }
            mSpinnerAdapter.setNewData(labels);
            mSpinnerAdapter.setCurSelect(mViewModel.getCurrentChannelPosition());
            mSpinnerAdapter.notifyDataSetChanged();
        });
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), value -> {
            // A null list leaves the existing tabs and mTabViewModelList untouched.
            if (value != null) {
                // The view model shows the first type of a new list, and the first added tab is
                // selected automatically, so the index is reset to match both.
                mCurTabIndex = 0;
                mDataBinding.alarmScheduleTab.removeAllTabs();
                for (int i = 0; i < value.size(); i++) {
                    mDataBinding.alarmScheduleTab.addTab(mDataBinding.alarmScheduleTab.newTab());
                }
                mTabViewModelList.clear();
                for (int i = 0; i < mDataBinding.alarmScheduleTab.getTabCount(); i++) {
                    TabLayout.Tab tab = mDataBinding.alarmScheduleTab.getTabAt(i);
                    // A null tab adds no view model, so later entries would sit one index earlier
                    // than their tab.
                    if (tab == null) continue;
                    String subTypes = value.get(i);

                    RemoteSettingSchedulesTabViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.remote_setting_schedules_tab_view, null, false);
                    // Single-channel mode keeps one neutral colour; alarm mode asks ScheduleUtils
                    // for a colour per sub-type.
                    int color = R.color.timebar_time_color_normal;
                    if (TextUtils.isEmpty(mSelectChannel)){
                        color = ScheduleUtils.getScheduleTypeColor(subTypes);
                    }
                    // Because mCurTabIndex is 0 here, only the view model for i == 0 starts
                    // selected, matching the tab the layout selects first.
                    ScheduleTabViewModel viewModel = new ScheduleTabViewModel(subTypes, true, color, i == mCurTabIndex);

                    mTabViewModelList.add(viewModel);
                    binding.setViewModel(viewModel);
                    binding.setLifecycleOwner(this);
                    tab.setCustomView(binding.getRoot());
                }
            }
        });
        mViewModel.getAlarmScheduleData().observe(getViewLifecycleOwner(), value -> {
            // The span colour is set before the cell data so that redrawn spans use the new type's
            // colour.
            mDataBinding.alarmSchedule.setSpanColor(value.getScheduleTypeColor());
            mDataBinding.alarmSchedule.setUpSpanData(ScheduleUtils.listToArray(value.getScheduleData()));
        });
    }

    private void setUpTypeSwitchListener() {
        mDataBinding.selectTypeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The toggle applies to the sub-type at the current tab index, so the index must be
            // kept in step with the tab listener.
            mViewModel.updateSwitch(mCurTabIndex, isChecked);
        });
    }

    private void setUpAlarmScheduleParamsCopyListener() {
        mDataBinding.alarmScheduleCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast requires getSupportCopyChannels to return an ArrayList, because putExtra
            // needs a concrete serializable list.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    private void setUpAlarmSchedule() {
        // Weekday names become the columns, and AM then PM half-hour labels become the rows, so
        // the rows run from midnight down to the last half hour.
        String[] weeks = getResources().getStringArray(R.array.Week);
        mDataBinding.alarmSchedule.clearColumnTitle();
        for (String week : weeks) {
            mDataBinding.alarmSchedule.addColumnTitle(week);
        }
        mDataBinding.alarmSchedule.clearRowTitle();
        String[] timeIntervals = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (String time : timeIntervals) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.alarmSchedule.newTitle().setTitle(time);
            mDataBinding.alarmSchedule.addRowTitle(excelTitle);
        }
        String[] PMHalfHourIntervals = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (String time : PMHalfHourIntervals) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.alarmSchedule.newTitle().setTitle(time);
            mDataBinding.alarmSchedule.addRowTitle(excelTitle);
        }
        mDataBinding.alarmSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView viewGroup, int excelRowCount) {
                // For example, an excel height of 480 and a span row count of 10 gives 480 / (1 +
                // 3) = 120 per span.
                return viewGroup.getExcelHeight() / (1 + 0.3f * viewGroup.getSpanRowCount());
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView viewGroup, int excelColumnCount) {
                // Width is split evenly across columns; for example, 700 across 7 weekday columns
                // gives 100 each.
                return viewGroup.getExcelWidth() / excelColumnCount;
            }
        });
        // Runs once all titles and the span sizing are set, so the grid lays out with the complete
        // configuration.
        mDataBinding.alarmSchedule.commit();
        // Each user edit converts the grid's array back to a list and pushes it to the view model,
        // which later checks it for unsaved changes.
        mDataBinding.alarmSchedule.setOnScheduleChangeListener(days -> {
            mViewModel.updateAlarmScheduleData(ScheduleUtils.arrayToList(days));
        });
    }

    private void setUpChannelSpinner() {
        // The border is swapped between default and selected as the dropdown opens and closes, and
        // the adapter is refreshed each time to redraw.
        mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.alarmScheduleChannelSpinner.setAdapter(mSpinnerAdapter);

        mDataBinding.alarmScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.alarmScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter highlight is updated before the view model loads the chosen channel,
                // so the list shows the new choice right away.
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                mViewModel.selectChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Update schedule bar.
     */
    private void setUpTabLayoutListener() {
        mDataBinding.alarmScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int newPosition = tab.getPosition();
                // This also fires when tabs are rebuilt and the first is auto-selected; since
                // mCurTabIndex is already 0 then, the early return avoids a redundant sub-type
                // query.
                if (newPosition == mCurTabIndex) return;
                // The selected flag and background move from the old tab's view model to the new
                // one before the view model is told which sub-type to show.
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(mCurTabIndex).getTabBackGroundColor().setValue(R.color.color_white_bg);
                mTabViewModelList.get(newPosition).getIsTabSelected().setValue(true);
                mTabViewModelList.get(newPosition).getTabBackGroundColor().setValue(R.color.timebar_time_color_normal);
                mViewModel.selectSubType(mTabViewModelList.get(newPosition).getSubType());
                // The index is updated before refreshSwitchStatus because that method reads the
                // label and state at mCurTabIndex.
                mCurTabIndex = newPosition;
                refreshSwitchStatus();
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
     * Set up toolbar
     */
    private void setUpToolBarListener() {
        // The back icon goes through the activity's normal back handling rather than finishing
        // directly.
        mDataBinding.alarmScheduleIvBack.setOnClickListener(v -> requireActivity().onBackPressed());
        mDataBinding.alarmScheduleIvRefresh.setOnClickListener(v -> {
            // Both branches pass true here, while the retry dialog passes false for the same
            // queries.
            if (TextUtils.isEmpty(mSelectChannel)) {
                mViewModel.queryAlarmScheduleRangeData(true);
            } else {
                mViewModel.queryFloodlightScheduleData(true);
            }
        });
        mDataBinding.alarmScheduleIvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mSelectChannel)) {
                // Saving from the toolbar passes false; the leave-with-changes dialog passes true
                // to the same methods.
                mViewModel.saveAlarmScheduleData(false);
            } else {
                mViewModel.saveFloodLightScheduleData(false);
            }
        });
    }


    private void showQueryExceptionTipsDialog() {
        // Exit closes the whole activity; refresh repeats the query for the current mode.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                if (TextUtils.isEmpty(mSelectChannel)) {
                    mViewModel.queryAlarmScheduleRangeData(false);
                } else {
                    mViewModel.queryFloodlightScheduleData(false);
                }
            }
        });
    }

    private void showTipsDialog() {
        // Shown only when the view model reports changed data; declining finishes the activity and
        // drops the edits.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                if (TextUtils.isEmpty(mSelectChannel)){
                    mViewModel.saveAlarmScheduleData(true);
                }else {
                    mViewModel.saveFloodLightScheduleData(true);
                }
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful copy result with data is handled; the chosen target channels and the
        // source channel go to the view model.
        if (requestCode == REQUEST_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            String currentCh = data.getStringExtra("CurrentChannel");
            mViewModel.copyChannelScheduleParams(currentCh, channels);
        }
    }

    private void refreshSwitchStatus() {
        // The label and state change only while the switch is visible; the observer that shows the
        // layout calls this again.
        if (mDataBinding.typeSwitchLayout.getVisibility() == View.VISIBLE) {
            String typeName = ScheduleUtils.getScheduleSubTypeStr(mTabViewModelList.get(mCurTabIndex).getSubType());
            // One product configuration under a Spanish system language uses a fixed label, ahead
            // of the fragment-key choice.
            if (ProductConfigs.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                mDataBinding.selectTypeSwitchTextview.setText("Activar horario");
            } else if ("EnforcerLight".equals(mFragmentTag)) {
                mDataBinding.selectTypeSwitchTextview.setText(typeName + "  " + getString(R.string.IDS_SCHEDULE_WARNING_LIGHT_SWITCH));
            } else {
                mDataBinding.selectTypeSwitchTextview.setText(typeName + "  " + getString(R.string.IDS_SCHEDULE_LIGHT_SWITCH));
            }
            // Reads the on state from the bean at the tab index, which assumes the bean list
            // follows tab order; a null state leaves the switch as it was.
            Boolean isOpen = mViewModel.getChannelScheduleBeanList().get(mCurTabIndex).getOpen();
            if (isOpen != null) {
                mDataBinding.selectTypeSwitch.setChecked(isOpen);
            }
        }
    }
}
