/*
 * Declares an empty final class with no members or behavior.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

public final class PtzInjectionMarkerA {}
