/*
 * Base activity for the user-manager screens. onCreate locks phones to portrait unless a subclass
 * returns true from canUseLand, then creates the loading dialog. The remaining helpers act on the
 * window on demand: status bar colour, navigation bar visibility, and logging the screen size.
 * loadingDialog exists only after super.onCreate has run, so subclasses must call it first.
 */
package com.dallatia.camviewplus.usermanager.base

import AppLog.Logger
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.DeviceUtils
import com.dallatia.camviewplus.usermanager.register.util.setStatusbarColor
import com.obrora.uikit.dialog.loading.LoadingDialog

open class BaseUserManagerActivity : AppCompatActivity() {
    /**
     * lateinit and assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var loadingDialog : LoadingDialog

    private val _tag = "BaseActivity"

    open fun canUseLand(): Boolean {
        return false
    }

    /**
     * Only logs the size and returns nothing, so callers get no value from it.
     */
    fun getScreenSize() {
        val display = windowManager.defaultDisplay
        val mScreenSize = Point()
        // If the display is null, the Point is left at its default and the log shows 0 x 0.
        display?.getSize(mScreenSize)
        val width = mScreenSize.x
        val height = mScreenSize.y
        Logger.d(_tag, "ScreenSize: [%d x %d]", width, height)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced only when DeviceUtils.isTablet() is false, the subclass keeps canUseLand() false,
        // and the device is not on API 26 (O). Otherwise the declared orientation stays.
        if (!DeviceUtils.isTablet()&&!canUseLand()&&Build.VERSION.SDK_INT!=Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        loadingDialog = LoadingDialog(this@BaseUserManagerActivity)
    }

    /**
     * 设置 windowStatusBarColor 的颜色
     */
    protected fun setStatusBarColor(){
        setStatusbarColor(this)
    }

    open fun autoSetNavBarColor(): Boolean {
        return true
    }


    /**
     * Passing true hides the navigation bar and lets a swipe reveal it briefly. Passing false
     * shows it again.
     */
    protected fun setNavigationBarVisibility(visible: Boolean) {
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        if (visible) {
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
        }
    }

}
