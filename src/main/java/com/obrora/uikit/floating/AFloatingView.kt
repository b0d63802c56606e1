/*
 * Inflates a bound layout into this FrameLayout and hands out its child views through getters. A
 * click on the view returned by getCloseIv first runs stopAlarm, which fires the internal onFinish
 * callback, then fires the public onClose callback; both callbacks receive this view.
 */
package com.obrora.uikit.floating

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obrora.uikit.databinding.FloatingAlarmLayoutBinding

/**
 * @Description 浮动展示View样式【一个alarm的展示】
 */
class AFloatingView @JvmOverloads constructor(context: Context): FrameLayout(context) {

  private var onClose: ((AFloatingView) -> Unit)? = null
  private var onFinish: ((AFloatingView) -> Unit)? = null

  private val binding = FloatingAlarmLayoutBinding.d(LayoutInflater.from(context), this, true)

  fun getAlarmIv(): ImageView = binding.b
  fun getTypeTv(): TextView = binding.f
  fun getNameTv(): TextView = binding.e
  fun getCloseIv(): ImageView = binding.c
  fun setMaxValue(max: Int) {

  }

  init {
    binding.c.setOnClickListener {
      stopAlarm()
      onClose?.invoke(this)
    }
  }

  fun setOnClose(block: (AFloatingView) -> Unit) {
    onClose = block
  }

  /**
   * Internal, so only code in the same module can register the hook that stopAlarm and the close
   * click trigger.
   */
  internal fun setOnFinish(block: (AFloatingView) -> Unit) {
    onFinish = block
  }

  fun stopAlarm() {
    onFinish?.invoke(this)
  }
}
