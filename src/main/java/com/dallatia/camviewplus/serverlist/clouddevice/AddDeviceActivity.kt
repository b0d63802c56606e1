/*
 * Runs the add-device setup flow. It copies the device details from the launching intent into an
 * activity-scoped view model, then inflates the setup navigation graph, picks its start screen
 * from the product code and attaches it. Leaving the activity disconnects from the device's
 * access-point Wi-Fi.
 */
package com.dallatia.camviewplus.serverlist.clouddevice

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.dialog4.MessageDialog
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.base.BaseActivity
import com.dallatia.camviewplus.serverlist.clouddevice.utils.WifiManagerHelper
import device.DeviceTypeUtils

class AddDeviceActivity : BaseActivity() {

    companion object {
        const val PRODUCT_CODE = "product_code"
        const val QRCODE_VALUE = "qrcode_value"
        const val AP_SSID = "ap_ssid"
        const val P2P_ID = "p2p_id"
        const val CLOUD_ID = "cloud_id"
        const val IS_FROM_QRCODE = "is_from_qrcode"
    }

    private val addDeviceViewModel by viewModels<AddDeviceViewModel>()

    override fun getLayoutResId() = R.layout.activity_add_device

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These four extras are required, and a missing one throws a NullPointerException in
        // onCreate. The cloud id defaults to an empty string and the QR flag defaults to false.
        addDeviceViewModel.productCode = intent.getStringExtra(PRODUCT_CODE)!!
        addDeviceViewModel.qrcodeValue = intent.getStringExtra(QRCODE_VALUE)!!
        addDeviceViewModel.productApSsid = intent.getStringExtra(AP_SSID)!!
        addDeviceViewModel.p2pId = intent.getStringExtra(P2P_ID)!!
        addDeviceViewModel.cloudId = intent.getStringExtra(CLOUD_ID) ?: ""
        addDeviceViewModel.isFromQRCode = intent.getBooleanExtra(IS_FROM_QRCODE, false)

        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_add_device)

        // Pick the first setup screen depending on the product type
        when {
            // Only the first matching branch applies. If a product matches none of them, the graph
            // keeps the start destination declared in its resource.
            DeviceTypeUtils.isPoeDoorbell(addDeviceViewModel.productCode) -> {
                graph.setStartDestination(R.id.poe_install_guide)
            }
            DeviceTypeUtils.isW1CIpc(addDeviceViewModel.productCode)
                    || DeviceTypeUtils.isW1DIpc(addDeviceViewModel.productCode)
                    || DeviceTypeUtils.isW2BIpc(addDeviceViewModel.productCode)
                    || DeviceTypeUtils.isW1EIpc(addDeviceViewModel.productCode) -> {
                graph.setStartDestination(R.id.poe_indicator_light)
            }
            // Any other wireless camera is set up through its access point, from its indicator light.
            DeviceTypeUtils.isWipc(addDeviceViewModel.productCode) -> {
                graph.setStartDestination(R.id.indicator_light)
            }
        }
        // The graph is assigned only after its start destination is set, so the host opens on the
        // chosen screen.
        host.navController.graph = graph
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs whenever the activity is destroyed, whether or not setup finished through
        // exit.
        WifiManagerHelper.withContext(this).disConnectToApWifi()
    }

    /**
     * Only the positive button ends the activity. The negative handler is empty, so setup carries
     * on.
     */
    fun showCancelAddDialog() {
        MessageDialog(this).build()
                .setTitleRes(R.string.add_device_quit_setup)
                .setMessageRes(R.string.add_device_exit)
                .setPositiveButton(R.string.add_device_quit) { exit() }
                .setNegativeButton(R.string.dialog_continue_text) {
                }
                .show()
    }

    fun exit() {
        finish()
    }
}
