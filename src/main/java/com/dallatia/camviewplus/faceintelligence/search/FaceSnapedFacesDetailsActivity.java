/*
 * Screen for the details of snapped faces: it reads title, position, JSON key and request code
 * from the launching intent and passes them to FaceSnapedFacesDetailsViewModel. That view model
 * supplies the adapter for a vertical list with dividers. Resume and stop are forwarded to the
 * view model. A result for request 770 reloads the data from the returned key. Leaving by the
 * toolbar icon or Back goes through finished, which has the view model store its data and returns
 * that key with RESULT_OK.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import app.statusbar.StatusBarUtil;

/**
 * @Description : 抓拍人脸详情界面
 */
public class FaceSnapedFacesDetailsActivity extends BaseFaceActivity implements View.OnClickListener {
    private ActivitySnapedfacesdetailsBinding mViewBinding;
    private FaceSnapedFacesDetailsViewModel mViewModel;
    private static final String TAG = "FaceSnapedFacesDetailsActivity";
    private String title;
    private String jsonKey;
    /**
     * Stays -1 when the intent is missing or has no "requestCode" extra.
     */
    private int requestCode = -1;
    /**
     * Set to -1 when the intent has no "position" extra.
     */
    private int currPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, this.getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        // Intent extras are read first because the toolbar needs the title and the view model
        // needs the key, request code and position.
        operationIntent();
        setUpToolBar();
        initView();
        // The activity is passed twice, as the Context and as the last constructor argument.
        mViewModel = new FaceSnapedFacesDetailsViewModel(this, jsonKey, requestCode, currPosition, this);
        mViewModel.setTitle(title);
        mViewBinding.setViewModel(mViewModel);
        // The list is set up after the view model exists, since its adapter comes from
        // mViewModel.mAdapter.
        initRecyclerView();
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


    private void initRecyclerView() {
        mViewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line, getTheme()));
        mViewBinding.recycler.addItemDecoration(decoration);
        mViewBinding.recycler.setAdapter(mViewModel.mAdapter);
    }

    private void initView() {
        // picture is a ViewSwitcher, and the factory builds each of its child views as a
        // full-size, center-cropped ImageView.
        mViewBinding.picture.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                ImageView imgView = new ImageView(getBaseContext());
                imgView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imgView;
            }
        });
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("mTitle");
            currPosition = intent.getIntExtra("position", -1);
            jsonKey = intent.getStringExtra("jsonKey");
            requestCode = intent.getIntExtra("requestCode", -1);
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);
        // A null or empty "mTitle" extra falls back to the default result-detail title resource.
        if (TextUtils.isEmpty(title)) {
            mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_FACES_SEARCH_RESULTDETAIL_DEFAULT_TITLE);
        } else {
            mViewBinding.toolbarLayout.tvTitle.setText(title);
        }
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_snapedfacesdetails;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.iv_title_menu) {
            finished();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 770 is handled: the returned key replaces jsonKey and the view model
        // reloads from it.
        switch (requestCode) {
            case 770:
                // A result without data, or one arriving before the view model exists, is ignored.
                if (data != null && mViewModel != null) {
                    jsonKey = data.getStringExtra("jsonKey");
                    mViewModel.initManager(jsonKey);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through finished as well, so a result key is set however the screen is left.
        finished();
    }

    public void finished() {
        // putJson returns the key under which the view model stored its current data, and the
        // caller reads it from the "jsonKey" extra.
        String jsonKeyh = mViewModel.putJson();
        Intent intent = new Intent();
        intent.putExtra("jsonKey", jsonKeyh);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}
