/*
 * Searches for nearby doorbell devices over both Bluetooth LE and Wi-Fi access-point scans, merges
 * them into the shared searchList of AddDeviceViewModel, and hands the chosen device to the next
 * setup screen. initView asks for location permissions (and, on Android 12 and later, Bluetooth
 * permissions). startSearch then clears the list and starts the BLE scan along with a rotating
 * animator. Each repeat of the animator polls Wi-Fi scan results, and its end stops the BLE scan
 * and takes a final tally. Tapping an item, or a QR-code flow whose productApSsid matches a found
 * SSID, sends BLE entries to connectToBleDevice and the rest to connectToWifiDevice, and a BLE
 * connection not confirmed within five seconds falls back to the Wi-Fi access-point path. Device
 * identity fields such as productCode, cloudId and p2pId are taken from the '-'-separated SSID and
 * written into the activity-scoped view models for later destinations.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import cn.com.heaton.blelibrary.ble.Ble
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.module.device.add.AddPoeDeviceViewModel
import com.module.device.add.ble.BleDeviceManager
import com.module.device.add.ble.BleViewModel
import com.module.device.add.ble.RSBleDevice
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentSearchPoeDeviceBinding
import com.dallatia.camviewplus.databinding.LayoutSearchingEmptyBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.adapter.DeviceSearchListAdapter
import com.dallatia.camviewplus.serverlist.clouddevice.utils.getDeviceIcon
import com.dallatia.camviewplus.serverlist.clouddevice.utils.isLocServiceEnable
import com.dallatia.camviewplus.serverlist.clouddevice.utils.openLocationSettings
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.utils.GsonUtil
import device.DeviceTypeUtils
import app.dialog4.MessageDialog
import logging.Logger
import app.net.payload.DeviceInfoData
import com.permissionx.guolindev.PermissionX
import app.devices.BleDeviceSearch
import app.devices.DeviceSearchInfo
import app.statusbar.StatusBarUtil

/**
 * AddDeviceViewModel and AddPoeDeviceViewModel are activity-scoped, so the search list, IDs and
 * BLE connector outlive this fragment's navigation; BleViewModel is scoped to this fragment.
 */
class SearchPoeDeviceFragment : BaseViewBindingFragment<FragmentSearchPoeDeviceBinding>() {

    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    private val addPoeDeviceViewModel: AddPoeDeviceViewModel by activityViewModels()
    private lateinit var adapter: DeviceSearchListAdapter
    private lateinit var wifiManager: WifiManager
    /**
     * Kept so onDestroyView can unregister the same instance that registerWifiScanReceiver
     * registered.
     */
    private var wifiScanReceiver: BroadcastReceiver? = null
    private val mBleViewModel: BleViewModel by viewModels()

    /**
     * Shared BLE instance, used here only for the support, enabled and turn-on checks; scanning
     * itself goes through mBleViewModel.
     */
    private val ble: Ble<RSBleDevice> = Ble.getInstance()

    /**
     * Assigned only when the empty-state stub inflates (see inflateViewBinding), so it must not be
     * read before showNotFound makes that stub visible.
     */
    private lateinit var layoutEmptyBinding: LayoutSearchingEmptyBinding
    /**
     * Created lazily by startSearchAnimator and reused across searches; nulled in onDestroyView so
     * a new view gets an animator targeting its own ivSearching.
     */
    private var animator: ObjectAnimator? = null


