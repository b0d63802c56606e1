/*
 * Shows a dialog with hour, minute and optional second wheels for picking a time, and reports the
 * result through OnConfirmListener. The constructor builds the layout, window and width once.
 * configure must be called before show, because it sets the lateinit mTimeBean, fills the wheels
 * and wires the buttons. Each wheel's listener writes straight into mTimeBean, which is the
 * caller's own object, and the confirm button hands that object back.
 */
package com.obrora.uikit.dialog.timepicker

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.TimePickerDialogBinding
import com.dallatia.camviewplus.customwidget.wheelview.ArrayWheelAdapter as ArrayWheelAdapter2
import com.dallatia.camviewplus.customwidget.wheelview.OnItemSelectedListener as OnItemSelectedListener2
import com.dallatia.camviewplus.customwidget.wheelview.WheelView

class TimePickerDialog {
    /**
     * Set only in configure; reading it earlier throws UninitializedPropertyAccessException. It
     * holds the caller's TimeBean, not a copy, so wheel moves change that object even if the
     * dialog is later cancelled.
     */
    private lateinit var mTimeBean: TimeBean
    private val mContext: Context
    /**
     * Top value of each wheel, inclusive: 23 gives the 24 entries 0 through 23.
     */
    private val maxHour: Int
    private val maxMinute: Int
    private val maxSecond: Int
    /**
     * Visibility of the second wheel is fixed in the constructor; a later change only affects the
     * minute wheel's gravity set in configure.
     */
    var showSeconds = false
    private var mBinding: TimePickerDialogBinding
    private var dialog: Dialog

    constructor(
        context: Context,
        gravity: Int = Gravity.BOTTOM,
        maxHour: Int = 23,
        maxMinute: Int = 59,
        maxSecond: Int = 59,
        showSeconds: Boolean = false
    ) {
        this.mContext = context
        this.maxHour = maxHour
        this.maxMinute = maxMinute
        this.maxSecond = maxSecond
        this.showSeconds = showSeconds
        mBinding =
            TimePickerDialogBinding.bind(View.inflate(context, R.layout.time_picker_dialog, null))
        mBinding.secondWheel.visibility = if (showSeconds) View.VISIBLE else View.GONE
        mBinding.pickerDivider2.visibility = if (showSeconds) View.VISIBLE else View.GONE
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(mBinding.root)
        // window is nullable, so gravity and animation are applied only when a window exists.
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        // Width is half of ScreenUtils.getScreenWidth(), except when DeviceUtils.isTablet() is false and ScreenUtils.isPortrait() is true, where it
        // takes the full ScreenUtils.getScreenWidth().
        mBinding.root.layoutParams.width =
            if (DeviceUtils.isTablet()) ScreenUtils.getScreenWidth() / 2 else if (ScreenUtils.isPortrait()) ScreenUtils.getScreenWidth() else ScreenUtils.getScreenWidth() / 2
    }


