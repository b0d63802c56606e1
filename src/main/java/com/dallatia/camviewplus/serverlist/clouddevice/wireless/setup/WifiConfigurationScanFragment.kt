/*
 * Lets the user pick or type a Wi-Fi SSID and password while adding a device, then hands both to
 * the next setup screen. onResume runs initData once per view: it fills the fields from the shared
 * view model, wires the Next button, registers a scan-results receiver, fetches device info and
 * starts a permission-gated scan. Scan results reach showScanList either from the broadcast or
 * from an 8-second timer, and they fill the SSID dropdown. The device info sets
 * isWifiTypeSupport5G and isActive, which choose the tips text, whether the 5G warning appears and
 * which screen comes next.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import applog.Logger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.reflect.TypeToken
import com.module.config.ConfigStore
import com.module.rxutils.RxTimerUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentWificonfigurationScanBinding
import com.dallatia.camviewplus.serverlist.carddevice.apmode.SetWorkWifiActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.utils.WifiManagerHelper
import com.dallatia.camviewplus.serverlist.clouddevice.utils.dispose
import com.dallatia.camviewplus.serverlist.clouddevice.utils.openLocationSettings
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.DeviceApi
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.utils.GsonUtil
import app.dialog4.MessageDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.permissionx.guolindev.PermissionX
import retrofit2.HttpException
import app.statusbar.StatusBarUtil

/**
 * The view model is shared with the hosting activity, so SSID, password and device flags survive
 * moving between setup fragments.
 */
class WifiConfigurationScanFragment : BaseViewBindingFragment<FragmentWificonfigurationScanBinding>() {

    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()

    /**
     * Created once, registered in initData and unregistered and cleared in onDestroyView, so each
     * new view registers it exactly once.
     */
    private var wifiScanReceiver: BroadcastReceiver? = null
    /**
     * Fallback timer that shows the scan list 8 seconds after a started scan; it is replaced on
     * every scan and cancelled when the list is shown.
     */
    private var showListTask: Disposable? = null
    /**
     * Assigned only in showScanList, so the Next handler must check isInitialized before searching
     * it.
     */
    private lateinit var wifiList: List<ScanResult>

    private val deviceFunction: DeviceApi by lazy {
        DeviceApi()
    }

    private var getDeviceInfoTask: Disposable? = null
    private lateinit var wifiManager: WifiManager

    /**
     * Not reset in onDestroyView, so the loading dialog appears only for the first scan of this
     * fragment instance.
     */
    private var isFirstScan = true

    /**
     * Cleared in onDestroyView so a recreated view runs initData again, while a plain pause and
     * resume of the same view skips it.
     */
    private var isDataInitialized = false

    companion object {
        const val TAG = "WifiConfigurationScanFragment"
    }


