/*
 * Screen for editing the USB backup settings of one device. onCreate binds the layout, looks up
 * the device from the launch extras, builds the toolbar, registers for EventBus events and creates
 * UsbBackupSettingsViewModel. It then asks the view model to load the current backup info. The
 * list is attached only when an InitDataFinished event arrives, and ShowProgressBar and
 * DisMissProgressBar events drive the inherited progress dialog. The toolbar's save text sends the
 * edited settings back through the view model.
 */
package com.dallatia.camviewplus.playback;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.statusbar.StatusBarUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class USBBackUpActivity extends DialogBaseActivity implements View.OnClickListener {
    private static final String TAG = USBBackUpActivity.class.getSimpleName();
    private RSDevice rsDevice;
    private UsbbackupLayoutBinding mViewBinding;

    private UsbBackupSettingsViewModel mViewModel;
    private RemoteSettingExpandableAdapter mAdapter;

    /**
     * Stays -1 when the activity starts without extras; a bundle that lacks devicekey gives 0 from
     * getLong.
     */
    private long devicePrimaryKey = -1;

    private void initRecyclerView() {
        // Uses the view model's adapter, not mAdapter. This method runs from onEvent on
        // InitDataFinished rather than from onCreate.
        mViewBinding.usbBackupRecycler.setAdapter(mViewModel.adapter);
        mViewBinding.usbBackupRecycler
                .setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        Drawable divider = getResources().getDrawable(R.drawable.shape_line_expanditem,
                getTheme());
        itemDecoration.setDrawable(divider);
        mViewBinding.usbBackupRecycler.addItemDecoration(itemDecoration);
    }


    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                devicePrimaryKey = bundle.getLong("devicekey");
                // rsDevice stays null when there are no extras, and the view model then receives
                // null.
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
            }
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);

        mViewBinding.toolbarLayout.tvTitle.setText(R.string.USB_BACKUP_CONTROLLER_TITLE);
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);

        mViewBinding.toolbarLayout.tvTitleSave.setText(R.string.USB_BACKUP_BUTTON_BACKUP_TITLE);
        mViewBinding.toolbarLayout.tvTitleSave.setOnClickListener(this);
        mViewBinding.toolbarLayout.tvTitleSave.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.usbbackup_layout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_menu) {
            finish();
        } else if (id == R.id.tv_title_save) {
            // The catch only prints the trace, and the screen stays open.
            try {
                mViewModel.setUDiskBackupInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setUpToolBar and before the view model is bound to it.
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        operationIntent();

        setUpToolBar();

        // Registration comes before the view model is created and starts loading, so events it
        // posts during that load can reach onEvent. The check avoids a second register, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mViewModel = new UsbBackupSettingsViewModel(this, this.rsDevice);
        // Binds the view model into the layout so its state drives the views.
        mViewBinding.setVariable(30, mViewModel);

        try {
            // Starts loading the current settings; a JSONException from it is only printed.
            mViewModel.getUDiskBackupInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * MAIN thread mode runs this on the UI thread whatever thread posted the event, so it can
     * touch views and dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType eventType = event.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(eventType)) {
            initRecyclerView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        }
    }

    @Override
    protected long setDialogShowDelay() {
        return 300000L;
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
    }
}
