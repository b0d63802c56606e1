/*
 * Shows the LED status settings as a vertical list fed by the view model's LiveData, and routes
 * the toolbar's back, refresh and save buttons to it. While attached, the fragment is the
 * activity's back listener, so hardware and toolbar back both go through an unsaved-changes check.
 * That check either finishes the activity or asks whether to save. Each newly posted list is
 * handed to the adapter, and the enable switch's edits are pushed back to the view model. A query
 * failure flag opens a dialog offering exit or retry.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentLedStatusBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import AppLog.Logger;

public class LedStatusFragment extends BaseRemoteSettingFragment<FragmentLedStatusBinding, LedStatusViewModel> implements BackListener {

    private static final String TAG = "LedStatusFragment";

    private LedStatusActivity mLedStatusActivity;
    private RemoteSettingMultiAdapter mLedStatusAdapter;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public LedStatusViewModel getViewModel() {
        return getFragmentViewModel(LedStatusViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_led_status;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        mDataBinding.ledStatusRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The layout manager is set before this check; without a view model no adapter or
        // observers are set up.
        if (mViewModel == null) {
            Logger.error(TAG,"LedStatusViewModel is null");
            return;
        }
        // Starts from the LiveData's current value, which is null until the first list is posted;
        // later lists reach the adapter through the observer in initUiObserver.
        mLedStatusAdapter = new RemoteSettingMultiAdapter(mViewModel.getLedStatusParamData().getValue(),getViewLifecycleOwner());
        mDataBinding.ledStatusRv.setAdapter(mLedStatusAdapter);
        initUiObserver();
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.ledStatusIvBack);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be LedStatusActivity; any other host throws
        // ClassCastException here.
        mLedStatusActivity = (LedStatusActivity) context;
        mLedStatusActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops the activity from calling back into a fragment that is no
        // longer attached.
        mLedStatusActivity.setFragmentBackListener(null);
        mLedStatusActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    private void initUiObserver() {
        mViewModel.getLedStatusParamData().observe(getViewLifecycleOwner(), multiItemEntities -> {

            if (mLedStatusAdapter != null) {
                // RecyclerView throws if its adapter data changes during a layout pass, so the
                // update is posted to run after it.
                if (mDataBinding.ledStatusRv.isComputingLayout()) {
                    mDataBinding.ledStatusRv.post(() -> mLedStatusAdapter.setNewData(multiItemEntities));
                } else {
                    mLedStatusAdapter.setNewData(multiItemEntities);
                }
                // The observer fires at once with the item's current value. Example: initView sets
                // the switch to true, the observer reports true, and updateSwitchItemValue returns
                // early because the value is unchanged, so no new list is posted.
                for (MultiItemEntity entity : multiItemEntities) {
                    if (entity instanceof SwitchItem) {
                        ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                            // Items are matched by their label text, not by id, so only the switch
                            // labelled with the enable string forwards its value.
                            if (((SwitchItem) entity).getLabelText().equals(getString(R.string.IDS_ENABLE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE, value);
                            }
                        });
                    }
                }
            }
        });
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });
    }


    private void setUpToolBarListener() {
        mDataBinding.ledStatusIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        // Refresh passes true, so failures are reported through refreshEvent instead of opening
        // the exception dialog; save passes false, so it does not exit after success.
        mDataBinding.ledStatusIvRefresh.setOnClickListener(v -> mViewModel.queryPageData(true));
        mDataBinding.ledStatusIvSave.setOnClickListener(v -> mViewModel.saveLedStatusData(false));
    }

    private void checkDataChangedGoBack() {
        // True when the edited data differs from the last loaded or saved copy.
        if (mViewModel.checkLedStatusDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retries as a first load, so another failure opens this dialog again.
                mViewModel.queryPageData(false);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Passes true, which the view model posts to clickBackDialogSave once the save
                // succeeds.
                mViewModel.saveLedStatusData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }
}