    override fun inflateViewBinding(inflater: LayoutInflater) =  FragmentWificonfigurationScanBinding.inflate(inflater)

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)

        with(binding.appbar) {
            ivStart.setOnClickListener {
                navigateUp()
            }
            tvEnd.setOnClickListener {
                (activity as AddDeviceActivity).showCancelAddDialog()
            }
            tvTitle.setText(R.string.add_device_wifi_config)
            tvEnd.visibility = View.VISIBLE
        }
    }


    /**
     * Cancels the pending work and the receiver here, so that no timer, network or broadcast
     * callback touches the binding of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Remove the task if it exists
        showListTask.dispose()
        getDeviceInfoTask.dispose()
        wifiScanReceiver?.let { requireContext().unregisterReceiver(it) }
        // Clearing the field makes registerWifiScanReceiver build a fresh receiver for the next
        // view.
        wifiScanReceiver = null
        isDataInitialized = false
    }

    override fun onResume() {
        super.onResume()
        if (!isDataInitialized) {
            isDataInitialized = true
            initData()
        }
    }

    private fun initData() {
        with(binding) {
            editSsid.run {
                disableRemove()
                setInputLimit(32)
                // Refills the SSID saved by goToWifiConfigurationSetup when the user comes back to
                // this screen.
                if (addDeviceViewModel.isWifiSsidInitialized()) {
                    setText(addDeviceViewModel.wifiSsid)
                }
                rightIconClick {
                    startWifiScan()
                }

                // The listener is attached after setText, so the prefilled text does not fire it;
                // the initial button state is set separately below.
                getEditTextView().doAfterTextChanged { text ->
                    binding.btnNext.isEnabled = !text.isNullOrBlank()
                }
            }

            // The stored password is loaded only when the view model has none yet. That way a
            // password typed earlier survives returning to this screen, which reruns initData.
            if (!addDeviceViewModel.isWifiPswInitialized() && addDeviceViewModel.isWifiSsidInitialized()) {
                val wifiPassword = ConfigStore.getUserConfig().getWifiPassword(addDeviceViewModel.wifiSsid)
                addDeviceViewModel.wifiPass = wifiPassword
            }
            editPassword.run {
                setPasswordLimit(64)
                if (addDeviceViewModel.isWifiPswInitialized()) {
                    setText(addDeviceViewModel.wifiPass)
                }
            }


            // Initial state: enabled only when a password is already in the view model and the
            // SSID is non-blank, otherwise it waits for the text listener.
            with(btnNext) {
                if (addDeviceViewModel.isWifiPswInitialized()) {
                    isEnabled = addDeviceViewModel.wifiSsid.isNullOrBlank().not()
                } else {
                    isEnabled = false
                }

                setOnClickListener {
                    // A typed SSID that is not in the scan list skips the band check and goes
                    // straight on. Example: a match at 5180 MHz on a device without 5G support
                    // shows the warning, while a match at 2437 MHz proceeds.
                    val ssid = binding.editSsid.getInputText()
                    // No scan results yet when the scan never ran
                    val selectedScanResult = if (::wifiList.isInitialized) wifiList.find { it.SSID == ssid } else null
                    if (selectedScanResult != null) {
                        val frequency = selectedScanResult.frequency
                        if (!addDeviceViewModel.isWifiTypeSupport5G && frequency.is5GWifi()) {
                            // 弹出提示窗口
                            showConnected5GWifiDialog()
                        } else {
                            goToWifiConfigurationSetup()
                        }
                    } else {
                        goToWifiConfigurationSetup()
                    }

                }
            }

            // The order matters: the receiver must exist before the scan starts, or a broadcast
            // that arrives early would be missed.
            wifiManager = WifiManagerHelper.withContext(requireContext()).wifiManager
            registerWifiScanReceiver()
            getDeviceInfo()
            startWifiScan()
        }
    }

    /**
     * Treats the frequency in MHz as 5 GHz when it lies in 4901..5899 inclusive; 5180 counts,
     * while 2412 and 5900 do not.
     */
    private fun Int.is5GWifi() = this in 4901..5899

    private fun registerWifiScanReceiver() {
        if (wifiScanReceiver == null) {
            wifiScanReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // EXTRA_RESULTS_UPDATED is false when the scan produced no new results; the
                    // flag is only logged and passed on.
                    val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                    Logger.info(TAG, "wifiScanReceiver Received $success")

                    // Perform logic when scan results are updated
                    val isLoading = loadingDialog?.isShowing ?: false
                    // Acts only while the loading dialog is up, which happens only on the first
                    // scan; later scans are displayed by the 8-second timer instead.
                    if (isLoading) {
                        showScanList(success)
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // A new registration happens on each call, so this must run only once per view, which
        // initData ensures.
        requireContext().registerReceiver(wifiScanReceiver, intentFilter)
    }

    /**
     * Checks, in order, that Wi-Fi is on and that location services are on (API 24 and above),
     * then starts the scan; a failed check shows a dialog whose retry button goes back through
     * startWifiScan.
     */
    private fun scanWifi() {
        // 检查是否已开启WiFi
        if (!wifiManager.isWifiEnabled) {
            // 弹出打开WiFi的对话框
            showWifiDisableDialog()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !SetWorkWifiActivity.isLocServiceEnable(requireContext())) {
            showLocationDisableDialog()
            return
        }
        if (isFirstScan) {
            showLoading()
            isFirstScan = false
        }
        // If the scan is refused, the cached results are shown at once. Otherwise the previous
        // timer is cancelled, so repeated scans keep one pending fallback.
        if (!wifiManager.startScan()) {
            showScanList(false)
        } else {
            showListTask.dispose()
            showListTask = RxTimerUtils.startTimer(8000L, TimeUnit.MILLISECONDS) {
                showScanList(false)
            }
        }
    }

    /**
     * A device that supports 5G gets only the first tip. Otherwise the second tip is appended in
     * bold after a blank line.
     */
    private fun setTipsContent() {
        val highlightKeyword1SubString = StringUtils.getString(R.string.add_device_wifi_setup_tips1)
        val highlightKeyword2SubString = StringUtils.getString(R.string.add_device_wifi_setup_tips2)
        if (addDeviceViewModel.isWifiTypeSupport5G) {
            binding.tvTips.text = highlightKeyword1SubString
        } else {
            val fullString = "$highlightKeyword1SubString\n \n$highlightKeyword2SubString"
            val spannable = SpannableString(fullString)
            val startIndex = (highlightKeyword1SubString.length + 3)
            // The 3 counts the "\n \n" separator, so endIndex equals fullString.length. With
            // lengths 10 and 5 the text is 18 chars long and the span runs 13..18.
            val endIndex = (highlightKeyword1SubString.length + highlightKeyword2SubString.length + 3)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), // Use BOLD for bold text
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTips.text = spannable
        }
    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread, because
     * both outcomes update the view model and the tips text.
     */
    private fun getDeviceInfo() {
        val observable = deviceFunction.getDeviceInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        getDeviceInfoTask = observable.subscribe({ deviceInfoResponse ->
            Logger.info(TAG, "getDeviceInfo Success ")
            // Support is the exact entry "5G" in supportWifiType; an empty list, or one without
            // that entry, means no 5G support.
            if (CollectionUtils.isNotEmpty(deviceInfoResponse.data.supportWifiType)) {
                addDeviceViewModel.isWifiTypeSupport5G = deviceInfoResponse.data.supportWifiType.contains("5G")
            } else {
                addDeviceViewModel.isWifiTypeSupport5G = false
            }
            // isActive later decides whether goToWifiConfigurationSetup opens the login-password
            // screen or the activation-password screen.
            addDeviceViewModel.isActive = deviceInfoResponse.data.isActive
            setTipsContent()
        }) { throwable ->
            if (throwable is HttpException) {
                // The error body is parsed as BaseResponse<Unit> only to log it; no branch here
                // shows anything to the user.
                val httpResponse = throwable.response()
                httpResponse?.let {
                    val errorBody = it.errorBody()
                    errorBody?.let { responseBody ->
                        val errorJson = responseBody.string()
                        val type = object : TypeToken<BaseResponse<Unit>>() {}.type
                        val baseResponse = GsonUtil.fromJson<BaseResponse<Unit>>(errorJson, type)

                        if (baseResponse != null) {
                            Logger.error("DeviceInitSetupFragment", "getDeviceInfo HttpException: $baseResponse")
                        } else {
                            Logger.error("DeviceInitSetupFragment", "getDeviceInfo HttpException errorBody is null")
                        }
                    }
                }
            } else {
                Logger.error("DeviceInitSetupFragment", "getDeviceInfo Other Exception $throwable")
            }
            // On any failure 5G support is assumed absent, so the warning appears for 5 GHz
            // networks; isActive keeps its previous value.
            addDeviceViewModel.isWifiTypeSupport5G = false
            setTipsContent()
        }
    }

    /**
     * Saves the current field texts into the view model before navigating, which is what initData
     * reads to prefill the fields on return.
     */
    private fun goToWifiConfigurationSetup() {
        addDeviceViewModel.wifiSsid = binding.editSsid.getInputText()
        addDeviceViewModel.wifiPass = binding.editPassword.getInputText()
        if (addDeviceViewModel.isActive) {
            navigate(R.id.action_wifi_scan_to_inputLoginPasswordFragment)
        } else {
            navigate(R.id.action_wifi_scan_to_set_activate_password)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside; its only button continues with the chosen
     * network anyway.
     */
    private fun showConnected5GWifiDialog() {
        MessageDialog(ActivityUtils.getTopActivity(), Gravity.CENTER)
            .build()
            .setMessageWithGravity(
                StringUtils.getString(R.string.add_device_wifi_notice_android), Gravity.START
            )
            .setPositiveButton(R.string.dialog_continue_text) {
                goToWifiConfigurationSetup()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Settings opens the system wireless settings; Retry repeats the permission check and the
     * scan.
     */
    private fun showWifiDisableDialog() {
        // 弹出打开WiFi的对话框
        MessageDialog(requireContext())
            .build()
            .setMessageRes(R.string.add_device_wifi_disable)
            .setNegativeButton(R.string.add_device_wifi_setting) {
                NetworkUtils.openWirelessSettings()
            }
            .setPositiveButton(R.string.remote_setting_retry) {
                startWifiScan()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Shown only on API 24 and above, when location services are off.
     */
    private fun showLocationDisableDialog() {
        MessageDialog(requireContext())
            .build()
            .setMessageRes(R.string.add_device_location_disable)
            .setNegativeButton(R.string.add_device_location_setting) {
                openLocationSettings()
            }
            .setPositiveButton(R.string.remote_setting_retry) {
                startWifiScan()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Dismisses the loading dialog and cancels the fallback timer, so the broadcast and the timer
     * do not both redraw the list for the same scan.
     */
    private fun showScanList(isSuccess: Boolean) {
        dismissLoading()

        showListTask.dispose()
        Logger.debug(TAG, "scanWIFI isSuccess [$isSuccess] size " + wifiManager.scanResults.size)

        // Reads the results most recently held by WifiManager, whether or not this scan updated
        // them.
        val scanResults = wifiManager.scanResults

        // filter ssid = ""
        wifiList = scanResults.filter {
            it.SSID.isNotEmpty()
        }.toList()

        val ssids = wifiList.mapTo(ArrayList()) {
            it.SSID
        }

        binding.editSsid.setList(ssids)
    }

    /**
     * Both the fine and coarse location permissions must be granted before scanWifi runs. The
     * reason dialog is shown before the first request, a settings dialog follows a permanent
     * denial, and any denial only shows a toast listing the denied permissions.
     */
    private fun startWifiScan() {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
                val dialog = PermissionDialog(
                    requireContext(),
                    StringUtils.getString(R.string.add_device_request_permission_explain),
                    deniedList
                )
                scope.showRequestReasonDialog(dialog)
            }
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                val dialog = PermissionDialog(
                    requireContext(),
                    StringUtils.getString(R.string.permission_manually_setting),
                    deniedList,
                    R.string.permission_dialog_setting
                )
                scope.showForwardToSettingsDialog(dialog)
            }
            .request { allGranted, grantList, deniedList ->
                if (allGranted) {
                    scanWifi()
                } else {
                    Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                }
            }
    }
}
