/*
 * Final class that declares no members and has only the default constructor.
 */
package com.dallatia.camviewplus.live.fling;

public final class FlingHelper {
}
