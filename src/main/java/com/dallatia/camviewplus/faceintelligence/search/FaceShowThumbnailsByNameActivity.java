/*
 * Shows a three-column grid of face thumbnails for a search by name. The title and a JSON key come
 * from the launching intent, and the key is handed to a view model that owns the item list. The
 * grid's adapter shares that list. Progress and refresh signals arrive as intents through an
 * RXHandler and are applied on the main thread only.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.functions.Consumer;

import app.statusbar.StatusBarUtil;

/**
 * 人脸检索。缩略图
 */
public class FaceShowThumbnailsByNameActivity extends BaseFaceActivity implements View.OnClickListener {

    private static final String TAG = "FaceShowThumbnailsByNameActivity";

    private BaseRecyclerQuickAdapter mAdapter;

    private ActivityFaceshowthumbnailsbynameBinding mViewBinding;
    private FaceShowThumbnailsByNameViewModel mViewModel;
    private String title;
    private String jsonKey;
    public int requestCode;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_faceshowthumbnailsbyname;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_menu) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        // Must run first: setUpToolBar reads title and the view model needs jsonKey, both filled
        // from the intent here.
        operationIntent();
        setUpToolBar();
        initView();
        // rxHandler is a field initializer, so it already exists when the view model is built.
        mViewModel = new FaceShowThumbnailsByNameViewModel(this, jsonKey, rxHandler);
        mViewBinding.setViewModel(mViewModel);
        // Runs after the view model exists, because the adapter is built on mViewModel.dataList.
        initAdapter();
    }

    private void initView() {
    }

    private void initAdapter() {
        mViewBinding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        int dp4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        // Item spacing is built from the dp_4 dimension, given in pixels.
        AroundItemDivider itemDecoration = new AroundItemDivider(0, dp4, dp4);
        mViewBinding.recycler.addItemDecoration(itemDecoration);

        // Items share the view model's list, so changes to it show only after
        // notifyDataSetChanged, which the NotifyDataSetChanged event triggers.
        mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_facethumbnailsitem, -1, mViewModel.dataList);
        // Taps on child views inside a row go to the view model's listener, not to this activity.
        mAdapter.setOnItemChildClickListener(mViewModel.onItemChildClickListener);
        mAdapter.openLoadAnimation(1);
        mViewBinding.recycler.setAdapter(mAdapter);
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("mTitle");
            jsonKey = intent.getStringExtra("jsonKey");
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);
        mViewBinding.toolbarLayout.tvTitle.setText(title);
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    RXHandler rxHandler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            // Events delivered on any other thread are dropped, not re-posted, because they touch
            // dialogs and the adapter.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) return;
            if (intent == null) return;
            // The intent action chooses the step: hide the progress dialog, show it, or refresh
            // the grid; other actions are ignored.
            if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(intent.getAction())) {
                FaceShowThumbnailsByNameActivity.this.dismissProgressDialog();
            } else if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(intent.getAction())) {
                FaceShowThumbnailsByNameActivity.this.showProgressDialog();
            } else if (RSDefine.ActionEventType.NotifyDataSetChanged.getValue().equals(intent.getAction())) {
                mAdapter.notifyDataSetChanged();
            }
        }
    });


}
