/*
 * Plays back a local recording whose path arrives in the "filePath" intent extra. onCreate builds
 * the dependency graph and inflates the portrait or landscape binding for the current orientation.
 * It copies that binding's views into shared fields and places a RecordPlayVideoView inside the
 * record frame. onConfigurationChanged repeats those steps for the new orientation, so the view
 * fields are rebound there too. Playback is started, paused and stopped through the injected
 * RecordPlayViewModel from onCreate, onStop and onDestroy, and a FrameLayout overlay for snapshots
 * is supplied and recreated on every onResume.
 */
package com.dallatia.camviewplus.file;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBinding;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBinding;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBinding;
import com.dallatia.camviewplus.file.injection.FileComponent;
import com.dallatia.camviewplus.file.injection.FileComponentImpl;
import com.dallatia.camviewplus.file.injection.FileModule;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponentFactory;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.SnapShotLayoutProvider;
import com.dallatia.camviewplus.utils.AspectRatioUtils;
import com.facebook.device.yearclass.YearClass;

import javax.inject.Inject;
import app.statusbar.StatusBarUtil;

public class RecordPlayActivity extends BaseActivity implements SnapShotLayoutProvider {

    /**
     * Created once in onCreate and moved between layouts on rotation; its view model is handed to
     * FileModule before injection.
     */
    private RecordPlayVideoView mVideoView;
    RelativeLayout mRootView; // 放录放的控件
    LinearLayout bottomBar; // 回看底部栏
    SeekBar sbPlay; // 回看进度
    TextView tvCurrentTime; // 回看时间

    /**
     * Maximum horizontal travel, in pixels, between ACTION_DOWN and ACTION_UP for the gesture to
     * count as a tap in dispatchTouchEvent.
     */
    private static final float DISTANCE_THRESHOLD = 20f;
    /**
     * X of the last ACTION_DOWN; -1 until the first touch.
     */
    private float mRawX = -1f;
    UtilComponent utilComponent;

    private ActivityRecordPlayBinding mBindingView;
    FrameLayout mRecordLayout; // 放录放窗口的FrameLayout

    /**
     * Only set when the activity is created in landscape or rotated to landscape;
     * dispatchTouchEvent reads it only in landscape.
     */
    private ActivityRecordPlayLandBinding mLandBindingView;

    @Inject
    RecordPlayViewModel viewModel;

    // Toolbar
    TextView titleBarTv;
    ImageView titleMenuImg;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null if the extra is missing; it is passed as is to FileModule.
        String filePath = getIntent().getStringExtra("filePath");
        mVideoView = new RecordPlayVideoView(this);

