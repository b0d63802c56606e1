/*
 * Mutable state for one device session that callers read and write directly.
 */
package app.device

class DeviceSession {
    var domain: String? = null
    var alias: String? = null
    var suffix: String? = null

    /**
     * Computed again on each read, and a null part prints as "null", so domain "cam" with no
     * suffix gives "cam.null".
     */
    val endpoint get() = "$domain.$suffix"

    var token: String? = null
    var isEnabled = true
    var entries: List<DeviceEntry> = ArrayList()
}
