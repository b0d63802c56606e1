/*
 * Contract for a named, prioritized component that can be switched on or off and exposes a remote
 * Configuration; three integer mode constants are declared alongside.
 */
package app.contract;

import com.amazonaws.mobileconnectors.remoteconfiguration.Configuration;

public interface ConfigHolder {
    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;
    public final static int MODE_THREE = 3;

    public Configuration getRemoteConfig();

    public boolean isEnabled();

    public int getPriority();

    public String getName();

    public String getDescription();

}
