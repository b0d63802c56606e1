/*
 * Runtime-readable meta-annotation, allowed only on annotation types; its single flag unwrapValue
 * is true unless set otherwise.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解类
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Unwrap {
    boolean unwrapValue() default true;
}
