package com.obrora.uikit.floating

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.obrora.uikit.databinding.FloatingAlarmListBinding

/**
 * @Description 浮动展示View列表样式【列表展示】
 */
class FloatingListView @JvmOverloads constructor(context: Context): FloatingLayout(context) {

  private val binding = FloatingAlarmListBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    val layoutManager = LinearLayoutManager(context)
    // Items stack from the bottom of the list, so the newest entries sit at its lower edge.
    layoutManager.stackFromEnd = true
    binding.c.layoutManager = layoutManager
  }

  fun <VM: RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VM>) {
    binding.c.setAdapter(adapter)
  }

  fun getRecyclerView(): RecyclerView = binding.c

  /**
   * Needs FrameLayout.LayoutParams already set; landscape puts the top margin at a quarter of
   * ScreenUtils.getScreenHeight(), other orientations at half.
   */
  override fun onConfigurationChanged(newConfig: Configuration?) {
    super.onConfigurationChanged(newConfig)
    if (newConfig == null) {
      return
    }
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      val top = ScreenUtils.getScreenHeight() / 4
      (layoutParams as FrameLayout.LayoutParams).apply {
        gravity = Gravity.TOP or Gravity.END
        topMargin = top
      }
    } else {
      val top = ScreenUtils.getScreenHeight() / 2
      (layoutParams as FrameLayout.LayoutParams).apply {
        gravity = Gravity.TOP or Gravity.END
        topMargin = top
      }
    }
  }

  fun getFloatingLayoutParams(): FrameLayout.LayoutParams {
    // The size goes through SizeUtils.dp2px, while leftMargin below is passed as 8 directly; the top margin
    // is half of ScreenUtils.getScreenHeight() when ScreenUtils.isPortrait() is true, otherwise a quarter.
    val w = SizeUtils.dp2px(200f) // cast px
    val h = SizeUtils.dp2px(222f)
    val top = if (ScreenUtils.isPortrait()) ScreenUtils.getScreenHeight() / 2 else ScreenUtils.getScreenHeight() / 4
    return FrameLayout.LayoutParams(w, h).apply {
      gravity = Gravity.TOP or Gravity.END
      topMargin = top
      leftMargin = 8
    }
  }
}
