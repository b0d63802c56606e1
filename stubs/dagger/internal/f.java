package dagger.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in: a shrunk Dagger internal marker annotation under its shortened name; it carries no members. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface f {
}
