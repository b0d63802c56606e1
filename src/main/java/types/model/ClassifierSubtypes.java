/*
 * Empty marker interface; it declares nothing beyond BiometricCallbacks.
 */
package types.model;

public interface ClassifierSubtypes extends BiometricCallbacks {
}
