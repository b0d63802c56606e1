/*
 * Shows a device's audio settings as a list and lets the user edit, save, refresh and copy them to
 * other channels. onCreate finds the device from the "DevicePrimaryKey" extra, gives the view
 * model an AudioSettingRepository and starts the first load. addObserver turns each load result
 * into adapter rows and wires each row's LiveData back to the view model's setItemData. The title
 * bar from bindViewModel drives back, refresh and save, while switchPage and onActivityResult make
 * the round trip to ParameterCopyActivity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.DeviceAudioSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;
import app.statusbar.StatusBarUtil;

import java.util.ArrayList;

public class DeviceAudioSettingActivity extends BaseRemoteSettingActivity<DeviceAudioSettingActivityBinding, DeviceAudioSettingViewModel> {

    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * ParameterCopyActivity.
     */
    private static final int REQ_CODE_COPY = 1;

    private AlarmSettingMultiAdapter adapter;
    /**
     * Set in onCreate only when the device and its login info are found; switchPage and
     * onActivityResult read the current and copyable channels from it.
     */
    private AudioSettingRepository repository;


    /**
     * Registers the two view-model observers; an unfinished result shows the progress dialog and a
     * finished one dismisses it before its outcome is handled.
     */
    private void addObserver() {
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // The adapter update is posted to the RecyclerView's queue, so it runs after
                    // the rest of this callback has finished.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });

                    // An empty list means the device offers no audio settings, so the page shows a
                    // notice and closes instead of staying empty.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }

                    // Each row kind reports edits through its own LiveData: spinners through the
                    // checked position, skip rows through clicks, all others through the label
                    // value. A row that already holds a value delivers it to its new observer
                    // while the activity is active, so setItemData also receives the starting
                    // values.
                    for (BaseSettingItem item : result.getData()) {
                        if (item instanceof SpinnerItem) {
                            ((SpinnerItem)item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    mViewModel.setItemData(item.getId(), integer);
                                }
                            });
                        } else if (item instanceof SkipItem) {
                            ((SkipItem)item).getClickListener().observe(this, new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem item) {
                                    // Skip rows navigate rather than edit data, so their id goes
                                    // to switchPage.
                                    switchPage(item.getId());
                                }
                            });
                        } else {
                            item.getLabelValue().observe(this, new Observer<Object>() {
                                @Override
                                public void onChanged(Object o) {
                                    mViewModel.setItemData(item.getId(), o);
                                }
                            });
                        }
                    }
                } else {
                    // A failed query offers leaving the page or retrying; retrying reloads with
                    // the refresh flag set.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(this, new RemoteSettingDialogs.QueryCallback() {
                        @Override
                        public void onExit() {
                            DeviceAudioSettingActivity.this.finish();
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

        // Save results only give feedback here; the page stays open after saving.
        mViewModel.getSaveLiveData().observe(this, new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                    } else {
                        ErrorMessages.showError(DeviceAudioSettingActivity.this, result.getData());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * Only the id equal to the ordinal of AudioItemType.COPY leads anywhere. The copy page is not
     * opened while the current channel is empty or the copyable list is null.
     */
    private void switchPage(int id) {
        if (id == AudioSettingRepository.AudioItemType.COPY.ordinal()) {
            String curChannel = repository.getCurChannel();
            ArrayList<String> copyEnableChannel = repository.getCopyEnableChannel();

            if (TextUtils.isEmpty(repository.getCurChannel()) || repository.getCopyEnableChannel() == null) {
                return;
            }

            Intent intent = new Intent(this, ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", curChannel);
            intent.putExtra("Channels", copyEnableChannel);
            // Started for a result so that onActivityResult can apply the chosen channels.
            startActivityForResult(intent, REQ_CODE_COPY);
        }
    }

    /**
     * Fills the title bar with its title and the back, refresh and save actions.
     */
    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(new NatSettingPage() {
            @Override
            public int getTitleName() {
                return AppResources.string.IDS_AUDIO_SETTING;
            }

            @Override
            public void onBack() {
                // Leaving with unsaved changes asks first: saving keeps the page open, and
                // declining closes it without saving.
                if (mViewModel.checkDataChange()) {
                    RemoteSettingDialogs.showSaveTipsDialog(DeviceAudioSettingActivity.this, new RemoteSettingDialogs.SaveCallback() {
                        @Override
                        public void onSave() {
                            mViewModel.saveData();
                        }

                        @Override
                        public void onUnSave() {
                            DeviceAudioSettingActivity.this.finish();
                        }
                    });
                } else {
                    DeviceAudioSettingActivity.this.finish();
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
        });
    }


    @Override
    public int getLayoutResId() {
        return AppResources.layout.device_audio_setting_activity;
    }

    @Override
    protected Class<DeviceAudioSettingViewModel> getModelClass() {
        return DeviceAudioSettingViewModel.class;
    }

    /**
     * The copy page returns the current channel and the chosen targets under the same extra keys
     * that switchPage sent. Only an OK result with data for REQ_CODE_COPY reaches the view model's
     * copy, and nothing is applied while no current channel is known.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (TextUtils.isEmpty(repository.getCurChannel())) {
            return;
        }

        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> copyEnableChannel = data.getStringArrayListExtra("Channels");
            String curChannel = data.getStringExtra("CurrentChannel");
            mViewModel.copy(curChannel, copyEnableChannel);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);


        // If the extra is missing, -1 is used as the key. When no device with login info is found,
        // no repository is set and no load starts.
        long id = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice dbDevices = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(id);
        if (dbDevices != null && dbDevices.getApiLoginInfo() != null) {
            repository = new AudioSettingRepository(this, dbDevices);
            mViewModel.setRepository(repository);
            mViewModel.loadData(false);
        }

        initBadge(this, mDataBinding.toolbarLayout.badgeView);

        // Observers are added after the first load is requested; LiveData still delivers the
        // latest value set before this point once observing starts.
        addObserver();

        FitsKeyboardUtils.assistActivity(this);
    }
}
