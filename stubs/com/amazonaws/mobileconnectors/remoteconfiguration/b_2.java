package com.amazonaws.mobileconnectors.remoteconfiguration;

/**
 * Stand-in: AWS Mobile remote configuration's Configuration under its shortened name (a remote
 * service, not rebuilt): a configuration's values as JSON.
 */
public interface b_2 {
    String getAsJsonString();
}
