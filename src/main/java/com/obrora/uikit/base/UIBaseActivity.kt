/*
 * Base activity that installs a subclass's content, either the View from getContentView or the
 * layout from getLayoutResId, then applies the status bar color and a themed background when the
 * content has none. A loading dialog is created first in onCreate, so subclasses can use it from
 * their content hooks onward. Each onResume logs an error when the status bar color's brightness
 * disagrees with the light-status-bar flag, and calls setNavigationBarColor unless
 * autoSetNavBarColor is overridden to return false.
 */
package com.obrora.uikit.base

import AppLog.Logger
import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.ColorUtils
import com.module.utils.ThemeResolver.getThemeColor
import com.obrora.uikit.R
import com.obrora.uikit.dialog.loading.LoadingDialog
import com.obrora.uikit.utils.setNavigationBarColor
import com.obrora.uikit.utils.setStatusBarColor

open class UIBaseActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "UIBaseActivity"
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before the content hooks run; reading the lateinit field before onCreate throws
        // UninitializedPropertyAccessException.
        loadingDialog = LoadingDialog(this)

        // getContentView wins. getLayoutResId is consulted only when it returns null, and with
        // both defaults (null and -1) no content is set and no status bar color is applied.
        val view = getContentView()
        if (view != null) {
            setContentView(view)
            setStatusBarColor()
            if (view.background == null) {
                view.setBackgroundColor(getThemeColor(this, R.attr.app_skin_content_bg_color))
            }
        } else if (getLayoutResId() != -1) {
            setContentView(getLayoutResId())
            setStatusBarColor()
            // The background goes on the framework content container, not the inflated layout
            // root, so a layout root with its own background still covers it.
            val rootView = findViewById<View>(android.R.id.content)
            if (rootView != null) {
                if (rootView.background == null) {
                    rootView.setBackgroundColor(getThemeColor(this, R.attr.app_skin_content_bg_color))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The light status bar flag must match the brightness of the status bar color
        if (ColorUtils.isLightColor(window.statusBarColor) !=
            ((window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0)
        ) {
            // This only logs and changes nothing. For example, a white status bar without the
            // light flag gives true versus false, so the error is logged.
            Logger.e(javaClass.simpleName, "StatusBar Color Error")
        }
        if (autoSetNavBarColor()) {
            setNavigationBarColor(this)
        }
    }

    @LayoutRes
    open fun getLayoutResId(): Int {
        return -1
    }

    open fun getContentView(): View? {
        return null
    }

    open fun canUseLand(): Boolean {
        return false
    }

    open fun autoSetNavBarColor(): Boolean {
        return true
    }

    /**
     * Hiding sets the swipe-to-reveal transient behavior, but showing does not reset that
     * behavior.
     */
    protected fun setNavigationBarVisibility(hide: Boolean) {
        if (hide) {
            // Hide the navigation bar
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.getDecorView())
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

            // Configure the behavior of the hidden system bars
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // Show the navigation bar
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.getDecorView())
            windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
        }
    }


    // 辅助变量
    protected lateinit var loadingDialog: LoadingDialog


    /**
     * This only logs the size and returns nothing. If defaultDisplay is null, the Point stays at 0
     * x 0.
     */
    fun getScreenSize() {
        val wm = windowManager
        val display = wm.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        val height = size.y
        Logger.d(TAG, "ScreenSize: [%d x %d]", width, height)
    }
}
