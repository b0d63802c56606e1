/*
 * Declares a renderer that takes bounds and an origin, creates a PrivacyZoneShape for an index and
 * a name, draws a shape at a given position and size, and renders onto a Canvas.
 */
package com.obrora.uikit.privacyzone;

import annotations.NonNull2;

import android.graphics.Canvas;

/**
 * Renderer for privacy-zone shapes.
 */
public interface PrivacyZoneRenderer {
    void setBounds(float left, float right, int width, int height);

    void setOrigin(float x, float y);

    @NonNull2
    PrivacyZoneShape createZone(int index, @NonNull2 String name);

    void drawZone(@NonNull2 PrivacyZoneShape shape, float x, float y, int width, int height);

    void draw(@NonNull2 Canvas canvas);
}
