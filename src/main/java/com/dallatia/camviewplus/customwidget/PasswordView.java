/*
 * Extends an edit text with an eye icon at its right end that toggles the text between hidden and
 * shown password. init reads two XML flags, tints both icons with the theme's primary text colour,
 * picks alpha levels from whether that colour is dark, then calls setup to apply the input type
 * and icon. A press and release both inside the icon flips visible, reruns setup and notifies the
 * optional listener.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dallatia.camviewplus.R;

public class PasswordView extends AppCompatEditText {

    /**
     * Alpha factors for the eye icon; the dark pair is used when textColorPrimary is dark, and
     * init scales them to 0..255.
     */
    private static final float ALPHA_DISABLED_LIGHT = 0.5F;
    private static final float ALPHA_ENABLED_LIGHT = 1F;
    private static final float ALPHA_DISABLED_DARK = 0.38F;
    private static final float ALPHA_ENABLED_DARK = 0.54F;

    private Drawable eye;
    private boolean visible = false;
    private boolean useStrikeThrough = false;
    private Drawable eyeWithStrike;
    private int alphaDisabled;
    private int alphaEnabled;
    private PasswordViewChangeListener mPasswordViewChangeListener;
    /**
     * Set when a press starts on the icon, so a release there toggles only if the press did too.
     */
    private boolean drawableClick;

    private Typeface typeface;

    public PasswordView(Context context) {
        super(context);
        this.init(null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs);
    }

    private Drawable getToggleDrawable(Context ctx, @DrawableRes int res, @ColorInt int colorInt) {
        // mutate gives this drawable its own state, so tint and alpha changes don't reach other
        // drawables loaded from the same resource.
        Drawable d = getVectorDrawableWithIntrinsicBounds(ctx, res).mutate();
        DrawableCompat.setTint(d, colorInt);
        return d;
    }

    private Drawable getVectorDrawable(Context context, @DrawableRes int res) {
        final Drawable drawable;
        try {
            // If this lookup throws NotFoundException, the vector is inflated through
            // VectorDrawableCompat instead.
            drawable = ContextCompat.getDrawable(context, res);
        } catch (Resources.NotFoundException e) {
            return VectorDrawableCompat.create(context.getResources(), res, context.getTheme());
        }
        return drawable;
    }

    private Drawable getVectorDrawableWithIntrinsicBounds(Context context, @DrawableRes int res) {
        Drawable vectorDrawable = getVectorDrawable(context, res);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        return vectorDrawable;
    }

    private void init(AttributeSet attrs) {
        // Both flags stay false when the view is built from code without attributes.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordView, 0, 0);
            try {
                useStrikeThrough = a.getBoolean(R.styleable.PasswordView_useStrikeThrough, false);
                visible = a.getBoolean(R.styleable.PasswordView_visible, false);
            } finally {
                a.recycle();
            }
        }
        int colorInt = resolveAttr(android.R.attr.textColorPrimary);

        boolean isDark = isDark(colorInt);
        // A dark colour (HSL lightness below 0.5) gives 137 enabled and 96 disabled; a light one
        // gives 255 and 127, since the casts truncate.
        alphaEnabled = (int) ((isDark ? ALPHA_ENABLED_DARK : ALPHA_ENABLED_LIGHT) * 255);
        alphaDisabled = (int) ((isDark ? ALPHA_DISABLED_DARK : ALPHA_DISABLED_LIGHT) * 255);
        eye = getToggleDrawable(getContext(), R.drawable.ic_passwordvisible, colorInt);
        eyeWithStrike = getToggleDrawable(getContext(), R.drawable.ic_passwordhide, colorInt);
        eyeWithStrike.setAlpha(alphaEnabled);
        setup();
    }

    private static boolean isDark(float[] hsl) {
        return hsl[2] < 0.5F;
    }

    @ColorInt
    private int resolveAttr(@AttrRes int attr) {
        TypedValue tv = new TypedValue();
        // The attribute is resolved to a resource id and then read as a colour, so it has to point
        // at a colour resource.
        getContext().getTheme().resolveAttribute(attr, tv, true);
        return ContextCompat.getColor(getContext(), tv.resourceId);
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int DRAWABLE_RIGHT = 2;
        // The tap target runs from the right drawable's width left of the right padding edge up to
        // that edge; index 2 is the right slot in left, top, right, bottom order.
        final int right = getWidth() - getPaddingRight();
        final int clickTargetStart = right - getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width();
        final boolean onDrawableClick =
                event.getX() >= clickTargetStart && event.getX() <= (right);
        // A press on the icon is consumed so the text field does not react to it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && onDrawableClick) {
            drawableClick = true;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Toggling needs press and release both on the icon and the view enabled; any other
            // release clears the flag and passes the event on.
            if (onDrawableClick && drawableClick && isEnabled()) {
                drawableClick = false;
                visible = !visible;
                setup();
                invalidate();
                if (mPasswordViewChangeListener != null) {
                    mPasswordViewChangeListener.onEyeVisibleChangeListener();
                }
                return true;
            } else {
                drawableClick = false;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setError(CharSequence error) {
        // Always throws, like the two-argument variant, so errors have to be set on the enclosing
        // TextInputLayout.
        throw new RuntimeException("Please use TextInputLayout.setError() instead!");
    }

    @Override
    public void setInputType(int type) {
        // A password input type can switch the typeface to monospace; saving and restoring it
        // keeps the current font.
        this.typeface = getTypeface();
        super.setInputType(type);
        setTypeface(this.typeface);
    }

    public void setPasswordViewChangeListener(PasswordViewChangeListener passwordViewChangeListener) {
        this.mPasswordViewChangeListener = passwordViewChangeListener;
    }

    public void setUseStrikeThrough(boolean useStrikeThrough) {
        // Only stores the flag; the icon changes on the next setup call.
        this.useStrikeThrough = useStrikeThrough;
    }

    public void setVisible(boolean visible) {
        // Only stores the flag; the input type and icon change on the next setup call.
        this.visible = visible;
    }

    public void setup() {
        // The selection is saved before the input type changes and restored after, so toggling
        // keeps the cursor in place.
        int start = getSelectionStart();
        int end = getSelectionEnd();
        int type = InputType.TYPE_CLASS_TEXT;
        if (visible) {
            type += InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        } else {
            type += InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        setInputType(type);
        setSelection(start, end);
        Drawable drawable;
        // The struck-through icon appears only in strike-through mode with hidden text; otherwise
        // the plain eye is used.
        final boolean showEyeWithStrike = useStrikeThrough && !visible;
        drawable = showEyeWithStrike ? this.eyeWithStrike : this.eye;
        final Drawable[] existingCompoundDrawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right one is replaced.
        setCompoundDrawablesWithIntrinsicBounds(existingCompoundDrawables[0],
                existingCompoundDrawables[1], drawable, existingCompoundDrawables[3]);
        // The plain eye gets enabled alpha only when text is shown and strike-through mode is off;
        // otherwise it is dimmed.
        this.eye.setAlpha(visible && !useStrikeThrough ? alphaEnabled : alphaDisabled);
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isDark(@ColorInt int colorInt) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(colorInt, hsl);
        return isDark(hsl);
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        throw new RuntimeException("Please use TextInputLayout.setError() instead!");
    }

    public interface PasswordViewChangeListener {
       void onEyeVisibleChangeListener();
    }
}
