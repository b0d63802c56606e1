/*
 * Shows the chime types a PoE doorbell can be paired with, records the choice in the
 * activity-scoped AddPoeDeviceViewModel's status, and moves on in the navigation graph. The shared
 * view model's isEnabled flag shapes the screen in four ways: it controls whether a badge is
 * shown, what the back button does, whether a "not installed" option is listed, and where the
 * electronic option leads. initView first sets up the toolbar and then builds the list.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.devices.ChimeTypeItem
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.CollectionUtils
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSelectChimeTypeBinding
import com.dallatia.camviewplus.serverlist.clouddevice.adapter.ChimeTypeAdapter
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.module.utils.DimensionUtils

class SelectChimeTypeFragment : BaseViewBindingFragment<FragmentSelectChimeTypeBinding>() {

    /**
     * Scoped to the activity, so the status written here is still there for later fragments;
     * SelectConnectTypeFragment reads it to check for "Mechanical".
     */
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSelectChimeTypeBinding {
        return FragmentSelectChimeTypeBinding.inflate(inflater)
    }

    override fun initView() {

        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )
        if (addPoeDeviceViewModel.isEnabled) {
            initBadge(requireContext(), binding.appbar.ivStart)
        }
        binding.appbar.apply {
            // When isEnabled is set, back closes the whole activity instead of popping this
            // fragment off the back stack.
            layoutStart.setOnClickListener {
                if (addPoeDeviceViewModel.isEnabled) {
                    activity?.finish()
                } else {
                    goBack()
                }
            }
            tvTitle.setText(R.string.add_device_poe_chime_type)
            layoutEnd.apply {
                (ivEnd.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = DimensionUtils.dpToPx(24)
                    height = DimensionUtils.dpToPx(24)
                }
                ivEnd.setImageResource(R.drawable.ic_home_help)
                ivEnd.visibility = View.VISIBLE
                setOnClickListener { navigate(R.id.action_chime_type_to_help) }
            }
        }

        initRecyclerView()
    }

    /**
     * Lives as long as the fragment instance, so it can outlast a view that is destroyed and built
     * again.
     */
    private val dataList = mutableListOf<ChimeTypeItem>()
    private val adapter by lazy {
        ChimeTypeAdapter()
    }

    private fun initRecyclerView() {
        // If initRecyclerView runs again on the same instance, this clear keeps the list from
        // growing to four or six entries.
        if (CollectionUtils.isNotEmpty(dataList)) dataList.clear()
        dataList.add(
            ChimeTypeItem(
                R.string.add_device_poe_chime_mechanical,
                R.string.add_device_poe_chime_mechanical_des
            )
        )
        dataList.add(
            ChimeTypeItem(
                R.string.add_device_poe_chime_electronic,
                R.string.add_device_poe_chime_electronic_desc
            )
        )
        // With isEnabled set, only two options are shown (mechanical and electronic); otherwise
        // there are three.
        if (!addPoeDeviceViewModel.isEnabled) {
            dataList.add(
                ChimeTypeItem(
                    R.string.add_device_poe_chime_not_installed,
                    R.string.add_device_poe_chime_not_installed_desc
                )
            )
        }
        adapter.setNewData(dataList)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)!! as ChimeTypeItem
            // Matches on the title string resource id, so each item in the list needs a distinct
            // title.
            when (item.title) {
                R.string.add_device_poe_chime_mechanical -> {
                    // Later code compares this literal text, so it must match those checks
                    // exactly.
                    addPoeDeviceViewModel.status = "Mechanical"
                    navigate(R.id.action_chime_type_to_install_mechanical_chime)
                }

                R.string.add_device_poe_chime_electronic -> {
                    addPoeDeviceViewModel.status = "Electronic"
                    // The electronic choice leads to a different destination depending on
                    // isEnabled.
                    if (addPoeDeviceViewModel.isEnabled) {
                        navigate(R.id.action_chime_type_to_electronic_chime)
                    } else {
                        navigate(R.id.action_chime_type_to_select_connect_type)
                    }
                }

                R.string.add_device_poe_chime_not_installed -> {
                    addPoeDeviceViewModel.status = "Not Installed"
                    navigate(R.id.action_chime_type_to_not_install_chime)
                }
            }

        }

        binding.rvRecyclerView.adapter = adapter

    }


    /**
     * navigateUp returns false when there is nothing to pop; the activity is then finished so the
     * button still leaves the screen.
     */
    private fun goBack() {
        if (!navigateUp()) {
            activity?.finish()
        }
    }

}
