/*
 * Hosts AddFaceFragment for one device and image: it copies the DevicePrimaryKey and imagePath
 * extras from its launching Intent into the fragment's arguments, adds the fragment to
 * frame_layout, and hands system back presses to whatever BackListener the fragment registers
 * through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.statusbar.StatusBarUtil;
import app.ui.nav.BackListener;

public class AddFaceActivity extends BaseActivity {

    /**
     * Set by the fragment on attach and cleared on detach.
     */
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_ai_add_face;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does nothing while no listener is
        // registered; with AddFaceFragment attached, back finishes the activity.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        // A missing key yields -1, which is still passed on to the fragment.
        long devId = intent.getLongExtra("DevicePrimaryKey", -1);
        String imagePath = getIntent().getStringExtra("imagePath");
        AddFaceFragment addFaceFragment = new AddFaceFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devId);
        bundle.putString("imagePath", imagePath);
        addFaceFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), addFaceFragment, AppResources.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener backListener) {
        this.mFragmentBackListener = backListener;
    }

}
