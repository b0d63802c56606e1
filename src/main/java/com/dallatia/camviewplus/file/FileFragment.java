/*
 * Shows the locally stored media files as a list or a two-column grid with sticky headers. The
 * screen is driven by a FileViewModel that the fragment creates once its view exists. onAttach
 * keeps the MainActivity, onCreateView inflates the binding, and onViewCreated wires the view
 * model, the list adapter and decoration, the toolbar and the observers, in that order. onResume
 * then reloads the files, and the resulting fileItems change rebuilds the RecyclerView and the
 * empty placeholder. The view model's loading flag opens and closes a progress dialog, and the
 * save button goes through a storage permission check on versions below Android 10.
 */
package com.dallatia.camviewplus.file;

import app.callbacks.MainNavigationCallback;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import app.statusbar.StatusBarUtil;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.adapter.decoration.FileListGridLayoutDecoration;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.FileFragBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.KeyboardUtil;
import com.dallatia.camviewplus.utils.Logger;

import java.util.List;

public class FileFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = FileFragment.class.getSimpleName();

    private FileFragBinding mBindingView;
    private MainActivity mainActivity;
    private RecyclerView mFileListRv;
    /**
     * Holds the ViewStub of the empty placeholder; calling setVisibility(VISIBLE) on a ViewStub
     * inflates it, and later visibility calls are forwarded to the inflated view.
     */
    private View layoutEmpty;

    /**
     * Created lazily by showLoading and dropped by dismissLoading, so each loading phase gets a
     * fresh dialog.
     */
    private ProgressDialog mProgressDialog;
    private StickyRecyclerHeadersTouchListener mLinearListener;
    private StickyRecyclerHeadersTouchListener mGridListener;
    private MainNavigationCallback ifragmentCallBack;

    private FileViewModel mFileViewModel;
    private FileListRecyclerAdapter mFileListAdapter;
    private FileListRecyclerDecoration mDecor;
    private FileListGridLayoutDecoration mGridDecor;
    /**
     * Last list published by the view model; it may be a filtered search result rather than every
     * file, and both adapters are filled from it.
     */
    private List<FileItemData> mItemDataList;
    /**
     * Whichever adapter is attached right now: the shared list adapter, or the grid adapter built
     * on the last layout switch. The select-all state is applied to it.
     */
    private FileListRecyclerAdapter currentAdapter;

    public static FileFragment newInstance() {
        Bundle bundle = new Bundle();
        FileFragment fragment = new FileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 添加listener
     */
    private void addPropertyChangedCallback() {
        // A new file list from a reload, a search or a delete rebuilds the layout, so that the
        // grid adapter, which is created from mItemDataList, sees the new data.
        mFileViewModel.fileItems.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // file数据改变时马上修改重新设置该value
                mItemDataList = mFileViewModel.fileItems.get();
                changeRvLayoutManager();
                checkFileIsEmpty();
            }
        });
        mFileViewModel.linearMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 通过更换layoutManager切换网格和list样式
                changeRvLayoutManager();
            }
        });
        // checkSelectAll clears the click flag before it changes selectAll, so a select-all change
        // caused by ticking every item one by one is not pushed back onto all items.
        mFileViewModel.selectAll.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //这里只响应点击按钮的全选 搜索的时候不会触发顶部全选
                if (mFileViewModel.isClickSelectAllButton()) {
                    currentAdapter.selectAll(mFileViewModel.selectAll.get());
                }
            }
        });
    }

    /**
     * Runs on every list change as well as every mode change, so it first strips all decorations
     * and both touch listeners; without that, each call would stack another header decoration and
     * another listener.
     */
    private void changeRvLayoutManager() {
        while (mFileListRv.getItemDecorationCount() > 0) {
            mFileListRv.removeItemDecorationAt(0);
        }
        mFileListRv.removeOnItemTouchListener(mLinearListener);
        mFileListRv.removeOnItemTouchListener(mGridListener);

        // List mode reuses the adapter and decoration built in setupAdapter and only pushes the
        // current list into the adapter.
        if (mFileViewModel.linearMode.get()) {
            currentAdapter = mFileListAdapter;
            mLinearListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mDecor);
            mFileListRv.setLayoutManager(new LinearLayoutManager(mainActivity));
            mFileListRv.addItemDecoration(mDecor);
            mFileListRv.addOnItemTouchListener(mLinearListener);
            mFileListRv.setAdapter(mFileListAdapter);
            mFileListAdapter.replaceData(mItemDataList);
        } else {
            // Grid mode builds a new adapter and a new two-column decoration on each call, passing
            // false where the list adapter gets true.
            FileListRecyclerAdapter mFileListGridAdapter = new FileListRecyclerAdapter(AppResources.layout.file_grid_item,
                    mItemDataList, mainActivity, mFileListRv, mFileViewModel, false);
            currentAdapter = mFileListGridAdapter;
            mFileListRv.setAdapter(mFileListGridAdapter);
            mGridDecor = new FileListGridLayoutDecoration(mainActivity, mFileListGridAdapter, 2);
            mFileListRv.addItemDecoration(mGridDecor);
            GridLayoutManager fileListGridLayout = new GridLayoutManager(mainActivity, 2);
            // Positions recorded in the decoration's header span array take the stored width, and
            // all others take one column. For example, if position 0 maps to 2, the header at 0
            // fills the row and items 1 and 2 share the next row.
            fileListGridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int index = mGridDecor.getHeaderSpanArray().indexOfKey(position);
                    return index >= 0 ? mGridDecor.getHeaderSpanArray().valueAt(index) : 1;
                }
            });
            mFileListRv.setLayoutManager(fileListGridLayout);
            mGridListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mGridDecor);
            mFileListRv.addOnItemTouchListener(mGridListener);
        }
    }

    /**
     * 更改Toolbar
     *
     * @param title title
     * @param id    左侧图标资源id，不大于0时隐藏
     */
    private void changeToolbar(String title, int id) {
        mBindingView.toolbarLayout.tvTitle.setText(title);
        // The icon's click goes back to the "Live" fragment through the activity callback, which
        // onAttach sets only when the host is MainActivity.
        if (id > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(id, mainActivity.getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            });
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    /**
     * 检查文件是否为空 为空时显示空提示界面
     */
    private void checkFileIsEmpty() {
        // A null list counts as empty, so the placeholder shows until the first load publishes
        // data.
        if (mItemDataList == null || mItemDataList.size() <= 0) {
            mBindingView.fileList.setVisibility(View.GONE);
            if (null != layoutEmpty) {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mBindingView.fileList.setVisibility(View.VISIBLE);
            if (null != layoutEmpty) {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nulling the field after dismissing makes showLoading build a new dialog next time instead of
     * reusing a dismissed one.
     */
    private void dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }

    private void initLoadingView() {
        if (null == mProgressDialog) {
            mProgressDialog = new ProgressDialog(mainActivity);
            mProgressDialog.setCancelable(true);
        }
    }

    /**
     * 注册加载状态监听
     */
    private void registerLiveDataObserver() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed even if
        // the fragment itself lives on; true shows the dialog and false closes it.
        mFileViewModel.loadingLiveData.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
    }

    /**
     * 设置ToolBar数据
     */
    private void setUpToolBar() {
        // Uses the back icon, so the title icon serves as the way back to the live screen.
        changeToolbar(getString(AppResources.string.FILE_TITLE), (AppResources.drawable.ic_back));
    }

    /**
     * Must run after the view model exists and before any property callback fires, because
     * changeRvLayoutManager uses the adapter and decoration created here. The list is still null
     * at this point and is supplied later through replaceData.
     */
    private void setupAdapter() {
        mFileListRv = mBindingView.fileList;
        mFileListAdapter = new FileListRecyclerAdapter(AppResources.layout.file_list_item, mItemDataList, mainActivity, mFileListRv, mFileViewModel, true);
        mDecor = new FileListRecyclerDecoration(mainActivity, mFileListAdapter);
    }

    private void showLoading() {
        initLoadingView();
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 保存到图库（区分安卓10）安卓10及以上不需要申请存储权限
     */
    public void addFileToGalleryWithPermission() {
        // Below API 29, both read and write access must be granted; if either is denied, only a
        // toast is shown and nothing is saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mFileViewModel.addFileToGallery();
        } else {
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                mFileViewModel.addFileToGallery();
                            } else {
                                ToastUtils.showLong(AppResources.string.IDS_NOPERMISSION);
                            }
                        }
                    });
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields stay null for any other host, and onCreateView and onViewCreated then skip
        // building the screen. The second cast requires MainActivity to implement
        // MainNavigationCallback.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (MainNavigationCallback) context;
        }
    }

    @Override
    public void onClick(View v) {
        // This listener is registered through the binding's click variable in onViewCreated, and
        // only the save icon is handled here.
        if (v.getId() == AppResources.id.iv_save_img) {
            addFileToGalleryWithPermission();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returning no view when the fragment is not hosted by MainActivity leaves it without UI.
        if (null == mainActivity) {
            Logger.info(TAG, "mainActivity is null");
            return null;
        }
        mBindingView = DataBindingUtil.inflate(inflater, AppResources.layout.file_frag, container, false);
        // Captured before the stub has inflated; see layoutEmpty for how visibility is handled
        // afterwards.
        layoutEmpty = mBindingView.layoutEmpty.getViewStub();

        return mBindingView.getRoot();
    }

    @Override
    public void onDetach() {
        // Dropping the activity and callback references keeps the fragment from holding the
        // activity after it is detached.
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from storage on every resume, so files added or removed elsewhere show up;
        // initData also resets select-all.
        mFileViewModel.initData();
        initBadge(mainActivity, mBindingView.toolbarLayout.ivTitleMenu);
    }

    @Override
    public void onStop() {
        // 清空搜索框 设置所有Item状态false
        mBindingView.etSearch.getText().clear();
        // Only items in the last published list, which may be a search result, are unticked.
        for (FileItemData itemData : mItemDataList) {
            itemData.selected.set(false);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null == mainActivity) {
            Logger.info(TAG, "mainActivity is null");
            return;
        }
        mainActivity.onDrawerSlideOpenAble(false); // 禁用抽屉
        StatusBarUtil.setTranslucentForActivity(mBindingView.toolbarLayout.toolbar, mainActivity, true);
        // The view model is created here rather than in onCreate, so each new view gets a fresh
        // one and starts again in list mode.
        mFileViewModel = new FileViewModel(getContext());
        mBindingView.setViewmodel(mFileViewModel);
        mBindingView.setClick(this);
        setupAdapter();
        setUpToolBar();
        // Callbacks are attached before onResume calls initData, so the first file load reaches
        // the RecyclerView.
        addPropertyChangedCallback();
        KeyboardUtil.setupHideKeyBoard(mBindingView.getRoot());
        registerLiveDataObserver();
    }
}
