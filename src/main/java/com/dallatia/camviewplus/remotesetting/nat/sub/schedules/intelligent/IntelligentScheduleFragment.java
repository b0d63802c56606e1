/*
 * Fragment for editing a device's intelligent schedule as a grid of week days by half-hour rows,
 * with a channel spinner, one tab per schedule sub-type, and refresh, save and copy actions. The
 * user picks a channel, which goes to selectChannel. The view model then publishes the channel
 * list, the schedule types (rebuilt here as tabs) and the grid data (drawn into the schedule
 * view). Tab taps call selectSubType, and grid edits flow back through
 * updateIntelligentScheduleData. Back presses reach this fragment through the host activity's back
 * listener, and unsaved changes raise a save dialog before leaving.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent;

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
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.FragmentIntelligentScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;

public class IntelligentScheduleFragment extends BaseRemoteSettingFragment<FragmentIntelligentScheduleBinding, IntelligentScheduleViewModel> implements BackListener {
    private static final String TAG = "IntelligentScheduleFragment";
    /**
     * Set in onAttach and cleared in onDetach; the cast there means the fragment can only be
     * hosted by IntelligentScheduleActivity, otherwise attaching throws ClassCastException.
     */
    private IntelligentScheduleActivity mIntelligentScheduleActivity;
    /**
     * Holds one ScheduleTabViewModel per tab, at the same index as the tab's position; it is
     * cleared and refilled each time a schedule type list is emitted.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Index of the highlighted tab; it is kept across tab rebuilds, so a rebuilt tab set marks the
     * tab at this same index as selected.
     */
    private int mCurTabIndex = 0;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * Matches the copy screen's result in onActivityResult to the request started by the copy
     * button.
     */
    private static final int REQUEST_CODE_COPY = 1;

    @Override
    public IntelligentScheduleViewModel getViewModel() {
        return getFragmentViewModel(IntelligentScheduleViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_intelligent_schedule;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpTabLayoutListener();
        setUpIntelligentSchedule();
        setUpIntelligentScheduleParamsCopyListener();
        initBadge(getActivity(), mDataBinding.intelligentScheduleIvBack);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // A true save-success event finishes the host activity, so a successful save also leaves
        // the screen.
        mViewModel.getSaveSuccessEvent().observe(getViewLifecycleOwner(), nextPage -> {
            if (nextPage) {
                requireActivity().finish();
            }
        });
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        // The copy button is only shown while the current channel supports copying.
        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), aBoolean -> mDataBinding.intelligentScheduleCopy.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
        // Each emission replaces all spinner items and highlights the first one; this only changes
        // the adapter's highlight and does not call selectChannel itself.
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), channels -> {
            List<SelectableLabel> labels = new ArrayList<>();
            for (int i = 0; i < channels.size(); i++) {
                labels.add(new SelectableLabel(channels.get(i)));
            }
            mSpinnerAdapter.setNewData(labels);
            mSpinnerAdapter.setCurSelect(0);
            mSpinnerAdapter.notifyDataSetChanged();
        });
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), scheduleTypes -> {
            // A null list leaves the existing tabs untouched; otherwise all tabs are removed and
            // re-added, one per schedule type.
            if (scheduleTypes != null) {
                mDataBinding.intelligentScheduleTab.removeAllTabs();
                for (int i = 0; i < scheduleTypes.size(); i++) {
                    mDataBinding.intelligentScheduleTab.addTab(mDataBinding.intelligentScheduleTab.newTab());
                }
                mTabViewModelList.clear();
                for (int i = 0; i < mDataBinding.intelligentScheduleTab.getTabCount(); i++) {
                    TabLayout.Tab tabAt = mDataBinding.intelligentScheduleTab.getTabAt(i);
                    if (tabAt != null) {
                        String scheduleType = scheduleTypes.get(i);
                        // Each tab gets its own inflated custom view bound to a new
                        // ScheduleTabViewModel; setting the lifecycle owner lets the binding
                        // follow that model's LiveData, such as the selected flag.
                        RemoteSettingSchedulesTabViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.remote_setting_schedules_tab_view, null, false);
                        // The third argument marks the initial selection: only the tab whose index
                        // equals mCurTabIndex starts selected.
                        ScheduleTabViewModel viewModel = new ScheduleTabViewModel(scheduleType, ScheduleUtils.getScheduleTypeColor(scheduleType), i == mCurTabIndex);
                        mTabViewModelList.add(viewModel);
                        viewBinding.setViewModel(viewModel);
                        viewBinding.setLifecycleOwner(this);
                        tabAt.setCustomView(viewBinding.getRoot());
                    }
                }
                // With no schedule types the tab bar is hidden rather than left empty.
                if (mTabViewModelList.size() > 0) {
                    mDataBinding.intelligentScheduleTab.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.intelligentScheduleTab.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.getIntelligentScheduleData().observe(getViewLifecycleOwner(), data -> {
            // The span colour is set before the data, so the spans are drawn in the colour of the
            // current schedule type; the data is converted from a list to the array form the view
            // takes.
            mDataBinding.intelligentSchedule.setSpanColor(data.getScheduleTypeColor());
            mDataBinding.intelligentSchedule.setUpSpanData(ScheduleUtils.listToArray(data.getScheduleData()));
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mIntelligentScheduleActivity = (IntelligentScheduleActivity) context;
        // Registers this fragment so the activity forwards back presses to onInterceptBack and
        // onBackForward.
        mIntelligentScheduleActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before the reference is cleared, so the activity keeps no listener to a
        // detached fragment.
        mIntelligentScheduleActivity.setFragmentBackListener(null);
        mIntelligentScheduleActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // Returns true only when the schedule has unsaved changes, in which case the save dialog
        // has already been shown; false means nothing is pending.
        return checkDataChangedGoBack();
    }

    @Override
    public void onBackForward() {
        BackNavigation.onBackForward(this);
    }

    private boolean checkDataChangedGoBack() {
        boolean isDataChanged = mViewModel.checkIntelligentScheduleDataChanged();
        if (isDataChanged) {
            showSaveTipsDialog();
        }
        return isDataChanged;
    }

    private void setUpToolBarListener() {
        // The back icon goes through the activity's back handling rather than finishing directly,
        // so the unsaved-change check also applies to it.
        mDataBinding.intelligentScheduleIvBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // The toolbar refresh passes true, while the refresh from the query-exception dialog
        // passes false.
        mDataBinding.intelligentScheduleIvRefresh.setOnClickListener(v -> mViewModel.queryIntelligentScheduleRangeData(true));
        // The toolbar save passes false, while the save from the unsaved-changes dialog passes
        // true.
        mDataBinding.intelligentScheduleIvSave.setOnClickListener(v -> mViewModel.saveIntelligentScheduleData(false));
    }

    private void setUpTabLayoutListener() {
        mDataBinding.intelligentScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // A selection at the already-current position does nothing, which avoids
                // re-querying the same sub-type.
                if (position == mCurTabIndex) {
                    return;
                }
                // The old index is read before mCurTabIndex is overwritten, so the previous tab is
                // cleared and the new one flagged, and only then is the view model told the new
                // sub-type.
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(position).getIsTabSelected().setValue(true);
                mViewModel.selectSubType(mTabViewModelList.get(position).getSubType());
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

    private void setUpChannelSpinner() {
        // The border starts in the default style, switches to the selected style while the
        // drop-down is open, and switches back on close; notifyDataSetChanged redraws the items
        // after each change.
        mDataBinding.intelligentScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.intelligentScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        mDataBinding.intelligentScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.intelligentScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.intelligentScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.intelligentScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the labels built from the spinner channel list, so the
                // highlight is updated first and the same index is passed to the view model.
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                mViewModel.selectChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setUpIntelligentSchedule() {
        // Columns come from the Week string array; rows are the AM half-hour labels followed by
        // the PM ones, in that order.
        String[] mWeek = getResources().getStringArray(R.array.Week);
        mDataBinding.intelligentSchedule.clearColumnTitle();
        for (String s : mWeek) {
            mDataBinding.intelligentSchedule.addColumnTitle(s);
        }
        mDataBinding.intelligentSchedule.clearRowTitle();
        String[] amTimes = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (int i = 0; i < amTimes.length; i++) {
            String time = amTimes[i];
            ScrollSchedulesView.ExcelTitle title = mDataBinding.intelligentSchedule.newTitle().setTitle(time);
            mDataBinding.intelligentSchedule.addRowTitle(title);
        }
        String[] pmTimes = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (int i = 0; i < pmTimes.length; i++) {
            String time = pmTimes[i];
            ScrollSchedulesView.ExcelTitle title = mDataBinding.intelligentSchedule.newTitle().setTitle(time);
            mDataBinding.intelligentSchedule.addRowTitle(title);
        }
        // Span height shrinks as the row count grows; span width splits the width evenly across columns
        mDataBinding.intelligentSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView excel, int spanRowCount) {
                // Uses the view's own row count rather than the parameter. Example: an excel
                // height of 480 with 10 rows gives 480 / (10 * 0.3 + 1) = 480 / 4 = 120 per span.
                return excel.getExcelHeight() / (excel.getSpanRowCount() * 0.3f + 1);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView excel, int spanColumnCount) {
                // Example: a width of 700 over 7 columns gives 100 per span.
                return excel.getExcelWidth() / spanColumnCount;
            }
        });
        // Applied only after every title and the span sizer are set, so the grid is laid out once
        // with all of them.
        mDataBinding.intelligentSchedule.commit();
        // Every grid edit is converted to a list and pushed to the view model, which is what
        // checkIntelligentScheduleDataChanged later compares.
        mDataBinding.intelligentSchedule.setOnScheduleChangeListener(scheduleData -> mViewModel.updateIntelligentScheduleData(ScheduleUtils.arrayToList(scheduleData)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results that carry data are applied; the extra keys are the same ones the
        // copy button sends.
        if (requestCode == REQUEST_CODE_COPY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> selectChannels = data.getStringArrayListExtra("Channels");
                String curChannel = data.getStringExtra("CurrentChannel");
                mViewModel.copyChannelScheduleParams(curChannel, selectChannels);
            }
        }
    }

    private void setUpIntelligentScheduleParamsCopyListener() {
        mDataBinding.intelligentScheduleCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast requires getSupportCopyChannels to return an ArrayList at runtime, or the
            // click throws ClassCastException.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    private void showQueryExceptionTipsDialog() {
        // Exit leaves the screen, while refresh re-runs the query with false, the same flag value
        // the toolbar save passes.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryIntelligentScheduleRangeData(false);
            }
        });
    }

    private void showSaveTipsDialog() {
        // Save stores the changes and relies on the save-success event to finish the screen;
        // unsave finishes immediately and drops the edits.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveIntelligentScheduleData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }
}
