/*
 * Shows a name search screen: a toolbar with a back icon, a SearchView and a list whose adapter
 * and data live in SearchByNameViewModel. Focusing the search box removes the list container's
 * margins and hides the group view, and losing focus restores both. A result for request code 769
 * that carries a List in selectedList is passed to setupGroup. The view model is resumed and
 * stopped with the activity, and the query is cleared on pause.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import java.io.Serializable;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class SearchByNameActivity extends BaseFaceActivity implements View.OnClickListener {

    private final static String TAG = "SearchByNameActivity";
    private ActivitySearchbynameBinding mViewBinding;
    private SearchByNameViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_searchbyname;
    }

    /**
     * Only request 769 with non-null data is handled, and only after the view model exists. The
     * extra must be a List, and any other Serializable is ignored. The list is raw, so its element
     * type is not checked here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 769 && data != null && mViewModel != null) {
            Serializable seri = data.getSerializableExtra("selectedList");
            if (seri instanceof List<?>) {
                List list = (List) seri;
                mViewModel.setupGroup(requestCode, list);
            }
        }
    }

    /**
     * The back icon closes the screen. The close control empties the query and drops focus from
     * the search box.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == AppResources.id.iv_title_menu) {
            finish();
        } else if (id == AppResources.id.searchbyname_close) {
            clearSearchViewFocus();
        }
    }

    private void operationIntent() {
        getIntent();
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);
        mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_GROUP_DEFAULT_TITLE);
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The binding must exist before setUpToolBar and initView, and the view model must exist
     * before initRecyclerView, which installs mViewModel.mAdapter. onResume also relies on the
     * view model built here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, AppResources.layout.activity_searchbyname);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        operationIntent();
        setUpToolBar();
        initView();
        mViewModel = new SearchByNameViewModel(this, this);
        mViewBinding.setViewModel(mViewModel);
        initRecyclerView();
    }

    private void initView() {
        mViewBinding.close.setOnClickListener(this);
        mViewBinding.searchView.setOnQueryTextFocusChangeListener(queryTextFocusChangeListener);
    }

    /**
     * Vertical list with the shape_line drawable as its divider. The adapter comes from the view
     * model, so this runs after the view model is created.
     */
    private void initRecyclerView() {
        mViewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line, getTheme()));
        mViewBinding.recycler.addItemDecoration(decoration);
        mViewBinding.recycler.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    /**
     * Clearing here means the screen comes back with an empty, unfocused search box.
     */
    @Override
    protected void onPause() {
        super.onPause();
        clearSearchViewFocus();
    }

    /**
     * Empties the query without submitting it, since the second argument is false, and removes
     * focus from the box.
     */
    private void clearSearchViewFocus() {
        mViewBinding.searchView.setQuery("", false);
        mViewBinding.searchView.clearFocus();
    }

    View.OnFocusChangeListener queryTextFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // 搜索框获得焦点时去掉边距并隐藏分组视图，失去焦点时恢复
            if (hasFocus) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.linearLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                mViewBinding.linearLayout.setLayoutParams(layoutParams);
                mViewModel.viewStatus.obserShowGroupView.set(false);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.linearLayout.getLayoutParams();
                // setMargins takes raw pixels, so these restored margins are not scaled by screen
                // density.
                layoutParams.setMargins(10, 5, 10, 0);
                mViewBinding.linearLayout.setLayoutParams(layoutParams);
                mViewModel.viewStatus.obserShowGroupView.set(true);
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

}
