/*
 * Decides for each function, given its owning class, whether to keep it: AllowAll keeps every
 * function, and ExcludeAnnotated drops functions carrying the annotation named by
 * ExcludeAnnotation.fqName().
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.b0_2

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: b0_2): Boolean

    object AllowAll : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: b0_2) = true
    }

    object ExcludeAnnotated : FunctionFilter {

        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: b0_2): Boolean {
            // The class argument is ignored here, so only the function's own annotations decide
            // the result.
            return !functionDescriptor.annotations.hasAnnotation(ExcludeAnnotation.fqName())
        }
    }
}
