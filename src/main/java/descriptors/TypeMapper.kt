/*
 * Lets a caller replace the type computed for a class id, and Identity returns the computed type
 * unchanged.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.O_2

interface TypeMapper {
    fun transform(classId: ClassId, computedType: O_2): O_2
    object Identity: TypeMapper {
        override fun transform(classId: ClassId, computedType: O_2): O_2 = computedType
    }
}
