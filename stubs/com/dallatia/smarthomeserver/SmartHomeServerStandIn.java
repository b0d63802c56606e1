package com.dallatia.smarthomeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the smart-home server that the Google Home setup asks, not the real one: a plain
 * HTTP server on loopback (127.0.0.1) that keeps the devices' Google registrations in memory, by the
 * MAC hash that the app sends. It answers the form posts of the app's GoogleHomeApi:
 * checkDeviceStatus (activated, with the e-mail, once registered), createRegisterDevice (registers
 * the device for the e-mail under a new private key) and unbindDevice (drops the registration).
 * {@link #start()} sets the setting "smarthome.server.url" that points the setup here.
 */
public final class SmartHomeServerStandIn {

    public static final String SETTING = "smarthome.server.url";
    static final String ACTIVATED = "The current device is activated!";
    static final String NOT_ACTIVATED = "The current device is not activated!";

    private static SmartHomeServerStandIn instance;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Registration> registrations = new HashMap<>();

    /** A device registered for Google smart home. */
    public static final class Registration {
        public final String email;
        public final String deviceAlias;
        public final String privateKey;

        Registration(String email, String deviceAlias, String privateKey) {
            this.email = email;
            this.deviceAlias = deviceAlias;
            this.privateKey = privateKey;
        }
    }

    private SmartHomeServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in once per process and points the app at it; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (instance == null) instance = new SmartHomeServerStandIn();
        String url = "http://127.0.0.1:" + instance.server.getAddress().getPort() + "/";
        System.setProperty(SETTING, url);
        return url;
    }

    public static synchronized SmartHomeServerStandIn get() throws IOException {
        start();
        return instance;
    }

    /** The registration held for this MAC hash, or null. */
    public synchronized Registration registration(String macHash) {
        return registrations.get(macHash);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JSONObject reply;
        try {
            synchronized (this) {
                reply = answer(form);
            }
        } catch (JSONException e) {
            reply = null;
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject answer(Map<String, String> form) throws JSONException {
        String command = form.get("command");
        String mac = form.get("macAddr");
        String email = form.get("email");
        Registration held = mac == null ? null : registrations.get(mac);
        int status = 0;
        if ("checkDeviceStatus".equals(command)) {
            status = held != null ? 1 : 0;
        } else if ("createRegisterDevice".equals(command)) {
            if (mac != null && email != null && !email.isEmpty()) {
                byte[] key = new byte[16];
                random.nextBytes(key);
                StringBuilder hex = new StringBuilder();
                for (byte b : key) hex.append(String.format("%02x", b));
                held = new Registration(email, form.get("deviceAlias"), hex.toString());
                registrations.put(mac, held);
                status = 1;
            }
        } else if ("unbindDevice".equals(command)) {
            if (held != null && held.email.equals(email)) {
                registrations.remove(mac);
                held = null;
                status = 1;
            }
        } else {
            return null;
        }
        JSONObject data = new JSONObject();
        data.put("text", held != null ? ACTIVATED : NOT_ACTIVATED);
        if (held != null) {
            data.put("email", held.email);
            data.put("deviceAlias", held.deviceAlias);
            if ("createRegisterDevice".equals(command)) data.put("privateKey", held.privateKey);
        }
        return new JSONObject().put("command", command).put("status", status).put("data", data);
    }
}
