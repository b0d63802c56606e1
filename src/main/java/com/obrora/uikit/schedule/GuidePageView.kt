/*
 * Shows a guide page with two picture-and-title pairs. The init block inflates guide_page_view
 * into this layout and binds it. setGuideData then fills both images and both titles from the
 * resource ids in one GuideData.
 */
package com.obrora.uikit.schedule

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrora.uikit.R
import com.obrora.uikit.databinding.GuidePageViewBinding

class GuidePageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Holds only resource ids. iv1 and title1 fill the first pair, and iv2 and title2 fill the
     * second.
     */
    data class GuideData(
        @DrawableRes val iv1: Int,
        @StringRes val title1: Int,
        @DrawableRes val iv2: Int,
        @StringRes val title2: Int,
    )

    private lateinit var mBinding : GuidePageViewBinding

    init {
        // inflate attaches the layout to this view and returns it, so the binding covers this
        // view's own children. mBinding is set here, before any setGuideData call.
        inflate(context,R.layout.guide_page_view,this).let {
            mBinding = GuidePageViewBinding.bind(it)
        }
    }

    fun setGuideData(data: GuideData) {
        mBinding.ivPic1.setImageResource(data.iv1)
        mBinding.ivPic2.setImageResource(data.iv2)
        mBinding.tvGuideTitle1.setText(data.title1)
        mBinding.tvGuideTitle2.setText(data.title2)
    }
}
