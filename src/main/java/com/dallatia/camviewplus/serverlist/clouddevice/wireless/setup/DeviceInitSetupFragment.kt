/*
 * Drives the last step of adding a wireless device: while a countdown runs, it sets the device
 * clock, sends encrypted Wi-Fi and device credentials, then logs into the new device and stores
 * it. Data flows from initView through setUp and sendConfigMsg to loginNewDevice, which ends in
 * setupSuccessful or setupFailed; the countdown's finish also ends in setupFailed. The two setup
 * disposables, addDeviceTasks and newDevice are shared by these steps and released by setupFailed,
 * setupSuccessful and onDestroyView. The three result layouts are view stubs whose bindings exist
 * only after the stub is first made visible, so a layout must be shown before its binding is used.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import AppLog.Logger
import crypto.ConfigEncryptor
import app.dialog4.MessageDialog
import com.permissionx.guolindev.PermissionX
import app.statusbar.StatusBarUtil
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.module.config.ConfigStore
import com.module.device.add.AddPoeDeviceViewModel
import com.module.rxutils.RetryWithDelay
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentDeviceInitSetupBinding
import com.dallatia.camviewplus.databinding.LayoutSetupConnectingBinding
import com.dallatia.camviewplus.databinding.LayoutSetupFailedBinding
import com.dallatia.camviewplus.databinding.LayoutSetupSuccessfulBinding
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity
import com.dallatia.camviewplus.serverlist.clouddevice.utils.WifiManagerHelper
import com.dallatia.camviewplus.serverlist.clouddevice.utils.dispose
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.DeviceApi
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.usermanager.register.http.entity.device.KeyData
import com.dallatia.camviewplus.utils.GsonUtil
import com.dallatia.camviewplus.utils.QrCodeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DeviceInitSetupFragment : BaseViewBindingFragment<FragmentDeviceInitSetupBinding>() {
    /**
     * Shared with the host activity; it supplies Wi-Fi SSID and password, device login data,
     * p2pId, cloudId and the QR code text.
     */
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    /**
     * Activity-scoped; its status string ("Mechanical" or "Electronic") shapes the config request
     * and the next screen, and it receives the finished device.
     */
    private val addPoeDeviceViewModel: AddPoeDeviceViewModel by activityViewModels()
    private val deviceFunction: DeviceApi by lazy { DeviceApi() }
    /**
     * Handle of the clock-setting chain started in setUp, kept so it can be disposed when setup
     * ends or the view is destroyed.
     */
    private var setUpTimeTask: Disposable? = null
    /**
     * Handle of the key-fetch and network-config chain started in sendConfigMsg.
     */
    private var setUpWifiTask: Disposable? = null
    /**
     * Created only in loginNewDevice; it stays null if setup fails before the config is accepted,
     * so later uses go through safe calls.
     */
    private var newDevice: RSDevice? = null
    /**
     * Holds the cloud-add and repository-insert subscriptions; clear() cancels them but leaves the
     * container reusable.
     */
    private val addDeviceTasks = CompositeDisposable()
    /**
     * Assigned by the connecting stub's inflate listener in inflateViewBinding, so it is usable
     * only after layoutConnecting has been made visible.
     */
    private lateinit var connectingBinding: LayoutSetupConnectingBinding
    private lateinit var successfulBinding: LayoutSetupSuccessfulBinding
    private lateinit var failedBinding: LayoutSetupFailedBinding

    /**
     * Sets up the title bar, starts the countdown and saves the Wi-Fi credentials, then begins the
     * network sequence.
     */
    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_statusbar_bg
            ),
            binding.titleBar.toolbar,
            true
        )
        // The start icon is hidden; the end text is the way to leave, through the activity's
        // cancel dialog.
        binding.titleBar.apply {
            ivStart.visibility = View.GONE
            tvEnd.visibility = View.VISIBLE
            tvEnd.setOnClickListener {
                (requireActivity() as AddDeviceActivity).showCancelAddDialog()
            }
        }
        binding.layoutConnecting.visibility = View.VISIBLE
        connectingBinding.progressBind.run {
            // Shows the remaining time truncated to whole seconds, e.g. max 90 and progress 30.4
            // give 59.6, shown as "59s".
            setOnTextStatus { max, progress -> String.format("%ds", (max - progress).toInt()) }
            // A timeout routes to the same failure path as a request error.
            setOnFinish { setupFailed() }
            start()
        }
        // The SSID and password are stored before any request, so they are kept even if setup
        // later fails.
        ConfigStore.getUserConfig().saveWifiPassword(
            addDeviceViewModel.wifiSsid,
            addDeviceViewModel.wifiPass
        )
        setUp()
    }

    private fun setUp() {
        // Sends the phone's current time in whole seconds (e.g. 12_345 ms becomes 12). The
        // predicate given to RetryWithDelay accepts only retrofit2.HttpException, so other errors
        // go straight to the error callback.
        setUpTimeTask =
            deviceFunction.initSystemTime((System.currentTimeMillis() / 1000).toInt())
                .retryWhen(
                    RetryWithDelay(
                        15,
                        500
                    ) { exception: Throwable ->
                        exception is retrofit2.HttpException
                    }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseResponse<Unit>? ->
                    Logger.info(TAG, "setUpTimeTask Success")
                    // The network config is sent only after the clock call succeeds.
                    sendConfigMsg()
                }, { throwable: Throwable ->
                    if (throwable is retrofit2.HttpException) {
                        // The error body is read with string() and parsed as BaseResponse<KeyData>
                        // just for logging; either way the step fails.
                        throwable.response()?.errorBody()?.let {
                            val response: BaseResponse<KeyData>? = GsonUtil.fromJson(
                                it.string(),
                                object : TypeToken<BaseResponse<KeyData?>?>() {}.type
                            )
                            if (response != null) {
                                Logger.e(TAG, "setUpTimeTask HttpException: $response")
                            } else {
                                Logger.e(TAG, "setUpTimeTask HttpException errorBody is null")
                            }
                        }
                    } else Logger.e(TAG, "setUpTimeTask Other Exception $throwable")
                    // The phone leaves the device's access point before the failed layout is
                    // shown.
                    disConnectToApWifi()
                    setupFailed()
                })
    }

    private fun sendConfigMsg() {
        // Fetches the transfer key, then sends the config inside flatMap. retryWhen resubscribes
        // to the whole chain, so each attempt fetches a new key and seq and encrypts again with
        // them.
        setUpWifiTask = deviceFunction.getTransKey()
            .flatMap { response: BaseResponse<KeyData> ->
                val key = response.data.key
                val seq = response.data.seq
                // Both secrets are encrypted in one call; cipherTexts[0] is the Wi-Fi password and
                // cipherTexts[1] the device password, in list order.
                val aesData =
                    ConfigEncryptor.encrypt(
                        key,
                        arrayOf(addDeviceViewModel.wifiPass, addDeviceViewModel.password).asList(),
                        seq
                    )
                // This is a Boolean?: true for "Mechanical", false for any other string, and null
                // when status is null.
                val status = addPoeDeviceViewModel.status?.equals("Mechanical")
                // An empty Wi-Fi password selects security "NONE"; otherwise "WPA-PSK" is sent.
                deviceFunction.setNetworkCfg(
                    if (addDeviceViewModel.wifiPass.isEmpty()) "NONE" else "WPA-PSK",
                    addDeviceViewModel.wifiSsid,
                    aesData.cipherTexts[0],
                    aesData.cipherTexts[1],
                    aesData.iv,
                    aesData.keySeq,
                    status
                )
            }
            .retryWhen(RetryWithDelay(15, 500) { exception -> exception is retrofit2.HttpException })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.result == "success") {
                    // Only a "success" result moves on to logging into the device; any other
                    // result fails setup.
                    loginNewDevice()
                    Logger.info(TAG, "sendConfigMsg response Success")
                } else setupFailed()

                // Runs on both outcomes, so the phone leaves the device's access point once the
                // device has answered.
                disConnectToApWifi()
            }, { throwable: Throwable ->
                if (throwable is HttpException) {
                    throwable.response()?.errorBody()?.let {
                        val response: BaseResponse<KeyData>? = GsonUtil.fromJson(
                            it.string(),
                            object : TypeToken<BaseResponse<KeyData?>?>() {}.type
                        )
                        if (response != null) {
                            Logger.e(TAG, "sendConfigMsg HttpException: $response")
                            // The two password error codes keep the connecting layout, stop the
                            // countdown and show a dialog whose OK navigates up, instead of
                            // showing the failed layout.
                            if (response.errorCode == "current_pwd_error") {
                                Logger.e(TAG, "Password Error")
                                connectServerError(R.string.add_device_password_is_incorrect)
                            } else if (response.errorCode == "current_pwd_error_ntime") {
                                Logger.e(TAG, "Password Error NTIME")
                                connectServerError(R.string.add_device_password_is_incorrect_five_times)
                            } else {
                                Logger.e(TAG, "Other Reason Failed: ${response.reason}")
                                setupFailed()
                                disConnectToApWifi()
                            }
                        } else {
                            // The countdown keeps running here, so its finish callback is what
                            // eventually shows the failed layout.
                            Logger.e(TAG, "sendConfigMsg HttpException errorBody is null")
                            disConnectToApWifi()
                        }
                    }
                } else {
                    setupFailed()
                    Logger.e(TAG, "sendConfigMsg Other Exception $throwable")
                    disConnectToApWifi()
                }
            })
    }

    /**
     * Asks the Wi-Fi helper to drop the connection to the device's access point.
     */
    private fun disConnectToApWifi() {
        // 断开AP wifi连接
        WifiManagerHelper.withContext(requireContext())
            .disConnectToApWifi()
    }

    /**
     * Logs into the newly configured device using the credentials, port and p2pId from the shared
     * view model, with p2pId as the address. Only true connection states trigger storing it. A
     * logged-in user's device is first added to the cloud and then to the local repository;
     * otherwise it only goes into the repository. A successful insert adds channels and then shows
     * success.
     */
    private fun loginNewDevice() {
        val deviceModel = DeviceModel().apply {
            userName = addDeviceViewModel.userName
            password = addDeviceViewModel.password
            port = addDeviceViewModel.port
            address = addDeviceViewModel.p2pId
        }
        newDevice = RSDevice(deviceModel)
        newDevice!!.login()
        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed;
        // setupFailed also removes it.
        newDevice!!.isConnectedLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                Logger.info(TAG, "observe device ${deviceModel.address} online")
                if (DallaTiaApplication.getInstance().logined) {
                    // A false result from the cloud call fails setup without inserting locally.
                    addDeviceTasks.add(DeviceRepostiory.INSTANCE.addDevice2Cloud(newDevice)
                        .subscribe({ isSuccess: Boolean ->
                            Logger.info(
                                TAG,
                                "addDevice2Cloud device " + deviceModel.address + " " + isSuccess
                            )
                            if (isSuccess) {
                                addDeviceTasks.add(DeviceRepostiory.INSTANCE.insertDevice(newDevice!!)
                                    .subscribe({
                                        // Channels are inserted only after the device is in the
                                        // repository.
                                        newDevice!!.insertChannelAfterLoggedIn()
                                        setupSuccessful()
                                    }, { throwable: Throwable? ->
                                        Logger.e(
                                            TAG,
                                            "addDevice2Cloud err0 device ${deviceModel.address} Exception with: $throwable"
                                        )
                                        setupFailed()
                                    }))
                            } else setupFailed()
                        }, { throwable: Throwable ->
                            Logger.e(
                                TAG,
                                "addDevice2Cloud device ${deviceModel.address} Exception with: $throwable"
                            )
                            setupFailed()
                        }))
                } else {
                    addDeviceTasks.add(DeviceRepostiory.INSTANCE.insertDevice(newDevice!!)
                        .subscribe({
                            newDevice!!.insertChannelAfterLoggedIn()
                            setupSuccessful()
                        }, { throwable: Throwable ->
                            Logger.e(
                                TAG,
                                "addDevice2Cloud err1 device ${deviceModel.address} Exception with: $throwable"
                            )
                            setupFailed()
                        }))
                }
            }
        }
    }

    /**
     * Undoes partial work: the device is deleted only if it is already in the repository, and it
     * is logged out and its observers are removed so a late connection cannot trigger storing it.
     * Both setup chains and the cloud and repository tasks are cancelled, the countdown stops, and
     * the failed layout replaces the others.
     */
    private fun setupFailed() {
        if (DeviceRepostiory.INSTANCE.list.contains(newDevice))
            DeviceRepostiory.INSTANCE.deleteDevice(newDevice)
        newDevice?.logout()
        newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
        setUpTimeTask.dispose()
        setUpWifiTask.dispose()
        addDeviceTasks.clear()
        connectingBinding.progressBind.stop()

        binding.apply {
            // Showing the failed stub inflates it, which assigns failedBinding before it is used
            // below.
            layoutFailed.visibility = View.VISIBLE
            layoutConnecting.visibility = View.GONE
            layoutSuccessful.visibility = View.GONE
        }
        failedBinding.apply {
            tryAgainButton.setOnClickListener {
                // Try again returns to the indicator step rather than restarting the requests
                // here.
                navigate(R.id.action_setup_to_indicator)
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it or by back; only OK closes it, and it
     * then navigates up.
     */
    private fun showErrorDialog(stringId: Int) {
        MessageDialog(ActivityUtils.getTopActivity(), Gravity.CENTER)
            .build()
            .setMessageWithGravity(StringUtils.getString(stringId), Gravity.START)
            .setPositiveButton(R.string.IDS_OK) {
                navigateUp()
            }
            //点击空白处和返回键不退出
            .setCancelable(false)
            .show()
    }

    /**
     * Stops the setup chains and the countdown and shows the successful layout, which assigns
     * successfulBinding through its stub listener. The title bar is hidden here, so leaving goes
     * through the next button. addDeviceTasks is not cleared here; onDestroyView clears it.
     */
    @SuppressLint("MissingPermission")
    private fun setupSuccessful() {
        setUpTimeTask.dispose()
        setUpWifiTask.dispose()
        connectingBinding.progressBind.stop()

        binding.apply {
            layoutConnecting.visibility = View.GONE
            layoutFailed.visibility = View.GONE
            layoutSuccessful.visibility = View.VISIBLE
            titleBar.toolbar.visibility = View.GONE
        }

        successfulBinding.apply {
            toolbarBinding.ivStart.visibility = View.GONE
            successfulText.setText(R.string.add_device_successful)
            nextButton.setText(R.string.add_device_next)
            nextButton.setOnClickListener {
                newDevice?.let {
                    // The device is handed to the activity-scoped view model before either route
                    // is taken.
                    addPoeDeviceViewModel.device = it
                    // Electronic 类型则跳入铃音试听页面
                    if (addPoeDeviceViewModel.status == "Electronic") {
                        // An "Electronic" device goes to the chime test with its primary key; any
                        // other status opens the first-parameter screen with the key as
                        // "device_key" and finishes this activity.
                        addPoeDeviceViewModel.deviceId = it.model.primaryKey
                        navigate(R.id.action_setup_to_test_electronic_chime)
                    } else {
                        // 跳入配置页
                        startActivity(
                            Intent(
                                requireActivity(),
                                SetFirstParamActivity::class.java
                            ).putExtra("device_key", it.model.primaryKey)
                        )
                        requireActivity().finish()
                    }
                }
                    ?: Logger.e(TAG, "setupSuccessful but device is null! it can't go to setting first parameter")
            }
            saveQrCodeText.setOnClickListener {
                // Below Android Q, WRITE_EXTERNAL_STORAGE is requested through PermissionX before
                // saving; from Q on the image is saved without asking.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    PermissionX.init(requireActivity())
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    requireContext(),
                                    StringUtils.getString(R.string.permission_manually_setting),
                                    deniedList,
                                    R.string.permission_dialog_setting
                                )
                            )
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted)
                                saveQrCode()
                            else
                                Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                        }
                else saveQrCode()
            }
        }
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun saveQrCode() {
        // Draws the app icon into a bitmap at its own intrinsic size and passes it to createQRCode
        // with the QR text and 480. The model label uses cloudId when it is non-empty and p2pId
        // otherwise, e.g. product code "A1" with cloudId "C9" gives "<model>:A1(C9)". The labelled
        // image is saved to an album named after the app as JPEG, and the toast reflects whether
        // save2Album returned null.
        val qrcodeValue = addDeviceViewModel.qrcodeValue
        // 获取app的图标和bitmap
        val drawable = activity?.packageManager?.getApplicationIcon(
            activity!!.applicationInfo.packageName
        )
        var bitmap: Bitmap? = null
        if (null != drawable) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(
                0, 0, canvas.width,
                canvas.height
            )
            drawable.draw(canvas)
        }
        val qrCodeBitmap: Bitmap =
            QrCodeUtils.createQRCode(qrcodeValue, 480, bitmap)!!
        val productText = if (!TextUtils.isEmpty(addDeviceViewModel.cloudId))
            (StringUtils.getString(R.string.add_device_model)
                    + ":" + addDeviceViewModel.productCode + "("
                    + addDeviceViewModel.cloudId + ")")
        else
            (StringUtils.getString(R.string.add_device_model)
                    + ":" + addDeviceViewModel.productCode + "("
                    + addDeviceViewModel.p2pId + ")")
        val bmp = addText(qrCodeBitmap, productText)
        val result = ImageUtils.save2Album(bmp, AppUtils.getAppName(), Bitmap.CompressFormat.JPEG, true)
        if (null == result) {
            ToastUtils.showShort(StringUtils.getString(R.string.add_device_save_device_qr_code_failed))
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.add_device_save_qrcode_success))
        }
    }

    /**
     * Places the QR bitmap in the centre of a white bmpSize square and writes the text centred
     * below it. For a 480 px QR on the default 600 px canvas, the offsets are (600-480)/2 = 60,
     * and the text baseline sits at y = 60+480+30 = 570 with x = 300. Any exception is logged and
     * null is returned.
     */
    private fun addText(qrBitmap: Bitmap, text: String, bmpSize: Int = 600): Bitmap? {
        try {
            val qrBitmapSize: Int = bmpSize

            //画布大小
            val bmpWidth: Int = bmpSize
            val bmpHeight: Int = bmpSize
            val bmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            canvas.drawARGB(0xFF, 0xFF, 0xFF, 0xFF) //背景
            val scale_width: Float = (bmpSize - qrBitmap.width) / 2f
            val scale_height: Float = (bmpSize - qrBitmap.height) / 2f
            canvas.drawBitmap(qrBitmap, scale_width, scale_height, null) //二维码
            val paint = Paint()
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = 20f
            paint.isAntiAlias = true

            //文字
            canvas.drawText(
                text,
                qrBitmapSize / 2f,
                scale_height + qrBitmap.height + 30,
                paint
            ) //第一个参数需要输出的文字 ，第二个参数x轴开始位置，第三个参数y轴开始位置
            return bmp
        } catch (e: Exception) {
            Logger.e(TAG, "SaveQRCode AddText " + e.message)
        }
        return null
    }

    /**
     * Inflate listeners are registered before any stub is shown, so each lateinit binding is
     * assigned the moment its stub is first made visible.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentDeviceInitSetupBinding {
        return FragmentDeviceInitSetupBinding.inflate(inflater).apply {
            layoutConnecting.setOnInflateListener { stub, inflated ->
                connectingBinding = LayoutSetupConnectingBinding.bind(inflated)
            }
            layoutSuccessful.setOnInflateListener { stub, inflated ->
                successfulBinding = LayoutSetupSuccessfulBinding.bind(inflated)
            }
            layoutFailed.setOnInflateListener { stub, inflated ->
                failedBinding = LayoutSetupFailedBinding.bind(inflated)

                // The failure tip gets "/5GHz" inserted when the Wi-Fi type supports 5 GHz, and no
                // band text otherwise.
                if (addDeviceViewModel.isWifiTypeSupport5G)
                    failedBinding.failedTipsText.text = StringUtils.getString(
                        R.string.add_device_setup_failed_tips,
                        "/5GHz"
                    )
                else
                    failedBinding.failedTipsText.text = StringUtils.getString(R.string.add_device_setup_failed_tips, "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty block is passed to handleOnBackPressed, so this fragment runs no back action of
        // its own.
        handleOnBackPressed { }
    }

    /**
     * Cancels any setup chains and repository work still running when the view goes away, so their
     * callbacks no longer touch the destroyed layouts.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setUpTimeTask.dispose()
        setUpWifiTask.dispose()
        addDeviceTasks.clear()
        // A device not added is logged out.
        if (!DeviceRepostiory.INSTANCE.list.contains(newDevice)) newDevice?.logout()
        connectingBinding.progressBind.stop()
    }

    /**
     * Stopping the countdown first keeps its finish callback from showing the failed layout behind
     * the dialog.
     */
    private fun connectServerError(status: Int) {
        connectingBinding.progressBind.stop()
        showErrorDialog(status)
    }

    /**
     * Asks the user to confirm stopping the connection; confirm calls exit() on the host
     * AddDeviceActivity, and cancel does nothing.
     */
    private fun showCancelAddingDialog() {
        MessageDialog(ActivityUtils.getTopActivity(), Gravity.CENTER)
            .build()
            .setMessageWithGravity(
                StringUtils.getString(R.string.add_device_cancel_connect),
                Gravity.START
            )
            .setNegativeButton(R.string.IDS_CANCEL) { }
            .setPositiveButton(R.string.IDS_CONFIRM) {
                (activity as AddDeviceActivity)
                    .exit()
            }
            .show()
    }

    companion object {
        /**
         * The log tag used by every Logger call in this fragment.
         */
        const val TAG = "DeviceInitSetupFragment"
    }
}
