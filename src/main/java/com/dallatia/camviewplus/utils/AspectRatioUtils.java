/*
 * Returns the height for a width by ratio code: 0 is 4:3, 1 is 14:9, 2 is 16:9, and other codes
 * give 0. For example, 1080 with code 2 gives 607.
 */
package com.dallatia.camviewplus.utils;

/**
 * 通过屏幕宽度和视频类型获取对应高度
 */

public class AspectRatioUtils {
    /*
    通过屏幕宽度和视频类型获取对应高度
     */
    public static int getAspectRatio(int aspectRatio, int deviceW) {
        int h = 0;
        switch (aspectRatio) {
            case 0:
                h = deviceW * 3 / 4;
                break;
            case 1:
                h = deviceW * 9 / 14;
                break;
            case 2:
                h = deviceW * 9 / 16;
        }
        return h;
    }
}
