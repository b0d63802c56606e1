/*
 * Stand-in for the HTTP side of a recorder or camera (the device SDK's host): a small HTTP/1.1
 * server on 127.0.0.1 that a login through JniHandler points the app at. It takes POST /API/...
 * with the JSON body the app sends, checks the session cookie and token that the login handed
 * out, and answers from the logged-in device's StandInDevice state. A device that the LAN search
 * finds gets a server of its own for the /API/Login/ requests made before any login; the camera
 * whose access point the phone joins (NearbyDevices) answers the /API/APNetworkCfg/ ones here.
 */
package com.secur.sdkwrapper.functions;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StandInHttpServer {

    static final String HOST = "127.0.0.1";

    private static StandInHttpServer instance;
    private static final Map<String, StandInHttpServer> SETUP = new HashMap<>();

    /** The device whose setup requests (made before any login) this server answers, or null. */
    private StandInDevice setupDevice;

    /** session cookie -> the device and token it was handed out for */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final ServerSocket serverSocket;

    static final class Session {
        final StandInDevice device;
        final String token;

        Session(StandInDevice device, String token) {
            this.device = device;
            this.token = token;
        }
    }

    private StandInHttpServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName(HOST));
        Thread thread = new Thread(this::acceptLoop, "device-standin-http");
        thread.setDaemon(true);
        thread.start();
    }

    static synchronized StandInHttpServer get() {
        if (instance == null) {
            try {
                instance = new StandInHttpServer();
            } catch (IOException e) {
                throw new IllegalStateException("device stand-in: can't open its HTTP port", e);
            }
        }
        return instance;
    }

    /** The server on which the device at this address answers its setup requests. */
    static synchronized StandInHttpServer forSetup(String address) {
        StandInHttpServer server = SETUP.get(address);
        if (server == null) {
            try {
                server = new StandInHttpServer();
            } catch (IOException e) {
                throw new IllegalStateException("device stand-in: can't open a setup port", e);
            }
            server.setupDevice = StandInDevice.at(address);
            SETUP.put(address, server);
        }
        return server;
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    void addSession(String cookie, StandInDevice device, String token) {
        sessions.put(cookie, new Session(device, token));
    }

    void removeSession(String cookie) {
        if (cookie != null) sessions.remove(cookie);
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket), "device-standin-http-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String path = parts.length > 1 ? parts[1] : "/";
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
            byte[] body = new byte[length];
            int read = 0;
            while (read < length) {
                int n = in.read(body, read, length - read);
                if (n < 0) break;
                read += n;
            }
            int q = path.indexOf('?');
            if (q >= 0) path = path.substring(0, q);

            int status;
            String reply;
            Session session = findSession(headers);
            if (!"POST".equals(method) || !path.startsWith("/API/")) {
                status = 404;
                reply = "{\"result\":\"failed\",\"error_code\":\"not_found\",\"data\":{}}";
            } else if (session == null && setupDevice != null && path.startsWith("/API/Login/")) {
                status = 200;
                reply = setupDevice.answerSetup(path, new String(body, StandardCharsets.UTF_8));
            } else if (session == null && setupDevice == null && path.startsWith("/API/APNetworkCfg/") && NearbyDevices.device("ap", true) != null) {
                status = 200;
                reply = NearbyDevices.device("ap", true).answerApMode(path, new String(body, StandardCharsets.UTF_8));
            } else if (session == null) {
                status = 401;
                reply = "{\"result\":\"failed\",\"error_code\":\"no_permission\",\"data\":{}}";
            } else {
                status = 200;
                reply = session.device.answerApi(path, new String(body, StandardCharsets.UTF_8));
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            OutputStream os = s.getOutputStream();
            String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 401 ? " Unauthorized" : " Not Found") + "\r\n"
                    + "Content-Type: application/json; charset=utf-8\r\n"
                    + "Content-Length: " + out.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            os.write(head.getBytes(StandardCharsets.ISO_8859_1));
            os.write(out);
            os.flush();
        } catch (IOException | RuntimeException e) {
            // the connection is dropped, as a device would
        }
    }

    /** The session whose cookie the request carries, if its X-csrftoken matches. */
    private Session findSession(Map<String, String> headers) {
        String cookieHeader = headers.get("cookie");
        if (cookieHeader == null) return null;
        for (String part : cookieHeader.split(";")) {
            Session session = sessions.get(part.trim());
            if (session != null && session.token.equals(headers.get("x-csrftoken"))) return session;
        }
        return null;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        if (c < 0 && line.size() == 0) return null;
        return line.toString("ISO-8859-1");
    }
}
