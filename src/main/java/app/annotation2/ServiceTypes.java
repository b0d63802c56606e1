/*
 * Defines a runtime-visible annotation for type uses and type parameters whose @ParentTypes list
 * is empty; ServiceBinding names it as a parent.
 */
package app.annotation2;

import meta.ParentTypes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentTypes({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ServiceTypes {
}
