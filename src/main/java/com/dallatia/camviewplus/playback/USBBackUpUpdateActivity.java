/*
 * Screen showing USB backup progress for one device. It starts in the same order as the settings
 * screen: bind the layout, resolve the device from the devicekey extra, set up a back-only
 * toolbar, register for EventBus events, then create UsbBackupStatusPresenter and bind it to the
 * layout. Progress events show and hide the inherited progress dialog, and onDestroy also calls
 * the presenter's onDestroy.
 */
package com.dallatia.camviewplus.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.statusbar.StatusBarUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class USBBackUpUpdateActivity extends DialogBaseActivity implements View.OnClickListener {
    private static final String TAG = USBBackUpUpdateActivity.class.getSimpleName();
    private RSDevice rsDevice;
    private UsbbackupUpdateLayoutBinding mViewBinding;

    private UsbBackupStatusPresenter mViewModel;
    private RemoteSettingExpandableAdapter mAdapter;
    /**
     * Stays -1 without extras; a bundle that lacks devicekey gives 0.
     */
    private long devicekey = -1;

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                devicekey = bundle.getLong("devicekey");
                // rsDevice stays null without extras and is passed to the presenter as it is.
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicekey);
            }
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);

        // Only the back icon and title are set up; the toolbar's save text is left as the layout
        // defines it.
        mViewBinding.toolbarLayout.tvTitle.setText(R.string.USB_BACKUP_STATUS_DOING);
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.usbbackup_update_layout;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back icon is handled, and it closes the screen.
        if (id == R.id.iv_title_menu) {
            finish();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        operationIntent();

        setUpToolBar();

        // Registration comes before the presenter is created, so events posted while it is built
        // can reach onEvent. The check avoids the exception EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mViewModel = new UsbBackupStatusPresenter(this, rsDevice);
        // Binds the presenter into the layout so the layout reads its state.
        mViewBinding.setVariable(30, mViewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType eventType = event.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(eventType)) {
            // nothing to set up on this screen
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
        // Runs after unRegisterEvent; mViewModel is set in onCreate, so it is non-null once
        // onCreate has finished.
        mViewModel.onDestroy();
    }

}
