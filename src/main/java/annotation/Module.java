/*
 * Declares a runtime-retained annotation for types whose only attribute lists other module
 * classes, empty by default.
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
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Module {
    Class<?>[] modules() default {};

    @Documented
    @Target({ElementType.TYPE})
    @interface ModuleMarker {
    }
}
