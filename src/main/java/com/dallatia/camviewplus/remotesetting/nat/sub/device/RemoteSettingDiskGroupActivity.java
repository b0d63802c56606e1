/*
 * Shows and edits one device's disk-group settings as a list. The intent's device key is resolved
 * to a device, and a RemoteSettingDiskGroupViewModel is wired to a DiskGroupSettingModel whose
 * LiveData fills the list. Each row's own LiveData, chosen by row type, sends edits back through
 * setItemData. A back press asks to save when data changed. The content is padded above the
 * navigation bar, and a global layout listener calls refreshData each time the soft keyboard
 * closes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingDiskGraoupBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import java.util.List;

import app.statusbar.StatusBarUtil;

public class RemoteSettingDiskGroupActivity extends DialogBaseActivity {

    private ActivityRemoteSettingDiskGraoupBinding mDataBinding;
    private RemoteSettingDiskGroupViewModel mViewModel;
    private RemoteSettingMultiAdapter mAdapter;
    private RemoteSettingLoadDialog mLoadDialog;
    private final DeviceRepostiory mRepository = DeviceRepostiory.INSTANCE;
    /**
     * True while the keyboard is judged open, so refreshData fires once on the switch from open to
     * closed.
     */
    private boolean isNeedInitData;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_disk_graoup;
    }

    @Override
    public void onBackPressed() {
        checkDataChangedGoBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Bottom padding equals the navigation bar inset so the list is not drawn under it; top
        // and side padding stay zero.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });

        StatusBarUtil.setDrawable(this, mDataBinding.toolbar);
        long remoteSearchModelPrimaryKey =
                getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice device = mRepository.getDeviceByPrimaryKey(remoteSearchModelPrimaryKey);
        mViewModel = new RemoteSettingDiskGroupViewModel(getApplication(), this, device);
        DiskGroupSettingModel repository = new DiskGroupSettingModel(this, device);
        // Must precede any other view model call, since those calls forward to this model.
        mViewModel.setRepository(repository);
        mDataBinding.setViewModel(mViewModel);
        // Lets onGlobalLayoutListener watch the root view's layouts to detect the soft keyboard
        // opening and closing.
        mDataBinding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        setToolBar();
        initAdapter();
        // The loading callback is attached here before initData starts the first load, so the
        // first loading change is seen.
        initView();
        mViewModel.initData();
        initBadge(this, mDataBinding.ivBack);
        FitsKeyboardUtils.assistActivity(this);
    }


    private void setToolBar() {
        mDataBinding.ivBack.setOnClickListener(view -> checkDataChangedGoBack());
    }

    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            finish();
        }
    }

    private void initAdapter() {
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        mViewModel.getResultData().observe(this, list -> {
            // Posting runs the adapter swap after this callback returns; the row observers below
            // are attached at once.
            mDataBinding.recyclerView.post(() -> mAdapter.replaceData(list));
            for (BaseSettingItem settingItem : list) {
                // The first matching type wins, so each row gets exactly one value observer:
                // spinner index, edit text, switch state, the list of selected channel keys, or
                // otherwise the label value.
                if (settingItem instanceof SpinnerItem) {
                    ((SpinnerItem) settingItem).getCheckedPosition().observe(this, integer -> mViewModel.setItemData(settingItem, integer));
                } else if (settingItem instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) settingItem;
                    item.getLabelValue().observe(this, s -> mViewModel.setItemData(settingItem, s));
                    if (settingItem instanceof RemoteSettingEditTipsItem) {
                        item.getErrorText().observe(this, s -> {
                            // Non-empty error text clears the view model's showLoading flag and
                            // empty text sets it, so the last edit row to change decides.
                            if (! s.isEmpty()) {
                                mViewModel.showLoading.set(false);
                            } else {
                                mViewModel.showLoading.set(true);
                            }
                        });
                    }
                } else if (settingItem instanceof SwitchItem) {
                    ((SwitchItem) settingItem).getLabelValue().observe(this, b -> mViewModel.setItemData(settingItem, b));
                } else if (settingItem instanceof RecordChannelItem) {
                    ((RecordChannelItem) settingItem).getSelectChannelKeyEvent().observe(this, new Observer<List<String>>() {
                        @Override
                        public void onChanged(List<String> value) {
                            mViewModel.setItemData(settingItem, value);
                        }
                    });
                } else {
                    settingItem.getLabelValue().observe(this, new Observer<Object>() {
                        @Override
                        public void onChanged(Object value) {
                            mViewModel.setItemData(settingItem, value);
                        }
                    });
                }
            }
        });
        // The loading dialog follows isLoading; ObservableBoolean calls back only when the value
        // actually changes.
        mViewModel.isLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.isLoading.get()) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        // Only true raises the error dialog; its refresh choice reloads through refresh().
        mViewModel.getAppearQueryException().observe(this, b -> {
            if (b) {
                showQueryExceptionTipsDialog();
            }
        });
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

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this, new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saving keeps the screen open; only the discard choice finishes it.
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }

    private void showLoading() {
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(this);
            // Not cancelable, so a back press cannot hide it while loading.
            mLoadDialog.setCancelable(false);
        }

        mLoadDialog.show();
    }

    private void dismissLoading() {
        if (mLoadDialog == null) {
            return;
        }

        // Clearing the field after dismissing makes the next showLoading build a new dialog.
        if (mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Compares the visible display frame with the full window height to tell whether the soft
     * keyboard is open.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            mDataBinding.rootView.getWindowVisibleDisplayFrame(rect);

            // The full height of the window is the reference for how much of it is hidden.
            int screenHeight = mDataBinding.rootView.getRootView().getHeight();
            // Height hidden below the visible frame, e.g. by the soft keyboard
            int heightDifference = screenHeight - rect.bottom;

            // More than 15% of the height hidden counts as keyboard open. With height 2000 the
            // threshold is 300: a keyboard covering 800 leaves rect.bottom at 1200, so the
            // difference of 800 sets the flag. When the keyboard closes, the difference drops to 0
            // and the else branch runs.
            if (heightDifference > screenHeight * 0.15) {
                isNeedInitData = true;
            } else {
                // Only the first layout after the keyboard closes calls refreshData; later layouts
                // with the keyboard closed find the flag already false.
                if (isNeedInitData == true) {
                    mViewModel.refreshData();
                }
                isNeedInitData = false;
            }
        }
    };
}
