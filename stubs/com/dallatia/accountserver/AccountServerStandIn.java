package com.dallatia.accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the account (sign-in) service, not the real one: a plain HTTP server on loopback
 * (127.0.0.1) that keeps its accounts in memory. It answers the region list, the domain lookup and
 * the /se/API account requests that the app's account client sends (verification code, register,
 * password/code/token login, forgotten and changed password, user info, nickname, two-factor
 * login (set_mfa: a password login then answers e_mfa, and the account signs in with an emailed
 * code), the account's signed-in terminals, account deletion, the account's P2P devices), and the product's time zone list
 * (TimeZoneList.json beside this file). A verification code is not mailed: {@link #lastCode(String)} hands it out instead.
 * {@link #start()} sets the setting "account.server.url" that points the app's account client here.
 */
public final class AccountServerStandIn {

    public static final String SETTING = "account.server.url";

    private static AccountServerStandIn instance;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();

    private static final class Account {
        final String uid;
        final String email;
        String pwd;
        String name = "";
        int wrongPwdCount;
        boolean mfa; // two-factor: a password login also asks for an emailed code
        final Map<String, String> tokens = new HashMap<>(); // terminal uuid -> auth token
        final Map<String, JSONObject> devices = new LinkedHashMap<>(); // device key -> info

        Account(String uid, String email, String pwd) {
            this.uid = uid;
            this.email = email;
            this.pwd = pwd;
        }
    }

    private AccountServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in once per process and points the app at it; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (instance == null) instance = new AccountServerStandIn();
        String url = instance.baseUrl();
        System.setProperty(SETTING, url);
        return url;
    }

    public static synchronized AccountServerStandIn get() throws IOException {
        start();
        return instance;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds an account as a completed registration would. */
    public synchronized void addAccount(String email, String pwd) {
        String key = email.toLowerCase(Locale.ROOT);
        accounts.put(key, new Account(UUID.randomUUID().toString(), email, pwd));
    }

    /** The last verification code sent to this address, or null. */
    public synchronized String lastCode(String email) {
        return codes.get(email.toLowerCase(Locale.ROOT));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject reply;
        int status = 200;
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                if (path.startsWith("/platform/") && path.endsWith("/regions.json")) {
                    reply = regions();
                } else if (path.endsWith("/TimeZoneList.json")) {
                    reply = new JSONObject(new String(AccountServerStandIn.class.getResourceAsStream("TimeZoneList.json").readAllBytes(), StandardCharsets.UTF_8));
                } else {
                    reply = domain();
                }
            } else if (path.startsWith("/se/API/")) {
                JSONObject body = readBody(exchange.getRequestBody());
                synchronized (this) {
                    reply = account(path.substring("/se/API/".length()), body, exchange);
                }
            } else {
                reply = null;
            }
        } catch (JSONException e) {
            reply = new JSONObject();
            status = 400;
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject readBody(InputStream in) throws IOException, JSONException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        String s = buf.toString("UTF-8").trim();
        return s.isEmpty() ? new JSONObject() : new JSONObject(s);
    }

    /** One region for every country: the app's matcher falls back to it. */
    private JSONObject regions() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("refresh_time", 86400);
        for (String r : new String[]{"cs", "zg", "mz", "oz", "yz"}) o.put(r, new JSONArray());
        return o;
    }

    private JSONObject domain() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("ip_list", new JSONArray().put("127.0.0.1"));
        o.put("port", server.getAddress().getPort());
        o.put("domain", "127.0.0.1");
        return o;
    }

    private JSONObject account(String api, JSONObject in, HttpExchange exchange) throws JSONException {
        JSONObject o = new JSONObject();
        String email = in.optString("email", "");
        Account acc = accounts.get(email.toLowerCase(Locale.ROOT));
        switch (api) {
            case "send_email": {
                String usage = in.optString("usage", "");
                if (email.isEmpty()) return ret(o, "e_parm_email");
                if (usage.equals("/usr/reg") && acc != null) return ret(o, "e_usr_existed");
                if (!usage.equals("/usr/reg") && acc == null) return ret(o, "e_usr_not_exist");
                codes.put(email.toLowerCase(Locale.ROOT), String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                o.put("retry_after_secs", 60);
                return ret(o, "ok");
            }
            case "reg": {
                if (acc != null) return ret(o, "e_usr_existed");
                if (in.optString("pwd", "").isEmpty()) return ret(o, "e_parm_pwd");
                if (!takeCode(email, in.optString("code", ""))) return ret(o, "e_code");
                addAccount(email, in.optString("pwd"));
                acc = accounts.get(email.toLowerCase(Locale.ROOT));
                String terminal = newTerminal(acc, null);
                o.put("uid", acc.uid);
                o.put("terminal_uuid", terminal);
                return ret(o, "ok");
            }
            case "auth_pwd": {
                if (acc == null) return ret(o, "e_usr_not_exist");
                if (!acc.pwd.equals(in.optString("pwd", ""))) {
                    acc.wrongPwdCount++;
                    o.put("e_pwd_count", acc.wrongPwdCount);
                    return ret(o, "e_pwd");
                }
                acc.wrongPwdCount = 0;
                if (acc.mfa) return ret(o, "e_mfa");
                return login(o, acc, in.optString("terminal_uuid", null));
            }
            case "auth_code": {
                if (acc == null) return ret(o, "e_usr_not_exist");
                if (!takeCode(email, in.optString("code", ""))) return ret(o, "e_code");
                return login(o, acc, in.optString("terminal_uuid", null));
            }
            case "auth_token": {
                Account a = byUid(in.optString("uid", ""));
                String token = a == null ? null : a.tokens.get(in.optString("terminal_uuid", ""));
                return ret(o, token != null && token.equals(in.optString("auth_token", "")) ? "ok" : "e_auth_token");
            }
            case "forget_pwd": {
                if (acc == null) return ret(o, "e_usr_not_exist");
                if (in.optString("pwd", "").isEmpty()) return ret(o, "e_parm_pwd");
                if (!takeCode(email, in.optString("code", ""))) return ret(o, "e_code");
                acc.pwd = in.optString("pwd");
                acc.tokens.clear();
                return ret(o, "ok");
            }
            default:
                break;
        }
        // The rest need the caller's token, sent as x-uid, x-uuid and x-token.
        Account user = byUid(header(exchange, "x-uid"));
        String token = user == null ? null : user.tokens.get(header(exchange, "x-uuid"));
        if (token == null || !token.equals(header(exchange, "x-token"))) return ret(o, "e_auth_token");
        switch (api) {
            case "get_usr_info": {
                JSONObject info = new JSONObject();
                info.put("email", user.email);
                info.put("name", user.name);
                info.put("mfa", user.mfa);
                o.put("usr_info", info);
                return ret(o, "ok");
            }
            case "get_terminals": {
                JSONArray data = new JSONArray();
                for (String terminal : user.tokens.keySet()) {
                    data.put(new JSONObject().put("terminal_no", terminal).put("terminal_name", "Phone")
                            .put("trusted", false).put("local_device", terminal.equals(header(exchange, "x-uuid"))));
                }
                o.put("data", data);
                return ret(o, "ok");
            }
            case "set_name":
                user.name = in.optString("name", "");
                return ret(o, "ok");
            case "set_mfa":
                if (!takeCode(user.email, in.optString("code", ""))) return ret(o, "e_code");
                user.mfa = in.optBoolean("mfa");
                return ret(o, "ok");
            case "change_pwd":
                if (!user.pwd.equals(in.optString("pwd", ""))) return ret(o, "e_pwd");
                if (in.optString("new_pwd", "").isEmpty()) return ret(o, "e_parm_pwd");
                user.pwd = in.optString("new_pwd");
                return ret(o, "ok");
            case "logout":
                // The app sends this to delete the account, confirmed by an emailed code.
                if (!user.email.equalsIgnoreCase(email) || !takeCode(email, in.optString("code", ""))) {
                    return ret(o, "e_code");
                }
                accounts.remove(user.email.toLowerCase(Locale.ROOT));
                return ret(o, "ok");
            case "add_p2p_dev": {
                JSONArray p2ps = in.optJSONArray("p2ps");
                if (p2ps == null) return ret(o, "e_parm_did");
                for (int i = 0; i < p2ps.length(); i++) {
                    JSONObject dev = p2ps.getJSONObject(i);
                    JSONObject info = dev.getJSONObject("info");
                    user.devices.put(dev.optString("key", info.optString("p2p_id")), info);
                }
                return ret(o, "ok");
            }
            case "del_p2p_dev":
                return ret(o, user.devices.remove(in.optString("key", "")) != null ? "ok" : "e_did_no_exist");
            case "set_p2p_dev_info": {
                String key = in.optString("key", "");
                String oldKey = in.optString("old_key", key);
                if (user.devices.remove(oldKey.isEmpty() ? key : oldKey) == null) return ret(o, "e_did_no_exist");
                user.devices.put(key, in.getJSONObject("info"));
                return ret(o, "ok");
            }
            case "get_p2p_dev": {
                JSONArray data = new JSONArray();
                for (Map.Entry<String, JSONObject> e : user.devices.entrySet()) {
                    data.put(new JSONObject().put("key", e.getKey()).put("info", e.getValue()));
                }
                o.put("data", data);
                return ret(o, "ok");
            }
            default:
                return null;
        }
    }

    private JSONObject login(JSONObject o, Account acc, String terminalUuid) throws JSONException {
        String terminal = newTerminal(acc, terminalUuid);
        o.put("uid", acc.uid);
        o.put("terminal_uuid", terminal);
        o.put("auth_token", acc.tokens.get(terminal));
        return ret(o, "ok");
    }

    private String newTerminal(Account acc, String terminalUuid) {
        String terminal = terminalUuid == null || terminalUuid.isEmpty() ? UUID.randomUUID().toString() : terminalUuid;
        acc.tokens.put(terminal, UUID.randomUUID().toString().replace("-", ""));
        return terminal;
    }

    private boolean takeCode(String email, String code) {
        String key = email.toLowerCase(Locale.ROOT);
        String sent = codes.get(key);
        if (sent == null || !sent.equals(code)) return false;
        codes.remove(key);
        return true;
    }

    private Account byUid(String uid) {
        for (Account a : accounts.values()) if (a.uid.equals(uid)) return a;
        return null;
    }

    private static String header(HttpExchange exchange, String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static JSONObject ret(JSONObject o, String ret) throws JSONException {
        o.put("ret", ret);
        return o;
    }
}
