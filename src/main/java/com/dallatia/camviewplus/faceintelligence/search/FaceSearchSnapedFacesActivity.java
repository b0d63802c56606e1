/*
 * Shows a face search screen with a vertical list of face rows above a three-column picture grid,
 * plus an algorithm picker that opens over the screen as a fragment. The launching Intent supplies
 * the title, request code, JSON key and image path, and the view model factory passes these to the
 * view model's constructor. For that reason the fields must be read from the Intent before the
 * factory's create runs. The view model owns both adapters, and the activity forwards onResume,
 * onStop, group results and the chosen algorithms to it.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class FaceSearchSnapedFacesActivity extends BaseFaceActivity<ActivitySearchsnapedfacesBinding, FaceSearchSnapedFacesViewModel>
        implements View.OnClickListener, OnFragmentInteractionListener {
    /**
     * Title text from the "mTitle" extra; when it is null or empty, setUpToolBar falls back to the
     * search-by-image string.
     */
    private static final String TAG = "FaceSearchSnapedFacesActivity";
    private String title;

    /**
     * Request code from the launching Intent, or -1 when that extra is missing. It picks the list
     * layout in initView and is also passed to the view model.
     */
    private int requestCode;
    private String jsonKey;
    private String imagePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        // Pads the root content view by the navigation bar's height so the bottom of the screen is
        // not drawn under it. The insets are returned as received, so other listeners still see
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                int bottomBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                view.setPadding(0, 0, 0, bottomBarHeight);
                return insets;
            }
        });

        setUpToolBar();
        initView();
        initRecyclerView();
    }

    /**
     * For the listed request codes, the faces list is moved to sit below the toolbar. Any other
     * code, including the -1 default, keeps the constraints set in the layout XML.
     */
    private void initView() {
        // For these request codes the faces list is anchored directly below the toolbar
        switch (requestCode) {
            case 1283:
            case 1284:
            case 1285:
            case 1286:
            case 1287:
            case 1537:
            case 1538:
            case 1539:
            case 1540:
            case 1541:
                // The change is skipped unless the list is a direct child of a ConstraintLayout,
                // since only those params have these fields.
                if (mDataBinding.facesRecycler.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams facesLp = (ConstraintLayout.LayoutParams) mDataBinding.facesRecycler.getLayoutParams();
                    // -1 is ConstraintLayout's UNSET value. The top anchor moves from the parent's
                    // top to the toolbar's bottom, and both bottom anchors are cleared so the list
                    // is pinned only at its top.
                    facesLp.topToTop = -1;
                    facesLp.topToBottom = AppResources.id.toolbar_layout;
                    facesLp.bottomToBottom = -1;
                    facesLp.bottomToTop = -1;
                    mDataBinding.facesRecycler.setLayoutParams(facesLp);
                }
                break;
        }
    }

    private void initRecyclerView() {
        initDataRecyclerView();
        initPictureRecyclerView();
    }

    private void initDataRecyclerView() {
        mDataBinding.facesRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line, getTheme()));
        mDataBinding.facesRecycler.addItemDecoration(dividerItemDecoration);
        // The adapter belongs to the view model, so the view model must already exist when this
        // runs.
        mDataBinding.facesRecycler.setAdapter(mViewModel.mDataAdapter);
    }

    private void initPictureRecyclerView() {
        // Three columns. The dp_4 dimension is converted to whole pixels and used as the grid
        // spacing.
        mDataBinding.pictureRecycler.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        int spacing = getResources().getDimensionPixelSize(AppResources.dimen.dp_4);
        AroundItemDivider itemDecoration = new AroundItemDivider(0, spacing, spacing);
        mDataBinding.pictureRecycler.addItemDecoration(itemDecoration);
        mDataBinding.pictureRecycler.setAdapter(mViewModel.mPictureAdapter);
    }

    private void setUpToolBar() {
        mDataBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mDataBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        mDataBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.toolbarLayout.tvTitle.setText(title);
        } else {
            mDataBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_TITLE_SEARCHBYIMAGE);
        }
        mDataBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_searchsnapedfaces;
    }

    @Override
    protected Class<FaceSearchSnapedFacesViewModel> getModelClass() {
        return FaceSearchSnapedFacesViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Builds the view model from the current field values, passing this activity as
                // both the context and the fragment interaction listener. Fields that are still
                // unset at this point reach the view model as null or 0.
                return (T) new FaceSearchSnapedFacesViewModel(FaceSearchSnapedFacesActivity.this, imagePath, requestCode, jsonKey, FaceSearchSnapedFacesActivity.this);
            }
        };
    }

    @Override
    protected void handleIntent() {
        operationIntent();
    }

    /**
     * Reads the launch extras into fields. With no Intent, every field keeps its default: null
     * strings and requestCode 0.
     */
    private void operationIntent() {
        //接受请求事件
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("mTitle");
            requestCode = intent.getIntExtra("requestCode", -1);
            jsonKey = intent.getStringExtra("jsonKey");
            imagePath = intent.getStringExtra("imagePath");
        }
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
        // The requestCode parameter hides the field of the same name, so setupGroup always
        // receives 771 here, not the code the screen was launched with.
        if (requestCode == 771) {
            if (data != null && mViewModel != null) {
                Serializable mGroupList = data.getSerializableExtra("selectedList");
                // The "selectedList" extra is passed on only when it is a List; its element type
                // is not checked here.
                if (mGroupList instanceof List) {
                    List mGroup = (List) mGroupList;
                    mViewModel.setupGroup(requestCode, mGroup);
                }
            }
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
        // The tag matches the one given to showListView in showView. Detaching the picker hides
        // its container and shows the toolbar again.
        if (fragment.getTag().equals("show algorthm")) {
            mDataBinding.container.setVisibility(View.GONE);
            mDataBinding.toolbarLayout.toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBack(Fragment fragment) {
        // Does the same as onFragmentDetach and also removes the picker fragment.
        if (fragment.getTag().equals("show algorthm")) {
            mDataBinding.container.setVisibility(View.GONE);
            mDataBinding.toolbarLayout.toolbar.setVisibility(View.VISIBLE);
            FragmentUtils.remove(fragment);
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
    @Override
    protected boolean showView(ViewEvent viewEvent) {
        String event = viewEvent.getType();
        switch (event) {
            // Opens the algorithm picker in the container and hides the toolbar while it is shown.
            // The event data must be the List of ItemModel rows to display, each drawn with the
            // rv_item_check layout.
            case "show algorthm":
                ArrayList<Integer> layoutIds = new ArrayList<>();
                layoutIds.add(AppResources.layout.rv_item_check);
                mDataBinding.container.setVisibility(View.VISIBLE);
                mDataBinding.toolbarLayout.toolbar.setVisibility(View.GONE);
                ListFragment.CheckFragment checkFragment = ListFragment.CheckFragment.newInstance();
                ListFragment.showListView(FaceSearchSnapedFacesActivity.this, getSupportFragmentManager(), checkFragment, AppResources.id.container, "show algorthm",
                        getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM), (List<ItemModel>) viewEvent.getData(), layoutIds, new ListViewModel.OnListViewListener() {
                            @Override
                            public void onItemClick(ItemModel itemViewModel) {
                                // Tapping a row flips its check state; rows of any other type are
                                // ignored.
                                if (itemViewModel instanceof CheckItemViewModel) {
                                    ((CheckItemViewModel) itemViewModel).checkField.set(!((CheckItemViewModel) itemViewModel).checkField.get());
                                }
                            }

                            @Override
                            public boolean onSave(List<ItemModel> data) {
                                List<Integer> algorthms = new ArrayList<>();
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < data.size(); i++) {
                                    ItemModel model = data.get(i);
                                    if (model instanceof CheckItemViewModel) {
                                        if (((CheckItemViewModel) model).checkField.get()) {
                                            // A comma is added before every checked item except
                                            // the first.
                                            if (stringBuilder.length() > 0) {
                                                stringBuilder.append(",");
                                            }
                                            if ((int) model.getData() == 1) {
                                                algorthms.add(1);
                                                stringBuilder.append(getResources().getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM_PID));
                                            } else if ((int) model.getData() == 2) {
                                                algorthms.add(2);
                                                stringBuilder.append(getResources().getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
                                            }
                                        }
                                    }
                                }
                                mViewModel.setAlgorthm(algorthms, stringBuilder.toString());
                                FragmentUtils.remove(checkFragment);
                                return true;
                            }
                        });
                return true;
            default:
                return super.showView(viewEvent);
        }
    }

}
