/*
 * Helpers that read colors from the theme and apply them to the system bars. The three getters
 * look up a skin attribute in the context's theme and fall back to white; they also serve as the
 * default arguments of the setters. The navigation bar setter changes the icon contrast and the
 * color only on API 26 and above. The status bar setter goes through StatusBarUtil and picks light
 * or dark icons from the color's brightness, and the Fragment variant forwards to the Activity
 * one.
 */
package com.obrora.uikit.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.color.MaterialColors
import com.obrora.uikit.R

/**
 *  系统导航，底部颜色适配
 */
@ColorInt
fun getContrastContentBgColor(context: Context): Int {
    // MaterialColors.getColor returns the attribute's value from the context theme, or Color.WHITE
    // when the theme does not define it.
    return MaterialColors.getColor(context, R.attr.app_skin_contrast_content_bg_color, Color.WHITE)
}

@ColorInt
fun getOnPrimaryColor(context: Context): Int {
    return MaterialColors.getColor(context, R.attr.app_skin_color_on_primary, Color.WHITE)
}
/**
 * 状态栏，getContrastToolbarBgColor
 */
@ColorInt
fun getContrastToolbarBgColor(context: Context): Int {
    return MaterialColors.getColor(
        context,
        R.attr.app_skin_contrast_toolbar_bg_color,
        Color.WHITE
    )
}

/**
 * 设置系统底部 [Color]。
 */
fun setNavigationBarColor(activity: Activity, @ColorInt color: Int = getContrastContentBgColor(activity)) {
    // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26 on, so older versions leave the
    // navigation bar untouched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val flags = activity.window.decorView.systemUiVisibility
        val lightNavigationBar = ColorUtils.isLightColor(color)
        val newFlags = if (lightNavigationBar) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            // Clears only the light-navigation bit and keeps every other visibility flag as it
            // was.
            flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = newFlags
        activity.window.navigationBarColor = color
    }
}

/**
 * 设置状态栏[Color]。
 */
fun Activity.setStatusBarColor(@ColorInt color: Int = getContrastToolbarBgColor(this)) {

    // The first child of the content frame fits system windows, so it is padded by the system bar
    // insets.
    val rootView = (this.findViewById(android.R.id.content) as ViewGroup).getChildAt(0)
    rootView?.let {
        it.fitsSystemWindows = true
    }
    StatusBarUtil.setColor(this, color, 0)
    //如果颜色比较亮 字体请求深色
    if (ColorUtils.isLightColor(color)) {
        StatusBarUtil.setLightMode(this)
    } else {
        StatusBarUtil.setDarkMode(this)
    }
}

/**
 * 通过fragment 设置[StatusBar [Color]]
 */
fun Fragment.setFragmentStatusBarColor(@ColorInt color: Int = getContrastToolbarBgColor(this.requireContext())) {
    // requireActivity and the default's requireContext both throw if the fragment is not attached.
    val context: Activity = this.requireActivity()
    context.setStatusBarColor(color)
}
