/*
 * Shows the terms and privacy screen by loading its layout and applying the base class's status
 * bar color, without requesting any window feature of its own.
 */
package com.dallatia.camviewplus.usermanager.register.activity;

import annotations.Nullable;

import android.os.Bundle;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity;

public final class TermsPrivacyActivity extends BaseUserManagerActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_privacy);

        setStatusBarColor();
    }

}
