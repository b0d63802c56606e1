/*
 * Shows the last screen of the add-device flow and lets the user save the device's QR code as a
 * labelled image. The text and next action come from view models shared with earlier steps.
 * initView wires the buttons: reconfiguration returns to the main route, and otherwise the flow
 * goes either to the chime test destination or to SetFirstParamActivity with the device's primary
 * key. Saving asks for storage permission below Android Q. saveQrCode then builds the payload and
 * renders it with the app icon as logo through QrCodeUtils, and addText places it on a white
 * square with a caption before ImageUtils writes it to the album.
 */
package com.dallatia.camviewplus.serverlist.clouddevice

import AppLog.Logger
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.module.device.add.AddPoeDeviceViewModel
import com.module.utils.arouter.ARouterUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.LayoutSetupSuccessfulBinding
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.utils.QrCodeUtils
import com.permissionx.guolindev.PermissionX

class DeviceAddSuccessfulFragment : BaseViewBindingFragment<LayoutSetupSuccessfulBinding>() {

    /**
     * Both view models are scoped to the hosting activity, so values set by earlier steps
     * (reConfig, isFromQRCode, qrcodeValue, cloudId, device, status) are read here instead of
     * being passed in.
     */
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    private val addPoeDeviceViewModel: AddPoeDeviceViewModel by activityViewModels()

