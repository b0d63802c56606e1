/*
 * Turns fixed help layouts into screen-sized bitmaps for the help viewer to show as images. Each
 * public getter lists its section's layouts in page order and passes them to draw, which does all
 * the work. The getters share no state except the activity, which supplies the display metrics,
 * the inflater and the views' context. So every call inflates and allocates new bitmaps, even for
 * a section drawn before.
 */
package com.dallatia.camviewplus.help;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the pages of each help section: every help layout of the section is inflated, laid out at
 * the window's size and drawn into a bitmap, in page order. The caller recycles the bitmaps.
 */
public class HelpBitmapGenerator {
    private final Activity activity;

    public HelpBitmapGenerator(Activity activity) {
        this.activity = activity;
    }

    public List<Bitmap> getLiveBitmaps() {
        return draw(AppResources.layout.help_live1, AppResources.layout.help_live2, AppResources.layout.help_live3,
                AppResources.layout.help_live4, AppResources.layout.help_live5, AppResources.layout.help_live6);
    }

    public List<Bitmap> getPlayBackBitmaps() {
        return draw(AppResources.layout.help_playback1234, AppResources.layout.help_playback5,
                AppResources.layout.help_playback6);
    }

    public List<Bitmap> getFileManageBitmaps() {
        return draw(AppResources.layout.help_file1, AppResources.layout.help_file2);
    }

    public List<Bitmap> getDeviceManageBitmaps() {
        return draw(AppResources.layout.help_device_list);
    }

    public List<Bitmap> getPushBitmaps() {
        return draw(AppResources.layout.help_push2);
    }

    public List<Bitmap> getAiBitmaps() {
        return draw(AppResources.layout.help_ai1, AppResources.layout.help_ai2);
    }

    /**
     * Every page is sized from the current display metrics, so pages drawn in portrait and in
     * landscape differ in shape; with no layout ids the list comes back empty.
     */
    private List<Bitmap> draw(int... layoutIds) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent only supplies layout params for the page's root.
        ViewGroup parent = new FrameLayout(activity);
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int layoutId : layoutIds) {
            View page = inflater.inflate(layoutId, parent, false);
            // EXACTLY specs force the root to the full display size whatever its own layout params
            // ask, so a wrap_content root still fills the bitmap.
            page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            // Layout must follow measure: without it the views keep zero bounds and the page draws
            // nothing.
            page.layout(0, 0, width, height);
            // ARGB_8888 takes four bytes a pixel: a 1080x2340 display costs about 10 MB per page,
            // so the live section's six pages hold about 60 MB until recycled.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            page.draw(new Canvas(bitmap));
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }
}
