/*
 * Shows one channel's schedule time entries as a list, with a channel spinner, category tabs, a
 * copy action and a title bar, all backed by the activity's shared SchedTimeActivityViewModel.
 * onViewCreated observes the view model's channel list, current channel data and category list,
 * and rebuilds the spinner, list and tabs whenever they emit. It then starts the first load.
 * Switching channel or category, copying and saving first check the schedule list for overlapping
 * entries; if any overlap, a toast is shown and the current state is kept. Back presses reach this
 * fragment through the host activity's back listener, which is set in onAttach and cleared in
 * onDetach.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.statusbar.StatusBarUtil;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.AddSchedFooterViewBinding;
import com.dallatia.camviewplus.databinding.FragmentSchedTimeHomeBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTimeTabViewBinding;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.LastNoneDividerItemDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchedTimeHomeFragment extends BaseFragment implements BackListener {
    /**
     * Tab view models in tab order. onTabSelected indexes this list by tab position, so it is
     * cleared and refilled whenever the tabs are rebuilt.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    private FragmentSchedTimeHomeBinding binding;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    private BaseActivity hostActivity;
    /**
     * Registered in onAttach, before the fragment is created, because the Activity Result API only
     * accepts registration before the fragment reaches STARTED.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    private ScheduleTimeAdapter schedTimeAdapter;
    private AddSchedFooterViewBinding footerViewBinding;

    private SchedTimeActivityViewModel activityViewModel;
    /**
     * Set to true only by a touch on the spinner. It is reset after every selection callback and
     * when the spinner closes, so selections made in code never switch channels.
     */
    private boolean fromUser;
    private RemoteSettingLoadDialog mLoadDialog;
    /**
     * Set only when saving from the unsaved-changes dialog. A successful save then finishes the
     * host activity; any save result clears it again.
     */
    private boolean autoExit = false;

    @Override
    public String getLogTag() {
        return "SchedListHomeFragment";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        this.hostActivity = (BaseActivity) context;
        this.hostActivity.setFragmentBackListener(this);

        // The copy screen returns the target channels under "Channels" and the source channel
        // under "CurrentChannel". Only an OK result with a non-null channel list is passed on to
        // the view model.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null && data.getStringArrayListExtra("Channels") != null) {
                            ArrayList<String> strings = data.getStringArrayListExtra("Channels");
                            String currentChannel = data.getStringExtra("CurrentChannel");
                            activityViewModel.copy(currentChannel, strings);
                        }
                    }
                });
    }

    @Override
    public void onBackForward() {
        BackNavigation.onBackForward(this);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.fragment_sched_time_home, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so the host stops routing back presses to a detached fragment.
        this.hostActivity.setFragmentBackListener(null);
        this.hostActivity = null;
    }

    /**
     * Returns true to consume the back press. On the NONE page, back is blocked if entries
     * overlap. If nothing changed, the current channel data becomes the activity result and back
     * proceeds. If something changed, the save dialog is shown and the press is consumed. Other
     * pages only run the change check.
     */
    @Override
    public boolean onInterceptBack() {
        if (activityViewModel.getPage() == SchedTimePage.NONE) {
            if(ScheduleTimeUtils.isOverlap(activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList)){
                ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
                return true;
            }
            if (!checkDataChangedGoBack()) {
                Intent intent = new Intent();
                // The current channel data goes back to the caller as a Serializable extra under
                // "data_from_external".
                intent.putExtra("data_from_external", (Serializable) activityViewModel.getCurrentSchedTimeDataLive().getValue());
                requireActivity().setResult(Activity.RESULT_OK, intent);
                return false;
            } else {
                return true;
            }
        } else {
            return checkDataChangedGoBack();
        }
    }

    /**
     * Returns whether there are unsaved changes. When there are, it also opens the save dialog, so
     * callers consume the back press.
     */
    private boolean checkDataChangedGoBack() {
        boolean isDataChanged = activityViewModel.checkDataChange();
        if (isDataChanged) {
            showSaveTipsDialog();
        }
        return isDataChanged;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle bundle) {
        super.onViewCreated(v, bundle);
        StatusBarUtil.setDrawable(requireActivity(), binding.timeScheduleHomeToolbar.toolbarLayout);

        activityViewModel = getActivityViewModel(SchedTimeActivityViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Title bar model: its callbacks route back, refresh and save to this fragment and the
        // view model.
        NatSettingPage natSettingPage = new NatSettingPage() {
            @Override
            public int getTitleName() {
                // Both branches return the same title resource.
                int resId = R.string.IDS_SCHEDULE;
                if (activityViewModel.getPage() == SchedTimePage.DISARM) {
                    resId = R.string.IDS_SCHEDULE;
                }
                return resId;
            }

            @Override
            public void onBack() {
                // Goes through the activity's back press so the onInterceptBack checks still
                // apply.
                SchedTimeHomeFragment.this.requireActivity().onBackPressed();
            }

            @Override
            public void onRefresh() {
                activityViewModel.loadData(true);
            }

            @Override
            public void onSave() {
                // Saving is refused while any two entries overlap.
                if(ScheduleTimeUtils.isOverlap(activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList)){
                    ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
                }else {
                    activityViewModel.saveData();
                }
            }
        };
        // On the NONE page, the title bar's refresh and back buttons are disabled.
        if (activityViewModel.getPage() == SchedTimePage.NONE) {
            natSettingPage.refreshEnable.set(false);
            natSettingPage.backEnable.set(false);
        }

        binding.setTitleViewModel(natSettingPage);
        // The observers are registered before loadData is called, so the first emissions update
        // the views.
        activityViewModel.getChannelsLive().observe(getViewLifecycleOwner(), this::setUpSpinner);
        activityViewModel.getCurrentSchedTimeDataLive().observe(getViewLifecycleOwner(), this::setUpSchedTime);
        activityViewModel.getCategorys().observe(getViewLifecycleOwner(), this::setUpTabLayout);
        // Query state: DOING shows the modal loader. ERROR hides it and offers a choice between
        // exiting the activity and retrying with a forced reload.
        activityViewModel.getLoadingEvent().observe(getViewLifecycleOwner(), loadingState -> {
            switch (loadingState) {
                case DOING:
                    showLoading(true);
                    break;
                case ERROR:
                    showLoading(false);
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
                        @Override
                        public void onExit() {
                            SchedTimeHomeFragment.this.requireActivity().finish();
                        }

                        @Override
                        public void onRefresh() {
                            activityViewModel.loadData(true);
                        }
                    });
                    break;
                case SUCCESS:
                    showLoading(false);
                    break;
            }
        });
        // Save state: ERROR shows the message taken from the save live data and cancels the
        // pending exit. SUCCESS shows a toast and finishes the host only if the save came from the
        // exit dialog.
        activityViewModel.getSavingEvent().observe(getViewLifecycleOwner(), loadingState -> {
            switch (loadingState) {
                case DOING:
                    showLoading(true);
                    break;
                case ERROR:
                    showLoading(false);
                    ErrorMessages.showError(getContext(), activityViewModel.getmSaveLiveData().getValue().getData());
                    this.autoExit = false;
                    break;
                case SUCCESS:
                    showLoading(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    if (this.autoExit) {
                        hostActivity.finish();
                    }
                    this.autoExit = false;
                    break;
            }
        });
        // Passes false here, while the refresh and retry paths pass true.
        activityViewModel.loadData(false);
        //*********************************Copy*******************************************************************
        binding.layoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying is refused while entries overlap, so overlapping data is never copied to
                // other channels.
                if(ScheduleTimeUtils.isOverlap(activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList)){
                    ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
                }else {
                    Intent intent = new Intent(requireActivity(), ParameterCopyActivity.class);
                    ArrayList<String> channels = activityViewModel.getSupportCopyChannel();
                    // The channel position is used as an index into the copy-capable channel list,
                    // so both lists must be in the same order.
                    intent.putExtra("CurrentChannel", channels.get(activityViewModel.getChannelPos()));
                    intent.putExtra("Channels", channels);
                    activityResultLauncher.launch(intent);
                }
            }
        });
        initBadge(getActivity(), binding.timeScheduleHomeToolbar.backIcon);
    }

    /**
     * The adapter, footer, divider and click handlers are created only on the first emission.
     * Later emissions only swap in the new schedule list, so the listeners are never registered
     * twice.
     */
    private void setUpSchedTime(SchedTimeChannelData schedTimeChannelData) {
        if (schedTimeAdapter == null) {
            schedTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time,
                    schedTimeChannelData.scheduleList);
            footerViewBinding = AddSchedFooterViewBinding.inflate(getLayoutInflater());
            schedTimeAdapter.addFooterView(footerViewBinding.getRoot());
            footerViewBinding.footerBtnAddDevice.setOnClickListener(v -> {
                // The add button passes -1 instead of a list index; item clicks pass the tapped
                // row's position.
                activityViewModel.switchEditPage(-1);
            });
            binding.scheduleRv.addItemDecoration(new LastNoneDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
            binding.scheduleRv.setAdapter(schedTimeAdapter);
            schedTimeAdapter.setOnItemClickListener((adapter, view, position) -> activityViewModel.switchEditPage(position));
            schedTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_schedule_delete) {
                    // Removes the row from the adapter's data, then re-evaluates the add button,
                    // since a deletion may bring the count back under the limit.
                    schedTimeAdapter.remove(position);
                    footerViewBinding.footerBtnAddDevice.setEnabled(activityViewModel.isCanAddSched());
                }
            });
        } else {
            schedTimeAdapter.setNewData(schedTimeChannelData.scheduleList);
        }
        // The copy area's visibility and the add button's enabled state are refreshed on every
        // emission, including after a channel or category switch.
        binding.layoutCopy.setVisibility(activityViewModel.isSupportCopy() ? View.VISIBLE : View.GONE);
        footerViewBinding.footerBtnAddDevice.setEnabled(activityViewModel.isCanAddSched());
    }

    /**
     * Builds a new adapter on every channel emission. The spinner container is only ever made
     * visible here, and only when there is more than one channel.
     */
    private void setUpSpinner(final List<String> channels) {
        if (channels != null && channels.size() > 1) {
            binding.layoutChannelSpinner.setVisibility(View.VISIBLE);
        }
        final List<SelectableLabel> list = new ArrayList<>();
        // Channel keys are turned into locale display strings, and each one is wrapped in a
        // SelectableLabel for the adapter.
        List<String> stringList = RemoteSettingUtils.channelKeyListLocale(channels);
        for (int index = 0; index < stringList.size(); index++) {
            list.add(new SelectableLabel(stringList.get(index)));
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter(list, R.layout.remote_setting_spinner_channel,
                R.layout.remote_setting_spinner_channel_list);
        mSpinnerAdapter.setCurSelect(activityViewModel.getChannelPos());
        binding.multiSpinner.setAdapter(mSpinnerAdapter);
        // This selection in code fires onItemSelected, but fromUser is false at that point, so no
        // channel switch happens.
        binding.multiSpinner.setSelection(activityViewModel.getChannelPos());
        binding.multiSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                binding.multiSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                binding.multiSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
                fromUser = false;
            }
        });
        binding.multiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, with channel 0 current and overlapping entries, a tap on item 2
                // shows the toast and moves the spinner and its highlight back to 0. Without
                // overlaps, the view model switches to channel 2 and the highlight follows.
                if (fromUser) {
                    if(ScheduleTimeUtils.isOverlap(activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList)){
                        ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
                        binding.multiSpinner.setSelection(activityViewModel.getChannelPos());
                        mSpinnerAdapter.setCurSelect(activityViewModel.getChannelPos());
                        mSpinnerAdapter.notifyDataSetChanged();
                    }else {
                        activityViewModel.switchChannel(position);
                        mSpinnerAdapter.setCurSelect(position);
                        mSpinnerAdapter.notifyDataSetChanged();
                    }
                }
                // Cleared after every callback, so the setSelection revert above does not count as
                // a user choice.
                fromUser = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                fromUser = false;
            }
        });

        // Returns false so the spinner still handles the touch itself.
        binding.multiSpinner.setOnTouchListener((v, event) -> {
            fromUser = true;
            return false;
        });
    }

    /**
     * Rebuilds all tabs from scratch. The old listener is removed first so that removeAllTabs,
     * addTab and select cannot trigger category switches. Each tab gets a custom view bound to its
     * own ScheduleTabViewModel, which drives the highlight.
     */
    private void setUpTabLayout(final List<String> schedTypes) {
        binding.timeScheduleTab.setVisibility(View.VISIBLE);
        binding.timeScheduleTab.clearOnTabSelectedListeners();
        binding.timeScheduleTab.removeAllTabs();
        for (int i = 0; i < schedTypes.size(); i++) {
            binding.timeScheduleTab.addTab(binding.timeScheduleTab.newTab());
        }
        int catePos = activityViewModel.getCateGoryPos();
        mTabViewModelList.clear();
        for (int i = 0; i < binding.timeScheduleTab.getTabCount(); i++) {
            TabLayout.Tab tab = binding.timeScheduleTab.getTabAt(i);
            if (tab != null) {
                String category = schedTypes.get(i);
                RemoteSettingSchedulesTimeTabViewBinding tabBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(requireContext()),
                        R.layout.remote_setting_schedules_time_tab_view,
                        null,
                        false
                );
                ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(
                        category,
                        R.color.timebar_time_color_normal,
                        i == catePos
                );
                // The initial tab is selected before the listener is attached, so this does not
                // call switchCategory.
                if (i == catePos) {
                    tab.select();
                }
                mTabViewModelList.add(tabViewModel);
                tabBinding.setViewModel(tabViewModel);
                tabBinding.setLifecycleOwner(getViewLifecycleOwner());
                tab.setCustomView(tabBinding.getRoot());
            }
        }

        binding.timeScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                int pos = tab.getPosition();
                int cate = activityViewModel.getCateGoryPos();
                // Selecting the tab that is already the current category does nothing. This also
                // covers the revert below.
                if(pos != cate){
                    if(ScheduleTimeUtils.isOverlap(activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList)){
                        ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
                        // Reverting fires onTabSelected again with pos equal to cate, which
                        // returns at once, so there is no loop.
                        binding.timeScheduleTab.selectTab(binding.timeScheduleTab.getTabAt(cate));
                    }else {
                        // Moves the highlight from the old tab's view model to the new one before
                        // the view model changes category.
                        mTabViewModelList.get(cate).getIsTabSelected().setValue(false);
                        mTabViewModelList.get(pos).getIsTabSelected().setValue(true);
                        activityViewModel.switchCategory(pos);
                    }
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Save keeps the dialog's exit path: it sets autoExit so a successful save finishes the
     * activity, but overlapping entries block the save. Don't save finishes at once and drops the
     * changes.
     */
    private void showSaveTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                if(ScheduleTimeUtils.isOverlap(activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList)){
                    ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
                }else {
                    autoExit = true;
                    activityViewModel.saveData();
                }

            }

            @Override
            public void onUnSave() {
                hostActivity.finish();
            }
        });
    }

    /**
     * Creates one non-cancelable loader lazily and reuses it. Hiding it before it has ever been
     * created does nothing.
     */
    protected void showLoading(boolean isShow) {
        if (isShow) {
            if (mLoadDialog == null) {
                mLoadDialog = new RemoteSettingLoadDialog(requireActivity());
                mLoadDialog.setCancelable(false);
            }
            mLoadDialog.show();
        } else {
            if (mLoadDialog != null) {
                mLoadDialog.dismiss();
            }
        }
    }

    /**
     * Each row shows the start–end time range, the week info and an enable switch. The switch
     * writes directly into the bound SchedTimeData item.
     */
    static class ScheduleTimeAdapter extends BaseQuickAdapter<SchedTimeData, BaseViewHolder> {

        public ScheduleTimeAdapter(int layoutResId, @Nullable List<SchedTimeData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SchedTimeData item) {
            helper.setText(R.id.tv_time_info, String.format("%s - %s",
                    ScheduleTimeUtils.getSchedTimeInfoStr(item.startTime),
                    ScheduleTimeUtils.getSchedTimeInfoStr(item.endTime)));
            helper.setText(R.id.tv_week_info, ScheduleTimeUtils.getWeekInfo(item));
            // The old listener is removed before setChecked, so that when a recycled row is
            // rebound, the previous item's listener is not fired and that item's enable flag is
            // not overwritten.
            helper.setOnCheckedChangeListener(R.id.schedule_switch, null);
            helper.setChecked(R.id.schedule_switch, item.enable);
            helper.setOnCheckedChangeListener(R.id.schedule_switch,(buttonView, isChecked) -> {
                item.enable = isChecked;
            });
            // Registers the delete icon for child clicks, which setUpSchedTime handles by removing
            // the row.
            helper.addOnClickListener(R.id.iv_schedule_delete);
        }
    }
}
