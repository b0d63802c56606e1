/*
 * Shows and edits a siren schedule as a grid of weekdays by half-hour rows, with one tab per
 * schedule type, a channel spinner, an on/off switch for the current type and a button to copy
 * settings to other channels. The view model publishes live data; the observers turn it into tabs,
 * grid colours and visibility, and user edits in the grid, spinner, tabs and switch flow back into
 * the view model. mCurTabIndex is shared by the tab listener, the switch and refreshSwitchStatus,
 * and it indexes mTabViewModelList, which is rebuilt in step with the tabs. Back presses from the
 * host activity come to onInterceptBack, which opens a save prompt when the data changed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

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
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentSirenScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;
import app.ui.nav.ScheduleUtils;
import app.models.ScheduleInfo;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingSirenScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentSirenScheduleBinding, RemoteSettingSirenScheduleViewModel>
        implements BackListener {
    /**
     * Returned by getLogTag for log output.
     */
    private static final String TAG = "RemoteSettingAlarmScheduleFragment";
    /**
     * Matched in onActivityResult to pick out the result of ParameterCopyActivity.
     */
    private static final int REQUEST_CODE_COPY = 1;
    /**
     * One entry per tab of alarmScheduleTab, in the same order, so a tab position can be used
     * directly as an index here.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Position of the selected tab. It is also passed to updateSwitch and used to index
     * getChannelScheduleBeanList, so the tab order is taken to match the bean list order.
     */
    private int mCurTabIndex = 0;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * Set only between onAttach and onDetach.
     */
    private RemoteSettingSirenScheduleActivity mAlarmScheduleActivity;
    /**
     * Channel from the fragment arguments. It stays null without arguments and is empty when the
     * key is absent; a non-empty value gives every tab the same background colour.
     */
    private String mSelectChannel;
    private String mFragmentTag = "";

    /**
     * The returned flag is what onInterceptBack reports. When it is true, the dialog decides
     * between saving and finishing the activity.
     */
    private boolean checkDataChangedGoBack() {
        boolean changed = mViewModel.checkAlarmScheduleDataChanged();
        if (changed) {
            showTipsDialog();
        }
        return changed;
    }

    /**
     * Does nothing while the switch row is hidden. It reads mCurTabIndex, so callers must update
     * that index first.
     */
    private void refreshSwitchStatus() {
        int switchLayoutVisible = mDataBinding.typeSwitchLayout.getVisibility();
        if (switchLayoutVisible == View.VISIBLE) {
            String scheduleSubTypeStr = ScheduleUtils.getScheduleSubTypeStr(mTabViewModelList.get(mCurTabIndex).getSubType());
            // Golmar builds on a Spanish system get a fixed label; all others build it from the
            // subtype name and two resource strings.
            if (ProductConfigs.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                mDataBinding.selectTypeSwitchTextview.setText("Activar horario");
            } else {
                mDataBinding.selectTypeSwitchTextview.setText(scheduleSubTypeStr + "  " + getString(AppResources.string.HELP_LIVE_THIRD_FIVE) + " " + getString(AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH));
            }
            // A null value leaves the switch as it was. Because setChecked fires the listener from
            // setUpTypeSwitchListener when the state changes, the view model then receives
            // updateSwitch with the value it already holds.
            Boolean isOpen = mViewModel.getChannelScheduleBeanList().get(mCurTabIndex).getOpen();
            if (isOpen != null) {
                mDataBinding.selectTypeSwitch.setChecked(isOpen);
            }
        }
    }

    /**
     * Builds the grid once: seven weekday columns, then row titles with all AM half-hours before
     * all PM ones, so row order runs through the day. commit is called only after titles and span
     * sizes are set.
     */
    private void setUpAlarmSchedule() {
        String[] days = getResources().getStringArray(AppResources.array.Week);
        mDataBinding.sirenSchedule.clearColumnTitle();
        for (String day : days) {
            mDataBinding.sirenSchedule.addColumnTitle(day);
        }
        mDataBinding.sirenSchedule.clearRowTitle();
        String[] amHours = getResources().getStringArray(AppResources.array.AMHalfHour_interval);
        for (String amHour : amHours) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.sirenSchedule.newTitle().setTitle(amHour);
            mDataBinding.sirenSchedule.addRowTitle(excelTitle);
        }
        String[] pmHours = getResources().getStringArray(AppResources.array.PMHalfHour_interval);
        for (String pmHour : pmHours) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.sirenSchedule.newTitle().setTitle(pmHour);
            mDataBinding.sirenSchedule.addRowTitle(excelTitle);
        }
        mDataBinding.sirenSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {

            @Override
            public float getSpanWidth(ScrollSchedulesView v, int w) {
                // Splits the grid width evenly: with a width of 700 and w of 7, each span is 100
                // wide.
                return v.getExcelWidth() / w;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView v, int h) {
                // The height ignores h. With 48 rows the divisor is 48 × 0.3 + 1 = 15.4, so each
                // row gets about 6.5% of the grid height and all rows together take about 3.1
                // times that height.
                return v.getExcelHeight() / ((float) v.getSpanRowCount() * 0.3f + 1f);
            }
        });
        mDataBinding.sirenSchedule.commit();
        // Each edit converts the grid array to a list and pushes the whole schedule to the view
        // model.
        mDataBinding.sirenSchedule.setOnScheduleChangeListener(scheduleArray -> mViewModel.updateSirenScheduleData(ScheduleUtils.arrayToList(scheduleArray)));
    }

    /**
     * Creates mSpinnerAdapter, which the channel-list observer uses, so this must run before that
     * observer fires.
     */
    private void setUpChannelSpinner() {
        mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(AppResources.layout.remote_setting_spinner_channel, AppResources.layout.remote_setting_spinner_channel_list);
        mDataBinding.alarmScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        mDataBinding.alarmScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                // Redraws the items so the border and item look follow the open or closed state.
                mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.alarmScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                // Marks the label as selected in the adapter before the view model switches its
                // data to that channel index.
                mSpinnerAdapter.setCurSelect(index);
                mSpinnerAdapter.notifyDataSetChanged();
                mViewModel.selectChannel(index);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The result comes back through onActivityResult with REQUEST_CODE_COPY.
     */
    private void setUpSirenScheduleParamsCopyListener() {
        mDataBinding.sirenScheduleCopy.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast to ArrayList selects the Serializable putExtra overload, so the list from
            // the view model must really be an ArrayList or this throws a ClassCastException.
            intent.putExtra("Channels", (ArrayList) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    /**
     * Tab selection restyles the old and new tab view models, tells the view model the new
     * subtype, and then refreshes the switch.
     */
    private void setUpTabLayoutListener() {
        mDataBinding.alarmScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int newTabIndex = tab.getPosition();
                // Also absorbs the automatic selection of the first tab after a rebuild, because
                // the rebuild resets mCurTabIndex to 0 first.
                if (newTabIndex == mCurTabIndex) {
                    return;
                }
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(mCurTabIndex).getTabBackGroundColor().setValue(AppResources.color.color_white_bg);
                mTabViewModelList.get(newTabIndex).getIsTabSelected().setValue(true);
                mTabViewModelList.get(newTabIndex).getTabBackGroundColor().setValue(AppResources.color.timebar_time_color_normal);
                mViewModel.selectSubType(mTabViewModelList.get(newTabIndex).getSubType());
                // Updated before refreshSwitchStatus, which reads it.
                mCurTabIndex = newTabIndex;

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

    private void setUpToolBarListener() {
        // Goes through the activity's back handling, so the same change check applies as for the
        // system back button.
        mDataBinding.alarmScheduleIvBack.setOnClickListener((view) -> requireActivity().onBackPressed());
        mDataBinding.alarmScheduleIvRefresh.setOnClickListener((view) -> mViewModel.querySirenScheduleData(true));
        mDataBinding.alarmScheduleIvSave.setOnClickListener((view) -> mViewModel.saveSirenScheduleData(false));
    }

    private void setUpTypeSwitchListener() {
        // Applies to whichever tab is current when the switch changes.
        mDataBinding.selectTypeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.updateSwitch(mCurTabIndex, isChecked));
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                // Leaving the dialog closes the whole screen rather than keeping a half-loaded
                // schedule.
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.querySirenScheduleData(false);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saving does not finish the activity; only onUnSave does, and it drops the
                // unsaved changes.
                mViewModel.saveSirenScheduleData(false);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void bindViewModel() {
        // With arguments the screen works on one given channel: the spinner row and copy button
        // are hidden and the channel goes to the view model as a ScheduleInfo.
        if (getArguments() != null) {
            mFragmentTag = getArguments().getString("FragmentKey", "");
            mSelectChannel = getArguments().getString("select_channel", "");
            mDataBinding.alarmScheduleToolbarTextview.setText(AppResources.string.IDS_SCHEDULE_SIREN);
            mDataBinding.sirenScheduleChannelCl.setVisibility(View.GONE);
            mDataBinding.sirenScheduleCopy.setVisibility(View.GONE);
            ScheduleInfo scheduleInfo = new ScheduleInfo(mFragmentTag, mSelectChannel);
            mViewModel.setSelectedChannel(scheduleInfo);
        }
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.alarmScheduleIvBack);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_fragment_siren_schedule;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        // Each helper installs listeners on views that already exist in mDataBinding.
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpTabLayoutListener();
        setUpAlarmSchedule();
        setUpSirenScheduleParamsCopyListener();
        setUpTypeSwitchListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful copy result with data is handled. A missing "Channels" extra reaches
        // the view model as null.
        if (requestCode == REQUEST_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            String currentChannel = data.getStringExtra("CurrentChannel");
            mViewModel.copyChannelScheduleParams(currentChannel, channels);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws a ClassCastException unless the host is RemoteSettingSirenScheduleActivity, and
        // registers this fragment to receive that activity's back events.
        mAlarmScheduleActivity = (RemoteSettingSirenScheduleActivity) context;
        mAlarmScheduleActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        BackNavigation.onBackForward(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters so the activity stops sending back events to a detached fragment.
        mAlarmScheduleActivity.setFragmentBackListener(null);
        mAlarmScheduleActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // True when the data changed and the save prompt is shown instead.
        return checkDataChangedGoBack();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), result -> {
            if (result) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), result -> {
            if (result) {
                // With no channel that supports schedules there is nothing to edit, so the screen
                // closes after the toast.
                ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getShowScheduleTypeSwitch().observe(getViewLifecycleOwner(), result -> {
            // refreshSwitchStatus runs after the visibility change because it checks that
            // visibility.
            mDataBinding.typeSwitchLayout.setVisibility(result ? View.VISIBLE : View.GONE);

            refreshSwitchStatus();
        });
        // May show the copy button again after bindViewModel hid it, whenever the view model
        // reports true.
        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), result -> mDataBinding.sirenScheduleCopy.setVisibility(result ? View.VISIBLE : View.GONE));
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), channels -> {
            List<SelectableLabel> labels = new ArrayList<>();
            for (int i = 0; i < channels.size(); i++) {
                labels.add(new SelectableLabel(channels.get(i)));
            }
            mSpinnerAdapter.setNewData(labels);
            // A new channel list always starts with the first entry highlighted.
            mSpinnerAdapter.setCurSelect(0);
            mSpinnerAdapter.notifyDataSetChanged();
        });
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), scheduleTypes -> {
            if (scheduleTypes != null) {
                // Tabs and mTabViewModelList are rebuilt together so that index i refers to the
                // same tab in both. The view model shows the first type of a new list, and the
                // first added tab is selected automatically, so the index is reset to match both.
                mCurTabIndex = 0;
                mDataBinding.alarmScheduleTab.removeAllTabs();
                for (int i = 0; i < scheduleTypes.size(); i++) {
                    mDataBinding.alarmScheduleTab.addTab(mDataBinding.alarmScheduleTab.newTab());
                }
                mTabViewModelList.clear();
                for (int i = 0; i < mDataBinding.alarmScheduleTab.getTabCount(); i++) {
                    TabLayout.Tab tab = mDataBinding.alarmScheduleTab.getTabAt(i);
                    if (tab != null) {
                        String scheduleTypeStr = scheduleTypes.get(i);
                        RemoteSettingSchedulesTabViewBinding tabViewBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), AppResources.layout.remote_setting_schedules_tab_view, null, false);
                        // In single-channel mode every tab uses the normal colour; otherwise each
                        // type gets its own colour. TextUtils.isEmpty also treats the null of the
                        // no-arguments case as empty.
                        int backGroundColor = AppResources.color.timebar_time_color_normal;
                        if (TextUtils.isEmpty(mSelectChannel)) {
                            backGroundColor = ScheduleUtils.getScheduleTypeColor(scheduleTypeStr);
                        }
                        ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(scheduleTypeStr,
                                true, backGroundColor, i == mCurTabIndex);
                        mTabViewModelList.add(tabViewModel);
                        tabViewBinding.setViewModel(tabViewModel);
                        // Lets the tab layout observe the live values in its view model, which the
                        // tab listener later changes.
                        tabViewBinding.setLifecycleOwner(this);
                        tab.setCustomView(tabViewBinding.getRoot());
                    }
                }
            }
        });
        mViewModel.getAlarmScheduleData().observe(getViewLifecycleOwner(), colorHolder -> {
            // The span colour is set before the span data, so the grid draws the new schedule in
            // the colour of the current type.
            mDataBinding.sirenSchedule.setSpanColor(colorHolder.getScheduleTypeColor());
            mDataBinding.sirenSchedule.setUpSpanData(ScheduleUtils.listToArray(colorHolder.getScheduleData()));
        });
    }

    @Override
    public RemoteSettingSirenScheduleViewModel getViewModel() {
        // Fetched through the base class helper for this fragment.
        return getFragmentViewModel(RemoteSettingSirenScheduleViewModel.class);
    }
}
