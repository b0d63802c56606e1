/*
 * Adapts StateListener so that the open, close and idle callbacks do nothing, and subclasses need
 * only implement onUpdate.
 */
package listeners;

import state.ConnectionState;

public abstract class BaseStateListener implements StateListener {
    @Override
    public void onOpen(ConnectionState connectionState) { }

    @Override
    public void onClose(ConnectionState connectionState) { }

    @Override
    public void onIdle(ConnectionState connectionState) { }

    @Override
    public abstract void onUpdate(ConnectionState connectionState);
}
