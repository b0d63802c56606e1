/*
 * Stand-in for the device SDK's entry point (com.secur.sdkwrapper.functions.JniHandler), whose
 * native library can't run here: plain Java, not native. It logs in against StandInDevice (a
 * stand-in recorder or camera whose state comes from device-state.json), reports the login
 * through the DeviceCallback with an "info" that points at StandInHttpServer on 127.0.0.1, answers
 * se_query_param / se_set_param and the async JSON requests from the device's state, and reports
 * preview, playback, talk, download, record search and thumbnails through the given callbacks from
 * that state. No video is decoded: a capture writes a small placeholder picture. Members as the app
 * calls them.
 */
package com.secur.sdkwrapper.functions;

import android.graphics.Bitmap;
import android.view.Surface;

import com.secur.sdkwrapper.callback.AsyncJsonCallback;
import com.secur.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.secur.sdkwrapper.callback.DeviceCallback;
import com.secur.sdkwrapper.callback.DownloadCallback;
import com.secur.sdkwrapper.callback.FaceIntelligenceCallback;
import com.secur.sdkwrapper.callback.JniCallback;
import com.secur.sdkwrapper.callback.LocalThumbnailCallback;
import com.secur.sdkwrapper.callback.OnlineDeviceCallback;
import com.secur.sdkwrapper.callback.OnlineMutilSearchDeviceCallback;
import com.secur.sdkwrapper.callback.PlaybackCallback;
import com.secur.sdkwrapper.callback.PlaylocalCallback;
import com.secur.sdkwrapper.callback.PreviewCallback;
import com.secur.sdkwrapper.callback.RemoteTestCallback;
import com.secur.sdkwrapper.callback.TalkCallback;
import com.secur.sdkwrapper.callback.ThumbnailsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class JniHandler {

    private static final int RS_SUCCESS = 0;
    private static final int RS_FAIL = -1;
    private static final int RS_PARAM_ERROR = -14;
    private static final int RS_NEED_LOGIN_FIRST = -13;
    private static final int RS_SESSION_NOT_FOUND = -5;
    private static final int RS_DEVICE_NOT_FOUND = -4;

    private static final AtomicLong nextId = new AtomicLong(1);
    /** Reports go out on one thread, in order, as the SDK's callback thread does. */
    private static final ScheduledExecutorService reporter = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-standin-callbacks");
        t.setDaemon(true);
        return t;
    });

    /** A device handle from se_create_device. */
    private static final class Connection {
        StandInDevice device;
        /** The user logged in. */
        String user;
        String cookie;
        String token;
        String loginRsp;
        /** Where the device's own messages go: the login's callback. */
        Object callback;
    }

    /** A preview, playback, talk, search, download or thumbnail session. */
    private static final class Session {
        final long deviceId;
        final Object callback;
        String playMode = "{}";
        String currentTime;
        boolean sound;
        String recordFile;
        /** When its local record began, in the device's time (see wallTime). */
        long recordBegin;
        /** A local playback's span, the time it had reached when its rate last changed, then, and its rate. */
        boolean local;
        long begin;
        long end;
        long played;
        long playedAt;
        double rate = 1;
        /** A preview's channel ("CH1", ...), under which its device keeps the stream it plays. */
        String channel;
        /** The stream data the session has delivered (its frames), which a local record writes. */
        byte[] frames = new byte[0];
        /** A sync playback's member sessions: it plays, seeks and tells the time with them. */
        final java.util.List<Long> members = new java.util.concurrent.CopyOnWriteArrayList<>();

        Session(long deviceId, Object callback) {
            this.deviceId = deviceId;
            this.callback = callback;
        }
    }

    private static final Map<Long, Connection> connections = new ConcurrentHashMap<>();
    private static final Map<Long, Session> sessions = new ConcurrentHashMap<>();

    // ---- SDK ----

    /** Points the app's camera setup address (the setting device.setup.url) at the stand-in. */
    public static void se_sdk_wrapper_init(String json) {
        System.setProperty("device.setup.url", "http://" + StandInHttpServer.HOST + ":" + StandInHttpServer.get().port());
    }

    public static int se_enable_tutk_many_connection(boolean enable) {
        return RS_SUCCESS;
    }

    public static String se_get_sdk_version(String param) {
        return "stand-in 1.0";
    }

    public static void se_init_log(String config) {
    }

    public static void se_init_log_ex(String config, Object userParam) {
    }

    // ---- devices and login ----

    public static long se_create_device() {
        long id = nextId.getAndIncrement();
        connections.put(id, new Connection());
        return id;
    }

    /**
     * Starts the login; the result comes to the callback's connction_callback_process as
     * {"status": ...}: "success" with "info" (ip, port, cookie, token, protocol, device_info,
     * channel_info), "user or password error" when the user or password is wrong, or "close" when
     * no device stands at the address.
     */
    public static int se_device_login_ex(long deviceId, String loginJson, Object callback) {
        Connection connection = connections.get(deviceId);
        JSONObject login = StandInDevice.parse(loginJson);
        if (connection == null) return RS_DEVICE_NOT_FOUND;
        if (login == null) return RS_PARAM_ERROR;
        String address = login.optString("ip or id");
        String user = login.optString("user");
        String password = login.optString("password");
        reporter.execute(() -> {
            JSONObject report = new JSONObject();
            if (!StandInDevice.standsAt(address)) {
                // no device answers there: the connection closes, as for an unreachable device
                StandInDevice.put(report, "status", "close");
                if (callback instanceof DeviceCallback) ((DeviceCallback) callback).connction_callback_process(report.toString());
                return;
            }
            StandInDevice device = StandInDevice.at(address);
            if (!device.checkUser(user, password)) {
                StandInDevice.put(report, "status", "user or password error");
            } else {
                connection.device = device;
                connection.user = user;
                connection.callback = callback;
                connection.cookie = "session=" + UUID.randomUUID().toString().replace("-", "");
                connection.token = UUID.randomUUID().toString().replace("-", "");
                JSONObject loginRsp = device.state.optJSONObject("login_rsp");
                connection.loginRsp = loginRsp == null ? "{}" : loginRsp.toString();
                String protocol = device.state.optString("protocol", "http");
                StandInHttpServer server = StandInHttpServer.get();
                server.addSession(connection.cookie, device, connection.token);
                JSONObject info = new JSONObject();
                StandInDevice.put(info, "ip", StandInHttpServer.HOST);
                StandInDevice.put(info, "port", server.port());
                StandInDevice.put(info, "real_port", 0);
                StandInDevice.put(info, "cookie", connection.cookie);
                StandInDevice.put(info, "token", connection.token);
                StandInDevice.put(info, "is_https", 0);
                StandInDevice.put(info, "real_ip_or_id", address);
                StandInDevice.put(info, "protocol", protocol);
                StandInDevice.put(info, "password_enc", 0);
                StandInDevice.put(info, "device_info", String.valueOf(device.state.opt("device_info")));
                StandInDevice.put(info, "channel_info", String.valueOf(device.state.opt("channel_info")));
                StandInDevice.put(report, "status", "success");
                StandInDevice.put(report, "info", info);
            }
            if (callback instanceof DeviceCallback) {
                ((DeviceCallback) callback).connction_callback_process(report.toString());
            }
        });
        return RS_SUCCESS;
    }

    public static String se_get_login_rsp(long deviceId) {
        Connection connection = connections.get(deviceId);
        return connection == null || connection.loginRsp == null ? null : connection.loginRsp;
    }

    public static void se_reset_connection(long deviceId) {
    }

    public static int se_device_logout(long deviceId) {
        Connection connection = connections.get(deviceId);
        if (connection == null) return RS_DEVICE_NOT_FOUND;
        if (connection.cookie != null) StandInHttpServer.get().removeSession(connection.cookie);
        connection.device = null;
        connection.cookie = null;
        return RS_SUCCESS;
    }

    /** A message the device sends by itself, to each login on it, as its alarm callback reports one. */
    static void sendAlarm(StandInDevice device, String alarmType, String message) {
        for (Connection connection : connections.values()) {
            if (connection.device == device && connection.callback instanceof DeviceCallback) {
                DeviceCallback callback = (DeviceCallback) connection.callback;
                reporter.execute(() -> callback.alarm_callback_process(alarmType, message));
            }
        }
    }

    public static int se_destroy_device(long deviceId) {
        return connections.remove(deviceId) != null ? RS_SUCCESS : RS_DEVICE_NOT_FOUND;
    }

    private static StandInDevice loggedIn(long deviceId) {
        Connection connection = connections.get(deviceId);
        return connection == null ? null : connection.device;
    }

    // ---- parameters ----

    public static String se_query_param(long deviceId, String param) {
        StandInDevice device = loggedIn(deviceId);
        return device == null ? "err" : device.queryParam(param);
    }

    public static int se_set_param(long deviceId, String header, String data) {
        StandInDevice device = loggedIn(deviceId);
        return device == null ? RS_NEED_LOGIN_FIRST : device.setParam(connections.get(deviceId).user, header, data);
    }

    public static long se_start_async_set_json(long deviceId, String param, AsyncJsonCallback callback, boolean wait) {
        StandInDevice device = loggedIn(deviceId);
        if (device == null) return 0;
        long id = newSession(deviceId, callback);
        reporter.execute(() -> {
            if (sessions.containsKey(id)) callback.async_set_json_callback(device.msgTypeRequest(param));
        });
        return id;
    }

    public static long se_start_async_query_json(long deviceId, String param, AsyncQueryJsonCallback callback) {
        StandInDevice device = loggedIn(deviceId);
        if (device == null) return 0;
        long id = newSession(deviceId, callback);
        reporter.execute(() -> {
            if (sessions.containsKey(id)) callback.async_query_json_callback(device.msgTypeRequest(param));
        });
        return id;
    }

    public static long se_start_async_query_json(long deviceId, String param, AsyncQueryJsonCallback callback, boolean wait) {
        return se_start_async_query_json(deviceId, param, callback);
    }

    public static int se_remove_async_json_callback(long deviceId, long sessionId) {
        return sessions.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    /** A remote test: the answer stored under "remote_test" by its type, reported to the callback. */
    public static int se_remote_test(long deviceId, int type, String params, RemoteTestCallback callback) {
        StandInDevice device = loggedIn(deviceId);
        if (device == null) return RS_NEED_LOGIN_FIRST;
        Object answer = device.section("remote_test").opt(String.valueOf(type));
        reporter.execute(() -> {
            try {
                callback.remoteTestCallback(type, answer == null ? "{}" : answer.toString());
            } catch (JSONException e) {
                // the app's callback could not read the answer
            }
        });
        return RS_SUCCESS;
    }

    public static void se_send_simple_command(long deviceId, int mainMessageId, int subMessageId, String params) {
        StandInDevice device = loggedIn(deviceId);
        if (device != null) StandInDevice.put(device.section("commands"), mainMessageId + "/" + subMessageId, params);
    }

    public static int se_ptz_control(long deviceId, String param) {
        return loggedIn(deviceId) == null ? RS_NEED_LOGIN_FIRST : RS_SUCCESS;
    }

    public static int se_new_ptz_control(long deviceId, String param) {
        return se_ptz_control(deviceId, param);
    }

    // ---- preview, playback, talk ----

    private static long newSession(long deviceId, Object callback) {
        long id = nextId.getAndIncrement();
        sessions.put(id, new Session(deviceId, callback));
        return id;
    }

    private static String status(String status) {
        JSONObject o = new JSONObject();
        StandInDevice.put(o, "status", status);
        return o.toString();
    }

    public static long se_start_preview_v1(long deviceId, String param, Surface surface, Object callback) {
        if (loggedIn(deviceId) == null) return 0;
        long id = newSession(deviceId, callback);
        Session session = sessions.get(id);
        byte[] frames = frame(loggedIn(deviceId));
        playStream(session, param);
        reporter.execute(() -> {
            if (callback instanceof PreviewCallback && sessions.containsKey(id)) {
                ((PreviewCallback) callback).preview_callback(status("open stream success"));
                session.frames = frames;
                ((PreviewCallback) callback).preview_callback(status("network frame arrieved"));
            }
        });
        return id;
    }

    public static void se_stop_preview(long sessionId) {
        Session session = sessions.remove(sessionId);
        if (session != null && session.callback instanceof PreviewCallback) {
            PreviewCallback callback = (PreviewCallback) session.callback;
            reporter.execute(() -> callback.preview_callback(status("preivew closed")));
        }
    }

    /** Opens the playback at "begin time"; reports the stream open and its first frames. */
    public static long se_start_remote_playback_v1(long deviceId, String param, Surface surface, Object callback) {
        if (loggedIn(deviceId) == null) return 0;
        long id = newSession(deviceId, callback);
        JSONObject request = StandInDevice.parse(param);
        if (request != null) sessions.get(id).currentTime = request.optString("begin time", null);
        Session session = sessions.get(id);
        byte[] frames = frame(loggedIn(deviceId));
        reporter.execute(() -> {
            if (callback instanceof JniCallback && sessions.containsKey(id)) {
                ((JniCallback) callback).setParam(status("open stream success"));
                session.frames = frames;
                ((JniCallback) callback).setParam(status("network frame arrieved"));
            }
        });
        return id;
    }

    /**
     * Plays the span that the local file keeps (none in a file that the stand-in did not write):
     * reports the stream open and its frames as a live session does, then "file play end" once the
     * span has played at the play mode's rate.
     */
    public static long se_start_local_playback_v1(String param, Surface surface, Object callback) {
        JSONObject request = StandInDevice.parse(param);
        if (request == null) return 0;
        long id = newSession(0, callback);
        Session session = sessions.get(id);
        byte[][] file = readRecording(request.optString("file name"));
        JSONObject span = file[0] == null ? new JSONObject() : StandInDevice.parse(new String(file[0]));
        session.local = true;
        session.begin = session.played = span.optLong("begin time millisecond");
        session.end = span.optLong("end time millisecond", session.begin);
        session.playedAt = System.currentTimeMillis();
        reporter.execute(() -> {
            if (callback instanceof PlaylocalCallback && sessions.containsKey(id)) {
                ((PlaylocalCallback) callback).playlocal_callback(status("open stream success"));
                session.frames = file[1];
                ((PlaylocalCallback) callback).playlocal_callback(status("network frame arrieved"));
            }
            playOn(id, session);
        });
        return id;
    }

    /** Ends the local playback when its span has played, else looks again in a moment; a stopped one is left. */
    private static void playOn(long id, Session session) {
        if (!sessions.containsKey(id)) return;
        if (playTime(session) < session.end) {
            reporter.schedule(() -> playOn(id, session), 100, TimeUnit.MILLISECONDS);
        } else if (session.callback instanceof PlaylocalCallback) {
            ((PlaylocalCallback) session.callback).playlocal_callback(status("file play end"));
        }
    }

    private static synchronized long playTime(Session session) {
        return Math.min(session.end, session.played + (long) ((System.currentTimeMillis() - session.playedAt) * session.rate));
    }

    /** A local playback goes on from where it is at the rate of its new play mode ("pause", "normal", "4 times faster", ...). */
    private static synchronized void setRate(Session session, String param) {
        JSONObject request = StandInDevice.parse(param);
        String type = request == null ? "" : request.optString("operation type");
        session.played = playTime(session);
        session.playedAt = System.currentTimeMillis();
        String[] words = type.split(" ");
        if (type.equals("normal")) session.rate = 1;
        else if (type.equals("pause")) session.rate = 0;
        else if (type.equals("single frame")) {
            session.played = Math.min(session.end, session.played + 40);
            session.rate = 0;
        } else if (words.length == 3 && words[0].matches("\\d+")) {
            session.rate = words[2].equals("slower") ? 1.0 / Integer.parseInt(words[0]) : Integer.parseInt(words[0]);
        }
    }

    /** The device's wall-clock time written as UTC milliseconds, as its files keep their times. */
    private static long wallTime() {
        long now = System.currentTimeMillis();
        return now + java.util.TimeZone.getDefault().getOffset(now);
    }

    /** A file's span line ({"begin time millisecond", "end time millisecond"}, or null where it has none) and its stream data. */
    private static byte[][] readRecording(String path) {
        byte[] data;
        try {
            data = java.nio.file.Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            data = new byte[0];
        }
        int line = 0;
        while (line < data.length && data[line] != '\n') line++;
        byte[] head = java.util.Arrays.copyOf(data, line);
        if (line == data.length || StandInDevice.parse(new String(head)) == null) return new byte[][]{null, data};
        return new byte[][]{head, java.util.Arrays.copyOfRange(data, line + 1, data.length)};
    }

    /** A sync playback of the sessions listed in "sess" (each {"session": id}). */
    public static long se_start_sync_playback(String param) {
        JSONObject request = StandInDevice.parse(param);
        if (request == null) return 0;
        long id = newSession(0, null);
        org.json.JSONArray sess = request.optJSONArray("sess");
        for (int i = 0; sess != null && i < sess.length(); i++) se_sync_playback_add_session(id, sess.optJSONObject(i).optLong("session"));
        return id;
    }

    public static int se_sync_playback_add_session(long handle, long session) {
        if (!sessions.containsKey(handle) || !sessions.containsKey(session)) return RS_SESSION_NOT_FOUND;
        if (!sessions.get(handle).members.contains(session)) sessions.get(handle).members.add(session);
        return RS_SUCCESS;
    }

    public static int se_sync_playback_del_session(long handle, long session) {
        Session sync = sessions.get(handle);
        if (sync == null) return RS_SESSION_NOT_FOUND;
        sync.members.remove(session);
        return RS_SUCCESS;
    }

    public static int se_stop_playback(long sessionId) {
        return sessions.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    public static int se_set_play_mode(long sessionId, String param) {
        Session session = sessions.get(sessionId);
        if (session == null) return RS_SESSION_NOT_FOUND;
        session.playMode = param;
        if (session.local) setRate(session, param);
        for (long member : session.members) se_set_play_mode(member, param);
        return RS_SUCCESS;
    }

    public static int se_seek_by_time(long sessionId, String time) {
        Session session = sessions.get(sessionId);
        if (session == null) return RS_SESSION_NOT_FOUND;
        session.currentTime = time;
        if (session.local) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            try {
                long to = format.parse(time).getTime();
                synchronized (JniHandler.class) {
                    session.played = Math.max(session.begin, Math.min(session.end, to));
                    session.playedAt = System.currentTimeMillis();
                }
            } catch (java.text.ParseException e) {
                return RS_PARAM_ERROR;
            }
        }
        for (long member : session.members) se_seek_by_time(member, time);
        return RS_SUCCESS;
    }

    /** A session's play time; a sync playback's is that of its first member that has one. */
    public static String se_get_current_time(long sessionId) {
        Session session = sessions.get(sessionId);
        for (long member : session == null ? java.util.List.<Long>of() : session.members) {
            if (!se_get_current_time(member).isEmpty()) return se_get_current_time(member);
        }
        return session == null || session.currentTime == null ? "" : session.currentTime;
    }

    /** A local playback's play time in milliseconds; 0 for others. */
    public static long se_get_current_time_millisecond(long sessionId) {
        Session session = sessions.get(sessionId);
        return session == null || !session.local ? 0 : playTime(session);
    }

    /** The span that the file keeps, as times and milliseconds; a file with none has no times. */
    public static String se_get_file_time(String filePath) {
        File file = new File(filePath);
        byte[] head = readRecording(filePath)[0];
        JSONObject o = head == null ? new JSONObject() : StandInDevice.parse(new String(head));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StandInDevice.put(o, "begin time", head == null ? "" : format.format(o.optLong("begin time millisecond")));
        StandInDevice.put(o, "end time", head == null ? "" : format.format(o.optLong("end time millisecond")));
        StandInDevice.put(o, "size", file.length());
        return o.toString();
    }

    public static int se_open_sound(long sessionId) {
        Session session = sessions.get(sessionId);
        if (session == null) return RS_SESSION_NOT_FOUND;
        session.sound = true;
        return RS_SUCCESS;
    }

    public static int se_close_sound(long sessionId) {
        Session session = sessions.get(sessionId);
        if (session == null) return RS_SESSION_NOT_FOUND;
        session.sound = false;
        return RS_SUCCESS;
    }

    /**
     * A local record: the stream data that the session delivered is written to "file name" when
     * the record stops, a placeholder picture to "picture name" at its start.
     */
    public static int se_start_record(long sessionId, String param) {
        Session session = sessions.get(sessionId);
        JSONObject request = StandInDevice.parse(param);
        if (session == null) return RS_SESSION_NOT_FOUND;
        if (request == null) return RS_PARAM_ERROR;
        session.recordFile = request.optString("file name");
        session.recordBegin = wallTime();
        String picture = request.optString("picture name");
        if (!picture.isEmpty()) writePlaceholderPicture(picture);
        return RS_SUCCESS;
    }

    public static int se_stop_record(long sessionId) {
        Session session = sessions.get(sessionId);
        if (session == null || session.recordFile == null) return RS_FAIL;
        boolean written = writeRecording(session.recordFile, session.recordBegin, wallTime(), session.frames);
        session.recordFile = null;
        return written ? RS_SUCCESS : -9;
    }

    /** A capture writes a small placeholder picture to "picture name". */
    public static int se_capture_picture(long sessionId, String param) {
        JSONObject request = StandInDevice.parse(param);
        if (!sessions.containsKey(sessionId)) return RS_SESSION_NOT_FOUND;
        if (request == null) return RS_PARAM_ERROR;
        return writePlaceholderPicture(request.optString("picture name")) ? RS_SUCCESS : -9;
    }

    public static int se_create_picture_by_local_file(String param) {
        JSONObject request = StandInDevice.parse(param);
        if (request == null) return RS_PARAM_ERROR;
        return writePlaceholderPicture(request.optString("picture name")) ? RS_SUCCESS : -9;
    }

    private static boolean writePlaceholderPicture(String path) {
        if (path == null || path.isEmpty()) return false;
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF202020);
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The data of a frame of the device's stream ("stream_frame", Base64), as its preview and playback deliver it. */
    private static byte[] frame(StandInDevice device) {
        return Base64.getDecoder().decode(device.state.optString("stream_frame"));
    }

    /** A recording keeps its span (milliseconds) on its first line, its stream data after it. */
    private static boolean writeRecording(String path, long begin, long end, byte[] data) {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            JSONObject span = new JSONObject();
            StandInDevice.put(span, "begin time millisecond", begin);
            StandInDevice.put(span, "end time millisecond", end);
            out.write((span + "\n").getBytes());
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static int se_set_fishsye_mode(long sessionId, int mode) {
        return sessions.containsKey(sessionId) ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    public static int se_fisheye_ptz_control(long sessionId, String param) {
        return sessions.containsKey(sessionId) ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    public static int se_set_video_proportion(long sessionId, String param) {
        return sessions.containsKey(sessionId) ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    /** Switches the preview to the stream its "stream type" names: the session plays that stream on. */
    public static int se_switch_stream_type(long sessionId, String param) {
        Session session = sessions.get(sessionId);
        if (session == null) return RS_SESSION_NOT_FOUND;
        playStream(session, param);
        if (session.callback instanceof PreviewCallback) {
            reporter.execute(() -> ((PreviewCallback) session.callback).preview_callback(status("network frame arrieved")));
        }
        return RS_SUCCESS;
    }

    /**
     * The stream ("stream type", as "main stream", "sub stream", "mobile stream") that a preview
     * plays, from its start's "channel" (from 0) or a switch: kept on its device under "previews",
     * by the channel's name ("CH1", ...).
     */
    private static void playStream(Session session, String param) {
        JSONObject asked = StandInDevice.parse(param);
        if (asked == null) return;
        if (asked.has("channel")) session.channel = "CH" + (asked.optInt("channel") + 1);
        StandInDevice device = loggedIn(session.deviceId);
        if (device != null && session.channel != null && asked.has("stream type")) {
            StandInDevice.put(device.section("previews"), session.channel, asked.optString("stream type"));
        }
    }

    public static void se_video_mouse_event(float x, float y, float z, int type, long sessionId) {
    }

    public static void se_android_surface_change_v1(long sessionId, int width, int height, Surface surface) {
    }

    public static long se_android_surface_create() {
        return nextId.getAndIncrement();
    }

    public static void se_android_surface_change(long surfaceId, int width, int height, long previewId) {
    }

    public static void se_android_surface_draw(long surfaceId, long previewId) {
    }

    public static void se_android_surface_destory(long surfaceId) {
    }

    public static void se_window_set_scale_size(long previewId, float size) {
    }

    public static long se_start_talk_to_device(long deviceId, String param, Object callback) {
        if (loggedIn(deviceId) == null) return 0;
        long id = newSession(deviceId, callback);
        reporter.execute(() -> {
            if (callback instanceof TalkCallback && sessions.containsKey(id)) {
                ((TalkCallback) callback).talkCallback(status("open talk success"));
            }
        });
        return id;
    }

    public static long se_start_talk_to_channel(long deviceId, String param, Object callback) {
        return se_start_talk_to_device(deviceId, param, callback);
    }

    public static int se_stop_talk(long sessionId) {
        return sessions.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    // ---- record search, download, thumbnails ----

    /** Reports each day of the month with a record of the channel as {"day": "N"}, then null. */
    public static long se_search_record_by_month(long deviceId, String param, Object callback) {
        StandInDevice device = loggedIn(deviceId);
        if (device == null) return 0;
        long id = newSession(deviceId, callback);
        java.util.List<String> answers = device.searchRecords(param, true);
        reporter.execute(() -> {
            for (String answer : answers) {
                if (callback instanceof PlaybackCallback && sessions.containsKey(id)) ((PlaybackCallback) callback).month_callback(answer);
            }
            if (callback instanceof PlaybackCallback && sessions.containsKey(id)) ((PlaybackCallback) callback).month_callback(null);
        });
        return id;
    }

    /** Reports each record of the channel between "begin time" and "end time", then null. */
    public static long se_search_record_by_day(long deviceId, String param, Object callback) {
        StandInDevice device = loggedIn(deviceId);
        if (device == null) return 0;
        long id = newSession(deviceId, callback);
        java.util.List<String> answers = device.searchRecords(param, false);
        reporter.execute(() -> {
            for (String answer : answers) {
                if (callback instanceof PlaybackCallback && sessions.containsKey(id)) ((PlaybackCallback) callback).day_callback(answer);
            }
            if (callback instanceof PlaybackCallback && sessions.containsKey(id)) ((PlaybackCallback) callback).day_callback(null);
        });
        return id;
    }

    public static int se_stop_search_record(long sessionId) {
        return sessions.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    /**
     * Writes the requested file with the stream data of the span and reports {"status":
     * "download percent", "percent": 100}, then "file net end"; a file that can't be written ends
     * with an "se_error_code" status.
     */
    public static long se_start_download_by_time(long deviceId, String param, Object callback) {
        JSONObject request = StandInDevice.parse(param);
        if (loggedIn(deviceId) == null || request == null) return 0;
        long id = newSession(deviceId, callback);
        byte[] frames = frame(loggedIn(deviceId));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:m:s", java.util.Locale.ENGLISH);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        long[] span = new long[2];
        try {
            span[0] = format.parse(request.optString("begin time")).getTime();
            span[1] = format.parse(request.optString("end time")).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
        reporter.execute(() -> {
            boolean written = writeRecording(request.optString("file name"), span[0], span[1], frames);
            try {
                // the transfer takes a moment, as a device's does
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (callback instanceof DownloadCallback && sessions.containsKey(id)) {
                DownloadCallback download = (DownloadCallback) callback;
                if (written) {
                    JSONObject o = new JSONObject();
                    StandInDevice.put(o, "status", "download percent");
                    StandInDevice.put(o, "percent", 100);
                    download.download_callback_by_time(o.toString());
                    download.download_callback_by_time(status("file net end"));
                } else {
                    download.download_callback_by_time(status("se_error_code " + RS_FAIL));
                }
            }
        });
        return id;
    }

    public static long se_stop_download(long sessionId) {
        return sessions.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    /**
     * Thumbnails of the records between "begin time" and "end time": one "day search" report with
     * their times and indexes (newest first for a "reverse callback"), then per record a
     * "thumbnail search" report with a placeholder picture written to "file directory", then null.
     */
    public static long se_start_playback_thumbnails(long deviceId, String param, Object callback) {
        StandInDevice device = loggedIn(deviceId);
        JSONObject request = StandInDevice.parse(param);
        if (device == null || request == null) return 0;
        long id = newSession(deviceId, callback);
        java.util.List<String> records = device.searchRecords(param, false);
        if (request.optBoolean("reverse callback")) java.util.Collections.reverse(records);
        reporter.execute(() -> {
            if (!(callback instanceof ThumbnailsCallback)) return;
            ThumbnailsCallback thumbnails = (ThumbnailsCallback) callback;
            org.json.JSONArray slots = new org.json.JSONArray();
            for (String record : records) {
                JSONObject slot = new JSONObject();
                StandInDevice.put(slot, "time", StandInDevice.parse(record).optString("time"));
                StandInDevice.put(slot, "index", StandInDevice.parse(record).optInt("index"));
                slots.put(slot);
            }
            JSONObject day = new JSONObject();
            StandInDevice.put(day, "callback type", "day search");
            StandInDevice.put(day, "detail info", slots);
            if (sessions.containsKey(id)) thumbnails.thumbnailsCallback(day.toString());
            for (int i = 0; i < slots.length(); i++) {
                JSONObject picture = new JSONObject();
                String file = new File(request.optString("file directory"), "thumbnail_" + id + "_" + i + ".jpg").getPath();
                writePlaceholderPicture(file);
                StandInDevice.put(picture, "callback type", "thumbnail search");
                StandInDevice.put(picture, "file name", file);
                StandInDevice.put(picture, "detail info", new org.json.JSONArray().put(slots.optJSONObject(i)));
                if (sessions.containsKey(id)) thumbnails.thumbnailsCallback(picture.toString());
            }
            if (sessions.containsKey(id)) thumbnails.thumbnailsCallback(null);
        });
        return id;
    }

    public static long se_stop_playback_thumbnails(long sessionId) {
        return sessions.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    public static long se_start_local_playback_thumbnails(String param, Object callback) {
        return StandInDevice.parse(param) == null ? 0 : newSession(0, callback);
    }

    /** A placeholder picture for the asked time of the local file. */
    public static long se_input_local_playback_time(long handle, long millisecond) {
        Session session = sessions.get(handle);
        if (session == null) return RS_SESSION_NOT_FOUND;
        if (session.callback instanceof LocalThumbnailCallback) {
            LocalThumbnailCallback callback = (LocalThumbnailCallback) session.callback;
            reporter.execute(() -> {
                Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                callback.playlocal_thumbnails_callback(out.toByteArray());
            });
        }
        return RS_SUCCESS;
    }

    public static long se_stop_local_playback_thumbnails(long handle) {
        return sessions.remove(handle) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    // ---- face intelligence ----

    public static long se_start_human_face_param(long deviceId, FaceIntelligenceCallback callback) {
        if (loggedIn(deviceId) == null) return 0;
        long id = newSession(deviceId, callback);
        reporter.execute(() -> {
            if (sessions.containsKey(id)) callback.human_face_param_status_callback(status("success"));
        });
        return id;
    }

    /** The answer stored under "face" by the request's "cmd", reported as data. */
    public static int se_send_human_face_param(long sessionId, String param) {
        Session session = sessions.get(sessionId);
        if (session == null) return RS_SESSION_NOT_FOUND;
        StandInDevice device = loggedIn(session.deviceId);
        JSONObject request = StandInDevice.parse(param);
        if (device == null || request == null) return RS_PARAM_ERROR;
        Object statistics = device.faceStatistics(request);
        Object answer = statistics != null ? statistics : device.section("face").opt(request.optString("cmd"));
        FaceIntelligenceCallback callback = (FaceIntelligenceCallback) session.callback;
        reporter.execute(() -> {
            if (sessions.containsKey(sessionId)) {
                callback.human_face_param_data_callback((answer == null ? "{}" : answer.toString()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        });
        return RS_SUCCESS;
    }

    public static int se_stop_human_face_param(long sessionId) {
        return sessions.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    // ---- LAN search, P2P, QR ----

    /** The single LAN search that follows the multicast one: it ends with no further device. */
    public static int se_search_device(String param, Object callback) {
        if (callback instanceof OnlineDeviceCallback) {
            reporter.execute(() -> ((OnlineDeviceCallback) callback).online_search_callback("[]"));
        }
        return RS_SUCCESS;
    }

    public static long se_start_multi_search(String param, Object callback) {
        long id = newSession(0, callback);
        JSONObject request = StandInDevice.parse(param);
        if (callback instanceof OnlineMutilSearchDeviceCallback) {
            OnlineMutilSearchDeviceCallback search = (OnlineMutilSearchDeviceCallback) callback;
            // The stand-in's answers (its "lan_search" entries, each a found device) come after the
            // broadcast "delay"; the search ends (null) at its "timeout". A device listed without a
            // web port answers its setup on a port of its own. On a device's own access point (its
            // "ssid") that device alone answers.
            reporter.schedule(() -> {
                org.json.JSONArray found = StandInDevice.at("127.0.0.1").state.optJSONArray("lan_search");
                String joined = ((android.net.wifi.WifiManager) com.blankj.utilcode.util.Utils.getApp()
                        .getSystemService(android.content.Context.WIFI_SERVICE)).getConnectionInfo().getSSID().replace("\"", "");
                boolean onAccessPoint = false;
                for (int i = 0; found != null && i < found.length(); i++) onAccessPoint |= joined.equals(found.optJSONObject(i).optString("ssid"));
                for (int i = 0; found != null && i < found.length() && sessions.containsKey(id); i++) {
                    JSONObject entry = found.optJSONObject(i);
                    if (onAccessPoint && !joined.equals(entry.optString("ssid"))) continue;
                    if (!entry.has("web port")) {
                        entry = StandInDevice.parse(entry.toString());
                        StandInDevice.put(entry, "web port", String.valueOf(StandInHttpServer.forSetup(entry.optString("p2pid")).port()));
                    }
                    search.online_multi_search_callback(entry.toString());
                }
            }, request == null ? 0 : request.optLong("delay"), TimeUnit.MILLISECONDS);
            reporter.schedule(() -> {
                if (sessions.containsKey(id)) search.online_multi_search_callback(null);
            }, request == null ? 0 : request.optLong("timeout"), TimeUnit.MILLISECONDS);
        }
        return id;
    }

    public static int se_stop_multi_search(long sessionId) {
        return sessions.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    /** No P2P service is reachable from here. */
    public static int se_check_p2p_status(String param, Object callback) {
        return RS_FAIL;
    }

    /** A base64 QR payload decoded to its text, or null if it isn't base64. */
    public static String se_qr_decode_base64(String text) {
        try {
            return new String(Base64.getDecoder().decode(text.trim()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
