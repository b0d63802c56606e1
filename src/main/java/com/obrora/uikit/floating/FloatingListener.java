package com.obrora.uikit.floating;

import annotations.NonNull2;

/**
 * Listener for floating view attachment and detachment.
 */
public interface FloatingListener {
    /**
     * Both callbacks receive the affected FloatingLayout, declared non-null.
     */
    void onAttached(@NonNull2 FloatingLayout view);

    void onDetached(@NonNull2 FloatingLayout detachedView);
}
