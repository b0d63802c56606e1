/*
 * An empty final class with no declared fields or methods.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

public final class WirelessViewModelConstants {
}
