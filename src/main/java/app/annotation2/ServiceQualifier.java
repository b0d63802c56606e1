/*
 * Defines a runtime-visible annotation for type uses and type parameters, tied to ServiceTypes
 * through @VariantOf rather than @ParentTypes.
 */
package app.annotation2;

import meta.VariantOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@VariantOf(ServiceTypes.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ServiceQualifier {
}
