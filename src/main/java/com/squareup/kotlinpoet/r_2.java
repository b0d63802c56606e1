/*
 * Holds one public constant: a two-space string, annotated as non-null.
 */
package com.squareup.kotlinpoet;

public final class r_2 {
    @annotations.NonNull2
    public static final String a = "  ";

}
