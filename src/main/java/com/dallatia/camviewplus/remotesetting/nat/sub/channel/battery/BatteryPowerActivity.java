/*
 * Shows and edits the battery power settings of a device's channels, with the device chosen by the
 * primary key passed in the intent. The activity builds a repository for that device and hands it
 * to the view model, then starts a load. It observes the view model's setting list: it shows
 * progress, fills the adapter, and feeds each item's edits back through setItemData. It also
 * observes save results and shows toasts. Both toolbar back and system back ask the user whether
 * to save when the settings differ from the last saved state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery;

import ApiModels.EmptyData;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.ActivityChannelBatteryPowerBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

import app.statusbar.StatusBarUtil;

public class BatteryPowerActivity extends BaseRemoteSettingActivity<ActivityChannelBatteryPowerBinding, BatteryPowerViewModel> {
    private static final int REQ_CODE_COPY = 17;

    /**
     * Bound to the toolbar layout in bindViewModel, so toolbar buttons and the save button's
     * enabled state reach the view model through these callbacks.
     */
    private final NatSettingPage title = new NatSettingPage() {
        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return AppResources.string.remote_setting_battery_power_manage;
        }

        @Override
        public void onBack() {
            // Unsaved edits show the save prompt instead of closing, the same rule as
            // onBackPressed.
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }

        }

        @Override
        public void onRefresh() {
            // True makes the repository show a refresh-success toast once the reload succeeds.
            mViewModel.loadData(true);
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }
    };

    private RemoteSettingMultiAdapter adapter;

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_channel_battery_power;
    }

    @Override
    protected Class<BatteryPowerViewModel> getModelClass() {
        return BatteryPowerViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, ResourcesCompat.getDrawable(getResources(), AppResources.drawable.shape_statusbar_bg, getTheme()));
        initView();
        // Falls back to -1 when the extra is absent. The repository is installed only when a
        // device with login info is found for the key.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        if (rsDevice != null && rsDevice.getApiLoginInfo() != null) {
            mViewModel.setRepository(new BatteryPowerRepository(this, rsDevice));
        }
        // False on the first load, so no refresh toast appears.
        mViewModel.loadData(false);
        initBadge(this, mDataBinding.toolbarLayout.badgeView);
        // LiveData hands the latest value to an observer once it becomes active, so the
        // in-progress state set by loadData still reaches this observer.
        addObserver();
    }

    private void initView() {
        // Starts without data and is filled by replaceData after each successful load.
        adapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    private void addObserver() {
        // An unfinished result means a request is running and shows the progress dialog. A
        // finished one dismisses the dialog and then branches on success or failure.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // Replacing the adapter data is deferred onto the RecyclerView's message queue
                    // rather than run inside this callback.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });

                    // An empty list means no online channel survived the repository's filtering,
                    // so the screen closes after a toast.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }
                    // Each load produces new item objects, so observers are attached again to
                    // their fresh LiveData. Because an observer gets the current value on attach,
                    // each item's initial value also flows once into setItemData. The repository
                    // regenerates the list only when the channel index or power mode differs from
                    // what it holds.
                    for (BaseSettingItem<?> item : result.getData()) {
                        //noinspection unchecked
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
                } else {
                    // Load failure: exit closes the screen, and refresh reloads with the success
                    // toast.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(BatteryPowerActivity.this, new RemoteSettingDialogs.QueryCallback() {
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

        // A finished save shows a success toast or the failure message carried by the result.
        mViewModel.getSaveLiveData().observe(this, new Observer<OperationResult<EmptyData>>() {
            @Override
            public void onChanged(OperationResult<EmptyData> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(result.getMessage());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same unsaved-changes rule as the toolbar back.
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Choosing save keeps the screen open and saves. Choosing not to save closes the screen and
     * drops the edits.
     */
    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this,
                new RemoteSettingDialogs.SaveCallback() {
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

}
