/*
 * Caches a device type and an RSDevice. Reading either before it is assigned throws an exception.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import androidx.lifecycle.ViewModel
import com.dallatia.camviewplus.model.data.RSDevice

/**
 * 此 viewModel 用于缓存设备信息
 *
 */
class FirstParamViewModel : ViewModel() {

    lateinit var deviceType: String

    lateinit var device: RSDevice
}