        // Pads the content view's bottom by the navigation-bar inset, sets the other sides to
        // zero, then returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content),
                new OnApplyWindowInsetsListener() {
                    @NonNull @Override
                    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v,
                                                                  @NonNull WindowInsetsCompat insets) {
                        v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                        return insets;
                    }
                });

        // The activity injection must come before injectRecordPlayViewModel, because that call
        // receives the viewModel field the first injection fills in.
        utilComponent = UtilComponentFactory.builder().utilModule(new UtilModule(this)).build();
        FileComponent component = FileComponentImpl.builder()
                                          .utilComponent(utilComponent)
                                          .fileModule(new FileModule(mVideoView.getVideoViewModel(), filePath))
                                          .build();
        component.injectRecordPlayActivity(this);
        component.injectRecordPlayViewModel(viewModel);

        // The starting layout follows the current orientation; later rotations are handled in
        // onConfigurationChanged.
        if (ScreenUtils.isPortrait()) {
            mBindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_play, null, false);
            setContentView(mBindingView.getRoot());
            mRecordLayout = mBindingView.recordFrame;
            ToolbarLayoutBinding toolbarBinding = mBindingView.toolbarBinding;
            this.titleMenuImg = toolbarBinding.ivTitleMenu;
            this.titleBarTv = toolbarBinding.tvTitle;
            mRootView = mBindingView.recordPlayLayout;
            bottomBar = mBindingView.bottomBarLayout;
            tvCurrentTime = mBindingView.currentTimeText;
            sbPlay = mBindingView.playSeekBar;
            // 设置状态栏透明
            StatusBarUtil.setTranslucentForActivity(this,
                    getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
            setUpToolBar();

            // Posted so that getY is read after the bottom bar has been laid out; before layout it
            // reports 0.
            bottomBar.post(() -> viewModel.setBottomBarTop((int) bottomBar.getY()));

            // Portrait sets layoutLocked to true and landscape to false; onConfigurationChanged
            // keeps the same mapping.
            viewModel.layoutLocked.set(true);
            mBindingView.setViewmodel(viewModel);
        } else {
            // The landscape layout has no toolbar, so titleBarTv and titleMenuImg are not assigned
            // in this branch.
            mLandBindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_play_land, null, false);
            setContentView(mLandBindingView.getRoot());
            mRecordLayout = mLandBindingView.frameRecord;
            mRootView = mLandBindingView.llRecordPlay;
            bottomBar = mLandBindingView.bottomBar;
            tvCurrentTime = mLandBindingView.tvPlayCurrentTime;
            sbPlay = mLandBindingView.sbPlay;
            // 设置状态栏透明
            StatusBarUtil.setTranslucentForActivity(this, null, false);
            viewModel.layoutLocked.set(false);
            mLandBindingView.setViewmodel(viewModel);
        }

        // Must run after mRecordLayout is assigned, because it adds mVideoView to that frame.
        options(1);

        viewModel.setPhoneYear(YearClass.get(getApplication()));
        // Runs on the main thread at least 100 ms after it is posted, by which point mVideoView
        // has been added to mRecordLayout.
        mRecordLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.startPlay();
            }
        }, 100);

        // titleMenuImg is only set in the portrait branch, so in landscape this passes null.
        initBadge(this,titleMenuImg);

    }

    /**
     * Adds mVideoView to mRecordLayout. When ScreenUtils.isPortrait() is true, the height comes from the stored
     * "configVideoAspectRatio" value (defaultAspectRatio if none) and ScreenUtils.getScreenWidth(). Otherwise the view
     * fills the frame. mVideoView must have no parent on entry, because addView throws if it
     * already has one.
     */
    private void options(int defaultAspectRatio) {
        if (ScreenUtils.isPortrait()) {
            int screenSize = ScreenUtils.getScreenWidth();
            int aspectRatio = PrefsHelper.getInt(getApplicationContext(), "configVideoAspectRatio", defaultAspectRatio);
            int videoHeight = AspectRatioUtils.getAspectRatio(aspectRatio, screenSize);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight);
            mRecordLayout.addView(mVideoView, params);
        } else {
            FrameLayout.LayoutParams params =  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRecordLayout.addView(mVideoView, params);
        }
    }

    @Override protected void onDestroy() {
        // Playback and the snapshot animation are stopped before super, while viewModel is still
        // usable.
        viewModel.stopPlay();
        viewModel.snapShotUtil.cancelAnim();
        super.onDestroy();
    }

    @Override protected void onResume() {
        // Lets the system choose the orientation again each time the activity resumes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Any overlay from the previous foreground period is emptied and detached before a fresh
        // FrameLayout replaces it.
        if (mSnapShotLayout != null) removeSnapShotLayout();
        mSnapShotLayout = new FrameLayout(this);
        super.onResume();
    }

    @Override protected void onStop() {
        // Only pauses here; the full stopPlay happens in onDestroy.
        viewModel.pausePlay();
        super.onStop();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        // mVideoView must leave the old frame first: options() adds it to the new frame, and
        // addView fails for a view that still has a parent.
        if (mVideoView != null) mRecordLayout.removeView(mVideoView);
        //判断横竖屏，加载对应的横竖屏布局
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // setContentView replaces the whole hierarchy, so each view field below is rebound to
            // the new binding.
            mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_record_play);
            mRecordLayout = mBindingView.recordFrame;
            ToolbarLayoutBinding toolbarBinding = mBindingView.toolbarBinding;
            this.titleMenuImg = toolbarBinding.ivTitleMenu;
            this.titleBarTv = toolbarBinding.tvTitle;
            mRootView = mBindingView.recordPlayLayout;
            bottomBar = mBindingView.bottomBarLayout;
            tvCurrentTime = mBindingView.currentTimeText;
            sbPlay = mBindingView.playSeekBar;
            // 设置状态栏透明
            StatusBarUtil.setTranslucentForActivity(this,
                    getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
            bottomBar.post(() -> viewModel.setBottomBarTop((int) bottomBar.getY()));
            viewModel.layoutLocked.set(true);
            mBindingView.setViewmodel(viewModel);
            setUpToolBar();
        } else {
            mLandBindingView = DataBindingUtil.setContentView(this, R.layout.activity_record_play_land);
            mRecordLayout = mLandBindingView.frameRecord;
            mRootView = mLandBindingView.llRecordPlay;
            bottomBar = mLandBindingView.bottomBar;
            tvCurrentTime = mLandBindingView.tvPlayCurrentTime;
            sbPlay = mLandBindingView.sbPlay;
            // 设置状态栏透明
            StatusBarUtil.setTranslucentForActivity(this, null, false);
            // In landscape the reported bottom-bar top comes from bottomLayout, made visible here,
            // instead of from bottomBar as in portrait.
            mLandBindingView.bottomLayout.setVisibility(View.VISIBLE);
            mLandBindingView.bottomLayout.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.setBottomBarTop((int)mLandBindingView.bottomLayout.getY());
                }
            });

            viewModel.layoutLocked.set(false);
            mLandBindingView.setViewmodel(viewModel);
        }

        // Re-adds mVideoView to the new frame; the fallback aspect ratio here is 2, unlike the 1
        // used in onCreate.
        options(2);

        // super runs last, after the new layout and video view are in place.
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Used only in portrait, where the toolbar exists; the ActionBar's own title and home-as-up
     * are turned off because changeToolbar sets the custom title text and back icon instead.
     */
    private void setUpToolBar() {
        // Set up the toolbar.
        setSupportActionBar(findViewById(R.id.toolbar));

        // Get the ActionBar here to configure the way it behaves.
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_LOCAL_PLAY), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int navIcon) {
        this.titleBarTv.setText(title);
        // A navIcon of 0 or less hides the icon; a positive resource id shows it and makes a tap
        // act as the back button.
        if (navIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(navIcon, getTheme()));
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        // Returns the portrait layout id in every orientation; onCreate and onConfigurationChanged
        // inflate their own layouts directly.
        return R.layout.activity_record_play;
    }

    /**
     * Tap handling gated by ScreenUtils.isLandscape(). A tap on the control or bottom bar restarts the hide timer,
     * and a tap elsewhere shows the play layout. A move over either bar stops the timer. The event
     * always goes on to super as well.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // mLandBindingView is only bound in landscape, so this guard also keeps it from being read
        // while null.
        if (ScreenUtils.isLandscape()) {
            // Hit rectangles are taken fresh on each event, in each view's parent coordinates, so
            // they follow layout changes after rotation.
            Rect controlBarRect = new Rect();
            Rect barRect = new Rect();
            mLandBindingView.bottomBar.getHitRect(barRect);
            mLandBindingView.llPlayControl.getHitRect(controlBarRect);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mRawX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) (ev.getX());
                    // Y 坐标以 ScreenUtils.getScreenHeight() 为基准翻转后再做命中判断
                    int y = (int) (ScreenUtils.getScreenHeight() - ev.getY());
                    if (controlBarRect.contains(x, y) || barRect.contains(x,y)){
                        viewModel.stopLayoutTimer();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only horizontal travel is checked: for a down at x=100, an up at x=115 moves
                    // 15 px and is handled, while an up at x=130 moves 30 px and is ignored.
                    if (Math.abs(ev.getX() - mRawX) < DISTANCE_THRESHOLD) {
                        int x1 = (int) (ev.getX());
                        // Y 坐标以 ScreenUtils.getScreenHeight() 为基准翻转后再做命中判断
                        int y1 = (int) (ScreenUtils.getScreenHeight() - ev.getY());
                        if (controlBarRect.contains(x1, y1) || barRect.contains(x1,y1)) {
                            viewModel.startLayoutTimer();
                        } else {
                            viewModel.showPlayLayout();
                        }
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * mSnapShotLayout is created in onResume, so this relies on onResume having run. It is
     * detached from any earlier parent first, since addView throws when the view already has one,
     * then stretched over mRootView.
     */
    @Override public void addSnapShotLayout() {
        ViewParent viewParent = mSnapShotLayout.getParent();
        if (viewParent != null) {
            ViewGroup parent = (ViewGroup) viewParent;
            parent.removeView(mSnapShotLayout);
        }
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.addView(mSnapShotLayout, layoutParams);
    }

    /**
     * Replaced with a new empty FrameLayout on every onResume, so a reference kept across a resume
     * points to the detached old one.
     */
    private FrameLayout mSnapShotLayout; // 用了抓图弹窗的layout

    @Override public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    /**
     * Clears the overlay's children and detaches it, but keeps the same object so a later
     * addSnapShotLayout can reuse it.
     */
    @Override public void removeSnapShotLayout() {
        mSnapShotLayout.removeAllViews();
        mRootView.removeView(mSnapShotLayout);
    }
}