    @SuppressLint("MissingPermission")
    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.toolbarBinding.toolbar,
            true
        )
        binding.toolbarBinding.ivEnd.visibility = View.GONE
        // Reconfiguration only changes network settings, so the button clears back to the main
        // route instead of opening parameter setup.
        if (addDeviceViewModel.reConfig) {
            binding.successfulText.setText(R.string.add_device_network_reconfig_successful)
            binding.nextButton.setText(R.string.add_device_finish)
            binding.nextButton.setOnClickListener {
                ARouterUtils.navigateWithFlagsAndFinish(requireContext(), "/app/Main", Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
            }

        } else {
            binding.successfulText.setText(R.string.add_device_successful)
            binding.nextButton.setText(R.string.add_device_next)

            // Only QR-code adds look at the POE status. For "Electronic" the device id is stored
            // on the shared view model before navigating so the chime test step can read it.
            if (addDeviceViewModel.isFromQRCode) {
                binding.nextButton.setOnClickListener {
                    if (addPoeDeviceViewModel.status == "Electronic") {
                        // device is force-unwrapped, so an earlier step must have set it before
                        // the button is tapped.
                        addPoeDeviceViewModel.deviceId = addPoeDeviceViewModel.device!!.model.primaryKey
                        navigate(R.id.add_success_to_test_electronic_chime)
                    } else {
                        val intent = Intent(requireActivity(), SetFirstParamActivity::class.java)
                        // The primary key travels as a Long under "device_key", and this activity
                        // finishes so Back does not return to the success screen.
                        intent.putExtra("device_key", addPoeDeviceViewModel.device!!.model.primaryKey.toLong())
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            } else {
                binding.nextButton.setOnClickListener {
                    val intent = Intent(requireActivity(), SetFirstParamActivity::class.java)
                    intent.putExtra("device_key", addPoeDeviceViewModel.device!!.model.primaryKey.toLong())
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }

        binding.saveQrCodeText.setOnClickListener {
            // Below Android Q the legacy write permission is requested at runtime. From Q on,
            // saveQrCode is called directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PermissionX.init(requireActivity()).permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(PermissionDialog(requireContext(), StringUtils.getString(R.string.permission_manually_setting), deniedList, R.string.permission_dialog_setting))
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        saveQrCode()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "These permissions are denied: $deniedList", Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                saveQrCode()
            }
        }
    }

    /**
     * 保存二维码
     */
    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun saveQrCode() {
        // An explicit qrcodeValue wins. Otherwise a non-empty cloudId is written as a "C:" field,
        // and only when cloudId is null or empty is p2pId used as "P:". For example, productCode
        // X1 with cloudId 42 gives "R:RCXXX;M:X1;C:42;".
        val qrcodeValue = if (addDeviceViewModel.qrcodeValue != null) {
            addDeviceViewModel.qrcodeValue!!
        } else if (!TextUtils.isEmpty(addDeviceViewModel.cloudId)) {
            "R:RCXXX;M:" + addDeviceViewModel.productCode + ";C:" + addDeviceViewModel.cloudId + ";"
        } else {
            "R:RCXXX;M:" + addDeviceViewModel.productCode + ";P:" + addDeviceViewModel.p2pId + ";"
        }
        // The launcher icon is rasterised at its intrinsic size to serve as the QR code's logo. If
        // the fragment has no activity, both the drawable and the logo are null.
        val qrCodeBgDrawable = activity?.run {
            packageManager.getApplicationIcon(applicationInfo.packageName)
        }
        val qrCodeBitmap = qrCodeBgDrawable?.let {
            Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                it.setBounds(0, 0, canvas.width, canvas.height)
                it.draw(canvas)
            }
        }
        val qrCode = QrCodeUtils.createQRCode(qrcodeValue, 480, qrCodeBitmap)
        // The caption follows the same id choice as the payload, in the form
        // label:productCode(id).
        val deviceTitle = if (!TextUtils.isEmpty(addDeviceViewModel.cloudId)) {
            StringUtils.getString(R.string.add_device_model) + ":" + addDeviceViewModel.productCode + "(" + addDeviceViewModel.cloudId + ")"
        } else {
            StringUtils.getString(R.string.add_device_model) + ":" + addDeviceViewModel.productCode + "(" + addDeviceViewModel.p2pId + ")"
        }
        // A non-null result from save2Album shows the success toast, and a null result falls
        // through to the failure toast.
        ImageUtils.save2Album(addText(qrCode!!, deviceTitle), AppUtils.getAppName(), Bitmap.CompressFormat.JPEG, true)?.apply {
            ToastUtils.showShort(StringUtils.getString(R.string.add_device_save_qrcode_success))
        } ?: run {
            ToastUtils.showShort(StringUtils.getString(R.string.add_device_save_device_qr_code_failed))
        }
    }

    /**
     * 保存二维码时的文字处理
     */
    private fun addText(deviceQRCodeBitmap: Bitmap, deviceTitle: String, qrCodeLength: Int = 600) =
        try {
            // Paints a qrCodeLength square white, centres the code in it and draws the caption 30
            // px below the code's bottom edge. Any exception is logged and the result is null.
            val bitmap = Bitmap.createBitmap(qrCodeLength, qrCodeLength, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            canvas.drawARGB(255, 255, 255, 255)
            // Example: with the default 600 and a 480-pixel code, left and top are both 60 and the
            // caption baseline sits at 60 + 480 + 30 = 570. A code wider than the canvas gives
            // negative offsets and is cropped.
            val left: Float = (qrCodeLength - deviceQRCodeBitmap.width) / 2f
            val heightFloat: Float = (qrCodeLength - deviceQRCodeBitmap.height) / 2f
            canvas.drawBitmap(deviceQRCodeBitmap, left, heightFloat, null)
            // CENTER alignment makes x = qrCodeLength / 2 the midpoint of the text, so the caption
            // is centred horizontally.
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = 20f
            paint.isAntiAlias = true
            canvas.drawText(deviceTitle, qrCodeLength / 2f, heightFloat + deviceQRCodeBitmap.height + 30, paint)
            bitmap
        } catch (ex: Exception) {
            Logger.e("DeviceAddSuccessfulFragment", "SaveQRCode AddText ${ex.message}")
            null
        }

    override fun inflateViewBinding(inflater: LayoutInflater): LayoutSetupSuccessfulBinding = LayoutSetupSuccessfulBinding.inflate(inflater)

    companion object {
        private const val TAG = "DeviceAddSuccessfulFragment"
    }
}
