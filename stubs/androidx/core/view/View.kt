/*
 * Stand-in for AndroidX Core KTX (androidx.core:core-ktx), written for this project: whether a
 * view is VISIBLE (false makes it GONE).
 */
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
