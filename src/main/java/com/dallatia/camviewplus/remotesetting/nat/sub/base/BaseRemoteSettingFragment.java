/*
 * Base fragment for the remote-setting screens. It inflates a data-binding layout, looks up the
 * device whose primary key arrives in the arguments, and turns view-model events into a blocking
 * progress dialog, an activity close and refresh toasts. Subclasses supply the view model, layout
 * id, binding wiring and listeners. The view model is fetched in onCreate and the binding is built
 * and bound in onCreateView. Device loading, status bar styling, listeners and observers then
 * follow in onViewCreated, so each hook can rely on the one before it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import app.statusbar.StatusBarUtil;

/**
 * 远程配置界面基类Fragment
 * <P>1.初始化界面参数:deviceId</P>
 * <P>2.展示页面进度弹框</P>
 *
 */
public abstract class BaseRemoteSettingFragment<DB extends ViewDataBinding, VM extends BaseRemoteSettingViewModel<?>>
        extends BaseFragment {
    public static final String KEY_FRAGMENT = "FragmentKey";
    public static final String KEY_DEVICE = "DevicePrimaryKey";
    public static final String FLOOD_LIGHT_FRAG_TAG = "FloodLight";
    public static final String SIREN_FRAG_TAG = "Siren";
    public static final String ENFORCER_LIGHT_FRAG_TAG = "EnforcerLight";
    public static final String SELECTED_CHANNEL = "select_channel";
    public DB mDataBinding;
    public VM mViewModel;
    public RemoteSettingLoadDialog mLoadDialog;

    public RSDevice mRsDevice;

    public abstract VM getViewModel();

    public abstract int getLayoutResId();

    public abstract void bindViewModel();

    public abstract void initListener();

    protected void getIntentData() {
        if (getArguments() != null) {
            // A missing key yields -1. When the lookup finds no device, neither setRsDevice nor
            // initData runs, so the view model is left without a device.
            long primaryKey = getArguments().getLong(KEY_DEVICE, -1);
            mRsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
            if (mRsDevice != null) {
                mViewModel.setRsDevice(mRsDevice);
                mViewModel.initData();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here, before any view exists, because bindViewModel in onCreateView and the
        // device lookup in onViewCreated both use mViewModel.
        mViewModel = getViewModel();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A layout id of -1 skips data binding, which leaves mDataBinding null and returns
        // whatever the parent fragment builds.
        if (getLayoutResId() != -1) {
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
            bindViewModel();
            // Lets the binding observe LiveData against this fragment, so bound values refresh on
            // their own.
            mDataBinding.setLifecycleOwner(this);
            return mDataBinding.getRoot();
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still visible so it does not outlive the fragment, then drops
        // the reference so a later showLoadingDialog builds a new one.
        if (null != mLoadDialog) {
            if (mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getIntentData();
        StatusBarUtil.setDrawable(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg));
        initListener();
        registerUIChangeLiveDataCallBack();
    }

    public void registerUIChangeLiveDataCallBack() {
        // These observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed. Null loading values are ignored.
        mViewModel.getLoadingEvent().observe(getViewLifecycleOwner(), b -> {
            if (b != null) {
                showLoadingDialog(b);
            }
        });
        mViewModel.getClickBackDialogSave().observe(getViewLifecycleOwner(), flag -> {
            if (flag) {
                requireActivity().finish();
            }
        });
        mViewModel.getRefreshEvent().observe(getViewLifecycleOwner(), b -> {
            // true shows the refresh-success toast and false shows the refresh-failed one.
            if (b) {
                ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
            } else {
                ToastUtils.showShort(R.string.IDS_REFRESH_FAILED);
            }
        });
    }

    /**
     * 加载进度弹框是否显示相应动作
     *
     * @param b 是否显示
     */
    protected void showLoadingDialog(boolean b) {
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(requireActivity());
            // Created once on first use and made non-cancelable, so the back key cannot hide it
            // while a request is running.
            mLoadDialog.setCancelable(false);
        }
        if (b) {
            mLoadDialog.show();
        } else {
            mLoadDialog.dismiss();
        }
    }
}
