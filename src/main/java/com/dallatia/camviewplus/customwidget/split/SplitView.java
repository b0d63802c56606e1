/*
 * A frame layout that inflates the split picker layout, binds it to its own SplitViewModel and
 * animates one of two button sets, portrait or landscape, in and out. The full constructor must
 * run first: it creates the model, inflates the binding, caches the button and container
 * references in setupSplit and seeds isLand from the current orientation. The animation methods
 * read those cached references. fadeInAnim spreads the buttons from a collapsed point into a grid,
 * and fadeOutAnim gathers them back and clears isCheckSplit once done. Touches that reach this
 * view itself are always consumed.
 */
package com.dallatia.camviewplus.customwidget.split;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutSplitBinding;

import app.statusbar.StatusBarUtil;

public class SplitView extends FrameLayout {

    private SplitViewModel mSplitViewModel;
    private LayoutSplitBinding layoutSplitBinding;
    private Context mContext;
    /**
     * Portrait target y for the 1, 4, 9 and 16 buttons; the 6 and 8 buttons use a literal 10
     * instead.
     */
    private int split16BtnMarginToBottom = 35;
    private LinearLayout splitLayout, split1Btn, split4Btn, split6Btn, split8Btn, split9Btn, split16Btn;
    private LinearLayout splitLandLayout, split1LandBtn, split4LandBtn, split6LandBtn, split8LandBtn, split9LandBtn, split16LandBtn;
    /**
     * Used with splitBtnWith to give the landscape fade-in start x, 560 - 144 = 416.
     */
    private int splitLandLayoutWith = 560;
    private int split16LandBtnMarginToLeft = 20, split6LandBtnMarginToRight = 14;
    /**
     * Also used in portrait to start the buttons one button height below the container's bottom
     * edge.
     */
    private int splitBtnWith = 144;

