/*
 * Runs a three-step wizard for pairing an electronic chime with a PoE doorbell during device
 * setup. The private `_step` LiveData holds the current step, and a single observer shows the
 * matching layout and button label. The Next button, the no-response link, the toolbar back button
 * and the system back press only change that step value; all visible changes happen in the
 * observer. On step 2 the fragment sends a "pair" command to the device. On step 3 it hands off
 * either to chime-type selection or to the first-parameter activity, using device data from the
 * two activity-scoped view models.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import ApiModels.ApiRequest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.statusbar.StatusBarUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentElectronicChimePairBinding
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.OperateElectronicBellSetRequestBean
import com.dallatia.network.dallatia.util.PageDataApi

class ElectronicChimePairFragment : BaseViewBindingFragment<FragmentElectronicChimePairBinding>() {
    /**
     * Both view models are scoped to the host activity, so they are shared with the other setup
     * fragments that read `deviceId`, `device` and `isEnabled`.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()

    /**
     * The step starts at 1, and the code only ever sets it to 1, 2 or 3.
     */
    private val _step: MutableLiveData<Int> = MutableLiveData(1)
    private val mStep: LiveData<Int> = _step

    companion object {
        const val OPERATE_ELECTRONIC_SET = "/API/OperateElectronicBell/Set"
    }

    /**
     * Step 1 leaves the fragment, and steps 2 and 3 move back one step. Any other value, including
     * null, does nothing.
     */
    private fun goBack() {
        mStep.value?.let {
            when (it) {
                1 -> {
                    navigateUp()
                }

                2 -> {
                    _step.postValue(1)
                }

                3 -> {
                    _step.postValue(2)
                }
            }
        }
    }

    override fun initView() {
        // The system back press and the toolbar start button both go through goBack, so the two
        // behave the same.
        handleOnBackPressed {
            goBack()
        }
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        // The `== true` check makes a null `isEnabled` count as false, which skips the badge.
        if (addPoeDeviceViewModel.isEnabled == true) {
            initBadge(requireContext(), binding.appbar.ivStart)
        }
        binding.appbar.tvTitle.setText(R.string.pair_channel_pair)
        binding.appbar.layoutStart.setOnClickListener {
            goBack()
        }
        // The pairing animation is cached on disk as the decoded resource.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(requireActivity())
            .load(R.drawable.ic_poe_doorbell_pair_step_2_gif)
            .apply(options)
            .into(binding.poeDoorbellPairStep2)
        // Each step shows exactly one of the three layouts. Only step 3 shows the no-response link
        // and the finish label.
        mStep.observe(viewLifecycleOwner) { value: Int? ->
            when (value) {
                1 -> {
                    binding.layoutChimePairStep1.visibility = View.VISIBLE
                    binding.layoutChimePairStep2.visibility = View.GONE
                    binding.layoutChimePairStep3.visibility = View.GONE
                    binding.btnNext.setText(R.string.add_device_next)
                    binding.tvNoResponse.visibility = View.GONE
                }

                2 -> {
                    binding.layoutChimePairStep1.visibility = View.GONE
                    binding.layoutChimePairStep2.visibility = View.VISIBLE
                    binding.layoutChimePairStep3.visibility = View.GONE
                    binding.btnNext.setText(R.string.add_device_next)
                    binding.tvNoResponse.visibility = View.GONE
                }

                3 -> {
                    binding.layoutChimePairStep1.visibility = View.GONE
                    binding.layoutChimePairStep2.visibility = View.GONE
                    binding.layoutChimePairStep3.visibility = View.VISIBLE
                    binding.btnNext.setText(R.string.add_device_finish)
                    binding.tvNoResponse.visibility = View.VISIBLE
                }
            }
        }
        // `postValue` updates the value asynchronously, so `mStep.value` still holds the old step
        // until the main thread dispatches the post.
        binding.btnNext.setOnClickListener {
            mStep.value?.let {
                when (it) {
                    1 -> {
                        _step.postValue(2)
                    }

                    2 -> {
                        val rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(addPoeDeviceViewModel.deviceId)
                        val requestBean = OperateElectronicBellSetRequestBean()
                        requestBean.operate = "pair"
                        val requestPair = ApiRequest<OperateElectronicBellSetRequestBean>()
                        requestPair.data = requestBean
                        // The empty subscriber ignores the response and any error, and the wizard
                        // moves to step 3 whatever the pairing result.
                        PageDataApi.setPageData(requireContext(), rsDevice.apiLoginInfo, OPERATE_ELECTRONIC_SET, requestPair, OperateElectronicBellSetRequestBean::class.java).subscribe { }

                        _step.postValue(3)
                    }

                    3 -> {
                        if (addPoeDeviceViewModel.isEnabled == true) {
                            navigate(R.id.select_chime_type)
                        } else {
                            val bundle = Intent(requireActivity(), SetFirstParamActivity::class.java)
                            // `device!!` throws if the view model has no device at this point. The
                            // key is passed as a Long under "device_key".
                            bundle.putExtra("device_key", addPoeDeviceViewModel.device!!.model.primaryKey.toLong())
                            startActivity(bundle)
                            // Finishing the host activity removes the setup screens from the back
                            // stack.
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
        // Returning to step 2 lets the user press Next again, which resends the pair command.
        binding.tvNoResponse.setOnClickListener {
            _step.postValue(2)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentElectronicChimePairBinding {
        return FragmentElectronicChimePairBinding.inflate(inflater)
    }
}
