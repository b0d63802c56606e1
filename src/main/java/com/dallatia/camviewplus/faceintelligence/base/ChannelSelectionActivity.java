/*
 * Shows the channels of one device, identified by the "primaryKey" extra, in a vertical
 * RecyclerView with divider lines, using ChannelSelectionViewModel's adapter. The key is read
 * before the view model is created because the view model receives it in its constructor. The
 * toolbar's back icon closes the screen.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.statusbar.StatusBarUtil;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBinding;

/* 通道选择界面 */
public class ChannelSelectionActivity extends BaseFaceActivity implements View.OnClickListener {

    private ActivityChannelselectionBinding mViewBinding;
    private ChannelSelectionViewModel mViewModel;

    /**
     * -1 when the extra is absent, and 0 when the activity has no Intent at all.
     */
    private long devicePrimarykey;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_channelselection;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before ChannelSelectionViewModel is created; otherwise the view model would
        // receive the default key.
        operationIntent();

        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()), true);
        // The base context is passed as the Context, while the activity itself is passed as the
        // third argument.
        mViewModel = new ChannelSelectionViewModel(getBaseContext(), devicePrimarykey, this);
        mViewBinding.setViewModel(mViewModel);

        setUpToolBar();
        initRecyclerView();
    }

    /*
     *获取intent传递的数据
     * */
    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            devicePrimarykey = intent.getLongExtra("primaryKey", -1);
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);

        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_GROUP_EDIT_ALARM_CHANNEL);
    }

    /*
     *初始化内容
     * */
    private void initRecyclerView() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // Rows are separated by the shape_line drawable instead of the default divider.
        itemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line, getTheme()));
        mViewBinding.recyclerView.addItemDecoration(itemDecoration);

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(mViewModel.mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.iv_title_menu) {
            finish();
        }
    }
}
