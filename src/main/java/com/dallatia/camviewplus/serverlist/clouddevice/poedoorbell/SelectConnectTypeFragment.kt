/*
 * Offers two ways to connect the doorbell: Wi-Fi or wired Ethernet. Wi-Fi continues inside the
 * navigation graph. Ethernet starts DeviceAddActivity, passing the p2pId from the activity-scoped
 * AddDeviceViewModel under "decode_content" and adding an is_mechanical flag when the earlier
 * chime choice stored "Mechanical". Both view models are shared with the activity, so values set
 * by earlier fragments are visible here. The toolbar button and the system back button both go
 * through goBack.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.devices.SelectDeviceTypeItem
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.CollectionUtils
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSelectDeviceTypeBinding
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.adapter.SelectDeviceTypeAdapter
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class SelectConnectTypeFragment : BaseViewBindingFragment<FragmentSelectDeviceTypeBinding>() {

    /**
     * Only p2pId is read from this model, as the device id passed on.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSelectDeviceTypeBinding {
        return FragmentSelectDeviceTypeBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar,
            true
        )
        binding.titleBar.layoutStart.setOnClickListener {
            goBack()
        }

        initRecyclerView()
    }


    private val dataList = mutableListOf<SelectDeviceTypeItem>()
    private val adapter by lazy {
        SelectDeviceTypeAdapter()
    }

    private fun initRecyclerView() {
        // Clearing first keeps the list at exactly two entries if this runs again on the same
        // instance.
        if (CollectionUtils.isNotEmpty(dataList)) dataList.clear()
        dataList.add(
            SelectDeviceTypeItem(
                R.drawable.wifi_connect,
                R.string.add_device_wifi_connect
            )
        )
        dataList.add(
            SelectDeviceTypeItem(
                R.drawable.ethernet_connect,
                R.string.add_device_wire_ethernet_connect
            )
        )
        adapter.setNewData(dataList)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)!! as SelectDeviceTypeItem
            // Matches on the label resource id, so the two labels must differ.
            when (item.strId) {
                R.string.add_device_wifi_connect -> {
                    navigate(R.id.action_select_connect_type_to_poe_indicator)
                }

                R.string.add_device_wire_ethernet_connect -> {
                    // Starts a new activity on top of the current one; this fragment and its
                    // activity stay on the back stack.
                    val intent = Intent(requireActivity(), DeviceAddActivity::class.java)
                    intent.putExtra(
                        "decode_content",
                        addDeviceViewModel.p2pId
                    )
                    // The extra is added only for the exact string "Mechanical"; for "Electronic"
                    // it is left out, so the receiver gets its own default.
                    if (addPoeDeviceViewModel.status == "Mechanical") {
                        intent.putExtra("is_mechanical", true)
                    }
                    startActivity(intent)
                }
            }

        }

        binding.rvSelectDeviceType.adapter = adapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the system back button behaves the same as the toolbar
        // button.
        handleOnBackPressed {
            goBack()
        }
    }

    /**
     * The result of navigateUp is ignored; unlike the chime screen, the activity is not finished
     * when there is nothing to pop.
     */
    private fun goBack() {
        navigateUp()
    }

}
