/*
 * Empty marker under TypeMarker; ClassifierIncorporation, TypeSubtyping and TypeSupertype extend
 * it.
 */
package types.model;

public interface TypeBound extends TypeMarker {
}
