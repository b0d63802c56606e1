/*
 * Deprecated, runtime-retained javax.inject qualifier for fields, parameters and methods, carrying
 * an annotation class as its value; qualifiers with different values mark otherwise identical
 * bindings as distinct.
 */
package app.di.qualifiers;

import dagger.internal.f;
import javax.inject.Qualifier;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Qualifier
@f
public @interface QualifierType {

    Class<? extends Annotation> value();

}