    /**
     * @param title 标题
     * @param time 初始时间
     * @param cancelString 取消按钮文本
     * @param clickListener 取消按钮事件
     * @param confirmString 确认按钮文本
     * @param confirmListener 确认按钮事件
     */
    fun configure(
        @StringRes title: Int,
        time: TimeBean,
        @StringRes cancelString: Int,
        clickListener: View.OnClickListener? = null,
        @StringRes confirmString: Int,
        confirmListener: OnConfirmListener,
        cancelable: Boolean
    ): TimePickerDialog {
        // With false, back presses and outside taps do not close the dialog; only the buttons or
        // dismissIfShowing do.
        dialog.setCancelable(cancelable)
        val titleString = mContext.resources.getString(title)
        // An empty resource string keeps the layout's default title; both button labels follow the
        // same rule.
        if (!TextUtils.isEmpty(titleString)) {
            mBinding.timePickerTitle.text = titleString
        }
        this.mTimeBean = time

        mBinding.hourWheel.apply {
            currentItem = time.hour
            setTextSize(24f)
            setDividerType(WheelView.DividerType.RECT)
            setLineSpacingMultiplier(2F)
            setItemsVisibleCount(5)
            setGravity(Gravity.END)
            // createRange makes each index equal its displayed value, so the listener stores the
            // index directly as the hour.
            adapter = ArrayWheelAdapter2(createRange(maxHour))
            setOnItemSelectedListener(object : OnItemSelectedListener2 {
                override fun onItemSelected(index: Int) {
                    this@TimePickerDialog.mTimeBean.hour = index
                    // Hour 24 can only be picked when maxHour is at least 24; choosing it resets a
                    // nonzero minute, so 24:30 becomes 24:00.
                    if (this@TimePickerDialog.mTimeBean.hour == 24) {
                        if (this@TimePickerDialog.mTimeBean.minute > 0) {
                            mBinding.minuteWheel.currentItem = 0
                            this@TimePickerDialog.mTimeBean.minute = 0
                        }
                    }
                }
            })
        }

        mBinding.minuteWheel.apply {
            currentItem = mTimeBean.minute
            setTextSize(24f)
            setDividerType(WheelView.DividerType.RECT)
            setLineSpacingMultiplier(2F)
            setItemsVisibleCount(5)
            // Centered when a seconds wheel follows, otherwise START, facing the hour wheel's END.
            setGravity(if (showSeconds) Gravity.CENTER else  Gravity.START)
            adapter = ArrayWheelAdapter2(createRange(maxMinute))
            setOnItemSelectedListener(object : OnItemSelectedListener2 {
                override fun onItemSelected(index: Int) {
                    this@TimePickerDialog.mTimeBean.minute = index
                    // Mirror of the hour rule: with hour at 24, a nonzero minute moves the hour
                    // back, so 24 then minute 15 gives 23:15.
                    if (this@TimePickerDialog.mTimeBean.hour == 24) {
                        if (this@TimePickerDialog.mTimeBean.minute > 0) {
                            mBinding.hourWheel.currentItem = 23
                            this@TimePickerDialog.mTimeBean.hour = 23
                        }
                    }
                }
            })
        }

        mBinding.secondWheel.apply {
            // When seconds are hidden this wheel is never scrolled, so second keeps the value the
            // caller passed in.
            currentItem = mTimeBean.second
            setTextSize(24f)
            setDividerType(WheelView.DividerType.RECT)
            setLineSpacingMultiplier(2F)
            setItemsVisibleCount(5)
            setGravity(Gravity.START)
            adapter = ArrayWheelAdapter2(createRange(maxSecond))
            setOnItemSelectedListener(object : OnItemSelectedListener2 {
                override fun onItemSelected(index: Int) {
                    this@TimePickerDialog.mTimeBean.second = index
                }
            })
        }


        val cancel = mBinding.btnCancel
        val cancelStr = mContext.resources.getString(cancelString)
        if (!TextUtils.isEmpty(cancelStr)) {
            cancel.text = cancelStr
        }
        // Dismisses first, then calls the optional listener; mTimeBean may already hold values
        // scrolled before cancelling.
        cancel.setOnClickListener(
            View.OnClickListener {
                dialog.dismiss()
                clickListener?.onClick(it)
            })
        val confirm = mBinding.btnConfirm
        val confirmStr = mContext.resources.getString(confirmString)
        if (!TextUtils.isEmpty(confirmStr)) {
            confirm.text = confirmStr
        }
        confirm.setOnClickListener(
            View.OnClickListener {
                dialog.dismiss()
                confirmListener.onConfirm(mTimeBean)
            })

        // Returning this allows configure(...).show() in one chain.
        return this
    }


    /**
     * Checks isShowing first, so repeated calls do nothing once the dialog is closed.
     */
    fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.show()
    }

    /**
     * second defaults to 0 for hour-and-minute use; the fields are var because the wheel listeners
     * mutate them in place.
     */
    data class TimeBean(var hour: Int, var minute: Int, var second: Int = 0)

    fun interface OnConfirmListener {
        fun onConfirm(time: TimeBean)
    }

    /**
     * Builds 0 through maxValue, so 59 gives 60 items and a negative maxValue gives an empty list.
     */
    private fun createRange(maxValue: Int): MutableList<Int> {
        val result = mutableListOf<Int>()
        for (i in 0..maxValue) {
            result.add(i)
        }
        return result
    }
}
