/*
 * Turns a list of gray levels into packed ARGB colors through a 256-entry lookup table built once
 * in the constructor. grayList2ColorHsv calls getColor for each item, which picks a ColorValue
 * with getColorValue and packs it with color2Hsv. Levels above 12 are read from the table, so they
 * must lie in 0..255 to have an entry.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.util.SparseArray;

import java.util.List;

public class ColorConvertHelper {

    SparseArray<ColorValue> sparseArray = new SparseArray<>();

    /**
     * Returned for every gray level of 12 or less, so those levels pack to 0x00FFFFFF: white with
     * zero alpha.
     */
    ColorValue defaultColorValue = new ColorValue(255, 255, 255, 0);

    public ColorConvertHelper() {
        initColor();
    }

    // Packs the color components into a single ARGB int.
    private int color2Hsv(ColorValue colorValue) {
        int r = colorValue.red;
        int g = colorValue.green;
        int b = colorValue.blue;
        int alpha = colorValue.alpha;

        // Each component is masked to 8 bits before shifting, so a value of 256 would wrap to 0;
        // for example alpha 150, r 0, g 255, b 0 gives 0x9600FF00.
        return ((((alpha & 0xFF) << 24) |
                ((r & 0xFF) << 16) |
                ((g & 0xFF) << 8) |
                ((b & 0xFF) << 0)));
    }

    private int getColor(int grayValue) {
        return color2Hsv(getColorValue(grayValue));
    }

    // Gray values up to 12 map to the fully transparent default color.
    private ColorValue getColorValue(int grayValue) {
        ColorValue colorValue;
        if (grayValue > 12) {
            colorValue = sparseArray.get(grayValue);
        } else {
            colorValue = defaultColorValue;
        }
        return colorValue;
    }

    // Builds a blue-green-red gradient for the 256 gray levels.
    private void initColor() {
        sparseArray.clear();
        // Red rises and blue falls across the table while green peaks in the middle: level 64
        // gives (0, 128, 128), level 128 gives (0, 255, 0) after green's 256 is clamped, and level
        // 255 gives (254, 2, 0).
        for (int i = 0; i < 256; i++) {
            int r, g, b, a;
            if (i < 128) {
                r = 0;
            } else {
                r = i * 2 - 256;
            }

            g = i * 2;
            if (i >= 128) {
                g = 512 - g;
            }

            if (i < 128) {
                b = 256 - i * 2;
            } else {
                b = 0;
            }

            if (g == 256) {
                g = 255;
            }
            a = 150;
            ColorValue value = new ColorValue(r, g, b, a);
            sparseArray.put(i, value);
        }
    }

    public int[] grayList2ColorHsv(List<Integer> grayList) {
        int[] colorArray = new int[grayList.size()];
        for (int i = 0; i < grayList.size(); i++) {
            int grayValue = grayList.get(i);
            colorArray[i] = getColor(grayValue);
        }
        return colorArray;
    }

    public static class ColorValue {

        int red;
        int blue;
        int green;
        int alpha;

        ColorValue(int red, int green, int blue, int alpha) {
            this.red = red;
            this.blue = blue;
            this.green = green;
            this.alpha = alpha;
        }

    }
}
