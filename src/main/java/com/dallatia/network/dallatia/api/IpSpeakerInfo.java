/*
 * An empty Serializable type; Gson parsing into it keeps nothing.
 */
package com.dallatia.network.dallatia.api;

import java.io.Serializable;

public class IpSpeakerInfo implements Serializable {
}