    /**
     * Order matters here: the binding needs the model before setViewmodel, and setupSplit needs
     * the inflated binding.
     */
    public SplitView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        this.mSplitViewModel = new SplitViewModel();
        // Passing true attaches the inflated layout to this FrameLayout, so no separate addView is
        // needed.
        layoutSplitBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_split, this, true);
        layoutSplitBinding.setViewmodel(mSplitViewModel);
        setupSplit();
        // Only sets the initial flag; later orientation changes must be pushed in through setLand.
        if (ScreenUtils.isLandscape()) {
            mSplitViewModel.viewStatus.isLand.set(true);
        } else {
            mSplitViewModel.viewStatus.isLand.set(false);
        }
    }

    /**
     * This constructor leaves the model, binding and cached buttons unset; only setSplitType
     * tolerates an instance built this way, because it checks the model for null.
     */
    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setupSplit() {
        split1Btn = layoutSplitBinding.split1Layout;
        split4Btn = layoutSplitBinding.split4Layout;
        split6Btn = layoutSplitBinding.split6Layout;
        split8Btn = layoutSplitBinding.split8Layout;
        split9Btn = layoutSplitBinding.split9Layout;
        split16Btn = layoutSplitBinding.split16Layout;

        split1LandBtn = layoutSplitBinding.split1LandLayout;
        split4LandBtn = layoutSplitBinding.split4LandLayout;
        split6LandBtn = layoutSplitBinding.split6LandLayout;
        split8LandBtn = layoutSplitBinding.split8LandLayout;
        split9LandBtn = layoutSplitBinding.split9LandLayout;
        split16LandBtn = layoutSplitBinding.split16LandLayout;
        splitLandLayout = layoutSplitBinding.landSplitContainer;
        splitLayout = layoutSplitBinding.splitContainer;
    }

    public void setLand(boolean isLand) {
        mSplitViewModel.viewStatus.isLand.set(isLand);
    }

    /**
     * Marks the chosen split in the model without posting an event; values other than 1, 4, 6, 8,
     * 9 and 16 change nothing.
     */
    public void setSplitType(int type){
        if(mSplitViewModel != null){
            mSplitViewModel.setSplitStatus(type);
        }
    }

    /**
     * Every button starts at one shared point and moves to its grid slot using integer division.
     * In portrait with screenWidth 1080, all start at x 540 and end at x 0, 270, 540 and 810 for
     * 1, 4, 9 and 16 at y 35, and at 270 and 540 for 6 and 8 at y 10. In landscape with a usable
     * height of 1000, all start at (416, 500); 1, 4, 9 and 16 end at x 20 with y 0, 250, 500 and
     * 750, and 6 and 8 end at x 14 with y 250 and 500.
     */
    public void fadeInAnim() {
        ObjectAnimator xAnim1, yAnim1, xAnim4, yAnim4, xAnim9, yAnim9, xAnim16, yAnim16, xAnim6, yAnim6, xAnim8, yAnim8;
        if (ScreenUtils.isPortrait()) {
            int screenWidth = ScreenUtils.getScreenWidth();
            // getBottom is only meaningful after layout; before that it is 0, and the start y is
            // just 144.
            int transY = splitLayout.getBottom() + splitBtnWith;
            xAnim1 = ObjectAnimator.ofFloat(split1Btn, "x", screenWidth / 2, 0);
            yAnim1 = ObjectAnimator.ofFloat(split1Btn, "y", transY, split16BtnMarginToBottom);
            xAnim4 = ObjectAnimator.ofFloat(split4Btn, "x", screenWidth / 2, screenWidth / 4);
            yAnim4 = ObjectAnimator.ofFloat(split4Btn, "y", transY, split16BtnMarginToBottom);
            xAnim9 = ObjectAnimator.ofFloat(split9Btn, "x", screenWidth / 2, screenWidth * 2 / 4);
            yAnim9 = ObjectAnimator.ofFloat(split9Btn, "y", transY, split16BtnMarginToBottom);
            xAnim16 = ObjectAnimator.ofFloat(split16Btn, "x", screenWidth / 2, screenWidth * 3 / 4);
            yAnim16 = ObjectAnimator.ofFloat(split16Btn, "y", transY, split16BtnMarginToBottom);
            xAnim6 = ObjectAnimator.ofFloat(split6Btn, "x", screenWidth / 2, screenWidth / 4);
            yAnim6 = ObjectAnimator.ofFloat(split6Btn, "y", transY, 10);
            xAnim8 = ObjectAnimator.ofFloat(split8Btn, "x", screenWidth / 2, screenWidth * 2 / 4);
            yAnim8 = ObjectAnimator.ofFloat(split8Btn, "y", transY, 10);
        } else {
            // Subtracting the status bar height makes the quarter steps divide only the area below
            // it.
            int screenHeight = ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(mContext);
            int transX = splitLandLayoutWith - splitBtnWith;
            int transY = screenHeight / 2;
            xAnim1 = ObjectAnimator.ofFloat(split1LandBtn, "x", transX, split16LandBtnMarginToLeft);
            yAnim1 = ObjectAnimator.ofFloat(split1LandBtn, "y", transY, 0);
            xAnim4 = ObjectAnimator.ofFloat(split4LandBtn, "x", transX, split16LandBtnMarginToLeft);
            yAnim4 = ObjectAnimator.ofFloat(split4LandBtn, "y", transY, screenHeight / 4);
            xAnim9 = ObjectAnimator.ofFloat(split9LandBtn, "x", transX, split16LandBtnMarginToLeft);
            yAnim9 = ObjectAnimator.ofFloat(split9LandBtn, "y", transY, screenHeight * 2 / 4);
            xAnim16 = ObjectAnimator.ofFloat(split16LandBtn, "x", transX, split16LandBtnMarginToLeft);
            yAnim16 = ObjectAnimator.ofFloat(split16LandBtn, "y", transY, screenHeight * 3 / 4);
            xAnim6 = ObjectAnimator.ofFloat(split6LandBtn, "x", transX, split6LandBtnMarginToRight);
            yAnim6 = ObjectAnimator.ofFloat(split6LandBtn, "y", transY, screenHeight / 4);
            xAnim8 = ObjectAnimator.ofFloat(split8LandBtn, "x", transX, split6LandBtnMarginToRight);
            yAnim8 = ObjectAnimator.ofFloat(split8LandBtn, "y", transY, screenHeight * 2 / 4);
        }
        // All twelve animators run in parallel for 100 ms, so both button sets move as one.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(xAnim1,yAnim1,xAnim4,yAnim4,xAnim9,yAnim9,xAnim16,yAnim16,xAnim6,yAnim6,xAnim8,yAnim8);
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    /**
     * The reverse of fadeInAnim, except for the portrait x. There the single-value ofFloat
     * animates from each button's current x to the centred value (screenWidth - width) / 2, for
     * example (1080 - 144) / 2 = 468. The y and landscape x moves start from fixed grid values, so
     * a button that is not in its grid slot jumps there first.
     */
    public void fadeOutAnim() {
        ObjectAnimator xAnim1, yAnim1, xAnim4, yAnim4, xAnim9, yAnim9, xAnim16, yAnim16, xAnim6, yAnim6, xAnim8, yAnim8;
        if (ScreenUtils.isPortrait()) {
            // The width of split1Btn is used to centre every portrait button, which assumes they
            // share one width.
            int layoutWidth = split1Btn.getWidth();
            int screenWidth = ScreenUtils.getScreenWidth();
            int transY = splitLayout.getBottom() + splitBtnWith;
            xAnim1 = ObjectAnimator.ofFloat(split1Btn, "x", (screenWidth - layoutWidth) / 2);
            yAnim1 = ObjectAnimator.ofFloat(split1Btn, "y", split16BtnMarginToBottom, transY);
            xAnim4 = ObjectAnimator.ofFloat(split4Btn, "x", (screenWidth - layoutWidth) / 2);
            yAnim4 = ObjectAnimator.ofFloat(split4Btn, "y", split16BtnMarginToBottom, transY);
            xAnim9 = ObjectAnimator.ofFloat(split9Btn, "x", (screenWidth - layoutWidth) / 2);
            yAnim9 = ObjectAnimator.ofFloat(split9Btn, "y", split16BtnMarginToBottom, transY);
            xAnim6 = ObjectAnimator.ofFloat(split6Btn, "x", (screenWidth - layoutWidth) / 2);
            yAnim6 = ObjectAnimator.ofFloat(split6Btn, "y", 10, transY);
            xAnim8 = ObjectAnimator.ofFloat(split8Btn, "x", (screenWidth - layoutWidth) / 2);
            yAnim8 = ObjectAnimator.ofFloat(split8Btn, "y", 10, transY);
            xAnim16 = ObjectAnimator.ofFloat(split16Btn, "x", (screenWidth - layoutWidth) / 2);
            yAnim16 = ObjectAnimator.ofFloat(split16Btn, "y", split16BtnMarginToBottom, transY);
        } else {
            int screenHeight = ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(mContext);
            // The landscape exit point is the container's measured width, not the fixed 416 used
            // as the entry point.
            int transX = splitLandLayout.getMeasuredWidth();
            int transY = screenHeight / 2;
            xAnim1 = ObjectAnimator.ofFloat(split1LandBtn, "x", split16LandBtnMarginToLeft, transX);
            yAnim1 = ObjectAnimator.ofFloat(split1LandBtn, "y", 0, transY);
            xAnim4 = ObjectAnimator.ofFloat(split4LandBtn, "x", split16LandBtnMarginToLeft, transX);
            yAnim4 = ObjectAnimator.ofFloat(split4LandBtn, "y", screenHeight / 4, transY);
            xAnim9 = ObjectAnimator.ofFloat(split9LandBtn, "x", split16LandBtnMarginToLeft, transX);
            yAnim9 = ObjectAnimator.ofFloat(split9LandBtn, "y", screenHeight * 2 / 4, transY);
            xAnim16 = ObjectAnimator.ofFloat(split16LandBtn, "x", split16LandBtnMarginToLeft, transX);
            yAnim16 = ObjectAnimator.ofFloat(split16LandBtn, "y", screenHeight * 3 / 4, transY);
            xAnim6 = ObjectAnimator.ofFloat(split6LandBtn, "x", split6LandBtnMarginToRight, transX);
            yAnim6 = ObjectAnimator.ofFloat(split6LandBtn, "y", screenHeight / 4, transY);
            xAnim8 = ObjectAnimator.ofFloat(split8LandBtn, "x", split6LandBtnMarginToRight, transX);
            yAnim8 = ObjectAnimator.ofFloat(split8LandBtn, "y", screenHeight * 2 / 4, transY);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(xAnim1,yAnim1,xAnim4,yAnim4,xAnim9,yAnim9,xAnim16,yAnim16,xAnim6,yAnim6,xAnim8,yAnim8);
        animatorSet.setDuration(100);
        animatorSet.start();
        // Adding the listener right after start still catches the end, because the set finishes on
        // a later frame.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing isCheckSplit only in onAnimationEnd lets the buttons finish moving out
                // before anything bound to the flag reacts; a cancelled set leaves the flag as it
                // was.
                mSplitViewModel.viewStatus.isCheckSplit.set(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true stops a touch on this view's empty area from passing on to views beneath
        // it.
        return true;
    }

}
