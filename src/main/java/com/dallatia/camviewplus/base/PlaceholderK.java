/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.dallatia.camviewplus.base;

public final class PlaceholderK {
}
