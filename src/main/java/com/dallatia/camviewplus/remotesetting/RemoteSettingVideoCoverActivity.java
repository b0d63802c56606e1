/*
 * Lists the device's channels that are online and support video cover, and opens the cover-setting
 * screen for the tapped one. onCreate resolves the device from the intent's primary key and
 * filters its channels into channelList, and initView then builds the adapter over that list. A
 * tap packs the channel number and device key into a bundle under the "data" extra, which the
 * setting screen reads. The list is redrawn on each resume, and the content view is padded at the
 * bottom by the navigation bar height.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.RemoteSettingChannelPairItemAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class RemoteSettingVideoCoverActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private ActivityRemoteSettingPairChannelBinding mBindingView;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private RSDevice rsDevice;
    private long devicePrimaryKey;

    private RemoteSettingDeviceViewModel2 remoteSettingChannelPairViewModel;
    private RemoteSettingChannelPairItemAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    List<RSChannel> channelList = new ArrayList<>();

    /**
     * Keeps a channel only when both its online flag and its video cover support are true,
     * preserving order. For example, channels 1 to 4 with channel 2 offline and channel 3
     * unsupported give [1, 4]. An empty input yields an empty list.
     */
    private List<RSChannel> getSupportVideoCoverChannels(List<RSChannel> rsChannels) {
        List<RSChannel> channels = new ArrayList<>();
        for (RSChannel channel : rsChannels) {
            if (channel.isOnline.get() && channel.isSupportVideoCover()) {
                channels.add(channel);
            }
        }
        return channels;
    }

    private void initView() {
        mAdapter = new RemoteSettingChannelPairItemAdapter(AppResources.layout.remote_setting_pair_channel_item, channelList);
        mBindingView.rvPairChannel.setAdapter(mAdapter);

        mBindingView.rvPairChannel.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mBindingView.rvPairChannel.addItemDecoration(itemDecoration);

        mAdapter.setOnItemClickListener(this);

        initBadge(this, mBindingView.ivBack);
    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }


    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_remote_setting_pair_channel;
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
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        // Pads the content view's bottom by the navigation bar inset so the list is not drawn
        // under it; returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(0, 0, 0, bars.bottom);
                return insets;
            }
        });
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingChannelPairViewModel = new RemoteSettingDeviceViewModel2(rsDevice);
        mBindingView.setViewModel(remoteSettingChannelPairViewModel);
        // The filter must run before initView, because the adapter is built on the list object
        // assigned here.
        channelList = getSupportVideoCoverChannels(rsDevice.getChannelList());
        setUpToolBar();
        initView();
        BarUtils.setStatusBarVisibility(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows each time the screen returns to the foreground, such as after the setting
        // screen closes.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Intent intent = new Intent(this, RemoteSettingVideoCoverSetActivity.class);
        Bundle bundle = new Bundle();
        // Position indexes the filtered list, so in the [1, 4] example a tap on the second row
        // sends the fourth channel's number.
        bundle.putInt("ChannelNo", channelList.get(position).getModel().getChannelNO());
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        intent.putExtra("data", bundle);
        ActivityUtils.startActivity(intent);
    }
}
