/*
 * Data-binding adapters for the imageBackground, imageSrc, text and textColor layout attributes.
 * Each one passes its Int straight to the matching setter on the ImageTextView's inner image view
 * or text view.
 */
package imagetext.binding

import androidx.databinding.BindingAdapter
import com.obrora.uikit.imagetextview.ImageTextView

object ImageTextBindings {
    @JvmStatic
    @BindingAdapter("imageBackground")
    fun setImageBackground(v: ImageTextView, resId: Int) {
        v.getImageView().setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("imageSrc")
    fun setImageSrc(v: ImageTextView, resId: Int) {
        v.getImageView().setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("text")
    fun setText(v: ImageTextView, resId: Int) {
        v.getTextView().setText(resId)
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColor(v: ImageTextView, resId: Int) {
        v.getTextView().setTextColor(resId)
    }
}
