/*
 * Screen that explains Google or Amazon smart-home linking for one device and drives the linking
 * through SmartHomeContentViewModel. onCreate reads the device key and the type from the intent,
 * builds the view model and sets the title and intro text. onResume registers for event-bus events
 * and passes the type to the view model; onStop unregisters. Events open the email screen, the
 * stream-choice dialog or the progress dialog. The email comes back through onActivityResult,
 * which hands it to the view model and starts the Google binding; binding failures arrive as
 * LiveData and are shown as errors.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartHomeContentActivity extends DialogBaseActivity {

    private static final String TAG = "SmartHomeContentActivity";
    Toolbar toolbar;

    private final DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    private ActivitySmarthomeContentBinding mBindingView;
    /**
     * Starts as Google and is replaced in onCreate by the smartHomeType extra.
     * SmartHomeOptionActivity sends that extra as 0 or 1, matching the constants below.
     */
    private int mSmartHomeType = SMART_GOOGLE;
    private SmartHomeContentViewModel smartHomeContentViewModel;
    private static final int SMART_GOOGLE = 0;
    private static final int SMART_AMAZON = 1;

    /**
     * Request code for the email screen; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int RC_SIGN_GOOGLE_IN = 0x10;

    /**
     * Sets the toolbar title. A positive drawable id shows that icon as a back button that calls
     * onBackPressed; zero or a negative id hides the icon.
     */
    private void changeToolbar(String title, int drawable) {
        mBindingView.toolbarLayout.tvTitle.setText(title);
        if (drawable > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(drawable, getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Any type other than SMART_GOOGLE gets the Amazon text, so an unexpected extra such as 5
     * shows the Amazon introduction.
     */
    private void initView() {
        if (mSmartHomeType == SMART_GOOGLE) {
            mBindingView.contentView.setText(AppResources.string.SMARTHOME_GOOGLE_INTRODUCE);
        } else {
            mBindingView.contentView.setText(AppResources.string.SMARTHOME_AMAZON_INTRODUCE);
        }
    }

    private void setUpToolBar() {
        toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
            // Unlike initView, an unknown type matches neither branch here and leaves the title
            // unset.
            if (mSmartHomeType == SMART_GOOGLE) {
                changeToolbar(getString(AppResources.string.SMARTHOME_TITLE_GOOGLE_SMART_HOME),AppResources.drawable.ic_back);
            } else if (mSmartHomeType == SMART_AMAZON) {
                changeToolbar(getString(AppResources.string.SMARTHOME_TITLE_AMAZON_SMART_HOME), AppResources.drawable.ic_back);
            }
    }

    private void showAlertDialog() {
        final CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        // The title is skipped only when the product is Avycon and the system language is Korean.
        // Avycon with English, or another product with Korean, still gets the title.
        if (!ProductConfigs.isAvyconApp() || !"ko".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
            builder.setTitle(AppResources.string.LIVE_ALERT_TURNON_SIREN_TITLE);
        }
        // Confirming chooses the main stream (mainStream true, screen stream 0); the left action
        // chooses the sub stream (false, 1).
        builder.setMessage(AppResources.string.SMARTHOME_ALERTOR_CONTENT)
                .addAction(
                        0,
                        AppResources.string.SMARTHOME_ALERTOR_CONFORM,
                        0,
                        (dialog, which) -> {
                            if (smartHomeContentViewModel != null) {
                                smartHomeContentViewModel.mainStream
                                        .set(true);
                                smartHomeContentViewModel.setScreenStream(0);
                            }
                            dialog.cancel();
                        })
                .setLeftAction(
                        AppResources.string.SMARTHOME_ALERTOR_CANCEL,
                        2,
                        (dialog, which) -> {
                            // 开启子码流
                            if (smartHomeContentViewModel != null) {
                                smartHomeContentViewModel.mainStream
                                        .set(false);
                                smartHomeContentViewModel.setScreenStream(1);
                            }
                            dialog.dismiss();
                        });
        // Not cancelable, so back or an outside tap cannot close the dialog; only its two buttons
        // close it.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_smarthome_content;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed email screen goes on. Back or cancel there leaves the default
        // RESULT_CANCELED and is ignored here, and so are missing data or extras.
        if (requestCode == RC_SIGN_GOOGLE_IN && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The key matches the extra SmartHomeEmailActivity puts on confirm.
            String mEmail = bundle.getString("email");
            // In this class, only a DisMissProgressBar event in onEvent closes the progress dialog
            // opened here.
            showProgressDialog();
            smartHomeContentViewModel.setEmail(mEmail);
            smartHomeContentViewModel.setSmartInfo(SMART_GOOGLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()));
        // Defaults to -1 when the extra is absent.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        // Read before setUpToolBar and initView, because both branch on it.
        mSmartHomeType = getIntent().getIntExtra("smartHomeType", SMART_GOOGLE);
        smartHomeContentViewModel = new SmartHomeContentViewModel(getBaseContext());
        mBindingView.setViewModel(smartHomeContentViewModel);
        RSDevice device = deviceRepostiory.getDeviceByPrimaryKey(primaryKey);
        smartHomeContentViewModel.setDevice(device);
        // Each binding failure is logged with its error code and shown through ErrorMessages. The
        // observer follows this activity's lifecycle.
        smartHomeContentViewModel.getBindingFailLiveData().observe(this, new Observer<ApiResponse<EmptyResponse>>() {
            @Override
            public void onChanged(ApiResponse<EmptyResponse> responseBean) {
                Logger.f(TAG, "bind fail with %s", responseBean.getErrorCode());
                ErrorMessages.showError(SmartHomeContentActivity.this, responseBean);
            }
        });
        setUpToolBar();
        initView();
    }

    /**
     * Delivered on the main thread, so each branch can open activities and dialogs directly.
     * Events reach this method only between registerEvent in onResume and unRegisterEvent in
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType type = event.getEventType();
        // 获取邮箱
        if (RSDefine.ActionEventType.GetSmartHomeAccount.equals(type)) {
            // The email comes back through onActivityResult under RC_SIGN_GOOGLE_IN.
            ActivityUtils.startActivityForResult(this, new Intent(this, SmartHomeEmailActivity.class), RC_SIGN_GOOGLE_IN);
        } else if (RSDefine.ActionEventType.SetSmartHomeMainStream.equals(type)) {
            showAlertDialog();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(type)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(type)) {
            dismissProgressDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEvent();
        // Sent on every resume, using the view model built in onCreate, so the view model gets the
        // type again after the user returns from the email screen.
        smartHomeContentViewModel.setSmartHomeType(mSmartHomeType);
        Logger.e(TAG,"onResume package: " + getPackageName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the registration made in onResume, so each resume and stop cycle holds a single
        // registration.
        unRegisterEvent();
    }
}
