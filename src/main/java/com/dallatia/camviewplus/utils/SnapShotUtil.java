/*
 * Shows each captured snapshot as a thumbnail that flies from the player area into a small stack,
 * then slides the whole stack off screen. saveSnapShot calls captureSnapShot to build an ImageView
 * at the player's size and position, loads the file into it with Glide, and either animates it at
 * once or queues it in mWaitAnimList. The move animation shrinks the newest three thumbnails to
 * 560x309 and stacks them near the left edge. When it ends, the next queued item is animated; if
 * none is queued, a delayed slide-out runs, then the lists are cleared and the layout removed. The
 * setters must be called before saveSnapShot, and the provider must also be a Context because it
 * is cast to one.
 */
package com.dallatia.camviewplus.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.dallatia.camviewplus.file.SnapShotDisPlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 快照工具
 */
public class SnapShotUtil implements View.OnClickListener {
    /**
     * Final thumbnail height in pixels; it is also subtracted from finalPosition to get the top y
     * of the newest thumbnail.
     */
    private static final int SNAPSHOT_ANIMATOR_HEIGHT = 309;
    private static final int SNAPSHOT_ANIMATOR_WIDTH = 560;
    /**
     * saveSnapShot drops a snapshot only when more than this many are already queued, so the queue
     * can reach 9 items.
     */
    private static final int MAX_WAIT_COUNT = 8;
    /**
     * Every thumbnail added to the layout since the last slide-out ended, oldest first; the move
     * animation reads its last three entries.
     */
    private List<SnapShotItem> snapShotList = new ArrayList<>();
    private AnimatorSet moveAnimSet;
    private AnimatorSet fadeOutAnimSet;
    /**
     * Snapshots waiting while another animation runs; moveAnimSet's end listener takes them from
     * the front, one per finished move.
     */
    private List<SnapShotItem> mWaitAnimList = new ArrayList<>();
    /**
     * Filled in captureSnapShot, so it also holds paths of snapshots that are still queued; all of
     * them go to the display activity on click.
     */
    private ArrayList<String> mPathList = new ArrayList<>();
    private String filePath;
    private int sourceHeight;
    private int sourceWidth;
    /**
     * Index 0 is x and index 1 is y; both become the new view's margins.
     */
    private int[] sourcePosition = new int[2];
    /**
     * Bottom y of the thumbnail stack, measured in the host layout.
     */
    private int finalPosition;
    SnapShotLayoutProvider shotLayoutInterface;
    private FrameLayout mSnapShotLayout;

    public SnapShotUtil(SnapShotLayoutProvider layoutInterface) {
        this.shotLayoutInterface = layoutInterface;
    }

