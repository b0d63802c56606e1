/*
 * Collects the Wi-Fi SSID and password that a device being added should join, and stores them in
 * the activity-scoped AddDeviceViewModel before moving to the next step. When the view is built, a
 * permission request reads the phone's current SSID into the view model, but only if no SSID was
 * set earlier. Each change in the SSID field updates ssidReady, which enables Next and refills any
 * password saved for that SSID. The SSID field's right icon starts a scan chain: startWifiScan
 * asks for permission, scanWifi checks Wi-Fi and location and starts a scan with an 8-second
 * timer, showScanList checks permissions again, and showScanListInfo fills the SSID popup.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import app.dialog4.MessageDialog
import app.statusbar.StatusBarUtil
import com.permissionx.guolindev.PermissionX
import logging.Logger
import androidx.fragment.app.activityViewModels
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.module.config.ConfigStore
import com.module.device.add.AddPoeDeviceViewModel
import com.module.rxutils.RxTimerUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentWificonfigurationScanBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.utils.dispose
import com.dallatia.camviewplus.serverlist.clouddevice.utils.isLocServiceEnable
import com.dallatia.camviewplus.serverlist.clouddevice.utils.openLocationSettings
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WifiConfigurationFragment : BaseViewBindingFragment<FragmentWificonfigurationScanBinding>() {

    /**
     * Scoped to the activity, so the SSID and password written here are still there for later
     * steps and when this step is shown again.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()

    /**
     * Only its isSelected flag is read, to choose the next destination when Next is tapped.
     */
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()

    /**
     * Cleared by the first completed scan, so the field's list is set only once per fragment
     * instance.
     */
    private var isFirstScan = true
    /**
     * The pending 8-second scan timer. It is disposed before a new one starts, when results are
     * shown, and in onDestroyView, so at most one is pending.
     */
    private var showListTask: Disposable? = null
    private lateinit var wifiManager: WifiManager
    /**
     * Assigned only in showScanListInfo, and holds the latest scan results whose SSID is not
     * empty.
     */
    private lateinit var wifiList: List<ScanResult>
    /**
     * Starts false, so Next stays disabled until the SSID field holds non-blank text or permission
     * is denied in getSsid.
     */
    private val _ssidReady = MutableLiveData(false)
    private val ssidReady: LiveData<Boolean> = _ssidReady

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press is consumed without leaving this step
        handleOnBackPressed {
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentWificonfigurationScanBinding {
        return FragmentWificonfigurationScanBinding.inflate(inflater)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        binding.appbar.apply {
            ivStart.isVisible = false
            ivStart.setOnClickListener {
                navigateUp()
            }
            tvTitle.setText(R.string.remote_setting_wifi_config)
            tvEnd.isVisible = true
            // Cancelling goes through the host activity's dialog. The cast requires this fragment
            // to be hosted by AddDeviceActivity.
            tvEnd.setOnClickListener {
                (activity as AddDeviceActivity).showCancelAddDialog()
            }
        }
        setTipsContent()
        // The class-based getSystemService overload needs API 23, which matches the RequiresApi(M)
        // on this method.
        wifiManager = requireContext().getSystemService(WifiManager::class.java)
        // The observer is tied to the view lifecycle. postValue delivers the value on the main
        // thread later, not at once.
        ssidReady.observe(viewLifecycleOwner) {
            binding.btnNext.isEnabled = it
        }
        // getSsid completes asynchronously, after any permission dialogs, so its result may arrive
        // after the posted setText below.
        getSsid()
        binding.editSsid.apply {
            // The posted call reads wifiSsid only once the field has been laid out, not during
            // initView itself.
            post {
                setText(addDeviceViewModel.wifiSsid)
            }
            rightIconClick {
                startWifiScan()
            }
            getEditTextView().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs on every edit, not only on a finished value. Typing "Home" looks up stored
                // passwords for "H", "Ho", "Hom" and "Home" in turn. A blank result leaves the
                // password field as it is, so an earlier entry is not cleared.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val ssid = s.toString()
                    if(ssid.isNotBlank()) {
                        _ssidReady.postValue(true)
                        //获取密码
                        val pass = ConfigStore.getUserConfig().getWifiPassword(ssid)
                        if(pass.isNotBlank()) {
                            binding.editPassword.setText(pass)
                        }
                    }else {
                        _ssidReady.postValue(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        // The stored password is loaded only on the first visit. On a return visit the value
        // already in the view model wins.
        if (!addDeviceViewModel.isWifiPswInitialized()) {
            addDeviceViewModel.wifiPass = ConfigStore.getUserConfig().getWifiPassword(addDeviceViewModel.wifiSsid)
        }
        binding.editPassword.apply {
            setPasswordLimit(64)
            setText(addDeviceViewModel.wifiPass)
        }
        binding.btnNext.setOnClickListener {
            addDeviceViewModel.wifiSsid = binding.editSsid.getInputText().trim()
            addDeviceViewModel.wifiPass = binding.editPassword.getInputText()
            // The SSID is trimmed and the password kept as typed before they are saved per SSID,
            // so the next visit with the same SSID refills this password.
            ConfigStore.getUserConfig().saveWifiPassword(addDeviceViewModel.wifiSsid,addDeviceViewModel.wifiPass)

            // The PoE selection leads to the PoE login-password step. Otherwise the flow goes to
            // the general login-password step.
            if(addPoeDeviceViewModel.isSelected) {
                navigate(R.id.action_set_wifi_to_poe_input_login_password)
            }else {
                navigate(R.id.action_set_wifi_to_set_login_password)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending scan timer so it cannot call showScanList after the binding is gone.
        showListTask.dispose()
    }

    /**
     * Asks for fine location and Wi-Fi state, which reading the current SSID needs. A denial
     * enables Next directly, without the non-blank SSID check done by ssidReady.
     */
    private fun getSsid() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE
            )
            .onExplainRequestReason {scope, deniedList ->
                scope.showRequestReasonDialog(PermissionDialog(requireContext(),StringUtils.getString(R.string.add_device_request_permission_explain) ,deniedList))
            }
            .explainReasonBeforeRequest()
            .onForwardToSettings {scope, deniedList ->
                scope.showForwardToSettingsDialog(PermissionDialog(requireContext(),StringUtils.getString(R.string.permission_manually_setting) , deniedList, R.string.permission_dialog_setting))
            }
            .request{allGranted, _, deniedList ->
                if (allGranted) {
                    if (!addDeviceViewModel.isWifiSsidInitialized()) {
                        // Only an SSID that has not been set yet is overwritten, so a value chosen
                        // earlier in the flow is kept.
                        addDeviceViewModel.wifiSsid = NetworkUtils.getSSID()
                    }
                } else {
                    Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                    binding.btnNext.isEnabled = true
                }
            }
    }

    private fun setTipsContent() {
        val tip1 = StringUtils.getString(R.string.add_device_wifi_setup_tips1)
        val tip2 = StringUtils.getString(R.string.add_device_wifi_setup_tips2)

        // With 5 GHz support only the first tip is shown. Otherwise the second tip is appended in
        // bold.
        if(addDeviceViewModel.isWifiTypeSupport5G) {
            binding.tvTips.text = tip1
        }else {
            val tipStr = "$tip1\n \n$tip2"
            val spannableString = SpannableString(tipStr)
            // The separator "\n \n" is three characters long, so tip2 starts at tip1.length+3. For
            // example, if tip1 has 10 characters and tip2 has 5, the bold span covers 13 until 18.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), tip1.length+3, tip1.length+tip2.length+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTips.text = spannableString
        }

    }

    /**
     * Checks run in order: Wi-Fi switched on, then the location service on Android N and above,
     * and only then a scan. Each failed check opens a dialog whose retry starts the whole chain
     * again.
     */
    private fun scanWifi(){
        if (!wifiManager.isWifiEnabled) {
            showWifiDisableDialog()
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !isLocServiceEnable(requireContext())) {
                showLocationDisableDialog()
            } else {
                showLoading()
                //正在扫描
                if (!wifiManager.startScan()) {
                    showScanList(false)
                } else {
                    // Any earlier timer is cancelled first, so repeated taps leave only one
                    // pending timer. Results are read after a fixed 8 seconds.
                    showListTask.dispose()
                    showListTask = RxTimerUtils.startTimer(
                        8000L,
                        TimeUnit.MILLISECONDS
                    ) {
                        showScanList(false)
                    }
                }
            }
        }
    }

    /**
     * The isSuccess argument is only logged. Permissions are checked again because they can change
     * while the timer is running.
     */
    private fun showScanList(isSuccess: Boolean) {
        dismissLoading()
        showListTask.dispose()
        Logger.log(
            TAG,
            "scanWIFI isSuccess [" + isSuccess + "]"
        )

        val permissions = arrayListOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val unauthorizedPermission: ArrayList<String> = ArrayList()
        for (i in permissions.indices) {
            val permission: String = permissions[i]
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                unauthorizedPermission.add(permission)
            }
        }
        if (unauthorizedPermission.isEmpty()) {
            showScanListInfo()
        } else {
            // This request asks for fine and coarse location. The results are shown only if every
            // one of them is granted.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .onExplainRequestReason {scope, deniedList ->
                    scope.showRequestReasonDialog(PermissionDialog(requireContext(),StringUtils.getString(R.string.add_device_request_permission_explain) ,deniedList))
                }
                .explainReasonBeforeRequest()
                .onForwardToSettings {scope, deniedList ->
                    scope.showForwardToSettingsDialog(PermissionDialog(requireContext(),StringUtils.getString(R.string.permission_manually_setting) , deniedList, R.string.permission_dialog_setting))
                }
                .request{allGranted, _, deniedList ->
                    if (allGranted) {
                        showScanListInfo()
                    } else {
                        Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                    }
                }
        }
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION])
    private fun showScanListInfo() {
        Logger.log(
            TAG,
            "scanWIFI size " + wifiManager.scanResults.size
        )
        // Entries with an empty SSID are dropped. Duplicates are kept, so one network heard from
        // several access points appears several times.
        val results: MutableList<ScanResult> = ArrayList()
        for (scanResult in wifiManager.scanResults) {
            val result = scanResult
            val wifiSsid = result.SSID
            if (wifiSsid.isNotEmpty()) {
                results.add(result)
            }
        }
        wifiList = results.toMutableList()

        val ssidList = ArrayList<String>()
        for (ssid in wifiList) {
            ssidList.add(ssid.SSID.toString())
        }

        // The first successful scan also loads the list into the field. Every scan opens the
        // popup. The flag is never reset for this fragment instance.
        if(isFirstScan){
            isFirstScan = false
            // setList runs only on the first scan. Later scans only refresh the popup.
            binding.editSsid.setList(ssidList)
            binding.editSsid.showPop(ssidList)
        }else {
            binding.editSsid.showPop(ssidList)
        }
    }

    /**
     * The dialog cannot be dismissed. The settings button does not rescan, so the user must tap
     * retry or the field icon after turning Wi-Fi on.
     */
    private fun showWifiDisableDialog() {
        MessageDialog(requireContext())
            .build()
            .setMessageRes(R.string.add_device_wifi_disable)
            .setPositiveButton(R.string.add_device_wifi_setting) {
                NetworkUtils.openWirelessSettings()
            }
            .setNegativeButton(R.string.remote_setting_retry) {
                startWifiScan()
            }
            .setCancelable(false)
            .show()

    }

    /**
     * Same layout as the Wi-Fi dialog. Retry starts again from the permission request, not from
     * the location check.
     */
    private fun showLocationDisableDialog() {
        MessageDialog(requireContext())
            .build()
            .setMessageRes(R.string.add_device_location_disable)
            .setPositiveButton(R.string.add_device_location_setting) {
                openLocationSettings()
            }
            .setNegativeButton(R.string.remote_setting_retry) {
                startWifiScan()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Entry point of the scan chain, from the field icon and from both retry buttons. Only a full
     * grant of fine and coarse location goes on to scanWifi. A denial shows a toast and stops.
     */
    private fun startWifiScan() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason {scope, deniedList ->
                scope.showRequestReasonDialog(PermissionDialog(requireContext(),StringUtils.getString(R.string.add_device_request_permission_explain) ,deniedList))
            }
            .explainReasonBeforeRequest()
            .onForwardToSettings {scope, deniedList ->
                scope.showForwardToSettingsDialog(PermissionDialog(requireContext(),StringUtils.getString(R.string.permission_manually_setting) , deniedList, R.string.permission_dialog_setting))
            }
            .request{allGranted, grantedList, deniedList ->
                if (allGranted) {
                    scanWifi()
                } else {
                    Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                }
            }
    }

    companion object {
        /**
         * Tag used for the scan logging in showScanList and showScanListInfo.
         */
        private const val TAG = "WifiConfigurationFragment"

    }
}
