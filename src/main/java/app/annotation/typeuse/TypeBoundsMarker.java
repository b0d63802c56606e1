package app.annotation.typeuse;

import V3.F_2;
import V3.G_2;
import V3.I_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use qualifier for explicit lower and upper bounds.
 */
@F_2(DefaultNullnessMarker.class)
@G_2({I_2.EXPLICIT_LOWER_BOUND,I_2.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
public @interface TypeBoundsMarker {

}
