/*
 * Shows the firmware upgrade methods a remote device offers and opens the screen for the one
 * tapped. onCreate looks up the device by the primary key passed in the intent and builds the view
 * model. It then loads the option labels from a string array, and initView trims that list to what
 * the device supports before handing it to the adapter. Item clicks compare the tapped label with
 * the FTP and USB label strings to pick the next activity, forwarding the same primary key.
 * Channel upgrade requests from the listener interface go straight to the view model.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.RemoteSettingUpgradesItemAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUpgradeBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.statusbar.StatusBarUtil;

public class RemoteSettingUpgradesActivity extends DialogBaseActivity implements UpgradeInteractionListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private ActivityRemoteSettingUpgradeBinding mBindingView;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private RSDevice rsDevice;
    private long devicePrimaryKey;

    private SimpleFtpUpgradeViewModel remoteSettingUpgradesViewModel;
    private RemoteSettingUpgradesItemAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Replaced in onCreate by the labels from the firmware_upgrade_values array; initView then
     * removes entries, so item positions index this trimmed list.
     */
    List<String> upgradeList = new ArrayList<>();

    /**
     * Removes the FTP label when the device reports no new version and the USB label when USB
     * upgrade is unsupported. For example, with both flags false the list ends empty and the view
     * model's hasNewVersion flag is set to true. An entry is removed only if it equals that string
     * resource exactly.
     */
    private void initView() {
        if (!rsDevice.isHasDeviceNewVersion.get()) {
            upgradeList.remove(getString(AppResources.string.FTP_UPGRADE));
        }

        if (!rsDevice.isSupportUsbUpGrade()) {
            upgradeList.remove(getString(AppResources.string.USB_UPGRADE));
        }

        if (upgradeList.size() == 0) {
            remoteSettingUpgradesViewModel.hasNewVersion.set(true);
        }
        mAdapter = new RemoteSettingUpgradesItemAdapter(AppResources.layout.remote_setting_upgrade_item, upgradeList);
        mBindingView.rvUpgrades.setAdapter(mAdapter);

        mBindingView.rvUpgrades.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mBindingView.rvUpgrades.addItemDecoration(itemDecoration);

        mAdapter.setOnItemClickListener(this);
    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }


    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_remote_setting_upgrade;
    }

    @Override
    public void onChannelUpgrade(int channelNo) {
        try {
            remoteSettingUpgradesViewModel.upgradeChannel(channelNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // The key defaults to -1 when the extra is absent; it is kept in a field so item clicks
        // can forward it to the next screen.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingUpgradesViewModel = new SimpleFtpUpgradeViewModel(rsDevice);
        mBindingView.setViewModel(remoteSettingUpgradesViewModel);
        // Must run before initView, which filters this list and builds the adapter from it.
        upgradeList = CollectionUtils.newArrayList(getResources().getStringArray(AppResources.array.firmware_upgrade_values));
        setUpToolBar();
        initView();
        initBadge(this, mBindingView.ivBack);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The choice goes by label text rather than position, since removals in initView shift
        // positions; a label matching neither string does nothing.
        if (getString(AppResources.string.FTP_UPGRADE).equals(upgradeList.get(position))){
            Intent intent = new Intent(this, RemoteSettingFTPUpgradesActivity.class);
            intent.putExtra("DevicePrimaryKey",devicePrimaryKey);
            ActivityUtils.startActivity(intent);
        } else if (getString(AppResources.string.USB_UPGRADE).equals(upgradeList.get(position))){
            Intent intent = new Intent(this, RemoteSettingUSBUpgradesActivity.class);
            intent.putExtra("DevicePrimaryKey",devicePrimaryKey);
            ActivityUtils.startActivity(intent);
        }
    }
}