    /**
     * Context.getSystemService(Class), used below for WifiManager, needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)

        binding.appbar.apply {
            ivStart.visibility = View.GONE
            tvTitle.setText(R.string.GUIDEPAGE_DEVICELIST_ADDNEWDEVICE)
        }
        // In the QR-code flow the list is hidden because a matching SSID is connected to
        // automatically; INVISIBLE keeps its layout space.
        binding.rvResult.visibility = if (addDeviceViewModel.isFromQRCode) View.INVISIBLE else View.VISIBLE
        // Continue is hidden in the QR-code and isActive flows because the end of the search
        // navigates on its own there (see onAnimationEnd).
        binding.btnContinue.visibility = if (addDeviceViewModel.isFromQRCode || addDeviceViewModel.isActive) View.INVISIBLE else View.VISIBLE

        adapter = DeviceSearchListAdapter(R.layout.item_search_list).also { searchListAdapter ->
            searchListAdapter.setNewData(addDeviceViewModel.searchList)
            searchListAdapter.setOnItemClickListener { _, _, position ->
                val device = addDeviceViewModel.searchList[position]
                val cloudId = device.ssid.split('-')[2]
                if (device is BleDeviceSearch) {
                    Logger.info(TAG, "click on BleDevice: $device")
                    // While an earlier BLE connector is still active the tap is only logged, so a
                    // second connection is never started on top of the first.
                    if (addPoeDeviceViewModel.bleCallback != null && addPoeDeviceViewModel.bleCallback!!.isActive()) {
                        Logger.info(TAG, "BleDevice is Connecting ...")
                    } else {
                        connectToBleDevice(device)
                    }
                } else {
                    Logger.info(TAG, "DeviceSearch: $device")
                    connectToWifiDevice(device)
                }
            }
        }

        binding.rvResult.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = this@SearchPoeDeviceFragment.adapter
        }

        // Continue reruns the whole search, including the permission, Wi-Fi and location checks
        // inside startSearch.
        binding.btnContinue.setOnClickListener {
            startSearch()
        }

        wifiManager = requireContext().getSystemService(WifiManager::class.java)
        // Registered before the search starts so Wi-Fi scan results arriving during it are picked
        // up; paired with unregisterReceiver in onDestroyView.
        registerWifiScanReceiver()
        // Each BLE scan update is merged into searchList by SSID, so a device already found over
        // Wi-Fi or in an earlier update is not added twice.
        mBleViewModel.deviceList.observe(viewLifecycleOwner) { devices ->
            devices.forEach { device ->
                if (addDeviceViewModel.searchList.none { it.ssid == device.ssid }) {
                    addDeviceViewModel.searchList.add(device)
                }
            }
            adapter.notifyDataSetChanged()

            // Same auto-connect rule as in showOnlineDevice: whichever source first yields the
            // SSID from the QR code triggers the connection, and the bleCallback check blocks a
            // repeat while a connection is running.
            if (addDeviceViewModel.isFromQRCode) {
                val item = addDeviceViewModel.searchList.find { it.ssid == addDeviceViewModel.productApSsid }
                if (item != null) {
                    Logger.info(TAG, "initView -- Auto connect to Device: $item")
                    if (item is BleDeviceSearch) {
                        if (addPoeDeviceViewModel.bleCallback != null && addPoeDeviceViewModel.bleCallback!!.isActive()) {
                            Logger.info(TAG, "BleDevice is Connecting ...")
                        } else {
                            connectToBleDevice(item)
                        }
                    } else {
                        connectToWifiDevice(item)
                    }
                }
            }
        }
        // The Wi-Fi and Bluetooth prompts and the first search run only once every requested
        // permission is granted.
        requestPermissions { 
            enableWifi()
            enableBluetooth()
            startSearch()
        }

    }

    /**
     * Expects an SSID of at least three '-'-separated parts: for a name like AP-X1-123,
     * productCode becomes X1 and cloudId 123, while the full SSID is kept as productApSsid.
     */
    private fun connectToWifiDevice(device: DeviceSearchInfo) {
        Logger.info(TAG, "connectToWifiDevice..")
        with(device.ssid.split('-')) {
            addDeviceViewModel.productCode = this[1]
            addDeviceViewModel.productApSsid = device.ssid
            addDeviceViewModel.cloudId = this[2]
        }
        val id = navController.currentDestination?.id
        // Navigation happens only while this fragment is the current destination, since the action
        // belongs to it; this also stops a second navigation when a tap, an auto-connect or the
        // BLE timeout fires after the first.
        if (id == R.id.search_poe_device) {
            addDeviceViewModel.fromAction = "action_search_poe_device_to_ap_wifi_configuration"
            navigate(R.id.action_search_poe_device_to_ap_wifi_configuration)
        }
    }

