package app.annotation.typeuse;

import V3.G_2;
import V3.I_2;
import V3.w_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use qualifier for receivers and return values.
 */
@G_2({I_2.RECEIVER,I_2.RETURN})
@w_2
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
public @interface ReceiverReturnMarker {
}
