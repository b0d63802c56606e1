package L1;

/**
 * The app's logger under this name; see AppLog.Logger.
 */
public class b_2 extends AppLog.Logger {
}
