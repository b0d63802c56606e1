/*
 * An open base for device search results whose properties subclasses may override.
 */
package app.devices

import androidx.annotation.DrawableRes

open class DeviceSearchInfo(open val ssid: String, open val productCode: String, @DrawableRes open val resId: Int) {
    /**
     * Prints only ssid and productCode and leaves out resId.
     */
    override fun toString(): String {
        return "ssid: $ssid, productCode: $productCode"
    }
}
