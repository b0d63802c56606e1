package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a method or a constructor.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodPurity {
    /** Kinds of purities of a method/constructor. */
    enum PurityKind {
        /** A method that has no observable side-effect(s). */
        SIDE_EFFECT_FREE,

        /**
         * A method that produces the same result if an identical set of arguments are passed
         * in repeated invocations.
         */
        DETERMINISTIC
    }
}
