package AppLog;

/**
 * The app's logger under this name; see Logger.
 */
public class logger extends Logger {
}
