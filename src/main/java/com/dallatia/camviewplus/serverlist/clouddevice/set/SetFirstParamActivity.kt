/*
 * Starts device parameter setup for a stored device. It reads the device key and type from the
 * launching intent, puts the type and the device looked up by that key into the view model, and
 * only then sets the setup navigation graph.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import logging.AppLog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.base.BaseActivity
import com.dallatia.camviewplus.model.data.DeviceRepostiory

class SetFirstParamActivity : BaseActivity() {
    companion object {
        const val TAG = "SetFirstParamActivity"
        const val DEVICE_KEY = "device_key"
        const val DEVICE_TYPE = "device_type"
    }

    /**
     * Created lazily on first access and kept for this activity across configuration changes.
     */
    private val viewModel: FirstParamViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.activity_set_first_param
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to -1 when the extra is absent, and that value still goes to the lookup.
        val key = intent.getLongExtra(DEVICE_KEY, -1)
        viewModel.deviceType = intent.getStringExtra(DEVICE_TYPE) ?: ""
        AppLog.info(TAG, "get devkey: $key")
        viewModel.device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(key)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        // The graph is set after the view model is filled, so the start destination already has
        // the device and type when it is created.
        val graph = inflater.inflate(R.navigation.nav_setup_first_param_device)
        navController.setGraph(graph)
    }
}
