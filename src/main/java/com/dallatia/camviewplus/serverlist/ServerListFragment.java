/*
 * Fragment for the device list. It binds a DeviceSearchViewModel and shows its list in a
 * RecyclerView. Three property callbacks, added in onViewCreated and removed in onDestroy, keep
 * the adapter, the export icon and the empty view in step with the view model. Row actions arrive
 * as EventBus DeviceEvents while the fragment is resumed and open delete, rename, port-switch and
 * refresh dialogs. A rename goes to the local model directly, through DeviceNameSaver on new-API
 * devices, or through DeviceNameConfig on an IO thread, and each path ends in updateNewDeviceName.
 * Selected devices can be exported as a password-encrypted JSON file and shared.
 */
package com.dallatia.camviewplus.serverlist;

import AppLog.Logger;

import ApiModels.ApiRequest;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crypto.CipherException;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.ResHelper;
import com.dallatia.camviewplus.customwidget.tutorialview.DeviceTutorialView;
import com.dallatia.camviewplus.databinding.ServerListFragBinding;
import com.dallatia.camviewplus.functions.DeviceNameConfig;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.serverlist.scan.DeviceType;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.KeyboardUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.common.security.CipherProvider;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.RemoteSettingApi;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import app.callbacks.MainNavigationCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.statusbar.StatusBarUtil;

public class ServerListFragment extends BaseFragment {
    private static final String TAG = "ServerListFragment";

    /**
     * Argument key read by processOnlineSearch. newInstance puts an empty Bundle, so the flag
     * counts as set only if a caller adds a true boolean under this key.
     */
    public static final String KEY_FIRST_EMPTY = "first_empty_dev";

    private ServerListFragBinding mBinding;
    private RecyclerView mRecyclerView;

    TextView cardDevice;
    TextView pDevice;
    TextView stationDevice;
    TextView cloudDevice;
    private RefreshLayout mRefreshLayout;
    private ClassicsHeader mClassicsHeader;
    private MainActivity mMainActivity;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    private ProgressDialog mProgressDialog;
    private MainNavigationCallback fragmentCallBack;
    private DevListRecyclerAdapter mAdapter;

    private ExportDeviceAdapter mExportDeviceAdapter;
    private CustomDialog dialog;
    /**
     * The list that mAdapter shows and the export picker is built from. It is reassigned from the
     * view model on sort or search changes and from the repository after an activity result.
     */
    private List<RSDevice> mRSDeviceList;
    private DeviceSearchViewModel mServerListViewModel;
    /**
     * Add-device type menu, kept so intent2DeviceAdd and the limit checks can close it. It stays
     * null until showPopupWindow first runs.
     */
    private PopupWindow popu = null;
    /**
     * Set before doCameraWithPermissionCheck so the permission callback passes the chosen type on
     * to the scan activity. It stays NORMAL_DEVICE when the popup is not used.
     */
    private DeviceType deviceType = DeviceType.NORMAL_DEVICE;
    /**
     * Set by processOnlineSearch so the next onResume returns early once, skipping the tutorial,
     * loading view, badge, event registration and rx bus setup.
     */
    private boolean delayShowTutorialView = false;

    /**
     * The arguments Bundle is empty, so KEY_FIRST_EMPTY reads as false unless the caller adds it.
     */
    public static ServerListFragment newInstance() {
        Bundle args = new Bundle();
        ServerListFragment fragment = new ServerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is created here, before onViewCreated uses it, and bound so layout
        // expressions can read its fields.
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.server_list_frag, container, false);
        mServerListViewModel = new DeviceSearchViewModel();
        mBinding.setViewmodel(mServerListViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host fills both fields, and the cast means that host must also
        // implement MainNavigationCallback. With any other host both stay null, which the back
        // icon and the dialogs need.
        if (context instanceof MainActivity) {
            this.mMainActivity = (MainActivity) context;
            fragmentCallBack = (MainNavigationCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the activity reference is cleared; fragmentCallBack keeps pointing at the detached
        // host.
        mMainActivity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes addPropertyChangedCallback so the view model stops calling into this fragment.
        removePropertyChangedCallback();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the header time format so its localized label is read from resources again
        // after a configuration change such as a locale switch.
        setRefreshHeader();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disables opening the navigation drawer by swipe while this list is shown.
        if (mMainActivity != null)
            mMainActivity.onDrawerSlideOpenAble(false);

        StatusBarUtil.setTranslucentForActivity(mBinding.toolbar.toolbar, mMainActivity, true);
        setUpToolBar(mBinding.getRoot());
        // initData must fill the view model before the callbacks are added and before initRecycler
        // reads deviceList; otherwise the adapter would start with stale data.
        mServerListViewModel.initData();
        addPropertyChangedCallback();

        // On a new sort order the view model is reloaded and its list is pushed into the adapter;
        // false values are ignored. LiveData delivers only once the view lifecycle is started,
        // which is after initRecycler has set mAdapter.
        deviceRepostiory.sortIndexChanged.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                Logger.d(TAG, "sortIndexChanged: %b", aBoolean);
                mServerListViewModel.initData();
                mRSDeviceList = mServerListViewModel.deviceList.get();
                mAdapter.setNewData(mRSDeviceList);
            }
        });

