/*
 * Holds the local network type string; the private constructor blocks instantiation.
 */
package app.network;

public class NetworkConstants {
    public static final String LOCAL_NETWORK_TYPE = "LOCAL_NETWORK";

    private NetworkConstants() {
    }
}
