/*
 * Shows the device's user accounts in a RecyclerView and lets the user open the password or policy
 * screen for one of them. The fragment's UserListViewModel receives the repository held by the
 * activity's UserViewModel, and its item LiveData feeds the adapter. Its loading flag is copied
 * into the activity's view model so the activity shows the progress dialog. Navigation goes
 * through the activity view model's navigate call, after the tapped row has been recorded as the
 * current user.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;

import app.statusbar.StatusBarUtil;

public class UserListFragment extends BaseLifecycleFragment<UserListFragmentBinding, UserListViewModel> {
    private static final String TAG = "UserListFragment";
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.toolbarLayout.backIcon);
        // Title-bar model for this page: back finishes the whole activity, and refresh reloads the
        // list with loadData(true).
        NatSettingPage titleVM = new NatSettingPage() {
            @Override
            public int getTitleName() {
                return AppResources.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER;
            }

            @Override
            public void onBack() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(true);
            }
        };
        // The back control is turned off on this page, which UserActivity shows first.
        titleVM.backEnable.set(false);
        mDataBinding.setTitle(titleVM);
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.layout.remote_setting_fragment_user_list;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected Class<UserListViewModel> getModelClass() {
        return UserListViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.toolbarLayout.toolbar);

        initRecycler();

        // The activity-scoped view model holds the repository built in UserActivity.onCreate, so
        // this view model works on that same instance.
        UserViewModel parentViewModel = getActivityViewModel(UserViewModel.class);
        mViewModel.setUserRepository(parentViewModel.getUserRepository());
        addObserver();
    }

    private void initRecycler() {
        // The adapter starts with no data. Rows arrive through setNewData whenever the user item
        // LiveData changes, and the observer is tied to the view lifecycle so updates stop when
        // the view is destroyed.
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mViewModel.getUserItemList().observe(getViewLifecycleOwner(), userItems -> mAdapter.setNewData(userItems));

        // Only taps on the password and policy child views react. Both record the tapped position
        // as the current user before asking the activity to switch fragments.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == AppResources.id.tv_password) {
                mViewModel.setCurrentUser(position);
                getActivityViewModel(UserViewModel.class).navigate("userPassword");
            } else if (id == AppResources.id.tv_policy) {
                mViewModel.setCurrentUser(position);
                getActivityViewModel(UserViewModel.class).navigate("userPolicy");
            }
        });
        RecyclerView recyclerView = mDataBinding.recycler;
        // Adds a vertical divider between rows, drawn in the spliteSecond color.
        recyclerView.addItemDecoration(new RecyclerViewDivider(requireActivity(), androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, 12
                , ContextCompat.getColor(requireActivity(), AppResources.color.spliteSecond)));
        recyclerView.setAdapter(mAdapter);
    }

    private void addObserver() {
        // Copies each loading change into the activity's UserViewModel, whose observer in
        // UserActivity shows or dismisses the progress dialog.
        mViewModel.loading.observe(getViewLifecycleOwner(), isLoading -> {
            getActivityViewModel(UserViewModel.class).loading.setValue(isLoading);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        String type = viewEvent.getType();
        // A queryException event opens a dialog offering exit or retry. The event is passed to the
        // base class in every case.
        if ("queryException".equals(type)) {
            showExceptionDialog();
        }
        return super.showView(viewEvent);
    }

    private void showExceptionDialog() {
        // Exit closes the activity, and refresh repeats the load with loadData(true), the same
        // call the title-bar refresh uses.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(true);
            }
        });
    }
}
