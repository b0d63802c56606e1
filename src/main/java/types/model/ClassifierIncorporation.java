/*
 * Marker interface with no members of its own, extending TypeBound.
 */
package types.model;

public interface ClassifierIncorporation extends TypeBound {
}
