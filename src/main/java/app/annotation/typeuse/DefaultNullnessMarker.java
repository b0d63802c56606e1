package app.annotation.typeuse;

import V3.B_2;
import V3.F_2;
import V3.I_2;
import V3.e_2;
import V3.h_2;
import V3.s_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use qualifier for null literals and lower bounds.
 */
@B_2(s_2.NULL)
@F_2({})
@e_2(I_2.LOWER_BOUND)
@h_2
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
public @interface DefaultNullnessMarker {
}
