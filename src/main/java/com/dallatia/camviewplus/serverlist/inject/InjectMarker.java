/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.dallatia.camviewplus.serverlist.inject;

public final class InjectMarker {
}
