/*
 * Lets the user enter a device's address, port, user and password, prefilled from intent extras.
 * Extras come from an online search (a port string plus an IP or ID) or from decoded content,
 * which is either a JSON object with Address, Port and UserName or a plain address. The view model
 * is filled before it is bound and drives the screen through view events, which open notice
 * dialogs or a non-cancelable loading dialog. That dialog is also dismissed in onPause. When a
 * password screen returns result 2 with "data_return", the password goes into the field and this
 * activity finishes with result 2 as well.
 */
package com.dallatia.camviewplus.deviceedit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.databinding.DeviceAddActBinding;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.statusbar.StatusBarUtil;

public class DeviceAddActivity extends BaseActivity {

    DeviceAddActBinding mBinding;
    DeviceAddViewModel mViewModel;
    /**
     * Created lazily by showLoadingDialog and reused after that, so at most one loading dialog
     * exists per activity.
     */
    public RemoteSettingLoadDialog mLoadDialog;
    private boolean isFromServerListEdit;
    /**
     * 搜索设备的页面返回 *
     */
    boolean isFromOnline = false;
    /**
     * Filled only by parseJSONWithJSONObject; null or a port of -1 means the value was not read
     * from the decoded JSON.
     */
    private String address, user;
    private int port = -1;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.device_add_act;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with result code 2 and a non-null password is handled. This activity
        // then returns result 2 to its own caller with an empty intent, so the whole chain closes.
        if (requestCode == 1 && resultCode == 2) {
            if (intent != null) {
                String password = intent.getStringExtra("data_return"); // 获取data中存储的数据
                if (password != null) {
                    mBinding.passwordView.setText(password);
                    setResult(2, new Intent());
                    finish();
                }
            }
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        Drawable drawable = getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme());
        StatusBarUtil.setDrawable(this, drawable);

        // Defaults used when the intent has no extras: position -1, no decoded content, not
        // mechanical.
        int position = -1;
        String deCodeContent = "";
        boolean isMechanical = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position", -1);
            isFromServerListEdit = bundle.getBoolean("fromServerListEdit");
            isFromOnline = bundle.getBoolean("isFromOnline");
            // An online-search result is always treated as a new entry, so any position extra is
            // discarded.
            if (isFromOnline) {
                position = -1;
            }
            deCodeContent = bundle.getString("decode_content", null);
            isMechanical = bundle.getBoolean("is_mechanical", false);
        }
        setUpToolBar();
        mViewModel = new DeviceAddViewModel(this, position);
        if (isFromOnline) {
            // The port arrives as a string extra and is parsed here, so it must hold a decimal
            // integer.
            mViewModel.setPort(Integer.parseInt(bundle.getString("port")));
            if (ProductConfigs.currentConfig.isOnlineSearchUseIpLogin()) {
                mViewModel.setAddress(bundle.getString("ip"));
            } else {
                if (bundle.get("id") != null && !"".equals(bundle.get("id"))) {
                    mViewModel.setAddress(bundle.getString("id"));
                } else {
                    mViewModel.setAddress(bundle.getString("ip"));
                }
            }
        }
        //解析deCodeContent
        if (deCodeContent != null) {
            try {
                // A top-level JSONObject is read field by field. Any other value, such as a bare
                // string, is used whole as the address. Content that fails to tokenize is logged
                // and leaves the view model untouched.
                Object topLevel = new JSONTokener(deCodeContent).nextValue();
                if (topLevel instanceof JSONObject) {
                    parseJSONWithJSONObject(deCodeContent);
                    // All three fields must be read before any is applied. JSON lacking Port keeps
                    // port at -1, so nothing from it is copied.
                    if (address != null && user != null && port != -1) {
                        mViewModel.setUserName(user);
                        mViewModel.setPort(port);
                        mViewModel.setAddress(address);
                    }
                } else {
                    mViewModel.setAddress(deCodeContent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The binding is set only after every prefill above, so the first bind already sees those
        // values.
        mViewModel.setMechanical(isMechanical);
        mBinding.setViewmodel(mViewModel);


        mBinding.passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ProductConfigs.currentConfig.isLimitPwdLength()) {
                    if (!TextUtils.isEmpty(s)) {
                        // Text longer than 16 characters is cut back to its first 16, and a toast
                        // is shown. Pasting 20 characters keeps 16. The delete fires this callback
                        // again, but the length is then 16, so it does not repeat.
                        if (s.length() > 16) {
                            s.delete(16, s.length());
                            ToastUtils.showShort(getResources().getString(AppResources.string.SERVERLIST_DEVICE_PWD_LENGTH_LIMIT));
                        }
                    }
                }
            }
        });


        mViewModel.getViewEvent().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(@Nullable ViewEvent viewEvent) {
                // Event types are matched by exact string. Any other type is ignored here.
                String type = viewEvent.getType();
                if ("event show alarm internal ip".equals(type)) {
                    showTipDialog(AppResources.string.ALERT_INTERNAL_IP);
                } else if ("event show alarm port tip".equals(type)) {
                    showTipDialog(AppResources.string.ALERT_DEVICE_PORT_MIGHT_BE_CHANGED);
                } else if ("show progressDialog".equals(type)) {
                    showLoadingDialog();
                } else if ("dismiss progressDialog".equals(type)) {
                    dismissLoadingDialog();
                }
            }
        });
        mBinding.ipOrIdEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                // When the field loses focus, the address is rewritten without leading zeros, but
                // only if the RegexUtils.isIP check passes.
                if (RegexUtils.isIP(mViewModel.getAddress())) {
                    mBinding.ipOrIdEdit.setText(mViewModel.removeLeadingZeros(mViewModel.getAddress()));
                }
            }

        });

        initBadge(this, mBinding.toolbarLayout.ivTitleMenu);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the loading dialog from staying on screen after the activity leaves the
        // foreground.
        dismissLoadingDialog();
    }

    /**
     * 解析获取json中的信息
     * *
     */
    private void parseJSONWithJSONObject(String jsonData) {

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            address = jsonObject.getString("Address");
            port = jsonObject.getInt("Port");
            user = jsonObject.getString("UserName");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the action bar's own title and home button and draws the custom title with a back
     * icon. The next icon is hidden because -1 is passed.
     */
    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(AppResources.string.SERVERLIST_DEVICE_EDIT), AppResources.drawable.ic_back, -1);
    }

    /**
     * An icon is shown only when its drawable id is positive. The menu icon finishes the activity,
     * and the next icon opens OnlineDeviceActivity.
     */
    private void changeToolbar(String target, int menuR, int nextR) {
        mBinding.toolbarLayout.tvTitle.setText(target);
        if (menuR > 0) {
            mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuR, getTheme()));
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
        if (nextR > 0) {
            mBinding.toolbarLayout.ivTitleNext.setImageDrawable(getResources().getDrawable(nextR, getTheme()));
            mBinding.toolbarLayout.ivTitleNext.setVisibility(View.VISIBLE);
            mBinding.toolbarLayout.ivTitleNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(DeviceAddActivity.this, OnlineDeviceActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        }
    }

    /**
     * Non-cancelable, so only a dismiss event or onPause closes it. The isShowing check keeps
     * repeated show events from showing it twice.
     */
    protected void showLoadingDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(this);
            mLoadDialog.setCancelable(false);
        }
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }


    /**
     * Builds a non-cancelable notice whose single button only dismisses it. resId picks the
     * message.
     */
    private void showTipDialog(int resId) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(AppResources.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setCancelable(false)
                .setMessage(resId)
                .addAction(0, AppResources.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
