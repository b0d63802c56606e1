package com.dallatia.camviewplus.customwidget.tutorialview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.List;

/**
 * Paints the tutorial overlay into a bitmap (a dimmed background with the target views cut out and
 * their hints), and the bitmap onto the view's canvas.
 */
public interface TutorialDrawer {
    void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer);

    void drawTutorialView(Bitmap bitmapBuffer, List<TutorialViewTarget> viewTargets);

    void erase(Bitmap bitmapBuffer);

    void setBackgroundColour(int backgroundColour);
}
