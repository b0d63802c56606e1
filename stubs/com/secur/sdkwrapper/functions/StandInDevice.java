/*
 * Stand-in for a recorder or camera behind the device SDK (com.secur.sdkwrapper): not the real
 * device. Each address the app logs in to gets its own state, read from the data file
 * com/secur/sdkwrapper/device-state.json on the class path and then held in memory. It checks the
 * user and password, answers the JSON /API/... requests, the message queries and the msgType
 * requests from that state, and stores what a set request sends, so the next get returns it.
 */
package com.secur.sdkwrapper.functions;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class StandInDevice {

    static final String STATE_FILE = "/com/secur/sdkwrapper/device-state.json";

    private static final Map<String, StandInDevice> DEVICES = new HashMap<>();

    final String address;
    final JSONObject state;

    private StandInDevice(String address, JSONObject state) {
        this.address = address;
        this.state = state;
    }

    /** The device at this address, its state read from the data file on first use. */
    static synchronized StandInDevice at(String address) {
        StandInDevice device = DEVICES.get(address);
        if (device == null) {
            device = new StandInDevice(address, readStateFile());
            DEVICES.put(address, device);
        }
        return device;
    }

    private static JSONObject readStateFile() {
        try (InputStream in = StandInDevice.class.getResourceAsStream(STATE_FILE)) {
            if (in == null) throw new IllegalStateException(STATE_FILE + " is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("can't read " + STATE_FILE, e);
        }
    }

    synchronized boolean checkUser(String user, String password) {
        JSONObject users = state.optJSONObject("users");
        return users != null && users.has(user) && users.optString(user).equals(password);
    }

    synchronized JSONObject section(String name) {
        JSONObject s = state.optJSONObject(name);
        if (s == null) {
            s = new JSONObject();
            put(state, name, s);
        }
        return s;
    }

    /** One POST /API/... request: the reply body. */
    synchronized String answerApi(String path, String body) {
        JSONObject api = section("api");
        JSONObject request = parse(body);
        Object requestData = request == null ? null : request.opt("data");
        JSONObject reply = new JSONObject();
        if (path.endsWith("/Set")) {
            String getPath = path.substring(0, path.length() - "/Set".length()) + "/Get";
            Object stored = api.opt(getPath);
            if (stored instanceof JSONObject && requestData instanceof JSONObject) {
                merge((JSONObject) stored, (JSONObject) requestData);
            } else if (requestData != null) {
                put(api, getPath, requestData);
            }
            put(reply, "result", "success");
            put(reply, "data", new JSONObject());
        } else if (api.has(path)) {
            put(reply, "result", "success");
            put(reply, "data", api.opt(path));
        } else if (path.endsWith("/Get") || path.endsWith("/Range")) {
            put(reply, "result", "failed");
            put(reply, "error_code", "not_support");
            put(reply, "data", new JSONObject());
        } else {
            // An action (reboot, format, add, remove, ...): the device takes it and reports success.
            if (requestData != null) put(section("actions"), path, requestData);
            put(reply, "result", "success");
            put(reply, "data", new JSONObject());
        }
        return reply.toString();
    }

    /** se_query_param: {"message":m,"type":t,"data":...}; the answer stored under the message id. */
    synchronized String queryParam(String param) {
        JSONObject request = parse(param);
        if (request == null) return "err";
        Object value = section("params").opt(String.valueOf(request.optInt("message")));
        return value == null ? "err" : value.toString();
    }

    /** se_set_param: the data is stored under the message id of the header. */
    synchronized int setParam(String header, String data) {
        JSONObject request = parse(header);
        if (request == null) return -14;
        JSONObject params = section("params");
        String key = String.valueOf(request.optInt("message"));
        JSONObject value = parse(data);
        Object old = params.opt(key);
        if (old instanceof JSONObject && value != null) {
            merge((JSONObject) old, value);
        } else {
            put(params, key, value != null ? value : data);
        }
        return 0;
    }

    /** A {"msgType":..., "data":...} request: answered from "json" by msgType, a set stored there. */
    synchronized String msgTypeRequest(String param) {
        JSONObject request = parse(param);
        JSONObject reply = new JSONObject();
        if (request == null) {
            put(reply, "result", "failed");
            return reply.toString();
        }
        String msgType = request.optString("msgType");
        JSONObject json = section("json");
        Object stored = json.opt(msgType);
        if (stored instanceof JSONObject) return stored.toString();
        if (request.has("data")) put(json, msgType + ".data", request.opt("data"));
        put(reply, "msgType", msgType);
        put(reply, "result", "success");
        return reply.toString();
    }

    static JSONObject parse(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Writes each field of from into into, objects field by field, lists and values replaced. */
    static void merge(JSONObject into, JSONObject from) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = from.opt(key);
            Object old = into.opt(key);
            if (old instanceof JSONObject && value instanceof JSONObject) {
                merge((JSONObject) old, (JSONObject) value);
            } else {
                put(into, key, value);
            }
        }
    }
}
