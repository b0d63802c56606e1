/*
 * Declares two navigation callbacks: open or close a drawer, and switch fragments by name.
 */
package app.callbacks;

public interface MainNavigationCallback {
    @Deprecated
    void openDrawer(boolean open);
    void changeFragmentCallback(String name, Object backStackTag);
}
