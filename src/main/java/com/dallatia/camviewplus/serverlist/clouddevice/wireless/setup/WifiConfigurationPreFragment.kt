/*
 * Runs the step before the device scan when adding a wireless camera. The step shows the device's
 * access-point name, and Next either jumps straight to the scan step (the phone is already on that
 * network) or walks through a Wi-Fi check, a permission request and an attempt to join the
 * device's access point through WifiManagerHelper. State crosses steps only through the
 * activity-scoped AddDeviceViewModel. A non-cancelable progress dialog and a disabled Next button
 * bracket each attempt, and every outcome restores both. The join subscription lives in a field so
 * onDestroyView can dispose it.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import AppLog.Logger
import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresPermission
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.ProgressDialog
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentWificonfigurationPreBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.utils.WifiManagerHelper
import com.dallatia.camviewplus.serverlist.clouddevice.utils.dispose
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import app.dialog4.MessageDialog
import app.statusbar.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.permissionx.guolindev.PermissionX

class WifiConfigurationPreFragment
    : BaseViewBindingFragment<FragmentWificonfigurationPreBinding>() {

    // Activity-scoped, so productApSsid, wifiSsid and fromAction are the same object the other
    // add-device fragments read and write.
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()

    // Null means no dialog is showing; showDialog and hideDialog use that to avoid stacking or
    // double-dismissing.
    private var waitDialog: ProgressDialog? = null
    // Disposed in onDestroyView so the result callback cannot reach binding after the view is
    // gone.
    private var connectToWifiTask: Disposable? = null
    private var addDeviceDispose: Disposable? = null

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentWificonfigurationPreBinding {
        return FragmentWificonfigurationPreBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back goes through the same branch logic as the toolbar arrow.
        handleOnBackPressed { handlerBack() }
    }

    private fun handlerBack() {
        // Arriving from the PoE search action, back returns to poe_indicator_light and keeps it on
        // the stack. The marker is then cleared so a later back uses plain up navigation.
        if (addDeviceViewModel.fromAction == "action_search_poe_device_to_ap_wifi_configuration") {
            popBackStack(R.id.poe_indicator_light, false)
            addDeviceViewModel.fromAction = ""
        } else
            navigateUp()
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )
        binding.appbar.run {
            ivStart.setOnClickListener { handlerBack() }
            // The cast requires the host activity to be AddDeviceActivity.
            tvEnd.setOnClickListener { (activity as AddDeviceActivity).showCancelAddDialog() }
            tvTitle.setText(R.string.add_device_wifi_config)
            tvEnd.visibility = View.VISIBLE
        }

        binding.btnNext.setOnClickListener { getDeviceIdAndConnect2Dev() }
        // Shows the access-point name the user is expected to join.
        binding.tvApName.text = addDeviceViewModel.productApSsid

    }

    private fun hideDialog() {
        // Clearing the field after dismiss lets the next showDialog create a fresh dialog.
        waitDialog?.run {
            dismiss()
            waitDialog = null
        }
    }

    private fun showDialog() {
        // A second call while a dialog is up does nothing; setCancelable(false) stops the user
        // dismissing it mid-attempt.
        if (waitDialog == null) {
            waitDialog = ProgressDialog(requireActivity())
            waitDialog?.setCancelable(false)
            waitDialog?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed and both subscriptions are disposed so nothing outlives the
        // view.
        hideDialog()
        connectToWifiTask.dispose()
        addDeviceDispose.dispose()
    }

    @SuppressLint("MissingPermission")
    fun startConnectToDevice() {
        val context = requireContext()
        val wifiManagerHelper = WifiManagerHelper.withContext(context)
        // With Wi-Fi off, the method returns before touching the button or dialog. Retry re-runs
        // the whole check from the top.
        if (!wifiManagerHelper.wifiManager.isWifiEnabled) {
            MessageDialog(context)
                .build()
                .setMessageRes(R.string.add_device_wifi_disable)
                .setNegativeButton(R.string.add_device_wifi_setting) { NetworkUtils.openWirelessSettings() }
                .setPositiveButton(R.string.remote_setting_retry) { startConnectToDevice() }
                .setCancelable(false)
                .show()
            return
        }
        // Next is disabled and progress shown before the permission flow, so repeated taps cannot
        // start overlapping attempts.
        binding.btnNext.isEnabled = false
        showDialog()
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
        )
            .onExplainRequestReason { scope, deniedList ->
                val message = StringUtils.getString(R.string.add_device_request_permission_explain)
                val permissionDialog = PermissionDialog(context, message, deniedList)
                scope.showRequestReasonDialog(permissionDialog)
            }.explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                val message = StringUtils.getString(R.string.permission_manually_setting)
                val permissionDialog =
                    PermissionDialog(
                        context,
                        message,
                        deniedList,
                        R.string.permission_dialog_setting
                    )
                scope.showForwardToSettingsDialog(permissionDialog)
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    // The current SSID is stored only if none was set yet, so a repeated attempt
                    // keeps the value captured the first time.
                    if (!addDeviceViewModel.isWifiSsidInitialized()) {
                        addDeviceViewModel.wifiSsid = NetworkUtils.getSSID()
                    }
                    connectToDeviceByApMode()
                } else {
                    // On denial the denied permission names are listed, and the UI resets so the
                    // user can tap Next again.
                    Toast.makeText(
                        requireContext(),
                        "These permissions are denied: $deniedList",
                        Toast.LENGTH_LONG
                    ).show()
                    binding.btnNext.isEnabled = true
                    hideDialog()
                }
            }
    }

    private fun getDeviceIdAndConnect2Dev() {
        // Example: if getSSID equals productApSsid, the phone is already on the device network, so
        // permissions and the join are skipped.
        if (NetworkUtils.getSSID() == addDeviceViewModel.productApSsid) {
            navigate(R.id.action_wifi_pre_to_scan)
        } else {
            startConnectToDevice()
        }
    }

    private fun showTipDialog(@StringRes string: Int) {
        val context = requireContext()
        MessageDialog(context)
            .build()
            .setMessageRes(string)
            .setPositiveButton(com.obrora.uikit.R.string.dialog_got_it) { }
            .setCancelable(false)
            .show()
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE])
    fun connectToDeviceByApMode() {
        val context = requireContext()
        // connectToApWifi emits a Boolean. Results are moved to the main thread because both
        // handlers touch views and the dialog.
        connectToWifiTask = WifiManagerHelper.withContext(context)
            .connectToApWifi(addDeviceViewModel.productApSsid, "12345678")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result) {
                    // On success the flow moves to the scan step.
                    navigate(R.id.action_wifi_pre_to_scan)
                    binding.btnNext.isEnabled = true
                    hideDialog()
                } else {
                    // The failure toast appears only below Android 10 (Q); on Q and later this
                    // branch just resets the UI.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        ToastUtils.showShort(R.string.add_device_connect_ap_fail)
                    }
                    binding.btnNext.isEnabled = true
                    hideDialog()
                }
            }, { error ->
                Logger.e(TAG, "connectToDeviceByApMode error $error")
                binding.btnNext.isEnabled = true
                hideDialog()
            })
    }

    companion object {
        /**
         * Log tag used by Logger in the error handler.
         */
        const val TAG = "WifiConfigurationPreFragment"
    }
}
