/*
 * Extends the SLF4J Logger with numeric level constants spaced ten apart and a single log call
 * taking marker, caller class, arguments and throwable.
 */
package app.logging;

import org.slf4j.Logger;
import org.slf4j.Marker;

public interface ExtendedLogger extends Logger {
    int LEVEL_TRACE = 0;
    int LEVEL_DEBUG = 10;
    int LEVEL_INFO = 20;
    int LEVEL_WARN = 30;
    int LEVEL_ERROR = 40;

    void log(
            Marker marker,
            String callerFqcn,
            int level,
            String message,
            Object[] arguments,
            Throwable throwable
    );
}
