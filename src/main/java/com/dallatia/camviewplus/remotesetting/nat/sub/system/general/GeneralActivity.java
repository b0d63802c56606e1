/*
 * Hosts the general system settings screen by passing the device key from its launching intent to
 * a new GeneralFragment placed in the frame layout. Back handling is delegated to a listener that
 * the fragment sets through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityGeneralBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view.GeneralFragment;

import app.ui.nav.BackListener;
import app.statusbar.StatusBarUtil;

public class GeneralActivity extends BaseActivity {

    ActivityGeneralBinding mBinding;
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_general;
    }

    @Override
    public void onBackPressed() {
        // Without a registered listener a back press is swallowed, since super is never called.
        if (mFragmentBackListener != null) mFragmentBackListener.onBackForward();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // A missing extra yields -1, which is still forwarded to the fragment under the same key.
        long key = getIntent().getLongExtra("DevicePrimaryKey", -1);

        GeneralFragment fragment = new GeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", key);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
    }

    @Override
    public void setFragmentBackListener(BackListener mFragmentBackListener) {
        this.mFragmentBackListener = mFragmentBackListener;
    }
}
