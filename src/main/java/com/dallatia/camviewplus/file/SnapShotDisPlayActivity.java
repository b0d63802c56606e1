/*
 * Shows a set of captured files in a swipeable full-screen pager and lets the user delete files or
 * open videos for playback. onCreate reads an optional path list and a start position from the
 * intent, builds SnapShotDisPlayViewModel around the pager and ImagePagerAdapter, loads its file
 * list into the adapter and moves to the start position. Video pages start RecordPlayActivity for
 * a result; on RESULT_OK refreshPageStatus reloads the list and shifts the current position. The
 * view model's saving LiveData shows and hides a progress dialog. The adapter closes the activity
 * once its list becomes empty.
 */
package com.dallatia.camviewplus.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.RecordFileUtils;

import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for playback started from a video page; onActivityResult matches on it.
     */
    private static final int REQUEST_CODE_RECORD = 1;
    private ProgressDialog mProgressDialog;
    SnapshotdisplayBinding mBinding;
    TextView titleBarTv;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    ViewPagerFixed mViewPager;
    private ImagePagerAdapter imagePagerAdapter;
    SnapShotDisPlayViewModel mViewModel;
    private ArrayList<String> mPathList;

    /**
     * Builds each pager page from a FileItemData, loading its cover image with Glide and adding a
     * play button for videos.
     */
    class ImagePagerAdapter extends PagerAdapter {

        private View currentView;
        /**
         * Maps each instantiated position to its PhotoView so destroyItem can cancel that page's
         * Glide load.
         */
        private final Map<Integer, ImageView> pageViews = new HashMap<>();
        private List<FileItemData> items = new ArrayList<>();

        private final LayoutInflater inflater;
        private final Context context;

        public ImagePagerAdapter(Context con) {
            inflater = getLayoutInflater();
            context = con;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            // The map entry is not removed here; instantiateItem overwrites it when the position
            // is created again.
            ImageView imageView = pageViews.get(position);
            if (imageView != null) {
                Glide.with(context).clear(imageView);
            }
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public View getCurrentView() {
            return currentView;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup view, final int position) {
            View imageLayout = inflater.inflate(AppResources.layout.image_pager_item, view, false);
            PhotoView photoView = imageLayout.findViewById(AppResources.id.photo_view);
            ImageView videoPlayIcon = imageLayout.findViewById(AppResources.id.video_play);
            ProgressBar progressBar = imageLayout.findViewById(AppResources.id.progressBar);
            PageViews pageViews = new PageViews();
            pageViews.photoView = photoView;
            pageViews.videoPlayIcon = videoPlayIcon;
            pageViews.progressBar = progressBar;
            this.pageViews.put(position, photoView);
            imageLayout.setTag(pageViews);
            // The cover path is loaded for both images and videos; the spinner stays visible until
            // Glide delivers the drawable.
            String pathTag = items.get(position).coverPath.get();
            Glide.with(context)
                    .load(pathTag)
                    .into(new DrawableImageViewTarget(pageViews.photoView){
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            pageViews.progressBar.setVisibility(View.GONE);
                        }
                    });
            if (items.get(position).isVideoFile()) {
                pageViews.videoPlayIcon.setVisibility(View.VISIBLE);
                pageViews.videoPlayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent recordPlayIntent = new Intent(SnapShotDisPlayActivity.this, RecordPlayActivity.class);
                        // Reads the item at click time, so it uses whatever list the adapter holds
                        // when the button is pressed.
                        recordPlayIntent.putExtra("filePath", items.get(position).filePath.get());
                        startActivityForResult(recordPlayIntent, REQUEST_CODE_RECORD);
                    }
                });
            } else {
                pageViews.videoPlayIcon.setVisibility(View.GONE);
            }
            // instantiateItem returns the inflated layout itself, which is why isViewFromObject
            // can compare by identity.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        /**
         * notify current data source changed
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // An empty list, for example after the last file is deleted, closes the activity.
            if (items.size() == 0) {
                SnapShotDisPlayActivity.this.finish();
            }
        }

        public void replaceData(List<FileItemData> items) {
            // A null list is ignored and the current items are kept.
            if (items != null) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            currentView = (View) object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged,
            // so deleted or reordered items never show stale views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        private class PageViews {
            PhotoView photoView;
            ImageView videoPlayIcon;
            ProgressBar progressBar;
        }

    }

    /**
     * An icon id of zero or less hides the matching button. Both buttons share this activity as
     * their click listener, and onClick tells them apart by view id.
     */
    private void changeToolbar(String title, int menuIcon, int copyIcon) {
        titleBarTv.setText(title);
        if (menuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(this);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (copyIcon > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(copyIcon, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
            titleNextImg.setOnClickListener(this);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
            // The field is cleared so the next showLoading creates a new dialog.
            mProgressDialog = null;
        }
    }

    private void initAdapter() {
        // The adapter is created once and reused; the view model receives the same instance in
        // onCreate.
        if (imagePagerAdapter == null) {
            imagePagerAdapter = new ImagePagerAdapter(this);
        }
    }

    private void initLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(true);
        }
    }

    private void refreshPageStatus() {
        int thisTimeDeleteFileCount;
       int beforeDeleteCount;
        if (mPathList != null) {
            // Before-count comes from the intent's path list, or from RecordFileUtils.loadFiles
            // when no list was passed. The difference from the view model's fileCount is added to
            // the position. For example, 10 paths and a fileCount of 8 shift currentPosition
            // forward by 2.
            beforeDeleteCount = mPathList.size();
            thisTimeDeleteFileCount = beforeDeleteCount - mViewModel.fileCount;
        } else {
            beforeDeleteCount = RecordFileUtils.loadFiles().size();
            thisTimeDeleteFileCount = beforeDeleteCount - mViewModel.fileCount;
        }

        mViewModel.currentPosition += thisTimeDeleteFileCount;
        // Reloads the list, hands it to the adapter (which may finish the activity if it is empty)
        // and then moves the pager to the adjusted position.
        mViewModel.initData(mPathList);
        imagePagerAdapter.replaceData(mViewModel.getFileList());
        mViewPager.setCurrentItem(mViewModel.currentPosition);

    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // The left button shows the back icon and closes the screen; the right button shows the
        // delete icon.
        changeToolbar(getString(AppResources.string.FILE_DISPLAY_TITLE), AppResources.drawable.ic_back, AppResources.drawable.ic_delete_snapshot);
    }

    private void showLoading() {
        initLoadingView();
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.snapshotdisplay;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from playback triggers a refresh; other results leave the pager
        // unchanged.
        if (requestCode == REQUEST_CODE_RECORD && resultCode == Activity.RESULT_OK) {
            refreshPageStatus();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.iv_title_menu) {
            finish();
        } else if (v.getId() == AppResources.id.iv_title_next) {
            mViewModel.deleteFile();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Pads the content's bottom by the navigation bar inset so the pager is not drawn under
        // it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        mViewPager = mBinding.snapshotViewpager;
        titleBarTv = mBinding.toolbarLayout.tvTitle;
        titleMenuImg = mBinding.toolbarLayout.ivTitleMenu;
        titleNextImg = mBinding.toolbarLayout.ivTitleNext;
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        // May be null, in which case the view model and refreshPageStatus work from files loaded
        // on the device instead.
        mPathList = getIntent().getStringArrayListExtra("mPathList");
        initAdapter();
        // The adapter must exist before this point because the view model is constructed with it
        // and with the pager.
        mViewModel = new SnapShotDisPlayViewModel(this, mViewPager, imagePagerAdapter);
        mViewModel.currentPosition = getIntent().getIntExtra("position", 0);
        mViewModel.initData(mPathList);
        // The adapter is attached before its data is replaced, and setCurrentItem runs last, once
        // the list is in place.
        mViewPager.setAdapter(imagePagerAdapter);
        imagePagerAdapter.replaceData(mViewModel.getFileList());
        mViewPager.setCurrentItem(mViewModel.currentPosition);
        mBinding.setViewModel(mViewModel);
        // Bound to this activity's lifecycle; true shows the loading dialog and false dismisses
        // it.
        mViewModel.saving.observe(this, isShow -> {
            if (isShow) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
        initBadge(this, titleMenuImg);
    }
}
