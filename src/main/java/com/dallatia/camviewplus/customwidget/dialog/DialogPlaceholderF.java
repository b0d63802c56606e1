/*
 * Declares a final class that has no fields or methods and holds no state.
 */
package com.dallatia.camviewplus.customwidget.dialog;

public final class DialogPlaceholderF {
}
