/*
 * Declares an empty final class that no class can extend.
 */
package com.dallatia.camviewplus.utils;

public final class Utils {
}
