/*
 * Form screen that collects one email address and returns it to its caller. onCreate looks up the
 * views, wires the toolbar back icon and both buttons to onViewClicked, and attaches a watcher
 * that tests each edit with RegexUtils.isEmail. Confirm finishes with RESULT_OK and the address
 * under the "email" extra, which SmartHomeContentActivity reads. Back and cancel finish without
 * setting a result.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;

import app.statusbar.StatusBarUtil;

public class SmartHomeEmailActivity extends BaseActivity {

    TextView mTvTitle;
    ImageView mIvTitleMenu;
    Button mBtnCancel;
    Button mBtnConfirm;
    EditText mEtEmail;

    /**
     * Null until the watcher first accepts an address; after that it holds the last accepted text.
     */
    private String mEmail;

    /**
     * Uses mTvTitle and mIvTitleMenu, so it must run after onCreate has looked those views up by
     * id.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
        mTvTitle.setText(getString(AppResources.string.FACE_FACES_ADD_EMAIL));
        mIvTitleMenu.setImageResource(AppResources.drawable.ic_back);
    }

        @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_smarthome_email;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is discarded; the views are fetched by id below instead.
        DataBindingUtil.setContentView(this, getLayoutResId());
        mTvTitle = findViewById(AppResources.id.tv_title);
        mIvTitleMenu = findViewById(AppResources.id.iv_title_menu);
        mBtnCancel = findViewById(AppResources.id.btn_cancel);
        mBtnConfirm =findViewById(AppResources.id.btn_next);
        mEtEmail = findViewById(AppResources.id.et_email);
        // All three views share one click handler that branches on view id.
        mIvTitleMenu.setOnClickListener(this::onViewClicked);
        mBtnConfirm.setOnClickListener(this::onViewClicked);
        mBtnCancel.setOnClickListener(this::onViewClicked);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()));
        setUpToolBar();
        mEtEmail.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does any work; TextWatcher requires the other two callbacks,
            // which are left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only while RegexUtils.isEmail accepts the text. mEmail keeps the last
                // accepted value, not a later rejected edit.
                if (RegexUtils.isEmail(s.toString())) {
                    mEmail = s.toString();
                    mBtnConfirm.setEnabled(true);
                    mBtnConfirm.setBackgroundResource(AppResources.drawable.shape_btn_enabled);
                } else {
                    mBtnConfirm.setEnabled(false);
                    mBtnConfirm.setBackgroundResource(AppResources.drawable.shape_btn_no_enabled);
                }
            }
        });
    }

    /**
     * Back icon and cancel finish without setResult, so the caller gets RESULT_CANCELED and no
     * data.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == AppResources.id.iv_title_menu || viewId == AppResources.id.btn_cancel) {
            finish();
        } else if (viewId == AppResources.id.btn_next) {
            Intent intent = new Intent();
            // This key must match the one SmartHomeContentActivity.onActivityResult reads.
            intent.putExtra("email", mEmail);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
