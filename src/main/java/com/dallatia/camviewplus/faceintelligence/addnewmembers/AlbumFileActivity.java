/*
 * Shows album images in a two-column grid, and for request code 260 lets the user confirm a
 * selection that goes back to the caller as a list of image paths. The activity reads its request
 * code, plus a list of image URLs for codes 261 and 262, then builds AlbumFileViewModel with a
 * receiver callback. The view model fills its dataList, which the adapter shares. It signals
 * through the receiver when the data is ready, and that triggers a full adapter refresh.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBinding;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import app.statusbar.StatusBarUtil;

public class AlbumFileActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityAlbumfileBinding mViewBinding;
    private AlbumFileViewModel       mViewModel;
    private int                      requestCode;
    private ArrayList<String>        imageUrls;

    private BaseRecyclerQuickAdapter mAdapter;

    /**
     * Receives the view model's completion intents. Calls off the main thread are dropped so that
     * adapter notifications only happen on the UI thread, and only the InitDataFinished action
     * triggers a refresh.
     */
    private Consumer<Intent> recevier = new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                return;
            }
            if (intent != null) {
                if (RSDefine.ActionEventType.InitDataFinished.getValue().equals(intent.getAction())) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    private void initAdapter() {
        mViewBinding.albumfileRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        int dp4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        AroundItemDivider itemDivider = new AroundItemDivider(0, dp4, dp4);
        mViewBinding.albumfileRecycler.addItemDecoration(itemDivider);

        // The adapter is given the view model's own dataList, so refreshing it after the view
        // model changes the list contents is enough to show new items.
        mAdapter = new BaseRecyclerQuickAdapter(this, R.layout.layout_albumfileitem, -1, mViewModel.dataList);

        mAdapter.setOnItemChildClickListener(mViewModel.onItemChildClickListener);
        mViewBinding.albumfileRecycler.setAdapter(mAdapter);
    }

    private void initView() {
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            requestCode = intent.getIntExtra("requestCode", -1);
            // Only codes 261 and 262 carry image URLs; a missing extra leaves imageUrls null,
            // which gives an empty list.
            switch (requestCode) {
                case 261:
                case 262:
                    imageUrls = intent.getStringArrayListExtra("imageUrls");
                    break;
            }
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);

        // Code 260 shows the confirm text that returns the selection. Codes 261 and 262 only make
        // the frame visible and attach no click handler to the confirm text.
        switch (requestCode) {
            case 260:
                mViewBinding.toolbarLayout.flTitleNext.setVisibility(View.VISIBLE);
                mViewBinding.toolbarLayout.tvTitleNext.setText(R.string.FACE_FACES_SEARCH_TIME_CONFIRM);
                mViewBinding.toolbarLayout.tvTitleNext.setOnClickListener(this);
                mViewBinding.toolbarLayout.tvTitleNext.setVisibility(View.VISIBLE);
                break;
            case 261:
            case 262:
                mViewBinding.toolbarLayout.flTitleNext.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = (ActivityAlbumfileBinding) DataBindingUtil.setContentView(this, R.layout.activity_albumfile);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        operationIntent();
        setUpToolBar();
        initView();
        // Built after the intent is read, because it needs the request code and URLs, and before
        // initAdapter, which reads its dataList and click listener.
        mViewModel = new AlbumFileViewModel(this, recevier, imageUrls, requestCode);
        mViewBinding.setViewModel(mViewModel);
        initAdapter();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
         if (id == R.id.iv_title_menu) {
            finish();
        } else if (id == R.id.tv_title_next) {
            Intent intent = new Intent();
            if (mViewModel != null) {
                // Without a view model the result carries no imageUrls extra but is still
                // RESULT_OK.
                intent.putStringArrayListExtra("imageUrls", mViewModel.getCheckImage());
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
