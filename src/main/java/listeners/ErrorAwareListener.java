/*
 * A callback pair: one method receives a ConnectionState result, the other a failure.
 */
package listeners;

import state.ConnectionState;

public interface ErrorAwareListener {
    void onResult(ConnectionState result);

    void onError(Throwable error);
}
