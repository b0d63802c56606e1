/*
 * Shows devices found by an online search in a RecyclerView and lets the user refresh that search.
 * OnlineSearchModel, injected through Dagger in onCreate, pushes result lists into the receiver
 * observer, which builds the adapter on the first list and redraws it afterwards. The model's
 * isSearchOnlineDevice value drives a loading dialog. The toolbar's refresh action clears the
 * model's list and restarts the search, and onDestroy stops it. When ProductConfigs selects the
 * HomeSafeView variant, a searching banner and scan and add buttons are also shown.
 */
package com.dallatia.camviewplus.serverlist;

import AppLog.Logger;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.OnlineDevRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RSLinearLayoutManagerWrapper;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBinding;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.LastNoneDividerItemDecoration;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import app.statusbar.StatusBarUtil;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OnlineDeviceActivity extends BaseActivity {

    /**
     * Null until the first result list arrives, so code that touches it checks for null first.
     */
    private OnlineDevRecycViewAdapter onlineDevRecycViewAdapter;
    public RemoteSettingLoadDialog mLoadDialog;

    /**
     * Time of the last accepted refresh click; starting at 0 lets the first click through.
     */
    private long doubleClickTime = 0;
    private ActivityOnlineDeviceBinding mBindingView;

    /**
     * Field injection cannot fill private fields, so this stays package-visible; it is null until
     * the Dagger component runs in onCreate.
     */
    @Inject
    OnlineSearchModel viewModel;

    /**
     * Footer row shown under non-empty result lists; it is inflated at the end of onCreate.
     */
    private View footerView;

    /**
     * Receives each result list that the model emits.
     */
    Observer<List<DeviceDetailViewModel>> receiver = new Observer<List<DeviceDetailViewModel>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(List<DeviceDetailViewModel> r) {
            // The first list builds the adapter around that list; later lists are not handed to
            // the adapter, which is only told to redraw.
            if (onlineDevRecycViewAdapter == null) {

                initOnlineDeviceRecycView(r);
                // A footer is added only when there is at least one device; an empty list leaves
                // the adapter's empty view showing.
                if (CollectionUtils.isNotEmpty(r)) {
                    onlineDevRecycViewAdapter.setFooterView(footerView);
                }
            } else {
                if (CollectionUtils.isNotEmpty(r)) {
                    onlineDevRecycViewAdapter.setFooterView(footerView);
                }
                onlineDevRecycViewAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Error and completion both end the search, so both hide the searching banner.
            Logger.e("", "error");
            hideWaitingView();
        }

        @Override
        public void onComplete() {
            hideWaitingView();
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.activity_online_device;
    }

    /**
     * Rebuilds the list after a 10 ms delay; delay runs on a background scheduler, so observeOn
     * moves the rebuild back to the main thread where views may be changed.
     */
    public void notifyOnlineDevRecycView(final List<DeviceDetailViewModel> list) {
        Observable.just("").delay(10, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                initOnlineDeviceRecycView(list);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before setUpToolBar, which looks up the toolbar by id.
        mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_online_device);

        // tint the status bar
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        setUpToolBar();

        // Injection must happen before any use of viewModel below.
        com.dallatia.camviewplus.serverlist.inject.DaggerOnlineSearchComponent.builder().build().injectOnlinSearchActivity(this);

        // The banner is shown before the observer is attached, since the observer's onComplete or
        // onError hides it.
        showWaitingView();
        viewModel.setObserver(receiver);
        viewModel.setContext(this);
        mBindingView.setOnlinemodel(viewModel);

        initUiObserver();
        if (ProductConfigs.isHomeSafeViewApp()) {
            mBindingView.layoutFun.setVisibility(View.VISIBLE);
            mBindingView.btnScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doCameraWithPermissionCheck();
                }
            });

            mBindingView.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks adding once the stored devices reach the product limit: with a limit
                    // of 64 and 64 devices a toast shows, while with 63 the add screen opens and
                    // this screen closes.
                    if(DeviceRepostiory.INSTANCE.getList().size()>= ProductConfigs.currentConfig.getMaxDeviceCountLimit()){
                        ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT, ProductConfigs.currentConfig.getMaxDeviceCountLimit()));
                    } else {
                        Intent intent = new Intent(OnlineDeviceActivity.this, DeviceAddActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }

        // Passing the RecyclerView as parent with attachToRoot false gives the footer proper
        // layout params without adding it to the list yet.
        footerView = LayoutInflater.from(this).inflate(R.layout.online_item_footer, mBindingView.onlineRecycview, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the model's search as the screen goes away, and closes the loading dialog if one
        // was created.
        viewModel.stopSearchOnlineDevice();
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    private void initUiObserver() {
        // Ties the dialog to the search flag for this activity's lifecycle: true shows it and
        // false hides it.
        viewModel.getIsSearchOnlineDevice().observe(this, b1 -> showLoadingDialog(b1));
    }

    /**
     * Creates a new adapter around the list, adds a divider chosen by product, attaches a vertical
     * layout manager and routes row-child clicks to the model.
     */
    private void initOnlineDeviceRecycView(List<DeviceDetailViewModel> list) {
        onlineDevRecycViewAdapter = new OnlineDevRecycViewAdapter(R.layout.online_item, list);
        onlineDevRecycViewAdapter.isUseEmpty(true);

        // The HomeSafeView variant uses LastNoneDividerItemDecoration, the others the stock
        // DividerItemDecoration, both drawn with the same line drawable.
        if (ProductConfigs.isHomeSafeViewApp()) {
            LastNoneDividerItemDecoration dividerItemDecoration = new LastNoneDividerItemDecoration(this, OrientationHelper.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
            mBindingView.onlineRecycview.addItemDecoration(dividerItemDecoration);
        } else {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, OrientationHelper.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
            mBindingView.onlineRecycview.addItemDecoration(dividerItemDecoration);
        }

        LinearLayoutManager linearLayoutManager = new RSLinearLayoutManagerWrapper(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBindingView.onlineRecycview.setLayoutManager(linearLayoutManager);
        mBindingView.onlineRecycview.setAdapter(onlineDevRecycViewAdapter);

        onlineDevRecycViewAdapter.setOnItemChildClickListener(viewModel.onItemChildClickListener);
    }

    /**
     * Loading dialog show or hide
     *
     * @param show show or hide
     */
    protected void showLoadingDialog(boolean show) {
        // The dialog is created once, made non-cancelable, and reused for every later show or
        // hide.
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(this);
            mLoadDialog.setCancelable(false);
        }

        if (show) {
            mLoadDialog.show();
        } else {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Requests the camera permission, then opens the QR scanner only when a MainActivity is in the
     * activity list; without one the result is ignored.
     */
    private void doCameraWithPermissionCheck() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {

                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        MainActivity mainActivity = null;
                        // Takes the first MainActivity found in the app's activity list.
                        for (Activity activity : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
                            if (activity instanceof MainActivity) {
                                mainActivity = (MainActivity) activity;
                                break;
                            }
                        }

                        if (mainActivity == null)
                            return;

                        // The intent is built with MainActivity as context but started from this
                        // screen with request code 0, and this screen finishes right after.
                        Intent intent = new Intent(mainActivity, QrCodeScanActivity.class);
                        intent.putExtra("deviceType", 0);
                        startActivityForResult(intent, 0);
                        finish();
                    }
                });
    }

    /**
     * Turns off the support action bar's own title and home button; the custom toolbar layout
     * supplies the title and buttons instead.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // The 1 only needs to be positive, which turns on the refresh button.
        changeToolbar(getString(R.string.SERVERLIST_DEVICE_ONLINCE), R.drawable.ic_back, 1);
    }

    /**
     * Any positive leftRes is used as the drawable of a back button that calls onBackPressed, and
     * any positive rightRes shows the refresh text; zero or below hides that side.
     */
    private void changeToolbar(String title, int leftRes, int rightRes) {
        mBindingView.toolbarLayout.tvTitle.setText(title);

        if (leftRes > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(leftRes, getTheme()));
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

        if (rightRes > 0) {
            mBindingView.toolbarLayout.tvTitleNext.setText(getResources().getString(R.string.SERVERLIST_ONLINE_DEVICE_UPDATE));
            mBindingView.toolbarLayout.tvTitleNext.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.tvTitleNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepts a click only more than 500 ms after the last accepted one: of clicks
                    // at 1000 and 1300 ms only the first runs, and one at 1600 ms runs again.
                    if (System.currentTimeMillis() - doubleClickTime > 500) {
                        showWaitingView();
                        doubleClickTime = System.currentTimeMillis();
                        // Footer, model list and rows are cleared before the new search so stale
                        // results disappear at once.
                        if (onlineDevRecycViewAdapter != null) {
                            onlineDevRecycViewAdapter.removeAllFooterView();
                        }
                        viewModel.clearList();
                        if (OnlineDeviceActivity.this.onlineDevRecycViewAdapter != null)
                            OnlineDeviceActivity.this.onlineDevRecycViewAdapter.notifyDataSetChanged();
                        viewModel.searchOnlineDevice();
                    }
                }
            });
        } else {
            mBindingView.toolbarLayout.tvTitleNext.setVisibility(View.GONE);
        }
    }


    /**
     * The banner exists only for the HomeSafeView variant; for other products showing and hiding
     * it does nothing.
     */
    private void showWaitingView() {
        if (ProductConfigs.isHomeSafeViewApp()) {
            mBindingView.layoutSearching.setVisibility(View.VISIBLE);
        }
    }

    private void hideWaitingView() {
        if (ProductConfigs.isHomeSafeViewApp()) {
            mBindingView.layoutSearching.setVisibility(View.GONE);
        }
    }

}
