/*
 * Hosts the manual-push remote-setting screen. onCreate binds the layout, tints the status bar,
 * and builds a manual-push fragment whose arguments carry the device key from the launching
 * intent. It then adds the fragment to the frame layout. The fragment later registers a back
 * listener, and every back press is routed to it.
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
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingManualPushBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingManualPushFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

public class RemoteSettingManualPushActivity extends BaseActivity {

    /**
     * One name is used both to read the intent extra and to write the fragment argument, which
     * keeps the two sides matched.
     */
    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";

    ActivityRemoteSettingManualPushBinding mBinding;

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_manual_push;
    }

    @Override
    public void onBackPressed() {
        // Without a registered listener the press is ignored, since super is not called.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding and keeps the binding. This must run before the
        // fragment is added, because frame_layout has to exist in the content view to receive it.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(
                this,
                this.getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme())
        );


        // A missing extra yields -1, which is passed to the fragment as is.
        long devicePrimaryKey = this.getIntent().getLongExtra(DEVICEPRIMARYKEY, -1);
        Fragment fragment = new RemoteSettingManualPushFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY, devicePrimaryKey);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);

    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }

}
