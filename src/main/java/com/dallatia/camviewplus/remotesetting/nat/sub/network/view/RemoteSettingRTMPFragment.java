/*
 * Shows a remote device's RTMP settings as a RecyclerView list of switch, text, spinner and
 * single-channel rows, backed by RemoteSettingRTMPViewModel. registerUIChangeLiveDataCallBack
 * creates the layout manager and adapter, then initUiObserver listens to the view model's
 * parameter list. Each published list replaces the adapter data and forwards every row's value
 * changes to the view model by item id. Toolbar buttons refresh, save or leave. Leaving, whether
 * from the toolbar or from the host's back handling through BackListener, asks to save first when
 * checkRTMPDataChanged reports edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentRemoteSettingRtmpBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SingleChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingRTMPActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingRTMPViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

public class RemoteSettingRTMPFragment extends BaseRemoteSettingFragment<FragmentRemoteSettingRtmpBinding, RemoteSettingRTMPViewModel>
        implements BackListener {
    private static final String TAG = "RemoteSettingRTMPFragment";
    /**
     * Stays null if the view model was missing when registerUIChangeLiveDataCallBack ran, which is
     * why the list observer checks it.
     */
    private RemoteSettingMultiAdapter mRTMPAdapter;
    /**
     * Host activity set in onAttach for back-press registration and cleared in onDetach.
     */
    private RemoteSettingRTMPActivity mRemoteSettingRTMPActivity;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_remote_setting_rtmp;
    }

    @Override
    public RemoteSettingRTMPViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingRTMPViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);

    }

    @Override
    public void initListener() {
        // The list itself is built in registerUIChangeLiveDataCallBack, not here.
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.networkRtmpIvBack);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        // The layout manager is set before the view model check, so the RecyclerView has one even
        // when no adapter gets attached.
        mDataBinding.rtmpRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Without a view model there is no data to show, so neither the adapter nor the observers
        // are set up.
        if (mViewModel == null) {
            AppLog.Logger.error(TAG, "RemoteSettingRTMPViewModel is null");
            return;
        }
        // The adapter starts from the current parameter list; later lists come through
        // initUiObserver.
        mRTMPAdapter = new RemoteSettingMultiAdapter(mViewModel.getRTMPParamData().getValue(), getViewLifecycleOwner());

        mDataBinding.rtmpRv.setAdapter(mRTMPAdapter);
        initUiObserver();
    }

    private void initUiObserver() {

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            // Only a true value opens the dialog; false is ignored.
            if (appear)
                showQueryExceptionTipsDialog();
        });
        mViewModel.getRTMPParamData().observe(getViewLifecycleOwner(), multiItemEntities -> {
            if (mRTMPAdapter != null) {
                // Changing the adapter during a layout pass makes RecyclerView throw, so the
                // update is posted to run after the pass.
                if (mDataBinding.rtmpRv.isComputingLayout()) {
                    mDataBinding.rtmpRv.post(() -> mRTMPAdapter.setNewData(multiItemEntities));
                } else {
                    mRTMPAdapter.setNewData(multiItemEntities);
                }

                // Rows are matched by type and report by their id. Switches send their checked
                // state, edit rows their text, spinners their checked position, and single-channel
                // rows their channels value.
                for (MultiItemEntity entity : multiItemEntities) {
                    if (entity instanceof SwitchItem) {
                        ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), isChecked -> mViewModel.updateSwitchItemValue(((SwitchItem) entity).getId(), isChecked));
                    } else if (entity instanceof EditTextItem) {
                        ((EditTextItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.updateEditItemValue(((EditTextItem) entity).getId(), value));
                    } else if (entity instanceof SpinnerItem) {
                        ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), checkedPosition -> mViewModel.updateSpinnerItem(((SpinnerItem) entity).getId(), checkedPosition));
                    } else if (entity instanceof SingleChannelItem) {
                        ((SingleChannelItem) entity).getLabelValue().observe(getViewLifecycleOwner(), channels -> mViewModel.updateSingleChannelItemValue(((SingleChannelItem) entity).getId(), channels));
                    }
                }
            }
        });


    }

    private void setUpToolBarListener() {
        mDataBinding.networkRtmpIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });

        mDataBinding.networkRtmpIvRefresh.setOnClickListener(v -> {
            // The toolbar refresh passes true; the query-exception retry passes false to the same
            // method.
            mViewModel.queryRtmpRangeData(true);
        });

        mDataBinding.networkRtmpIvSave.setOnClickListener(v -> {
            // The toolbar save passes false, while saving from the leave dialog passes true.
            mViewModel.saveRTMPData(false);
        });
    }

    private void checkDataChangedGoBack() {
        // The toolbar back button and onBackForward both take this path, so the same
        // unsaved-changes prompt applies to each.
        if (mViewModel.checkRTMPDataChanged()) {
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
                mViewModel.queryRtmpRangeData(false);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saves with true, unlike the toolbar save; onUnSave finishes the activity and
                // drops the edits.
                mViewModel.saveRTMPData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be RemoteSettingRTMPActivity; any other host throws
        // ClassCastException.
        mRemoteSettingRTMPActivity = (RemoteSettingRTMPActivity) context;
        mRemoteSettingRTMPActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering first stops the activity from calling back into a detached fragment.
        mRemoteSettingRTMPActivity.setFragmentBackListener(null);
        mRemoteSettingRTMPActivity = null;
    }


    @Override
    public boolean onInterceptBack() {
        // BackNavigation decides whether this fragment takes the back press.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
