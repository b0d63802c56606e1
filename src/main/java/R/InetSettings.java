/*
 * Stores one timeout in a static field, so setTimeout changes getTimeout's result for every
 * instance.
 */
package R;

public class InetSettings implements TimeoutProvider {
  private static final String TAG = "AmazonInetSettings";
  private static int timeoutMillis = DEFAULT_TIMEOUT;

  public static void setTimeout(int timeoutMillis) {
    InetSettings.timeoutMillis = timeoutMillis;
  }

  @Override
  public int getTimeout() {
    return timeoutMillis;
  }
}
