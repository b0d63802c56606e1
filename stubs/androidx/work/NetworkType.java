/*
 * Stand-in for AndroidX WorkManager (androidx.work), written from the app's callers: requests are
 * kept in memory and run on a background executor after their initial delay; a chain runs each
 * request only after the one before it succeeded. Constraints are kept, not checked (the callers
 * switch every one off). Nothing is persisted across processes.
 */
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED
}
