/*
 * Shows the holiday entries read from the device as a list and opens the edit destination for a
 * tapped entry. On view creation it takes the repository from the activity-scoped
 * HolidayViewModel, builds the recycler, adds observers and then loads. The loading flag of the
 * list view model is copied to the activity model. An edit tap stores the entry position in the
 * shared repository before asking the activity model to navigate. Query exceptions open a retry
 * dialog, and every other view event shows a save-failed toast.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.HolidayListFragmentBinding;

import java.util.Objects;

import app.statusbar.StatusBarUtil;

public class HolidayListFragment extends BaseLifecycleFragment<HolidayListFragmentBinding, HolidayListViewModel> {

    private static final String TAG = "HolidayListFragment";

    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.layout.remote_setting_fragment_holiday_list;
    }

    @Override
    protected Class<HolidayListViewModel> getModelClass() {
        return HolidayListViewModel.class;
    }

    /**
     * On back, the title page ends the whole host activity rather than leaving only this fragment.
     * Refresh reruns the same two-step load as the first open. backEnable is cleared before the
     * page is handed to the binding.
     */
    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        NatSettingPage natSettingPage = new NatSettingPage() {
            @Override
            public int getTitleName() {
                return AppResources.string.IDS_HOLIDAY;
            }

            @Override
            public void onBack() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }
        };
        natSettingPage.backEnable.set(false);

        mDataBinding.setTitle(natSettingPage);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.titleLayout.titleView);

        // This must come before loadData below, because loadData reads the login info from the
        // repository. After this, the fragment's model and the activity model refer to the same
        // repository object.
        HolidayViewModel holidayViewModel = getActivityViewModel(HolidayViewModel.class);
        mViewModel.setHolidayRepository(holidayViewModel.getHolidayRepository());

        initRecycler();
        addObserver();
        mViewModel.loadData();
    }

    private void addObserver() {
        // The activity model is looked up again on each change, and it receives every loading
        // value this fragment's model emits.
        mViewModel.loading.observe(getViewLifecycleOwner(), loading -> getActivityViewModel(HolidayViewModel.class).loading.setValue(loading));
    }

    private void initRecycler() {
        // The adapter starts with no data. Rows arrive through the observer below, which swaps in
        // the whole new list each time generateHolidayList publishes.
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());

        mViewModel.getHolidayItemList().observe(getViewLifecycleOwner(), items -> mAdapter.setNewData(items));

        // Only the edit view inside a row reacts, and other child clicks are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == AppResources.id.tv_edit) {
                HolidayViewModel holidayViewModel = getActivityViewModel(HolidayViewModel.class);
                // The row's index in the device's holiday list must be stored before navigating,
                // because getEditHolidayData in the repository looks up the entry by that index.
                mViewModel.setEditData(((HolidayItemViewModel) adapter.getItem(position)).getId());
                holidayViewModel.navigate(HolidayViewModel.holidayEditDestination);
            }
        });

        RecyclerViewDivider divider = new RecyclerViewDivider(requireActivity(), 1, 12, ContextCompat.getColor(requireActivity(), AppResources.color.spliteSecond));
        mDataBinding.recyclerView.addItemDecoration(divider);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        if (Objects.equals(viewEvent.getType(), HolidayViewModel.queryExceptionEvent)) {
            showExceptionDialog();
        } else {
            ToastUtils.showLong(AppResources.string.IDS_SAVE_FAILED);
        }
        return super.showView(viewEvent);
    }

    /**
     * Exit ends the whole activity, while refresh retries the full range-then-list load.
     */
    private void showExceptionDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }
        });
    }
}
