package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解类
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Component {
    /**
     * Each defaults to empty and is kept at runtime for reflection.
     */
    Class<?>[] includes() default {};

    Class<?>[] subcomponents() default {};

    Class<?>[] dependencies() default {};

    Class<?>[] modules() default {};
}
