/*
 * Declares an empty final class with no fields or methods.
 */
package com.dallatia.camviewplus.playback.injection;

public final class PlaybackInjectionStub2 {
}
