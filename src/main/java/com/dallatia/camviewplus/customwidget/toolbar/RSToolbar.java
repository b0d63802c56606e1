/*
 * Inflates a toolbar layout into a FrameLayout and exposes a title, a left menu icon, two right
 * icons and one right text. Construction runs in a fixed order. It inflates the child layout, then
 * caches the child views and sets this view as their click listener, then reads XML attributes to
 * set the background, drawables, texts and visibilities. Clicks on the four children are routed
 * through onClick to an optional OnToobarClickListener, so callers override only the callbacks
 * they need. The public setters change the title, the right text and the visibilities after
 * construction.
 */
package com.dallatia.camviewplus.customwidget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dallatia.camviewplus.AppResources;

public class RSToolbar extends FrameLayout implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivMenu, ivRightimage1, ivRightimage2;
    private TextView tvRighttext1;

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int stringRes) {
        tvTitle.setText(stringRes);
    }

    public void setRightText1TextVisibility(int visibility) {
        tvRighttext1.setVisibility(visibility);
    }

    public void setRightImage2Visibility(int visibility) {
        ivRightimage2.setVisibility(visibility);
    }

    public void setLeftMenuVisibility(int visibility){
        ivMenu.setVisibility(visibility);
    }

    public void setRightText1Text(String title) {
        tvRighttext1.setText(title);
    }

    public void setRightText1Text(@StringRes int stringRes) {
        tvRighttext1.setText(stringRes);
    }

    private void initView() {
        // The inflated parent is made transparent, so the background that parseAttrs sets on this
        // FrameLayout is what shows.
        findViewById(AppResources.id.toolbar_parent).setBackgroundColor(Color.TRANSPARENT);
        tvTitle = findViewById(AppResources.id.tv_title);
        ivMenu = findViewById(AppResources.id.iv_menu);
        ivRightimage1 = findViewById(AppResources.id.iv_rightimage1);
        ivRightimage2 = findViewById(AppResources.id.iv_rightimage2);
        tvRighttext1 = findViewById(AppResources.id.tv_righttext1);

        // All four children share this view as their listener, and onClick tells them apart by
        // view id.
        ivMenu.setOnClickListener(this);
        ivRightimage1.setOnClickListener(this);
        ivRightimage2.setOnClickListener(this);
        tvRighttext1.setOnClickListener(this);
    }

    private void parseAttrs(@Nullable AttributeSet attrs) {
        // The attrs may be null for a toolbar created in code, in which case every lookup below
        // falls back to its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.RSToolbar);
        // 加载toobar 的背景属性
        Drawable backgroudBD = typedArray.getDrawable(AppResources.styleable.RSToolbar_toolbar_backgroud);
        if (backgroudBD != null) {
            setBackground(backgroudBD);
        } else {
            setBackgroundResource(AppResources.drawable.shape_toolbar_bg);
        }

        Drawable menuDrawable = typedArray.getDrawable(AppResources.styleable.RSToolbar_toolbar_menuDrawable);
        // Visibility attributes are read as ints, where 0 means VISIBLE and any other value means
        // GONE. The menu defaults to 0, so it shows unless the XML sets a value such as 1, which
        // hides it.
        int menuVisibility = typedArray.getInt(AppResources.styleable.RSToolbar_toolbar_menuVisiblity, 0);
        if (menuDrawable != null) {
            ivMenu.setImageDrawable(menuDrawable);
        }

        ivMenu.setVisibility(menuVisibility == 0 ? View.VISIBLE : View.GONE);

        String titleText = typedArray.getString(AppResources.styleable.RSToolbar_toolbar_titleText);
        int titleVisibility = typedArray.getInt(AppResources.styleable.RSToolbar_toolbar_titleVisiblity, 0);
        // An empty or absent title falls back to the app name string.
        tvTitle.setText(TextUtils.isEmpty(titleText) ? getResources().getString(AppResources.string.app_name) : titleText);
        tvTitle.setVisibility(titleVisibility == 0 ? View.VISIBLE : View.GONE);

        Drawable rightImage1Drawable = typedArray.getDrawable(AppResources.styleable.RSToolbar_toolbar_rightImage1drawable);
        // Unlike the menu, the title and the right text, both right images default to 1, so they
        // stay GONE unless the XML asks for 0.
        int rightImage1Visibility = typedArray.getInt(AppResources.styleable.RSToolbar_toolbar_rightImage1Visiblity, 1);
        // The drawable is applied without a null check, so an absent attribute leaves the image
        // view empty.
        ivRightimage1.setImageDrawable(rightImage1Drawable);
        ivRightimage1.setVisibility(rightImage1Visibility == 0 ? View.VISIBLE : View.GONE);

        Drawable rightImage2Drawable = typedArray.getDrawable(AppResources.styleable.RSToolbar_toolbar_rightImage2Drawable);
        int rightImage2Visibility = typedArray.getInt(AppResources.styleable.RSToolbar_toolbar_rightImage2Visiblity, 1);
        ivRightimage2.setImageDrawable(rightImage2Drawable);
        ivRightimage2.setVisibility(rightImage2Visibility == 0 ? View.VISIBLE : View.GONE);

        String rightText1Text = typedArray.getString(AppResources.styleable.RSToolbar_toolbar_rightText1_text);
        int rightText1Visibility = typedArray.getInt(AppResources.styleable.RSToolbar_toolbar_rightText1Visiblity, 0);
        // An absent right text falls back to the SERVERLIST_BUTTON_SAVE string resource.
        tvRighttext1.setText(TextUtils.isEmpty(rightText1Text) ? getResources().getString(AppResources.string.SERVERLIST_BUTTON_SAVE) : rightText1Text);
        tvRighttext1.setVisibility(rightText1Visibility == 0 ? View.VISIBLE : View.GONE);

        // Recycle only after the last read, because the TypedArray must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * Passing null turns every toolbar click into a no-op, since onClick checks for null before
     * each callback.
     */
    public void setOnToobarClickListener(OnToobarClickListener onToobarClickListener) {
        this.onToobarClickListener = onToobarClickListener;
    }

    private OnToobarClickListener onToobarClickListener;


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == AppResources.id.iv_menu) {
            if (onToobarClickListener != null) {
                onToobarClickListener.onMenu();
            }
        } else if (vId == AppResources.id.iv_rightimage1) {
            if (onToobarClickListener != null) {
                onToobarClickListener.onRightImage1();
            }
        } else if (vId == AppResources.id.iv_rightimage2) {
            if (onToobarClickListener != null) {
                onToobarClickListener.onRightImage2();
            }
        } else if (vId == AppResources.id.tv_righttext1) {
            if (onToobarClickListener != null) {
                onToobarClickListener.onRightText1();
            }
        }
    }

    public RSToolbar(Context context) {
        this(context, null);
    }

    public RSToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters here. initView needs the inflated children, and parseAttrs writes to the
     * fields that initView fills, so swapping any two of these steps would throw a
     * NullPointerException.
     */
    public RSToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(AppResources.layout.layout_toolabr, this, true);
        initView();
        parseAttrs(attrs);
    }

    /**
     * Only onMenu is abstract; the three right-side callbacks do nothing by default.
     */
    public static abstract class OnToobarClickListener {

        public abstract void onMenu();

        public void onRightImage1() {

        }

        public void onRightImage2() {

        }

        public void onRightText1() {

        }
    }
}
