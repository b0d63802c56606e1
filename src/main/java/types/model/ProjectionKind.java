/*
 * Projection kinds IN, OUT and INV; toString returns each constant's stored label rather than its
 * enum name.
 */
package types.model;

import nullability.NonNull2;

public enum ProjectionKind {
    IN("in"),
    OUT("out"),
    INV("");

    private final @NonNull2 String label;

    ProjectionKind(String label) {
         this.label = label;
    }

    @Override
    public @NonNull2 String toString() {
        return label;
    }
}
