/*
 * Receives a ConnectionState on each of four events: open, update, close and idle.
 */
package listeners;

import state.ConnectionState;

public interface StateListener {
    void onOpen(ConnectionState connectionState);

    void onUpdate(ConnectionState connectionState);

    void onClose(ConnectionState connectionState);

    void onIdle(ConnectionState connectionState);
}
