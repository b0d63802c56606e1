/*
 * Edits a device's AI schedule: a grid with week-day columns and half-hour rows, one tab per
 * schedule sub-type, a channel spinner and an on/off switch. bindViewModel reads the fragment
 * arguments, and initListener wires the toolbar, spinner, tabs, grid, copy button and switch.
 * registerUIChangeLiveDataCallBack then rebuilds the spinner, tabs and grid whenever the view
 * model publishes new data. User edits flow back through selectChannel, selectSubType,
 * updateAiScheduleData and updateSwitch. mCurTabIndex and mTabViewModelList are shared between the
 * tab listener and the observers. Back presses reach onInterceptBack through the host activity,
 * and unsaved changes there raise a save dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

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
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollMutexTypeSchedulesView;
import com.dallatia.camviewplus.databinding.FragmentAiScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingAiSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;

public class AiScheduleFragment extends BaseRemoteSettingFragment<FragmentAiScheduleBinding, AiScheduleViewModel> implements BackListener {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.fragment_ai_schedule;
    }

    @Override
    public AiScheduleViewModel getViewModel() {
        return getFragmentViewModel(AiScheduleViewModel.class);
    }

    private static final String TAG = "AiScheduleFragment";

    /**
     * Only compared with the measurement string to set the view model's thermal flag.
     */
    private String mTitle;
    private String mRangeRequestInterface;
    private String mGetRequestInterface;
    private String mSetRequestInterface;
    private long deviceKey;

    /**
     * Held from onAttach to onDetach so the fragment can register, then clear, itself as the
     * activity's back listener.
     */
    private AiScheduleActivity mAiScheduleActivity;

    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * One entry per tab in tab order, so index i matches both tab position i and entry i of the
     * schedule type list.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Position of the tab last marked selected; it is not reset when the tabs are rebuilt, so the
     * rebuilt set marks the same position as selected.
     */
    private int mCurTabIndex = 0;
    /**
     * Guards against appending the holiday column twice; setUpAiSchedule resets it whenever it
     * rebuilds the columns.
     */
    private boolean mHolidayColumnAdded = false;

    private static final int REQUEST_CODE_COPY = 1;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mAiScheduleActivity = (AiScheduleActivity) context;
        mAiScheduleActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAiScheduleActivity.setFragmentBackListener(null);
        mAiScheduleActivity = null;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);

        // Without arguments the string fields stay null and deviceKey stays 0.
        if (getArguments() != null) {
            mTitle = getArguments().getString("AIRemoteSettingTitle");
            mRangeRequestInterface = getArguments().getString("AIRemoteSettingRangeApi");
            mGetRequestInterface = getArguments().getString("AIRemoteSettingGetApi");
            mSetRequestInterface = getArguments().getString("AIRemoteSettingSetApi");
            deviceKey = getArguments().getLong("DevicePrimaryKey", -1);
        }

        // Sets thermal mode only on an exact match with the measurement string; an empty or
        // missing title leaves the flag untouched.
        if (!TextUtils.isEmpty(mTitle)) {
            mViewModel.setThermal(mTitle.equals(getString(AppResources.string.IDS_MEASUREMENT)));
        }
        initBadge(getActivity(),mDataBinding.aiScheduleIvBack);
    }

    private void setUpToolBarListener() {
        // Goes through the activity's back handling so the unsaved-changes check in
        // onInterceptBack still runs.
        mDataBinding.aiScheduleIvBack.setOnClickListener(v -> requireActivity().onBackPressed());
        mDataBinding.aiScheduleIvRefresh.setOnClickListener(v -> mViewModel.queryAiScheduleRangeData(true));
        mDataBinding.aiScheduleIvSave.setOnClickListener(v -> mViewModel.saveAiScheduleData(false));
    }

    private void setUpChannelSpinner() {
        mDataBinding.aiScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(AppResources.layout.remote_setting_spinner_channel, AppResources.layout.remote_setting_spinner_channel_list);
        mDataBinding.aiScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        mDataBinding.aiScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.aiScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.aiScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.aiScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is used directly as the channel index in the view model.
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                mViewModel.selectChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // nop
            }
        });
    }

    private void setUpTabLayoutListener() {
        mDataBinding.aiScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Ignores a selection of the tab that is already current, so the flags below are
                // not reset for no reason.
                if (position == mCurTabIndex) {
                    return;
                }

                // The old tab is cleared through mCurTabIndex before that index is moved at the
                // end; updating it first would lose the old tab.
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(position).getIsTabSelected().setValue(true);

                handleTabViewModel(position);

                // Mutex flags are recomputed for the new tab's category first, then the selected
                // tab's own flag is cleared so it never appears mutually exclusive with itself.
                mTabViewModelList.get(position).getIsMutexType().setValue(false);
                mViewModel.selectSubType(mTabViewModelList.get(position).getSubType());

                mCurTabIndex = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // nop
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // nop
            }
        });
    }

    private void setUpAiSchedule() {
        // Columns are the week-day names, and rows are the AM half-hour labels followed by the PM
        // ones.
        String[] weekString = getResources().getStringArray(AppResources.array.Week);
        mDataBinding.aiSchedule.clearColumnTitle();
        mHolidayColumnAdded = false;
        for (String element : weekString) {
            mDataBinding.aiSchedule.addColumnTitle(element);
        }

        mDataBinding.aiSchedule.clearRowTitle();

        String[] title = getResources().getStringArray(AppResources.array.AMHalfHour_interval);
        for (int i = 0; i < title.length; i++) {
            String s = title[i];
            ScrollMutexTypeSchedulesView.ExcelTitle excelTitle = mDataBinding.aiSchedule.newTitle().setTitle(s);
            mDataBinding.aiSchedule.addRowTitle(excelTitle);
        }

        String[] pmTitle = getResources().getStringArray(AppResources.array.PMHalfHour_interval);
        for (String s : pmTitle) {
            ScrollMutexTypeSchedulesView.ExcelTitle excelTitle = mDataBinding.aiSchedule.newTitle().setTitle(s);
            mDataBinding.aiSchedule.addRowTitle(excelTitle);
        }

        mDataBinding.aiSchedule.setSpanSize(new ScrollMutexTypeSchedulesView.SpanSize() {

            @Override
            public float getSpanHeight(ScrollMutexTypeSchedulesView schedulesView, int rowCount) {
                // Divides the grid height by one plus 0.3 per span row; for example, a height of
                // 600 with 10 span rows gives 600 / 4 = 150.
                return schedulesView.getExcelHeight() / (1 + schedulesView.getSpanRowCount() * 0.3F);
            }

            @Override
            public float getSpanWidth(ScrollMutexTypeSchedulesView schedulesView, int columnCount) {
                // Splits the width evenly, e.g. 700 over 7 day columns is 100 each; an added
                // holiday column makes it eight.
                return schedulesView.getExcelWidth() / columnCount;
            }
        });
        mDataBinding.aiSchedule.commit();
        // Every edit in the grid is converted from the view's array form to a list and pushed to
        // the view model.
        mDataBinding.aiSchedule.setOnScheduleChangeListener(data -> mViewModel.updateAiScheduleData(ScheduleUtils.arrayToList(data)));
    }

    private void setUpAiScheduleParamsCopyListener() {
        mDataBinding.aiScheduleCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // This cast throws ClassCastException unless the view model's list is an ArrayList at
            // runtime.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    private void setUpTypeSwitchListener() {
        mDataBinding.selectTypeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.updateSwitch(isChecked));
    }

    @Override
    public void initListener() {
        setUpToolBarListener();

        setUpChannelSpinner();
        setUpTabLayoutListener();
        setUpAiSchedule();
        setUpAiScheduleParamsCopyListener();
        setUpTypeSwitchListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is applied; a cancelled copy changes nothing.
        if (requestCode == REQUEST_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> copiedChannels = data.getStringArrayListExtra("Channels");
            String currentChannel = data.getStringExtra("CurrentChannel");
            mViewModel.copyChannelScheduleParams(currentChannel, copiedChannels);
        }
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), isRemoteSetEmpty -> {
            // When no channel supports schedule setting, the user gets a toast and the whole
            // activity closes.
            if (isRemoteSetEmpty) {
                ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getShowScheduleTypeSwitch().observe(getViewLifecycleOwner(), show -> {
            mDataBinding.typeSwitchLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            // Must run after setVisibility, because refreshSwitchStatus only acts while the layout
            // is visible.
            refreshSwitchStatus();
        });

        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), show -> mDataBinding.aiScheduleCopy.setVisibility(show ? View.VISIBLE : View.GONE));

        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), channels -> {
            List<SelectableLabel> labels = new ArrayList<>();
            for (int i = 0; i < channels.size(); i++) {
                labels.add(new SelectableLabel(channels.get(i)));
            }

            mSpinnerAdapter.setNewData(labels);
            // Each new channel list resets the highlighted entry to the first channel.
            mSpinnerAdapter.setCurSelect(0);
            mSpinnerAdapter.notifyDataSetChanged();
        });
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), scheduleTypeStrings -> {
            if (scheduleTypeStrings != null) {
                // Tabs are rebuilt from scratch: empty tabs are added first, then each gets a
                // custom view bound to a fresh tab view model.
                mDataBinding.aiScheduleTab.removeAllTabs();
                for (int i = 0; i < scheduleTypeStrings.size(); i++) {
                    mDataBinding.aiScheduleTab.addTab(mDataBinding.aiScheduleTab.newTab());
                }

                mTabViewModelList.clear();
                for (int i = 0; i < mDataBinding.aiScheduleTab.getTabCount(); i++) {
                    TabLayout.Tab tab = mDataBinding.aiScheduleTab.getTabAt(i);
                    if (tab != null) {
                        String subType = scheduleTypeStrings.get(i);
                        RemoteSettingAiSchedulesTabViewBinding tabViewBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), AppResources.layout.remote_setting_ai_schedules_tab_view, null, false);
                        // The tab at the kept mCurTabIndex starts selected; the sub-type also
                        // picks the tab's colour.
                        ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(subType, ScheduleUtils.getScheduleTypeColor(subType), i == mCurTabIndex);
                        mTabViewModelList.add(tabViewModel);
                        tabViewBinding.setViewModel(tabViewModel);
                        tabViewBinding.setLifecycleOwner(this);
                        tab.setCustomView(tabViewBinding.getRoot());
                    }
                }
                // Mutex flags are recomputed against the current tab's category once all tab view
                // models exist.
                handleTabViewModel(mCurTabIndex);
            }
        });
        mViewModel.getAiScheduleData().observe(getViewLifecycleOwner(), scheduleHolder -> {
            // The colour is set before the data so the spans are drawn with the current type's
            // colour.
            mDataBinding.aiSchedule.setSpanColor(scheduleHolder.getScheduleTypeColor());
            mDataBinding.aiSchedule.setUpSpanData(ScheduleUtils.listToArray(scheduleHolder.getScheduleData()));
        });
        mViewModel.getAiMutexTypeScheduleData().observe(getViewLifecycleOwner(), scheduleHolder -> {
            if (ProductConfigs.currentConfig.isUseHoliday()) {
                try {
                    // An eighth data entry beyond the seven week days adds an "H" column, once; a
                    // null schedule list is caught here and the columns are left unchanged.
                    if (scheduleHolder.getScheduleData().size() > 7 && !mHolidayColumnAdded) {
                        mDataBinding.aiSchedule.addColumnTitle("H");
                        mHolidayColumnAdded = true;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            mDataBinding.aiSchedule.setUpMutexSpanData(ScheduleUtils.listToArray(scheduleHolder.getScheduleData()));
        });
    }

    @Override
    public boolean onInterceptBack() {
        // Returns whether the view model reports changes, and when it does, the save dialog is
        // shown first.
        return checkDataChangedGoBack();
    }

    @Override
    public void onBackForward() {
        BackNavigation.onBackForward(this);
    }

    /**
     * A tab is flagged when its sub-type appears in the mutex list of the category at index; e.g.
     * with a mutex list of [B, C] and tabs A, B and C, only B and C are flagged.
     */
    private void handleTabViewModel(int index) {
        for (int i = 0; i < mTabViewModelList.size(); i++) {
            // The tab position is used as an index into the current channel's categories. When
            // that category has no mutex list, no tab is flagged as mutex.
            if (mViewModel.getCurrentChannelData().getCategory().get(index).getMutexType() != null
                    && mViewModel.getCurrentChannelData().getCategory().get(index).getMutexType().contains(mTabViewModelList.get(i).getSubType())) {
                mTabViewModelList.get(i).getIsMutexType().setValue(true);
            } else {
                mTabViewModelList.get(i).getIsMutexType().setValue(false);
            }
        }
    }

    private boolean checkDataChangedGoBack() {
        // Drives both whether the save prompt appears and whether the back press is intercepted.
        boolean dataChanged = mViewModel.checkAiScheduleDataChanged();
        if (dataChanged) {
            showSaveTipsDialog();
        }
        return dataChanged;
    }

    private void showSaveTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saving from this dialog passes true, while the toolbar save button passes false.
                mViewModel.saveAiScheduleData(true);
            }

            @Override
            public void onUnSave() {
                // Declining to save closes the activity without writing anything.
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onRefresh() {
                // The retry passes false, whereas the toolbar refresh passes true.
                mViewModel.queryAiScheduleRangeData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void refreshSwitchStatus() {
        if (mDataBinding.typeSwitchLayout.getVisibility() == View.VISIBLE) {
            // One product configuration overrides the label text when the system language is
            // Spanish.
            if (ProductConfigs.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())){
                mDataBinding.selectTypeSwitchTextview.setText("Activar horario");
            }
            // A null status leaves the switch in whatever state it already shows.
            Boolean switchStatus = mViewModel.getCurrentChannelData().getAISchedule();
            if (switchStatus != null) {
                mDataBinding.selectTypeSwitch.setChecked(switchStatus);
            }
        }
    }
}
