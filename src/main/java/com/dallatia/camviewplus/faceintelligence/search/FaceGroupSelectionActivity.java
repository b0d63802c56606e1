/*
 * Lets the user pick face groups and return the chosen ids to the calling screen. onCreate reads
 * the request code and any group ids from the intent, then builds the toolbar, view model and list
 * in an order where each step uses what the previous ones set. For request codes 769 and 771 a
 * confirm button appears; tapping it takes the selection from FaceGroupSelectionViewModel and
 * finishes with RESULT_OK and "selectedList", or shows a toast if nothing is selected. The
 * activity binds its own layout and creates its own view model, and forwards onResume and onStop
 * to it by hand.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import java.util.ArrayList;

import app.statusbar.StatusBarUtil;

/**
 * Extends BaseFaceActivity without type arguments and does its own data binding and view model
 * setup in onCreate.
 */
public class FaceGroupSelectionActivity extends BaseFaceActivity implements View.OnClickListener {

    private ActivityFacegroupselectionBinding mViewBinding;
    private FaceGroupSelectionViewModel mViewModel;
    /**
     * Stays -1 when the intent lacks the extra; only 769, 771 and 1026 lead to further intent
     * reads.
     */
    private int requestCode = -1;
    private long groupId = -1;
    /**
     * Read only for request codes 769 and 771, otherwise null when handed to the view model.
     */
    private String groupIdListJson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Pads the root content view at the bottom by the navigation bar height, so the list's
        // last row sits above that bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(0, 0, 0, sysBars.bottom);
                return insets;
            }
        });
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Must precede setUpToolBar and initViewModel, which both read requestCode and the group
        // id fields filled here.
        operationIntent();
        setUpToolBar();
        initView();
        initViewModel();
        // Runs after initViewModel because the adapter comes from the view model.
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model is created here rather than through a lifecycle, so resume and stop are
        // passed to it by hand.
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facegroupselection;
    }

    private void initView() {
    }

    private void initViewModel() {
        // The activity is passed twice, once as a context and once in the last argument slot,
        // along with the request code and the group id list JSON.
        mViewModel = new FaceGroupSelectionViewModel(this, requestCode, groupIdListJson, this);
        mViewModel.setGroupId(groupId);
        mViewBinding.setViewModel(mViewModel);
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));

        mViewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        mViewBinding.recyclerView.setAdapter(mViewModel.mAdapter);
    }

    private void intentBackByGroupList(final ArrayList<Long> groupList) {
        Intent intent = new Intent();
        // If the extra is omitted, the caller receives RESULT_OK with no "selectedList".
        if (groupList != null) {
            intent.putExtra("selectedList", groupList);
        }
        // Closing through the back icon calls finish without setResult, so the caller does not get
        // RESULT_OK from that path.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both title views share this activity as listener, so the view id decides the action.
        int id = v.getId();
        if (id == R.id.iv_title_menu) {
            finish();
        } else if (id == R.id.tv_title_next) {
            onTvTitleNext();
        }
    }

    /**
     * 响应 top "确认"
     */
    private void onTvTitleNext() {
        // Only 769 and 771 submit; for other codes the confirm button is never made visible by
        // setUpToolBar.
        switch (requestCode) {
            case 769:
            case 771: {
                subscribeGroupIds();
            }
        }
    }

    /**
     * send selected group ids to last activity
     */
    private void subscribeGroupIds() {
        ArrayList<Long> groupList = mViewModel.getSelectedItemList();
        // Treats a null and an empty selection alike: the toast is shown and the screen stays
        // open.
        boolean listIsEmpty = groupList == null || groupList.isEmpty();
        if (listIsEmpty) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_SELECT_GROUP);
        } else {
            intentBackByGroupList(groupList);
        }
    }

    private void setUpToolBar() {
        mViewBinding.titleBar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.titleBar.ivTitleMenu.setOnClickListener(this);

        mViewBinding.titleBar.tvTitle.setText(R.string.FACE_FACES_ADD_GROUP);
        mViewBinding.titleBar.tvTitle.setVisibility(View.VISIBLE);

        // The confirm button stays hidden for any other request code, including -1 and 1026.
        switch (requestCode) {
            case 769:
            case 771: {
                mViewBinding.titleBar.tvTitleNext.setText(R.string.FACE_FACES_SEARCH_TIME_CONFIRM);
                mViewBinding.titleBar.tvTitleNext.setOnClickListener(this);
                mViewBinding.titleBar.tvTitleNext.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The request code chooses which group id extra is read below.
        requestCode = intent.getIntExtra("requestCode", -1);
        switch (requestCode) {
            // these request codes pass a list of group ids
            case 769:
            case 771:
                // Stored as the raw string and left for the view model to interpret.
                groupIdListJson = intent.getStringExtra("Group id list");
                break;

            // this request code passes a single group id
            case 1026:
                // Stays -1 when the extra is missing and is passed to the view model through
                // setGroupId.
                groupId = intent.getLongExtra("Group id", -1L);
                break;
        }
    }
}
