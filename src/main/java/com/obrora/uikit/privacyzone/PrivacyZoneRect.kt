/*
 * A RectF that also carries relative position and size, all defaulting to zero.
 */
package com.obrora.uikit.privacyzone

import android.graphics.RectF

class PrivacyZoneRect(
    var relativeX: Float = 0f,
    var relativeY: Float = 0f,
    var relativeWidth: Float = 0f,
    var relativeHeight: Float = 0f
) : RectF()
