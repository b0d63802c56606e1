/*
 * A ConstraintLayout that shows one page of a chime test guide, an image with a caption. The
 * layout is inflated into the view itself at construction, and a caller fills it by passing a
 * GuideData pair of resource ids to setGuideData.
 */
package com.dallatia.camviewplus.serverlist.poedoorbell

import AppLog.Logger
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.TestChimeGuidePageViewBinding

class TestChimeGuidePageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Passing this as root attaches the inflated layout directly, so the binding is bound to this
     * view itself.
     */
    private val mBinding = TestChimeGuidePageViewBinding.bind(
        inflate(context, R.layout.test_chime_guide_page_view, this)
    )

    fun setGuideData(data: GuideData) {
        mBinding.picImage.setImageResource(data.picId)
        // The caption string is resolved here only for the log line; the text view below is set
        // from the resource id.
        Logger.e("TestChimeGuidePageView", "descId: ${data.descId} --> ${StringUtils.getString(data.descId)}")
        mBinding.picDescText.setText(data.descId)
    }

    /**
     * Both ids must name real resources, because setGuideData hands them straight to
     * setImageResource and setText.
     */
    data class GuideData(@DrawableRes val picId: Int, @StringRes val descId: Int)
}
