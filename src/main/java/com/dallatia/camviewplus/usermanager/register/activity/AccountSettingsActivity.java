/*
 * Sets up the account settings screen: after the base activity's onCreate it drops the title bar,
 * loads its layout and applies the base class's status bar color.
 */
package com.dallatia.camviewplus.usermanager.register.activity;

import annotations.Nullable;

import android.os.Bundle;
import android.view.Window;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity;

public final class AccountSettingsActivity extends BaseUserManagerActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_account_settings);


        setStatusBarColor();

    }

}
