/*
 * Runs a QR scanning screen for adding devices, where the "deviceType" intent extra sets both the
 * layout and how the scanned text is read. Text comes from the camera callback or from an image
 * picked in the album, and both paths feed handleQrContent. That method branches on deviceType and
 * either opens a follow-up screen and finishes, or shows a dialog whose button calls
 * startScanAnalyze again. onCreate must assign deviceType and register the album launcher before
 * setUpToolBar, the click handlers or any scan result use them.
 */
package com.dallatia.camviewplus.serverlist.scan

import com.permissionx.guolindev.PermissionX
import app.dialog4.MessageDialog
import log.Logger
import app.statusbar.StatusBarUtil
import util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity
import com.king.mlkit.vision.barcode.BarcodeDecoder
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity
import com.dallatia.camviewplus.functions.P2PConnection
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.dallatia.camviewplus.serverlist.ImportDeviceActivity
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity
import com.dallatia.camviewplus.utils.StringCodecUtil
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import com.secur.sdkwrapper.functions.JniHandler
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.json.JSONException
import org.json.JSONObject

/**
 * Overrides hooks of the base scan activity: the layout and preview view ids, camera setup, scan
 * results and the camera permission outcome.
 */
class QrCodeScanActivity : QRCodeCameraScanActivity() {
    // Zoom ratio
    private var mZoomRatio = 2f

    // Zoom up step
    private var mZoomStep = 2f

    // Zoom duration
    private var mZoomDuration = 3000L

    // scan start time
    private var mStartScanTime: Long = 0

    /**
     * Set once in onCreate from the "deviceType" extra, falling back to NORMAL_DEVICE when the
     * extra is missing or not a DeviceType. setUpToolBar and handleQrContent read it, so as a
     * lateinit it must be assigned before either runs.
     */
    private lateinit var deviceType: DeviceType

    /**
     * Registered in onCreate because AndroidX requires registerForActivityResult to be called
     * before the activity is started. openAlbum launches it, and the callback passes the picked
     * image on only when the result is RESULT_OK and the data is non-null.
     */
    private lateinit var launcherForPickImage: ActivityResultLauncher<Intent>

    companion object {
        const val TAG = "QrCodeScanActivity"
        // Intent extra key under which DeviceAddActivity receives either the whole scanned text or
        // only its P field, depending on the branch taken in handleQrContent.
        const val NAME_DECODE_CONTENT = "decode_content"
        const val IS_MECHANICAL = "is_mechanical"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_scan
    }

    override fun getPreviewViewId(): Int {
        return R.id.preview_view
    }

    override fun initCameraScan(cameraScan: CameraScan<List<Barcode>>) {
        super.initCameraScan(cameraScan)
        cameraScan.w(true)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake while this window is visible, so a long scan is not cut off by
        // the screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ViewCompat.setOnApplyWindowInsetsListener((findViewById(android.R.id.content))) { v: View, insets: WindowInsetsCompat ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Keep the content above the navigation bar
            v.setPadding(0, 0, 0, inset)
            insets
        }
        StatusBarUtil.setDrawable(this, resources.getDrawable(R.drawable.shape_statusbar_bg, theme))

        val searchOnlineButton: Button = findViewById(R.id.search_online)
        val addDeviceButton: Button = findViewById(R.id.add_device)
        val torchView: ImageView = findViewById(R.id.ivTorch)
        val thumbnailView: ImageView = findViewById(R.id.open_thumbnail)
        val explainView: LinearLayout = findViewById(R.id.explain)

        // The product config can hide the online search button. The switch below may hide it again
        // for other types, and hiding it twice does no harm.
        if (!ProductConfigs.currentConfig.isSupportOnlineSearchToAddDevice) {
            searchOnlineButton.visibility = View.GONE
        }

