/*
 * Sends device-to-client relation requests (add, list, remove, update) as JSON over HTTPS and
 * reports each result to one listener. Call initHttpClient and configure on the instance from
 * getInstance before any request. Until both have run, every request method returns -1 without
 * sending, because the HTTP client is null or the host is empty. Each request method fills a
 * request bean with the API version and app credentials, serializes it with Gson, posts it to a
 * path under /api/ named after the operation, and returns 0 once the call is queued. The callback
 * builds an HTTPSRet from either the network error or the parsed response body. It passes that
 * result to the listener if one is set.
 */
package com.vv.push;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.vv.push.tool.c2sgsonclass.HTTPSRet;
import com.vv.push.tool.c2sgsonclass.RelationAdd;
import com.vv.push.tool.c2sgsonclass.RelationGetList;
import com.vv.push.tool.c2sgsonclass.RelationRemove;
import com.vv.push.tool.c2sgsonclass.RelationUpdateBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PushHttpsInterface {

    private static final String TAG = "PpviewHTTPSInterface";
    /**
     * Sent as the v field in every request body.
     */
    private final String apiVersion = "1.0";
    /**
     * Null until initHttpClient runs; while null, every request method returns -1.
     */
    private com.vv.push.tool.tool.HttpClient httpClient;

    /**
     * Empty until configure sets it; an empty host makes every request method return -1.
     */
    private String host = "";
    /**
     * Defaults to the HTTPS port; configure replaces it.
     */
    private int port = 443;

    /**
     * Copied into every request body; stays empty until configure sets it.
     */
    private String appKey = "";
    private String appPass = "";

    /**
     * Created lazily by getInstance while holding the class lock.
     */
    private static PushHttpsInterface instance;

    /**
     * Read when each callback fires, not when the request is sent. With no listener, a response
     * body is still read but no result is built.
     */
    private PushHttpsInterface.ResultListener listener = null;

    /**
     * One callback serves all four operations; the api field of the HTTPSRet tells which request
     * it answers.
     */
    public interface ResultListener {
        void on_c2s_pusher_relation_callback(HTTPSRet ris);
    }

    /**
     * Affects calls already queued too, since callbacks read the field only when they run.
     */
    public void setListener(PushHttpsInterface.ResultListener listener) {
        this.listener = listener;
    }

    /**
     * When Gson throws a parse error or returns null (as it does for an empty body), this falls
     * back to a result with code -1, msg "invalid response" and the given api. On a successful
     * parse, api comes from the body itself, not from the argument.
     */
    private static HTTPSRet parseRet(Gson gson, String body, String api) {
        HTTPSRet ret = null;
        try {
            ret = gson.fromJson(body, HTTPSRet.class);
        } catch (JsonParseException e) {
            AppLog.Logger.e(TAG, "parse " + e.getMessage());
        }
        if (ret == null) {
            ret = new HTTPSRet();
            ret.api = api;
            ret.code = -1;
            ret.msg = "invalid response";
        }
        return ret;
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PushHttpsInterface getInstance() {
        if (instance == null) {
            instance = new PushHttpsInterface();
        }
        return instance;
    }

    /**
     * Registers one device channel under a client. Returns -1 if the client or host is unset;
     * otherwise returns 0 after queuing, and the server result arrives later through the listener.
     */
    public int addRelation(String client_id, String dev_id, int chl_id, String cam_name) {
        RelationAdd request = new RelationAdd();
        request.v = apiVersion;
        request.app_key = appKey;
        request.app_pass = appPass;
        request.client_id = client_id;
        request.dev_id = dev_id;
        request.chl_id = chl_id;
        request.cam_name = cam_name;
        // Any language other than zh is sent as en; for example, a French locale gives lang en.
        String tag = Locale.getDefault().getLanguage();
        if (!tag.equals("zh")) {
            request.lang = "en";
        } else {
            request.lang = "zh";
        }
        // The platform type is sent as 2 in both add and update requests.
        request.platform = 2;
        // The body is serialized before the client and host checks, so it is built even when the
        // method then returns -1.
        Gson gson = new GsonBuilder().create();
        String data = gson.toJson(request);
        AppLog.Logger.e(TAG, "send json pusher.relation.add");
        if (httpClient == null) {
            return -1;
        }
        if (TextUtils.isEmpty(host)) {
            return -1;
        }
        String url = "https://" + host + ":" + port + "/api/pusher.relation.add";
        // OkHttp runs these callbacks on its own dispatcher thread, not on the caller's thread.
        httpClient.postJson(url, data, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network and TLS errors produce a result with code -1, the exception message as
                // msg, and the operation name as api.
                AppLog.Logger.e(TAG, "onFailure " + e.getMessage());
                if (listener != null) {
                    HTTPSRet ret = new HTTPSRet();
                    ret.api = "pusher.relation.add";
                    ret.code = -1;
                    ret.msg = e.getMessage();
                    listener.on_c2s_pusher_relation_callback(ret);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes the response, even when no listener is
                // set.
                String body = response.body().string();
                if (listener != null) {
                    Gson gson = new GsonBuilder().create();
                    HTTPSRet ret = parseRet(gson, body, "pusher.relation.add");
                    // The raw body is kept next to the parsed fields, so the listener can read
                    // values that HTTPSRet does not map.
                    ret.retJson = body;
                    listener.on_c2s_pusher_relation_callback(ret);
                }
            }
        });
        // 0 only means the request was queued, not that the server accepted it.
        return 0;
    }

    /**
     * Requests one page of the client's relations. page_no and count go to the server unchanged,
     * with no range check here.
     */
    public int getRelationList(String client_id, int page_no, int count) {
        RelationGetList req = new RelationGetList();
        req.v = apiVersion;
        req.app_key = appKey;
        req.app_pass = appPass;
        req.client_id = client_id;
        req.page_no = page_no;
        req.count = count;
        Gson gson = new GsonBuilder().create();
        String data = gson.toJson(req);
        AppLog.Logger.e(TAG, "send json pusher.relation.get_list");
        if (httpClient == null) {
            return -1;
        }
        if (TextUtils.isEmpty(host)) {
            return -1;
        }
        String url = "https://" + host + ":" + port + "/api/pusher.relation.get_list";
        httpClient.postJson(url, data, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLog.Logger.e(TAG, "onFailure " + e.getMessage());
                if (listener != null) {
                    HTTPSRet ret = new HTTPSRet();
                    ret.api = "pusher.relation.get_list";
                    ret.code = -1;
                    ret.msg = e.getMessage();
                    listener.on_c2s_pusher_relation_callback(ret);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (listener != null) {
                    Gson gson = new GsonBuilder().create();
                    HTTPSRet ret = parseRet(gson, body, "pusher.relation.get_list");
                    ret.retJson = body;
                    listener.on_c2s_pusher_relation_callback(ret);
                }
            }
        });
        return 0;
    }

    /**
     * Deletes one device channel relation. Unlike add, this request carries no lang or platform.
     */
    public int removeRelation(String client_id, String dev_id, int chl_id) {
        RelationRemove req = new RelationRemove();
        req.v = apiVersion;
        req.app_key = appKey;
        req.app_pass = appPass;
        req.client_id = client_id;
        req.dev_id = dev_id;
        req.chl_id = chl_id;
        Gson gson = new GsonBuilder().create();
        String data = gson.toJson(req);
        AppLog.Logger.e(TAG, "send json pusher.relation.remove");
        if (httpClient == null) {
            return -1;
        }
        if (TextUtils.isEmpty(host)) {
            return -1;
        }
        String url = "https://" + host + ":" + port + "/api/pusher.relation.remove";
        httpClient.postJson(url, data, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLog.Logger.e(TAG, "onFailure " + e.getMessage());
                if (listener != null) {
                    HTTPSRet ret = new HTTPSRet();
                    ret.api = "pusher.relation.remove";
                    ret.code = -1;
                    ret.msg = e.getMessage();
                    listener.on_c2s_pusher_relation_callback(ret);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (listener != null) {
                    Gson gson = new GsonBuilder().create();
                    HTTPSRet ret = parseRet(gson, body, "pusher.relation.remove");
                    ret.retJson = body;
                    listener.on_c2s_pusher_relation_callback(ret);
                }
            }
        });
        return 0;
    }

    /**
     * Sends the client's whole device list in one request. A null list is left out of the JSON,
     * because Gson skips null fields by default.
     */
    public int updateRelation(String client_id, ArrayList<RelationUpdateBean.Devices> devices) {
        RelationUpdateBean request = new RelationUpdateBean();
        request.v = apiVersion;
        request.app_key = appKey;
        request.app_pass = appPass;
        request.client_id = client_id;
        request.devices = devices;
        String tag = Locale.getDefault().getLanguage();
        if (!tag.equals("zh")) {
            request.lang = "en";
        } else {
            request.lang = "zh";
        }
        request.platform = 2;
        Gson gson = new GsonBuilder().create();
        String data = gson.toJson(request);
        AppLog.Logger.e(TAG, "send json pusher.relation.update");
        if (httpClient == null) {
            return -1;
        }
        if (TextUtils.isEmpty(host)) {
            return -1;
        }
        String url = "https://" + host + ":" + port + "/api/pusher.relation.update";
        httpClient.postJson(url, data, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLog.Logger.e(TAG, "onFailure " + e.getMessage());
                if (listener != null) {
                    HTTPSRet ret = new HTTPSRet();
                    ret.api = "pusher.relation.update";
                    ret.code = -1;
                    ret.msg = e.getMessage();
                    listener.on_c2s_pusher_relation_callback(ret);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (listener != null) {
                    Gson gson = new GsonBuilder().create();
                    HTTPSRet ret = parseRet(gson, body, "pusher.relation.update");
                    ret.retJson = body;
                    listener.on_c2s_pusher_relation_callback(ret);
                }
            }
        });
        return 0;
    }

    /**
     * A non-empty cert string restricts trust to that certificate, while null or empty uses
     * platform trust. Certificate text that cannot be parsed throws IllegalArgumentException from
     * here.
     */
    public void initHttpClient(String cert){
        httpClient = new com.vv.push.tool.tool.HttpClient(cert);
    }

    /**
     * Values are stored unvalidated and used by every later request; this may run before or after
     * initHttpClient.
     */
    public void configure( String host, int port, String appKey, String appPass) {
        this.host = host;
        this.port = port;
        this.appKey = appKey;
        this.appPass = appPass;
    }

}
