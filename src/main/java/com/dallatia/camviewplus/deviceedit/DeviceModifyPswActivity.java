/*
 * Changes the password of the stored device named by the "DevicePrimaryKey" extra. handleIntent
 * reads the extras and bindViewModel passes them to the view model, so the extras must be read
 * before binding. Two checkboxes control syncing the activation and IPC passwords, and a spinner
 * offers the maximum login counts the view model emits. On a "setResult" event, a non-empty
 * "activityid" extra leads to MainActivity. Otherwise the new password goes back as "data_return"
 * with result 2, the pair DeviceAddActivity's onActivityResult reads.
 */
package com.dallatia.camviewplus.deviceedit;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordUtils;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class DeviceModifyPswActivity extends BaseLifecycleActivity<DeviceModifyPswBinding, DeviceModifyPswViewModel> {
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    PasswordView devOriginalPassword;
    PasswordView devNewPassword;
    PasswordView devVerifyPassword;
    TextView tvSaveDevice;
    PasswordView devCameraActivationPassword;
    CheckBox mCheckBox;

    /**
     * Set to -1 when the intent carries no key.
     */
    private long devicePrimaryKey;
    /**
     * Any non-empty value makes a finished change open MainActivity instead of returning a result.
     * getString may store null here, and TextUtils.isEmpty treats null as empty.
     */
    private String activityId = "";
    private boolean isFromDeviceAddView = false;

    public RemoteSettingLoadDialog mLoadDialog;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.device_modify_psw;
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            devicePrimaryKey = extras.getLong("DevicePrimaryKey", -1);
            isFromDeviceAddView = extras.getBoolean("isFromDeviceAddView", false);
            activityId = extras.getString("activityid");
        }
    }

    @Override
    protected void bindViewModel() {
        // initData runs before the view model is handed to the binding, so the layout binds to
        // initialized data.
        mViewModel.initData(devicePrimaryKey,isFromDeviceAddView);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<DeviceModifyPswViewModel> getModelClass() {
        return DeviceModifyPswViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleMenuImg = (ImageView) findViewById(AppResources.id.iv_title_menu);
        titleNextImg = (ImageView) findViewById(AppResources.id.iv_title_next);
        titleBarTv = (TextView) findViewById(AppResources.id.tv_title);
        devOriginalPassword = (PasswordView) findViewById(AppResources.id.dev_original_password);
        devNewPassword = (PasswordView) findViewById(AppResources.id.dev_new_password);
        devVerifyPassword = (PasswordView) findViewById(AppResources.id.dev_verify_password);
        tvSaveDevice = (TextView) findViewById(AppResources.id.tv_save_device);
        devCameraActivationPassword = (PasswordView) findViewById(AppResources.id.dev_camera_activation_psw);
        mCheckBox = (CheckBox) findViewById(AppResources.id.cb_same_as_record_psw);

        // The back icon, the save text and the activation checkbox all go through onViewClicked,
        // which switches on the view id.
        titleMenuImg.setOnClickListener(this::onViewClicked);
        tvSaveDevice.setOnClickListener(this::onViewClicked);
        mCheckBox.setOnClickListener(this::onViewClicked);
        Drawable drawable = getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme());
        StatusBarUtil.setDrawable(this, drawable);
        setUpToolBar();
        setUnderLine();
        initBadge(this, titleMenuImg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the spinner each time the list of allowed maxima is emitted. The first item,
        // "unlimited", stands for 0. Then each positive value follows in list order, and zero or
        // negative values are skipped. loginNum must be non-null because equals is called on it.
        mViewModel.getMaxLoginNum().observe(this, integerList -> {
            Integer loginNum = mViewModel.loginNum.getValue();

            List<SelectableLabel> channelSpinnerBeans = new ArrayList<>();
            channelSpinnerBeans.add(new SelectableLabel(getString(AppResources.string.IDS_UNLIMITED), loginNum.equals(0)));

            int selectedIndex = 0;
            for (Integer integer : integerList) {
                if (integer > 0) {
                    // selectedIndex is taken before the add, so it is the index of the item about
                    // to be added. If loginNum matches no item, it stays 0, the unlimited item.
                    if (loginNum.equals(integer)) selectedIndex = channelSpinnerBeans.size();
                    channelSpinnerBeans.add(new SelectableLabel("" + integer, loginNum.equals(integer)));
                }
            }
            mDataBinding.spMaxLoginNum.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
            ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(channelSpinnerBeans, AppResources.layout.remote_setting_spinner_channel, AppResources.layout.remote_setting_spinner_channel_list);
            mDataBinding.spMaxLoginNum.setAdapter(spinnerAdapter);
            // The spinner index is the position of the item whose value matches the login count.
            // With values [1,2,3] the items are unlimited,1,2,3, so loginNum 2 selects "2".
            mDataBinding.spMaxLoginNum.setSelection(selectedIndex);
            spinnerAdapter.notifyDataSetChanged();
            mDataBinding.spMaxLoginNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen item's label text is passed as shown. For the first item that is
                    // the localized unlimited string, not a number.
                    mViewModel.setUserInfoResponseBeanMaxLoginNum(channelSpinnerBeans.get(position).getLabel());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
        mDataBinding.cbSameAsIpcPsw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking the box while ipcDevPasswordSync is false asks for confirmation first, and
            // sync is set only on confirm. Cancel unchecks the box, which fires this listener
            // again and sets sync false. Every other case sets it false.
            if (isChecked && !mViewModel.ipcDevPasswordSync.get()) {
                showNoticeDialogForCheckItem();
            } else {
                mViewModel.setSynIPCDeviceChecked(false);
            }
        });
        mViewModel.getLoadingEvent().observe(this, show -> {
            // Null loading values are ignored, and true or false shows or hides the dialog.
            if (show != null) {
                showLoadingDialog(show);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model is cleared whenever the activity stops, not only when it is destroyed.
        mViewModel.clear();
    }

    /**
     * Underlines both rule texts through their paint flags.
     */
    private void setUnderLine() {
        mDataBinding.tvRuleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mDataBinding.tvRuleText2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
        // The activation checkbox starts from the view model's stored sync state before the
        // toolbar is drawn.
        mCheckBox.setChecked(mViewModel.isSynActivationPassword());
        changeToolbar(getString(AppResources.string.LOCALSETTING_PASSWORD_CHANGE), AppResources.drawable.ic_back, -1);
    }

    /**
     * Only sets the title and icon visibility. A positive id shows an icon, and the menu click is
     * wired in onCreate.
     */
    private void changeToolbar(String languageText, int menuR, int nextR) {
        titleBarTv.setText(languageText);


        if (menuR > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuR, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextR > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextR, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == AppResources.id.iv_title_menu) {
            finish();
        } else if (viewId == AppResources.id.cb_same_as_record_psw) {
            CheckBox checkBox = (CheckBox) view;
            // The checked state is stored before the dialog opens. Checking disables and empties
            // the activation field. Unchecking re-enables it but does not restore the old text.
            mViewModel.setSynActivationPassword(checkBox.isChecked());
            if (checkBox.isChecked()) {
                showDialog();
                devCameraActivationPassword.setEnabled(false);
                devCameraActivationPassword.setText("");
            } else {
                devCameraActivationPassword.setEnabled(true);
            }
            mViewModel.setSameAsRecordPswSelect(checkBox.isChecked());
        }
    }

    /**
     * A one-button notice explaining activation. Its button only dismisses it.
     */
    protected void showDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(AppResources.string.IDS_ACTIVATION_TIPS)
                .addAction(
                        0,
                        AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM,
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }

    @Override
    protected boolean showView(ViewEvent event) {
        String type = event.getType();
        if ("showPasswordRule".equals(type)) {
            PasswordUtils.showPasswordTipDialog(this, (String) event.getData());
        } else if ("setResult".equals(type)) {
            if (!TextUtils.isEmpty(activityId)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent();
                // Result 2 with "data_return" is the pair DeviceAddActivity checks before filling
                // its password field.
                intent.putExtra("data_return", mViewModel.getNewPassword());
                setResult(2, intent);
                finish();
            }
        }
        return super.showView(event);
    }

    /**
     * Created lazily and non-cancelable. Unlike the add screen, it shows or dismisses without
     * checking isShowing.
     */
    protected void showLoadingDialog(boolean isshow) {
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(this);
            mLoadDialog.setCancelable(false);
        }

        if (isshow) {
            mLoadDialog.show();
        } else {
            mLoadDialog.dismiss();
        }
    }

    private void showNoticeDialogForCheckItem() {
        // Confirm marks IPC sync as checked. Cancel unchecks the box, which runs the change
        // listener and clears sync.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this);
        builder.setTitle(AppResources.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE)
                .setMessage(AppResources.string.IDS_CHANGE_PASSWORD_WARNING)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        mViewModel.setSynIPCDeviceChecked(true);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        mDataBinding.cbSameAsIpcPsw.setChecked(false);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
