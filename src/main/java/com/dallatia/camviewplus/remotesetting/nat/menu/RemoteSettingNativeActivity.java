/*
 * Hosts the native remote setting screen for one device. It lays out
 * activity_native_remote_setting, tints the status bar and builds a toolbar whose title and back
 * icon it controls. On first creation the device primary key and the isFromLive flag come from the
 * launching Intent. After recreation they come from the saved Bundle, and onSaveInstanceState
 * writes them back under the same names. Through the callback interfaces it implements, other code
 * can retitle the toolbar and read both values. When isFromLive is set, both the toolbar back icon
 * and the Back key finish the activity instead of taking the normal back path.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.BaseSettingFragment;

import app.statusbar.StatusBarUtil;

public class RemoteSettingNativeActivity extends BaseActivity implements SettingToolbarCallback, BaseSettingFragment.SettingFragmentCallback {
	private final static String TAG = "RemoteSettingNativeActivity";

	private Toolbar mToolbar;

	private TextView mTvTitleBar;

	private ImageView mIvTitleBack;

	/**
	 * -1 stands for no device supplied: both the Intent and Bundle lookups default to -1L when the
	 * entry is absent.
	 */
	private long mDevicePrimaryKey = -1;

	private boolean mIsFromLive = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setDrawable(this, ResourcesCompat.getDrawable(getResources(), AppResources.drawable.shape_statusbar_bg, getTheme()));
		setUpToolBar();
		// A saved Bundle takes precedence over the Intent, so values restored after recreation win
		// over the original launch extras.
		if (savedInstanceState != null) {
			mDevicePrimaryKey = savedInstanceState.getLong("DevicePrimaryKey", -1L);
			mIsFromLive = savedInstanceState.getBoolean("isFromLive", false);
		} else {
			mDevicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
			mIsFromLive = getIntent().getBooleanExtra("isFromLive", false);
		}

		AppLog.Logger.d(TAG, "onCreate mDevicePrimaryKey: %d", mDevicePrimaryKey);
		// Must come after setUpToolBar, which is where mIvTitleBack gets assigned.
		initBadge(this,mIvTitleBack);
	}

	private void setUpToolBar() {
		mToolbar = findViewById(AppResources.id.toolbar);
		setSupportActionBar(mToolbar);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayShowTitleEnabled(false);
			supportActionBar.setDisplayHomeAsUpEnabled(false);
			supportActionBar.setHomeButtonEnabled(false);
		}
		mTvTitleBar = mToolbar.findViewById(AppResources.id.tv_title);
		mTvTitleBar.setText(AppResources.string.REMOTESETTING_TITLE);
		mIvTitleBack = mToolbar.findViewById(AppResources.id.iv_title_menu);
		mIvTitleBack.setImageDrawable(ResourcesCompat.getDrawable(getResources(), AppResources.drawable.ic_back, getTheme()));
		mIvTitleBack.setVisibility(View.VISIBLE);
		// Outside the live flow, onBackPressed lets the normal back handling run, such as popping
		// a fragment back stack, instead of closing the screen outright.
		mIvTitleBack.setOnClickListener(v -> {
			if (mIsFromLive) {
				finish();
			} else {
				onBackPressed();
			}
		});
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("DevicePrimaryKey", mDevicePrimaryKey);
		outState.putBoolean("isFromLive", mIsFromLive);
	}

	@Override
	public int getLayoutResId() {
		return AppResources.layout.activity_native_remote_setting;
	}

	@Override
	public void changeTitle(String title) {
		mTvTitleBar.setText(title);
	}

	@Override
	public long getDevicePrimaryKey() {
		return mDevicePrimaryKey;
	}

	@Override
	public boolean isFromLive() {
		return mIsFromLive;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The call to finish does not consume the key: super.onKeyDown still runs, so default Back
		// handling also sees the event.
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mIsFromLive) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}


}
