/*
 * Lists the channels of the device named by the "DevicePrimaryKey" extra and opens the detail
 * screen for a tapped channel. The adapter is built over the device's own channel list from
 * DeviceRepostiory, and the detail screen indexes that same list by position, so positions agree
 * between the two screens. The list is redrawn on every resume so edits made in the detail screen
 * show up.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingChannelPairItemAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class RemoteSettingChannelPairActivity extends DialogBaseActivity
        implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private ActivityRemoteSettingPairChannelBinding mBindingView;
    private RemoteSettingChannelPairItemAdapter mAdapter;
    private RemoteSettingDeviceViewModel2 remoteSettingChannelPairViewModel;
    /**
     * Replaced in onCreate by the device's list before initView builds the adapter over it; the
     * empty list only exists until then.
     */
    private List<RSChannel> channelList = new ArrayList<RSChannel>();
    private long devicePrimaryKey;
    private RSDevice rsDevice;

    private void initView() {
        mAdapter = new RemoteSettingChannelPairItemAdapter(R.layout.remote_setting_pair_channel_item, channelList);
        mBindingView.rvPairChannel.setAdapter(mAdapter);
        mBindingView.rvPairChannel.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mBindingView.rvPairChannel.addItemDecoration(dividerItemDecoration);
        mAdapter.setOnItemClickListener(this);

    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_pair_channel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // -1 when the extra is absent; callers must pass the key of a known device, because the
        // lookup result is dereferenced straight away.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingChannelPairViewModel = new RemoteSettingDeviceViewModel2(rsDevice);
        mBindingView.setViewModel(remoteSettingChannelPairViewModel);
        // Must come before initView, which hands this reference to the adapter; swapping the order
        // would leave the adapter on the empty placeholder list.
        channelList = rsDevice.getChannelList();

        setUpToolBar();
        initView();
        initBadge(this, mBindingView.ivBack);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, RemoteSettingChannelPairDetailActivity.class);
        intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
        // The raw adapter position doubles as the index into rsDevice.getChannelList() in the
        // detail screen.
        intent.putExtra("ChannelPosition", position);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows from the shared channel objects, which the detail screen may have
        // changed.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
