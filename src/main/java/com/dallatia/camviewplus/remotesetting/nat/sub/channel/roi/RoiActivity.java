/*
 * ROI settings screen for one device. It builds a RoiRepository for the device named by the
 * "DevicePrimaryKey" extra, loads the setting list through RoiViewModel and shows it in a
 * multi-type adapter. Each loaded item gets an observer that pushes user changes back through
 * setItemData. The skip item with id 5 instead opens AreaSettingActivity with the current channel
 * and region, and the rectangle it returns is copied into the repository. Loading and saving both
 * report through OperationResult LiveData, with a progress dialog shown until a result is
 * finished. Leaving with unsaved changes first asks whether to save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingRoiBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.channel.roi.RoiChannelConfig;

public class RoiActivity extends BaseRemoteSettingActivity<ActivityRemoteSettingRoiBinding, RoiViewModel> {
    /**
     * Request code for AreaSettingActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_AREA_SETTING_DATA = 1;
    private AlarmSettingMultiAdapter adapter;
    private long deviceKey;

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(new NatSettingPage() {
            @Override
            public int getTitleName() {
                return R.string.IDS_ROI;
            }

            @Override
            public void onBack() {
                // A save-or-discard dialog appears only when checkDataChange reports edits;
                // otherwise the screen closes at once.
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
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_roi;
    }

    @Override
    protected Class<RoiViewModel> getModelClass() {
        return RoiViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AreaSettingActivity always finishes with RESULT_OK and a "RegionRectInfo" extra, so data
        // is read without a null check on this path. The four values are written into the object
        // returned by getRegionRectInfo rather than replacing it.
        if (requestCode == REQUEST_AREA_SETTING_DATA && resultCode == RESULT_OK) {
            RoiRepository roiRepository = (RoiRepository)mViewModel.getRepository();
            RoiChannelConfig.RegionRectInfo regionRectInfo = (RoiChannelConfig.RegionRectInfo)data.getSerializableExtra("RegionRectInfo");
            roiRepository.getRegionRectInfo().setLeft(regionRectInfo.getLeft());
            roiRepository.getRegionRectInfo().setTop(regionRectInfo.getTop());
            roiRepository.getRegionRectInfo().setWidth(regionRectInfo.getWidth());
            roiRepository.getRegionRectInfo().setHeight(regionRectInfo.getHeight());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // A missing extra yields -1. If no device matches, or it has no API login info, onCreate
        // returns before any repository or observer is set up. The list then stays empty and no
        // load starts.
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        if (device == null) return;
        if (device.getApiLoginInfo() == null) return;

        // The repository must be set before loadData, which reads through it.
        mViewModel.setRepository(new RoiRepository(this, device));
        mViewModel.loadData(false);
        // Observers are attached after loadData starts. LiveData hands the latest value to a newly
        // active observer, so an early result is not lost.
        addObserver();
        initBadge(this, mDataBinding.toolbarLayout.backIcon);
    }

    private void addObserver() {
        // An unfinished result shows the progress dialog. A finished one dismisses it and then
        // branches on success.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // replaceData is posted to the RecyclerView's queue, so it runs later on the
                    // UI thread rather than inside this callback.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });

                    // A successful load with no items means the device offers no ROI settings. The
                    // screen shows a toast and closes.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }

                    // Every successful load attaches fresh observers to the new items. Each
                    // observer is bound to this activity's lifecycle.
                    for (BaseSettingItem item : result.getData()) {
                        if (item instanceof SpinnerItem) {
                            // 枚举类型
                            ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    // The selected spinner position is forwarded as the item's
                                    // value.
                                    mViewModel.setItemData(item.getId(), integer);
                                }
                            });
                        } else if (item instanceof SkipItem) {
                            // 页面跳转
                            ((SkipItem) item).getClickListener().observe(this, new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem object) {
                                    // item 5 opens the region editor
                                    if (item.getId() == 5) {
                                        RoiRepository repository = ((RoiRepository) mViewModel.getRepository());
                                        Intent intent = new Intent(RoiActivity.this, AreaSettingActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("Channel", repository.getCurrentChannel());
                                        bundle.putLong("DevicePrimaryKey", deviceKey);
                                        // These bundle keys are the ones RoiAreaViewModel.initData
                                        // reads back.
                                        bundle.putSerializable("RegionRectInfo", repository.getRegionRectInfo());
                                        intent.putExtra("data", bundle);
                                        startActivityForResult(intent, REQUEST_AREA_SETTING_DATA);
                                    } else {
                                        // Any other skip item only signals a click, so null is
                                        // sent as its value.
                                        mViewModel.setItemData(item.getId(), null);
                                    }
                                }
                            });
                        } else {
                            // 普通类型
                            item.getLabelValue().observe(this, new Observer() {
                                @Override
                                public void onChanged(Object o) {
                                    // Plain items forward their label value as it is.
                                    mViewModel.setItemData(item.getId(), o);
                                }
                            });
                        }
                    }
                } else {
                    // A failed load offers either closing the screen or reloading.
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

        // Save results use the same progress handling as loading. Success shows a toast, and
        // failure hands the response to ErrorMessages.
        mViewModel.getSaveLiveData().observe(this, new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ErrorMessages.showError(RoiActivity.this, result.getData());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The adapter starts with no data and is filled once a load succeeds.
        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    private void showTipsDialog() {
        // Saving from this dialog keeps the screen open. Only "don't save" closes it and drops the
        // edits.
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
}
