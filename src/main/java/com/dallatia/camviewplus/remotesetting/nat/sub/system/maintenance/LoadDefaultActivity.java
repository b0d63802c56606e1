/*
 * Drives the screen that resets a remote device's chosen setting groups to factory defaults. On
 * create it looks up the device by the primary key passed in the intent, gives the ViewModel a
 * LoadDefaultRepository built from its login info, and asks for the list of groups the device
 * supports. Two LiveData observers turn load and reset states into a progress dialog, the option
 * list or toasts. Row taps and the select-all row keep every option's selection, the network child
 * radio and the ViewModel's `loading` flag in step. Saving gathers the selections, checks the
 * typed password against the stored one, then starts the reset.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import ApiModels.EmptyData;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.network.dallatia.api.ApiLoginInfo;

import java.util.ArrayList;
import java.util.List;

public class LoadDefaultActivity extends BaseRemoteSettingActivity<RemoteSettingActivitySystemDefaultBinding, LoadDefaultViewModel>
        implements View.OnClickListener {

    private LoadDefaultAdapter mAdapter;
    /**
     * Device found from the intent's primary key; reset() compares the typed password with its
     * stored password.
     */
    private RSDevice rsDevice;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_system_default;
    }

    @Override
    protected Class<LoadDefaultViewModel> getModelClass() {
        return LoadDefaultViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        // Toolbar callbacks: refresh reloads the group list, and save starts reset() rather than
        // writing settings.
        mDataBinding.setTitleVm(new NatSettingPage() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }

            @Override
            public void onSave() {
                reset();
            }

            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT;
            }
        });
       
        mDataBinding.setClick(this);
        // The ViewModel is bound as the layout state, so its `loading` flag, used here to mean
        // every option is selected, reaches the select-all row.
        mDataBinding.setState(mViewModel);
        mDataBinding.setLifecycleOwner(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first so that mAdapter exists before any load result reaches the
        // observer.
        initView();
        // A missing extra gives -1, which goes to the repository lookup as is; if no device or
        // login info is found, no repository is set.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        
        if (rsDevice != null) {
            ApiLoginInfo loginInfo = rsDevice.getApiLoginInfo();
            if (loginInfo != null) {
                mViewModel.setRepository(new LoadDefaultRepository(this, loginInfo));
            }
        }
        mViewModel.loadData();
        addObserver();

        initBadge(this, mDataBinding.toolbarLayout.badgeView);
       
    }

    private void addObserver() {
        // Unfinished results show the progress dialog; a finished result hides it and then either
        // fills the list or offers exit or retry.
        mViewModel.getLoadDefaultLiveData().observe(this, new Observer<OperationResult<List<ExpandableOptionItem>>>() {
            @Override
            public void onChanged(OperationResult<List<ExpandableOptionItem>> listOperationResult) {
                if (listOperationResult.isFinished()) {
                    dismissProgressDialog();
                    if (listOperationResult.isSucceeded()) {
                        mAdapter.replaceData(listOperationResult.getData());
                        mDataBinding.selectAllLayout.setVisibility(View.VISIBLE);
                        // A fresh list clears the select-all flag.
                        mViewModel.loading.setValue(false);
                    } else {
                        RemoteSettingDialogs.showQueryExceptionTipsDialog(LoadDefaultActivity.this, new RemoteSettingDialogs.QueryCallback() {
                            @Override
                            public void onExit() {
                                finish();
                            }

                            @Override
                            public void onRefresh() {
                                mViewModel.loadData();
                            }
                        });
                        // The select-all row is hidden while there are no options to select.
                        mDataBinding.selectAllLayout.setVisibility(View.GONE);
                    }
                } else {
                    showProgressDialog();
                }
            }
        });

        // Reset progress shows the same dialog; only the final state raises a success or failure
        // toast.
        mViewModel.getResetResult().observe(this, new Observer<OperationResult<EmptyData>>() {
            @Override
            public void onChanged(OperationResult<EmptyData> emptyDataOperationResult) {
                if (emptyDataOperationResult.isFinished()) {
                    dismissProgressDialog();
                    if (emptyDataOperationResult.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_SUCCESS);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_FAILED);
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mAdapter = new LoadDefaultAdapter(null);
        // A tap flips one option, then rescans the whole list to decide whether everything is now
        // selected.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity entity = mAdapter.getData().get(position);
                if (entity instanceof ExpandableOptionItem) {
                    ExpandableOptionItem item = ((ExpandableOptionItem) entity);
                    item.onSelected();

                    // 进来后，选择网络项，默认为“除网络参数”
                    if (LoadDefaultRepository.ItemKeys.NETWORK.equals(item.getKey())) {
                        if (item.hasSubItem() && item.isSelected()) {
                            // The network option carries at most one child, the radio row, so
                            // index 0 is that row.
                            OptionChildItem childItem = item.getSubItems().get(0);
                            childItem.setSelectedId(R.id.radio_except);
                        }
                    }

                    ExpandableOptionItem network = null;
                    boolean allSelected = true;
                    // The scan stops at the first unselected option, so `network` is only certain
                    // to be found when allSelected stays true.
                    for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
                        if (!(multiItemEntity instanceof ExpandableOptionItem)) {
                            continue;
                        }
                        ExpandableOptionItem option = ((ExpandableOptionItem) multiItemEntity);
                        if (!option.isSelected()) {
                            allSelected = false;
                            break;
                        } else {
                            if (LoadDefaultRepository.ItemKeys.NETWORK.equals(option.getKey())) {
                                network = option;
                            }
                        }
                    }

                    // 如果都选中了，“全选”那边要勾选上；且网络部分的 radio 默认选中“全部”
                    if (allSelected && network != null && network.hasSubItem()) {
                        // Example: with options A, network and B, where A and network are
                        // selected, tapping B makes allSelected true, sets the network radio to
                        // "all" and redraws every row, because the radio row is a separate item in
                        // the list.
                        network.getSubItems().get(0).setSelectedId(R.id.radio_all);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Otherwise only the tapped row is redrawn; its adapter binding then
                        // expands or collapses its child.
                        mAdapter.notifyItemChanged(position);
                    }

                    // Stored in the ViewModel's `loading` value so the select-all row mirrors the
                    // current selection.
                    mViewModel.loading.setValue(allSelected);
                }
            }
        });

        mDataBinding.selectionList.setAdapter(mAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_divider);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        mDataBinding.selectionList.addItemDecoration(decoration);

    }

    /**
     * Turns the selections into ResetItems, then asks for the device password before any request
     * is sent.
     */
    private void reset() {
        List<LoadDefaultRepository.ResetItem> resetItems = new ArrayList<>();

        for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
            if (!(multiItemEntity instanceof ExpandableOptionItem)) {
                continue;
            }
            ExpandableOptionItem item = (ExpandableOptionItem) multiItemEntity;
            if (item.isSelected()) {
                // Each selected option goes in as its key with `true`.
                resetItems.add(new LoadDefaultRepository.ResetItem(item.getKey(), true));

                if (LoadDefaultRepository.ItemKeys.NETWORK.equals(item.getKey())) {
                    if (item.hasSubItem()) {
                        List<OptionChildItem> children = item.getSubItems();
                        for (OptionChildItem child : children) {
                            // The network child is sent under its own key: "except" gives true and
                            // "all" gives false. Example: network selected with "except" gives
                            // [("network", true), ("except_network_param", true)]; with "all" the
                            // second entry is false. Any other radio id adds nothing.
                            if (child.getSelectedId() == R.id.radio_except) {
                                resetItems.add(new LoadDefaultRepository.ResetItem(child.getKey(), true));
                            } else if (child.getSelectedId() == R.id.radio_all) {
                                resetItems.add(new LoadDefaultRepository.ResetItem(child.getKey(), false));
                            }
                        }
                    }
                }
            }
        }

        // With nothing selected the user gets a toast and no dialog opens.
        if (resetItems.size() == 0) {
            ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_ITEM_NOT_NONE);
            return;
        }

        VerifyPasswordDialogBuilder builder = new VerifyPasswordDialogBuilder(this);
        // The dialog cannot be cancelled, so it closes only through the OK or Cancel action.
        builder.setCancelable(false)
                .addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        Editable password = builder.getVerifyPasswordView().getText();
                        if (password != null) {
                            String psw = password.toString();
                            if (psw.isEmpty()) {
                                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
                                return;
                            }

                            // The password is checked against the stored device password on the
                            // phone. Only a match starts the reset and closes the dialog; a wrong
                            // password leaves it open for another try.
                            if (psw.equals(rsDevice.getPassword())) {
                                mViewModel.reset(resetItems, psw);
                                dialog.dismiss();
                            } else {
                                ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
                            }
                        } else {
                            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
                        }
                    }
                }).setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The select-all row flips the shared flag and applies the new value to every option.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_select_all) {
            boolean loading = mViewModel.loading.getValue();
            loading = !loading;
            for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
                if (!(multiItemEntity instanceof ExpandableOptionItem)) {
                    continue;
                }
                ExpandableOptionItem item = (ExpandableOptionItem) multiItemEntity;
                item.setSelected(loading);
                // Selecting all also sets the network radio to "all"; deselecting leaves the radio
                // as it was.
                if (loading && LoadDefaultRepository.ItemKeys.NETWORK.equals(item.getKey()) && item.hasSubItem()) {
                    item.getSubItem(0).setSelectedId(R.id.radio_all);
                }
            }

            // The whole list is redrawn, because each option's binding expands or collapses its
            // child row.
            mAdapter.notifyDataSetChanged();
            mViewModel.loading.setValue(loading);
        }
    }
}
