/*
 * Every public method ends in Android's Log. The plain methods go through out, which sends a
 * priority, the tag and the text built by text to Log.println. The throwable variants call Log.e
 * directly, so the stack trace is logged under the message. The class keeps no state, and a null
 * tag becomes the empty string before it reaches Log.
 */
package AppLog;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The app's logger. Every method takes a tag and a message; a message with arguments is a format
 * string. The short names (c, f, j, k, p) are the levels the code logs at under those names:
 * c, f error, j info, k debug, p warn. The other logger names of the code (logging.Logger,
 * log.Logger, applog.Logger, ...) extend this class.
 */
public class Logger {

    protected Logger() {
    }

    /**
     * Builds the log line. With no args the message is used as given, so a literal "%" in a plain
     * message prints unchanged. A null message becomes "null" through String.valueOf. With args
     * the message is formatted under Locale.US, so decimals print with "." whatever the device
     * locale is.
     */
    static String text(Object message, Object... args) {
        String msg = String.valueOf(message);
        if (args == null || args.length == 0) {
            return msg;
        }
        // A format that does not match its args throws a subclass of IllegalFormatException, and
        // the raw text is logged instead: text("%d items", "x") returns "%d items" rather than
        // failing the caller.
        try {
            return String.format(Locale.US, msg, args);
        } catch (IllegalFormatException e) {
            return msg;
        }
    }

    /**
     * Log.println takes the priority as an int, so one helper serves all the level names below.
     */
    private static void out(int priority, String tag, Object message, Object... args) {
        Log.println(priority, tag == null ? "" : tag, text(message, args));
    }

    public static void v(String tag, Object message, Object... args) {
        out(Log.VERBOSE, tag, message, args);
    }

    public static void d(String tag, Object message, Object... args) {
        out(Log.DEBUG, tag, message, args);
    }

    public static void i(String tag, Object message, Object... args) {
        out(Log.INFO, tag, message, args);
    }

    public static void w(String tag, Object message, Object... args) {
        out(Log.WARN, tag, message, args);
    }

    public static void e(String tag, Object message, Object... args) {
        out(Log.ERROR, tag, message, args);
    }

    public static void c(String tag, Object message, Object... args) {
        out(Log.ERROR, tag, message, args);
    }

    public static void f(String tag, Object message, Object... args) {
        out(Log.ERROR, tag, message, args);
    }

    public static void j(String tag, Object message, Object... args) {
        out(Log.INFO, tag, message, args);
    }

    public static void k(String tag, Object message, Object... args) {
        out(Log.DEBUG, tag, message, args);
    }

    public static void p(String tag, Object message, Object... args) {
        out(Log.WARN, tag, message, args);
    }

    public static void debug(String tag, Object message, Object... args) {
        out(Log.DEBUG, tag, message, args);
    }

    /**
     * The *Format names take the same path as the plain ones, because formatting happens in text
     * only when args are given; infoFormatted, logFormat, printf and format do the same.
     */
    public static void debugFormat(String tag, String format, Object... args) {
        out(Log.DEBUG, tag, format, args);
    }

    public static void info(String tag, Object message, Object... args) {
        out(Log.INFO, tag, message, args);
    }

    public static void infoFormat(String tag, String format, Object... args) {
        out(Log.INFO, tag, format, args);
    }

    public static void warn(String tag, Object message, Object... args) {
        out(Log.WARN, tag, message, args);
    }

    public static void error(String tag, Object message, Object... args) {
        out(Log.ERROR, tag, message, args);
    }

    public static void errorFormat(String tag, String format, Object... args) {
        out(Log.ERROR, tag, format, args);
    }

    /**
     * Passing the throwable to Log.e appends its stack trace to the line. errorThrowable,
     * exception and logException behave identically, always at ERROR.
     */
    public static void errorThrowable(String tag, Throwable throwable, Object message, Object... args) {
        Log.e(tag == null ? "" : tag, text(message, args), throwable);
    }

    public static void exception(String tag, Throwable throwable, Object message, Object... args) {
        Log.e(tag == null ? "" : tag, text(message, args), throwable);
    }

    public static void verbose(String tag, Object message, Object... args) {
        out(Log.VERBOSE, tag, message, args);
    }

    /**
     * trace and verbose both log at VERBOSE, the lowest priority.
     */
    public static void trace(String tag, Object message, Object... args) {
        out(Log.VERBOSE, tag, message, args);
    }

    public static void infoFormatted(String tag, String format, Object... args) {
        out(Log.INFO, tag, format, args);
    }

    public static void logException(String tag, Throwable throwable, Object message, Object... args) {
        Log.e(tag == null ? "" : tag, text(message, args), throwable);
    }

    /**
     * log, logInfo, print and write all log at INFO, like i and j.
     */
    public static void log(String tag, Object message, Object... args) {
        out(Log.INFO, tag, message, args);
    }

    public static void logFormat(String tag, String format, Object... args) {
        out(Log.INFO, tag, format, args);
    }

    public static void logInfo(String tag, Object message, Object... args) {
        out(Log.INFO, tag, message, args);
    }

    public static void print(String tag, Object message, Object... args) {
        out(Log.INFO, tag, message, args);
    }

    public static void printf(String tag, String format, Object... args) {
        out(Log.INFO, tag, format, args);
    }

    public static void format(String tag, String format, Object... args) {
        out(Log.INFO, tag, format, args);
    }

    public static void write(String tag, Object message, Object... args) {
        out(Log.INFO, tag, message, args);
    }

    /** Log lines go straight to the system log; there is nothing buffered to write out. */
    public static void flush() {
    }
}
