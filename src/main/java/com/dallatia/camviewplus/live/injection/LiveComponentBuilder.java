/*
 * Declares an empty final class with no members or behavior.
 */
package com.dallatia.camviewplus.live.injection;

public final class LiveComponentBuilder {
}
