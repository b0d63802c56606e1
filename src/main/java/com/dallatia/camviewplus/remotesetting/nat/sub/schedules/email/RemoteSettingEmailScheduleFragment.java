/*
 * A fragment that edits email schedules per channel on a grid with one column per weekday and one
 * row per half hour. The user picks a channel in a spinner and a schedule type in a tab bar, then
 * paints spans on the grid; each edit is pushed to the view model. The view model sends channel
 * lists, type lists, schedule data and flags back through LiveData, and
 * registerUIChangeLiveDataCallBack applies them to the views. The fragment registers as its host
 * activity's back listener from attach to detach, so leaving with unsaved changes opens a save
 * dialog. Parameter copy opens ParameterCopyActivity and passes its result to the view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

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
import com.dallatia.camviewplus.databinding.RemoteSettingEmailScheduleFragmentBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

import log.Logger;
import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BackListener so the host activity can ask this fragment before a back press is
 * carried out.
 */
public class RemoteSettingEmailScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingEmailScheduleFragmentBinding, RemoteSettingEmailScheduleViewModel> implements BackListener {
    private static final String TAG = "RemoteSettingEmailScheduleFragment";
    /**
     * Request code checked in onActivityResult to recognise results coming back from the parameter
     * copy screen.
     */
    public static final int REQ_CODE_COPY = 1;

    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * Host reference that is set in onAttach and cleared in onDetach, so it is only valid while
     * the fragment is attached.
     */
    private RemoteSettingEmailSchedulerActivity mEmailSchedulerActivity;
    /**
     * One tab view model per tab, kept at the same index as its tab position; the schedule type
     * observer rebuilds both together.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Index of the highlighted tab, used to find which tab view model to unhighlight on the next
     * switch.
     */
    private int mCurTabIndex = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mEmailSchedulerActivity = (RemoteSettingEmailSchedulerActivity) context;
        mEmailSchedulerActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared before the reference is dropped so the activity can no longer
        // call back into a detached fragment.
        mEmailSchedulerActivity.setFragmentBackListener(null);
        mEmailSchedulerActivity = null;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_email_schedule_fragment;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpTabLayoutListener();
        setUpEmailSchedule();
        setUpParameterCopyListener();
        initBadge(getActivity(), mDataBinding.emailScheduleIvBack);
    }

    private void setUpChannelSpinner() {
        // The spinner starts with the default border; the events listener below swaps it for the
        // selected border while the list is open.
        mDataBinding.emailScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
        // The channel list observer uses this adapter, so this setup must run before any channel
        // list is published.
        mSpinnerAdapter = new ChannelSpinnerAdapter(AppResources.layout.remote_setting_spinner_channel, AppResources.layout.remote_setting_spinner_channel_list);
        mDataBinding.emailScheduleChannelSpinner.setAdapter(mSpinnerAdapter);

        mDataBinding.emailScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mDataBinding.emailScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mDataBinding.emailScheduleChannelSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });

        mDataBinding.emailScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter records the picked position and is refreshed so its rows are
                // rebound, then the view model loads that channel.
                mSpinnerAdapter.setCurSelect(i);
                mSpinnerAdapter.notifyDataSetChanged();
                mViewModel.selectChannel(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void setUpEmailSchedule() {
        // Weekday names become the column titles; AM half-hour labels and then PM half-hour labels
        // become the rows, so rows run in time order through the day.
        String[] weeks = getResources().getStringArray(AppResources.array.Week);
        mDataBinding.emailSchedule.clearColumnTitle();
        for (String week : weeks) {
            mDataBinding.emailSchedule.addColumnTitle(week);
        }
        mDataBinding.emailSchedule.clearRowTitle();
        String[] itemArr = getResources().getStringArray(AppResources.array.AMHalfHour_interval);
        for (String s : itemArr) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.emailSchedule.newTitle().setTitle(s);
            mDataBinding.emailSchedule.addRowTitle(excelTitle);
        }

        itemArr = getResources().getStringArray(AppResources.array.PMHalfHour_interval);
        for (String s : itemArr) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.emailSchedule.newTitle().setTitle(s);
            mDataBinding.emailSchedule.addRowTitle(excelTitle);
        }

        mDataBinding.emailSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView view, int rowCount) {
                // Height is excelHeight divided by one plus 0.3 per span row: with excelHeight
                // 1000 and 10 span rows, 1000 / (1 + 3) gives 250. The rowCount argument is not
                // used.
                return view.getExcelHeight() / (1 + view.getSpanRowCount() * 0.3f);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView view, int columnCount) {
                // The width is split evenly across columns: 700 pixels over 7 columns gives 100
                // each.
                return view.getExcelWidth() / columnCount;
            }
        });

        mDataBinding.emailSchedule.commit();

        // Every change the grid reports is turned from its array form into a list and given to the
        // view model, which holds the edited data.
        mDataBinding.emailSchedule.setOnScheduleChangeListener(spanArr -> mViewModel.updateEmailScheduleData(ScheduleUtils.arrayToList(spanArr)));
    }

    private void setUpTabLayoutListener() {
        mDataBinding.emailScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Picking the tab that is already current does nothing. This also absorbs the
                // automatic selection of tab 0 after a rebuild, because the index is reset to 0
                // first.
                if (position == mCurTabIndex) {
                    return;
                }
                // The highlight flags move from the old tab's view model to the new one's before
                // the view model switches type.
                ScheduleTabViewModel viewModel = mTabViewModelList.get(mCurTabIndex);
                viewModel.getIsTabSelected().setValue(false);
                viewModel = mTabViewModelList.get(position);
                viewModel.getIsTabSelected().setValue(true);
                String subType = mTabViewModelList.get(position).getSubType();
                if (subType == null) {
                    Logger.error(TAG, "switch email schedule type error!!!");
                    return;
                }
                mViewModel.selectSubType(subType);
                // Saved only after a successful switch, so the next switch unhighlights this tab.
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

    @Override
    public void onBackForward() {
        BackNavigation.onBackForward(this);
    }

    @Override
    public boolean onInterceptBack() {
        // Returning true stops the back press and shows the save dialog when data changed; false
        // lets the normal back proceed.
        return checkDataChangedGoBack();
    }

    private boolean checkDataChangedGoBack() {
        boolean changed = mViewModel.checkEmailScheduleDataChanged();
        if (changed) {
            showTipsDialog();
        }
        return changed;
    }

    private void setUpToolBarListener() {
        // The back icon goes through the activity's back handling, so it meets the same
        // unsaved-changes check as the system back key.
        mDataBinding.emailScheduleIvBack.setOnClickListener(view -> requireActivity().onBackPressed());
        // Refresh passes true here, while the retry in the query error dialog passes false.
        mDataBinding.emailScheduleIvRefresh.setOnClickListener(view -> mViewModel.queryEmailScheduleRange(true));
        // The toolbar save passes false; the save chosen in the leave dialog passes true.
        mDataBinding.emailScheduleIvSave.setOnClickListener(view -> mViewModel.saveEmailScheduleData(false));
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingEmailScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingEmailScheduleViewModel.class);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        // A failed query opens a dialog that lets the user either leave the screen or query again.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                showQueryExceptionTipsDialog();
            }
        });

        // When no channel supports schedule settings, a toast is shown and the whole activity
        // closes.
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getCurrentTypeNoSupportChannelSet().observe(getViewLifecycleOwner(), b -> {
            // The spinner is disabled and dimmed to half opacity while the current type does not
            // allow choosing a channel.
            mDataBinding.emailScheduleChannelSpinner.setEnabled(!b);
            mDataBinding.emailScheduleChannelSpinner.setAlpha(b ? 0.5f : 1f);
        });

        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), b -> {
            // GONE removes the copy button from the layout entirely when the current channel
            // cannot be copied.
            mDataBinding.parameterCopy.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), channelList -> {
            // Each channel name is wrapped in a label and the adapter's mark is reset to the first
            // entry; the spinner's own selection is not changed here.
            List<SelectableLabel> spinnerList = new ArrayList<>();
            for (int i = 0, count = channelList.size(); i < count; i++) {
                spinnerList.add(new SelectableLabel(channelList.get(i)));
            }
            mSpinnerAdapter.setNewData(spinnerList);
            mSpinnerAdapter.setCurSelect(0);
            mSpinnerAdapter.notifyDataSetChanged();
        });

        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), typeList -> {
            // The holiday column "H" is appended after the weekday columns, so it is always last,
            // once: a list published again on a channel switch finds the tabs already built.
            if (mViewModel.isSupportHoliday() && mTabViewModelList.isEmpty()) {
                mDataBinding.emailSchedule.addColumnTitle("H");
            }
            if (typeList != null) {
                // Tabs and their view models are rebuilt together, so tab positions and list
                // indexes stay aligned. The view model shows the first type of a new list, and the
                // first added tab is selected automatically, so the index is reset to match both.
                mCurTabIndex = 0;
                mDataBinding.emailScheduleTab.removeAllTabs();
                for (int i = 0; i < typeList.size(); i++) {
                    mDataBinding.emailScheduleTab.addTab(mDataBinding.emailScheduleTab.newTab());
                }
                mTabViewModelList.clear();
                // The tab count equals typeList.size() after the loop above, so typeList.get(i)
                // stays within range.
                for (int i = 0; i < mDataBinding.emailScheduleTab.getTabCount(); i++) {
                    TabLayout.Tab tabAt = mDataBinding.emailScheduleTab.getTabAt(i);
                    if (tabAt != null) {
                        String type = typeList.get(i);
                        // Inflated with no parent and not attached, because the tab takes the view
                        // as its custom view.
                        RemoteSettingSchedulesTabViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                                AppResources.layout.remote_setting_schedules_tab_view,
                                null,
                                false);

                        // Only the tab at mCurTabIndex, which is 0 at this point, starts
                        // highlighted.
                        ScheduleTabViewModel viewModel = new ScheduleTabViewModel(ScheduleUtils.getEmailScheduleTypeColor(type), i == mCurTabIndex);
                        viewModel.setSubType(type);
                        mTabViewModelList.add(viewModel);
                        viewBinding.setViewModel(viewModel);
                        // Giving the binding a lifecycle owner lets LiveData in the tab view
                        // model, such as the selected flag, update the tab view.
                        viewBinding.setLifecycleOwner(this);
                        tabAt.setCustomView(viewBinding.getRoot());
                    }
                }
            }
        });

        mViewModel.getEmailScheduleData().observe(getViewLifecycleOwner(), scheduleData -> {
            // The current type's colour is set first, then the stored list is converted back to
            // the grid's array form, the reverse of the change listener.
            mDataBinding.emailSchedule.setSpanColor(scheduleData.getScheduleTypeColor());
            mDataBinding.emailSchedule.setUpSpanData(ScheduleUtils.listToArray(scheduleData.getScheduleData()));
        });
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retrying from the error dialog queries again with false, unlike the toolbar
                // refresh.
                mViewModel.queryEmailScheduleRange(false);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saving from the leave dialog passes true; choosing not to save closes the
                // activity and drops the edits.
                mViewModel.saveEmailScheduleData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    public void setUpParameterCopyListener() {
        mDataBinding.parameterCopy.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast is needed to pass the list as a Serializable extra, and it throws
            // ClassCastException if the view model returns another List type.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQ_CODE_COPY);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The copy result is used only when the request code matches, the result is OK and data is
        // present; a cancelled copy leaves everything as it was.
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            String curChannel = data.getStringExtra("CurrentChannel");
            // The extra keys match those sent in setUpParameterCopyListener; the view model
            // applies the current channel's schedule to the chosen channels.
            mViewModel.copyChannelScheduleParams(curChannel, channels);
        }
    }
}
