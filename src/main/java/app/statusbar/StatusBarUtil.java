package app.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * The status bar of the app's screens: its colour or background drawable, dark or light icons, and
 * content laid out under a transparent bar. A background drawable is painted by a bar-high view at
 * the top of the window; the view (or the screen content) that should stay clear of the bar is
 * padded by the bar's height.
 */
public final class StatusBarUtil {

    private static final Object FAKE_STATUS_BAR_TAG = new Object();

    private StatusBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Pads the view's bottom by the navigation bar's height, so its last rows are not covered.
     */
    public static void setBottomPadding(View view) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                getNavigationBarHeight(view.getContext()));
    }

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /**
     * A solid status bar of the colour darkened by alpha (0: the colour itself, 255: black).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    /**
     * Dark status bar icons, for a light bar.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light status bar icons, for a dark bar.
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The status bar shows the drawable; the screen content starts below it.
     */
    public static void setDrawable(Activity activity, Drawable drawable) {
        setTranslucentForActivity(activity, drawable, null, true);
    }

    /**
     * The status bar is transparent and the view (a toolbar) reaches up under it, padded by its
     * height so its own content stays below the bar.
     */
    public static void setDrawable(Activity activity, View toolbar) {
        setTranslucentForActivity(activity, null, toolbar, true);
    }

    public static void setTranslucentForActivity(Activity activity, Drawable drawable, boolean fitStatusBar) {
        setTranslucentForActivity(activity, drawable, null, fitStatusBar);
    }

    public static void setTranslucentForActivity(View view, Activity activity, boolean fitStatusBar) {
        setTranslucentForActivity(activity, null, view, fitStatusBar);
    }

    /**
     * Lays the window out under a transparent status bar painted with the drawable (none when
     * null). With fitStatusBar the given view, or the screen's layout root when none is given, is padded
     * by the bar's height; without it the content reaches up under the bar.
     */
    public static void setTranslucentForActivity(Activity activity, Drawable drawable, View view, boolean fitStatusBar) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        int height = getStatusBarHeight(activity);
        if (decor instanceof ViewGroup) {
            ViewGroup decorGroup = (ViewGroup) decor;
            View fakeBar = decorGroup.findViewWithTag(FAKE_STATUS_BAR_TAG);
            if (drawable != null) {
                if (fakeBar == null) {
                    fakeBar = new View(activity);
                    fakeBar.setTag(FAKE_STATUS_BAR_TAG);
                    decorGroup.addView(fakeBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                }
                fakeBar.setBackground(drawable);
                fakeBar.setVisibility(View.VISIBLE);
            } else if (fakeBar != null) {
                fakeBar.setVisibility(View.GONE);
            }
        }

        if (!fitStatusBar) {
            return;
        }
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        // The content frame's own padding is kept by the window insets (BaseLifecycleActivity sets
        // it on each insets pass): the screen's layout root inside it is padded instead, now and
        // once onCreate has returned (a screen may set its layout after this call). A root that fits
        // system windows (BaseActivity) takes its padding from each insets pass: its top is set back
        // to the bar's height after every pass.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            Runnable fit = () -> {
                View root = content.getChildCount() > 0 ? content.getChildAt(0) : content;
                root.setPadding(root.getPaddingLeft(), height, root.getPaddingRight(), root.getPaddingBottom());
                if (root != content) {
                    root.setOnApplyWindowInsetsListener((v, insets) -> {
                        WindowInsets rest = v.onApplyWindowInsets(insets);
                        v.setPadding(v.getPaddingLeft(), height, v.getPaddingRight(), v.getPaddingBottom());
                        return rest;
                    });
                }
            };
            fit.run();
            content.post(fit);
        }
    }
}