    /**
     * Replaces any earlier connector with a new BleDeviceManager for the chosen device, shows a
     * loading dialog and starts a five-second countdown. If connected turns true first, the
     * countdown stops and device info is requested; otherwise the countdown finishing falls back
     * to connectToWifiDevice.
     */
    private fun connectToBleDevice(device: BleDeviceSearch) {
        Logger.info(TAG, "connectToBleDevice..")
        with(addPoeDeviceViewModel) {
            bleDevice = device.device
            // Disconnecting the old connector first leaves at most one BLE connection held by the
            // view model.
            bleCallback?.disconnect()
            bleCallback = BleDeviceManager(device.device)
            bleCallback?.connect()
            showLoading()
            loadingDialog?.setOnCancelListener {
                Logger.error(TAG, "Loading Canceled")
            }
            bleCallback?.let { connector ->
                Logger.debug(TAG, "observe deviceConnected")
                stopBleConnectCountdown()
                // Stop before start keeps a single countdown, so a leftover timer from an earlier
                // attempt cannot fire a Wi-Fi fallback for a different device.
                startBleConnectCountdown(device)

                // Observed with viewLifecycleOwner so delivery stops when the view is destroyed;
                // each call of this method observes its own new connector.
                connector.connected.observe(viewLifecycleOwner) { connected ->
                    Logger.debug(TAG, "deviceConnected: $connected")
                    if (connected) {
                        stopBleConnectCountdown()
                        connector.getDeviceInfo {
                            setSuccessListener { info ->
                                Logger.info(TAG, "getDeviceInfo: $info")
                                dismissLoading()
                                // An anonymous TypeToken subclass keeps the generic DeviceInfoData
                                // type so Gson can parse the nested data field.
                                val t = object : TypeToken<BaseResponse<DeviceInfoData>>() {}.type
                                val res: BaseResponse<DeviceInfoData> = GsonUtil.fromJson(info, t)
                                // Only a success result proceeds; any other result drops the BLE
                                // connection and stays on this screen, with the loading dialog
                                // already dismissed.
                                if (res.result == "success") {
                                    isEnabled = res.data.isActive
                                } else {
                                    bleCallback?.disconnect()
                                    return@setSuccessListener
                                }
                                Logger.info(TAG, "res: $res")
                                Logger.info(TAG, "supportWifiType: ${res.data.supportWifiType}")
                                // When the device reports its supported Wi-Fi types the flag is
                                // taken from that value; otherwise it falls back to whether
                                // productCode is a PoE doorbell type.
                                if (!res.data.supportWifiType.isNullOrEmpty()) {
                                    addDeviceViewModel.isWifiTypeSupport5G = res.data.supportWifiType.contains("")
                                } else {
                                    addDeviceViewModel.isWifiTypeSupport5G = DeviceTypeUtils.isPoeDoorbell(device.productCode)
                                }
                                // Devices reached over BLE go to the Wi-Fi configuration screen,
                                // not the AP configuration screen used by connectToWifiDevice.
                                navigate(R.id.action_search_poe_device_to_wifi_configuration)
                            }

                            // On failure the loading dialog is dismissed and the connection
                            // dropped; nothing navigates.
                            setFailureListener { code, msg, _ ->
                                dismissLoading()
                                bleCallback?.disconnect()
                                Logger.error(TAG, "code: $code, msg: $msg")
                            }

                        }
                    }
                }
            }
        }
        // Runs right after the connection is started, before any result arrives. Segment 2 of the
        // SSID goes to cloudId if one is already set, otherwise to p2pId; e.g. with SSID AP-X1-123
        // and an empty cloudId, p2pId becomes 123.
        val ss = device.ssid.split('-')
        if (!TextUtils.isEmpty(addDeviceViewModel.cloudId)) {
            addDeviceViewModel.cloudId = ss[2]
        } else {
            addDeviceViewModel.p2pId = ss[2]
        }
        // productCode comes from the BLE device object here, not from the SSID as in
        // connectToWifiDevice.
        addDeviceViewModel.productCode = device.productCode
    }

