package timezone

import com.google.gson.annotations.SerializedName

/**
 * One entry of the time zone list ("time_zone_list" of TimeZoneList.json): a city and the device's
 * name for its time zone, which the setup sends as the device's DateTime "time_zone".
 */
data class TimeZoneInfo(
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("time_zone")
    val timeZone: String,
)
