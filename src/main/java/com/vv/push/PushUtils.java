/*
 * A final class with a private constructor and no members.
 */
package com.vv.push;

public final class PushUtils {

    private PushUtils() {
    }
}
