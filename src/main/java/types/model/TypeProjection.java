/*
 * No members; it only extends TypeSystemContext as a marker.
 */
package types.model;

public interface TypeProjection extends TypeSystemContext {
}
