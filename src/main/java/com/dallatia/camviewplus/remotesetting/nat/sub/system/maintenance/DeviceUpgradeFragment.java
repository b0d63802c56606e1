/*
 * Shows the device upgrade settings list and the dialogs of the upgrade flow, all driven by
 * LiveData exposed by DeviceUpgradeViewModel. registerUIChangeLiveDataCallBack builds the
 * RecyclerView adapter from the view model's current list and then subscribes to its LiveData.
 * Each new list replaces the adapter data, and every switch or edit item's value is fed back to
 * the view model by item id. Toolbar buttons refresh, save or go back. Back presses arrive from
 * the host activity through the BackListener registered in onAttach, and every exit path asks to
 * save first if the view model reports changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.dialog.UpgradeDialog;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentDeviceUpgradeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;

import log.Logger;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

import java.util.List;

public class DeviceUpgradeFragment extends BaseRemoteSettingFragment<FragmentDeviceUpgradeBinding, DeviceUpgradeViewModel> implements BackListener  {

    private static final String TAG = "DeviceUpgradeFragment";
    /**
     * Host reference held only between onAttach and onDetach.
     */
    private DeviceUpgradeActivity mDeviceUpgradeActivity;
    private RemoteSettingMultiAdapter mDeviceUpgradeAdapter;
    /**
     * Created lazily by showUpgradingDialog, reused for later show/hide signals, and released in
     * onDestroy.
     */
    public UpgradeDialog mUpgradeDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_device_upgrade;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(),mDataBinding.deviceUpgradeIvBack);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be DeviceUpgradeActivity; any other host throws
        // ClassCastException here.
        mDeviceUpgradeActivity = (DeviceUpgradeActivity) context;
        mDeviceUpgradeActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters first so the activity stops forwarding back presses to a detached fragment,
        // then drops the reference.
        mDeviceUpgradeActivity.setFragmentBackListener(null);
        mDeviceUpgradeActivity = null;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mViewModel.setActivityContext(requireActivity());
    }

    @Override
    public DeviceUpgradeViewModel getViewModel() {
        return getFragmentViewModel(DeviceUpgradeViewModel.class);
    }

    /**
     * With unsaved changes, the user is offered save or discard; otherwise the activity closes
     * immediately.
     */
    private void checkDataChangedGoBack(){
        if(mViewModel.checkDataChanged()){
            showTipsDialog();
        }else {
            requireActivity().finish();
        }
    }

    /**
     * Every observer is tied to the view lifecycle, so all of them are removed when the fragment's
     * view is destroyed.
     */
    private void initUiObserver(){
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isException -> {
            if(isException) showQueryExceptionTipsDialog();
        });

        mViewModel.getDeviceUpgradeParamData().observe(getViewLifecycleOwner(), deviceUpgradeParam -> {
            if(mDeviceUpgradeAdapter != null){
                // RecyclerView throws if its data is changed while it is computing a layout, so in
                // that case the update is posted to run after the layout pass.
                if(mDataBinding.deviceUpgradeRv.isComputingLayout()) {
                    mDataBinding.deviceUpgradeRv.post(()-> mDeviceUpgradeAdapter.setNewData(deviceUpgradeParam));
                } else {
                    mDeviceUpgradeAdapter.setNewData(deviceUpgradeParam);
                }

                // Each item's own value LiveData is observed so that edits made in the list reach
                // the view model keyed by the item's id. Items that are neither SwitchItem nor
                // EditTextItem are not observed.
                for (MultiItemEntity item : deviceUpgradeParam) {
                    if(item instanceof SwitchItem){
                        ((SwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> mViewModel.updateSwitchItem(((SwitchItem) item).getId(), aBoolean));
                    }else if(item instanceof EditTextItem){
                        ((EditTextItem)item).getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.updateEditItem(((EditTextItem) item).getId(), s));
                    }
                }
            }
        });

        mViewModel.getShowCheckResultDialog().observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                showCheckNewVersionResultDialog();
            }
        });

        mViewModel.getShowUpgradeDialog().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showInputAdministratorPassword();
            }
        });

        // The boolean is passed straight through: true shows the progress dialog and false
        // dismisses it.
        mViewModel.getShowUpgradingDialog().observe(getViewLifecycleOwner(), this::showUpgradingDialog);

        mViewModel.getUpgradeSuccess().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort(R.string.IDS_UPGRADE_SUCCESS);
                requireActivity().finish();
            }
        });

        mViewModel.getIsTimeout().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                requireActivity().finish();
            }
        });

        mViewModel.getmIsUpgradeEnvironmentVarDifferent().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showUpgradeEnvironmentVarDifferentDialog();
            }
        });
    }

    private void setUpToolBarListener(){
        mDataBinding.deviceUpgradeIvBack.setOnClickListener(view -> checkDataChangedGoBack());
        // Refresh passes true, while the retry in the query-exception dialog passes false.
        mDataBinding.deviceUpgradeIvRefresh.setOnClickListener(view -> mViewModel.queryDataRange(true));
        // The toolbar save passes false; the save prompt shown on leaving passes true.
        mDataBinding.deviceUpgradeIvSave.setOnClickListener(view -> mViewModel.saveData(false));
    }

    private void showTipsDialog(){
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // The activity is not finished here; any navigation after saving is left to the
                // view model's signals.
                mViewModel.saveData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onRefresh() {
                mViewModel.queryDataRange(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    /**
     * The decision is delegated entirely to BackNavigation.
     */
    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the view-model check, so the list is laid out even if
        // the adapter is never attached.
        mDataBinding.deviceUpgradeRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Without a view model, no adapter or observers are installed and the list stays empty.
        if (mViewModel == null) {
            Logger.e(TAG, "DeviceUpgradeViewModel is null");
            return;
        }

        // Seeded with the current value, which may be null before the first query; later lists
        // arrive through the observer in initUiObserver.
        mDeviceUpgradeAdapter = new RemoteSettingMultiAdapter(mViewModel.getDeviceUpgradeParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.deviceUpgradeRv.setAdapter(mDeviceUpgradeAdapter);
        initUiObserver();
    }

    /**
     * A message dialog whose single confirm action dismisses the dialog and closes the activity.
     */
    protected void showUpgradeNewVersionSuccessDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity(), 1);
        builder.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(R.string.IDS_UPGRADE_SUCCESS)
                .addAction(0, R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();
                                requireActivity().finish();
                            }
                        });
        builder.show();
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Upgrade leads to the administrator
     * password prompt, and Cancel only dismisses.
     */
    private void showCheckNewVersionResultDialog() {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.IDS_AUTO_UPGRADE)).setMessage(getString(R.string.IDS_CHECK_FTP_NEW_VERSION_RESULT)).setCancelable(false)
                .addAction(0, R.string.TITLE_UPGRADE, 0,
                        (dialog, which) -> {
                            dialog.dismiss();
                            showInputAdministratorPassword();
                        })
                .setLeftAction(R.string.IDS_CANCEL, 2,
                        (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Because mUpgradeDialog is non-cancelable, only a false signal or onDestroy closes it; the
     * user cannot dismiss it with back or an outside tap.
     */
    protected void showUpgradingDialog(boolean isShow) {
        if (mUpgradeDialog == null) {
            mUpgradeDialog = new UpgradeDialog(requireActivity());
            mUpgradeDialog.setCancelable(false);
        }

        if (isShow) {
            mUpgradeDialog.show();
        } else {
            mUpgradeDialog.dismiss();
        }
    }

    /**
     * The OK listener captures the builder so it can read the entered text. The text is trimmed
     * before checkPassword, so surrounding spaces are ignored, for example " 1234 " is sent as
     * "1234".
     */
    private void showInputAdministratorPassword() {
        VerifyPasswordDialogBuilder builder = new VerifyPasswordDialogBuilder(requireActivity());
        builder.setCancelable(false)
                .addAction(0, R.string.IDS_OK, 0,
                new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {

                        String password = builder.getVerifyPasswordView().getText().toString().trim();

                        mViewModel.checkPassword(password);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * A non-cancelable notice whose only action dismisses the dialog; the activity stays open.
     */
    private void showUpgradeEnvironmentVarDifferentDialog() {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireActivity(), 1);
        ((CustomDialog.MessageDialogBuilder)((CustomDialog.MessageDialogBuilder)((CustomDialog.MessageDialogBuilder)builder.setTitle(StringUtils.getString(R.string.ALERT_TITLE_NOTICE)))
                .setMessage(StringUtils.getString(R.string.IDS_UPGRADE_ERROR_MESSAGE))).setCancelable(false))
                .addAction(0, R.string.ALERT_TITLE_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its window goes away would leak that window, so it is
        // dismissed here and the field cleared.
        if (mUpgradeDialog != null) {
            if (mUpgradeDialog.isShowing()) {
                mUpgradeDialog.dismiss();
            }
            mUpgradeDialog = null;
        }
    }
}
