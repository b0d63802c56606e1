/*
 * Shows the list of face groups for one channel, with a toolbar that closes the screen, asks to
 * add a group or refreshes the list. The layout id, view model class and factory returned below
 * are handed to BaseFaceActivity, and onCreate then wires the toolbar and the RecyclerView to the
 * binding and view model it provides. The onResume and onStop lifecycle events are passed on to
 * FaceGroupsViewModel, which owns the list adapter and starts the group requests.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import app.statusbar.StatusBarUtil;

public class FaceGroupsActivity extends BaseFaceActivity<ActivityFacegroupsBinding, FaceGroupsViewModel> {

    private static final String TAG = "FaceGroupsActivity";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facegroups;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceGroupsViewModel> getModelClass() {
        return FaceGroupsViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The factory is given this activity, and a new factory object is made on every call.
        return new FaceGroupsViewModel.FaceGroupsViewModelFactory(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must come first, because initToolbar and initRecyclerView read
        // mDataBinding and mViewModel, which this class never assigns itself.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        initToolbar();
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //设置分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        // Rows are split by the shape_line drawable instead of the default divider, laid out
        // vertically by a LinearLayoutManager, and filled only from mViewModel.mAdapter.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line,
                getTheme()));
        mDataBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        //设置layoutManager
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //设置adapter
        mDataBinding.recyclerView.setAdapter(mViewModel.mAdapter);
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        // Both right-side buttons do nothing while mViewModel is null; onMenu needs no view model
        // and just closes the screen.
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightImage1() {
                if (mViewModel != null) {
                    mViewModel.onAddGroup();
                }
            }

            @Override
            public void onRightImage2() {
                if (mViewModel != null) {
                    mViewModel.onRefresh();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the toolbar handlers, onResume and onStop call mViewModel without a null check,
        // so it must already be set when these events arrive.
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }
}
