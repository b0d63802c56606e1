/*
 * A FrameLayout that inflates a layout holding an image view and a text view into itself, styles
 * both from ImageTextStyle XML attributes, and exposes them through getters and setters. Styling
 * happens only in the two-argument constructor, and only when attributes are present.
 */
package com.obrora.uikit.imagetextview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ImageTextViewBinding

class ImageTextView : FrameLayout {
    /**
     * Attaching to this FrameLayout adds the inflated views as children. As a property initializer
     * it runs before any constructor body, so binding.iv and binding.tv already exist when the
     * attributes are applied.
     */
    private val binding = ImageTextViewBinding.inflate(LayoutInflater.from(context), this, true)

     /**
      * Passes null attributes, so the styling block is skipped and the children keep their layout
      * defaults.
      */
     constructor(context: Context): this(context, null) {

    }

    /**
     * Keeps the +0.5 rounding offset as a Float, e.g. 10 dp at density 2.0 gives 20.5f.
     */
    private fun dp2px(dp: Int): Float {
        return dp * context.resources.displayMetrics.density + 0.5f
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        if (attrs != null) {
            // 获取自定义属性的值
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextStyle)
            val srcDrawable = typedArray.getDrawable(R.styleable.ImageTextStyle_imageSrc)
            if (srcDrawable != null) {
                binding.iv.setImageDrawable(srcDrawable)
            }
            // A missing attribute yields 0, and setBackgroundResource(0) removes any background.
            val backgroundResource = typedArray.getResourceId(R.styleable.ImageTextStyle_imageBackground, 0)
            binding.iv.setBackgroundResource(backgroundResource)
            // The 12sp fallback is converted to pixels with the current display metrics.
            val textSize = typedArray.getDimension(R.styleable.ImageTextStyle_imageTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics))
            // The value is already in pixels, so COMPLEX_UNIT_PX prevents a second scaling.
            binding.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            val textColor = typedArray.getColor(R.styleable.ImageTextStyle_imageTextColor, Color.BLACK)
            binding.tv.setTextColor(textColor)
            val textBackgroundResourceId = typedArray.getResourceId(R.styleable.ImageTextStyle_imageTextBackground, 0)
            binding.tv.setBackgroundResource(textBackgroundResourceId)
            // imageText may be a string reference or a literal. For a literal getResourceId
            // returns 0, so the raw string is read instead.
            val textResId = typedArray.getResourceId(R.styleable.ImageTextStyle_imageText, 0)
            if (textResId == 0) {
                binding.tv.text = typedArray.getString(R.styleable.ImageTextStyle_imageText)
            } else {
                binding.tv.text = context.getString(textResId)
            }
            // Text is centered whatever the attributes say.
            binding.tv.gravity = Gravity.CENTER
            //回收TypedArray
            typedArray.recycle()
        }
    }

    /**
     * Gives callers direct access to the inner views for changes the setters don't cover.
     */
    public fun getImageView(): ImageView {
        return binding.iv
    }

    public fun getTextView(): TextView {
        return binding.tv
    }

    public fun setImageResource(resId:Int) {
        binding.iv.setImageResource(resId);
    }

    public fun setText(resId: Int) {
        binding.tv.setText(resId)
    }
    public fun setText(text:String) {
        binding.tv.text = text
    }

}
