/*
 * Drives the last step of adding a PoE device: it sends encrypted Wi-Fi settings to the device
 * over BLE, then logs in to the device and saves it once it reports online. When the shared BLE
 * callback reports a connection, connectServer chains three requests: set the time, get the
 * transfer key, then send the Wi-Fi station parameters. A reply other than "failed" triggers
 * loginNewDevice, and the isConnectedLiveData observer set up by addObserver saves the device to
 * the cloud and/or locally. A countdown bar runs alongside and switches to the failure page when
 * it finishes. The setupEnded flag and pendingDisposals are shared by all these paths so that only
 * one outcome is acted on and open Rx calls can be disposed.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import AppLog.Logger
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import crypto.ConfigEncryptor
import app.dialog4.MessageDialog
import app.net.payload.KeyData
import app.net.payload.PasswordEncryption
import app.net.payload.SystemTime
import app.statusbar.StatusBarUtil
import api.WifiStaParam
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentConnectServerBinding
import com.dallatia.camviewplus.databinding.LayoutConnectServerConnectingBinding
import com.dallatia.camviewplus.databinding.LayoutSetupFailedBinding
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.utils.GsonUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PoeConnectServerFragment : BaseViewBindingFragment<FragmentConnectServerBinding>() {

    /**
     * Scoped to the activity, so the SSID, Wi-Fi password, device credentials and p2pId entered on
     * earlier screens are read from here.
     */
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()

    /**
     * Also activity-scoped; it supplies the BLE callback and status, and receives the finished
     * device for the next screen.
     */
    private val addPoeDeviceViewModel: AddPoeDeviceViewModel by activityViewModels()

    /**
     * Assigned only in the ViewStub inflate listener in inflateViewBinding, so it is unset until
     * layoutConnecting has been made visible.
     */
    private lateinit var connectingBinding: LayoutConnectServerConnectingBinding

    /**
     * Assigned when layoutFailed is first made visible, which is why every path that uses it sets
     * that visibility first.
     */
    private lateinit var failedBinding: LayoutSetupFailedBinding

    private val retries = 60L

    private var connectServerJob: Job? = null

    /**
     * This same instance is passed to RSDevice in addObserver and its fields are filled in later
     * by loginNewDevice.
     */
    private val deviceModel = DeviceModel()

    private var newDevice: RSDevice? = null

    /**
     * Set by endSetup and setupSuccessful and reset by addObserver; while true, connection events
     * and loginNewDevice do nothing.
     */
    private var setupEnded = false

    /**
     * Holds dispose actions for the Rx calls started in addObserver, so endSetup can cancel
     * whichever are still running.
     */
    private val pendingDisposals = mutableListOf<() -> Unit>()

    /**
     * Runs at most once per setup because of the flag; it disposes open calls and then logs the
     * device out.
     */
    private fun endSetup() {
        if (setupEnded) return
        setupEnded = true
        pendingDisposals.forEach { it() }
        pendingDisposals.clear()
        newDevice?.logout()
    }

    /**
     * Creates a fresh RSDevice and saves it when it first reports connected. If a user is logged
     * in, it is added to the cloud and then inserted locally; if not, it is only inserted locally.
     */
    private fun addObserver() {
        setupEnded = false
        newDevice = RSDevice(deviceModel)
        newDevice!!.isConnectedLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected && !setupEnded) {
                Logger.info(TAG, "observe device ${deviceModel.address} online")
                if (DallaTiaApplication.getInstance().logined) {
                    // The insert runs only when the cloud call returns true; false or an error
                    // goes straight to setupFailed.
                    val cloudCall = DeviceRepostiory.INSTANCE.addDevice2Cloud(newDevice)
                        .subscribe({ hasAddCloud ->
                            Logger.info(TAG, "addDevice2Cloud device ${deviceModel.address} $hasAddCloud")
                            if (hasAddCloud) {
                                val insertCall = DeviceRepostiory.INSTANCE.insertDevice(newDevice!!).subscribe({
                                    newDevice!!.insertChannelAfterLoggedIn()
                                    setupSuccessful()
                                }, { x: Throwable ->
                                    setupFailed()
                                    Logger.e(TAG, "addDevice2Cloud err: $x")
                                })
                                // Registered inside the success callback, so this disposer exists
                                // only once the cloud step has succeeded.
                                pendingDisposals.add { insertCall.dispose() }
                            } else {
                                setupFailed()
                            }
                        }, { x: Throwable ->
                            Logger.e(TAG, "addDevice2Cloud device ${deviceModel.address} Exception with: $x")
                            setupFailed()
                        })
                    pendingDisposals.add { cloudCall.dispose() }
                } else {
                    val localCall = DeviceRepostiory.INSTANCE.insertDevice(newDevice!!).subscribe({
                        newDevice!!.insertChannelAfterLoggedIn()
                        setupSuccessful()
                    }, { x: Throwable ->
                        setupFailed()
                        Logger.e(TAG, "addDevice2Cloud device ${deviceModel.address} Exception with: $x")
                    })
                    pendingDisposals.add { localCall.dispose() }
                }
            }
        }
    }

    // Over BLE: sync the device time, fetch the transfer key, then send the encrypted Wi-Fi parameters.
    private fun connectServer() {
        // The whole BLE chain runs inside this job, so cancelling it on exit, on timeout or on
        // destroy stops any step that has not started yet.
        connectServerJob = lifecycleScope.launch {
            // If no BLE callback is set, nothing is sent and only the countdown can end the
            // screen.
            addPoeDeviceViewModel.bleCallback?.let { callback ->
                callback.setDateTime(
                    SystemTime((System.currentTimeMillis() / 1000L).toInt())
                ) {
                    setSuccessListener {
                        callback.getTransKey {
                            setSuccessListener { result ->
                                Logger.info(TAG, "getTransKey: $result")
                                // The reply is parsed as a BaseResponse whose data carries the key
                                // and the sequence number used for encryption.
                                val response: BaseResponse<KeyData> = GsonUtil.fromJson(
                                    result,
                                    object : TypeToken<BaseResponse<KeyData>>() {}.type
                                )
                                // The chain goes on only for a "success" result.
                                if (response.result == "success") {
                                    val key: String? = response.data.key
                                    val seq: Int = response.data.seq
                                    val wifiPass: String = addDeviceViewModel.wifiPass
                                    val devicePass: String = addDeviceViewModel.devicePassword
                                    // The order is significant: index 0 of the cipher texts is read
                                    // back as the Wi-Fi password and index 1 as the device
                                    // password.
                                    val pwdList = arrayListOf(wifiPass, devicePass)
                                    // Both passwords are encrypted in one call with the device's
                                    // key and seq, so they share one IV, which is sent along with
                                    // seq.
                                    val encryptedData = ConfigEncryptor.encrypt(key, pwdList, seq)
                                    val passwordEncryption = PasswordEncryption(
                                        encryptedData.cipherTexts[0],
                                        encryptedData.cipherTexts[1],
                                        encryptedData.iv,
                                        seq
                                    )
                                    // The security type is "NONE" when the Wi-Fi password is empty
                                    // and "WPA-PSK" otherwise; the last argument is true only when
                                    // the status equals "Mechanical".
                                    callback.setWifiStaParam(
                                        WifiStaParam(
                                            if (addDeviceViewModel.wifiPass.isEmpty()) "NONE" else "WPA-PSK",
                                            passwordEncryption,
                                            addDeviceViewModel.wifiSsid,
                                            addPoeDeviceViewModel.status == "Mechanical"
                                        )
                                    ) {
                                        setSuccessListener { wifiResponse ->
                                            val result1: BaseResponse<Any> = GsonUtil.fromJson(
                                                wifiResponse,
                                                object : TypeToken<BaseResponse<Any>>() {}.type
                                            )
                                            // Only an explicit "failed" result shows the failure
                                            // page; any other result goes on to log in.
                                            if (result1.result == "failed") {
                                                // Launched in lifecycleScope, which runs on the main
                                                // dispatcher, because this changes views.
                                                lifecycleScope.launch {
                                                    connectServerFailed()
                                                }
                                            } else {
                                                // The login result comes back through
                                                // isConnectedLiveData, which addObserver handles.
                                                loginNewDevice()
                                            }
                                        }
                                        setFailureListener { code, msg, data ->
                                            Logger.e(TAG, "code: $code, msg: $msg")
                                        }
                                    }
                                }
                            }
                            setFailureListener { code, msg, data ->
                                Logger.e(TAG, "code: $code, msg: $msg")
                            }
                        }
                    }
                    setFailureListener { code, msg, data ->
                        Logger.e(TAG, "code: $code, msg: $msg")
                    }
                }
            }
        }
    }

    /**
     * Stops the countdown and shows an error dialog whose OK button navigates up.
     */
    fun connectServerError(errorRes: Int) {
        connectingBinding.progressBind.stop()
        showErrorDialog(errorRes)
    }

    /**
     * Shows the failure layout and the end button. Try again pops back to the indicator-light
     * destination and keeps that destination on the stack.
     */
    fun connectServerFailed() {
        binding.titleBar.tvEnd.visibility = View.VISIBLE
        binding.layoutConnecting.visibility = View.GONE
        binding.layoutFailed.visibility = View.VISIBLE
        connectingBinding.progressBind.stop()
        failedBinding.tryAgainButton.setOnClickListener {
            popBackStack(R.id.poe_indicator_light, false)
        }
    }

    /**
     * Fills deviceModel from the shared view model, using p2pId as the address, just before login.
     * It is skipped once the setup has ended, so a late BLE reply cannot start a login.
     */
    private fun loginNewDevice() {
        if (setupEnded) return
        deviceModel.userName = addDeviceViewModel.userName
        deviceModel.password = addDeviceViewModel.devicePassword
        deviceModel.port = addDeviceViewModel.port
        deviceModel.address = addDeviceViewModel.p2pId
        newDevice!!.login()
    }

    /**
     * Setting setupEnded first makes any later connected event a no-op before the device is handed
     * to the shared view model for the success screen.
     */
    private fun setupSuccessful() {
        if (newDevice == null) {
            Logger.e(
                TAG,
                "setupSuccessful but device is null! it can't go to setting first parameter"
            )
            return
        }
        setupEnded = true
        addPoeDeviceViewModel.device = newDevice
        navigate(R.id.action_connect_server_to_add_device_successful)
    }

    /**
     * Undoes the setup: it deletes the device if it was already inserted and logs it out. It also
     * stops observing, so a later reconnect cannot start another save.
     */
    private fun setupFailed() {
        if (DeviceRepostiory.INSTANCE.list.contains(newDevice)) {
            DeviceRepostiory.INSTANCE.deleteDevice(newDevice)
        }
        newDevice?.logout()
        newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
        connectingBinding.progressBind.stop()
        binding.layoutFailed.visibility = View.VISIBLE
        binding.layoutConnecting.visibility = View.GONE
        failedBinding.tryAgainButton.setOnClickListener {
            popBackStack(R.id.poe_indicator_light, false)
        }
    }

    private fun showCancelAddingDialog() {
        // Takes the top activity from ActivityUtils rather than this fragment's context.
        val topActivity: Activity = ActivityUtils.getTopActivity()
        MessageDialog(topActivity, Gravity.CENTER).build()
            .setMessageWithGravity(StringUtils.getString(R.string.add_device_cancel_connect), Gravity.START)
            .setNegativeButton(com.obrora.uikit.R.string.dialog_cancel_text) {
            }
            .setPositiveButton(com.obrora.uikit.R.string.dialog_confirm_text) {
                // Confirming cancels the BLE chain before the activity exits.
                connectServerJob?.cancel()
                (activity as AddDeviceActivity).exit()
            }
            .show()
    }

    /**
     * Not cancelable, so the user must press OK, which navigates up.
     */
    private fun showErrorDialog(errorRes: Int) {
        val topActivity: Activity = ActivityUtils.getTopActivity()
        MessageDialog(topActivity, Gravity.CENTER).build()
            .setMessageWithGravity(StringUtils.getString(errorRes), Gravity.START)
            .setPositiveButton(R.string.IDS_OK) {
                navigateUp()
            }
            .setCancelable(false)
            .show()
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar, true
        )
        // Must run before BLE observation starts, so that newDevice exists by the time
        // loginNewDevice dereferences it.
        addObserver()
        binding.titleBar.apply {
            ivStart.visibility = View.GONE
            tvEnd.visibility = View.VISIBLE
            // The end button leaves the cancel prompt to the hosting AddDeviceActivity.
            tvEnd.setOnClickListener { (requireActivity() as AddDeviceActivity).showCancelAddDialog() }
        }
        // Making the stub visible inflates it, which assigns connectingBinding before progressBind
        // is used below.
        binding.layoutConnecting.visibility = View.VISIBLE
        connectingBinding.progressBind.apply {
            // The label shows the whole remaining value with an "s" suffix, for example max 120
            // and value 30.5 give "89s".
            setOnTextStatus { maxValue: Float, value: Float ->
                val remainValue = (maxValue - value).toInt()
                return@setOnTextStatus String.format("%ds", remainValue)
            }
            // When the countdown ends, the pending setup is ended and the failure page
            // is shown.
            setOnFinish {
                connectServerJob?.cancel()
                endSetup()
                connectServerFailed()
            }
            start()
        }

        // Each true emission calls connectServer and replaces connectServerJob with the newly
        // launched job.
        addPoeDeviceViewModel.bleCallback?.connected?.observe(viewLifecycleOwner) { connected: Boolean ->
            if (connected) {
                connectServer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPressed {
        }
    }

    /**
     * Cancels the BLE job, disposes open Rx calls and logs out, then stops the countdown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        connectServerJob?.cancel()
        endSetup()
        connectingBinding.progressBind.stop()
    }

    /**
     * layoutConnecting and layoutFailed are ViewStubs, so their bindings are created in these
     * listeners only when each is first inflated.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentConnectServerBinding {
        return FragmentConnectServerBinding.inflate(inflater).apply {
            layoutConnecting.setOnInflateListener { _, inflated ->
                connectingBinding = LayoutConnectServerConnectingBinding.bind(inflated).apply {
                    if (addDeviceViewModel.isWifiSsidInitialized()) {
                        // The maximum is set to 120 only when the Wi-Fi SSID has been initialized;
                        // otherwise the bar keeps the value it already has.
                        progressBind.setMaxValue(120.0f)
                    }
                }
            }
            layoutFailed.setOnInflateListener { _, inflated ->
                failedBinding = LayoutSetupFailedBinding.bind(inflated).apply {
                    // The failure tip receives "/5GHz" as a format argument when the Wi-Fi type
                    // supports 5G, and an empty string otherwise.
                    if (addDeviceViewModel.isWifiTypeSupport5G) {
                        failedTipsText.text =
                            StringUtils.getString(R.string.add_device_setup_failed_tips, "/5GHz")
                    } else {
                        failedTipsText.text = StringUtils.getString(R.string.add_device_setup_failed_tips, "")
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "PoeConnectServerFragment"
    }
}
