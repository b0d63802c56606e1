/*
 * Final class that declares no members and has only the default constructor.
 */
package com.dallatia.camviewplus.live.cast;

public final class CastHelper {
}