        // initRefresh, initRecycler and the search step run after the data load.
        // processOnlineSearch comes last so delayShowTutorialView is set before the first onResume
        // reads it.
        initRefresh();
        initRecycler();
        KeyboardUtil.setupHideKeyBoard(mBinding.getRoot());
        processOnlineSearch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The skip happens only once: the flag is cleared and the rest of this onResume does not
        // run.
        if (delayShowTutorialView) {
            delayShowTutorialView = false;
            return;
        }
        // Posted so the first row view exists before it is read as the anchor for the tutorial.
        mRecyclerView.post(() -> {
            if (mAdapter.getData().size() > 0) {
                View view = mRecyclerView.getChildAt(0);
                if (view != null && mMainActivity != null) {
                    DeviceTutorialView.showDeviceListTutorialView(mMainActivity, view);
                }
            } else {
                // With an empty list, the empty-list tutorial shows only when the config does not
                // show a user plan.
                if (!ProductConfigs.currentConfig.isShowUserPlan()) {
                    if (mMainActivity != null) {
                        DeviceTutorialView.showServerListTutorialView(mMainActivity);
                    }
                }
            }
        });
        // A new loading dialog is built here because onPause sets mProgressDialog to null through
        // cancelLoadingView.
        initLoadingView();

        initBadge(mMainActivity, mBinding.toolbar.ivTitleMenu);
        // EventBus delivery to Event lasts from here until unregisterEvent in onPause.
        registerEvent();
        // Pairs with unRegisterRxBus in onStop; the adapter's view model may be null, so both
        // sides check it.
        if (null != mAdapter.getViewModel()) {
            mAdapter.getViewModel().initRxBus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses and drops the dialog; showLoading and dismissLoading do nothing until the next
        // onResume builds a new one.
        cancelLoadingView();

        unregisterEvent();
        // Hides the soft keyboard only when it is showing, so the keyboard does not stay open over
        // the next screen.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        // Stops a pull-to-refresh spinner that was left running when the screen lost focus.
        mRefreshLayout.finishRefresh();
    }

    /**
     * Opens the online device search when the fragment was started with the first-empty flag on HomeSafeView builds.
     */
    private void processOnlineSearch() {
        // All three checks must pass: the build check, a non-null Bundle and a true
        // KEY_FIRST_EMPTY. getBoolean returns false when the key is absent.
        if (ProductConfigs.isHomeSafeViewApp() && getArguments() != null && getArguments().getBoolean(KEY_FIRST_EMPTY)) {
            delayShowTutorialView = true;
            Intent search = new Intent(requireActivity(), OnlineDeviceActivity.class);
            startActivity(search);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdapter.getViewModel() != null) {
            mAdapter.getViewModel().unRegisterRxBus();
        }
        if (mBinding.searchEdit != null) {
            // Clears any typed search text, so a return to the screen starts with an empty search
            // box.
            mBinding.searchEdit.getText().clear();
        }
    }

