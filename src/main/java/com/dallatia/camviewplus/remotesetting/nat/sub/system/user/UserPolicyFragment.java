/*
 * Shows a user's policy settings as a list and turns every edit into a call on
 * UserPolicyViewModel. On view creation it gives the page model the repository of the
 * activity-scoped UserViewModel, builds the adapter and then observes the item list. Each new list
 * goes to the adapter and triggers observer registration on the check and channel items, whose
 * value changes become updateEnable or updateChannelEnable calls. The page model's dataChanged is
 * forwarded to UserViewModel. System back and toolbar back both end in handleOnBack, which shows a
 * save prompt when there are unsaved changes before returning to the user list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.PolicySettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;

import java.util.List;

import app.statusbar.StatusBarUtil;

public class UserPolicyFragment extends BaseLifecycleFragment<UserPolicyFragmentBinding, UserPolicyViewModel> {
    private static final String TAG = "UserPolicyFragment";
    /**
     * Created in initRecycler during onViewCreated; showView still checks it for null because a
     * view event can arrive while it is unset.
     */
    private PolicySettingMultiAdapter mAdapter;

    @Override
    protected Class<UserPolicyViewModel> getModelClass() {
        return UserPolicyViewModel.class;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Runs from initData each time the item list emits. LiveData replays the current value to a
     * new active observer, so the model receives each item's existing value as well as later
     * changes.
     */
    private void addObserver(){
        List<CheckSettingItem> items = mViewModel.getSettingCheckItems();
        for (CheckSettingItem item : items){
            // A check item's label value is its enable flag, reported under the item's own id.
            item.getLabelValue().observe(getViewLifecycleOwner(), b ->{
                int type = item.getId();
                mViewModel.updateEnable(type, b);
            });
        }
        List<PolicyChannelItem> policyChannelItems = mViewModel.getSettingPolicyItems();
        for (PolicyChannelItem item : policyChannelItems){
            // A channel item reports two things under the same id: its selected flag goes to
            // updateEnable and its label value to updateChannelEnable.
            item.getSelected().observe(getViewLifecycleOwner(), selected -> {
                int type = item.getId();
                mViewModel.updateEnable(type, selected);
            });
            item.getLabelValue().observe(getViewLifecycleOwner(), value ->{
                int type = item.getId();
                mViewModel.updateChannelEnable(type, value);
            });
        }
        // Copies the page's change flag into the activity-scoped model so the hosting screen can
        // see that this page has edits.
        mViewModel.dataChanged.observe(getViewLifecycleOwner(), b ->
                getActivityViewModel(UserViewModel.class).dataChanged.setValue(b));
    }

    /**
     * 返回键监听
     */
    private void addBackPressCallback() {
        // The callback is bound to the view lifecycle, so it is removed with the view; it is
        // created enabled, so it takes every back press while the view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackRequested(UserPolicyFragment.this);
                    }
                });
    }

    /**
     * Shared entry point for the system back callback and the toolbar's onBack, so both follow the
     * same save-or-leave path.
     */
    static void onBackRequested(UserPolicyFragment fragment) {
        fragment.handleOnBack();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * With pending changes the save prompt decides. Choosing save calls mViewModel.onSave and does
     * not navigate from here; choosing not to save drops the edits by going to "userList". Without
     * changes the fragment navigates at once.
     */
    private void handleOnBack() {
        if(mViewModel.isDataChanged()){
            RemoteSettingDialogs.showSaveTipsDialog(getActivity(), new RemoteSettingDialogs.SaveCallback() {
                @Override
                public void onSave() {
                    mViewModel.onSave();
                }

                @Override
                public void onUnSave() {
                    getActivityViewModel(UserViewModel.class).navigate("userList");
                }
            });
        }else {
            getActivityViewModel(UserViewModel.class).navigate("userList");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.toolbar.toolbarLayout);
        UserViewModel viewModel0 = getActivityViewModel(UserViewModel.class);
        // The repository is set before initData, so it is in place when the item list is first
        // observed.
        mViewModel.setRepository(viewModel0.getUserRepository());
        // Must run before initData, because the list observer calls mAdapter.setNewData.
        initRecycler();
        initData();
        addBackPressCallback();
    }

    private void initData(){
        mViewModel.getItemList().observe(getViewLifecycleOwner(), list -> {
            mAdapter.setNewData(list);
            addObserver();
        });
    }

    private void initRecycler(){
        // Starts with null data; rows arrive through setNewData once the item list emits. The view
        // lifecycle owner is passed so the adapter's rows can observe item values.
        mAdapter = new PolicySettingMultiAdapter(null, getViewLifecycleOwner());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the cb_select child is handled, and the cast assumes the row at that position
            // holds a PolicyChannelItem.
            if(view.getId() == AppResources.id.cb_select){
                PolicyChannelItem item = (PolicyChannelItem)adapter.getData().get(position);
                // A null selected value is skipped, so the toggle never unboxes null.
                if(item != null && item.getSelected().getValue() != null){
                    // Flips the flag, e.g. true to false, then reports the new value; the selected
                    // observer registered in addObserver also receives this change.
                    item.getSelected().setValue(!item.getSelected().getValue());
                    mViewModel.updateEnable(item.getId(), item.getSelected().getValue());
                }
            }
        });
        mDataBinding.policyRecycler.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        mDataBinding.policyRecycler.setAdapter(mAdapter);
    }

    @Override
    protected boolean showView(ViewEvent event) {
        String type = event.getType();
        if ("updateList".equals(type)) {
            // Redraws every row, because item values may have changed without the list being
            // replaced.
            if(mAdapter != null) mAdapter.notifyDataSetChanged();
        } else if ("queryException".equals(type)) {
            showExceptionDialog();
        }
        // The base class still gets every event after the local handling.
        return super.showView(event);
    }

    /**
     * Exit closes the whole activity; refresh reloads through loadData(true), the same call the
     * toolbar refresh makes.
     */
    private void showExceptionDialog(){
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

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_fragment_user_policy;
    }

    @Override
    public void bindViewModel() {
        // Attaches the badge to the toolbar's back icon.
        initBadge(getActivity(), mDataBinding.toolbar.backIcon);
        // Page object for the included toolbar: it supplies the title string and routes back,
        // refresh and save to the same paths as the rest of the fragment.
        NatSettingPage title = new NatSettingPage() {
            @Override
            public int getTitleName() {
                return AppResources.string.IDS_SETTINGS_SYS_USER_POLICY;
            }

            @Override
            public void onBack() {
                onBackRequested(UserPolicyFragment.this);
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(true);
            }

            @Override
            public void onSave() {
                // Runs the default NatSettingPage save before the model saves.
                super.onSave();
                mViewModel.onSave();
            }
        };

        // Setting the title reaches the toolbar on the binding's next pass through setTitleVm.
        mDataBinding.setTitle(title);
        mDataBinding.setViewModel(mViewModel);
    }
}
