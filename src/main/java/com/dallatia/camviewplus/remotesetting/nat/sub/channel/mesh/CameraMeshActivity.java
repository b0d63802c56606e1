/*
 * Drives a remote settings screen for one device, found by the primary key passed in the launching
 * intent. onCreate builds a CameraMeshRepository, starts a load and then registers observers. The
 * observers render the loaded setting items into a multi-type adapter and send each item's edited
 * value back to the view model. They also report save progress and open a Wi-Fi list screen when a
 * scan succeeds; the SSID that screen returns comes back through onActivityResult. Leaving by the
 * toolbar or by system back first checks for unsaved edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.mesh;

import ApiModels.EmptyData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.ActivityCameraMeshBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWifiListActivity;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;

public class CameraMeshActivity extends BaseRemoteSettingActivity<ActivityCameraMeshBinding, CameraMeshViewModel> {

    private RemoteSettingMultiAdapter adapter;
    /**
     * Toolbar model bound into the layout: the save button follows the view model's saveEnable,
     * and toolbar back applies the same unsaved-change check as onBackPressed.
     */
    private final NatSettingPage title = new NatSettingPage() {
        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.remote_setting_ipc_mesh;
        }

        @Override
        public void onBack() {
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData(true);
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }
    };

    /**
     * Request code matched in onActivityResult to recognise the Wi-Fi list result.
     */
    private static final int REQUEST_MESH_GET_WIFI = 1;

    private void addObserver() {
        // Each emission is an OperationResult. While it is unfinished a progress dialog shows;
        // once finished the dialog is dismissed and the list is either rendered or a retry/exit
        // dialog is offered.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // The list swap runs later on the UI thread through the RecyclerView's queue;
                    // the mesh note is visible only while the repository reports mesh mode.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                            int visibility = mViewModel.getRepository().isMeshMode() ? View.VISIBLE : View.GONE;
                            mDataBinding.tvMeshNote.setVisibility(visibility);
                        }
                    });
                    // An empty item list is treated as the device not supporting this page, so the
                    // screen shows a toast and closes.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                    } else {
                        // Wires every item back to the view model by id: spinner items report
                        // their checked index, and all other items report their label value.
                        for (BaseSettingItem<?> item : result.getData()) {
                            if (item instanceof SpinnerItem) {
                                ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer integer) {
                                        mViewModel.setItemData(item.getId(), integer);

                                    }
                                });
                            } else {
                                item.getLabelValue().observe(this, o -> mViewModel.setItemData(item.getId(), o));
                            }
                        }
                    }
                } else {
                    // A failed load offers two choices: exit the screen, or force a reload with
                    // isRefresh true.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(this, new RemoteSettingDialogs.QueryCallback() {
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
        });
        // Save results follow the same progress pattern; a failure toasts the message carried by
        // the result.
        mViewModel.getSaveLiveData().observe(this, new Observer<OperationResult<EmptyData>>() {
            @Override
            public void onChanged(OperationResult<EmptyData> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(result.getMessage());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
        // When the repository signals a successful scan, the current WirelessInfo is passed under
        // "wireless_info" to the Wi-Fi list screen, whose pick returns through
        // REQUEST_MESH_GET_WIFI.
        mViewModel.getRepository().getScanWifiListSuccessfully().observe(this, scan -> {
            if (scan) {
                WirelessInfo wirelessInfo = mViewModel.getRepository().getWirelessInfo();
                Intent intent = new Intent(this, RemoteSettingWifiListActivity.class);
                intent.putExtra("wireless_info", wirelessInfo);
                startActivityForResult(intent, REQUEST_MESH_GET_WIFI);
            }
        });

        // Null loading events are ignored, so no empty loading dialog is shown.
        mViewModel.getRepository().getLoadingEvent().observe(this, loading -> {
            if (loading != null) {
                showLoadingDialog(loading);
            }
        });
    }

    private void initView() {
        // The adapter starts with no data; the settingList observer fills it.
        adapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Choosing save only starts a save and keeps the screen open; choosing not to save closes it
     * and drops the edits.
     */
    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this, new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        // Setting the lifecycle owner lets LiveData bound in the layout, such as saveEnable,
        // update the views.
        mDataBinding.setLifecycleOwner(CameraMeshActivity.this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_camera_mesh;
    }

    @Override
    protected Class<CameraMeshViewModel> getModelClass() {
        return CameraMeshViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the settings unchanged.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        switch (requestCode) {
            case REQUEST_MESH_GET_WIFI: {
                // The picked SSID is read from the "ssid" extra; the view model stores it and
                // republishes the whole item list.
                String ssid = data.getStringExtra("ssid");
                mViewModel.updateSsid(ssid);
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same unsaved-change check as the toolbar back button, so both exits behave alike.
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.shape_statusbar_bg, getTheme()));
        initView();
        // The key falls back to -1 when the extra is absent; a repository is set only if a device
        // is found and it has login info.
        long deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        if (device != null && device.getApiLoginInfo() != null) {
            mViewModel.setRepository(new CameraMeshRepository(this, device));
        }
        // Loading starts before the observers are attached; LiveData delivers its latest value to
        // an observer when it is added, so the first result is not lost.
        mViewModel.loadData(false);
        initBadge(this, mDataBinding.toolbarLayout.badgeView);
        addObserver();
    }
}
