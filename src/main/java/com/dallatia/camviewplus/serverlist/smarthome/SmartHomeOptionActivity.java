/*
 * List screen that shows the smart-home services a device supports and opens the matching setup
 * screen. onCreate binds the views, sets up the toolbar, loads the device using the key from the
 * intent, and builds the list from a string array, dropping the Google or Amazon entry the device
 * does not support. A click maps the tapped position back to its display string and starts
 * SmartHomeContentActivity with type 0 or 1, or SetUpGoogleHomeActivity. Entries are matched by
 * their localized titles, so the array values and the title strings must stay equal.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.SmartHomeOptionAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeOptionBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class SmartHomeOptionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * -1 means the extra was missing; onItemClick then refuses to open anything.
     */
    private long devicePrimaryKey;
    private RSDevice mDevice;
    Toolbar toolbar;
    ImageView titleMenuImg;
    TextView titleBarTv;
    RecyclerView rvSamrtHome;

    /**
     * The adapter displays this same list instance, so click positions index straight into it.
     */
    final List<String> smarthomeList = new ArrayList<>();
    private final DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    /**
     * A positive drawable id shows a back icon that calls onBackPressed; zero or less hides it.
     */
    private void changeToolbar(String title, int drawable) {
        titleBarTv.setText(title);
        if (drawable > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(drawable, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    private void setUpAdapter() {
        rvSamrtHome.setLayoutManager(new LinearLayoutManager(this));
        rvSamrtHome.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        String[] array = getResources().getStringArray(AppResources.array.smart_home_values);
        // Cleared first so that a repeated call does not add the array twice.
        smarthomeList.clear();
        boolean isSupportGoogleHome = mDevice.isSupportGoogleSmartHome();
        boolean isSupportAWSSmartHome = mDevice.isSupportAwsSmartHome();

        Collections.addAll(smarthomeList, array);
        // List.remove(Object) drops the first entry equal to the title; if the array lacks that
        // exact string, nothing is removed. If the array holds the Google, Amazon and Google Home
        // titles and the device lacks AWS support, the list becomes Google then Google Home, so
        // position 1 opens Google Home setup.
        if (!isSupportGoogleHome) {
            smarthomeList.remove(getResources().getString(AppResources.string.SMARTHOME_TITLE_GOOGLE_SMART_HOME));
        }

        if (!isSupportAWSSmartHome) {
            smarthomeList.remove(getResources().getString(AppResources.string.SMARTHOME_TITLE_AMAZON_SMART_HOME));
        }
        SmartHomeOptionAdapter mAdapter = new SmartHomeOptionAdapter(AppResources.layout.remote_setting_value_item, smarthomeList);
        // This activity is the listener, so clicks come back to onItemClick.
        mAdapter.setOnItemClickListener(this);
        rvSamrtHome.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void setUpToolBar() {
        toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(AppResources.string.SMARTHOME_TITLE_SMARTHOME_HOME), AppResources.drawable.ic_back);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_smarthome_option;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySmarthomeOptionBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        titleMenuImg = binding.toolbarLayout.ivTitleMenu;
        titleBarTv = binding.toolbarLayout.tvTitle;
        rvSamrtHome = binding.recyclerView;
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()));
        setUpToolBar();
        binding.setViewModel(new SmarthomeOptionViewModel());

        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        // The device must be loaded before setUpAdapter, which reads its support flags.
        mDevice = deviceRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        setUpAdapter();
    }

    /**
     * The three checks are separate ifs, each comparing the tapped string with a localized title.
     * An entry that matches none of them does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No device key came with the intent, so a short error toast is shown instead of
        // navigating.
        if (devicePrimaryKey == -1) {
            ToastUtils.showShort(AppResources.string.PLAYBACK_DEVICE_ERROR);
            return;
        }
        String item = smarthomeList.get(position);
        if (item.equals(getResources().getString(AppResources.string.SMARTHOME_TITLE_GOOGLE_SMART_HOME))) {
            Intent intent = new Intent(this, SmartHomeContentActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            // SmartHomeContentActivity reads 0 and 1 as SMART_GOOGLE and SMART_AMAZON.
            intent.putExtra("smartHomeType", 0);
            startActivity(intent);
        }

        if (item.equals(getResources().getString(AppResources.string.SMARTHOME_TITLE_AMAZON_SMART_HOME))) {
            Intent intent = new Intent(this, SmartHomeContentActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            intent.putExtra("smartHomeType", 1);
            startActivity(intent);
        }

        // setUpAdapter never filters the Google Home entry by device support, unlike the two
        // smart-home entries.
        if (item.equals(getResources().getString(AppResources.string.SMARTHOME_TITLE_GOOGLE_HOME))) {
            Intent intent = new Intent(this, SetUpGoogleHomeActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            startActivity(intent);
        }
    }
}
