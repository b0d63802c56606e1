package V3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in: a shrunk checker-framework meta-annotation (the literal kinds a qualifier applies to) under its shortened name. */
@Target(ElementType.ANNOTATION_TYPE)
public @interface B_2 {
    s_2[] value();
}
