/*
 * Hosts `AddLicensePlateFragment` in `frame_layout`, passing it the device primary key taken from
 * the launching intent. Back presses go only to a listener that the fragment registers through
 * `setFragmentBackListener`.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.ui.nav.BackListener;

import app.statusbar.StatusBarUtil;

public class AddLicensePlateActivity extends BaseActivity {

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_ai_add_license_plate;
    }

    /**
     * `super.onBackPressed()` is never called, so with no listener registered the back key does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        // -1 stands in when the intent carries no key, and it is passed on to the fragment
        // unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);

        AddLicensePlateFragment fragment = new AddLicensePlateFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(bundle);
        FragmentUtils.add(
                getSupportFragmentManager(),
                fragment,
                AppResources.id.frame_layout
        );

        // Runs after the fragment is added, to adjust the activity's layout when the soft keyboard
        // appears.
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener fragmentListener) {
        this.mFragmentBackListener = fragmentListener;
    }
}
