/*
 * A selectable device option, shown as a string and an icon, and unselected by default.
 */
package app.devices

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DeviceOptionName(@StringRes val stringRes: Int, @DrawableRes val iconRes: Int, var selected: Boolean = false)
