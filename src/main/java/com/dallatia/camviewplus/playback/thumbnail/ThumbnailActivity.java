/*
 * Shows playback thumbnails in a two-column grid with sticky section headers and returns the
 * chosen time to the caller. The screen waits for a sticky event that carries the playback info.
 * From that it picks the API repository for new-API devices and the SDK repository for the rest,
 * then attaches its observers and starts the search. IDLE results control the progress dialog and
 * the first data, and MORE results drive the adapter's load-more states. A selected time is sent
 * back as the "time" result extra and the screen closes.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import AppLog.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ThumbnailsListAdapter;
import com.dallatia.camviewplus.adapter.decoration.ThumbnailListDecoration;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.RSLoadMoreView;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBinding;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModelEvent;
import com.dallatia.camviewplus.playback.PlaybackInfo2;
import com.dallatia.camviewplus.utils.Constants;
import app.statusbar.StatusBarUtil;

import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThumbnailActivity extends DialogBaseActivity {

    private static final String TAG = "ThumbnailActivity";
    private ThumbnailLayoutBinding mBindingView;
    private ThumbnailListViewModel viewModel;
    private ThumbnailsListAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Supplies the header positions and their spans that the grid's span lookup reads.
     */
    private ThumbnailListDecoration stickyHeader;

    @Override
    public int getLayoutResId() {
        return R.layout.thumbnail_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        viewModel = new ThumbnailListViewModel();
        mBindingView.setViewmodel(viewModel);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        initRecyclerView();
        // Registers for events; the repository and the search start only when the sticky playback
        // event arrives.
        registerEvent();
        initBadge(this, mBindingView.toolbarLayout.ivTitleMenu);
    }

    @Override
    protected void onDestroy() {
        unRegisterEvent();
        // Stops the thumbnail search before the activity is torn down.
        viewModel.stopThumbnails();
        super.onDestroy();
    }

    private void changeToolbar(String text, int imgRsId) {
        mBindingView.toolbarLayout.tvTitle.setText(text);
        // A positive drawable id shows the toolbar icon and makes it close the screen; any other
        // value hides it.
        if (imgRsId > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(imgRsId, getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(l -> finish());
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = mBindingView.thumbnailList;
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header positions take the span width stored by the decoration, and every other
                // cell takes one of the two columns. The lookup runs only at layout time, after
                // stickyHeader has been assigned below.
                int index = stickyHeader.getHeaderSpanArray().indexOfKey(position);
                return index >= 0 ? stickyHeader.getHeaderSpanArray().valueAt(index) : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        //Adapter
        adapter = new ThumbnailsListAdapter(this, R.layout.thumbnail_item, viewModel);
        stickyHeader = new ThumbnailListDecoration(this, adapter, 2);
        recyclerView.addItemDecoration(stickyHeader);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_no_more_data, mBindingView.thumbnailList);
        adapter.setLoadMoreView(new RSLoadMoreView());

        //加载更多
        adapter.setOnLoadMoreListener(() -> viewModel.loadMore(), mBindingView.thumbnailList);
        recyclerView.setItemAnimator(null);
    }

    private void setUpToolBar() {
        setSupportActionBar(mBindingView.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.PLAYBACK_THUMBNAIL_TITLE_THUMBNAIL), R.drawable.ic_back);
    }

    private void addObserve() {
        viewModel.getDataResult().observe(this, operationResult -> {
            switch (operationResult.getOperation()) {
                case IDLE:
                    // An unfinished IDLE state means a search is running, so the progress dialog
                    // is shown until a finished state arrives.
                    if (operationResult.isFinished()) {
                        dismissProgressDialog();
                        if (operationResult.isSucceeded()) {
                            if (!CollectionUtils.isEmpty((Collection<?>) operationResult.getData())) {
                                adapter.addData((Collection<? extends ThumbnailItem>) operationResult.getData());
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            Logger.e(TAG, "getDataResult fail" + operationResult.getMessage());
                        }
                    } else {
                        showProgressDialog();
                    }
                    break;

                case MORE:
                    // The dialog is also closed here, because the API repository delivers even its
                    // first page as a MORE result.
                    dismissProgressDialog();
                    if (operationResult.isSucceeded()) {
                        // Null data is how the API repository signals that the last page has
                        // already been loaded.
                        if (CollectionUtils.isEmpty((Collection<?>) operationResult.getData())) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.addData((Collection<? extends ThumbnailItem>) operationResult.getData());
                            adapter.isUseEmpty(true);
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // 加载更多失败
                        adapter.loadMoreFail();
                    }
                    break;

                default:
                    break;
            }
        });


        // A time chosen in the list is returned to the caller as the "time" extra, and the screen
        // closes.
        viewModel.getSetTime().observe(this, s -> {
            Intent intent = new Intent();
            intent.putExtra("time", s);
            setResult(RESULT_OK, intent);
            finish();
        });

        viewModel.getPlayingIndex().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Scrolls the grid to the slot the SDK search marked as playing.
                layoutManager.scrollToPosition(integer);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RemotePlaybackVideoViewViewModelEvent event) {
        // Only events of type 7 are handled here; their data is cast to PlaybackInfo2.
        if (event.getEventType() == 7) {
            PlaybackInfo2 playbackInfo = (PlaybackInfo2) event.getData();
            // The sticky event is removed once used, so a later registration does not receive it
            // again.
            EventBus.getDefault().removeStickyEvent(event);
            // Thumbnail files from an earlier search are deleted before the new search starts.
            FileUtils.deleteFilesInDir(Constants.THUMBNAIL_PATH);
            //添加Repository
            if (playbackInfo.getmChannel().getmDevice().isNewApi()) {
                viewModel.setRepository(new ApiThumbnailRepository(this, playbackInfo));
            } else {
                viewModel.setRepository(new SdkThumbnailRepository(playbackInfo));
                //sdk不进行加载更多
                adapter.setLoadMoreView(null);
                // The SDK repository throws on loadMore, so the load-more view and its listener
                // are both removed.
                adapter.setOnLoadMoreListener(null, mBindingView.thumbnailList);
            }
            // Observers are attached only once a repository has been set, just before the search
            // starts.
            addObserve();
            viewModel.startThumbnails();
        }
    }
}
