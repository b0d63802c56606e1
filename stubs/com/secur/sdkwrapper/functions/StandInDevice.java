/*
 * Stand-in for a recorder or camera behind the device SDK (com.secur.sdkwrapper): not the real
 * device. Each address the app logs in to gets its own state, read from the data file
 * com/secur/sdkwrapper/device-state.json on the class path (with the files its "parts" name, each
 * holding the state of one group of settings) and then held in memory. It checks the
 * user and password, answers the JSON /API/... requests, the message queries and the msgType
 * requests from that state, and stores what a set request sends, so the next get returns it; its
 * record searches look through the recordings listed under "record_search", of the asked types.
 */
package com.secur.sdkwrapper.functions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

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

    /** The data file, with each file named in its "parts" (beside it) merged in. */
    private static JSONObject readStateFile() {
        JSONObject state = readJson(STATE_FILE);
        JSONArray parts = state.optJSONArray("parts");
        for (int i = 0; parts != null && i < parts.length(); i++) {
            merge(state, readJson(STATE_FILE.substring(0, STATE_FILE.lastIndexOf('/') + 1) + parts.optString(i)));
        }
        return state;
    }

    private static JSONObject readJson(String file) {
        try (InputStream in = StandInDevice.class.getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException(file + " is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("can't read " + file, e);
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
        JSONObject worked = !(requestData instanceof JSONObject) ? null
                : path.startsWith("/API/AI/") ? faceAi(path, (JSONObject) requestData) : live(path, (JSONObject) requestData);
        if (worked != null) {
            put(reply, "result", "success");
            put(reply, "data", worked);
        } else if (path.endsWith("/Set")) {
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

    /**
     * The face AI requests that take their own path: a group or face added is stored with a new Id;
     * a search of added faces keeps those of the asked group, which GetByIndex pages and GetById
     * picks from; a people count query (CcStatistics/Set) gets the counts kept under
     * "face_ai" "counts" for each channel it names. Null for any other request.
     */
    private JSONObject faceAi(String path, JSONObject data) {
        JSONObject ai = section("face_ai");
        JSONObject reply = new JSONObject();
        JSONArray found = ai.optJSONArray("found") != null ? ai.optJSONArray("found") : new JSONArray();
        JSONArray faces = ai.optJSONArray("faces");
        if (faces == null) put(ai, "faces", faces = new JSONArray());
        try {
            switch (path) {
                case "/API/AI/FacesGroup/Add":
                case "/API/AI/AddedFaces/Add": {
                    boolean group = path.contains("Group");
                    JSONArray list = group ? section("api").getJSONObject("/API/AI/FacesGroup/Get").getJSONArray("Group") : faces;
                    JSONArray added = data.optJSONArray(group ? "Group" : "FaceInfo");
                    JSONArray results = new JSONArray();
                    JSONArray ids = new JSONArray();
                    for (int i = 0; added != null && i < added.length(); i++) {
                        long id = 1;
                        for (int j = 0; j < list.length(); j++) id = Math.max(id, list.getJSONObject(j).optLong("Id") + 1);
                        list.put(added.getJSONObject(i).put("Id", id));
                        results.put(0);
                        ids.put(String.valueOf(id));
                    }
                    return reply.put("Result", results).put(group ? "Group" : "Id", group ? added : ids);
                }
                case "/API/AI/AddedFaces/Search": {
                    JSONArray asked = data.optJSONArray("FaceInfo");
                    long groupId = asked != null && asked.length() > 0 ? asked.getJSONObject(0).optLong("GrpId", -1) : -1;
                    JSONArray matches = new JSONArray();
                    for (int i = 0; i < faces.length(); i++) {
                        if (groupId < 0 || faces.getJSONObject(i).optLong("GrpId") == groupId) matches.put(faces.get(i));
                    }
                    put(ai, "found", matches);
                    return reply.put("Result", 0).put("Count", matches.length());
                }
                case "/API/AI/AddedFaces/GetByIndex": {
                    JSONArray page = new JSONArray();
                    int start = data.optInt("StartIndex");
                    for (int i = start; i < found.length() && i < start + data.optInt("Count"); i++) page.put(found.get(i));
                    return reply.put("Result", 0).put("FaceInfo", page);
                }
                case "/API/AI/AddedFaces/GetById": {
                    JSONArray ids = data.optJSONArray("FaceId");
                    JSONArray picked = new JSONArray();
                    for (int i = 0; i < faces.length(); i++) {
                        for (int j = 0; ids != null && j < ids.length(); j++) {
                            if (faces.getJSONObject(i).optLong("Id") == ids.optLong(j)) picked.put(faces.get(i));
                        }
                    }
                    return reply.put("Result", 0).put("FaceInfo", picked);
                }
                case "/API/AI/CcStatistics/Set": {
                    JSONObject asked = data.optJSONObject("channel_info");
                    JSONObject counts = ai.optJSONObject("counts");
                    JSONObject channels = new JSONObject();
                    Iterator<String> keys = asked == null ? new JSONObject().keys() : asked.keys();
                    while (keys.hasNext()) {
                        String channel = keys.next();
                        JSONArray report = counts == null ? null : counts.optJSONArray(channel);
                        channels.put(channel, new JSONObject().put("report", report == null ? new JSONArray() : report));
                    }
                    return reply.put("channel_info", channels);
                }
                default:
                    return null;
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The live and playback requests that do more than store: a preset added, cleared or renamed
     * through PTZ/Control is kept in PTZ/Get's "preset_point_obj" (the command itself is then
     * stored as an action); an IP speaker renamed is renamed in device_info's "speaker_alarm"; the
     * record pictures (RecPicture/GetAllInfo) are one for each recording of "record_search" that
     * begins in the asked channel and time, its "pic_info" the recording's index, which
     * RecPicture/GetByInfo answers with the picture kept under "rec_picture" and the begin time.
     * Null when the request is to be answered from the state as usual.
     */
    private JSONObject live(String path, JSONObject data) {
        JSONArray records = section("record_search").optJSONArray("records");
        try {
            switch (path) {
                case "/API/PreviewChannel/PTZ/Control": {
                    JSONObject ptz = section("api").optJSONObject("/API/PreviewChannel/PTZ/Get");
                    JSONArray presets = ptz == null ? null : ptz.optJSONArray("preset_point_obj");
                    JSONObject preset = presets == null ? null : presets.optJSONObject(data.optInt("preset_point_no") - 1);
                    String cmd = data.optString("cmd");
                    if (preset != null && cmd.matches("Ptz_Cmd_(Add|Clear)Preset")) preset.put("add", cmd.contains("Add"));
                    if (preset != null && cmd.matches("Ptz_Cmd_AddPreset|Ptz_PresetPoint_ChangeName")) preset.put("name", data.optString("preset_point_name"));
                    return null;
                }
                case "/API/AlarmConfig/IpSpeakerOnvif/Set": {
                    JSONArray speakers = section("device_info").getJSONObject("data").optJSONArray("speaker_alarm");
                    for (int i = 0; speakers != null && i < speakers.length(); i++) {
                        JSONObject speaker = speakers.getJSONObject(i);
                        if (speaker.optString("speaker").equals(data.optString("speaker"))) speaker.put("speaker_dev_name", data.optString("name"));
                    }
                    return null;
                }
                case "/API/Playback/RecPicture/GetAllInfo": {
                    SimpleDateFormat asked = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
                    long from = asked.parse(data.optString("start_date") + " " + data.optString("start_time")).getTime();
                    long to = asked.parse(data.optString("end_date") + " " + data.optString("end_time")).getTime();
                    JSONArray pictures = new JSONArray();
                    for (int i = 0; records != null && i < records.length(); i++) {
                        JSONObject record = records.getJSONObject(i);
                        long begin = new SimpleDateFormat("yyyy-M-d H:m:s", Locale.ENGLISH).parse(record.optString("time")).getTime();
                        if (data.optJSONArray("channel").toString().contains("\"CH" + (record.optInt("channel") + 1) + "\"") && begin >= from && begin <= to) {
                            pictures.put(new JSONObject().put("pic_info", String.valueOf(i)));
                        }
                    }
                    return new JSONObject().put("all_pic_info", pictures);
                }
                case "/API/Playback/RecPicture/GetByInfo": {
                    String begin = records.getJSONObject(Integer.parseInt(data.optString("pic_info"))).optString("time").split(" - ")[0];
                    return new JSONObject().put("picture", new JSONObject().put("time", begin.replace('-', '/')).put("image", state.optString("rec_picture")));
                }
                default:
                    return null;
            }
        } catch (JSONException | ParseException e) {
            throw new IllegalArgumentException(e);
        }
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

    /**
     * A record search over "record_search" "records" (each {"channel", "type", "time": "begin -
     * end"}): by month ("time" yyyy-MM) one {"day": "N"} for each day the channel has a record on;
     * by day the channel's records between "begin time" and "end time", each with its "index" (from 1).
     */
    synchronized List<String> searchRecords(String param, boolean byMonth) {
        List<String> answers = new ArrayList<>();
        JSONObject request = parse(param);
        JSONArray records = section("record_search").optJSONArray("records");
        if (request == null || records == null) return answers;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:m:s", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            long from;
            long to;
            if (byMonth) {
                calendar.setTime(new SimpleDateFormat("yyyy-M", Locale.ENGLISH).parse(request.optString("time")));
                from = calendar.getTimeInMillis();
                calendar.add(Calendar.MONTH, 1);
                to = calendar.getTimeInMillis() - 1;
            } else {
                from = format.parse(request.optString("begin time")).getTime();
                to = format.parse(request.optString("end time")).getTime();
            }
            Set<Integer> days = new TreeSet<>();
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                String[] time = record.optString("time").split(" - ");
                long begin = format.parse(time[0]).getTime();
                long end = format.parse(time[1]).getTime();
                if (record.optInt("channel") != request.optInt("channel") || end < from || begin > to
                        || (record.optInt("type") & request.optInt("record type", -1)) == 0) continue;
                if (byMonth) {
                    for (calendar.setTimeInMillis(Math.max(begin, from)); calendar.getTimeInMillis() <= Math.min(end, to); calendar.add(Calendar.DAY_OF_MONTH, 1)) {
                        days.add(calendar.get(Calendar.DAY_OF_MONTH));
                    }
                    calendar.setTimeInMillis(Math.min(end, to));
                    days.add(calendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    JSONObject answer = new JSONObject(record.toString());
                    answer.remove("channel");
                    put(answer, "index", String.valueOf(i + 1));
                    answers.add(answer.toString());
                }
            }
            for (int day : days) answers.add(new JSONObject().put("day", String.valueOf(day)).toString());
        } catch (ParseException | JSONException | ArrayIndexOutOfBoundsException e) {
            // a request or record the search can't read finds nothing more
        }
        return answers;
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
