/*
 * Shows the region choice screen with no title bar, its own layout and the base class's status bar
 * color.
 */
package com.dallatia.camviewplus.usermanager.register.activity;

import annotations.Nullable;

import android.os.Bundle;
import android.view.Window;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity;

public final class ChooseRegionActivity extends BaseUserManagerActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title feature is requested before super.onCreate here, and it must come before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_region_activity);
        setStatusBarColor();
    }

}
