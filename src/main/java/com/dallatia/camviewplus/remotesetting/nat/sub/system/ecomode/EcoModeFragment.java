/*
 * Shows the eco-mode switch list and keeps it in sync with EcoModeViewModel. On attach it
 * registers itself as the host activity's back listener. Back and the toolbar back button both ask
 * the view model whether there are unsaved edits, then either offer to save or finish the
 * activity. registerUIChangeLiveDataCallBack builds the adapter and then initUiObserver, which
 * reloads the list on every published item list and adds a per-switch observer that writes changes
 * back into the view model. Turning eco mode on after the initial load needs a confirmation that
 * saves at once; cancelling turns the switch back off.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentEcoModeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import applog.Logger;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.List;

public class EcoModeFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentEcoModeBinding, EcoModeViewModel> implements BackListener {
    private static final String TAG = "EcoModeFragment";
    private RemoteSettingMultiAdapter mEcoModeAdapter;
    private EcoModeActivity mEcoModeActivity;

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_fragment_eco_mode;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.ecoModeIvBack);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is EcoModeActivity; any other host throws ClassCastException
        // here.
        mEcoModeActivity = ((EcoModeActivity) context);
        mEcoModeActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops the activity from calling back into a fragment that is no
        // longer attached.
        mEcoModeActivity.setFragmentBackListener(null);
        mEcoModeActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the RecyclerView has one even when
        // the view model is missing.
        mDataBinding.remoteSettingEcoModeRv.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        if (null == mViewModel) {
            Logger.error(TAG, "EcoModeViewModel is null");
            return;
        }
        // The adapter is seeded with the current list value, which may still be null before the
        // first query finishes.
        mEcoModeAdapter = new RemoteSettingMultiAdapter(mViewModel.getEcoModeParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.remoteSettingEcoModeRv.setAdapter(mEcoModeAdapter);

        initUiObserver();
    }

    private void checkDataChangedGoBack() {
        if (mViewModel.checkEcoModeDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initUiObserver() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                showQueryExceptionTipsDialog();
            }
        });

        // Data and View linked action!
        mViewModel.getEcoModeParamData().observe(getViewLifecycleOwner(), items -> {
            if (mEcoModeAdapter == null) {
                return;
            }
            // Replacing adapter data during a layout pass is not allowed. Posting the update runs
            // it after the current layout completes.
            if (mDataBinding.remoteSettingEcoModeRv.isComputingLayout()) {
                mDataBinding.remoteSettingEcoModeRv.post(() -> mEcoModeAdapter.setNewData(items));
            } else {
                mEcoModeAdapter.setNewData(items);
            }

            // Each published list holds new SwitchItem objects, so observers are attached again
            // each time, bound to the view lifecycle.
            for (MultiItemEntity item : items) {
                if (item instanceof SwitchItem) {
                    ((SwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(), open -> {
                        SwitchItem switchItem = (SwitchItem) item;
                        if (switchItem.getId() == EcoModeViewModel.ItemIds.ECO_ENABLE) {
                            // LiveData calls a new observer at once with the current value. While
                            // isInitData is true, that first value is applied without a dialog and
                            // the flag is cleared. Turning the switch off never asks. Example:
                            // loaded as true gives an immediate true with the flag set, so it is
                            // written silently. A later user toggle to true opens the dialog.
                            if (mViewModel.isInitData() || !open) {
                                mViewModel.updateSwitchItemValue(switchItem.getId(), open);
                                mViewModel.setInitData(false);
                            } else {
                                showNoteDialog(switchItem, open);
                            }
                        } else {
                            mViewModel.updateSwitchItemValue(switchItem.getId(), open);
                        }
                    });
                }
            }
        });
    }

    @Override
    public EcoModeViewModel getViewModel() {
        return getFragmentViewModel(EcoModeViewModel.class);
    }

    private void setUpToolBarListener() {
        mDataBinding.ecoModeIvBack.setOnClickListener(view -> checkDataChangedGoBack());
        // Refresh passes true so failures are reported through refreshEvent instead of the
        // exception dialog.
        mDataBinding.ecoModeIvRefresh.setOnClickListener(view -> mViewModel.queryEcoModeRangeData(true));
        // False means a successful save does not ask for the screen to exit.
        mDataBinding.ecoModeIvSave.setOnClickListener(view -> mViewModel.saveEcoModeData(false));
    }

    private void showNoteDialog(SwitchItem switchItem, boolean open) {
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(requireActivity());
        messageDialogBuilder.setMessage(AppResources.string.IDS_SETTINGS_SYS_ECO_MODE_TIPS)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // Confirming writes the new value into primaryData and saves right away,
                        // without exiting.
                        mViewModel.updateSwitchItemValue(switchItem.getId(), open);
                        mViewModel.saveEcoModeData(false);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // Setting false fires the switch observer again with open false, which
                        // takes the silent path and writes false into primaryData.
                        switchItem.getLabelValue().setValue(false);
                        mEcoModeAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
        messageDialogBuilder.show();
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // The retry uses the non-refresh path, so a repeated failure shows this dialog
                // again.
                mViewModel.queryEcoModeRangeData(false);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // True is forwarded through clickBackDialogSave when the save succeeds.
                mViewModel.saveEcoModeData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }
}
