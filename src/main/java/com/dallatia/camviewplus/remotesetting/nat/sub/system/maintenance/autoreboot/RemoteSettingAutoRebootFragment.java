/*
 * Edits a device's auto-reboot settings: the ViewModel's parameter list feeds an adapter of
 * spinner, switch and time rows, each row change is pushed back into the ViewModel, and the save
 * button is enabled only while the hour and minute inputs are valid. The fragment registers itself
 * as the host activity's back listener, so system back and the toolbar back button both go through
 * the unsaved-changes check. Tapping the auto-reboot view asks for the device password, checks it
 * against the locally stored encrypted password, and only on a match asks the ViewModel for an
 * auth transfer key.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAutoRebootBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.common.security.CipherProvider;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import crypto.CipherException;

public class RemoteSettingAutoRebootFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentAutoRebootBinding, RemoteSettingAutoRebootViewModel>
        implements BackListener {

    private static final String TAG = "RemoteSettingAutoRebootFragment";
    /**
     * Set in onAttach by casting the context, so this fragment can only be attached to
     * RemoteSettingAutoRebootActivity.
     */
    private RemoteSettingAutoRebootActivity mAutoRebootActivity;
    /**
     * Created in registerUIChangeLiveDataCallBack from the parameter list's value at that moment,
     * and refreshed later through the observer in initUiObserver.
     */
    private RemoteSettingMultiAdapter mAutoRebootAdapter;

    /**
     * Tags passed to updateEditTimeItemValue to say which half of the time row changed.
     */
    public final static String ITEM_TYPE_TIME_HOUR = "Hour";
    public final static String ITEM_TYPE_TIME_MINUTE = "Minute";
    /**
     * Exclusive upper bounds, so an hour is accepted for 0 to 23 and a minute for 0 to 59. For
     * example, an hour of "24" disables save and "23" is allowed.
     */
    private static final int TIME_HOUR_MAX = 24;
    private static final int TIME_MINUTE_MAX = 60;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAutoRebootActivity = (RemoteSettingAutoRebootActivity) context;
        mAutoRebootActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener means back presses that reach the activity after detach do
        // nothing, and the detached fragment is not called.
        mAutoRebootActivity.setFragmentBackListener(null);
        mAutoRebootActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_auto_reboot;
    }

    @Override
    public RemoteSettingAutoRebootViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingAutoRebootViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.autoRebootIvBack);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    private void setUpToolBarListener() {
        mDataBinding.autoRebootIvBack.setOnClickListener(view -> checkDataChangedGoBack());
        // The toolbar save passes false, while the save prompt on leaving passes true.
        mDataBinding.autoRebootIvSave.setOnClickListener(view -> mViewModel.saveAutoRebootData(false));
        // The refresh button passes true, while the retry in the query-exception dialog passes
        // false.
        mDataBinding.autoRebootIvRefresh.setOnClickListener(view -> mViewModel.queryAutoRebootRangeData(true));
        mDataBinding.autoReboot.setOnClickListener(view -> showEditPasswordDialog());
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // A true value shows the no-device-support toast and closes the activity.
        mViewModel.getSupportAutoRebootDevice().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        // The layout manager is set before the null check, so the list has one even when the
        // method returns early.
        mDataBinding.autoRebootRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            AppLog.Logger.log(TAG, "RemoteSettingAutoRebootViewModel is null");
            return;
        }
        mAutoRebootAdapter = new RemoteSettingMultiAdapter(mViewModel.getAutoRebootParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.autoRebootRv.setAdapter(mAutoRebootAdapter);
        // Observers are wired only after the adapter exists, because the parameter observer writes
        // into it.
        initUiObserver();
    }

    private void checkDataChangedGoBack() {
        // Unsaved edits bring up the save prompt instead of closing the screen.
        if (mViewModel.checkAutoRebootDataChanged()) {
            // 是否退出前保存配置信息
            showSaveTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initUiObserver() {
        mViewModel.getSaveEnable().observe(getViewLifecycleOwner(), enable -> mDataBinding.autoRebootIvSave.setEnabled(enable));
        // Success closes the screen, and failure leaves it open so the user can try again.
        mViewModel.getRebootDeviceSuccess().observe(getViewLifecycleOwner(), success -> {
            if (success) {
                ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_REBOOT_SUCCESS);
                requireActivity().finish();
            } else {
                ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_REBOOT_FAILED);
            }
        });
        mViewModel.getAutoRebootParamData().observe(getViewLifecycleOwner(), baseItemInfoList -> {
            if (mAutoRebootAdapter != null) {
                // RecyclerView throws if its adapter data changes during a layout pass, so in that
                // case the update is posted to run afterwards.
                if (mDataBinding.autoRebootRv.isComputingLayout()) {
                    mDataBinding.autoRebootRv.post(() -> {
                        mAutoRebootAdapter.setNewData(baseItemInfoList);
                    });
                } else {
                    mAutoRebootAdapter.setNewData(baseItemInfoList);
                }
                // Each row's own LiveData is observed, and the row's label text picks which
                // ViewModel entry gets the change.
                for (MultiItemEntity multiItemEntity : baseItemInfoList) {
                    if (multiItemEntity instanceof SpinnerItem) {
                        ((SpinnerItem) multiItemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                            String labelText = ((SpinnerItem) multiItemEntity).getLabelText();
                            // Labels are compared with localized string resources, and a spinner
                            // whose label matches none of them is ignored.
                            if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD, position);
                            } else if (labelText.equals(getString(R.string.IDS_WEEK))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_WEEK, position);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH, position);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_INTERVAL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_SYS_MAINTENANCE_INTERVAL, position);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIME))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIME, position);
                            }
                        });
                    } else if (multiItemEntity instanceof SwitchItem) {
                        ((SwitchItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                            if (((SwitchItem) multiItemEntity).getLabelText().equals(getString(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT, aBoolean);
                            }
                        });
                    } else if (multiItemEntity instanceof EditTimeItem) {
                        ((EditTimeItem) multiItemEntity).getEditHourValue().observe(getViewLifecycleOwner(), hour -> {
                            // An empty or out-of-range hour disables save and is not forwarded. A
                            // valid hour is forwarded, and save is enabled only if the paired
                            // minute is also valid. For example, hour "7" with minute "" stores
                            // the hour but leaves save disabled.
                            if (TextUtils.isEmpty(hour)) {
                                mViewModel.getSaveEnable().setValue(false);
                            } else {
                                if (Integer.parseInt(hour.trim()) >= TIME_HOUR_MAX) {
                                    mViewModel.getSaveEnable().setValue(false);
                                } else {
                                    mViewModel.getSaveEnable().setValue(isValidTime(((EditTimeItem) multiItemEntity).getEditMinuteValue().getValue(), TIME_MINUTE_MAX));
                                    mViewModel.updateEditTimeItemValue(R.string.IDS_TIME, ITEM_TYPE_TIME_HOUR, hour);
                                }
                            }
                        });
                        ((EditTimeItem) multiItemEntity).getEditMinuteValue().observe(getViewLifecycleOwner(), minute -> {
                            // The minute check mirrors the hour check against TIME_MINUTE_MAX. For
                            // example, minute "60" disables save and is not forwarded, and minute
                            // "30" with hour "23" enables save.
                            if (TextUtils.isEmpty(minute)) {
                                mViewModel.getSaveEnable().setValue(false);
                            } else {
                                if (Integer.parseInt(minute.trim()) >= TIME_MINUTE_MAX) {
                                    mViewModel.getSaveEnable().setValue(false);
                                } else {
                                    mViewModel.getSaveEnable().setValue(isValidTime(((EditTimeItem) multiItemEntity).getEditHourValue().getValue(), TIME_HOUR_MAX));
                                    mViewModel.updateEditTimeItemValue(R.string.IDS_TIME, ITEM_TYPE_TIME_MINUTE, minute);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Trims before parsing, so " 5" with max 60 gives true, and an empty or null value gives
     * false.
     */
    private boolean isValidTime(String value, int max) {
        return !TextUtils.isEmpty(value) && Integer.parseInt(value.trim()) < max;
    }

    private void showEditPasswordDialog() {
        VerifyPasswordDialogBuilder builder = new VerifyPasswordDialogBuilder(requireActivity());
        builder.setCancelable(false)
                .addAction(0, R.string.IDS_OK, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int action) {
                                // The input is trimmed, so leading or trailing spaces do not count
                                // toward the match.
                                String verifyPassword = builder.getVerifyPasswordView().getText().toString().trim();
                                // There are three outcomes: empty input shows a prompt to fill it
                                // in, a matching password requests the key, and a wrong one shows
                                // an error. The dialog is dismissed after any of them, so a retry
                                // means tapping again.
                                if (TextUtils.isEmpty(verifyPassword)) {
                                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP);
                                } else if (verifyPassword(verifyPassword)) {
                                    // 密码正确, 则获取 key
                                    mViewModel.getAuthTransKey(verifyPassword);
                                } else {
                                    ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
                                }
                                dialog.dismiss();
                            }
                        }
                ).setLeftAction(R.string.IDS_CANCEL, 2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int action) {
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the screen, and refresh re-runs the range query with false.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryAutoRebootRangeData(false);
            }
        });
    }

    private void showSaveTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveAutoRebootData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    private boolean verifyPassword(String verifyPassword) {
        // With no device loaded there is nothing to compare against, so verification fails.
        if (mRsDevice == null) {
            return false;
        }
        // Stays empty when the device has no encrypted password or decryption throws, and the
        // empty check below then fails verification.
        String realPasswd = "";
        try {
            if (!TextUtils.isEmpty(mRsDevice.getModel().getEncryptedPassword())) {
                realPasswd = CipherProvider.getCipher(DallaTiaApplication.getInstance()).decrypt(mRsDevice.getModel().getEncryptedPassword());
            }
        } catch (CipherException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(realPasswd)) {
            return false;
        }
        // This is an exact, case-sensitive comparison of the trimmed input with the decrypted
        // password.
        return verifyPassword.equals(realPasswd);
    }
}
