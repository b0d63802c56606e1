/*
 * Converts each x0_2 constant to the ProjectionKind of the same meaning: INVARIANT to INV,
 * IN_VARIANCE to IN and OUT_VARIANCE to OUT.
 */
package types.model

import kotlin.reflect.jvm.internal.impl.types.x0_2

fun x0_2.toVariance(): ProjectionKind {
    return when (this) {
        x0_2.INVARIANT -> ProjectionKind.INV
        x0_2.IN_VARIANCE -> ProjectionKind.IN
        x0_2.OUT_VARIANCE -> ProjectionKind.OUT
    }
}
