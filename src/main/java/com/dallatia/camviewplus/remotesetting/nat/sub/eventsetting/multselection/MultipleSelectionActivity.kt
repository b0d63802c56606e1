/*
 * Screen for a multiple-selection list. It reads the title, the option range and the current
 * selection from the launching intent, stores them in the activity-scoped view model, and then
 * adds MultipleSelectionFragment to its container.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.multselection

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.FragmentUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.base.BaseActivity
import log.AppLog
import app.statusbar.StatusBarUtil

class MultipleSelectionActivity : BaseActivity() {

    private val mViewModel: MultipleSelectionViewActModel by viewModels()

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.activity_multiple_selection
    }

    private fun getIntentData() {
        val pageTitle = intent.getStringExtra("PAGE_TITLE")
        val rangeList = intent.getStringArrayListExtra("RANGE_LIST")
        val selectList = intent.getStringArrayListExtra("SELECT_LIST")
        AppLog.log(TAG, "pageTitle:$pageTitle, rangeList:$rangeList, selectList:$selectList")
        // All three extras must be present; if any is missing, setData is skipped and the view
        // model keeps whatever it held before.
        if (pageTitle != null && rangeList != null && selectList != null) {
            mViewModel.setData(pageTitle, rangeList, selectList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDrawable(this, resources.getDrawable(R.drawable.shape_statusbar_bg, theme))
        // The intent data reaches the view model before the fragment is added, so the data is
        // already set when the fragment is attached.
        getIntentData()
        FragmentUtils.add(supportFragmentManager, MultipleSelectionFragment(), R.id.fl_multiple_selection)
    }

    companion object {
        private const val TAG = "MultipleSelectionActivity"
    }
}
