/*
 * Defines a runtime-visible annotation for type uses and type parameters whose @ParentTypes entry
 * is ServiceTypes and which also carries @meta.DefaultType.
 */
package app.annotation2;

import meta.ParentTypes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentTypes(ServiceTypes.class)
@meta.DefaultType
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ServiceBinding {
}
