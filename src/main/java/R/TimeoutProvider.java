/*
 * Supplies an int timeout; DEFAULT_TIMEOUT works out to 3*60*60*1000 = 10,800,000.
 */
package R;

public interface TimeoutProvider {
  int DEFAULT_TIMEOUT = 3 * 60 * 60 * 1000;

  int getTimeout();
}
