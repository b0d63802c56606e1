package app.logging;

import org.slf4j.ILoggerFactory;

/**
 * Provides an {@link ILoggerFactory} instance.
 */
public interface LoggerFactoryProvider {
    /**
     * Return an instance of {@link ILoggerFactory}.
     *
     * @return a {@link ILoggerFactory} instance
     */
    ILoggerFactory getLoggerFactory();

    /**
     * Return a string identifying the {@link ILoggerFactory} being returned.
     */
    String getFactoryName();
}
