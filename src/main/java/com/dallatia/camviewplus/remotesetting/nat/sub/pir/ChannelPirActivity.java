/*
 * Runs the PIR settings screen for one device channel. The view model loads the channel's settings
 * as a list of setting items, which this activity shows in a recycler view and watches for edits.
 * Every spinner choice, value change or sub-screen result goes back through the view model's
 * setItemData with the item's id, so the repository keeps the working copy. Items with ids 4, 5
 * and 6 open sub-screens for block regions, parameter copy and the detection polygon, and their
 * results come back through onActivityResult. Leaving with unsaved changes first asks whether to
 * save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import ApiModels.EmptyData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.polygon.Polygon;
import com.dallatia.camviewplus.databinding.RemoteSettingAtyChannelPirBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import app.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfig;

import java.util.ArrayList;
import java.util.List;

public class ChannelPirActivity extends BaseRemoteSettingActivity<RemoteSettingAtyChannelPirBinding, ChannelPirViewModel> {
    private RemoteSettingMultiAdapter adapter;
    /**
     * Primary key read from the launching intent, or -1 when the extra is absent; it is passed on
     * to the region and polygon sub-screens.
     */
    private long deviceKey;

    /**
     * Request codes let onActivityResult tell the sub-screens apart: 1, 2 and 3 belong to the skip
     * items with ids 4, 5 and 6.
     */
    private static final int REQ_REGION_SETTING = 1;
    private static final int REQ_CODE_COPY = 2;
    private static final int REQ_DETECT_AREA = 3;

    @Override
    protected void bindViewModel() {
        // Toolbar callbacks: back, refresh and save all go through the view model, so the toolbar
        // and the system back key share the same rules.
        mDataBinding.setTitle(new NatSettingPage() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_PIR;
            }

            @Override
            public void onBack() {


                // With unsaved edits the user chooses between saving and leaving; without them the
                // screen closes at once.
                if (mViewModel.checkDataChange()) {
                    RemoteSettingDialogs.showSaveTipsDialog(ChannelPirActivity.this, new RemoteSettingDialogs.SaveCallback() {
                        @Override
                        public void onSave() {
                            // Saving does not close the screen. The outcome shows up as a toast
                            // through the save LiveData observer.
                            mViewModel.saveData();
                        }

                        @Override
                        public void onUnSave() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }
        });
        initBadge(this, mDataBinding.toolbarLayout.badgeView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_aty_channel_pir;
    }

    @Override
    protected Class<ChannelPirViewModel> getModelClass() {
        return ChannelPirViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and returns without data are ignored, so the working copy stays as it
        // was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQ_REGION_SETTING) {
                ArrayList<Integer> regions = data.getIntegerArrayListExtra("BlockRegion");
                // Id 4 is the block region item; the returned list replaces its value in the
                // repository.
                mViewModel.setItemData(4, regions);
            } else if (requestCode == REQ_CODE_COPY) {
                ArrayList<String> targets = data.getStringArrayListExtra("Channels");
                String src = data.getStringExtra("CurrentChannel");
                // The repository applies the source channel's settings to each chosen target and
                // publishes the updated list through the settings LiveData.
                mViewModel.copy(src, targets);
            } else if (requestCode == REQ_DETECT_AREA) {
                ArrayList<Polygon> polygons = data.getParcelableArrayListExtra("polygons");
                // Only the first polygon is read, because the editor was opened for a single
                // six-sided detection area.
                Polygon polygon = polygons.get(0);
                List<PointF> points = polygon.getPoints();
                List<PirChannelConfig.Point> targetPoints = new ArrayList<>();
                // round the polygon points to the nearest integer coordinates
                for (PointF point : points) {
                    // Adding 0.5 and truncating rounds to the nearest integer: x = 12.6 gives 13,
                    // and x = 12.4 gives 12.
                    targetPoints.add(new PirChannelConfig.Point((int) (point.x + 0.5f), (int) (point.y + 0.5f)));
                }
                // Id 6 is the detection area item; its value becomes the rounded point list.
                mViewModel.setItemData(6, targetPoints);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the same unsaved-change check as the toolbar back button.
        if (mViewModel.checkDataChange()) {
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
        } else {
            // Nothing is pending, so the default back handling closes the activity.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // Without a known device or its login info no repository is set, so no data loads and no
        // observers are attached.
        if (device == null) return;
        ApiLoginInfo loginInfo = device.getApiLoginInfo();
        if (loginInfo == null) return;
        ChannelPirRepository repository = new ChannelPirRepository(this,
                loginInfo);
        repository.setRsDevice(device);
        mViewModel.setRepository(repository);
        // loadData first marks the list as in progress. The observer added next still receives
        // that latest state, because LiveData delivers the current value to a newly active
        // observer.
        mViewModel.loadData();
        addObserver();
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The adapter starts empty; replaceData fills it when a load succeeds.
        adapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    private void addObserver() {
        // Each result is in one of three states: unfinished, which shows the progress dialog;
        // succeeded, which carries the item list; or failed, which offers retry or exit.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // The list swap is queued on the recycler view, so it runs after this callback
                    // returns.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });
                    // When CollectionUtils.isEmpty holds for the loaded list, the channel is reported as unsupported
                    // and the screen closes.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }
                    // Observers are attached to the item objects of each new result, and every
                    // change is forwarded with the item's id. If the list is loaded again, the new
                    // items get fresh observers.
                    for (BaseSettingItem item : result.getData()) {
                        if (item instanceof SpinnerItem) {
                            ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    // Forwards the selected position index, not the option's
                                    // label.
                                    mViewModel.setItemData(item.getId(), integer);
                                }
                            });
                        } else if (item instanceof SkipItem) {
                            ((SkipItem) item).getClickListener().observe(this, new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem skipItem) {
                                    // Id 4 opens the block region editor and passes the bundle
                                    // built by getRegionSettingBundle.
                                    if (skipItem.getId() == 4) {
                                        Intent intent = new Intent(ChannelPirActivity.this, RegionSettingActivity.class);
                                        intent.putExtra("data", getRegionSettingBundle());
                                        startActivityForResult(intent, REQ_REGION_SETTING);
                                    } else if (skipItem.getId() == 5) {
                                        Intent intent = new Intent(ChannelPirActivity.this, ParameterCopyActivity.class);
                                        intent.putExtra("CurrentChannel", mViewModel.getCurChannel());
                                        // The copy screen receives the current channel together
                                        // with the channels the repository reports as copy
                                        // targets.
                                        intent.putExtra("Channels", mViewModel.getAllEnableChannel());
                                        startActivityForResult(intent, REQ_CODE_COPY);
                                    } else if (skipItem.getId() == 6) {
                                        Intent intent = new Intent(ChannelPirActivity.this, PolygonsSetActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("current_channel", mViewModel.getCurChannel());
                                        bundle.putLong("device_primary", deviceKey);
                                        // Width and height bounds for the editor; the view model
                                        // falls back to defaults when the range data lacks them.
                                        int[] wh = mViewModel.getPolygonsWH();
                                        bundle.putInt("maxWidth", wh[0]);
                                        bundle.putInt("maxHeight", wh[1]);
                                        bundle.putParcelableArrayList("polygons", mViewModel.getPolygons());
                                        // Asks the editor for six-sided polygons, which matches
                                        // the six points that getPolygons reads.
                                        bundle.putInt("side_count", 6);
                                        bundle.putBoolean("support intersect", true);
                                        intent.putExtra("zone_data", bundle);
                                        startActivityForResult(intent, REQ_DETECT_AREA);
                                    }
                                }
                            });
                        } else {
                            // All remaining item types forward their raw label value unchanged.
                            item.getLabelValue().observe(this, new Observer<Object>() {
                                @Override
                                public void onChanged(Object o) {
                                    mViewModel.setItemData(item.getId(),
                                            o);
                                }
                            });
                        }
                    }
                } else {
                    // A failed load lets the user retry, which runs the same load path, or close
                    // the screen.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(this, new RemoteSettingDialogs.QueryCallback() {
                        @Override
                        public void onExit() {
                            finish();
                        }

                        @Override
                        public void onRefresh() {
                            mViewModel.loadData();
                        }
                    });
                }
            } else {
                showProgressDialog();
            }
        });
        // Save results follow the same in-progress, success and failure pattern as loading.
        mViewModel.getSaveLiveData().observe(this, new Observer<OperationResult<EmptyData>>() {
            @Override
            public void onChanged(OperationResult<EmptyData> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        // On failure the toast shows the message carried by the result.
                        ToastUtils.showShort(result.getMessage());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * Bundles the current block region list, the channel number, the device key and the MbCol and
     * MbRow values for the region editor.
     */
    private Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) mViewModel.getRegionSetting());
        bundle.putInt("ChannelNo", mViewModel.getCurChannelNo());
        bundle.putLong("deviceKey", deviceKey);
        bundle.putInt("MbCol", mViewModel.getMbCol());
        bundle.putInt("MbRow", mViewModel.getMbRow());
        return bundle;
    }
}
