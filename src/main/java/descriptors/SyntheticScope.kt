/*
 * Defines four lookups, each keyed by a class descriptor, that return extra functions,
 * constructors, supertypes and nested class names for that class. EmptyScope answers every lookup
 * with an empty list, so callers can pass it wherever no extras exist.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.b0_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.name.f
import kotlin.reflect.jvm.internal.impl.types.G_2

interface SyntheticScope {
    /**
     * Unlike the other three lookups, this one also takes a name, so results are asked for one
     * name at a time.
     */
    fun getContributedFunctions(name: f, classDescriptor: ClassDescriptor): Collection<b0_2>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<G_2>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<f>

    object EmptyScope : SyntheticScope {
        override fun getContributedFunctions(
            name: f,
            classDescriptor: ClassDescriptor
        ): Collection<b0_2> = emptyList()
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2> = emptyList()
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<G_2> = emptyList()
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<f> = emptyList()
    }
}
