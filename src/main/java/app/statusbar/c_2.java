package app.statusbar;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * The status bar helper under its shortened name: each call is StatusBarUtil's of the same name.
 */
public final class c_2 {

    private c_2() {
    }

    public static void setDrawable(Activity activity, Drawable drawable) {
        StatusBarUtil.setDrawable(activity, drawable);
    }

    public static void setTranslucentForActivity(Activity activity, Drawable drawable, boolean fitStatusBar) {
        StatusBarUtil.setTranslucentForActivity(activity, drawable, fitStatusBar);
    }
}
