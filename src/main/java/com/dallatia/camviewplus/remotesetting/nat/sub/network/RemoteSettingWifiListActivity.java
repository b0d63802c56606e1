/*
 * Shows the Wi-Fi networks carried in a WirelessInfo from the launching intent and returns the one
 * the user picks. Creation reads the intent first, then builds the list and wires the back arrow.
 * Tapping a row puts that row's ssid in the result, marks it RESULT_OK and finishes. Leaving
 * through the back arrow finishes without setting a result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.statusbar.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingWifiListBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.adapter.WifiListAdapter;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;

/**
 * 无线网WIFI列表
 */

public class RemoteSettingWifiListActivity extends BaseActivity {

    private WifiListAdapter mWifiListAdapter;
    /**
     * Read from the intent extra "wireless_info". It stays null when the extra or the intent is
     * missing, and in that case no adapter is set.
     */
    private WirelessInfo wirelessInfo;


    private ActivityRemoteSettingWifiListBinding mBindingView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_wifi_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(
                this,
                this.getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme())
        );

        // Must run before initView, which reads wirelessInfo to decide whether to build the list.
        getIntentData();
        initView();
        setUpToolBarListener();
        FitsKeyboardUtils.assistActivity(this);
    }


    private void setUpToolBarListener() {
        mBindingView.wifiListIvBack.setOnClickListener(v -> {
            goBack();
        });
    }

    protected void getIntentData() {

        Intent intent = getIntent();
        if (intent != null) {
            // The cast fails at run time if the extra holds a different Serializable type.
            wirelessInfo = (WirelessInfo) intent.getSerializableExtra("wireless_info");
        }

    }

    /**
     * Does nothing when wirelessInfo is null, which leaves the list without an adapter or divider.
     */
    private void initView() {
        if (wirelessInfo != null) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

            // The adapter is given the same list the click handler indexes below, so a row
            // position maps straight to an entry of getWifiInfos.
            mWifiListAdapter = new WifiListAdapter(wirelessInfo.getWifiInfos());
            mBindingView.wifiListRv.addItemDecoration(itemDecoration);
            mBindingView.wifiListRv.setAdapter(mWifiListAdapter);

            mWifiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the list from getWifiInfos. For example, tapping the third
                    // row reads entry 2.
                    String ssid = wirelessInfo.getWifiInfos().get(position).getSsid();
                    Intent intent = new Intent();
                    intent.putExtra("ssid", ssid);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }
    }


    /**
     * finish is called without setResult, so the caller receives RESULT_CANCELED and no ssid.
     */
    private void goBack() {
        this.finish();
    }


}
