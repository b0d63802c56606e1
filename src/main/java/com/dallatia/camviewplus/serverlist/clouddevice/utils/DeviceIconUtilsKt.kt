/*
 * Helpers for cloud device lists: a null-tolerant dispose for RxJava subscriptions, a choice
 * between doorbell, channel and device icons, and a drawable lookup that falls back from the full
 * product code to shorter prefixes.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils

import com.blankj.utilcode.util.ResourceUtils
import com.dallatia.camviewplus.R
import device.DeviceTypeUtils
import io.reactivex.disposables.Disposable

fun Disposable?.dispose() {
    if (this != null && !this.isDisposed) {
        this.dispose()
    }
}

fun getDeviceIcon(productCode: String, isChannel: Boolean = false): Int {
    return if (isChannel) {
        if (productCode.isNotEmpty() && DeviceTypeUtils.isPoeDoorbell(productCode)) {
            R.drawable.ic_dev_doorbell
        } else {
            R.drawable.ic_dev_channel
        }
    } else {
        if (DeviceTypeUtils.isPoeDoorbell(productCode)) {
            R.drawable.ic_dev_doorbell
        } else {
            R.drawable.ic_dev_device
        }
    }
}

/**
 * 根据 code 动态生成需要加载的图片地址
 */
fun getDrawableByDeviceCode(code: String, formatName: String): Int {
    // The full code is tried first, with its case unchanged. A lookup result of 0 means no such
    // drawable, and the method then moves on to the prefix fallbacks.
    var src = String.format(formatName, code)
    var id: Int = ResourceUtils.getDrawableIdByName(src)
    if (id != 0) {
        return id
    }
    if (code.length < 3) {
        return 0
    }
    // 如果没有指定型号的图片，则按前三位加载
    val codeHead3 = code.substring(0, 3)
    // 如果前三位为RPW，则按型号加载图片
    if (codeHead3.lowercase() == "rpw") {
        // 判断产品编码长度是否大于等于4，如果是则取前四位获取图片，否则直接取rpw1的图片
        val name = if (code.length >= 4) {
            val codeHead4 = code.substring(0, 4)
            String.format(formatName, codeHead4.lowercase())
        } else {
            String.format(formatName, "rpw1")
        }
        id = ResourceUtils.getDrawableIdByName(name)
    }
    if (id != 0) {
        return id
    }
    // This last fallback appends the digit 1 to the lowercased three-letter head. With format
    // "ic_%s" and code "ABC9", it looks up "ic_abc1".
    src = String.format(formatName, code.substring(0, 3).lowercase() + 1)
    id = ResourceUtils.getDrawableIdByName(src)
    return id
}
