/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: marks a view that hands its scrolls to a nested scrolling parent.
 * Callers only test for it; the framework View/ViewGroup carry the scroll methods themselves.
 */
package androidx.core.view;

public interface NestedScrollingChild {
}
