/*
 * Guides the user through a chime test while adding a PoE doorbell, using a ViewPager of three
 * guide pages with a matching row of dot indicators. initView fills mGuidePages first, then builds
 * the pages and dots from it, so the list must be filled before either builder runs. mPageIndex,
 * set by the page-change listener, drives the back arrow, the Next/Finish button and the
 * no-response link. On the last page, Next either opens chime type selection or starts
 * SetFirstParamActivity, depending on addPoeDeviceViewModel.isEnabled.
 */
package com.dallatia.camviewplus.serverlist.poedoorbell

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentTestChimeBinding
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.GuidePagerAdapter
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import app.statusbar.StatusBarUtil
import com.module.utils.DimensionUtils

class TestChimeFragment : BaseViewBindingFragment<FragmentTestChimeBinding>() {
    companion object {
        const val OPERATE_ELECTRONIC_SET = "/API/OperateElectronicBell/Set"
    }

    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    private val addPoeDeviceViewModel: AddPoeDeviceViewModel by activityViewModels()
    /**
     * One entry per page; its indices line up with both the pager positions and the indicator
     * children.
     */
    private val mGuidePages = mutableListOf<TestChimeGuidePageView.GuideData>()
    /**
     * Changed only in onPageSelected, so Back and Next act on the page the pager last reported,
     * starting at 0.
     */
    private var mPageIndex: Int = 0

    /**
     * All pages share one MATCH_PARENT LayoutParams instance. The listener indexes
     * llIndicatorLayout children by mGuidePages indices, so addIndicatorView must add one dot per
     * page before any page is selected.
     */
    private fun addGuidePageView() {
        val pageViews = mutableListOf<View>()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mGuidePages.forEach { guidePage ->
            pageViews.add(TestChimeGuidePageView(requireContext()).apply {
                this.layoutParams = layoutParams
                setGuideData(guidePage)
            })
        }
        binding.vpPager.adapter = GuidePagerAdapter(pageViews)
        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mPageIndex = position
                // Marks only the dot at position as selected; for position 1 of 3, dots 0 and 2
                // are cleared.
                for (j in mGuidePages.indices) {
                    if (j == position) {
                        binding.llIndicatorLayout.getChildAt(position).isSelected = true
                    } else {
                        binding.llIndicatorLayout.getChildAt(j).isSelected = false
                    }
                }
                // With three pages the last index is 2, where the button reads finish and the
                // no-response link appears; any other page restores next and hides the link.
                if (position == mGuidePages.lastIndex) {
                    binding.btnNext.setText(R.string.add_device_finish)
                    binding.tvNoResponse.visibility = View.VISIBLE
                } else {
                    binding.btnNext.setText(R.string.add_device_next)
                    binding.tvNoResponse.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    /**
     * Adds one 12dp dot per page, with a 10dp left gap before every dot except the first; the
     * selector background shows state through isSelected.
     */
    private fun addIndicatorView() {
        mGuidePages.indices.forEach { i ->
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (i < 1) {
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                layoutParams.setMargins(DimensionUtils.dpToPx(10), 0, 0, 0)
            }
            layoutParams.width = DimensionUtils.dpToPx(12)
            layoutParams.height = DimensionUtils.dpToPx(12)
            binding.llIndicatorLayout.addView(
                ImageView(requireContext()).apply {
                    this.layoutParams = layoutParams
                    setBackgroundResource(R.drawable.selector_guide_indicator)
                }
            )
        }
        // onPageSelected is not called for the starting page, so the first dot is selected here by
        // hand; this needs at least one page.
        binding.llIndicatorLayout.getChildAt(0).isSelected = true
    }

    private fun initData() {
        // Clearing first keeps the list at exactly three entries if initView runs again on the
        // same fragment.
        mGuidePages.clear()
        mGuidePages.add(
            TestChimeGuidePageView.GuideData(
                R.drawable.ic_poe_doorbell_test_chime_1, R.string.add_device_poe_test_chime_1
            )
        )
        mGuidePages.add(
            TestChimeGuidePageView.GuideData(
                R.drawable.ic_poe_doorbell_test_chime_2, R.string.add_device_poe_test_chime_2
            )
        )
        mGuidePages.add(
            TestChimeGuidePageView.GuideData(
                R.drawable.ic_poe_doorbell_test_chime_3, R.string.add_device_poe_test_chime_3
            )
        )

    }


    /**
     * Steps back one page, and leaves this screen only from the first page.
     */
    private fun onBack() {
        if (mPageIndex > 0) {
            binding.vpPager.currentItem = (mPageIndex - 1)
        } else {
            navigateUp()
        }
    }

    override fun initView() {
        initData()
        addGuidePageView()
        addIndicatorView()
        if (addPoeDeviceViewModel.isEnabled) {
            initBadge(requireContext(), binding.appbar.ivStart)
        }

        StatusBarUtil.setTranslucentForActivity(
            requireActivity(), ContextCompat.getDrawable(
                requireContext(), R.drawable.shape_statusbar_bg
            ), binding.appbar.toolbar, true
        )

        with(binding.appbar) {
            tvTitle.setText(R.string.add_device_poe_test_chime_title)
            // The back arrow is hidden when isEnabled is false, so onBack is reachable only in the
            // enabled flow.
            layoutStart.visibility = if (addPoeDeviceViewModel.isEnabled) View.VISIBLE else View.GONE
            layoutStart.setOnClickListener { onBack() }
        }

        binding.btnNext.setOnClickListener() {
            // Compares with the last index, so Next only advances on the earlier pages.
            if (mPageIndex == mGuidePages.lastIndex) {
                if (addPoeDeviceViewModel.isEnabled) {
                    navigate(R.id.select_chime_type)
                } else {
                    val intent = Intent(requireActivity(), SetFirstParamActivity::class.java)
                        .apply {
                            // Requires addPoeDeviceViewModel.device to be set; the !! throws if it
                            // is null.
                            putExtra("device_key", addPoeDeviceViewModel.device!!.model.primaryKey.toLong())
                        }
                    startActivity(intent)
                    // Finishing the host activity removes this setup flow from the back stack.
                    requireActivity().finish()
                }
            } else {
                // Setting currentItem makes the pager call onPageSelected, which updates
                // mPageIndex and the dots.
                binding.vpPager.currentItem = mPageIndex + 1
            }
        }

        binding.tvNoResponse.apply {
            // OR keeps the existing paint flags and adds underlining.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { navigate(R.id.action_test_chime_to_no_response) }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentTestChimeBinding {
        return FragmentTestChimeBinding.inflate(inflater)
    }

}
