package V3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in: a shrunk checker-framework meta-annotation (the type-use locations a qualifier is the default for) under its shortened name. */
@Target(ElementType.ANNOTATION_TYPE)
public @interface G_2 {
    I_2[] value();
}
