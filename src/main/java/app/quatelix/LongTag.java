/*
 * Runtime-retained, documented method annotation marked with TagMarker, carrying a single long
 * value that reflection can read back through Method.getAnnotation.
 */
package app.quatelix;

import meta.TagMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TagMarker
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
@Documented
public @interface LongTag {
    long value();
}
