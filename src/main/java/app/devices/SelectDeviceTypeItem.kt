/*
 * A device type choice holding an image resource id and a text resource id.
 */
package app.devices

import androidx.annotation.DrawableRes
import com.dallatia.camviewplus.R

data class SelectDeviceTypeItem(val srcId: Int, var strId: Int) {
    /**
     * This body property is skipped by data class equality and copy, and starts as the contrast
     * background.
     */
    @DrawableRes
    var backGround: Int = R.drawable.shape_skin_contrast_item_bg
}