    /**
     * Re-reads the host layout on each call and reads the setter values at that moment, so a later
     * setter call only affects later snapshots.
     */
    private SnapShotItem captureSnapShot() {
        mSnapShotLayout = shotLayoutInterface.getSnapShotLayout();
        //快照的宽高，与播放窗口相同
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sourceWidth, sourceHeight);
        //先放到播放窗口位置
        layoutParams.topMargin = layoutParams.bottomMargin = sourcePosition[1];
        layoutParams.leftMargin = layoutParams.rightMargin = sourcePosition[0];
        ImageView imageView = new ImageView((Context) shotLayoutInterface);
        SnapShotItem snapShotView = new SnapShotItem(imageView, layoutParams, filePath);
        mPathList.add(filePath);
        snapShotView.getTarget().setOnClickListener(this);
        return snapShotView;
    }

    private boolean isFadeOutAnimRunning() {
        return fadeOutAnimSet != null && fadeOutAnimSet.isRunning();
    }

    private boolean isMoveAnimRunning() {
        return moveAnimSet != null && moveAnimSet.isRunning();
    }

    /**
     * One x animator per thumbnail moves each one to -1000, so the whole stack slides off to the
     * left together.
     */
    private void startFadeOutAnimator() {
        int i = snapShotList.size();
        List<Animator> animatorList = new ArrayList<>();
        for (int index = 0; index < i; index++) {
            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(snapShotList.get(index).getTarget(), "x", -1000);
            animatorList.add(xAnimator);
        }
        fadeOutAnimSet = new AnimatorSet();

        /**
         * FadeOut动画结束后，清空snapShotList
         */
        fadeOutAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting here means the next snapshot starts a new stack and a new path list.
                snapShotList.clear();
                mPathList.clear();
                shotLayoutInterface.removeSnapShotLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fadeOutAnimSet.playTogether(animatorList);
        // Keeps the stack visible for 4 s, then slides it out over 1 s.
        fadeOutAnimSet.setStartDelay(4000);
        fadeOutAnimSet.setDuration(1000);
        fadeOutAnimSet.start();
    }

    /**
     * The item is appended to snapShotList before the move starts, so the move animation treats it
     * as the newest. Posting defers the animation to a later pass of the UI thread, after the view
     * has been added.
     */
    private void startSnapShotAnimator(SnapShotItem snapShotItem) {
        mSnapShotLayout.addView(snapShotItem.getTarget(), snapShotItem.getLayoutParams());
        //把要播放动画的快照View加入到总集合中
        snapShotList.add(snapShotItem);
        //开启一个属性动画
        snapShotItem.getTarget().post(new Runnable() {
            @Override
            public void run() {
                startSnapShotAnimator();
            }
        });
    }

    /**
     * isStarted is checked for the slide-out because it is also true during the 4 s start delay,
     * when isRunning is still false.
     */
    public void cancelAnim() {
        if (isMoveAnimRunning()) {
            moveAnimSet.cancel();
        }
        if (fadeOutAnimSet != null && fadeOutAnimSet.isStarted()) {
            fadeOutAnimSet.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Every thumbnail opens the same activity with the full path list, whichever one was
        // tapped.
        Intent mIntent = new Intent((Context) shotLayoutInterface, SnapShotDisPlayActivity.class);
        mIntent.putStringArrayListExtra("mPathList", mPathList);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * Returns early while the slide-out is moving and skips input when the queue is full. The
     * first snapshot ever (moveAnimSet null) animates at once. A snapshot taken while a move runs
     * is queued. One taken during the slide-out's 4 s delay pauses that set and animates at once;
     * that move's end then starts a new slide-out.
     */
    public void saveSnapShot() {
        if (isFadeOutAnimRunning()) {
            return;
        }
        if (mWaitAnimList.size() > MAX_WAIT_COUNT) {
            AppLogger.Logger.e("SnapShot", "over size");
            return;
        }
        // The layout is added before captureSnapShot fetches it with getSnapShotLayout.
        shotLayoutInterface.addSnapShotLayout();
        final SnapShotItem snapShotView = captureSnapShot();
        // Glide loads the image asynchronously, so the thumbnail may appear empty while it already
        // moves.
        Glide.with((Context) shotLayoutInterface)
                .load(snapShotView.getPath())
                .into(snapShotView.getTarget());

        if (moveAnimSet != null) {
            //判断MoveAnim是否在执行中
            if (moveAnimSet.isRunning()) {
                mWaitAnimList.add(snapShotView);
            } else if (fadeOutAnimSet == null || fadeOutAnimSet.isRunning()) {
                //判断FadeOut Anim是否在执行中
                mWaitAnimList.add(snapShotView);
            } else {
                fadeOutAnimSet.pause();
                startSnapShotAnimator(snapShotView);
            }
        } else {
            startSnapShotAnimator(snapShotView);
        }
    }

    public SnapShotUtil setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public SnapShotUtil setFinalPosition(int finalPosition) {
        this.finalPosition = finalPosition;
        return this;
    }

    public SnapShotUtil setSourceHeight(int sourceHeight) {
        this.sourceHeight = sourceHeight;
        return this;
    }

    public SnapShotUtil setSourcePosition(int[] sourcePosition) {
        this.sourcePosition = sourcePosition;
        return this;
    }

    public SnapShotUtil setSourceWidth(int sourceWidth) {
        this.sourceWidth = sourceWidth;
        return this;
    }

    /**
     * Example with five thumbnails: indexes 4, 3 and 2 get moveStep 0, 20 and 40, so the newest
     * lands at (originX, destY) and the oldest of the three at (originX+40, destY-40). Older
     * thumbnails get no animator and stay where they were.
     */
    private void startSnapShotAnimator() {
        final int step = 20;
        // Only this offset is converted from dp; the sizes and the 20 px step are raw pixels.
        float originX = SizeUtils.dp2px(20.0F);
        float destY = finalPosition - SNAPSHOT_ANIMATOR_HEIGHT;

        List<Animator> animatorList = new ArrayList<>();
        //集合总长度，不是执行的动画总个数
        int listSize = snapShotList.size();
        //只取最新保存的3个快照进行动画操作
        for (int index = listSize - 1; index >= listSize - 3; index--) {
            if (index < 0) {
                break;
            }
            SnapShotItem item = snapShotList.get(index);
            final ImageView imageView = item.getTarget();
            //较早的快照依次向右、向上各偏移20
            float moveStep = (listSize - 1 - index) * step;
            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(imageView, "x", originX + moveStep);
            ObjectAnimator yAnimator = ObjectAnimator.ofFloat(item.getTarget(), "y", destY - moveStep);
            animatorList.add(xAnimator);
            animatorList.add(yAnimator);

            //左上右下的Padding都设为2
            int padding = 2;
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Width and height are layout params, not view properties, so ValueAnimators write
            // them on each frame and call requestLayout. For example, they go from the player size
            // down to 560x309.
            ValueAnimator heightValueAnimator = ValueAnimator.ofInt(imageView.getLayoutParams().height, SNAPSHOT_ANIMATOR_HEIGHT);
            ValueAnimator widthValueAnimator = ValueAnimator.ofInt(imageView.getLayoutParams().width, SNAPSHOT_ANIMATOR_WIDTH);
            animatorList.add(widthValueAnimator);
            animatorList.add(heightValueAnimator);
            heightValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    imageView.getLayoutParams().height = value;
                    imageView.requestLayout();
                }
            });
            widthValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    imageView.getLayoutParams().width = value;
                    imageView.requestLayout();
                }
            });
        }

        // A new set is made on each call, and its end listener drives the queue or the slide-out.
        moveAnimSet = new AnimatorSet();
        moveAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each finished move starts one queued item, oldest first, so queued snapshots
                // animate one after another.
                if (mWaitAnimList.size() > 0) {
                    SnapShotItem item = mWaitAnimList.get(0);
                    mWaitAnimList.remove(0);
                    startSnapShotAnimator(item);
                } else {
                    startFadeOutAnimator();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        moveAnimSet.playTogether(animatorList);
        // The 600 ms duration applies to every child animator at once.
        moveAnimSet.setDuration(600);
        moveAnimSet.start();
    }

    /**
     * Ties a thumbnail view to its starting layout params and the file path it shows.
     */
    public static class SnapShotItem {
        private FrameLayout.LayoutParams layoutParams;
        private ImageView target;
        private String path;

        public SnapShotItem(ImageView imageView, FrameLayout.LayoutParams layoutParams, String path) {
            target = imageView;
            this.layoutParams = layoutParams;
            this.path = path;
        }

        public FrameLayout.LayoutParams getLayoutParams() {
            return layoutParams;
        }

        public String getPath() {
            return path;
        }

        public ImageView getTarget() {
            return target;
        }
    }
}
