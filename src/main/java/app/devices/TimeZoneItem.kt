/*
 * A time zone entry for a pick list, where selected marks the chosen row.
 */
package app.devices

import timezone.TimeZoneInfo

data class TimeZoneItem(val timeZoneInfo: TimeZoneInfo, var selected: Boolean = false) {
    /**
     * Labels the output TimeZone rather than the class name TimeZoneItem.
     */
    override fun toString(): String {
        return "TimeZone(timeZoneInfo=$timeZoneInfo, selected=$selected)"
    }
}
