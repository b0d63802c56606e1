/*
 * Hosts one of two network remote-setting fragments, chosen by a boolean extra: the port fragment
 * or the general network fragment. Both receive the same arguments, namely the device key and an
 * optional title from the launching intent. Once the chosen fragment registers through
 * setFragmentBackListener, back presses are forwarded to it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.statusbar.StatusBarUtil;
import app.ui.nav.BackListener;
import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingNetWorkBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingNetWorkFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingPortFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

public class RemoteSettingNetworkActivity extends BaseActivity {

    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";
    /**
     * Name of the boolean extra that selects the port fragment instead of the general network one.
     */
    public static final String SHOWPORT = "showport";

    ActivityRemoteSettingNetWorkBinding mBinding;

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_net_work;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back is ignored until a fragment has registered.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and setting the content view comes first, so that frame_layout exists when the
        // fragment is added below.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(
                this,
                this.getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme())
        );

        // A missing device key becomes -1 and is forwarded unchanged.
        long devicePrimaryKey = this.getIntent().getLongExtra(DEVICEPRIMARYKEY, -1);
        Fragment fragment;

        // showport defaults to false. A caller that omits it gets the general network fragment,
        // and only true selects the port fragment.
        boolean showport = this.getIntent().getBooleanExtra(SHOWPORT, false);
        // title is null when the intent lacks it. It is still put into the arguments, and both
        // fragment types receive it.
        String title = getIntent().getStringExtra("title");

        if (showport) {
            fragment = new RemoteSettingPortFragment();
        } else {
            fragment = new RemoteSettingNetWorkFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY, devicePrimaryKey);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }


}
