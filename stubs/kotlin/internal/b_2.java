package kotlin.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in: a shrunk Kotlin compiler-internal annotation under its shortened name; it carries no members. */
@Retention(RetentionPolicy.CLASS)
public @interface b_2 {
}
