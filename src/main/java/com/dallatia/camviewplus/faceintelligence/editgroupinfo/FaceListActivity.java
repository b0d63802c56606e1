/*
 * Shows the faces of a group in a three-column grid backed by the view model's adapter, under a
 * toolbar. The toolbar's title and right text follow the view model's LiveData, and tapping the
 * right text calls back into the view model. A "modify faceinfo" view event makes the container
 * visible, seeds a FaceInfoModifyViewModel with the face and its index, and places a
 * FaceInfoModifyFragment in facelist_container. onBack or the back key later removes that fragment
 * and hides the container, and onBack also hands the stored face and index back to the list view
 * model. onCreate runs its setup after super.onCreate, and initRecyclerView reads
 * mViewModel.mAdapter and mDataBinding.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.RSLoadMoreView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacelistBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import app.statusbar.StatusBarUtil;

public class FaceListActivity extends BaseFaceActivity<ActivityFacelistBinding, FaceListViewModel> implements OnFragmentInteractionListener {

    private final static String TAG = FaceListActivity.class.getSimpleName();

    private ProgressDialog mProgressDialog;

    private RSLoadMoreView mFaceLoadMoreView;

    /**
     * The adapter calls this when the grid scrolls to its end. Only a return of 0 from
     * getAddedFacesById is handled here, by ending the adapter's load-more state; any other value
     * leaves the adapter untouched.
     */
    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if (mViewModel.getAddedFacesById() == 0) {
                mViewModel.mAdapter.loadMoreEnd();
                // 加载结束后仅在加载视图尚未处于结束状态时提示没有更多
                if (getFaceLoadMoreView() != null) {
                    if (getFaceLoadMoreView().getLoadMoreStatus() != LoadMoreView.STATUS_END) {
                        ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
                    }
                }
            }
        }
    };
    /**
     * Stays null until initRecyclerView has run with a non-null adapter, which is why the listener
     * null-checks it.
     */
    private RSLoadMoreView getFaceLoadMoreView() {
        return mFaceLoadMoreView;
    }

    /**
     * Does nothing when the view model has no adapter, and mFaceLoadMoreView then stays null. The
     * load-more listener is registered together with the recycler so the adapter can track that
     * list's scrolling.
     */
    private void initRecyclerView() {
        if (mViewModel.mAdapter != null) {
            mViewModel.mAdapter.setOnLoadMoreListener(loadMoreListener, mDataBinding.recycler);
            mFaceLoadMoreView = new RSLoadMoreView();
            mViewModel.mAdapter.setLoadMoreView(mFaceLoadMoreView);
            // The dp_4 pixel size fills two of the divider's three spacing arguments, and the
            // first is 0. For example, if dp_4 resolves to 12 px, the divider is built as (0, 12,
            // 12).
            int dividerCount = getResources().getDimensionPixelSize(R.dimen.dp_4);
            AroundItemDivider aroundItemDividerClick = new AroundItemDivider(0, dividerCount, dividerCount);
            mDataBinding.recycler.addItemDecoration(aroundItemDividerClick);
            mDataBinding.recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            mDataBinding.recycler.setAdapter(mViewModel.mAdapter);

        }
    }

    private void initView() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
    }

    /**
     * Returns true when it has consumed the back press, and false when the activity should handle
     * it normally. If the top fragment is the modify fragment, it is removed and the container
     * hidden. Unlike onBack, this path does not call updateFaceInfo. Fragments tagged with one of
     * the three listed tags are closed through their parent modify fragment. Those tags include a
     * leading space and must match exactly. No fragment, or any other tag, returns false.
     */
    private boolean onFragmentBackPressed() {
        final Fragment topFragment = FragmentUtils.getTop(getSupportFragmentManager());

        if (topFragment == null) {
            return false;
        }
        if (topFragment instanceof FaceInfoModifyFragment) {
            FragmentUtils.remove(topFragment);
            mViewModel.showFragment.set(View.GONE);
        } else {
            switch (topFragment.getTag()) {
                case " selected country":
                case " selected sex":
                case "save switch channel alarm":
                    ((FaceInfoModifyFragment) topFragment.getParentFragment()).removeListView(topFragment);
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * 处理标题栏回调
     */

    private void onTitleNext() {
        // Reached from the toolbar's right text through setUpToolbar.
        mViewModel.onTitleNext();
    }

    private void setUpTitle(String title){
        mDataBinding.toolbar.setTitle(title);
    }
    private void setUpTitleNext(String titleNext){
        mDataBinding.toolbar.setRightText1Text(titleNext);
    }

    private void setUpToolbar(){
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // finish() does not go through onBackPressed, so an open modify fragment is not
                // removed first.
                finish();
            }

            @Override
            public void onRightText1() {
                FaceListActivity.this.onTitleNext();
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facelist;
    }

    @Override
    protected Class<FaceListViewModel> getModelClass() {
        return FaceListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceListViewModel.FaceListViewModelFactory(this);
    }

    @Override
    protected void bindViewModel() {
        // Observers are bound to this activity's lifecycle, so title updates are delivered only
        // while it is active and stop after destroy.
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                setUpTitle(s);
            }
        });
        mViewModel.titleNextData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                setUpTitleNext(s);
            }
        });
        // Hands the view model to the layout binding so the layout's expressions can read its
        // fields.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 263 leaves edit mode and reloads the group's faces. Code 1026 passes the
        // "GroupBean" string extra to the move dialog, and is skipped when no Intent came back.
        // Both branches run whatever resultCode is; other codes are ignored.
        switch (requestCode) {
            case 263:
                mViewModel.enterEditModel(false);
                mViewModel.getAISearchAddedFaces();
                break;
            case 1026:
                if (data != null) {
                    String groupBeanStr = data.getStringExtra("GroupBean");
                    mViewModel.showMoveFaceDialog(groupBeanStr);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open modify fragment or list fragment takes the back press before the activity would
        // otherwise close.
        if (onFragmentBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the toolbar and views are set up, using the status bar drawable from the
        // current theme.
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()), true);
        setUpToolbar();
        initView();
        initRecyclerView();
    }

    @Override
    public void onBack(Fragment fragment) {
        // Only the modify fragment is handled. After it is removed, the origin face and index
        // stored by showFaceInfoModifyView, read from a FaceInfoModifyViewModel obtained the same
        // way, go to updateFaceInfo.
        if (fragment instanceof FaceInfoModifyFragment) {
            FragmentUtils.remove(fragment);
            mViewModel.showFragment.set(View.GONE);

            FaceInfoModifyViewModel faceInfoModifyViewModel = getFactoryViewModel(FaceInfoModifyViewModel.class,
                    new FaceInfoModifyViewModel.FaceInfoModifyViewModelFactory(this));

            mViewModel.updateFaceInfo(faceInfoModifyViewModel.getOriginFaceInfoBean(), faceInfoModifyViewModel.getFaceIndex());
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
    }


    /**
     * The container is shown and the modify view model seeded before the fragment is created.
     * replace swaps out whatever fragment currently occupies facelist_container.
     */
    void showFaceInfoModifyView(FaceInfoBean faceInfoBean, int index) {
        mViewModel.showFragment.set(View.VISIBLE);
        FaceInfoModifyViewModel faceInfoModifyViewModel = getFactoryViewModel(FaceInfoModifyViewModel.class,
                new FaceInfoModifyViewModel.FaceInfoModifyViewModelFactory(this));
        faceInfoModifyViewModel.setOriginFaceInfoBean(index, faceInfoBean);
        FragmentUtils.replace(getSupportFragmentManager(), FaceInfoModifyFragment.newInstance(), R.id.facelist_container);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        if (viewEvent == null) {
            return false;
        }
        switch (viewEvent.getType()) {
            case "modify faceinfo": {
                FaceInfoBean faceInfoBean = (FaceInfoBean) viewEvent.getData();
                int data = (int) viewEvent.getSubData();
                showFaceInfoModifyView(faceInfoBean, data);
            }
            return true;
            default:
        }
        return super.showView(viewEvent);
    }
}
