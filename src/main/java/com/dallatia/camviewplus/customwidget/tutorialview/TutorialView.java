/*
 * Full-screen overlay that dims the activity and highlights chosen views, shown in its own window
 * through the WindowManager. The Builder prepares translucent full-screen window parameters,
 * forces portrait and creates the view. build() adds the view to the window and wires the end
 * button to tear it down. Once added, setTutorial waits 100 ms, allocates a bitmap the size of the
 * measured view and adds the end button. On each draw, dispatchDraw has the drawer fill that
 * bitmap, cut holes and labels for the targets and copy the result out, then draws the children on
 * top.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * To show how to use the app for first time.
 */

public class TutorialView extends RelativeLayout {

    //定义底部按钮的默认显示位置
    public static final int BUTTON_POSITION_LEFT = RelativeLayout.ALIGN_PARENT_LEFT;
    public static final int BUTTON_POSITION_TOP = RelativeLayout.ALIGN_PARENT_TOP;
    public static final int BUTTON_POSITION_RIGHT = RelativeLayout.ALIGN_PARENT_RIGHT;
    public static final int BUTTON_POSITION_BOTTOM = RelativeLayout.ALIGN_PARENT_BOTTOM;
    /**
     * Cast from the constructor's context, so that context has to be a BaseActivity or
     * construction throws ClassCastException.
     */
    private BaseActivity activity;
    private Button mEndButton;
    /**
     * Read on every draw. The setters either append to this list or swap it for the caller's own
     * list.
     */
    private List<TutorialViewTarget> viewTargetTutorialList = new ArrayList<TutorialViewTarget>();
    private TutorialDrawer tutorialDrawer;
    private int backgroundColor;
    /**
     * Off-screen overlay layer sized to the view. It is null until the first successful
     * updateBitmap and again after hide.
     */
    private Bitmap bitmapBuffer;
    /**
     * A RelativeLayout rule, used only when buttonLayoutParams is null.
     */
    private int buttonPosition = BUTTON_POSITION_BOTTOM;
    private RelativeLayout.LayoutParams buttonLayoutParams;

    public TutorialView(Context context) {
        this(context, null);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (BaseActivity) context;
        init();
    }

    /**
     * Bitmap.createBitmap rejects a zero width or height, so allocation waits until measurement
     * has given both a positive value.
     */
    private boolean canUpdateBitmap() {
        return getMeasuredHeight() > 0 && getMeasuredWidth() > 0;
    }

    /**
     * Starts from the framework's config_showNavigationBar boolean, then lets the qemu.hw.mainkeys
     * system property, read through reflection, override it: "1" forces false and "0" forces true.
     * Any other value, or any failure of the reflective call, keeps the resource value.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;

    }

    /**
     * Frees the pixel memory. With the field null, dispatchDraw falls back to drawing only the
     * children.
     */
    private void clearBitmap() {
        if (bitmapBuffer != null && !bitmapBuffer.isRecycled()) {
            bitmapBuffer.recycle();
            bitmapBuffer = null;
        }
    }

