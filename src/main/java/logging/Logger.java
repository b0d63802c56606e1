package logging;

/**
 * The app's logger under this name; see AppLog.Logger.
 */
public class Logger extends AppLog {
}
