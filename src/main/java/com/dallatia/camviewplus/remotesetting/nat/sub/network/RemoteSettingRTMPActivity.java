/*
 * Hosts the RTMP remote-setting screen. onCreate binds the layout and pads the root view so that
 * content clears the navigation bar. It then tints the status bar and adds an RTMP fragment
 * carrying the device key from the launching intent. Back presses are handed to the listener the
 * fragment registers.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.statusbar.StatusBarUtil;
import app.ui.nav.BackListener;
import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingRtmpactivityBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingRTMPFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

public class RemoteSettingRTMPActivity extends BaseActivity {
    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";
    ActivityRemoteSettingRtmpactivityBinding mBinding;

    /**
     * Null until the fragment registers. While it is null, back presses are ignored.
     */
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_rtmpactivity;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment alone decides whether back closes the screen.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first so that android.R.id.content and frame_layout hold this layout
        // before the insets listener and the fragment are attached.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        // Each time insets are applied, the root content view gets bottom padding equal to the
        // navigation-bar inset. For example, a 48px bar gives 48px of bottom padding. Left, top
        // and right padding are reset to 0 each time. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content),
                new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                        return insets;
                    }
                }
        );

        StatusBarUtil.setDrawable(
                this,
                this.getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme())
        );


        // A missing key becomes -1 and is passed on unchanged.
        long devicePrimaryKey = getIntent().getLongExtra(DEVICEPRIMARYKEY, -1);
        Fragment f = new RemoteSettingRTMPFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY, devicePrimaryKey);
        f.setArguments(bundle);

        FragmentUtils.add(getSupportFragmentManager(), f, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }


}
