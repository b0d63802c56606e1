/*
 * A wired search result holding two text values and a drawable id, and it does not extend
 * DeviceSearchInfo.
 */
package app.devices

import androidx.annotation.DrawableRes

data class WiredDeviceSearch(val searchInfo: String, val searchName: String, @DrawableRes val resId:Int)
