/*
 * Lets the user pick a disk on a remote device and format it after a warning and a password
 * prompt. onCreate looks up the device by the primary key in the intent, builds the
 * HddFormatViewModel, then wires the spinner and the disk list before registering the LiveData
 * observers. The view model supplies disk names to the spinner and disk rows to the list, and the
 * spinner choice is fed back to it as a position. A child tap in a disk row opens the warning
 * dialog, then a password dialog whose text goes to hddFormat. A query failure offers exit or
 * refresh, and onDestroy calls onClear on the view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DiskSpinnerAdapter;
import com.dallatia.camviewplus.adapter.RemoteHddAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingIpcFormatBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;

import app.models.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class RemoteSettingIpcFormatActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private ActivityRemoteSettingIpcFormatBinding mDataBinding;
    private RSDevice rsDevice;
    private HddFormatViewModel mViewModel;
    private RemoteHddAdapter mAdapter;
    private final DeviceRepostiory mRepostiory = DeviceRepostiory.INSTANCE;
    private long devicePrimaryKey;
    private RSSpinner mSpinner;
    private DiskSpinnerAdapter mSpinnerAdapter;
    List<String> items = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_ipc_format;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, ContextCompat.getDrawable(this, R.drawable.shape_statusbar_bg));
        // The key defaults to -1 when the intent has no extra, and whatever the repository returns
        // for it is handed straight to the view model.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = mRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        mViewModel = new HddFormatViewModel(this, rsDevice);
        mDataBinding.setViewModel(mViewModel);

        setToolBar();
        setRecycleView();
        // This must come after setRecycleView, because the observers write into mSpinnerAdapter
        // and mAdapter, which are created there.
        liveDataCallBack();
        initBadge(this, mDataBinding.ivBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onClear();
    }

    private void liveDataCallBack() {
        // Each disk name is wrapped in a SelectableItem and the whole spinner list is replaced, so
        // ["Disk1", "Disk2"] becomes two items in that order.
        mViewModel.getSpinnerData().observe(this, spinnerDataList -> {
            List<SelectableItem> diskList = new ArrayList<>();
            for (String disk : spinnerDataList) {
                diskList.add(new SelectableItem(disk));
            }
            mSpinnerAdapter.setNewData(diskList);
            mSpinnerAdapter.notifyDataSetChanged();
        });
        mViewModel.getHddItemData().observe(this, hddItemData -> {
            // Only show the list when the first entry actually carries disk information
            if (hddItemData != null && !hddItemData.isEmpty()) {
                // If none of the three fields is set, the list keeps its previous data and the
                // rewrite layout keeps its visibility. This observer never hides that layout
                // again.
                if (hddItemData.get(0).getSdState() != null || hddItemData.get(0).getDiskType() != null || hddItemData.get(0).getFree() != null) {
                    mAdapter.setNewData(hddItemData);
                    mDataBinding.layoutRewrite.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewModel.getAppearQueryException().observe(this, isAppear -> {
            // Only a true value opens the dialog, and a false value is ignored.
            if (isAppear) {
                showQueryExceptionTipsDialog();
            }
        });
    }

    private void setRecycleView() {
        // The default border is set here and swapped for the selected border while the dropdown is
        // open.
        mDataBinding.ipcFormatSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);

        mSpinnerAdapter = new DiskSpinnerAdapter(R.layout.spinner_hdd_layout, R.layout.spinner_hdd_item);
        mDataBinding.ipcFormatSpinner.setAdapter(mSpinnerAdapter);
        mSpinner = mDataBinding.ipcFormatSpinner;

        mAdapter = new RemoteHddAdapter(R.layout.rv_hdd_item, this);
        mDataBinding.rvHdd.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvHdd.setAdapter(mAdapter);
        // This empty view shows until the first hddItemData that passes the check in
        // liveDataCallBack.
        mAdapter.setEmptyView(R.layout.layout_no_more_data, mDataBinding.rvHdd);
        // Both callbacks redraw the adapter so the item views pick up the new open or closed state
        // along with the border.
        mSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.ipcFormatSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.ipcFormatSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });

        mDataBinding.ipcFormatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter keeps the position for highlighting, while the view model receives
                // the same position and works out which disk it refers to.
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                mViewModel.setHddSpinnerPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A child click in any row starts the same two-step confirmation, and the row position is
        // not used.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            showWarmReminderDialog();
        });

        mDataBinding.ivRefresh.setOnClickListener(view -> {
            // After the refresh, the spinner and its adapter are set back to the view model's
            // spinnerPosition, so the chosen disk stays selected. setSelection may call
            // onItemSelected again with that position.
            mViewModel.refresh();
            mSpinnerAdapter.setCurSelect(mViewModel.spinnerPosition);
            mSpinner.setSelection(mViewModel.spinnerPosition);
            mSpinnerAdapter.notifyDataSetChanged();
        });
    }

    private void setToolBar() {
        mDataBinding.ivBack.setOnClickListener(view -> finish());
    }

    private void showHddFormatDialog() {

        VerifyPasswordDialogBuilder dialogBuilder = new VerifyPasswordDialogBuilder(this);
        // Because the dialog cannot be cancelled, the user has to press OK or Cancel.
        dialogBuilder.setCancelable(false)
                .addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        // The trimmed text is sent as it is, even when empty. The dialog closes
                        // straight after the call, without waiting for the format result.
                        String password = dialogBuilder.getVerifyPasswordView().getText().toString().trim();
                        mViewModel.hddFormat(password);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes this screen, and Refresh asks the view model to query again.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(this, new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                RemoteSettingIpcFormatActivity.this.finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.refresh();
            }
        });
    }

    private void showWarmReminderDialog() {
        final CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        // Confirming dismisses this warning before opening the password dialog, so only one dialog
        // is shown at a time.
        builder.setMessage(R.string.IDS_IPC_FORMAT_WARM_REMINDER).setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                        showHddFormatDialog();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
