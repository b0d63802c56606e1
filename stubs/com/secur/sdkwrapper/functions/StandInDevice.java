/*
 * Stand-in for a recorder or camera behind the device SDK (com.secur.sdkwrapper): not the real
 * device. Each address the app logs in to gets its own state, read from the data file
 * com/secur/sdkwrapper/device-state.json on the class path (with the files its "parts" name, each
 * holding the state of one group of settings, and the entry for its address under "addresses")
 * and then held in memory. It checks the
 * user and password, answers the JSON /API/... requests, the message queries and the msgType
 * requests from that state, and stores what a set request sends, so the next get returns it; its
 * record searches look through the recordings listed under "record_search", of the asked types.
 */
package com.secur.sdkwrapper.functions;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class StandInDevice {

    static final String STATE_FILE = "/com/secur/sdkwrapper/device-state.json";

    private static final Map<String, StandInDevice> DEVICES = new HashMap<>();

    final String address;
    final JSONObject state;
    private X25519PrivateKeyParameters setupKey;

    private StandInDevice(String address, JSONObject state) {
        this.address = address;
        this.state = state;
    }

    /** The device at this address, its state read from the data file on first use. */
    static synchronized StandInDevice at(String address) {
        StandInDevice device = DEVICES.get(address);
        if (device == null) {
            JSONObject state = readStateFile();
            // A device at another address may differ from the first: its entry under "addresses".
            JSONObject own = state.optJSONObject("addresses") == null ? null : state.optJSONObject("addresses").optJSONObject(address);
            if (own != null) merge(state, own);
            device = new StandInDevice(address, state);
            // A device that the LAN search or the phone's radio lists ("nearby") keeps its entry
            // there as "listed"; one listed as not activated has no user until its setup.
            for (String list : new String[] {"lan_search", "nearby"}) {
                JSONArray found = device.state.optJSONArray(list);
                for (int i = 0; found != null && i < found.length(); i++) {
                    JSONObject entry = found.optJSONObject(i);
                    if (!address.equals(entry.optString("p2pid"))) continue;
                    put(device.state, "listed", entry);
                    if (!entry.optBoolean("activated", true)) put(device.state, "users", new JSONObject());
                }
            }
            DEVICES.put(address, device);
        }
        return device;
    }

    /**
     * Whether a device stands at this address: one of this machine's (127.x), one that its state
     * gives an entry under "addresses", or the P2P id or wired address of a device that its LAN
     * search or the phone's radio lists ("lan_search", "nearby").
     */
    static boolean standsAt(String address) {
        if (address.startsWith("127.")) return true;
        JSONObject state = at("127.0.0.1").state;
        if (state.optJSONObject("addresses") != null && state.optJSONObject("addresses").has(address)) return true;
        for (String list : new String[] {"lan_search", "nearby"}) {
            JSONArray found = state.optJSONArray(list);
            for (int i = 0; found != null && i < found.length(); i++) {
                JSONObject entry = found.optJSONObject(i);
                if (!address.isEmpty() && (address.equals(entry.optString("p2pid")) || address.equals(entry.optString("wired ip")))) return true;
            }
        }
        return false;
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
        // Live's AI panel asks people counting as CC: the same setting that CrossCount's Get and Set keep.
        path = path.replace("/API/AI/Setup/CC/", "/API/AI/Setup/CrossCount/");
        JSONObject api = section("api");
        JSONObject request = parse(body);
        Object requestData = request == null ? null : request.opt("data");
        // The face database's group ids and a disk format's progress are asked with no data.
        if (path.matches("/API/AI/FDGroup/GetId|/API/StorageConfig/Disk/Format/Progress") && requestData == null) requestData = new JSONObject();
        JSONObject reply = new JSONObject();
        if (path.equals("/API/Login/DeviceInfo/Get")) return section("device_info").toString();
        if (path.startsWith("/API/Push/") && requestData instanceof JSONObject) {
            return push(path, (JSONObject) requestData).toString();
        }
        JSONObject worked = !(requestData instanceof JSONObject) ? null
                : path.startsWith("/API/AI/") ? faceAi(path, (JSONObject) requestData)
                : path.startsWith("/API/Event/") || path.startsWith("/API/Thermal/Setup/MeasurementRules/") ? eventSetting(path, (JSONObject) requestData)
                : path.startsWith("/API/SystemConfig/User/") || path.matches("/API/Maintenance/(LoadDefault|Reset)/Set") ? settings(path, (JSONObject) requestData)
                : live(path, (JSONObject) requestData);
        if (worked != null) {
            put(reply, "result", "success");
            put(reply, "data", worked);
        } else if (path.endsWith("/Set")) {
            // The wireless page's Set is kept in the "wifi" part of NetBase/Get, which it reads back.
            String getPath = path.equals("/API/NetworkConfig/Wireless/Set") ? "/API/NetworkConfig/NetBase/Get"
                    : path.substring(0, path.length() - "/Set".length()) + "/Get";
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
     * The users and load default requests: a users Get of type "GetPermission" is answered with
     * each user's entry (its "permission" among them); a users Set is merged into the users, a
     * password it gives becomes that user's login password and is not kept in the answer; a load
     * default Set reads the entries of each section it names (ticked) back from the data file, the
     * network's addresses (NetBase) kept when it asks for all but the network parameters, and a
     * reset (Reset/Set) reads back every section. Null
     * when the request is to be answered from the state as usual.
     */
    private JSONObject settings(String path, JSONObject data) {
        JSONObject api = section("api");
        JSONObject users = api.optJSONObject("/API/SystemConfig/User/Get").optJSONObject("user_info");
        if (!path.endsWith("/Set")) return "GetPermission".equals(data.optString("type")) ? users : null;
        if (path.startsWith("/API/Maintenance/")) {
            JSONObject defaults = readStateFile().optJSONObject("api");
            String[] sections = {"channel", "/API/ChannelConfig/", "record", "/API/RecordConfig/", "alarm", "/API/AlarmConfig/",
                    "event", "/API/Event/", "ai", "/API/AI/Setup/", "network", "/API/NetworkConfig/", "storage", "/API/StorageConfig/",
                    "device", "/API/DeviceConfig/", "system", "/API/SystemConfig/", "thermal", "/API/Thermal/"};
            for (Iterator<String> keys = defaults.keys(); keys.hasNext(); ) {
                String key = keys.next();
                for (int i = 0; i < sections.length; i += 2) {
                    if ((data.optBoolean(sections[i]) || path.contains("/Reset/")) && key.startsWith(sections[i + 1])
                            && !(data.optBoolean("except_network_param") && key.startsWith("/API/NetworkConfig/NetBase/"))) {
                        put(api, key, defaults.opt(key));
                    }
                }
            }
            return new JSONObject();
        }
        JSONObject asked = data.optJSONObject("user_info");
        Iterator<String> keys = asked == null ? new JSONObject().keys() : asked.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject user = asked.optJSONObject(key);
            Object password = user.remove("password");
            user.remove("origin_password");
            JSONObject held = users.optJSONObject(key);
            if (password != null) put(section("users"), user.optString("username", held == null ? key : held.optString("username")), password);
        }
        if (asked != null) merge(users, asked);
        return new JSONObject();
    }

    /**
     * The face AI requests that take their own path: a group or face added is stored with a new Id,
     * a group as "face_ai" "new_group" (its policy configs) with what the request gives (the face
     * database's FDGroup Add and AddFaces add to the same groups and faces, and its GetId and Get
     * answer the groups held, of the asked ids, in their own form); a group
     * modified takes what the request gives, one removed goes with its faces (unless it can't be
     * deleted), each with its Result (0, or -9 for an Id the device doesn't hold);
     * a search of added faces keeps those of the asked group, which GetByIndex pages and GetById
     * picks from (snapped faces by their uuid); a search of snapped faces keeps those held under
     * SnapedFaces/GetByIndex of the asked channels and time span (device time, UTC), which
     * GetByIndex then pages; the plate groups asked in the face groups' form (no "groups_id") are
     * answered in that form; a search of snapped objects keeps those under "face_ai" "objects" of
     * the asked channels, time span and detect types, or for a plate search of the asked plate
     * groups and plates (MaxErrorCharCnt characters may differ), which GetByIndex pages and GetById
     * picks from by uuid; a people count query (CcStatistics/Set) gets, for each channel it names,
     * the report of its type and date from the counts kept under "face_ai" "counts" (by channel,
     * "detection cross" type and day), and a heat map query (HmStatistics/Set) the channel's
     * picture and size kept under "face_ai" "heat_maps" with the report of its time and space
     * heat maps from those kept by day; a face's extra pictures are added to "face_ai"
     * "extra_faces" with new Ids, listed by their FaceId and removed by Id. Null for any other request.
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
                case "/API/AI/FDGroup/Add":
                case "/API/AI/AddedFaces/Add":
                case "/API/AI/FDGroup/AddFaces": {
                    boolean group = path.endsWith("Group/Add");
                    JSONArray list = group ? section("api").getJSONObject("/API/AI/FacesGroup/Get").getJSONArray("Group") : faces;
                    JSONArray added = data.optJSONArray(group ? "Group" : "FaceInfo");
                    JSONArray results = new JSONArray();
                    JSONArray ids = new JSONArray();
                    for (int i = 0; added != null && i < added.length(); i++) {
                        long id = 1;
                        for (int j = 0; j < list.length(); j++) id = Math.max(id, list.getJSONObject(j).optLong("Id") + 1);
                        JSONObject item = group ? new JSONObject(ai.getJSONObject("new_group").toString()) : added.getJSONObject(i);
                        if (group) merge(item, added.getJSONObject(i));
                        added.put(i, item);
                        list.put(item.put("Id", id));
                        results.put(0);
                        ids.put(String.valueOf(id));
                    }
                    return reply.put("Result", results).put(group ? "Group" : "Id", group ? added : ids);
                }
                case "/API/AI/FDGroup/GetId":
                case "/API/AI/FDGroup/Get": {
                    JSONArray held = section("api").getJSONObject("/API/AI/FacesGroup/Get").getJSONArray("Group");
                    JSONArray asked = data.optJSONArray("groups_id");
                    JSONArray ids = new JSONArray();
                    JSONArray groups = new JSONArray();
                    for (int i = 0; i < held.length(); i++) {
                        JSONObject group = held.getJSONObject(i);
                        if (!contains(asked == null || asked.length() == 0 ? null : asked, group.optInt("Id"))) continue;
                        ids.put(group.optLong("Id"));
                        groups.put(new JSONObject().put("name", group.optString("Name")).put("id", group.optLong("Id")).put("policy", group.optInt("Policy")));
                    }
                    return path.endsWith("GetId") ? reply.put("GroupsId", ids) : reply.put("groups", groups);
                }
                case "/API/AI/FacesGroup/Modify":
                case "/API/AI/FacesGroup/Remove": {
                    JSONArray list = section("api").getJSONObject("/API/AI/FacesGroup/Get").getJSONArray("Group");
                    JSONArray asked = data.optJSONArray("Group");
                    JSONArray results = new JSONArray();
                    for (int i = 0; asked != null && i < asked.length(); i++) {
                        long id = asked.getJSONObject(i).optLong("Id");
                        int at = -1;
                        for (int j = 0; j < list.length(); j++) if (list.getJSONObject(j).optLong("Id") == id) at = j;
                        if (at < 0 || path.endsWith("Remove") && list.getJSONObject(at).optInt("CanDel") == 0) {
                            results.put(at < 0 ? -9 : -8);
                        } else if (path.endsWith("Modify")) {
                            merge(list.getJSONObject(at), asked.getJSONObject(i));
                            results.put(0);
                        } else {
                            list.remove(at);
                            for (int j = faces.length() - 1; j >= 0; j--) if (faces.getJSONObject(j).optLong("GrpId") == id) faces.remove(j);
                            results.put(0);
                        }
                    }
                    return reply.put("Result", results).put("MsgId", data.optString("MsgId"));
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
                case "/API/AI/AddedFaces/GetById":
                case "/API/AI/SnapedFaces/GetById": {
                    boolean snaped = path.contains("Snaped");
                    JSONArray held = snaped ? section("api").getJSONObject("/API/AI/SnapedFaces/GetByIndex").getJSONArray("SnapedFaceInfo") : faces;
                    JSONArray ids = data.optJSONArray(snaped ? "Uuids" : "FaceId");
                    JSONArray picked = new JSONArray();
                    for (int i = 0; i < held.length(); i++) {
                        for (int j = 0; ids != null && j < ids.length(); j++) {
                            if (held.getJSONObject(i).optString(snaped ? "uuid" : "Id").equals(ids.optString(j))) picked.put(held.get(i));
                        }
                    }
                    return reply.put("Result", 0).put(snaped ? "SnapedFaceInfo" : "FaceInfo", picked);
                }
                case "/API/AI/PlateGroup/Get": {
                    if (data.has("groups_id")) return null;
                    JSONArray held = section("api").getJSONObject(path).getJSONArray("groups");
                    JSONArray groups = new JSONArray();
                    for (int i = 0; i < held.length(); i++) {
                        JSONObject group = held.getJSONObject(i);
                        groups.put(new JSONObject().put("Id", group.optLong("id")).put("Name", group.optString("name")).put("Policy", group.optInt("policy")));
                    }
                    return reply.put("Result", 0).put("Group", groups);
                }
                case "/API/AI/SnapedFaces/Search":
                case "/API/AI/SnapedObjects/Search":
                case "/API/AI/SnapedObjects/SearchPlate": {
                    boolean snapedFaces = path.contains("Faces");
                    boolean plate = path.endsWith("Plate");
                    JSONArray held = snapedFaces ? section("api").getJSONObject("/API/AI/SnapedFaces/GetByIndex").getJSONArray("SnapedFaceInfo")
                            : ai.optJSONArray("objects") != null ? ai.optJSONArray("objects") : new JSONArray();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                    long start = format.parse(data.optString("StartTime")).getTime() / 1000;
                    long end = format.parse(data.optString("EndTime")).getTime() / 1000;
                    JSONArray matches = new JSONArray();
                    for (int i = 0; i < held.length(); i++) {
                        JSONObject object = held.getJSONObject(i);
                        long time = object.optLong("StartTime");
                        boolean kept = time >= start && time <= end && contains(data.optJSONArray("Chn"), object.optInt("Chn"));
                        if (plate) {
                            kept &= object.has("Plate") && contains(data.optJSONArray("AlarmGroup"), object.optInt("GrpId"))
                                    && platesMatch(data.optJSONArray("PlatesId"), object.optString("Plate"), data.optInt("MaxErrorCharCnt"));
                        } else if (!snapedFaces) {
                            kept &= contains(data.optJSONArray("Type"), object.optInt("DetectType"));
                        }
                        if (kept) matches.put(object);
                    }
                    put(ai, snapedFaces ? "found_faces" : "found_objects", matches);
                    return reply.put("Result", 0).put("Count", matches.length());
                }
                case "/API/AI/SnapedFaces/GetByIndex":
                case "/API/AI/SnapedObjects/GetByIndex": {
                    boolean snapedFaces = path.contains("Faces");
                    JSONArray held = ai.optJSONArray(snapedFaces ? "found_faces" : "found_objects");
                    JSONArray page = new JSONArray();
                    int start = data.optInt("StartIndex");
                    for (int i = start; held != null && i < held.length() && i < start + data.optInt("Count"); i++) page.put(held.get(i));
                    if (snapedFaces) reply.put("Count", page.length()).put("TotalCount", held == null ? 0 : held.length());
                    return reply.put("Result", 0).put(snapedFaces ? "SnapedFaceInfo" : "SnapedObjInfo", page);
                }
                case "/API/AI/SnapedObjects/GetById": {
                    JSONArray objects = ai.optJSONArray("objects") != null ? ai.optJSONArray("objects") : new JSONArray();
                    JSONArray ids = data.optJSONArray("UUIds");
                    JSONArray picked = new JSONArray();
                    for (int i = 0; i < objects.length(); i++) {
                        for (int j = 0; ids != null && j < ids.length(); j++) {
                            if (objects.getJSONObject(i).optString("uuid").equals(ids.optString(j))) picked.put(objects.get(i));
                        }
                    }
                    return reply.put("Result", 0).put("SnapedObjInfo", picked);
                }
                case "/API/AI/ExtraFaces/Add":
                case "/API/AI/ExtraFaces/Get":
                case "/API/AI/ExtraFaces/Remove": {
                    JSONArray extra = ai.optJSONArray("extra_faces");
                    if (extra == null) put(ai, "extra_faces", extra = new JSONArray());
                    JSONArray asked = data.optJSONArray("ExtFaceInfo");
                    JSONArray results = new JSONArray();
                    JSONArray ids = new JSONArray();
                    if (path.endsWith("Get")) {
                        for (int i = 0; i < extra.length(); i++) {
                            if (extra.getJSONObject(i).optLong("FaceId") == data.optLong("FaceId")) ids.put(extra.get(i));
                        }
                        return reply.put("Result", 0).put("Count", ids.length()).put("ExtFaceInfo", ids);
                    }
                    for (int i = 0; asked != null && i < asked.length(); i++) {
                        JSONObject face = asked.getJSONObject(i);
                        long id = path.endsWith("Add") ? 1 : face.optLong("Id");
                        int at = -1;
                        for (int j = 0; j < extra.length(); j++) {
                            if (path.endsWith("Add")) id = Math.max(id, extra.getJSONObject(j).optLong("Id") + 1);
                            else if (extra.getJSONObject(j).optLong("Id") == id) at = j;
                        }
                        if (path.endsWith("Add")) extra.put(face.put("Id", id));
                        else if (at >= 0) extra.remove(at);
                        results.put(path.endsWith("Add") || at >= 0 ? 0 : -9);
                        ids.put(id);
                    }
                    return reply.put("Result", results).put("Id", ids);
                }
                case "/API/AI/CcStatistics/Set":
                case "/API/AI/HmStatistics/Set": {
                    boolean heat = path.contains("/Hm");
                    JSONObject asked = data.optJSONObject("channel_info");
                    JSONObject held = ai.optJSONObject(heat ? "heat_maps" : "counts");
                    JSONObject channels = new JSONObject();
                    Iterator<String> keys = asked == null ? new JSONObject().keys() : asked.keys();
                    while (keys.hasNext()) {
                        String channel = keys.next();
                        JSONObject detail = asked.getJSONObject(channel);
                        JSONObject own = held == null ? null : held.optJSONObject(channel);
                        String type = detail.optString("report_type");
                        if (!heat) {
                            JSONObject days = own == null ? null : own.optJSONObject(detail.optString("detection_type") + " " + detail.optString("cross_type"));
                            channels.put(channel, new JSONObject().put("report", report(days, null, detail.optString("search_date"), type, 0)));
                            continue;
                        }
                        JSONObject map = new JSONObject(own == null ? "{}" : own.toString());
                        JSONObject days = (JSONObject) map.remove("days");
                        String date = detail.optString("date");
                        channels.put(channel, map.put("report_type", type).put("search_date", date)
                                .put("time_heat_map", report(days, "time_heat_map", date, type, 0))
                                .put("space_heat_map", report(days, "space_heat_map", date, type, map.optInt("heat_map_width") * map.optInt("heat_map_height"))));
                    }
                    return reply.put("channel_info", channels);
                }
                default:
                    return null;
            }
        } catch (JSONException | ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A statistics report from the lists held per day ("yyyy-MM-dd", each a day's 24 hourly figures
     * or its entry's list of this field): a daily report gives the asked day's hours, a weekly one
     * the sum of each day of its week (Monday first), a monthly one of each day of its month, an
     * annual one of each month of its year. With a size, the lists of the report's days are added
     * place by place instead (a space heat map, each place at most 255).
     */
    private static JSONArray report(JSONObject days, String field, String date, String type, int size) throws JSONException, ParseException {
        Calendar day = Calendar.getInstance();
        day.setTime(new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).parse(date));
        char kind = type.charAt(0);
        int count = kind == 'W' ? 7 : kind == 'M' ? day.getActualMaximum(Calendar.DAY_OF_MONTH) : kind == 'A' ? day.getActualMaximum(Calendar.DAY_OF_YEAR) : 1;
        if (kind == 'W') day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        if (kind == 'M') day.set(Calendar.DAY_OF_MONTH, 1);
        if (kind == 'A') day.set(Calendar.DAY_OF_YEAR, 1);
        int[] sums = new int[size > 0 ? size : kind == 'W' ? 7 : kind == 'M' ? count : kind == 'A' ? 12 : 24];
        SimpleDateFormat key = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        for (int i = 0; i < count; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            Object held = days == null ? null : days.opt(key.format(day.getTime()));
            JSONArray list = held instanceof JSONObject ? ((JSONObject) held).optJSONArray(field) : (JSONArray) held;
            for (int h = 0; list != null && h < list.length(); h++) {
                int at = size > 0 || kind == 'D' ? h : kind == 'A' ? day.get(Calendar.MONTH) : i;
                sums[at] = size > 0 ? Math.min(255, sums[at] + list.getInt(h)) : sums[at] + list.getInt(h);
            }
        }
        JSONArray report = new JSONArray();
        for (int sum : sums) report.put(sum);
        return report;
    }

    /**
     * The face session's statistics queries of a camera on the media protocol (AI_getCCStatistics,
     * AI_getHeatMapStatistics): the report asked ("day", "week", "month", "year") of the channel's
     * ("CH" and its number from 1) counts kept under "face_ai" "counts" by detection and cross type
     * ("human cross in") and day, or of its heat map kept under "face_ai" "heat_maps" as for
     * HmStatistics. Null for any other message.
     */
    synchronized JSONObject faceStatistics(JSONObject request) {
        String type = request.optString("msgType");
        JSONObject data = request.optJSONObject("data");
        boolean heat = type.equals("AI_getHeatMapStatistics");
        if (data == null || !heat && !type.equals("AI_getCCStatistics")) return null;
        JSONObject held = section("face_ai").optJSONObject(heat ? "heat_maps" : "counts");
        JSONObject own = held == null ? null : held.optJSONObject("CH" + (data.optInt("chn") + 1));
        String kind = "year".equals(data.optString("reportType")) ? "A" : data.optString("reportType").toUpperCase(Locale.ENGLISH);
        String date = data.optString("date");
        try {
            JSONObject answer = new JSONObject().put("result", own == null ? "failed" : "success");
            if (own != null && !heat) {
                String detect = data.optString("detectType");
                answer.put("inCount", report(own.optJSONObject(detect + " cross in"), null, date, kind, 0))
                        .put("outCount", report(own.optJSONObject(detect + " cross out"), null, date, kind, 0));
            } else if (own != null) {
                JSONObject days = own.optJSONObject("days");
                int width = own.optInt("heat_map_width"), height = own.optInt("heat_map_height");
                answer.put("background", own.optString("background")).put("heatMapWidth", width).put("heatMapHeight", height)
                        .put("timeHeatMap", report(days, "time_heat_map", date, kind, 0))
                        .put("spaceHeatMap", report(days, "space_heat_map", date, kind, width * height));
            }
            return new JSONObject().put("msgType", type).put("data", answer);
        } catch (JSONException | ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Whether the asked list holds this value; a list not given holds every value. */
    private static boolean contains(JSONArray asked, int value) {
        for (int i = 0; asked != null && i < asked.length(); i++) if (asked.optInt(i) == value) return true;
        return asked == null;
    }

    /** A plate matches an asked one of its length that differs in at most the given characters; none asked matches any. */
    private static boolean platesMatch(JSONArray asked, String plate, int tolerance) {
        for (int i = 0; asked != null && i < asked.length(); i++) {
            String wanted = asked.optString(i);
            int differ = 0;
            for (int c = 0; c < wanted.length() && wanted.length() == plate.length(); c++) if (wanted.charAt(c) != plate.charAt(c)) differ++;
            if (wanted.length() == plate.length() && differ <= tolerance) return true;
        }
        return asked == null || asked.length() == 0;
    }

    /**
     * The push service requests. GetToken issues an access token for the phone's push token; with
     * it, Query answers the device's push defaults ("push" "default", its face groups added) and
     * the filter and notification settings that the token subscribed with, Subscribe records them
     * and UnSubscribe drops the token. A token the device didn't issue is refused.
     */
    private JSONObject push(String path, JSONObject data) {
        JSONObject push = section("push");
        JSONObject tokens = push.optJSONObject("tokens");
        if (tokens == null) put(push, "tokens", tokens = new JSONObject());
        JSONObject mobile = data.optJSONObject("mobile");
        String token = mobile != null ? mobile.optString("token") : data.optString("Token");
        JSONObject reply = new JSONObject();
        JSONObject answer = new JSONObject();
        try {
            if (path.endsWith("/GetToken")) {
                token = UUID.randomUUID().toString();
                tokens.put(token, new JSONObject());
                answer.put("access_token", token);
            } else if (token.isEmpty() || !tokens.has(token)) {
                return reply.put("result", "failed").put("error_code", "invalid_token").put("data", answer);
            } else if (path.endsWith("/Query")) {
                JSONObject defaults = new JSONObject(push.optJSONObject("default").toString());
                JSONArray groups = section("api").getJSONObject("/API/AI/FacesGroup/Get").getJSONArray("Group");
                JSONArray faceGroups = new JSONArray();
                for (int i = 0; i < groups.length(); i++) {
                    faceGroups.put(new JSONObject().put("Id", groups.getJSONObject(i).optInt("Id"))
                            .put("Name", groups.getJSONObject(i).optString("Name")).put("AutoSubscribe", "True"));
                }
                merge(answer, tokens.getJSONObject(token));
                answer.put("default", defaults.put("AiFaceDetection", new JSONObject().put("Group", faceGroups)));
            } else if (path.endsWith("/Subscribe")) {
                tokens.put(token, new JSONObject().putOpt("filter", data.opt("filter")).putOpt("notification", data.opt("notification")));
            } else if (path.endsWith("/UnSubscribe")) {
                tokens.remove(token);
            }
            return reply.put("result", "success").put("data", answer);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The event setting requests that do more than store what they send: a ChnSmart Set turns each
     * ability it names on or off; an Area Add gives the channel a new rule, a copy of "event_area"
     * "new_rule" under the lowest free Id; an Area Delete removes the rules of the Ids it names,
     * and a thermal MeasurementRules Delete likewise those of its "delete_id_list".
     * Null for any other request.
     */
    private JSONObject eventSetting(String path, JSONObject data) {
        JSONObject api = section("api");
        try {
            if (path.equals("/API/Event/ChnSmart/Set")) {
                JSONObject sent = data.getJSONObject("channel_info");
                for (Iterator<String> channels = sent.keys(); channels.hasNext(); ) {
                    String channel = channels.next();
                    JSONArray groups = sent.getJSONObject(channel).getJSONArray("abilities");
                    for (int i = 0; i < groups.length(); i++) {
                        JSONArray infos = groups.getJSONObject(i).getJSONArray("ability_info");
                        for (int j = 0; j < infos.length(); j++) {
                            setAbility(channel, infos.getJSONObject(j).getString("ability"), infos.getJSONObject(j).getString("state"));
                        }
                    }
                }
                return new JSONObject();
            }
            boolean thermal = path.equals("/API/Thermal/Setup/MeasurementRules/Delete");
            if (!path.equals("/API/Event/Area/Add") && !path.equals("/API/Event/Area/Delete") && !thermal) return null;
            JSONArray rules = api.getJSONObject(thermal ? "/API/Thermal/Setup/MeasurementRules/Get" : "/API/Event/Area/Get").getJSONObject("channel_info")
                    .getJSONObject(data.getString("channel")).getJSONArray(thermal ? "idinfo" : "id_info");
            JSONArray deleted = data.optJSONArray(thermal ? "delete_id_list" : "DeleteId");
            Set<Integer> ids = new TreeSet<>();
            for (int i = rules.length() - 1; i >= 0; i--) {
                int id = rules.getJSONObject(i).getInt(thermal ? "id" : "Id");
                ids.add(id);
                for (int j = 0; deleted != null && j < deleted.length(); j++) {
                    if (deleted.getInt(j) == id) rules.remove(i);
                }
            }
            if (deleted == null) {
                int id = 1;
                while (ids.contains(id)) id++;
                rules.put(new JSONObject(section("event_area").getJSONObject("new_rule").toString()).put("Id", id).put("rule_name", String.valueOf(id)));
            }
            return new JSONObject();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The live and playback requests that do more than store: a preset added, cleared or renamed
     * through PTZ/Control is kept in PTZ/Get's "preset_point_obj" (the command itself is then
     * stored as an action); an IP speaker renamed is renamed in device_info's "speaker_alarm",
     * and the device sends its alarm info with the changed list to its logins; the
     * privacy mode switched through ControlBtn/Set or the OSD settings is kept as privacy() says; the
     * record pictures (RecPicture/GetAllInfo) are one for each recording of "record_search" that
     * begins in the asked channel and time, its "pic_info" the recording's index, which
     * RecPicture/GetByInfo answers with the picture kept under "rec_picture" and the begin time;
     * a disk format empties the disks it names (then stored as an action), and once the device has
     * taken one, Format/Progress reports it done ("Ok", 100 percent); a panorama request is
     * answered as panorama() says.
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
                case "/API/PreviewChannel/ControlBtn/Set":
                    if (data.has("privacy_protection")) privacy(data.optString("channel"), data.optBoolean("privacy_protection"));
                    return null;
                case "/API/ChannelConfig/OSD/Set": {
                    JSONObject sent = data.optJSONObject("channel_info");
                    for (Iterator<String> keys = sent == null ? new JSONObject().keys() : sent.keys(); keys.hasNext(); ) {
                        String channel = keys.next();
                        if (sent.getJSONObject(channel).has("privacy_protection")) privacy(channel, sent.getJSONObject(channel).getBoolean("privacy_protection"));
                    }
                    return null;
                }
                case "/API/AlarmConfig/IpSpeakerOnvif/Set": {
                    JSONArray speakers = section("device_info").getJSONObject("data").optJSONArray("speaker_alarm");
                    for (int i = 0; speakers != null && i < speakers.length(); i++) {
                        JSONObject speaker = speakers.getJSONObject(i);
                        if (speaker.optString("speaker").equals(data.optString("speaker"))) speaker.put("speaker_dev_name", data.optString("name"));
                    }
                    JSONObject changed = new JSONObject().put("alarm_list", new JSONArray().put(new JSONObject().put("speaker_alarm", speakers)));
                    JniHandler.sendAlarm(this, "MsgHttpAlarmInfo", new JSONObject().put("result", "success").put("data", changed).toString());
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
                case "/API/StorageConfig/Disk/Format": {
                    JSONObject disks = section("api").optJSONObject("/API/StorageConfig/Disk/Get");
                    JSONArray infos = disks == null ? null : disks.optJSONArray("disk_info");
                    JSONArray ids = data.optJSONArray("hdd_id");
                    for (int i = 0; infos != null && ids != null && i < infos.length(); i++) {
                        JSONObject disk = infos.getJSONObject(i);
                        for (int j = 0; j < ids.length(); j++) {
                            if (ids.optInt(j) == disk.optInt("id")) disk.put("free_size", disk.opt("total_size")).put("free_time", disk.opt("total_time"));
                        }
                    }
                    return null;
                }
                case "/API/StorageConfig/Disk/Format/Progress":
                    return section("actions").has("/API/StorageConfig/Disk/Format")
                            ? new JSONObject().put("hdd_format_state", "Ok").put("hdd_format_percent", 100) : null;
                case "/API/PreviewChannel/Panorama/Set":
                case "/API/PreviewChannel/Panorama/Turn":
                    return panorama(data);
                default:
                    return null;
            }
        } catch (JSONException | ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A channel's privacy mode, switched on its live tile or its live (OSD) settings: kept in the
     * OSD settings' "privacy_protection" and in the channel's connect status ("Privacy_Mode" while on).
     */
    private void privacy(String channel, boolean on) throws JSONException {
        JSONObject osd = section("api").optJSONObject("/API/ChannelConfig/OSD/Get");
        JSONObject held = osd == null || osd.optJSONObject("channel_info") == null ? null : osd.getJSONObject("channel_info").optJSONObject(channel);
        if (held != null) held.put("privacy_protection", on);
        JSONArray channels = section("channel_info").getJSONObject("data").getJSONObject("channel_param").getJSONArray("items");
        for (int i = 0; i < channels.length(); i++) {
            JSONObject item = channels.getJSONObject(i);
            if (channel.equals(item.optString("channel")) && item.optString("connect_status").equals(on ? "Online" : "Privacy_Mode")) item.put("connect_status", on ? "Privacy_Mode" : "Online");
        }
    }

    /**
     * A panorama request: each channel's command (start, process, turn, end) and asked position
     * (0 to 100) are kept under "panorama" by channel; a start is answered with the number of
     * pictures the panorama takes (its "views") and the share of it that one view covers
     * ("panorama_angle"), a process with the view at the asked position (Base64 JPEG).
     */
    private JSONObject panorama(JSONObject data) throws JSONException {
        JSONObject panorama = section("panorama");
        JSONArray views = panorama.getJSONArray("views");
        JSONObject asked = data.getJSONObject("channel_info");
        JSONObject answer = new JSONObject();
        for (Iterator<String> channels = asked.keys(); channels.hasNext(); ) {
            String channel = channels.next();
            JSONObject request = asked.getJSONObject(channel);
            panorama.put(channel, request);
            JSONObject info = new JSONObject();
            if ("start".equals(request.optString("command"))) info.put("snap_num", views.length()).put("panorama_angle", panorama.optInt("panorama_angle"));
            if ("process".equals(request.optString("command"))) info.put("image_data", views.getString(Math.round(request.optInt("request_position") * (views.length() - 1) / 100f)));
            answer.put(channel, info);
        }
        return new JSONObject().put("channel_info", answer);
    }

    /** Sets an event ability's state; one turned on turns off the abilities its "mutual_ability" names. */
    private void setAbility(String channel, String ability, String state) throws JSONException {
        JSONObject stored = section("api").getJSONObject("/API/Event/ChnSmart/Get").getJSONObject("channel_info").optJSONObject(channel);
        JSONArray groups = stored == null ? new JSONArray() : stored.getJSONArray("abilities");
        for (int i = 0; i < groups.length(); i++) {
            JSONArray infos = groups.getJSONObject(i).getJSONArray("ability_info");
            for (int j = 0; j < infos.length(); j++) {
                JSONObject info = infos.getJSONObject(j);
                if (!ability.equals(info.getString("ability"))) continue;
                info.put("state", state);
                JSONArray mutual = "On".equals(state) ? info.optJSONArray("mutual_ability") : null;
                for (int k = 0; mutual != null && k < mutual.length(); k++) {
                    JSONArray names = mutual.getJSONObject(k).getJSONArray("ability");
                    for (int n = 0; n < names.length(); n++) setAbility(mutual.getJSONObject(k).getString("channel"), names.getString(n), "Off");
                }
            }
        }
    }

    /**
     * A setup request made before any login: TransKey/Get gives the device's X25519 public key;
     * NetParam/Set opens the admin password sealed to it (as the app's CryptoUtils seals it: AES-GCM
     * under SHA-256 of the shared secret, with the app's one-time public key as "peer_key"), takes
     * it as the admin's password on a device with no user yet or else checks it against the
     * admin's, and stores the cloud server and account that the device is bound to under "cloud".
     */
    synchronized String answerSetup(String path, String body) {
        JSONObject reply = new JSONObject();
        JSONObject data = new JSONObject();
        boolean done = false;
        try {
            if (setupKey == null) setupKey = new X25519PrivateKeyParameters(new SecureRandom());
            if (path.equals("/API/Login/TransKey/Get")) {
                String key = Base64.getEncoder().encodeToString(setupKey.generatePublicKey().getEncoded());
                data.put("key_lists", new JSONArray().put(new JSONObject().put("type", "base_x_public").put("key", key).put("iter", 1).put("seq", 1)));
                done = true;
            } else if (path.equals("/API/Login/NetParam/Set")) {
                JSONObject param = new JSONObject(body).getJSONObject("data");
                JSONObject sealed = (JSONObject) param.remove("encryption_password");
                done = admin(open(sealed.getString("peer_key"), sealed.getString("cipher")));
                if (done) put(state, "cloud", param);
            }
        } catch (JSONException | GeneralSecurityException | RuntimeException e) {
            done = false; // a request the device can't read or open is refused
        }
        put(reply, "result", done ? "success" : "failed");
        put(reply, "data", data);
        return reply.toString();
    }

    /**
     * A request made to a camera in its access-point setup (/API/APNetworkCfg/...) or to a device
     * over BLE (the same paths, the Wi-Fi one named "RxcamviewWifiStaParam"): DeviceInfo/Get gives
     * the Wi-Fi bands its entry lists and whether it has an admin yet; DateTime/Set takes the time;
     * TransKey/Get gives its X25519 public key; the Wi-Fi request opens the Wi-Fi and admin
     * passwords sealed to that key with one "peer_key" (as the app's ConfigEncryptor seals them),
     * takes or checks the admin password as NetParam/Set does, and stores the Wi-Fi that the
     * device joins under "wifi".
     */
    synchronized String answerApMode(String path, String body) {
        JSONObject reply = new JSONObject();
        JSONObject data = new JSONObject();
        boolean done = true;
        try {
            if (setupKey == null) setupKey = new X25519PrivateKeyParameters(new SecureRandom());
            JSONObject request = new JSONObject(body).optJSONObject("data");
            if (path.endsWith("/DeviceInfo/Get")) {
                data.put("support_wifi_type", section("listed").opt("support_wifi_type")).put("is_active", section("users").length() > 0);
            } else if (path.endsWith("/TransKey/Get")) {
                data.put("key", Base64.getEncoder().encodeToString(setupKey.generatePublicKey().getEncoded())).put("seq", 1);
            } else if (path.endsWith("/DateTime/Set")) {
                put(state, "date_time", request.opt("date_time"));
            } else {
                JSONObject sealed = (JSONObject) request.remove("encryption_password");
                done = admin(open(sealed.getString("peer_key"), sealed.getString("password")));
                if (done) put(state, "wifi", request.put("password", open(sealed.getString("peer_key"), sealed.getString("cipher"))));
                else put(reply, "error_code", "current_pwd_error");
            }
        } catch (JSONException | GeneralSecurityException | RuntimeException e) {
            done = false; // a request the device can't read or open is refused
        }
        put(reply, "result", done ? "success" : "failed");
        put(reply, "data", data);
        return reply.toString();
    }

    /** A secret sealed to the device's setup key with the app's one-time key (both Base64). */
    private String open(String peerKey, String sealed) throws GeneralSecurityException {
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(setupKey);
        byte[] shared = new byte[agreement.getAgreementSize()];
        agreement.calculateAgreement(new X25519PublicKeyParameters(Base64.getDecoder().decode(peerKey), 0), shared, 0);
        byte[] all = Base64.getDecoder().decode(sealed);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(shared), "AES"), new GCMParameterSpec(128, all, 0, 12));
        return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
    }

    /** Takes the password as the admin's on a device with no user yet, else checks it against the admin's. */
    private boolean admin(String password) throws JSONException {
        JSONObject users = section("users");
        if (users.length() == 0) users.put("admin", password);
        return password.equals(users.optString("admin"));
    }

    /** se_query_param: {"message":m,"type":t,"data":...}; the answer stored under the message id. */
    synchronized String queryParam(String param) {
        JSONObject request = parse(param);
        if (request == null) return "err";
        JSONObject held = heldSetting(parse(request.optString("data")), "get");
        if (held != null) return held.toString();
        Object value = section("params").opt(String.valueOf(request.optInt("message")));
        return value == null ? "err" : value.toString();
    }

    /**
     * se_set_param: message 505's data is the logged-in user's new password; a message-429 command's
     * data is kept under "actions"; other data is stored under the message id of the header.
     */
    synchronized int setParam(String user, String header, String data) {
        JSONObject request = parse(header);
        if (request == null) return -14;
        JSONObject params = section("params");
        String key = String.valueOf(request.optInt("message"));
        if (key.equals("505")) {
            put(section("users"), user, data);
            return 0;
        }
        JSONObject value = parse(data);
        if (storeSetting(value)) return 0;
        // A message-429 command ({"msgType": "activateGoogleDevice", "data": {...}}, not a "setX"):
        // the device takes it and keeps its data under "actions" by its msgType.
        String command = value == null || !key.equals("429") ? "" : value.optString("msgType");
        if (!command.isEmpty() && !command.startsWith("set")) {
            put(section("actions"), command, value.opt("data"));
            return 0;
        }
        Object old = params.opt(key);
        if (old instanceof JSONObject && value != null) {
            merge((JSONObject) old, value);
        } else {
            put(params, key, value != null ? value : data);
        }
        return 0;
    }

    /** Which bit of a channel's getParamIntInfo FunSwitchDisplay tells that a setting's ChnSwitch is on. */
    private static final Map<String, Integer> SWITCH_BITS = Map.of("PerimeterZoneInfo", 0, "PerimeterLineInfo", 1,
            "GoodsLostLegacyInfo", 2, "PedestrianInfo", 3, "FaceInfo", 4, "CrossCountInfo", 5);

    /** The setting a message-429 {"msgType": "getX"/"setX"} names, held in "json" under "getX", or null. */
    private JSONObject heldSetting(JSONObject request, String verb) {
        String msgType = request == null ? "" : request.optString("msgType");
        return msgType.startsWith(verb) ? section("json").optJSONObject("get" + msgType.substring(verb.length())) : null;
    }

    /**
     * A "setX" of a setting the device holds: stored where "getX" reads it, and each channel's
     * ChnSwitch shown in that channel's FunSwitchDisplay bit, as the device reports its switches.
     */
    private boolean storeSetting(JSONObject value) {
        JSONObject held = heldSetting(value, "set");
        if (held == null) return false;
        String name = value.optString("msgType").substring(3);
        put(held, "data", value.opt("data"));
        JSONArray switches = section("json").optJSONObject("getParamIntInfo") == null ? null
                : section("json").optJSONObject("getParamIntInfo").optJSONObject("data").optJSONArray("Channel");
        JSONArray channels = held.optJSONObject("data") == null ? null : held.optJSONObject("data").optJSONArray("Channel");
        for (int i = 0; SWITCH_BITS.containsKey(name) && switches != null && channels != null && i < channels.length(); i++) {
            for (int j = 0; j < switches.length(); j++) {
                JSONObject channel = switches.optJSONObject(j);
                if (channel.optInt("Channel") != channels.optJSONObject(i).optInt("Channel")) continue;
                int bit = 1 << SWITCH_BITS.get(name);
                int shown = channel.optInt("FunSwitchDisplay") & ~bit;
                put(channel, "FunSwitchDisplay", channels.optJSONObject(i).optInt("ChnSwitch") == 1 ? shown | bit : shown);
            }
        }
        return true;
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
        JSONObject smartHome = json.optJSONObject("getSmarthomeInfo");
        if (msgType.equals("activeSmarthome") && smartHome != null) return activeSmarthome(smartHome.optJSONObject("data"), request.optJSONObject("data"));
        if (msgType.equals("setUDiskBackupInfo")) return uDiskBackup(request.optJSONObject("data"));
        Object stored = json.opt(msgType);
        if (stored instanceof JSONObject) return stored.toString();
        if (request.has("data")) put(json, msgType + ".data", request.opt("data"));
        put(reply, "msgType", msgType);
        put(reply, "result", "success");
        return reply.toString();
    }

    /**
     * setUDiskBackupInfo: a ClipBackup starts a backup to the USB disk and a cancelTask cancels it;
     * the device answers success, then reports the backup to its logins (BackupCtl BackupProcess),
     * running (BackupStatus 1) or cancelled (2).
     */
    private String uDiskBackup(JSONObject command) {
        try {
            JSONObject info = new JSONObject().put("BackupStatus", command != null && command.has("cancelTask") ? 2 : 1)
                    .put("CopySize", 0).put("TotalSize", 1 << 20);
            JniHandler.sendAlarm(this, "MsgAlarmJsonInfo", new JSONObject().put("mainType", "BackupCtl").put("subType", "BackupProcess")
                    .put("infoData", new JSONObject().put("TaskId", 1).put("RecrdBackupInfo", info)).toString());
            return new JSONObject().put("msgType", "setUDiskBackupInfo").put("data", new JSONObject().put("result", "success")).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * activeSmarthome: "bind" takes the user as the smart home's account (State "0" with the bound
     * user while another is bound), "unbind" frees it (State "0" when none is bound); a command
     * done stores the screen stream. getSmarthomeInfo then reads them.
     */
    private String activeSmarthome(JSONObject info, JSONObject command) {
        boolean bound = "actived".equals(info.optString("state"));
        String user = info.optString("user");
        boolean done = true;
        if (command.optString("command").equals("bind")) {
            done = !bound || user.equals(command.optString("user"));
            if (done) user = command.optString("user");
        } else if (command.optString("command").equals("unbind")) {
            done = bound;
            user = "";
        }
        if (done) {
            put(info, "user", user);
            put(info, "state", user.isEmpty() ? "unactived" : "actived");
            put(info, "screenStream", command.optInt("screenStream"));
        }
        JSONObject data = new JSONObject();
        put(data, "State", done ? "1" : "0");
        put(data, "User", user);
        JSONObject reply = new JSONObject();
        put(reply, "msgType", "activeSmarthome");
        put(reply, "data", data);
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
