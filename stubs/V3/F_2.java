package V3;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in: a shrunk checker-framework qualifier meta-annotation (the qualifiers it is a subtype of) under its shortened name. */
@Target(ElementType.ANNOTATION_TYPE)
public @interface F_2 {
    Class<? extends Annotation>[] value();
}