        deviceType = intent.getSerializableExtra("deviceType") as? DeviceType ?: DeviceType.NORMAL_DEVICE
        // Normal devices hide the torch, the album thumbnail and the explanation, and keep the
        // search and manual add buttons. Station, card and cloud types do the reverse and hide the
        // two buttons. For normal devices, the album is reached through the toolbar's right icon
        // instead.
        when (deviceType) {
            DeviceType.NORMAL_DEVICE -> {
                torchView.visibility = View.GONE
                thumbnailView.visibility = View.GONE
                explainView.visibility = View.GONE
            }

            DeviceType.STATION_DEVICE,
            DeviceType.CARD_DEVICE,
            -> {
                searchOnlineButton.visibility = View.GONE
                addDeviceButton.visibility = View.GONE
            }

            DeviceType.CLOUD_DEVICE -> {
                searchOnlineButton.visibility = View.GONE
                addDeviceButton.visibility = View.GONE
            }
        }

        launcherForPickImage = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    handleAlbumPicture(it)
                }
            }
        }

        // Must run after deviceType is assigned above, because it reads the field to choose the
        // toolbar icons.
        setUpToolBar()

        searchOnlineButton.setOnClickListener {
            startActivity(Intent(this@QrCodeScanActivity, OnlineDeviceActivity::class.java))
            finish()
        }

        addDeviceButton.setOnClickListener {
            // Example: with maxDeviceCountLimit 32 and 32 saved devices, a toast shows the limit
            // of 32 and the screen stays open. With 31 saved devices, DeviceAddActivity opens and
            // this screen finishes.
            if (DeviceRepostiory.INSTANCE.list.size >= ProductConfigs.currentConfig.maxDeviceCountLimit) {
                val msg = getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT)
                ToastUtils.showShort(String.format(msg, ProductConfigs.currentConfig.maxDeviceCountLimit))
            } else {
                startActivity(Intent(this@QrCodeScanActivity, DeviceAddActivity::class.java))
                finish()
            }
        }

        torchView.setOnClickListener {
            // The icon's selection state and the torch both take the negation of g(), read before
            // enableTorch runs, so the two get the same value.
            torchView.isSelected = !cameraScan.g()
            cameraScan.enableTorch(!cameraScan.g())
        }

        thumbnailView.setOnClickListener {
            clickAlbum()
        }

        // Runs after all views, listeners and the launcher are set up. startScanAnalyze checks
        // cameraScan for null itself.
        startScanAnalyze()
    }

    /**
     * Card, station and cloud types get only the back icon, because -1 hides the right icon in
     * changeToolbar. Normal devices also get the thumbnail icon, and clicking it opens the album.
     */
    fun setUpToolBar() {
        if (deviceType == DeviceType.CARD_DEVICE
            || deviceType == DeviceType.STATION_DEVICE
            || deviceType == DeviceType.CLOUD_DEVICE
        ) {
            changeToolbar(getString(R.string.SERVERLIST_ONLINE_SCAN_DEVICE), R.drawable.ic_back, -1)
        } else {
            changeToolbar(getString(R.string.SERVERLIST_ONLINE_SCAN_DEVICE), R.drawable.ic_back, R.drawable.ic_thumbnail)
        }
    }

    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // Stop scanning after obtaining scanning result
        cameraScan.o(false)
        // Only the first barcode is used. An empty list and a null displayValue both become "",
        // which ends in the identification-failure toast in handleQrContent.
        val results = result.result
        Logger.i(TAG, "onResultCallback result size: " + results.size)
        if (results.size > 0) {
            handleQrContent(results[0].displayValue ?: "")
        } else {
            handleQrContent("")
        }
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }

    override fun requestCameraPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // A denial asks again through PermissionX, which can forward to the settings
        // dialog.
        if (PermissionUtils.isAllGranted(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera()
        } else {
            requestPermission()
        }
    }

    @SuppressLint("MissingPermission")
    private fun clickAlbum() {
        // Before Android 10, reading the picked image needs READ_EXTERNAL_STORAGE. A refusal is
        // only logged, so neither the album nor a dialog appears. From Android 10 on, the picker
        // opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionX
                .init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        openAlbum()
                    } else {
                        Logger.e(TAG, "request [READ_EXTERNAL_STORAGE] allGranted: $allGranted, SDK Version: ${Build.VERSION.SDK_INT}")
                    }
                }
        } else {
            openAlbum()
        }
    }

    private fun openAlbum() {
        // ACTION_PICK over the external image store, narrowed to image MIME types. The result
        // comes back through launcherForPickImage.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        launcherForPickImage.launch(intent)
    }

    private fun handleAlbumPicture(data: Intent) {
        // A result without a content URI is dropped silently, which also makes the !! on path
        // below hold.
        if (data.data == null) {
            return
        }

        // Decoding accepts only the QR format, so other barcode types in the picture count as no
        // result. An empty list and a decoder failure both show the incorrect-code dialog, whose
        // retry restarts scanning.
        val path = data.data

        // Decode the QR codes in the picked image
        BarcodeDecoder.process(BarcodeDecoder.c(this, path!!), Barcode.FORMAT_QR_CODE).addOnSuccessListener(this) { results ->
            if (results.isNotEmpty()) {
                handleQrContent(results[0].displayValue ?: "")
            } else {
                showIncorrectDialog()
            }
        }.addOnFailureListener(this) { showIncorrectDialog() }
    }

    /**
     * Routes scanned text from both the camera and the album. Each non-empty input either opens a
     * follow-up screen and finishes, or shows a dialog whose button restarts scanning. Empty text
     * only shows a toast.
     */
    private fun handleQrContent(result: String) {
        if ("" == result) {
            Toast.makeText(
                this@QrCodeScanActivity,
                R.string.SERVERLIST_IDENTIFICATION_FAILURE,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        when (deviceType) {
            DeviceType.NORMAL_DEVICE -> {
                // A JSONException from scanningOldQR is dropped, and setResult and finish are
                // skipped. After a successful import the method returns; otherwise control goes on
                // to the import-link check below.
                if (StringCodecUtil.isBase64(result)) {
                    Logger.i(TAG, "result is Base64, it maybe old device info")
                    val decode = JniHandler.se_qr_decode_base64(result)
                    try {
                        if (decode != null) {
                            scanningOldQR(decode)
                            // RESULT_OK is set even when scanningOldQR found no "DevList" name and
                            // inserted nothing.
                            setResult(Activity.RESULT_OK)
                            finish()
                            return
                        }
                    } catch (ignored: JSONException) { }
                }

                if (result.startsWith("RSDev://devices/import")) {
                    val uri = Uri.parse(result)
                    Logger.i(TAG, "host: ${uri.getQueryParameter("redirect_host")}")
                    Logger.i(TAG, "token present: ${!uri.getQueryParameter("token").isNullOrEmpty()}")
                    val intent = Intent()
                    intent.putExtra("host", uri.getQueryParameter("redirect_host"))
                    intent.putExtra("token", uri.getQueryParameter("token"))
                    intent.setClass(this, ImportDeviceActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@QrCodeScanActivity, DeviceAddActivity::class.java)
                    // The text is split into fields. When field P is present it is used as the
                    // device id and passed on alone; otherwise the whole text is passed on.
                    val map = QrCodeUtilsKt.getQrCodeMap(result)
                    var deviceId = map[QrCodeUtilsKt.QrCodeField.P.value]
                    if (deviceId.isNullOrEmpty()) {
                        // Without a P field, the duplicate check tries two values: the Address
                        // member of the text read as JSON, which is "" when the text is not JSON
                        // or lacks Address, and the raw text itself.
                        if (DeviceRepostiory.INSTANCE.checkExist(parseJSONWithJSONObject(result)) || DeviceRepostiory.INSTANCE.checkExist(result)) {
                            showDeviceExistDialog("")
                            return
                        }

                        // In the RX CamView product, an id whose P2P type is "se" but whose first
                        // two characters are "cb" or "sc" is refused with the recognition dialog.
                        // Example: an id starting with "sc" and of type "se" stops here, while in
                        // another product it goes on.
                        if ("se" == P2PConnection.getP2PType(result) && ProductConfigs.isRXCamViewApp()) {
                            val deviceIdPrefix = result.substring(0, 2)
                            if ("cb" == deviceIdPrefix || "sc" == deviceIdPrefix) {
                                showRecognizeQRCodeDialog()
                                return
                            }
                        }

                        intent.putExtra(NAME_DECODE_CONTENT, result)
                        startActivity(intent)
                        // The same intent starts DeviceAddActivity and is returned as the result
                        // data to the caller.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        // Here the prefix check runs before the duplicate check, the reverse of
                        // the branch above, so a refused "cb" or "sc" id shows the recognition
                        // dialog even when it is already saved.
                        if ("se" == P2PConnection.getP2PType(deviceId) && ProductConfigs.isRXCamViewApp()) {
                            val deviceIdPrefix = deviceId.substring(0, 2)
                            if ("cb" == deviceIdPrefix || "sc" == deviceIdPrefix) {
                                showRecognizeQRCodeDialog()
                                return
                            }
                        }

                        if (DeviceRepostiory.INSTANCE.checkExist(deviceId)) {
                            showDeviceExistDialog("")
                            return
                        }

                        intent.putExtra(NAME_DECODE_CONTENT, deviceId)
                        startActivity(intent)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            // Station and card codes use field P when present, otherwise the whole text.
            // deviceIdPrefix holds the P2P type of that value, computed before any JSON parsing
            // below.
            DeviceType.STATION_DEVICE,
            DeviceType.CARD_DEVICE,
            -> {
                val map = QrCodeUtilsKt.getQrCodeMap(result)
                var deviceId = map[QrCodeUtilsKt.QrCodeField.P.value]
                if (deviceId.isNullOrEmpty()) {
                    deviceId = result
                }

                val deviceIdPrefix = P2PConnection.getP2PType(deviceId)
                if ("se" == deviceIdPrefix && ProductConfigs.isRXCamViewApp()) {
                    val idPrefix = deviceId.substring(0, 2)
                    if ("cb" == idPrefix || "sc" == idPrefix) {
                        showRecognizeQRCodeDialog()
                        return
                    }
                }

                if (DeviceRepostiory.INSTANCE.checkExist(deviceId)) {
                    showDeviceExistDialog("")
                    return
                }

                // Only the listed P2P types go on; any other type returns with no screen and no
                // dialog. For these types the id is read as JSON and replaced by its Address. When
                // the id is not JSON, the exception is printed and the id keeps its value. When
                // Address is missing, optString gives "" and nothing opens.
                if ("id" == deviceIdPrefix || "tutk" == deviceIdPrefix || "vv" == deviceIdPrefix || "sevv" == deviceIdPrefix || "se" == deviceIdPrefix) {
                    try {
                        deviceId = JSONObject(deviceId).optString("Address")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if ("" != deviceId) {
                        val intent = Intent()
                        intent.putExtra("deviceId", deviceId)
                        // Station types open StationDeviceActivity and card types open
                        // CardDeviceActivity, both with the id under "deviceId".
                        if (deviceType == DeviceType.STATION_DEVICE) {
                            intent.setClass(this, StationDeviceActivity::class.java)
                        } else {
                            intent.setClass(this, CardDeviceActivity::class.java)
                        }
                        startActivity(intent)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            // Cloud codes must carry fields M (product code), P (P2P id) and R (coupon), while C
            // (cloud id) is optional. If any of the three required fields is empty, the raw text
            // goes to DeviceAddActivity, as for a normal code.
            DeviceType.CLOUD_DEVICE -> {
                val map = QrCodeUtilsKt.getQrCodeMap(result)
                val productCode = map[QrCodeUtilsKt.QrCodeField.M.value]
                val cloudId = map[QrCodeUtilsKt.QrCodeField.C.value]
                val p2pId = map[QrCodeUtilsKt.QrCodeField.P.value]
                val proVersion = QrCodeUtilsKt.isProVersion(map[QrCodeUtilsKt.QrCodeField.R.value])
                // For pro versions the first two characters of R are dropped. Example: R "ab1234"
                // gives coupon "1234". Here the coupon is only tested for emptiness.
                val coupon: String? = if (proVersion) {
                    map[QrCodeUtilsKt.QrCodeField.R.value]?.substring(2)
                } else {
                    map[QrCodeUtilsKt.QrCodeField.R.value]
                }

                if (coupon.isNullOrEmpty() || productCode.isNullOrEmpty() || p2pId.isNullOrEmpty()) {
                    // This local deviceType is a String that shadows the activity's field for the
                    // rest of this block.
                    val deviceType = P2PConnection.getP2PType(result)
                    if ("se" == deviceType && ProductConfigs.isRXCamViewApp()) {
                        val idPrefix = result.substring(0, 2)
                        if ("cb" == idPrefix || "sc" == idPrefix) {
                            showRecognizeQRCodeDialog()
                            return
                        }
                    }

                    if (DeviceRepostiory.INSTANCE.checkExist(result)) {
                        showDeviceExistDialog("")
                        return
                    }

                    val intent = Intent(this@QrCodeScanActivity, DeviceAddActivity::class.java)
                    intent.putExtra(NAME_DECODE_CONTENT, result)
                    startActivity(intent)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    if ("se" == P2PConnection.getP2PType(p2pId) && ProductConfigs.isRXCamViewApp()) {
                        val deviceIdPrefix = p2pId.substring(0, 2)
                        if ("cb" == deviceIdPrefix || "sc" == deviceIdPrefix) {
                            showRecognizeQRCodeDialog()
                            return
                        }
                    }

                    if (DeviceRepostiory.INSTANCE.checkExist(p2pId)) {
                        showDeviceExistDialog("")
                        return
                    }

                    val intent = Intent(this@QrCodeScanActivity, AddDeviceActivity::class.java)
                    // cuttingProductCode is an extension function on QrCodeUtilsKt, brought into
                    // scope by with().
                    val cutProductCode = with(QrCodeUtilsKt) { productCode.cuttingProductCode() }
                    val apSsid: String
                    // Pro codes build "NC-<cut code>-<cloud id>", using the P2P id instead when C
                    // is empty. Other codes build "RC-<cut code>-<cloud id>". Example: cut code
                    // "X1" and cloud id "777" give "NC-X1-777" or "RC-X1-777".
                    apSsid = if (proVersion) {
                        if (cloudId.isNullOrEmpty()) "NC-$cutProductCode-$p2pId" else "NC-$cutProductCode-$cloudId"
                    } else {
                        "RC" + "-" + cutProductCode + "-" + cloudId
                    }
                    // AddDeviceActivity receives the raw text plus each parsed field. Unlike the
                    // other branches, no result is set for the caller before finishing.
                    intent.putExtra("qrcode_value", result)
                    intent.putExtra("ap_ssid", apSsid)
                    intent.putExtra("product_code", productCode)
                    intent.putExtra("p2p_id", p2pId)
                    intent.putExtra("cloud_id", cloudId)
                    intent.putExtra("is_from_qrcode", true)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Handles a camera denial. PermissionX asks again and, when it forwards to settings, shows
     * PermissionDialog leading to the app settings. Only a full grant starts the camera and
     * scanning. A further denial leaves the screen without a camera.
     */
    private fun requestPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onForwardToSettings { scope, deniedList ->
                Logger.i(TAG, "PermissionX request [Manifest.permission.CAMERA] onForwardToSettings")
                val dialog = PermissionDialog(
                    this@QrCodeScanActivity, StringUtils.getString(R.string.permission_manually_setting),
                    deniedList, R.string.permission_dialog_setting)
                scope.showForwardToSettingsDialog(dialog)
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startCamera()
                    startScanAnalyze()
                }
            }
    }

    /**
     * An icon id above zero shows that icon; zero or a negative id hides the view. The click
     * listeners are set either way: left finishes the screen and right opens the album.
     */
    private fun changeToolbar(title: String, iconLeftId: Int, iconRightId: Int) {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val ivLeft = findViewById<ImageView>(R.id.iv_title_menu)
        val ivRight = findViewById<ImageView>(R.id.iv_title_next)
        tvTitle.text = title

        if (iconLeftId > 0) {
            ivLeft.setImageDrawable(resources.getDrawable(iconLeftId, theme))
            ivLeft.visibility = View.VISIBLE
        } else {
            ivLeft.visibility = View.GONE
        }
        ivLeft.setOnClickListener {
            finish()
        }

        if (iconRightId > 0) {
            ivRight.setImageDrawable(resources.getDrawable(iconRightId, theme))
            ivRight.visibility = View.VISIBLE
        } else {
            ivRight.visibility = View.GONE
        }
        ivRight.setOnClickListener {
            clickAlbum()
        }
    }

    /**
     * Imports devices from a list-style code. The JSON must have the name "DevList" in any letter
     * case and a data array of rows. Each row is an array whose items 1 to 4 are address, port,
     * user name and password; item 0 is not read. Each row is submitted for insertion on its own,
     * and insertion errors are only logged. A malformed row throws JSONException to the caller
     * after earlier rows have already been submitted. Any other name returns with nothing
     * inserted.
     */
    @Throws(JSONException::class)
    fun scanningOldQR(resultList: String) {
        val name = JSONObject(resultList).optString("name")
        if ("" != name && "DevList".equals(name, ignoreCase = true)) {
            val devices = JSONObject(resultList).getJSONArray("data")
            var i = 0
            val len = devices.length()
            while (i < len) {
                val model = DeviceModel()
                model.address = devices.getJSONArray(i).getString(1)
                model.port = devices.getJSONArray(i).getInt(2)
                model.userName = devices.getJSONArray(i).getString(3)
                model.password = devices.getJSONArray(i).getString(4)
                val device = RSDevice(model)
                DeviceRepostiory.INSTANCE.insertDeviceV2(device).subscribe({}, { throwable ->
                    Logger.e(TAG, "scanningOldQR err: " + throwable.message)
                })
                ++i
            }
        }
    }

    /**
     * Returns the Address member of the text read as JSON, or "" when parsing fails or Address is
     * absent, since getString throws then and the exception is caught below.
     */
    private fun parseJSONWithJSONObject(jsonData: String): String {
        var address = ""
        try {
            val jsonObject = JSONObject(jsonData)
            address = jsonObject.getString("Address")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return address
    }

    /**
     * A non-cancelable notice for a duplicate device. OK dismisses it and restarts scanning, which
     * is the only way back to scanning from here.
     */
    private fun showDeviceExistDialog(title: String) {
        val builder = CustomDialog.MessageDialogBuilder(this, 1)
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
            .setMessage(R.string.add_device_device_already_exist_title)
            .setCancelable(false)
            .addAction(0, R.string.IDS_OK, 0) { dialog, _ ->
                dialog.dismiss()
                startScanAnalyze()
            }
        builder.show()
    }

    /**
     * Shown for album images without a QR code and for decode failures. It is not cancelable, so
     * retry is the way out, and retry restarts camera scanning.
     */
    private fun showIncorrectDialog() {
        MessageDialog(this)
            .build()
            .setTitleRes(R.string.add_device_incorrect_qrcode)
            .setMessageRes(R.string.add_device_incorrect_qrcode_message)
            .setCancelable(false)
            .setPositiveButton(R.string.remote_setting_retry) {
                startScanAnalyze()
            }.show()
    }

    /**
     * Follows the same non-cancelable pattern for codes refused by the "cb"/"sc" check. OK
     * restarts scanning.
     */
    private fun showRecognizeQRCodeDialog() {
        val builder = CustomDialog.MessageDialogBuilder(this, 1)
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
            .setMessage(R.string.add_device_recognize_qr_code_failed)
            .setCancelable(false)
            .addAction(0, R.string.IDS_OK, 0) { dialog, _ ->
                dialog.dismiss()
                startScanAnalyze()
            }
        builder.show()
    }

    /**
     * Records the start time and calls o(true) only when the base has a cameraScan. Every dialog
     * button and the permission-grant path come back through here.
     */
    private fun startScanAnalyze() {
        if (null != cameraScan) {
            mStartScanTime = System.currentTimeMillis()
            cameraScan.o(true)
        }
    }
}
