/*
 * Part of the device stand-in (a plain stand-in for the devices, not rebuilt): the devices near the
 * phone that its state lists under "nearby", each with its access point's SSID, product code and
 * P2P id. The camera whose access point the phone joins ("ap": true) answers the
 * /API/APNetworkCfg/ requests made on the setup address; those heard over BLE (at their "ble"
 * address) are what the BLE stand-in finds and writes to.
 */
package com.secur.sdkwrapper.functions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class NearbyDevices {

    private NearbyDevices() {
    }

    /** Each device heard over BLE: its address, its name (its access point's SSID) and its product code. */
    public static List<String[]> bleInRange() {
        List<String[]> found = new ArrayList<>();
        for (JSONObject entry : entries()) {
            if (entry.has("ble")) found.add(new String[] {entry.optString("ble"), entry.optString("ssid"), entry.optString("product code")});
        }
        return found;
    }

    /** The answer of the device at this BLE address to a request written to it, naming the request under "response". */
    public static String bleWrite(String address, String request) {
        String name = StandInDevice.parse(request).optString("request");
        JSONObject reply = StandInDevice.parse(device("ble", address).answerApMode(name, request));
        StandInDevice.put(reply, "response", name);
        return reply.toString();
    }

    /** The device whose entry has this value under the key, or null. */
    static StandInDevice device(String key, Object value) {
        for (JSONObject entry : entries()) {
            if (value.equals(entry.opt(key))) return StandInDevice.at(entry.optString("p2pid"));
        }
        return null;
    }

    private static List<JSONObject> entries() {
        List<JSONObject> list = new ArrayList<>();
        JSONArray nearby = StandInDevice.at(StandInHttpServer.HOST).state.optJSONArray("nearby");
        for (int i = 0; nearby != null && i < nearby.length(); i++) list.add(nearby.optJSONObject(i));
        return list;
    }
}
