/*
 * A final class with no members, so it offers nothing to call.
 */
package com.dallatia.camviewplus.utils;

public final class PlaceholderUtils {
}
