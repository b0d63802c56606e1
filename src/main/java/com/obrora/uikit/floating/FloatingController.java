/*
 * Declares a chainable setup contract for floating layouts: every method returns a
 * FloatingManager, so calls can be strung together. It covers attaching to an Activity or a
 * FrameLayout, choosing a layout resource or a FloatingLayout, setting a listener and layout
 * params, and building, showing and removing.
 */
package com.obrora.uikit.floating;

import annotations.NonNull2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * Controller for managing floating layouts.
 */
public interface FloatingController {

    @NonNull2
    FloatingManager attachTo(@NonNull2 Activity activity);

    @NonNull2
    FloatingManager attachLayout(@NonNull2 FloatingLayout view);

    @NonNull2
    FloatingManager setLayoutRes(@LayoutRes int layout);

    @NonNull2
    FloatingManager setListener(@NonNull2 FloatingListener listener);

    @NonNull2
    FloatingManager attachToFrame(@NonNull2 FrameLayout frameLayout);

    @NonNull2
    FloatingManager detachFromFrame(@NonNull2 FrameLayout frameLayout);

    @NonNull2
    FloatingManager build();

    /**
     * show takes its own Activity, separate from attachTo; the interface itself sets no required
     * order between these calls.
     */
    @NonNull2
    FloatingManager show(@NonNull2 Activity activity);

    @NonNull2
    FloatingManager setLayoutParams(@NonNull2 ViewGroup.LayoutParams params);

    @NonNull2
    FloatingManager remove();
}
