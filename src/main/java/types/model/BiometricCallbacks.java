package types.model;

/**
 * A marker of the type model: it carries no members, as TypeSystemContext answers every query on
 * a marker.
 */
public interface BiometricCallbacks {
}
