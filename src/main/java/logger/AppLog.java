package logger;

import AppLog.Logger;

/**
 * The app's logger under this name; see AppLog.Logger.
 */
public class AppLog extends Logger {
}