    /**
     * Only one countdown is tracked; stopBleConnectCountdown cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun startBleConnectCountdown(device: BleDeviceSearch) {
        // 5000 ms total with 1000 ms ticks; ticks do nothing, and only onFinish matters: five
        // seconds without a confirmed connection sends the user down the Wi-Fi access-point path.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                dismissLoading()
                connectToWifiDevice(device)
            }
        }.start()
    }

    private fun stopBleConnectCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Non-cancelable dialog whose Retry reruns this check, so it keeps reappearing until Wi-Fi is
     * on; if Wi-Fi is already on, nothing is shown.
     */
    private fun enableWifi() {
        if (!wifiManager.isWifiEnabled) {
            MessageDialog(requireContext()).build()
                .setMessageRes(R.string.add_device_wifi_disable)
                .setNegativeButton(R.string.add_device_wifi_setting) {
                    NetworkUtils.openWirelessSettings()
                }
                .setPositiveButton(R.string.remote_setting_retry) {
                    enableWifi()
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun enableBluetooth() {
        // Without BLE support the search still runs with Wi-Fi only; the condition is only logged.
        if (!ble.isSupportBle(requireContext())) {
            Logger.error(TAG, "NOT Support BLE !!!")
            return
        }
        if (!ble.isBleEnable()) {
            // Asks the system to turn Bluetooth on; whether the user agrees is not tracked here.
            ble.turnOnBlueTooth(requireActivity())
        }
    }

    private fun registerWifiScanReceiver() {
        wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Each scan-results broadcast re-reads the whole scan list through
                // showOnlineDevice, which skips SSIDs already in searchList.
                Logger.info(TAG, "Wifi BroadcastReceiver onReceive " + intent.getBooleanExtra("resultsUpdated", false))
                showOnlineDevice()
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

        // ContextCompat.registerReceiver requires an explicit exported or not-exported flag.
        ContextCompat.registerReceiver(requireContext(), wifiScanReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    @SuppressLint("MissingPermission")
    private fun showOnlineDevice(finished: Boolean = false) {
        Logger.debug(TAG, "showOnlineDevice wifiScanResult size: " + wifiManager.scanResults.size)
        val scanResultList = wifiManager.scanResults.filter { RegexUtils.isMatch("", it.SSID) }
        // Segment 1 of the SSID is the product code, used for the icon and the IPC-family check;
        // e.g. AP-X1-123 yields product code X1.
        val netDeviceSearchList = scanResultList.map {
            DeviceSearchInfo(it.SSID, it.SSID.split("-")[1], getDeviceIcon(it.SSID.split("-")[1], DeviceTypeUtils.isIpcFamily(it.SSID.split("-")[1])))
        }
        netDeviceSearchList.forEach { device ->
            // Only add device NOT existed, if exists, ignore the device
            if (addDeviceViewModel.searchList.none { it.ssid == device.ssid }) {
                addDeviceViewModel.searchList.add(device)
            }
        }

        Logger.info(TAG, "showOnlineDevice Device: size ${addDeviceViewModel.searchList.size}")
        // Not-found is shown only after the last poll; intermediate polls with an empty list leave
        // the searching layout up.
        if (finished) {
            if (addDeviceViewModel.searchList.isEmpty()) {
                showNotFound()
            }
        }
        adapter.notifyDataSetChanged()

        // Repeated on every poll, so the QR-code device is connected as soon as its SSID appears;
        // after a Wi-Fi match navigates, the destination check in connectToWifiDevice keeps later
        // polls from navigating again.
        if (addDeviceViewModel.isFromQRCode) {
            val item = addDeviceViewModel.searchList.find { it.ssid == addDeviceViewModel.productApSsid }
            if (item != null) {
                Logger.info(TAG, "showOnlineDevice -- Auto connect to Device: $item")
                if (item is BleDeviceSearch) {
                    if (addPoeDeviceViewModel.bleCallback != null && addPoeDeviceViewModel.bleCallback!!.isActive()) {
                        Logger.info(TAG, "BleDevice is Connecting ...")
                    } else {
                        connectToBleDevice(item)
                    }
                } else {
                    connectToWifiDevice(item)
                }
            }
        }

    }

    /**
     * Swaps the searching layout for the empty state; making layoutEmpty visible inflates the
     * stub, which assigns layoutEmptyBinding before it is used below.
     */
    private fun showNotFound() {
        Logger.info(TAG, "showNotResult")
        binding.layoutSearching.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        layoutEmptyBinding.also {
            // Continue hides the empty state and runs a fresh search.
            it.btnContinue.setOnClickListener { 
                binding.layoutEmpty.visibility = View.GONE
                startSearch()
            }
            it.btnReconfigure.setOnClickListener { }
        }
    }


    /**
     * Requests location permissions first and, on Android 12 and later, Bluetooth scan and connect
     * permissions second; callback runs only when both stages end with nothing denied.
     */
    private fun requestPermissions(callback: (() -> Unit)?) {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
                val deniedMessage = StringUtils.getString(R.string.add_device_request_permission_explain)
                val dialog = PermissionDialog(requireContext(), deniedMessage, deniedList)
                scope.showRequestReasonDialog(dialog)
            }
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                val deniedMessage = StringUtils.getString(R.string.permission_manually_setting)
                val dialog = PermissionDialog(requireContext(), deniedMessage, deniedList, R.string.permission_dialog_setting)
                scope.showForwardToSettingsDialog(dialog)
            }
            .request { allGranted, grantedList, deniedList ->
                Logger.info(TAG, "allGranted: $allGranted, grantedList: $grantedList, \ndeniedList: $deniedList")
                if (deniedList.isNotEmpty()) {
                    // Any denial restarts from the location stage, so the request repeats until
                    // everything is granted; callback is passed on unchanged.
                    requestPermissions(callback)
                } else {
                    // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from Android 12 (S); older
                    // versions go straight to the callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PermissionX.init(this)
                            .permissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                            .onExplainRequestReason { scope, deniedList ->
                                val deniedMessage = StringUtils.getString(R.string.add_device_request_permission_explain_ble)
                                val dialog = PermissionDialog(requireContext(), deniedMessage, deniedList)
                                scope.showRequestReasonDialog(dialog)
                            }
                            .explainReasonBeforeRequest()
                            .onForwardToSettings { scope, deniedList ->
                                val deniedMessage = StringUtils.getString(R.string.permission_manually_setting)
                                val dialog = PermissionDialog(requireContext(), deniedMessage, deniedList, R.string.permission_dialog_setting)
                                scope.showForwardToSettingsDialog(dialog)
                            }
                            .request { allGranted, grantedList, deniedList ->
                                Logger.info(TAG, "allGranted: $allGranted, grantedList: $grantedList, \ndeniedList: $deniedList")
                                if (deniedList.isNotEmpty()) {
                                    requestPermissions(callback)
                                } else {
                                    callback?.invoke()
                                }
                            }
                    } else {
                        callback?.invoke()
                    }
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun startSearch() {
        requestPermissions {
            if (!wifiManager.isWifiEnabled) {
                showWifiDisableDialog()
                return@requestPermissions
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!isLocServiceEnable(requireContext())) {
                    showLocationDisableDialog()
                    return@requestPermissions
                }
            }
            // Cleared so each search starts empty; the SSID checks in the BLE observer and
            // showOnlineDevice then compare against this fresh list.
            addDeviceViewModel.searchList.clear()
            binding.layoutSearching.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
            binding.tvStatus.setText(R.string.add_device_searching_device)
            // The animator sets the search length and the Wi-Fi polling; BLE scanning runs
            // alongside it until onAnimationEnd stops it.
            startSearchAnimator()
            Logger.info(TAG, "scanBleDevices()...................")
            mBleViewModel.startScan()
            binding.root.postDelayed({
            }, 2000)
        }
    }

    private fun showWifiDisableDialog() {
        MessageDialog(requireContext()).build()
            .setMessageRes(R.string.add_device_wifi_disable)
            .setNegativeButton(R.string.add_device_wifi_setting) {
                NetworkUtils.openWirelessSettings()
            }
            .setPositiveButton(R.string.remote_setting_retry) {
                startSearch()
            }
            .setCancelable(false)
            .show()
    }

    private fun showLocationDisableDialog() {
        MessageDialog(requireContext()).build()
            .setMessageRes(R.string.add_device_location_disable)
            .setNegativeButton(R.string.add_device_location_setting) {
                openLocationSettings()
            }
            .setPositiveButton(R.string.remote_setting_retry) {
                startSearch()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Shows a non-cancelable already-exists message naming the device, with one button whose
     * action is empty.
     */
    private fun showDeviceExistDialog(deviceName: String) {
        MessageDialog(requireContext()).build().also { dialog ->
            val message = StringUtils.getString(R.string.add_device_device_already_exist, deviceName)
            dialog.setTitleRes(R.string.add_device_device_already_exist_title)
            dialog.setCancelable(false)
            dialog.setMessage(message)
            dialog.setPositiveButton(com.obrora.uikit.R.string.dialog_got_it) { }
            dialog.show()
        }
    }

    private fun startSearchAnimator() {
        // Built once per view; later searches restart the same animator with the same listener.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.ivSearching, "rotation", 0F, 360F).also {
                it.repeatMode = ObjectAnimator.RESTART
                // repeatCount 5 gives six 5000 ms rotations, 30000 ms in all; onAnimationRepeat
                // fires five times, polling Wi-Fi results at 5, 10, 15, 20 and 25 s.
                it.repeatCount = 5
                it.interpolator = LinearInterpolator()
                it.duration = 5000
                it.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Continue stays disabled while a search runs so it cannot start an
                            // overlapping one.
                            binding.btnContinue.isEnabled = false
                        }

                        @SuppressLint("MissingPermission")
                        override fun onAnimationEnd(animation: Animator) {
                            binding.btnContinue.isEnabled = true
                            binding.tvStatus.setText(R.string.add_device_search_completed)
                            // The BLE scan stops with the animation, so BLE discovery spans the
                            // same 30 s as the Wi-Fi polling.
                            mBleViewModel.stopScan()

                            // Final Wi-Fi tally; this is the only call that may show not-found.
                            showOnlineDevice(true)
                            // In the QR-code and isActive flows the search end goes on to AP Wi-Fi
                            // configuration whether or not a device was found, with the same
                            // current-destination check as connectToWifiDevice.
                            if (addDeviceViewModel.isFromQRCode || addDeviceViewModel.isActive) {
                                val id = navController.currentDestination?.id
                                if (id == R.id.search_poe_device) {
                                    addDeviceViewModel.fromAction = "action_search_poe_device_to_ap_wifi_configuration"
                                    navigate(R.id.action_search_poe_device_to_ap_wifi_configuration)
                                }
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            binding.btnContinue.isEnabled = true
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            binding.btnContinue.isEnabled = false
                            // Below Android 8 each repeat issues an explicit startScan; from
                            // Android 8 on this code requests no scans and reads whatever results
                            // are already available.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                wifiManager.startScan()
                            }
                            showOnlineDevice(false)
                        }
                    }
                )
            }
        }
        // Posted to ivSearching so the animation starts once the view is attached and laid out.
        binding.ivSearching.post { animator?.start() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No action on back press
        handleOnBackPressed { 
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSearchPoeDeviceBinding {
        // layoutEmpty is a view stub; its inflate listener binds the inflated layout into
        // layoutEmptyBinding, the only place that field is set.
        return FragmentSearchPoeDeviceBinding.inflate(inflater).also { binding ->
            binding.layoutEmpty.setOnInflateListener { stub, inflated ->
                layoutEmptyBinding = LayoutSearchingEmptyBinding.bind(inflated)
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel because cancelling would otherwise run
        // onAnimationEnd, which touches the binding, stops the BLE scan and may navigate after the
        // view is gone.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        // Unregisters the receiver registered in initView, keeping one registration per view.
        requireContext().unregisterReceiver(wifiScanReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only logged; Bluetooth is not turned back on here.
        if (!ble.isBleEnable()) {
            Logger.error(TAG, "isBleEnable: false")
        }
    }

    companion object {

        /**
         * Log tag for every Logger call in this class.
         */
        const val TAG = "SearchPoeDeviceFragment"
        /**
         * 30000 ms, equal to the full search animation of six 5000 ms rotations.
         */
        const val SEARCH_TIME = 30000
    }
}
