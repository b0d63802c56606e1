/*
 * Lets the user set a new password on a device found by the primary key in the launching Intent,
 * sends it to the device, and then returns to the main screen. Two text watchers keep mNewPassWord
 * and mVerifyPassWord in step with the new and confirm fields. The done button runs
 * modifyDevicePassword, which requires both values to be non-empty, shorter than 32 characters and
 * equal before it calls modifyPassword. That method sends the password through RSRemoteSetting on
 * a new thread and handles the result on the main thread, with mModifyPasswordDisposable blocking
 * a second request while one is in flight. On success the model password and the repository entry
 * are updated, the device logs out and back in, and MainActivity is started.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import ApiModels.ApiRequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.network.dallatia.bean.DevicePasswordBean;

import app.statusbar.StatusBarUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * <li>发送设备报文修改密码
 */
public class SetPasswordActivity extends AppCompatActivity {
    private static final String SUCCESS = "success";
    /**
     * Exclusive upper bound: modifyDevicePassword accepts a new password only when its length is
     * below this, so 31 characters pass and 32 are rejected.
     */
    private static final int DEFAUL_PASSWORD_LENGTH = 32;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    PasswordView originalPasswordEdiText;
    PasswordView newPasswordEdiText;
    PasswordView verifyPasswordEdiText;
    Button done;
    TextView tvTips;
    private ProgressDialog mProgressDialog;
    /**
     * Read from the "primaryKey" extra, or -1 when it is absent, and used once in onCreate to look
     * up mRSDevice in the repository.
     */
    private Long devicePrimaryKey;
    private RSDevice mRSDevice;
    /**
     * Non-null and not disposed while a password request is in flight; modifyPassword returns
     * early in that state, and onError and onComplete reset it to null.
     */
    private Disposable mModifyPasswordDisposable;
    private String apiIp;
    /**
     * Both stay null until the user types in the matching field, because only the text watchers in
     * onCreate set them; checkIsNull treats null the same as empty.
     */
    private String mNewPassWord;
    private String mVerifyPassWord;

    /**
     * A resource id above zero shows that drawable in its slot; zero or a negative id, such as the
     * -1 passed by setUpToolBar, hides the slot with GONE.
     */
    private void changeToolbar(String title, int menuResId, int nextResId) {
        titleBarTv.setText(title);
        if (menuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Toasts only the first missing value, new password before confirmation, so with both fields
     * empty the user sees only the new-password tip; returns true only when both are non-empty.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(mNewPassWord)) {
            ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(mVerifyPassWord)) {
            ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }
        return (!TextUtils.isEmpty(mNewPassWord) && !TextUtils.isEmpty(mVerifyPassWord));
    }

    private void dismissLoading() {
        // The null check covers onPause running before any request has created the dialog.
        if (mProgressDialog!=null&&mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * Wraps the new password, encrypted by CryptoUtils with the given key and version, in a
     * request body that is returned to the caller.
     */
    private ApiRequest<DevicePasswordBean> encryptPassword(String pushDeviceKey, int pwdVersion) {
        ApiRequest<DevicePasswordBean> request = new ApiRequest<>();
        DevicePasswordBean depsHttp = new DevicePasswordBean();
        depsHttp.setBaseEncPassword(CryptoUtils.encPassword(pushDeviceKey, pwdVersion,mNewPassWord));
        request.setData(depsHttp);
        return request;
    }

    private void modifyPassword(RSDevice rsDevice, String mNewPassWord) {
        // A request is already running, so a second tap on done does not send the password twice.
        if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
            return;
        }
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // This blocking call runs on the thread chosen by subscribeOn; only rs_success emits
            // true, and any other code becomes an error routed to onError.
            if (RSRemoteSetting.setParameter(mRSDevice, 505, 800, mNewPassWord) == RSDefine.RSErrorCode.rs_success) {
                emitter.onNext(true);
                emitter.onComplete();
            } else emitter.onError(new Exception("failed"));
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the disposable before showing the dialog arms the re-entry guard
                        // in modifyPassword as soon as the subscription starts.
                        mModifyPasswordDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The in-memory model is updated before the repository write, so the
                        // stored device carries the new password.
                        updatePassword();
                        DeviceRepostiory.INSTANCE.updateDevice(rsDevice);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Failure hides the dialog, shows the error message and clears the
                        // disposable so another attempt can pass the guard.
                        dismissLoading();
                        ToastUtils.showShort(AppResources.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
                        if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
                            mModifyPasswordDisposable.dispose();
                            mModifyPasswordDisposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
                            mModifyPasswordDisposable.dispose();
                            mModifyPasswordDisposable = null;
                        }
                        // onNext has already run by now, so the model holds the new password when
                        // the device is logged out, has its card-device flag cleared, and is
                        // logged in again.
                        Intent intent = new Intent(SetPasswordActivity.this, MainActivity.class);
                        mRSDevice.logout();
                        mRSDevice.setAddCardDev(false);
                        mRSDevice.login();
                        startActivity(intent);
                    }
                });
    }

    private void updatePassword() {
        mRSDevice.getModel().setPassword(mNewPassWord);
    }

    private void setUpToolBar() {
        // Turns off the action bar's own title and home button so that the custom title views set
        // by changeToolbar show instead; the result of getSupportActionBar is not checked for
        // null.
        setSupportActionBar(findViewById(AppResources.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * One dialog instance is reused across attempts and is reset to an empty title each time it is
     * shown.
     */
    private void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Example: new "abc" with confirm "abd" shows the mismatch toast, while a 32-character new
     * password shows the long length toast whatever the confirmation holds.
     */
    public void modifyDevicePassword() {
        if (checkIsNull()) {
            if (mNewPassWord.length() < DEFAUL_PASSWORD_LENGTH) {
                if (mNewPassWord.equals(mVerifyPassWord))
                    modifyPassword(mRSDevice, mNewPassWord);
                else
                    ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
            } else {
                ToastUtils.showLong(AppResources.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR);
            }
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Shared click handler for the back icon and the done button, dispatched by view id; any other
     * id is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (id == AppResources.id.done_login_device) {
            modifyDevicePassword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the bottom of the content root by the navigation bar height; the listener is
        // attached to the content frame, which exists before setContentView.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(0, 0, 0, bars.bottom);
            return insets;
        });
        setContentView(AppResources.layout.activity_set_password);
        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        originalPasswordEdiText = findViewById(AppResources.id.card_dev_original_password);
        newPasswordEdiText = findViewById(AppResources.id.card_dev_new_password);
        verifyPasswordEdiText = findViewById(AppResources.id.card_dev_verify_password);
        done = findViewById(AppResources.id.done_login_device);
        tvTips = findViewById(AppResources.id.set_psw_tips);
        titleMenuImg.setOnClickListener(this::onClick);
        done.setOnClickListener(this::onClick);
        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        if (ProductConfigs.isIuvsProApp())
            tvTips.setVisibility(View.VISIBLE);
        final Intent intent = getIntent();
        // A missing extra yields -1, which goes straight to the repository lookup.
        devicePrimaryKey = intent.getLongExtra("primaryKey", -1L);
        apiIp = intent.getStringExtra("ip_address");
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // The password values are read from these watcher copies rather than from the views at
        // click time.
        newPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNewPassWord = s.toString();
            }
        });
        verifyPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyPassWord = s.toString();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the progress dialog when the screen is left; the request keeps running and its
        // callbacks can still fire.
        dismissLoading();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
