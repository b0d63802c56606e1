/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: marks a view that takes part in the nested scrolls of its descendants.
 * Callers only test for it; the framework View/ViewGroup carry the scroll methods themselves.
 */
package androidx.core.view;

public interface NestedScrollingParent {
}
