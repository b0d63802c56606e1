package com.amazonaws.mobileconnectors.remoteconfiguration;

/**
 * Stand-in: AWS Mobile remote configuration's Configuration (a remote
 * service, not rebuilt): a configuration's values as JSON.
 */
public interface Configuration {
    String getAsJsonString();
}
