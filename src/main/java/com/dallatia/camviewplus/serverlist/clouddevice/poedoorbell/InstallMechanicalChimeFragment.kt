/*
 * Screen for the mechanical chime step, whose install button branches on the activity-scoped
 * AddPoeDeviceViewModel. When isEnabled is true, the button sends a doorbell config set request
 * marking the mechanical bell as used and returns to the select_chime_type destination. Otherwise
 * it navigates on to the connect-type step. The toolbar badge appears only in the same isEnabled
 * case.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import ApiModels.ApiRequest
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.ToastUtils
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentPoeDoorbellInstallMechanicalChimeBinding
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.DoorBellConfigSetRequestBean
import com.dallatia.network.dallatia.util.PageDataApi

class InstallMechanicalChimeFragment : BaseViewBindingFragment<FragmentPoeDoorbellInstallMechanicalChimeBinding>() {

    /**
     * Obtained with activityViewModels, so this instance belongs to the host activity and its
     * deviceId and isEnabled are shared with any other fragment in that activity using
     * AddPoeDeviceViewModel.
     */
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()

    companion object {
        // Endpoint path passed to PageDataApi.setPageData for the doorbell configuration write.
        const val DOORBELL_CONFIG_SET = "/API/DoorBellConfig/Set"
    }

    private fun goBack() {
        navigateUp()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPoeDoorbellInstallMechanicalChimeBinding {
        return FragmentPoeDoorbellInstallMechanicalChimeBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        if (addPoeDeviceViewModel.isEnabled) {
            initBadge(requireContext(), binding.appbar.ivStart)
        }

        binding.appbar.layoutStart.setOnClickListener { goBack() }
        binding.appbar.tvTitle.setText(R.string.add_device_poe_install_mechanical_title)
        binding.installButton.setOnClickListener {
            if (addPoeDeviceViewModel.isEnabled) {
                // Looks up the stored camera by the view model's deviceId; its apiLoginInfo
                // supplies the login used for the request.
                val cameraEntity = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(addPoeDeviceViewModel.deviceId)
                PageDataApi.setPageData(
                    requireContext(),
                    cameraEntity.apiLoginInfo,
                    DOORBELL_CONFIG_SET,
                    ApiRequest<DoorBellConfigSetRequestBean>().also {
                        // Only the mechanical-bell flag is set on the bean before it becomes the
                        // request data.
                        val configSetRequestBean = DoorBellConfigSetRequestBean();
                        configSetRequestBean.setUseMechanicalBell(true);
                        it.setData(configSetRequestBean);
                    },
                    DoorBellConfigSetRequestBean::class.java

                ).subscribe {
                    // 此参数也不需要使用 这里也不关心结果
                }
                // Runs right after subscribe without waiting for the reply, so the screen closes
                // whatever the write's outcome; false keeps select_chime_type itself on the back
                // stack.
                popBackStack(R.id.select_chime_type, false)
            } else {
                navigate(R.id.action_mechanical_chime_to_select_connect_type)
            }
        }

        binding.txtInstallation.let {
            // ORs the underline flag into the existing flags so any paint flags already on the
            // view are kept.
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            it.setOnClickListener { ToastUtils.showShort("TODO: 未实现") }
        }
    }

}
