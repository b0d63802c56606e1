/*
 * Colors the window's system bars, defaulting to the theme's on-primary skin color with white as
 * fallback. The navigation bar path works only on API 26 and above and picks dark or light icons
 * from the color's lightness. The status bar path pads the content root below the status bar, then
 * hands the color to StatusBarUtil.
 */
package com.dallatia.camviewplus.usermanager.register.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.color.MaterialColors
import com.obrora.uikit.R
import app.statusbar.StatusBarUtil

@ColorInt
fun getThemeColor(context: Context): Int {
    // Resolves the attribute against the context's theme and returns Color.WHITE when the
    // attribute is not defined there.
    return MaterialColors.getColor(context, R.attr.app_skin_color_on_primary, Color.WHITE)
}

fun setNavigationBarColor(activity: Activity, @ColorInt color: Int = getThemeColor(activity)) {
    // The light-navigation-bar flag exists only from API 26 (O), so on older versions neither the
    // flags nor the bar color change.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        var flags = activity.window.decorView.systemUiVisibility
        // A light bar color needs dark navigation icons
        flags = if (ColorUtils.isLightColor(color)) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            // Clearing the flag gives light icons, which stay readable on a dark bar color.
            flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = flags
        activity.window.navigationBarColor = color
    }
}

fun setStatusbarColor(activity: Activity, @ColorInt color: Int = getThemeColor(activity)) {
    // The activity's content frame must already exist, or the !! throws.
    val mContentView: ViewGroup = activity.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)!!
    val mChildView: View? = mContentView.getChildAt(0)
    // With this set, the first content child is padded so it does not draw under the status bar.
    mChildView?.fitsSystemWindows = true
    StatusBarUtil.setColor(activity, color, 0)
    // Light mode is applied whatever color was passed in.
    StatusBarUtil.setLightMode(activity)
}
