/*
 * Empty final class with no members, state or behaviour.
 */
package com.dallatia.camviewplus.help.highlight;

public final class HighlightHelper {
}
