/*
 * Screen where the user names a device and then moves on to the time-zone step. The device comes
 * from an activity-scoped FirstParamViewModel, built through the store, extras and factory
 * providers in this package, so this fragment shares that instance with other fragments of the
 * same activity. Pressing Next reads the device's general system config over the API, swaps in the
 * chosen name and writes the whole object back. When the device accepts the change, the name is
 * copied into local state and the database before navigating; Skip navigates without renaming. The
 * in-flight request is kept in task and handed off for disposal when the view is destroyed.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import ApiModels.ApiRequest
import applog.Logger
import com.blankj.utilcode.util.ToastUtils
import com.module.remotesetting.init.adapter.DeviceNameAdapter
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSetDeviceNameBinding
import com.dallatia.camviewplus.db.room.DbRepository
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.module.rxutils.RxTimerUtils
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean
import com.dallatia.network.dallatia.util.PageDataApi
import app.devices.DeviceOptionName
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.statusbar.StatusBarUtil

class SetDeviceNameFragment : BaseViewBindingFragment<FragmentSetDeviceNameBinding>() {

    companion object {
        const val TAG = "SetDeviceNameFragment"
    }

    private lateinit var adapter: DeviceNameAdapter

    private lateinit var list: List<DeviceOptionName>

    /**
     * Holds the current rename subscription; it is null until the first rename starts.
     */
    private var task: Disposable? = null

    /**
     * The extras provider is given no producer, so it always falls back to the activity's default
     * extras, and the store and factory also come from the activity.
     */
    private val viewModel: FirstParamViewModel by createViewModelLazy(
        FirstParamViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(null, this),
        ViewModelFactoryProvider(this)
    )

    /**
     * Serves both as the EditText's hard length cap and as the length at which Next gets disabled
     * in onTextChanged.
     */
    private val deViceNameMaxLength = 32

    private fun genData(): List<DeviceOptionName> {
        val arrayList = ArrayList<DeviceOptionName>()
        arrayList.add(DeviceOptionName(R.string.add_device_name_porch, R.drawable.ic_dev_name_porch))
        arrayList.add(DeviceOptionName(R.string.add_device_name_front_door, R.drawable.ic_dev_name_frontdoor))
        arrayList.add(DeviceOptionName(R.string.add_device_name_side_door, R.drawable.ic_dev_name_sidedoor))
        arrayList.add(DeviceOptionName(R.string.add_device_name_backyard, R.drawable.ic_dev_name_backyard))
        arrayList.add(DeviceOptionName(R.string.add_device_name_garage, R.drawable.ic_dev_name_garage))
        return arrayList
    }

    private fun navigateNext() {
        navigate(R.id.action_setDeviceName_to_setTimeZone)
    }

    /**
     * Read-modify-write: only the device name field is changed, and every other general setting
     * goes back exactly as the GET returned it.
     */
    private fun renameDevice(name: String) {
        val device: RSDevice = viewModel.device
        showLoading()
        // Both requests run on the io scheduler, and the results are delivered on the main thread,
        // where the toast, loading and navigation calls are made.
        val observable = PageDataApi.getPageData(
            requireContext(), device.apiLoginInfo,
            "/API/SystemConfig/General/Get", SystemGenInfoBean::class.java
        ).flatMap { response ->
            if ("success" == response.result) {
                val data = response.data as SystemGenInfoBean
                data.setDevice_name(name)
                val apiRequest = ApiRequest<SystemGenInfoBean>()
                apiRequest.data = data
                PageDataApi.setPageData(
                    requireContext(), device.apiLoginInfo,
                    "/API/SystemConfig/General/Set", apiRequest, SystemGenInfoBean::class.java
                )
            } else {
                // A non-success GET becomes an error, so the SET is never sent and the error
                // callback below reports the failure.
                Observable.error(Throwable("Failed to get data"))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        task = observable.subscribe({ response ->
            dismissLoading()
            // The SET can answer without an error but with a non-success result; that case only
            // shows the failure toast and stays on this screen.
            if ("success" == response.result) {
                ToastUtils.showShort(R.string.add_device_modify_device_name_success)
                // Local copies change only after the device accepted the name: the observable
                // field, the model, its database row, then the device list is re-sorted.
                device.deviceNameObservable.set(name)
                device.model.setDevName(name)
                val model: DeviceModel = device.model
                DbRepository.updateDeviceModel(model)
                DeviceRepostiory.INSTANCE.sortDevices()
                navigateNext()
            } else {
                ToastUtils.showShort(R.string.add_device_modify_device_name_failed)
            }
        }, { throwable ->
            dismissLoading()
            // Both transport errors and the failed GET above end up here. Loading is dismissed
            // first, so the screen stays usable for another try.
            ToastUtils.showShort(R.string.add_device_modify_device_name_failed)
            Logger.error(TAG, "renameDevice error $throwable")
        })
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSetDeviceNameBinding {
        return FragmentSetDeviceNameBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar, true
        )
        binding.rvDeviceName.visibility = View.GONE
        val appBarLayout = binding.appbar
        appBarLayout.tvEnd.setText(R.string.add_device_skip)
        appBarLayout.tvEnd.visibility = View.VISIBLE
        appBarLayout.tvTitle.setText(R.string.IDS_DEVICENAME)
        // The start slot is hidden, and the end slot acts as Skip, moving on without any rename
        // request.
        appBarLayout.layoutStart.visibility = View.GONE
        appBarLayout.layoutEnd.setOnClickListener { navigateNext() }
        val viewBinding = binding
        viewBinding.btnNext.setOnClickListener {
            val inputText = viewBinding.etDeviceName.getInputText()
            // An empty input falls back to the hint, unless the hint is the default prompt
            renameDevice(
                if (inputText.length == 0) {
                    // If the hint still shows the enter-name prompt, renameDevice receives an
                    // empty string and the request is sent with an empty name.
                    if (getString(R.string.add_device_enter_device_name) != viewBinding.etDeviceName.getHintText()) viewBinding.etDeviceName.getHintText() else ""
                } else {
                    inputText
                }
            )
        }
        val editTextView = viewBinding.etDeviceName.getEditTextView()
        // Caps both typed and pasted text at 32 characters.
        editTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(deViceNameMaxLength))
        editTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Next is enabled only for 1 to 31 characters. Because the filter stops input at
                // 32, a full field disables it: 31 characters enables Next, 32 disables it.
                if (charSequence == null || charSequence.length == 0) {
                    viewBinding.btnNext.isEnabled = false
                } else if (charSequence.length >= deViceNameMaxLength) {
                    viewBinding.btnNext.isEnabled = false
                } else {
                    viewBinding.btnNext.isEnabled = true
                    viewBinding.etDeviceName.showSuccessIcon()
                }
            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        handleOnBackPressed { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes the pending rename subscription on when the view goes away, so a late response
        // does not reach the destroyed binding or trigger navigation.
        RxTimerUtils.disposeTimer(task)
    }
}
