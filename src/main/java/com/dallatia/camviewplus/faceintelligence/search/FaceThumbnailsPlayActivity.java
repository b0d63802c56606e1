/*
 * Plays back face-search results, with a video viewer, a scalable timebar and an endless thumbnail
 * pager, in portrait or landscape layouts. onCreate reads the launch extras and builds
 * FaceThumbnailsPlayViewModel, which shares the video viewer's view model and receives rxHandler.
 * The handler then updates the progress dialog and the timebar from Intent events. onResume
 * positions the pager at the searched item and creates a fresh snapshot overlay. A configuration
 * change rebuilds the views for the new orientation while keeping the view model, the viewer and
 * the current page. Back and the toolbar icon both return a JSON key to the caller.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.pageradapte.ViewPagerTransformer;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.customwidget.verticalpager.VerticalPagerTransformer;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBinding;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.SnapShotLayoutProvider;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.statusbar.StatusBarUtil;

public class FaceThumbnailsPlayActivity extends BaseFaceActivity implements View.OnClickListener, SnapShotLayoutProvider {

    ImageView snapIv;
    ViewGroup timebarParent;

    ScalableTimebarView scalableTimebarView;
    /**
     * Holds the X of the last ACTION_DOWN. setTouchUp compares it with the X of ACTION_UP to tell
     * a tap from a swipe.
     */
    private float mRawX;
    private FaceThumbnailsPlayViewModel mViewModel;
    private ActivityFacethumbnailsplayBinding mViewBinding;
    private String title;
    private String jsonKey;
    private int searchPosition;
    private int requestCode;
    /**
     * Absolute adapter index, not a data index. It stays -1 until initViewPager computes a start
     * page, and onPageSelected updates it. Later runs of initViewPager (resume, rotation)
     * therefore restore this page instead of recomputing it.
     */
    private int pagePositon = -1;
    private SnapShotUtil snapShotUtil;
    /**
     * Replaced on every onResume. getSnapShotLayout hands it out, and addSnapShotLayout lays it
     * over parentView.
     */
    private FrameLayout mSnapShotLayout;
    FrameLayout videoViewer;
    ViewGroup parentView;
    ViewPager viewPager;
    /**
     * Created once and reused across rotations. initVideoViewer moves it into whichever layout is
     * current.
     */
    private FaceVideoViewer faceVideoViewer;
    private FaceVideoViewerViewModel viewerViewModel;

    /**
     * Assigned only when the landscape layout is inflated, while mViewBinding is assigned only in
     * portrait. setTouchUp reads this binding only after checking for landscape.
     */
    private ActivityFacethumbnailsplayLandBinding mLandViewBinding;

    /**
     * Makes the view model the timebar's move listener and loads its current recording list. The
     * width is set in a posted Runnable because timebarParent has no measured width until layout
     * runs, so reading it directly here could give 0.
     */
    private void initScaleTimeBar() {
        scalableTimebarView.setOnBarMoveListener(mViewModel);
        scalableTimebarView.post(new Runnable() {
            @Override
            public void run() {
                scalableTimebarView.setScreenWidth(timebarParent.getWidth());
            }
        });
        scalableTimebarView.setVideoHourOfDayInfoList(mViewModel.getVideoHourOfDayInfoList());
    }

    /**
     * Creates the viewer on the first call only, then moves it into the current videoViewer
     * container. A View can have only one parent and addView throws if it still has one, so the
     * viewer is first removed from the old layout.
     */
    private void initVideoViewer() {
        if (faceVideoViewer == null) {
            faceVideoViewer = new FaceVideoViewer(this);
        }

        faceVideoViewer.setSelected(true);
        viewerViewModel = faceVideoViewer.getViewerViewModel();
        mViewModel.setFaceViewerViewModel(viewerViewModel);
        if (faceVideoViewer.getParent() != null) {
            ((ViewGroup) faceVideoViewer.getParent()).removeView(faceVideoViewer);
        }
        videoViewer.addView(faceVideoViewer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Passed to the view model in onCreate. It dispatches incoming Intents by action string:
     * progress dialog show and hide, the timebar recording list, and the timebar play time.
     */
    RXHandler rxHandler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            // Events that arrive off the main thread are dropped, because every branch below
            // touches dialogs or views.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                return;
            }
            if (intent != null) {
                if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(intent.getAction())) {
                    dismissProgressDialog();
                } else if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(intent.getAction())) {
                    showProgressDialog();
                } else if (FunctionConstants.PlaybackEvent.event_type_record_data_change.getValue().equals(intent.getAction())) {
                    // The extra is a JSON array. Each element is parsed into a VideoHourOfDayInfo,
                    // and the whole list replaces the timebar's list. A missing or empty extra
                    // leaves the timebar as it is.
                    String jsonStr = intent.getStringExtra("timeBarVideoHourOfDayInfoList");
                    if (!TextUtils.isEmpty(jsonStr)) {
                        List<VideoHourOfDayInfo> videoHourOfDayInfos = new ArrayList<>();
                        JsonParser parser = new JsonParser();
                        JsonArray jArray = parser.parse(jsonStr).getAsJsonArray();
                        for (JsonElement element : jArray) {
                            videoHourOfDayInfos.add(GsonUtil.fromJson(element, VideoHourOfDayInfo.class));
                        }
                        scalableTimebarView.setVideoHourOfDayInfoList(videoHourOfDayInfos);
                    }
                } else if (FunctionConstants.PlaybackEvent.event_type_play_time_change.getValue().equals(intent.getAction())) {
                    // The extra is a JSON object with CurrentTime, MostLeftTime and MostRightTime
                    // in milliseconds. optLong yields 0 for any key that is missing.
                    String timeStr = intent.getStringExtra("timeBarPlayTime");
                    if (!TextUtils.isEmpty(timeStr)) {
                        JSONObject jsonObject = new JSONObject(timeStr);

                        long currentTime = jsonObject.optLong("CurrentTime");
                        long mostLeftTime = jsonObject.optLong("MostLeftTime");
                        long mostRightTime = jsonObject.optLong("MostRightTime");

                        scalableTimebarView.setCurrentTimeInMillisecond(currentTime);
                        scalableTimebarView.setMostLeftTimeInMillisecond(mostLeftTime);
                        scalableTimebarView.setMostRightTimeInMillisecond(mostRightTime);
                    }
                }
            }
        }
    });

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Returns before any arithmetic when the adapter is missing or empty, which also
            // avoids a modulo by zero.
            if (mViewModel.mPagerAdapter == null || mViewModel.mPagerAdapter.getDataCount() <= 0) {
                return;
            }
            pagePositon = position;
            position %= mViewModel.mPagerAdapter.getDataCount();
            if (!"".equals(mViewModel.faceViewerViewModel.obserPlayStatues.get())) {
                mViewModel.isSelectedExitVideo(position);
            }
            mViewModel.obserPagerIndicator.set((position + 1) + "/" + mViewModel.mPagerAdapter.getDataCount());
            mViewModel.update(position,1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    /**
     * Any earlier parent is detached first, because adding a View that still has a parent throws.
     * The layout then covers parentView at full size.
     */
    @Override
    public void addSnapShotLayout() {
        ViewGroup mSnapShotLayoutParent = (ViewGroup) mSnapShotLayout.getParent();
        if (mSnapShotLayoutParent != null) {
            mSnapShotLayoutParent.removeView(mSnapShotLayout);
        }
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parentView.addView(mSnapShotLayout, layoutParams);
    }

    /**
     * Detaches the overlay and empties it, so it holds no children from a previous snapshot.
     */
    @Override
    public void removeSnapShotLayout() {
        parentView.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }

    /**
     * Records X on down and checks the tap on up before normal dispatch. setTouchUp therefore sees
     * touches even when child views consume them. The superclass result is always returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setTouchDown(ev.getX());
                break;
            case MotionEvent.ACTION_UP:
                setTouchUp(ev.getX(), ev.getY());
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        finished();
    }

    /**
     * Back and the toolbar back icon both end here. The key from mViewModel.putJson is returned in
     * the jsonKey extra with RESULT_OK, matching the jsonKey extra read at launch.
     */
    public void finished() {
        String jsonKey = mViewModel.putJson();
        Intent intent = new Intent();
        intent.putExtra("jsonKey", jsonKey);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Chooses the layout by current orientation, the same choice setUpContentView makes when it
     * inflates.
     */
    @Override
    public int getLayoutResId() {
        if (ScreenUtils.isPortrait()) {
            return AppResources.layout.activity_facethumbnailsplay;
        } else {
            return AppResources.layout.activity_facethumbnailsplay_land;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.id.iv_title_menu) {
            finished();
        }
    }

    /**
     * Reads the launch extras. position and requestCode default to -1 when absent, and with a null
     * intent every field keeps its default.
     */
    private void operationIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        title = intent.getStringExtra("mTitle");
        jsonKey = intent.getStringExtra("jsonKey");
        searchPosition = intent.getIntExtra("position", -1);
        requestCode = intent.getIntExtra("requestCode", -1);
    }

    /**
     * Only the portrait layout gets a toolbar set up here. It falls back to a default title string
     * when no title was passed.
     */
    private void setUpToolBar() {
        if (ScreenUtils.isPortrait()) {
            mViewBinding.toolbarLayoutBinding.ivTitleMenu.setVisibility(View.VISIBLE);
            mViewBinding.toolbarLayoutBinding.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
            mViewBinding.toolbarLayoutBinding.ivTitleMenu.setOnClickListener(this);
            if (TextUtils.isEmpty(title)){
                mViewBinding.toolbarLayoutBinding.tvTitle.setText(AppResources.string.FACE_FACES_SEARCH_PLAYBACK_DEFAULT_TITLE);
            }else {
                mViewBinding.toolbarLayoutBinding.tvTitle.setText(title);
            }
            mViewBinding.toolbarLayoutBinding.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the layout for the current orientation and looks up the shared views again by id.
     * Both layouts need these ids, since findViewById returns null for an id that is absent.
     */
    private void setUpContentView() {
        if (ScreenUtils.isPortrait()) {
            mViewBinding = DataBindingUtil.setContentView(this, AppResources.layout.activity_facethumbnailsplay);
            StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()), true);
        } else {
            mLandViewBinding = DataBindingUtil.setContentView(this,AppResources.layout.activity_facethumbnailsplay_land);
            StatusBarUtil.setTranslucentForActivity(this, null, false);
        }
        parentView = findViewById(AppResources.id.facethumbnailsplay_parentview);
        videoViewer = findViewById(AppResources.id.facethumbnailsplay_videoviwer);
        viewPager = findViewById(AppResources.id.facethumbnailsplay_viewpager);
        snapIv = findViewById(AppResources.id.facethumbnailsplay_snap);
        scalableTimebarView = findViewById(AppResources.id.scalabletimebar);
        timebarParent = findViewById(AppResources.id.cl_timebar);
    }

    /**
     * The view model's target view is the snapshot image in portrait and the date bar in
     * landscape.
     */
    private void setUpViewModel() {
        if (ScreenUtils.isPortrait()) {
            mViewBinding.setViewModel(mViewModel);
            mViewModel.setTargetView(snapIv);
        } else {
            mLandViewBinding.setViewModel(mViewModel);
            mViewModel.setTargetView(mLandViewBinding.llDate);
        }
    }

    /**
     * Rebuilds the screen for the new orientation in onCreate's order, plus the pager, without
     * recreating the activity. mViewModel, faceVideoViewer and pagePositon carry over, so playback
     * state and the current page are kept.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setUpContentView();
        setUpToolBar();
        setUpViewModel();
        initVideoViewer();
        initScaleTimeBar();
        initViewPager();
    }

    /**
     * Order matters. The view model needs the intent extras and snapshot util, the bindings need
     * the view model, and the viewer and timebar need the views found by setUpContentView. The
     * pager is set up later, in onResume.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operationIntent();
        snapShotUtil = new SnapShotUtil(this);
        mViewModel = new FaceThumbnailsPlayViewModel(this, snapShotUtil, requestCode, jsonKey, searchPosition, rxHandler);
        setUpContentView();
        setUpToolBar();
        setUpViewModel();
        initVideoViewer();
        initScaleTimeBar();
    }

    /**
     * On the first run, the start page is the middle of the adapter's count, moved to the next
     * multiple of the data count and offset by the searched position, so the user can swipe both
     * ways. Example: count 1000, 7 items, position 3: 500 % 7 = 3, and 500 + 7 - 3 + 3 = 507,
     * which maps back to item 3. With no data, n stays 0, giving the middle plus the position.
     */
    private void initViewPager() {
        viewPager.setAdapter(mViewModel.mPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        viewPager.setPageMargin(15);
        viewPager.setOffscreenPageLimit(3);
        if (pagePositon == -1) {
            pagePositon = mViewModel.mPagerAdapter.getCount() / 2;
            int n = 0;
            if (mViewModel.mPagerAdapter.getDataCount() > 0) {
                n = pagePositon % mViewModel.mPagerAdapter.getDataCount();
            }
            pagePositon = pagePositon + mViewModel.mPagerAdapter.getDataCount() - n + searchPosition;
        }
        viewPager.setCurrentItem(pagePositon);
        if (ScreenUtils.isPortrait()){
            viewPager.setPageTransformer(true, new ViewPagerTransformer());
        }else {
            viewPager.setPageTransformer(true, new VerticalPagerTransformer());
            // Landscape starts with the pager hidden and the toolbar shown. setTouchUp toggles
            // these afterwards.
            mViewModel.viewStatus.obserLandViewPagerVisibility.set(false);
            mViewModel.viewStatus.obserLandToolBarVisibility.set(true);
        }
    }

    /**
     * A new snapshot overlay is made on each resume, after the previous one, if any, is detached
     * and emptied.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
        initViewPager();
        if (mSnapShotLayout != null) removeSnapShotLayout();
        mSnapShotLayout = new FrameLayout(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    public void setTouchDown(float x) {
        this.mRawX = x;
    }

    /**
     * In landscape, an up event less than 20 px horizontally from the down counts as a tap.
     * Example: down at 100 and up at 112 is a tap. A tap inside the video area hides the pager if
     * it is shown. Otherwise, unless the tap lands on the date bar or the toolbar, it toggles the
     * toolbar. One Rect is reused for every hit test.
     */
    public void setTouchUp(float x, float y){
        if (Math.abs(x - mRawX) < 20 && ScreenUtils.isLandscape()){
            Rect rect = new Rect();
            videoViewer.getHitRect(rect);
            if (rect.contains((int) x, (int) y)){
                if (!viewPager.isShown()){
                    mLandViewBinding.llDate.getHitRect(rect);
                    if (!rect.contains((int) x, (int) y)){
                        mLandViewBinding.landTool.toolbar.getHitRect(rect);
                        if (!rect.contains((int) x, (int) y)){
                            mViewModel.viewStatus.obserLandViewPagerVisibility.set(false);
                            mViewModel.viewStatus.obserLandToolBarVisibility.set(!mViewModel.viewStatus.obserLandToolBarVisibility.get());
                        }
                    }
                }else {
                    mViewModel.viewStatus.obserLandViewPagerVisibility.set(false);
                }
            }
        }
    }
}
