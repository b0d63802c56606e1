/*
 * A RectF carrying four extra mutable floats, each defaulting to zero.
 */
package com.obrora.uikit.aizone

import android.graphics.RectF

class AIZoneRect(
    var relativeX: Float = 0f,
    var relativeY: Float = 0f,
    var relativeWidth: Float = 0f,
    var relativeHeight: Float = 0f
) : RectF()
