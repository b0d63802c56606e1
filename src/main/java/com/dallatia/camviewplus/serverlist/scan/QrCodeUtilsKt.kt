/*
 * Parses QR code text made of semicolon-separated key:value pairs into a map, which
 * isDynamicQRCode inspects by QrCodeField keys. The product code helpers test for and strip the
 * GP, RP and OP prefixes.
 */
package com.dallatia.camviewplus.serverlist.scan

import AppLog.Logger

object QrCodeUtilsKt {

    enum class QrCodeField(val value: String) {
        R("R"),
        M("M"),
        C("C"),
        D("D"),
        G("G"),
        P("P"),
    }

    fun getQrCodeMap(value: String): Map<String, String> {
        val map = HashMap<String, String>()
        // A segment whose colon split does not give exactly two parts is dropped, and a repeated
        // key keeps its last value.
        value.split(';').forEach {
            val segment = it.split(":")
            if (segment.size == 2) {
                map[segment[0]] = segment[1]
            }
        }
        Logger.e("QrCodeUtils", "getQrCodeMap: $map")
        return map
    }

    /**
     * 判断二维码内容是否是动态二维码
     */
    fun isDynamicQRCode(map: Map<String, String>): Boolean {
        return map.containsKey(QrCodeField.D.value) && map.containsKey(QrCodeField.G.value)
    }

    fun isProVersion(productCode: String?): Boolean {
        return productCode?.startsWith("GP") == true
                || productCode?.startsWith("RP") == true
                || productCode?.startsWith("OP") == true
    }

    fun String?.cuttingProductCode(): String {
        // Every occurrence is removed, not just a leading one: "GPX-RP1" becomes "X-1", and null
        // gives an empty string.
        return this?.replace("GP","")?.replace("RP","")?.replace("OP","").orEmpty()
    }
}
