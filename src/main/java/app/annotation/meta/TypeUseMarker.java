package app.annotation.meta;

import V3.F_2;
import V3.G_2;
import V3.I_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Type-use qualifier for explicit lower and upper bounds.
 */
@F_2({})
@G_2({I_2.EXPLICIT_LOWER_BOUND,I_2.EXPLICIT_UPPER_BOUND})
@Documented
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker {
}
