/*
 * Shows a list of face search results, with its title and request code taken from the launching
 * Intent. The activity inflates its own data binding and builds the view model itself, giving it
 * the JSON key, the request code and a handler for UI events. The view model uses that handler to
 * show or hide the progress dialog and to show toasts. A result for request 772 supplies a new
 * JSON key, and the view model then reloads its data from it.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import AppLog.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.functions.Consumer;

import app.statusbar.StatusBarUtil;

public class FaceShowGetSnapedFacesActivity extends BaseFaceActivity implements View.OnClickListener {
    private static final String TAG = "FaceShowGetSnapedFacesActivity";

    private String title;

    /**
     * Created in onCreate, not through a factory. onResume and onStop call it without a null
     * check, so it must be set before the activity resumes.
     */
    private FaceShowGetSnapedFacesViewModel mViewModel;

    private int requestCode;
    private String aiJsonKey;
    private ActivityShowgetsnapedfacesBinding mViewBinding;

    /**
     * Consumer handed to the view model, which maps Intent actions to UI calls. It is a field
     * initializer, so it exists before onCreate builds the view model. Calls made off the main
     * thread are dropped rather than moved to the main thread, and InitDataFinished is ignored.
     */
    RXHandler rxHandler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            // 如果不是主线程，那么直接返回
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                return;
            }
            if (intent != null && !RSDefine.ActionEventType.InitDataFinished.getValue().equals(intent.getAction())) {
                if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(intent.getAction())) {
                    Logger.e(TAG, "==========>> Dismissprogress");
                    dismissProgressDialog();
                } else if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(intent.getAction())) {
                    Logger.e(TAG, "==========>> showprogress");
                    showProgressDialog();
                } else if (RSDefine.ActionEventType.ShowToast.getValue().equals(intent.getAction())) {
                    // The toast text comes from the "message" extra of the event Intent.
                    String message = intent.getStringExtra("message");
                    ToastUtils.showShort(message);
                }
            }
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through DataBinding and keeps this binding. All later view access in
        // this class goes through mViewBinding.
        this.mViewBinding = DataBindingUtil.setContentView(this, this.getLayoutResId());
        //沉浸式状态栏
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        // The Intent must be read before the toolbar title is set and before the view model is
        // built from aiJsonKey and requestCode.
        operationIntent();
        setUpToolBar();

        initView();

        mViewModel = new FaceShowGetSnapedFacesViewModel(FaceShowGetSnapedFacesActivity.this, aiJsonKey, requestCode, rxHandler);
        mViewModel.setTitle(title);
        mViewBinding.setViewModel(mViewModel);

        // Runs after the view model exists, because the adapter it attaches belongs to the view
        // model.
        initRecyclerView();
    }

    private void initView() {
    }

    private void initRecyclerView() {
        mViewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // Request code 1287 uses the snap-detail divider; every other code uses the plain line
        // divider.
        if (requestCode == 1287) {
            dividerItemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line_snap_detail, getTheme()));
        } else {
            dividerItemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line, getTheme()));
        }

        mViewBinding.recycler.addItemDecoration(dividerItemDecoration);
        mViewBinding.recycler.setAdapter(mViewModel.mAdapter);
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);
        if (TextUtils.isEmpty(title)) {
            mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_FACES_SEARCH_RESULT_DEFAULT_TITLE);
        } else {
            mViewBinding.toolbarLayout.tvTitle.setText(title);
        }
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * With no Intent, title and aiJsonKey stay null and requestCode stays 0; a missing requestCode
     * extra gives -1.
     */
    private void operationIntent() {
        //接受请求事件
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("mTitle");
            aiJsonKey = intent.getStringExtra("jsonKey");
            requestCode = intent.getIntExtra("requestCode", -1);
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_showgetsnapedfaces;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == AppResources.id.iv_title_menu) {
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned "jsonKey" replaces the stored key, even with null, and the view model
        // reloads its data from it.
        if (requestCode == 772) {
            if (data != null && mViewModel != null) {
                aiJsonKey = data.getStringExtra("jsonKey");
                mViewModel.initData(aiJsonKey);
            }
        }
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
}
