/*
 * Shows and edits one device's cloud-storage settings as a list. onCreate reads the device key and
 * title from the launching intent and looks the device up. It then wires a
 * RemoteSettingCloudViewModel to a DeviceCloudViewModel, which does the loading and saving. The
 * view model's LiveData and observable flags drive the list, a loading dialog, a query-error
 * dialog and an activation dialog, while each row's own LiveData sends user edits back through
 * setItemData. Leaving asks to save first when data changed, and onResume passes Dropbox tokens on
 * whenever cloud storage is active.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingCloudBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dropbox.core.android.Auth;
import com.dropbox.core.oauth.DbxCredential;

import java.util.List;

import app.statusbar.StatusBarUtil;

public class RemoteSettingCloudActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private RemoteSettingCloudViewModel mViewModel;
    private ActivityRemoteSettingCloudBinding mDataBinding;
    /**
     * Built lazily by showLoading and set back to null after a dismiss, so null means no loading
     * dialog is on screen.
     */
    private RemoteSettingLoadDialog mLoadDialog;
    private RemoteSettingMultiAdapter mAdapter;
    /**
     * Shared singleton, used here only to turn the intent's primary key into a device.
     */
    private final DeviceRepostiory mRepository = DeviceRepostiory.INSTANCE;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_cloud;
    }

    @Override
    public void onBackPressed() {
        checkDataChangedGoBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, mDataBinding.toolbar);
        // A missing extra yields -1, which goes unchanged to the repository lookup.
        long remoteSearchModelPrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        String title = getIntent().getStringExtra("title");
        RSDevice device = mRepository.getDeviceByPrimaryKey(remoteSearchModelPrimaryKey);
        mViewModel = new RemoteSettingCloudViewModel(getApplication(), this, device);
        DeviceCloudViewModel repository = new DeviceCloudViewModel(this, device);
        // Must come right after construction, because every non-getter method of the view model
        // forwards to this object.
        mViewModel.setRepository(repository);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.titleView.setText(title);
        setToolBar();
        initAdapter();
        // initView adds the loading callback before initData starts the first load, so a loading
        // flag raised during that load is not missed.
        initView();
        mViewModel.initData();
        initBadge(this, mDataBinding.backImage);
        FitsKeyboardUtils.assistActivity(this);
    }

    private void setToolBar() {
        mDataBinding.backImage.setOnClickListener(view -> checkDataChangedGoBack());
    }

    private void checkDataChangedGoBack() {
        // When the repository reports changed data, the user picks save or discard in a dialog;
        // otherwise the screen closes at once.
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            finish();
        }
    }

    private void initAdapter() {
        // Starts empty; rows arrive only through the result LiveData observed in initView.
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        mViewModel.getResultData().observe(this, list -> {
            // Posting queues the adapter swap on the view's message queue, so it runs after this
            // callback returns, while the row observers below are attached straight away.
            mDataBinding.recyclerView.post(() -> mAdapter.replaceData(list));
            for (BaseSettingItem item : list) {
                // Spinner rows report their selected index; every other row reports its label
                // value, and edit rows also report a validation error.
                if (item instanceof SpinnerItem) {
                    ((SpinnerItem) item).getCheckedPosition().observe(this, integer -> mViewModel.setItemData(item, integer));
                } else {
                    item.getLabelValue().observe(this, o -> mViewModel.setItemData(item, o));
                    if (item instanceof RemoteSettingEditTipsItem) {
                        ((RemoteSettingEditTipsItem) item).getErrorText().observe(this, s -> {
                            // An empty error text marks the form valid and any text marks it
                            // invalid, so the last edit row to change decides the flag.
                            if (! s.isEmpty()) {
                                mViewModel.valid.set(false);
                            } else {
                                mViewModel.valid.set(true);
                            }
                        });
                    }
                }
            }
        });
        // A null activation result means failure and shows a toast instead of the dialog.
        mViewModel.getCloudActivateData().observe(this, this::showCloudActivateDialog);
        mViewModel.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ObservableBoolean notifies only when its value changes, so each change shows or
                // hides the dialog once.
                if (mViewModel.loading.get()) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        mViewModel.getAppearQueryException().observe(this, b -> {
            if (b) {
                showQueryExceptionTipsDialog();
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this, new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saving keeps the activity open; only the discard choice finishes it here.
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    private void showCloudActivateDialog(CloudActivateBean cloudActivateBean) {
        if (cloudActivateBean != null) {
            String word1 = getString(R.string.IDS_GOOGLE_ACTIVEWORD1);
            // The two placeholders take the code and a line break plus the second text, so a code
            // ABC123 gives the first text, then "ABC123 ", a new line and the second text.
            word1 += "%s %s";
            String word2 = getString(R.string.IDS_GOOGLE_ACTIVEWORD2);

            DialogBuilder cloudActivate =
                    new CustomDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.IDS_GOOGLE_DRIVE)
                            .setMessage(String.format(word1, cloudActivateBean.getCode(), "\n" + word2));
            ((CustomDialog.MessageDialogBuilder) cloudActivate.addAction(0, R.string.IDS_NEXT, 0, (dialog, index) -> {
                // Copy the activation code and open the activation page
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The code is on the clipboard before the browser opens, so the user can paste it
                // on the page that opens.
                cm.setPrimaryClip(ClipData.newPlainText("Label", cloudActivateBean.getCode()));
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cloudActivateBean.getUrl())));
                dialog.dismiss();
            }))
                    .setLeftAction(R.string.IDS_OFF, 2, (dialog, index) -> dialog.dismiss());
            cloudActivate.show();
        } else {
            ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
        }
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(this, new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.refresh();
            }
        });
    }

    private void showLoading() {
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(this);
            // Not cancelable, so a back press cannot hide it while loading is in progress.
            mLoadDialog.setCancelable(false);
        }

        mLoadDialog.show();
    }

    private void dismissLoading() {
        if (mLoadDialog == null) {
            return;
        }

        // Clearing the field after dismissing makes the next showLoading build a fresh dialog.
        if (mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume; while cloud storage is active, the tokens the Dropbox Auth
        // helper currently holds are passed to the repository.
        if (mViewModel.isActiveCloudStorage()) {
            // Hand the Dropbox tokens obtained from authorization to the repository
            String token = Auth.getOAuth2Token();
            DbxCredential accessToken = Auth.getDbxCredential();
            // Stays an empty string when there is no credential or the credential carries no
            // refresh token.
            String refreshToken = "";
            if (accessToken != null) {
                if (accessToken.getRefreshToken() != null) {
                    refreshToken = accessToken.getRefreshToken();
                }
            }
            mViewModel.setDropboxToken(token, refreshToken);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so its window does not outlive the activity.
        if (mLoadDialog != null) {
            if (mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }
}
