/*
 * Shows a list of per-device push notification settings and reacts to events that the view model
 * publishes through a bindable observable. onCreate binds the layout, builds the view model and a
 * RecyclerView adapter over the view model's device list, and chooses between showing the list or
 * an empty view. While the screen is resumed, a property callback is registered on the view
 * model's observable. Each event arrives as an Intent whose action selects one of four things:
 * showing or dismissing a progress dialog, showing a toast, or just refreshing the list. onPause
 * removes the callback and stops the view model.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBinding;
import com.dallatia.camviewplus.model.data.RSDefine;

import app.statusbar.StatusBarUtil;

public class NotificationSettingActivity extends BaseActivity {

    private static final String TAG = "NotificationSettingActivity";
    /**
     * Created in onCreate; its device list backs the adapter, and its observable drives
     * onPropertyChangedCallback.
     */
    private NotificationViewModel2 mAlarmSettingViewModel;
    private ActivityNotificationsettingBinding mViewBinding;
    /**
     * A non-cancelable dialog built in initView; a DisMissProgressBar event closes it with a
     * success or failure message.
     */
    private ProgressDialog mProgressDialog;

    private BaseRecyclerQuickAdapter mAlarmSettingAdapter;

    /**
     * Paired with removeOnPropertyChangedCallback in onPause, so events are handled only between
     * onResume and onPause.
     */
    private void addOnPropertyChangedCallback() {
        mAlarmSettingViewModel.uiUpdateObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Dispatches on the Intent action carried by the observable. Every branch except
     * ShowProgressBar ends by refreshing the adapter, so rows changed in the view model's list are
     * redrawn.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // 28 is the data binding id of the updateUI property
            if (28 == i) {
                Intent intent = ((UIUpdateObservable) observable).getUpdateUI();
                if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(intent.getAction())) {
                    // The show call is skipped when the dialog is already visible, so repeated
                    // ShowProgressBar events do not stack.
                    if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                } else if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(intent.getAction())) {
                    AppLog.logger.log(TAG, "==========>> DisMissProgressBar");
                    // A missing "result" extra counts as false and so produces the failure
                    // message.
                    boolean result = intent.getBooleanExtra("result", false);
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss(result ? getString(AppResources.string.NOTIFICATIONS_PUSH_SUCCEED) : getString(AppResources.string.NOTIFICATIONS_PUSH_FAILED));
                    }
                    mAlarmSettingAdapter.notifyDataSetChanged();
                } else if (RSDefine.ActionEventType.InitDataFinished.getValue().equals(intent.getAction())) {
                    mAlarmSettingAdapter.notifyDataSetChanged();
                } else if (RSDefine.ActionEventType.ShowToast.getValue().equals(intent.getAction())) {
                    ToastUtils.showShort(intent.getStringExtra("msg"));
                    mAlarmSettingAdapter.notifyDataSetChanged();
                } else {
                    mAlarmSettingAdapter.notifyDataSetChanged();
                }

            }
        }
    };

    private void initAdapter() {
        // The adapter is handed the view model's list itself, so notifyDataSetChanged in the
        // callback is enough to show changes made to that list.
        mAlarmSettingAdapter = new BaseRecyclerQuickAdapter<>(getApplicationContext(), AppResources.layout.layout_notificationsetting, -1, mAlarmSettingViewModel.devicePushViewModels);
        mViewBinding.alarmsettingRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line, getTheme()));
        mViewBinding.alarmsettingRecycler.addItemDecoration(dividerItemDecoration);
        mViewBinding.alarmsettingRecycler.setAdapter(mAlarmSettingAdapter);
        // The choice between the list and the empty view is made once here, from the list size at
        // creation; later events only refresh the adapter. layoutEmpty is a data binding
        // ViewStubProxy, whose getViewStub returns null once the stub has been inflated, which is
        // why both branches check it.
        if (mAlarmSettingViewModel.devicePushViewModels.size()>0){
            mViewBinding.alarmsettingRecycler.setVisibility(View.VISIBLE);
            if (null != mViewBinding.layoutEmpty.getViewStub()){
                mViewBinding.layoutEmpty.getViewStub().setVisibility(View.GONE);
            }
        }else {
            mViewBinding.alarmsettingRecycler.setVisibility(View.GONE);
            if (null != mViewBinding.layoutEmpty.getViewStub()){
                mViewBinding.layoutEmpty.getViewStub().setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_notificationsetting;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Pads the bottom of the content view by the navigation bar height so the list is not
        // drawn under it; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets barInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(0, 0, 0, barInset.bottom);
            return insets;
        });
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        // Order matters: the binding must exist before the toolbar and dialog are set up, and the
        // view model must exist before initAdapter reads its device list.
        setUpToolBar();
        initView();
        mAlarmSettingViewModel = new NotificationViewModel2();
        mViewBinding.setViewModel(mAlarmSettingViewModel);
        initAdapter();
        initBadge(this, mViewBinding.toolbarLayout.ivTitleMenu);

    }

    @Override
    protected void onPause() {
        removeOnPropertyChangedCallback();
        // The callback is detached before the view model stops, so nothing the view model raises
        // while stopping reaches the paused screen.
        mAlarmSettingViewModel.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Mirror of onPause: the view model resumes first, then the callback is attached to
        // receive its events.
        mAlarmSettingViewModel.onResume();
        addOnPropertyChangedCallback();
        super.onResume();
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        // The back icon in the toolbar closes the screen.
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
        mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.NOTIFICATIONS_SETTING_TITLE);
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }

    public void removeOnPropertyChangedCallback() {
        mAlarmSettingViewModel.uiUpdateObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

}
