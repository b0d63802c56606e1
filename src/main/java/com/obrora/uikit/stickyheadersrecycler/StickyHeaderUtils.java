/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrora.uikit.stickyheadersrecycler;

public final class StickyHeaderUtils {
}
