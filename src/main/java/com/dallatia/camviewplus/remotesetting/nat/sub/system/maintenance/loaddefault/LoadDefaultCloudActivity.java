/*
 * Shows a device's load-default settings as a list, lets the user reset the device to a chosen
 * factory type after re-entering the device password, and saves the chosen reset modes and the
 * disk-format switch. The activity finds the device by the primary key in its intent, builds a
 * repository from the device's login info and gives it to the view model. Every load, reset and
 * save then runs through the view model. Its LiveData results drive a progress dialog, toasts and
 * the adapter's contents. The adapter must exist before the observers are attached, because the
 * list observer fills it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault;

import ApiModels.EmptyData;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultCloudBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonTextSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.network.dallatia.api.ApiLoginInfo;

import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoadDefaultCloudActivity extends BaseRemoteSettingActivity<RemoteSettingActivitySystemDefaultCloudBinding, LoadDefaultCloudViewModel> {

    /**
     * Device found by the intent's primary key. When no device matches, it stays null, no
     * repository is set and every view-model call does nothing.
     */
    private RSDevice rsDevice;
    /**
     * Title-bar callbacks bound through the layout. Refresh reloads with a progress dialog, and
     * save collects the current selections from the list.
     */
    private NatSettingPage mRemoteTitle = new NatSettingPage() {
        @Override
        public int getTitleName() {
            return AppResources.string.IDS_SETTINGS_SYS_LOAD_DEFAULT;
        }

        @Override
        public void onBack() {
            onBackPressed();
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData(true);
        }

        @Override
        public void onSave() {
            doSave();
        }
    };

    /**
     * Holds the rows shown in the list. doSave reads them back, and the child-click handler
     * indexes into them by position.
     */
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    protected Class<LoadDefaultCloudViewModel> getModelClass() {
        return LoadDefaultCloudViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before addObserver, because the list observer writes into mAdapter.
        initView();

        // The key falls back to -1 when the extra is missing.
        long deviceId = this.getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceId);
        // If either the device or its login info is null, the repository is never set, so loading,
        // resetting and saving all silently do nothing.
        if (rsDevice != null) {
            ApiLoginInfo apiLoginInfo = rsDevice.getApiLoginInfo();
            if (apiLoginInfo != null) {
                mViewModel.setRepository(new LoadDefaultCloudRepository(this, apiLoginInfo));
            }
        }

        // Runs before the observers are attached. LiveData hands its latest value to a new
        // observer, so a result set in the meantime is still delivered once the activity is
        // active.
        mViewModel.loadData(false);

        addObserver();
    }

    private void addObserver() {
        mViewModel.getLoadDefaultLiveData().observe(this, new Observer<OperationResult<List<MultiItemEntity>>>() {
            @Override
            public void onChanged(OperationResult<List<MultiItemEntity>> listDataResult) {
                // An unfinished result means work is in progress, so the progress dialog is shown.
                // A finished result hides it before success or failure is handled.
                if (listDataResult.isFinished()) {
                    dismissProgressDialog();
                    if (listDataResult.isSucceeded()) {
                        mAdapter.replaceData(listDataResult.getData());
                    } else {
                        // On a failed load the user can leave the screen or retry, and a retry
                        // shows the progress dialog.
                        RemoteSettingDialogs.showQueryExceptionTipsDialog(LoadDefaultCloudActivity.this, new RemoteSettingDialogs.QueryCallback() {
                            @Override
                            public void onExit() {
                                finish();
                            }

                            @Override
                            public void onRefresh() {
                                mViewModel.loadData(true);
                            }
                        });
                    }
                } else {
                    showProgressDialog();
                }
            }
        });

        mViewModel.getResetResult().observe(this, new Observer<OperationResult<EmptyData>>() {
            @Override
            public void onChanged(OperationResult<EmptyData> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(AppResources.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_SUCCESS);
                    } else {
                        ToastUtils.showShort(AppResources.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_FAILED);
                    }
                } else {
                    showProgressDialog();
                }
            }
        });

        mViewModel.getSaveResult().observe(this, new Observer<OperationResult<EmptyData>>() {
            @Override
            public void onChanged(OperationResult<EmptyData> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                    } else {
                        // A failed save shows the message carried by the result rather than a
                        // fixed string.
                        ToastUtils.showShort(result.getMessage());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });

        // Back and refresh follow the same flag, so they are enabled or disabled together.
        mViewModel.enabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mRemoteTitle.backEnable.set(aBoolean);
                mRemoteTitle.refreshEnable.set(aBoolean);
            }
        });
    }

    /**
     * factoryId is the id of the tapped button item, and the view model maps it to a factory-type
     * string, which is null when no repository is set. The dialog is made non-cancelable, so it
     * closes only through OK with a matching password or through Cancel.
     */
    private void doReset(int factoryId) {
        final String factoryType = mViewModel.getFactoryTypeById(factoryId);
        final VerifyPasswordDialogBuilder passwordDialog = new VerifyPasswordDialogBuilder(this);

        passwordDialog.setCancelable(false)
                .addAction(0, AppResources.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        Editable editable = passwordDialog.getVerifyPasswordView().getText();
                        if (editable != null) {
                            String password = editable.toString();
                            if (password.isEmpty()) {
                                ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
                            } else {
                                // The entered password is checked here against the stored device
                                // password. Only a match starts the reset and closes the dialog;
                                // otherwise it stays open for another try.
                                if (password.equals(rsDevice.getPassword())) {
                                    mViewModel.reset(factoryType, password);
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.showShort(AppResources.string.IDS_PASSWORD_ERROR);
                                }
                            }
                        } else {
                            ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
                        }
                    }
                })
                .setLeftAction(AppResources.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });

        passwordDialog.show();
    }

    /**
     * Walks every row once. Checked options in check-text groups become reset-mode strings, and
     * the switch row's value becomes the disk-format flag. Both are then handed to the view model
     * in a single save call.
     */
    private void doSave() {
        List<MultiItemEntity> list = mAdapter.getData();
        List<String> resetModeList = new ArrayList<>();
        // Stays null when the list has no SwitchItem. With several switch rows, the last one's
        // value wins.
        Boolean formatHddMode = null;
        for (MultiItemEntity itemEntity : list) {
            if (itemEntity instanceof CheckTextItem) {
                CheckTextItem checkTextItem = (CheckTextItem) itemEntity;

                BaseSettingItem<List<CheckSettingItem>> baseSettingItem = checkTextItem;
                if (baseSettingItem.getLabelValue().getValue() != null) {
                    // A group whose value list is null contributes no modes.
                    for (CheckSettingItem checkSettingItem : baseSettingItem.getLabelValue().getValue()) {
                        BaseSettingItem<Boolean> baseSettingItem1 = checkSettingItem;
                        int modeId = checkSettingItem.getId();
                        Boolean selected = baseSettingItem1.getLabelValue().getValue();
                        if (selected) {
                            // Each checked option adds its mapped mode string. For example, a
                            // group with ids 1 and 2 where only 2 is checked adds just
                            // getResetModeById(2).
                            resetModeList.add(mViewModel.getResetModeById(modeId));
                        }
                    }
                }
            } else if (itemEntity instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) itemEntity;
                BaseSettingItem<Boolean> baseSettingItem2 = switchItem;
                formatHddMode = baseSettingItem2.getLabelValue().getValue();
            }
        }

        // An empty mode list is still sent when nothing is checked.
        mViewModel.setResetMode(resetModeList, formatHddMode);
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, this.getTheme()));

        // Starts with no data. Rows arrive only when a load succeeds and replaceData runs.
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only button rows start a reset; taps on child views of other row types are
                // ignored.
                MultiItemEntity multiItemEntity = mAdapter.getData().get(position);
                if (multiItemEntity instanceof ButtonTextSettingItem) {
                    ButtonTextSettingItem buttonTextSettingItem = (ButtonTextSettingItem) multiItemEntity;

                    BaseSettingItem<String> baseSettingItem = buttonTextSettingItem;
                    // The button row's id doubles as the factory-type id passed to doReset.
                    int factoryTypeId = baseSettingItem.getId();
                    doReset(factoryTypeId);
                }
            }
        });
        mDataBinding.selectionList.setAdapter(mAdapter);
    }

    /**
     * Hooks the title callbacks and the view model into the layout bindings. Setting the lifecycle
     * owner lets bound LiveData update the views.
     */
    @Override
    protected void bindViewModel() {
        mDataBinding.setTitleVm(mRemoteTitle);
        mDataBinding.setState(mViewModel);
        mDataBinding.setLifecycleOwner(this);
        initBadge(this, mDataBinding.titleLayout.badgeView);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_activity_system_default_cloud;
    }
}
