/*
 * Gson model for a device time, held as an Int under date_time.
 */
package app.net.payload

import com.google.gson.annotations.SerializedName

data class SystemTime(
    @SerializedName("date_time")
    val dateTime: Int
)
