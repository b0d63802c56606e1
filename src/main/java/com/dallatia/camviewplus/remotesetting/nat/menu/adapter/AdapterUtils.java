/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

public final class AdapterUtils {
}