    /**
     * Returns 0 when no bar is reported or the framework dimension cannot be found.
     */
    public static int getNavigationBarHeight(Context context) {
        if (checkDeviceHasNavigationBar(context)) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //获取NavigationBar的高度
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    private boolean haveBoundsChanged() {
        // Needs a non-null bitmapBuffer; updateBitmap checks for null before calling this.
        return getMeasuredWidth() != bitmapBuffer.getWidth() || getMeasuredHeight() != bitmapBuffer.getHeight();
    }

    /**
     * Attaches the view before setTutorial, whose delayed work needs the view to have been
     * measured.
     */
    private static void insertTutorialView(TutorialView tutorialView, WindowManager windowManager, WindowManager.LayoutParams params) {
        windowManager.addView(tutorialView, params);
        tutorialView.setTutorial();
    }

    private void updateBitmap() {
        // Reallocates only when there is no bitmap or its size no longer matches the measured
        // size. The old bitmap is recycled first so its memory is freed at once.
        if (bitmapBuffer == null || haveBoundsChanged()) {
            if (bitmapBuffer != null) {
                bitmapBuffer.recycle();
            }
            bitmapBuffer = Bitmap.createBitmap(this.getMeasuredWidth(), this.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            // Requests a redraw so dispatchDraw paints with the new layer.
            invalidate();
        }
    }

    public void addEndBtn() {
        // Extra bottom margin so the default-placed button clears the navigation bar.
        int navigationbarHeight = 0;
        //判断是否有（隐藏菜单键的虚拟区域）==》不一定有，比如魅族手机##==》有
        //因为有这个区域，所以要获取高度
        if (checkDeviceHasNavigationBar(activity)) {
            navigationbarHeight = getNavigationBarHeight(activity);
        }

        // Because of the parent check, repeated calls add the button only once. Position settings
        // made after that first add have no effect.
        if (mEndButton.getParent() == null) {
            // Custom params from setButtonPosition(LayoutParams) win. Otherwise the button aligns
            // to the buttonPosition edge, is centred horizontally and keeps 20dp margins.
            if (buttonLayoutParams != null) {
                mEndButton.setLayoutParams(buttonLayoutParams);
            } else {
                int buttonMargin = ConvertUtils.dp2px(20.0F);
                //默认是设置在底部,然后水平居中
                LayoutParams params = (LayoutParams) this.generateDefaultLayoutParams();
                params.addRule(buttonPosition);
                params.addRule(CENTER_HORIZONTAL, TRUE);
                // With 20dp at density 3 (60 px) and a 144 px navigation bar, the bottom margin is
                // 204 px.
                params.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin + navigationbarHeight);

                mEndButton.setLayoutParams(params);
            }

            mEndButton.setText(R.string.GUIDEPAGE_ALREADY_KNOW);
            mEndButton.setTextColor(Color.WHITE);

            this.addView(mEndButton); //正式添加到该容器中
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Before a bitmap exists only the children are drawn, so the overlay stays see-through.
        if (null == bitmapBuffer) {
            super.dispatchDraw(canvas);
            return;
        }
        // The fill has to come first so that each frame starts from a clean layer.
        tutorialDrawer.erase(bitmapBuffer);
        tutorialDrawer.drawTutorialView(bitmapBuffer, viewTargetTutorialList);
        tutorialDrawer.drawToCanvas(canvas, bitmapBuffer);

        // Children are drawn last so the end button sits above the dimmed layer.
        super.dispatchDraw(canvas);
    }

    public Button getEndBtn() {
        return mEndButton;
    }

    public void hide() {
        // Called from the Builder's click handler before the window is removed. It also takes the
        // view out of the content view if it is there, frees the bitmap, and hands orientation
        // back to the sensor after the Builder forced portrait.
        setVisibility(GONE);

        ViewGroup rootViewGroup = ((ViewGroup) activity.findViewById(android.R.id.content));
        if (rootViewGroup != null) {
            rootViewGroup.removeView(this);
        }
        clearBitmap();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void init() {
        // Runs from the constructor, so the drawer exists before any setter forwards a colour to
        // it.
        tutorialDrawer = new StandardTutorialDrawer(getResources());
        tutorialDrawer.setBackgroundColour(ContextCompat.getColor(activity, R.color.tutorialview_color));

        //实例化按钮元素，并设置背景
        mEndButton = new Button(activity);
        //将round 圆形图片放到按钮背景
        mEndButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.roundbtn_shape));
    }

    /**
     * Returns true for every touch, so each event that reaches this view is consumed here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //处理其它控件的触摸事件
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the layer matched to the new size once both sides are positive.
        if (canUpdateBitmap()) {
            updateBitmap();
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColour) {
        // The colour goes to the drawer as the overlay fill; the view's own background stays
        // unset so the cut-out holes remain see-through.
        backgroundColor = backgroundColour;
        tutorialDrawer.setBackgroundColour(backgroundColour);
        invalidate();
    }

    /**
     * Decide whether to use the default button at the bottom if not position
     *
     * @param layoutParams
     */
    public void setButtonPosition(RelativeLayout.LayoutParams layoutParams) {
        // Only stored here; addEndBtn reads it when the button is first added.
        this.buttonLayoutParams = layoutParams;
    }

    //开始真正绘制
    public void setTutorial() {
        //延迟生成视觉图层对象后，真正开始绘制
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // If measurement has not produced a size yet, no bitmap is made here, and
                // onSizeChanged creates it once a size arrives.
                if (canUpdateBitmap()) {
                    updateBitmap();
                }
                //正式添加到布局中
                addEndBtn();
            }
        }, 100);
    }

    /**
     * 设置显示的View List
     *
     * @param viewTargetTutorialList
     */
    public void setViewTargetTutorialList(List<TutorialViewTarget> viewTargetTutorialList) {
        // Stores the caller's own list object, so later changes to it appear on the next draw.
        this.viewTargetTutorialList = viewTargetTutorialList;
    }


    /**
     * 设置显示的目标view
     *
     * @param viewTargetList 可变参数
     */
    public void setViewTargets(TutorialViewTarget... viewTargetList) {
        // Appends to whichever list is current, including one handed in by a setter.
        viewTargetTutorialList.addAll(Arrays.asList(viewTargetList));
    }

    public void setButtonPosition(int buttonPosition) {
        this.buttonPosition = buttonPosition;
    }

    public void setViewTargets(List<TutorialViewTarget> viewTargets) {
        this.viewTargetTutorialList = viewTargets;
    }

    public void show() {

    }

    /***************************************************************/
    //辅助类
    public static class Builder {

        private final WindowManager mWindowManager;

        private final TutorialView tutorialView;

        private final WindowManager.LayoutParams mWindowParam;

        public Builder(BaseActivity activity) {
            mWindowManager = activity.getWindowManager();
            //准备LayoutParams参数
            mWindowParam = new WindowManager.LayoutParams();
            mWindowParam.type = 1000;
            // Full screen from the top-start corner, drawn past the screen decor, screen kept on
            // and no key focus. The translucent pixel format lets the holes show the activity
            // beneath.
            mWindowParam.gravity = Gravity.TOP | Gravity.START;
            mWindowParam.height = WindowManager.LayoutParams.MATCH_PARENT;
            mWindowParam.width = WindowManager.LayoutParams.MATCH_PARENT;
            mWindowParam.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mWindowParam.format = PixelFormat.TRANSLUCENT;
            mWindowParam.windowAnimations = 0;
            mWindowParam.alpha = 1f;

            tutorialView = new TutorialView(activity);
            // Locks portrait; hide() later hands orientation back to the sensor.
            ScreenUtils.setPortrait(activity);

        }

        /**
         * Inserts the view first, then attaches the listener. The button only joins the layout
         * about 100 ms later, but it already carries the listener.
         */
        public TutorialView build() {
            //显示到视图
            insertTutorialView(tutorialView, mWindowManager, mWindowParam);
            //给设置好view和资源的页面添加点击事件--删除视图
            tutorialView.getEndBtn().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Teardown order: free the overlay, notify the activity through
                    // removeTutorialView, then take the window down synchronously with
                    // removeViewImmediate.
                    tutorialView.hide();
                    if (tutorialView.getContext() instanceof BaseActivity) {
                        ((BaseActivity) tutorialView.getContext()).removeTutorialView();
                    }
                    //从窗口中去掉
                    mWindowManager.removeViewImmediate(tutorialView);
                }
            });

            return tutorialView;
        }

        /**
         * Each setter forwards to the view and returns this for chaining. Button settings only
         * take effect if they come before the button is first added.
         */
        public Builder setBackgroundColor(int backgroundColour) {
            tutorialView.setBackgroundColor(backgroundColour);
            return this;
        }

        public Builder setButtonPosition(RelativeLayout.LayoutParams buttonParams) {
            tutorialView.setButtonPosition(buttonParams);
            return this;
        }

        public Builder setViewTargetTutorialList(List<TutorialViewTarget> viewTargetTutorialList) {
            tutorialView.setViewTargetTutorialList(viewTargetTutorialList);
            return this;
        }


        public Builder setViewTargets(TutorialViewTarget... views) {
            tutorialView.setViewTargets(views);
            return this;
        }

        public Builder setButtonPosition(int buttonPosition) {
            tutorialView.setButtonPosition(buttonPosition);
            return this;
        }

        public Builder setViewTargets(List<TutorialViewTarget> viewTargetList) {
            tutorialView.setViewTargets(viewTargetList);
            return this;
        }
    }
}