    private void setRefreshHeader() {
        // Does nothing before initRefresh has fetched the header, and always on builds without
        // user accounts.
        if (mClassicsHeader == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The label is quoted so SimpleDateFormat treats it as literal text; with a label of
        // Updated, a time prints as Updated 3-7 14:05.
        builder.append("'").append(getString(R.string.srl_header_last_updated)).append("' M-d HH:mm");
        mClassicsHeader.setTimeFormat(new SimpleDateFormat(builder.toString(), Locale.getDefault()));
    }

    private void initRefresh() {
        mRefreshLayout = mBinding.refresh;
        // Pull-to-refresh exists only on account-enabled builds and is turned on only if the user
        // was logged in when the view was created.
        if (ProductConfigs.currentConfig.enableUserAccount()) {
            boolean logined = DallaTiaApplication.getInstance().getLogined();
            // The cast requires the layout's refresh header to be a ClassicsHeader.
            mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
            setRefreshHeader();
            mRefreshLayout.setEnableRefresh(logined);
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Fetches only while the layout is in the Refreshing state.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        getCloudDevList();
                    }
                }
            });
        } else {
            mRefreshLayout.setEnableRefresh(false);
        }
    }

    private void getCloudDevList() {
        // Both outcomes end the refresh animation, with true on success and false on failure, and
        // close any loading dialog that the refresh-list dialog opened. Only success reloads the
        // view model.
        DeviceRepostiory.INSTANCE.getCloudDevList().subscribe(aBoolean -> {
            mRefreshLayout.finishRefresh(true);
            mServerListViewModel.initData();
            dismissLoading();
        }, throwable -> {
            mRefreshLayout.finishRefresh(false);
            dismissLoading();
        });
    }

    private void initRecycler() {
        mRecyclerView = mBinding.recycler;
        // The adapter gets the same list object the view model returned; later updates replace it
        // through setNewData.
        mRSDeviceList = mServerListViewModel.deviceList.get();
        mAdapter = new DevListRecyclerAdapter(
                R.layout.device_list_item, mRSDeviceList, mMainActivity, this);
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        // Uses the activity as context, so this needs mMainActivity from onAttach.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mMainActivity));

        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mMainActivity,
                LinearLayoutManager.VERTICAL, 8, ContextCompat.getColor(mMainActivity, R.color.colorPrimary)));

        mRecyclerView.setAdapter(mAdapter);
        // Sets the first visibility of the list and the empty view;
        // mDeviceListIsHaveDeviceCallback repeats this check later.
        checkDeviceListIsEmpty();
    }

    private void checkDeviceListIsEmpty() {
        // Shows the list when it has devices and the empty-state stub otherwise. The null checks
        // skip the stub when its proxy holds no ViewStub.
        if (mRSDeviceList.size() > 0) {
            mBinding.recycler.setVisibility(View.VISIBLE);
            if (mBinding.layoutEmpty.getViewStub() != null) {
                mBinding.layoutEmpty.getViewStub().setVisibility(View.GONE);
            }
        } else {
            mBinding.recycler.setVisibility(View.GONE);
            if (mBinding.layoutEmpty.getViewStub() != null) {
                mBinding.layoutEmpty.getViewStub().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A resource id of 0 or less hides the matching icon. setUpToolBar passes three positive ids,
     * so only the export rules below can hide an icon.
     */
    private void changeToolbar(String title, int leftId, int rightId, int exportId) {
        mBinding.toolbar.tvTitle.setText(title);
        if (leftId > 0) {
            mBinding.toolbar.ivTitleMenu.setImageDrawable(ContextCompat.getDrawable(mMainActivity, leftId));
            mBinding.toolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolbar.ivTitleMenu.setVisibility(View.GONE);
        }
        if (rightId > 0) {
            mBinding.toolbar.ivTitleNext.setImageDrawable(ContextCompat.getDrawable(mMainActivity, rightId));
            mBinding.toolbar.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolbar.ivTitleNext.setVisibility(View.GONE);
        }
        // Export is hidden for logged-in users and for builds without export/import support
        if (DallaTiaApplication.getInstance().getLogined()) {
            mBinding.toolbar.ivExportDevice.setVisibility(View.GONE);
        } else if (exportId > 0 && ProductConfigs.currentConfig.isSupportExportImportDevice()) {
            // The repository size picks the active icon or the dimmed, non-clickable one before
            // the icon is shown.
            if (deviceRepostiory.getList().size() > 0) {
                mBinding.toolbar.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, exportId));
                mBinding.toolbar.ivExportDevice.setClickable(true);
            } else {
                mBinding.toolbar.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
                mBinding.toolbar.ivExportDevice.setClickable(false);
            }
            mBinding.toolbar.ivExportDevice.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolbar.ivExportDevice.setVisibility(View.GONE);
        }
    }

    private void setUpToolBar(View view) {
        // The export icon id passed here is the one changeToolbar shows when devices exist.
        changeToolbar(getString(R.string.SERVERLIST_TITLE), R.drawable.ic_back, R.drawable.ic_add, R.drawable.ic_export_device);
        mBinding.toolbar.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host to switch to the fragment named Live; this needs fragmentCallBack
                // from onAttach.
                fragmentCallBack.changeFragmentCallback("Live", null);
            }
        });
        mBinding.toolbar.ivTitleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(TAG, "On click add device====>>>");
                // Builds with card devices pick a device type from a popup first. Other builds go
                // straight to the permission request and scan with NORMAL_DEVICE.
                if (ProductConfigs.currentConfig.isUseCardDevice()) {
                    showPopupWindow();
                } else {
                    deviceType = DeviceType.NORMAL_DEVICE;
                    doCameraWithPermissionCheck();
                }
            }
        });

        mBinding.toolbar.ivExportDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(TAG, "On click export device====>>>");
                // The picker opens only while hasDevices is true.
                if (mServerListViewModel.hasDevices.get()) {
                    showSharpDeviceListDialog();
                }
            }
        });
    }

    /**
     * Builds the export picker: a non-cancelable dialog with a list of mRSDeviceList rows, a
     * select-all box and a confirm button. Select-all goes through the view model's selectAll,
     * whose callback calls selectAdd on the adapter. The adapter's export count then drives the
     * confirm button and the box. Each opening creates a new adapter and count callback.
     */
    public void showSharpDeviceListDialog() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(mMainActivity);
        View view = LayoutInflater.from(mMainActivity).inflate(R.layout.layout_export_device_list, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.MENU_DEVICE);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    // Clears the selection in the adapter and the view model before closing, so
                    // the next opening starts with nothing selected.
                    mExportDeviceAdapter.selectAdd(false);
                    mServerListViewModel.selectAll.set(false);
                    mExportDeviceAdapter.clear();
                    dialog.dismiss();
                }
            }
        });
        Button confirmButton = view.findViewById(R.id.btn_sharp);
        confirmButton.setText(R.string.NOTIFICATIONS_DELETE_CONFORM);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing with an empty selection; otherwise it closes the picker and
                // opens the password prompt.
                if (mExportDeviceAdapter.getExportDeviceList().size() > 0) {
                    if (dialog != null) {
                        mExportDeviceAdapter.clear();
                        dialog.dismiss();
                    }
                    processExportDevice();
                }
            }
        });
        CheckBox selectAllBox = view.findViewById(R.id.cb_all_select);
        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // Sets the view model field, not the adapter; mDeviceListIsSelectAllCallback
                // passes the value on to selectAdd.
                mServerListViewModel.selectAll.set(cb.isChecked());
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler_sharp_device_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mMainActivity));
        // The list height is fixed at half the screen height, for example 960 px on a screen 1920
        // px tall.
        recyclerView.getLayoutParams().height = ScreenUtils.getScreenHeight() / 2;
        DividerItemDecoration divider = new DividerItemDecoration(mMainActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(mMainActivity.getDrawable(R.drawable.shape_line));
        recyclerView.addItemDecoration(divider);
        // The adapter is built from mRSDeviceList, so the picker lists the rows last shown on
        // screen.
        mExportDeviceAdapter = new ExportDeviceAdapter(
                R.layout.item_sharp_device, mRSDeviceList, requireContext(), recyclerView);

        recyclerView.setAdapter(mExportDeviceAdapter);

        builder.setDialogWrapper(view)
                .setFixedLandHeight(true).setCancelable(false);
        // The dialog is assigned here, and the cancel and confirm listeners check it for null.
        dialog = builder.show();

        // Runs on every change of the selected count. Confirm is styled and clickable only above
        // zero. Select-all is checked only when the count equals mRSDeviceList.size(): 3 of 3
        // checks it, 2 of 3 clears it.
        mExportDeviceAdapter.getExportDeviceCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mExportDeviceAdapter.getExportDeviceCount().get() > 0) {
                    confirmButton.setBackground(ResHelper.getAttrDrawable(getContext(), R.attr.dialog_action_text_bg));
                    confirmButton.setClickable(true);
                } else {
                    confirmButton.setBackground(ResHelper.getAttrDrawable(getContext(), R.attr.dialog_action_text_unable_click_bg));
                    confirmButton.setClickable(false);
                }
                if (mExportDeviceAdapter.getExportDeviceCount().get() == mRSDeviceList.size()) {
                    selectAllBox.setChecked(true);
                } else {
                    selectAllBox.setChecked(false);
                }
            }
        });

    }

    /**
     * Asks for the password that will encrypt the export. Cancel, and confirm once the export is
     * built, clear select-all.
     */
    private void processExportDevice() {
        CustomDialog.EdiTextListenerDialogBuilder.Builder builder = new CustomDialog
                .EdiTextListenerDialogBuilder.Builder(mMainActivity);
        builder.setConfirm(R.string.NOTIFICATIONS_DELETE_CONFORM)
                .setListener(new CustomDialog.EdiTextListenerDialogBuilder.Builder.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        mServerListViewModel.selectAll.set(false);
                    }

                    @Override
                    public void onConfirm(Dialog dialog, String msg) {
                        // The text entered in the prompt is the password that encrypts the export.
                        exportDevice(msg);
                        mServerListViewModel.selectAll.set(false);
                    }
                }).show();
    }

    /**
     * Builds one JSON object per selected device with Address, Port unquoted, UserName, the
     * decrypted stored password, a fixed Protocol of private, and Devicename. It encrypts the
     * plain text with the user's password and wraps it with a v1.0 auth block. The result is
     * written to DeviceList.json in the share directory and then shared.
     */
    private void exportDevice(String password) {
        StringBuffer data = new StringBuffer();
        StringBuffer info = new StringBuffer();
        StringBuffer dataInfo;
        StringBuffer exportBuffer = new StringBuffer();

        data.append("\"Devices\":");
        data.append("[");
        for (int i = 0; i < mExportDeviceAdapter.getExportDeviceList().size(); i++) {
            String encryptedPassword = "";
            try {
                DeviceModel deviceModel = mExportDeviceAdapter.getExportDeviceList().get(i).getModel();
                // A device with no stored encrypted password exports an empty Password string.
                if (!TextUtils.isEmpty(deviceModel.getEncryptedPassword()))  {
                    encryptedPassword = CipherProvider.getCipher(DallaTiaApplication.getInstance()).decrypt(deviceModel.getEncryptedPassword());
                }

                data.append("{");

                data.append("\"Address\":");
                // Each string value goes through escapeJson so quotes and backslashes in names or
                // addresses keep the JSON valid.
                data.append("\"").append(escapeJson(deviceModel.getAddress())).append("\"");

                data.append(",");
                data.append("\"Port\":");
                data.append(deviceModel.getPort());

                data.append(",");
                data.append("\"UserName\":");
                data.append("\"").append(escapeJson(deviceModel.getUserName())).append("\"");

                data.append(",");
                data.append("\"Password\":");
                data.append("\"").append(escapeJson(encryptedPassword)).append("\"");

                data.append(",");
                data.append("\"Protocol\":");
                data.append("\"").append("private").append("\"");

                data.append(",");
                data.append("\"Devicename\":");
                data.append("\"").append(escapeJson(deviceModel.getDevName())).append("\"");

                data.append("}");
            } catch (CipherException e) {
                e.printStackTrace();
                ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
                return;
            }
            // Comma between objects: with 2 selected devices, i=0 gives 1<2 and appends one, and
            // i=1 gives 2<2 and appends none.
            if (i + 1 < mExportDeviceAdapter.getExportDeviceCount().get()) {
                data.append(",");
            }
        }
        data.append("]");

        // The plain text before encryption reads {"data":{"Devices":[...]}}.
        info.append("{");
        info.append("\"data\":");
        info.append("{").append(data).append("").append("}");
        info.append("}");

        dataInfo = info;
        try {
            // The user's password is passed as the key input of the simple cipher. The ciphertext
            // is then placed between quotes as it is, without escapeJson.
            String ciphertext = CipherProvider.getSimpleCipher().encrypt(password, dataInfo.toString());
            exportBuffer.append("{");

            exportBuffer.append("\"auth\":");
            exportBuffer.append("{");
            exportBuffer.append("\"version\":");
            exportBuffer.append("\"").append("v1.0").append("\"");
            exportBuffer.append("}");

            exportBuffer.append(",");
            exportBuffer.append("\"data\":");

            exportBuffer.append("\"").append(ciphertext).append("\"");

            exportBuffer.append("}");
            Logger.v(TAG, "exportDeviceDataInfo: %s", exportBuffer.toString());
        } catch (CipherException e) {
            e.printStackTrace();
        }

        // Writes on an IO thread and handles the result on the main thread, where shareFile starts
        // an activity. A false result shows the export-failed toast, and an error is only printed.
        MediaFileUtils.writeTxtToFiles(exportBuffer.toString(), AppUtil.shareDir,
                        "DeviceList" + ".json").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            // The name matches the file just written to AppUtil.shareDir, which
                            // shareFile looks up again.
                            shareFile(requireContext(), "DeviceList.json");
                        } else {
                            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Backslashes are escaped before quotes, so a"b\c becomes a\"b\\c; in the other order the
     * backslash added before the quote would be doubled. A null value becomes the text null
     * through String.valueOf.
     */
    private static String escapeJson(Object value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private void shareFile(Context context, String fileName) {
        File file = new File(AppUtil.shareDir, fileName);
        // Shares through a chooser with ACTION_SEND and a content URI from MediaFileUtils, and
        // grants the receiver read and write access to that URI. A missing file shows the
        // export-failed toast.
        if (file.exists()) {
            Intent intent=new Intent();
            Uri uri = MediaFileUtils.getShareFileUri(context, file);
            intent.setType("application/json");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.FILE_SHARE)));
        } else {
           ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
        }
    }

    private void intent2DeviceAdd(DeviceType deviceType) {
        Intent intent = new Intent(mMainActivity, QrCodeScanActivity.class);
        // The chosen type travels as an extra to the scan activity.
        intent.putExtra("deviceType", deviceType);

        // Closes the type popup, if one is open, before leaving the screen.
        if (popu != null) {
            popu.dismiss();
        }
        // Starts the scan for a result, so onActivityResult reloads the list when the user
        // returns.
        this.startActivityForResult(intent, 0);
    }

    /**
     * Fires when deviceList changes, for example after initData or a search, and refreshes the
     * icon and adapter through onSearchDeviceChange.
     */
    Observable.OnPropertyChangedCallback mDeviceListChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Logger.e(TAG, "onPropertyChanged");
            onSearchDeviceChange();
        }
    };

    /**
     * Passes the select-all state to the picker adapter. It relies on mExportDeviceAdapter, which
     * only showSharpDeviceListDialog creates.
     */
    Observable.OnPropertyChangedCallback mDeviceListIsSelectAllCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            mExportDeviceAdapter.selectAdd(mServerListViewModel.selectAll.get());
        }
    };

    /**
     * Keeps the export icon's image and clickability in step with hasDevices, which
     * checkDeviceSearchBoxStatus sets, then checks the empty view again.
     */
    Observable.OnPropertyChangedCallback mDeviceListIsHaveDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mServerListViewModel.hasDevices.get()) {
                mBinding.toolbar.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device));
                mBinding.toolbar.ivExportDevice.setClickable(true);
            } else {
                mBinding.toolbar.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
                mBinding.toolbar.ivExportDevice.setClickable(false);
            }
            checkDeviceListIsEmpty();
        }
    };

    private void onSearchDeviceChange() {
        // Same active or dimmed icon rule as changeToolbar, but it uses the view model list rather
        // than the repository; the adapter then gets that list.
        mRSDeviceList = mServerListViewModel.deviceList.get();
        if (mRSDeviceList.size() > 0) {
            mBinding.toolbar.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device));
            mBinding.toolbar.ivExportDevice.setClickable(true);
        } else {
            mBinding.toolbar.ivExportDevice.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
            mBinding.toolbar.ivExportDevice.setClickable(false);
        }

        mAdapter.setNewData(mRSDeviceList);
    }

    /**
     * Registers the three callbacks. This must run after onCreateView has created
     * mServerListViewModel, and removePropertyChangedCallback removes each one.
     */
    private void




    addPropertyChangedCallback() {
        mServerListViewModel.deviceList.addOnPropertyChangedCallback(mDeviceListChangedCallback);
        mServerListViewModel.selectAll.addOnPropertyChangedCallback(mDeviceListIsSelectAllCallback);
        mServerListViewModel.hasDevices.addOnPropertyChangedCallback(mDeviceListIsHaveDeviceCallback);
    }

    private void removePropertyChangedCallback() {
        mServerListViewModel.deviceList.removeOnPropertyChangedCallback(mDeviceListChangedCallback);
        mServerListViewModel.selectAll.removeOnPropertyChangedCallback(mDeviceListIsSelectAllCallback);
        mServerListViewModel.hasDevices.removeOnPropertyChangedCallback(mDeviceListIsHaveDeviceCallback);
    }

    private void cancelLoadingView() {
        // Dismisses first, then drops the reference, so the next onResume builds a new dialog for
        // the current activity.
        dismissLoading();
        mProgressDialog = null;
    }

    private void initLoadingView() {
        // The dialog is non-cancelable, so the back key cannot close it; only dismissLoading does.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mMainActivity);
            mProgressDialog.setCancelable(false);
        }
    }

    private void showLoading() {
        // Both guards make repeated calls harmless and turn them into no-ops between onPause and
        // onResume, while mProgressDialog is null.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Package-private so DeviceNameSaver and DeviceNameResultConsumer can close the dialog the
     * rename opened.
     */
    void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void showInternalIpDialog() {
        // A single-action notice whose confirm button only closes it.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);

        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setCancelable(false)
                .setMessage(R.string.ALERT_INTERNAL_IP)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Handles DeviceEvent on the main thread by its integer type: 1 delete dialog, 2 and 3 show
     * and hide loading, 4 rename dialog, 5 reload with optional scroll, 6 internal-IP notice, 7
     * reload, 8 port-switch dialog, 9 refresh-list dialog. Other types are ignored. Types that
     * carry a device check it with instanceof, so a wrong payload is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceEvent event) {
        switch (event.getEventType()) {
            case 1:
                if (event.getObject() instanceof RSDevice) {
                    RSDevice rsDevice = (RSDevice) event.getObject();
                    showDeleteDialog(rsDevice);
                }
                break;
            case 2:
                showLoading();
                break;
            case 3:
                dismissLoading();
                break;
            case 4:
                if (event.getObject() instanceof RSDevice) {
                    RSDevice rsDevice = (RSDevice) event.getObject();
                    // Rename is offered only for a connected device; for other devices the event
                    // does nothing.
                    if (rsDevice.isConnected.get()) {
                        showEditDialog(rsDevice);
                    }
                }
                break;
            case 5:
                if (event.getObject() instanceof RSDevice) {
                    // Reloads the data and redraws every row, then scrolls to the top only when
                    // the device's model is marked top.
                    mServerListViewModel.initData();
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    RSDevice device = (RSDevice) event.getObject();
                    if (device.getModel().isTop()) {
                        mRecyclerView.smoothScrollToPosition(0);
                    }
                }
                break;
            case 6:
                showInternalIpDialog();
                break;
            case 7:
                // Reloads through initData; the deviceList callback also refreshes the adapter if
                // the list changed.
                mServerListViewModel.initData();
                mAdapter.notifyDataSetChanged();
                break;
            case 8:
                if (event.getObject() instanceof RSDevice) {
                    RSDevice rsDevice = (RSDevice) event.getObject();
                    showSwitchPortDialog(rsDevice);
                }
                break;
            case 9:
                showRefreshDevListDialog();
                break;
            default:
                break;
        }
    }

    private void showRefreshDevListDialog() {
        // Non-cancelable, with a single confirm action.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mMainActivity, 1);
        builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setCancelable(false)
                .setMessage(R.string.IDS_REFRESH_DEVICE_LIST_TIP)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                        // The loading dialog is shown before getCloudDevList, whose callbacks
                        // close it on both outcomes.
                        showLoading();
                        getCloudDevList();
                    }
                });
        builder.show();
    }

    private void showSwitchPortDialog(RSDevice rsDevice) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity(), 0);

        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setCancelable(true)
                .setMessage(R.string.SERVERLIST_DIALOG_TIP_SWITCH_PORT)
                .addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // Only OK switches the device's API port; cancel just closes the dialog.
                        rsDevice.switchApiPort();
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showEditDialog(final RSDevice rsDevice) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mMainActivity);
        // Single-line text input with confirm and cancel actions.
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // Input is trimmed before validation, so "  Gate  " is checked and saved
                        // as "Gate".
                        String newDeviceName = builder.getEditText().getText().toString().trim();
                        if (AppUtil.isValidDeviceName(newDeviceName, rsDevice)) {
                            dialog.dismiss();
                            // The loading dialog opens before changeDevName, and each of its
                            // result paths closes it.
                            showLoading();
                            changeDevName(rsDevice, newDeviceName);
                        } else {
                            ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                        }

                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });

        // Prefills the field with the current name and puts the cursor at its end; a null name
        // leaves the field empty.
        String deviceName = rsDevice.deviceNameObservable.get();
        if (deviceName != null) {
            builder.getEditText().setText(deviceName);
            builder.getEditText().setSelection(deviceName.length());
        }

        builder.show();
    }

    /**
     * modify device name
     *
     * @param rsDevice      device
     * @param newDeviceName newDeviceName
     */
    private void changeDevName(final RSDevice rsDevice, final String newDeviceName) {
        // Three paths in order of priority. Builds that use local names save only in the app.
        // New-API devices fetch their general info and save it back through DeviceNameSaver. Other
        // devices send the name through DeviceNameConfig on an IO thread.
        if (ProductConfigs.currentConfig.isUseLocalCustomDeviceName()) {
            dismissLoading();
            updateNewDeviceName(rsDevice, newDeviceName);
        } else if (rsDevice.isNewApi()) {
            ApiRequest<SystemGenInfoBean> request = new ApiRequest<>();
            // The read request carries no data; DeviceNameSaver later fills this same object with
            // the fetched info for the write.
            request.setData(null);
            RemoteSettingApi.getSystemGenInfo(Utils.getApp(), request, rsDevice.getApiLoginInfo()).subscribe(
                 new DeviceNameSaver(this, newDeviceName, request, rsDevice),
                    consumer -> {
                        dismissLoading();
                        ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                    });
        } else {
            io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // The name is Base64-encoded before sending, and the call's result value is
                    // passed on as the status code.
                    String devname = AppUtil.base64Encode(newDeviceName);
                    emitter.onNext(DeviceNameConfig.changeDeviceName(rsDevice, devname).getValue());
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            dismissLoading();
                            // Only 0 counts as success; any other value, like an error, shows the
                            // save-failed toast.
                            if (integer == 0) {
                                updateNewDeviceName(rsDevice, newDeviceName);
                            } else {
                                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * update new device name after modify success
     *
     * @param rsDevice      device
     * @param newDeviceName new device name
     */
    void updateNewDeviceName(RSDevice rsDevice, String newDeviceName) {
        // Sets the name on the model and on the observable that rows bind to, re-sorts the
        // repository, and passes the new name and push id to the alarm repository.
        rsDevice.getModel().setDevName(newDeviceName);
        rsDevice.deviceNameObservable.set(newDeviceName);
        deviceRepostiory.sortDevices();
        AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(newDeviceName,
                rsDevice.getModel().getPushID());
        // Each non-null channel is linked to rsDevice again; a null list skips the loop.
        if (rsDevice.getChannelList() != null) {
            for (int i = 0, size = rsDevice.getChannelList().size(); i < size; i++) {
                if (rsDevice.getChannelList().get(i) != null) {
                    rsDevice.getChannelList().get(i).setDevice(rsDevice);
                }
            }
        }
        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        // Redraws every row after the name change and the re-sort.
        mAdapter.notifyDataSetChanged();
    }


    private void showDeleteDialog(final RSDevice rsDevice) {
        // A null device opens no dialog.
        if (rsDevice == null) {
            return;
        }

        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mMainActivity);

        builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.SERVERLIST_DELETE_CONTENT)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        DeviceModel model = rsDevice.getModel();
                        // A device with push on is not removed here. The delete goes to
                        // PushRegisterIntentService with open 0, the push type, the push id and
                        // the primary key. Without a network connection the dialog closes with a
                        // toast and nothing changes.
                        if (model.getPushOn() == 1) {
                            if (!NetworkUtils.isConnected()) {
                                dialog.dismiss();
                                ToastUtils.showShort(R.string.IDS_EMAILTEST_DNS);
                                return;
                            }
                            Bundle data = new Bundle();
                            // The push type is copied only when it matches one of the four listed
                            // types; any other value leaves PushType out of the bundle.
                            if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                                data.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                                data.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                                data.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
                                data.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());
                            }
                            data.putString("pushID", model.getPushID());
                            data.putLong("PrimaryKey", model.getPrimaryKey());
                            data.putInt("open", 0);
                            Intent intent = new Intent(mMainActivity, PushRegisterIntentService.class);
                            intent.putExtras(data);
                            intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                            mMainActivity.startService(intent);
                        } else {
                            // With push off, wireless devices also lose their stored file, found
                            // by primary key, before the row is removed from the adapter.
                            if (rsDevice.isWirelessDevice()) {
                                DeviceItemViewModel.removeWirelessFile(model.getPrimaryKey().toString());
                            }
                            mAdapter.remove(rsDevice);
                            // Recomputes hasDevices after removal, which updates the export icon
                            // and the empty view through their callback.
                            checkDeviceSearchBoxStatus();
                        }
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.SERVERLIST_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void registerEvent() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    public void checkDeviceSearchBoxStatus() {
        // hasDevices follows the view model list size; setting it is how the export icon and the
        // empty view get updated.
        if (mServerListViewModel.deviceList.get().size() > 0) {
            mServerListViewModel.hasDevices.set(true);
        } else {
            mServerListViewModel.hasDevices.set(false);
        }
    }

    private void doCameraWithPermissionCheck() {
        if (requireActivity() != null) {
            PermissionX.init(requireActivity())
                    .permissions(Manifest.permission.CAMERA)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean grantAll, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Opens the scan with the current deviceType whatever grantAll
                            // reports.
                            intent2DeviceAdd(deviceType);
                        }
                    });
        }
    }

    private void showPopupWindow() {
        // The menu is built again each time it opens; entries are hidden by build config, and it
        // is anchored 10 px below the add icon.
        View contentView = View.inflate(getActivity(), R.layout.device_type, null);
                cardDevice = (TextView) contentView.findViewById(R.id.card_device);
                pDevice = (TextView) contentView.findViewById(R.id.device);
                stationDevice = (TextView) contentView.findViewById(R.id.station_device);
                cloudDevice = (TextView) contentView.findViewById(R.id.cloud_device);
        if (ProductConfigs.currentConfig.isHideCardAndStation()) {
            cardDevice.setVisibility(View.GONE);
            stationDevice.setVisibility(View.GONE);
        }
        if (ProductConfigs.currentConfig.isHideWifiConnect()) {
            cloudDevice.setVisibility(View.GONE);
        }
        // Some build configurations also hide the station entry, and the one below hides both card
        // and station.
        if (ProductConfigs.isIuvsProApp() || ProductConfigs.isSatvisionMobileProApp()) {
            stationDevice.setVisibility(View.GONE);
        }
        if (ProductConfigs.isSmartGuardianApp()) {
            cardDevice.setVisibility(View.GONE);
            stationDevice.setVisibility(View.GONE);
        }
        cardDevice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Card and station entries enforce the configured limit: with a limit of
                        // 16 and 16 devices stored, a toast shows the limit and the menu closes.
                        if (DeviceRepostiory.INSTANCE.getList().size() >= ProductConfigs.currentConfig.getMaxDeviceCountLimit()) {
                            ToastUtils.showShort(StringUtils.getString(
                                    R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT, ProductConfigs.currentConfig.getMaxDeviceCountLimit()));
                            if (popu != null) {
                                popu.dismiss();
                            }
                            return;
                        }
                        deviceType = DeviceType.CARD_DEVICE;
                        doCameraWithPermissionCheck();
                    }
                });
        // Normal and cloud entries do no limit check here.
        pDevice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deviceType = DeviceType.NORMAL_DEVICE;
                        doCameraWithPermissionCheck();
                    }
                });
        stationDevice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DeviceRepostiory.INSTANCE.getList().size() >= ProductConfigs.currentConfig.getMaxDeviceCountLimit()) {
                            ToastUtils.showShort(StringUtils.getString(
                                    R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT, ProductConfigs.currentConfig.getMaxDeviceCountLimit()));
                            if (popu != null) {
                                popu.dismiss();
                            }
                            return;
                        }
                        deviceType = DeviceType.STATION_DEVICE;
                        doCameraWithPermissionCheck();
                    }
                });
        cloudDevice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deviceType = DeviceType.CLOUD_DEVICE;
                        doCameraWithPermissionCheck();
                    }
                });

        popu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popu.setFocusable(true);// 获取焦点
        // Focusable and touchable outside, so a tap outside the menu closes it.
        popu.setOutsideTouchable(true);
        popu.setTouchable(true);
        popu.setAnimationStyle(R.style.AnimTools);
        popu.showAsDropDown(mBinding.toolbar.ivTitleNext, 0, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__SUCCESS_TIP);
        }
        // mRSDeviceList, which the export picker reads, is updated here as well.
        mRSDeviceList = deviceRepostiory.getList();
        mAdapter.setNewData(mRSDeviceList);
        checkDeviceSearchBoxStatus();
    }
}
