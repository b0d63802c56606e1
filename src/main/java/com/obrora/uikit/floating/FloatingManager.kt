/*
 * Keeps one floating view for the whole process and places it into an activity's content
 * FrameLayout, which it holds only through a weak reference. Callers set the layout resource and
 * params, and build() then creates the view (an alarm list by default) and adds it to any
 * container recorded earlier. attachTo, show and attachToFrame move the existing view into a new
 * container, and remove() posts its removal to the main thread. Attaching before build only
 * records the container, so build must follow for the view to appear.
 */
package com.obrora.uikit.floating

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.obrora.uikit.R
import java.lang.ref.WeakReference

/**
 * @param layoutRes 悬浮层的 xml 布局
 * @param containerRef 承载悬浮布局的 ViewGroup
 * @param floatingLayout 悬浮布局
 *
 * 注意：不要保持对Activity，containerRef，Context等长生命周期的强引用,以免导致内存泄露
 * 使用建议：ApplicationContext访问或初始化
 */
object FloatingManager : FloatingController {

    @LayoutRes
    private var layoutRes: Int = R.layout.floating_alarm_layout
    /**
     * Computed once when the object is first used, from the screen height at that moment.
     */
    private var layoutParams: ViewGroup.LayoutParams = createDefaultLayoutParams()
    private var containerRef: WeakReference<FrameLayout>? = null
    var floatingLayout: FloatingLayout? = null
        private set

    //添加并且显示悬浮层
    private fun addToContainer(view: View) {
        container?.addView(view)
    }

    //使用WeakReference来避免内存泄漏
    private val container: FrameLayout?
        get() = containerRef?.get()

    @Synchronized
    private fun ensureFloatingView() {
        // The view is created only once; later calls just reapply the current params until
        // removeFloatingView clears it.
        if (floatingLayout == null) {
            // Themed on the application context so the view does not refer to any activity.
            val containerContext = ContextThemeWrapper(Utils.getApp(), R.style.UiKit_Theme)
            // A layout set through setLayoutRes is shown in a plain floating layout; by default it is the alarm list.
            val view = if (layoutRes == R.layout.floating_alarm_layout) FloatingListView(containerContext)
                else object : FloatingLayout(containerContext) {}.apply { LayoutInflater.from(containerContext).inflate(layoutRes, this, true) }
            floatingLayout = view
            view.apply {
                layoutParams = this@FloatingManager.layoutParams
            }
            // If no container is recorded or it has been collected, the view is created but stays
            // detached until attachToFrame adds it.
            addToContainer(view)
        } else {
            floatingLayout?.layoutParams =
                layoutParams
        }
    }

    //自动查找ContentView
    private fun findContentView(activity: Activity): FrameLayout =
        activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout

    private fun createDefaultLayoutParams(): ViewGroup.LayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END or Gravity.TOP
            // For example, a 2400 px tall screen gives a top margin of 800 px.
            topMargin = ScreenUtils.getScreenHeight() / 3
            leftMargin = 8
        }
    }

    private fun removeFloatingView() {
        val view = floatingLayout
        if (view != null) {
            // floatingLayout is cleared even when the view is not attached, so the next build
            // inflates a fresh view.
            if (ViewCompat.isAttachedToWindow(view)) {
                container?.removeView(view)
            }
            floatingLayout = null
        }
    }

    override fun attachLayout(layout: FloatingLayout): FloatingManager {
        // Only stores the reference and does not add it to any container; ensureFloatingView will
        // then just reapply params to it.
        floatingLayout = layout
        return this
    }

    /**
     * Takes effect only when the next view is created; an existing view is kept.
     */
    override fun setLayoutRes(@LayoutRes layoutRes: Int): FloatingManager {
        this.layoutRes = layoutRes
        return this
    }

    override fun attachTo(activity: Activity): FloatingManager {
        attachToFrame(findContentView(activity))
        return this
    }

    override fun setLayoutParams(layoutParams: ViewGroup.LayoutParams): FloatingManager {
        this.layoutParams = layoutParams
        // Applied immediately to a view that already exists.
        floatingLayout?.layoutParams = layoutParams
        return this
    }

    override fun show(activity: Activity): FloatingManager {
        attachToFrame(findContentView(activity))
        return this
    }

    override fun setListener(listener: FloatingListener): FloatingManager {
        // Reaches only the current layout; a layout created later does not receive this listener.
        floatingLayout?.setOnFloatingListener(listener)
        return this
    }

    override fun build(): FloatingManager {
        ensureFloatingView()
        return this
    }

    override fun attachToFrame(container: FrameLayout): FloatingManager {
        val layout = floatingLayout
        // Without a view yet, the container is only remembered for ensureFloatingView to use.
        if (layout == null) {
            containerRef = WeakReference(container)
            return this
        }

        // Already in this container, so adding it again is skipped.
        if (layout.parent == container) {
            return this
        }

        // addView throws if the view still has a parent, so it is detached from the old one first.
        if (layout.parent != null) {
            (layout.parent as ViewGroup).removeView(layout)
        }

        /**
         * 将其设置为弱引用，避免Activity泄漏
         */
        containerRef = WeakReference(container)

        layout.layoutParams = layoutParams
        container.addView(layout)
        return this
    }

    override fun detachFromFrame(container: FrameLayout): FloatingManager {
        val layout = floatingLayout ?: return this

        if (ViewCompat.isAttachedToWindow(layout)) {
            container.removeView(layout)
        }

        // The stored reference is cleared only when it points at this same container.
        if (this.container == container) {
            containerRef = null
        }
        return this
    }


    override fun remove(): FloatingManager {
        // Removal runs later on the main thread, so this returns before the view is gone.
        Handler(Looper.getMainLooper()).post {
            removeFloatingView()
        }

        return this
    }


}
