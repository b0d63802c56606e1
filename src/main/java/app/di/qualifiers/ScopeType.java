/*
 * Deprecated marker for annotation types only; with no Retention it is class-retained, invisible
 * to reflection.
 */
package app.di.qualifiers;

import dagger.internal.f;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@f
public @interface ScopeType {

}
