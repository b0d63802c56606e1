package app.logging;

import org.slf4j.IMarkerFactory;

/**
 * Provides an {@link IMarkerFactory} instance.
 */
public interface MarkerFactoryProvider {

    /**
     * Return an instance of {@link IMarkerFactory}.
     *
     * @return a {@link IMarkerFactory} instance
     */
    IMarkerFactory getMarkerFactory();

    /**
     * Return a string identifying the {@link IMarkerFactory} being returned.
     */
    String getFactoryName();
}
