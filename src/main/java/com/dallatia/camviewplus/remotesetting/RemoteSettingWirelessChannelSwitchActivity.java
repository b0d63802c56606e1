/*
 * Screen for editing the wireless channel switch settings of one device, driven by
 * WirelessChannelSwitchViewModel. onCreate looks up the RSDevice in DeviceRepostiory by the
 * primary key from the intent extras, sets up the back, save and refresh toolbar buttons and binds
 * the view model. EventBus events, received only while the activity is resumed, set up the list
 * once data is loaded and show or hide the progress dialog. Back closes the screen directly, or
 * asks whether to save when the view model reports changed data.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.ActivityWirelessChannelSwitchBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.statusbar.StatusBarUtil;

public class RemoteSettingWirelessChannelSwitchActivity extends DialogBaseActivity implements View.OnClickListener {
    private static final String TAG = "RemoteSettingWirelessChannelSwitchActivity";

    private RSDevice rsDevice;
    /**
     * Stays -1 when the intent has no extras, and rsDevice then stays null.
     */
    private long mDevicePrimaryKey = -1;
    private ActivityWirelessChannelSwitchBinding mViewBinding;
    private WirelessChannelSwitchViewModel mViewModel;

    private void initRecyclerView(){
        mViewBinding.wirelessChannelSwitchRecycer.setAdapter(mViewModel.adapter);
        mViewBinding.wirelessChannelSwitchRecycer.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line_expanditem,getTheme()));
        mViewBinding.wirelessChannelSwitchRecycer.addItemDecoration(divider);
    }

    private void operationIntent(){
        Intent intent = getIntent();
        if(intent == null){
            return;
        }
        Bundle data = intent.getExtras();
        if(data == null){
            return;
        }
        // Bundle.getLong gives 0 when the key is missing.
        mDevicePrimaryKey = data.getLong("DevicePrimaryKey");
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDevicePrimaryKey);
    }

    private void processOnBack(){
        if (mViewModel.checkDataChanged()) {
            DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this,true);
            // The dialog cannot be cancelled, so the user must choose; Save keeps the screen open
            // after saving, Don't save dismisses and finishes.
            builder.setTitle(AppResources.string.REMOTESETTING_DATA_CHANGE_WARNING)
                    .setMessage(AppResources.string.REMOTESETTING_DATA_CHANGE)
                    .setCancelable(false)
                    .addAction(0, AppResources.string.REMOTESETTING_DATA_CHANGE_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            mViewModel.doSave();
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(AppResources.string.REMOTESETTING_DATA_CHANGE_DONT_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            builder.show();
        } else {
            // Nothing changed, so the screen closes at once.
            finish();
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);

        mViewBinding.toolbarLayout.tvTitleSave.setText(AppResources.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.toolbarLayout.tvTitleSave.setOnClickListener(this);
        mViewBinding.toolbarLayout.tvTitleSave.setVisibility(View.VISIBLE);

        mViewBinding.toolbarLayout.tvTitleRefresh.setText(AppResources.string.IDS_REFRESH);
        mViewBinding.toolbarLayout.tvTitleRefresh.setOnClickListener(this);
        mViewBinding.toolbarLayout.tvTitleRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_wireless_channel_switch;
    }

    @Override
    public void onBackPressed() {
        processOnBack();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // The toolbar back icon takes the same path as the system back key.
        if (id == AppResources.id.iv_title_menu) {
            processOnBack();
        } else if (id == AppResources.id.tv_title_save) {
            mViewModel.doSave();
        } else if (id == AppResources.id.tv_title_refresh) {
            mViewModel.refresh();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        // Must run before the view model is built, since the view model is given rsDevice.
        operationIntent();

        setUpToolBar();

        mViewModel = new WirelessChannelSwitchViewModel(this,rsDevice);
        mViewBinding.setVariable(30, mViewModel);

        initBadge(this,mViewBinding.toolbarLayout.ivTitleMenu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event){
        RSDefine.ActionEventType type = event.getEventType();
        if(RSDefine.ActionEventType.InitDataFinished.equals(type)){
            // The list is attached only once the view model reports its data loaded.
            initRecyclerView();
        }else if(RSDefine.ActionEventType.ShowProgressBar.equals(type)){
            showProgressDialog();
        }else if(RSDefine.ActionEventType.DisMissProgressBar.equals(type)){
            dismissProgressDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Events are received only between onResume and onPause.
        unRegisterEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering first means any event posted from mViewModel.onResume reaches this activity.
        registerEvent();
        mViewModel.onResume();
    }
}
