package V3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in: a shrunk checker-framework marker meta-annotation under its shortened name; it carries no members. */
@Target(ElementType.ANNOTATION_TYPE)
public @interface w_2 {
}
