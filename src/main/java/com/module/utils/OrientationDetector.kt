/*
 * Watches the orientation sensor and reports, once per registration, a turn of the device to a new
 * edge. The listener maps degrees to an Edge and drops readings while system auto-rotate is off,
 * when the angle is unknown, or when it falls between bands. It records the new edge in direction
 * and ignores turns that keep the current landscape or portrait mode. For any other turn it
 * disables itself and calls the stored callback, so callers register again for the next one.
 */
package com.module.utils

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener
import logging.AppLog

class OrientationDetector {

    private var orientationListener: OrientationEventListener? = null

    private var orientationCallback: ((Edge) -> Unit)? = null

    private var direction: Edge = Edge.NONE

    /**
     * Bands about 40 degrees wide sit around 0, 90, 180 and 270. Gaps give NONE, e.g. 45 → NONE,
     * so the last edge holds until another band is clearly reached.
     */
    private fun degreesToDirection(degrees: Int): Edge {
        var edge = Edge.NONE
        when {
            ((degrees >= 0 && degrees < 22) || (degrees in 340..360)) -> {
                edge = Edge.TOP
            }
            (degrees in 70..111) -> {
                edge = Edge.RIGHT
            }
            (degrees in 160..201) -> {
                edge = Edge.BOTTOM
            }
            (degrees in 250..291) -> {
                edge = Edge.LEFT
            }
        }
        return edge
    }

    private fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun isPortrait(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    fun registerOrientationSensor(context: Context, resetSensor: (Edge) -> Unit) {
        orientationCallback = resetSensor
        // Built once, it keeps the first call's context for the settings and configuration checks;
        // later calls only swap the callback and re-enable it.
        if (orientationListener == null) {
            orientationListener = object : OrientationEventListener(context) {
                override fun onOrientationChanged(degrees: Int) {
                    //是否开启自动旋转
                    if (Settings.System.getInt(
                            context.contentResolver,
                            Settings.System.ACCELEROMETER_ROTATION
                        ) == 0
                    ) {
                        return
                    }

                    //屏幕转向未知
                    if (degrees == ORIENTATION_UNKNOWN) {
                        return
                    }

                    val edge = degreesToDirection(degrees)

                    //角度发生偏移，更新当前方向
                    if (edge != this@OrientationDetector.direction && edge != Edge.NONE) {
                        this@OrientationDetector.direction = edge
                        AppLog.debug(
                            TAG,
                            "orientation: " + degrees + "   mDirect: " + this@OrientationDetector.direction
                        )

                        //横屏上下旋转时不处理
                        if ((this@OrientationDetector.direction == Edge.TOP || this@OrientationDetector.direction == Edge.BOTTOM) && isLandscape(
                                context
                            )
                        ) {
                            return
                        }

                        //竖屏左右旋转时不处理
                        if ((this@OrientationDetector.direction == Edge.LEFT || this@OrientationDetector.direction == Edge.RIGHT) && isPortrait(
                                context
                            )
                        ) {
                            return
                        }

                        // Disabling before the callback makes each report one-shot and resets
                        // direction to NONE.
                        unregisterOrientationSensor()

                        //系统旋转方式切换
                        this@OrientationDetector.orientationCallback?.invoke(edge)
                    }
                }
            }
        }
        orientationListener!!.enable()
    }

    /**
     * Resetting direction lets the first edge after re-registering count as a change; nothing
     * happens if no listener exists.
     */
    fun unregisterOrientationSensor() {
        orientationListener?.let {
            it.disable()
            direction = Edge.NONE
        }
    }

    companion object {
        private const val TAG = "OrientationDetector"
    }
}
