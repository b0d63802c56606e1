/*
 * Handles a device's push registration from start to finish. addPushDevice chains four steps on
 * the io scheduler: it fetches and saves an access token, queries the device's push settings,
 * builds a FilterBean from the device's filter, the stored query-result row or the device
 * defaults, and then subscribes. removePushDevice unsubscribes on the device and falls back to
 * deleteServerToken. Network errors from deleteServerToken go through PushTokenErrorHandler and
 * DomainLookupCallback back into delTokenRecurse or delTokenRecurseForAreaCode, which try each
 * resolved IP and finally the devauth2 host. Every path shares the static token and query-result
 * repositories, keyed by the device model's primary key.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.functions.PushOperationListener;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.PassthroughBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.DallatiaPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken.AccessTokenReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.MobileBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.SubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.UnsubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken.TokenBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.LprBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaSubscribeRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.query.DefaultBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.function.PushServiceFunctions;
import com.secur.sdkwrapper.functions.JniHandler;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Subscribes and unsubscribes devices for push. Devices with isNewApi() go through
 * PushServiceFunctions over HTTP; all others go through JniHandler.se_query_param with a
 * PassthroughBean wrapping a "PushService" message. Results reach operationListener with action 1
 * for adding a device and action 0 for removing one.
 */
public class PushSubscriptionManager {

    /**
     * Receives every final result of addPushDevice and of the removal paths. The one-argument
     * constructor installs a listener whose callbacks do nothing, so that instance's results are
     * dropped.
     */
    private final PushOperationListener operationListener;
    /**
     * This class neither reads nor advances this field; each alternative-domain retry passes its
     * own index.
     */
    public int retryCount = 0;
    /**
     * Holds the application context, so the manager keeps no Activity alive. addPushDevice uses it
     * to read and write the interval-compat flag through PrefsHelper.
     */
    private Context appContext;
    /**
     * Applies when the device has no push custom type: if the product's customer type equals this
     * value, delTokenRecurse and deleteServerToken use the CUSTOM_TYPE_SIX_DOMAIN suffix instead
     * of DEFAULT_PUSH_DOMAIN.
     */
    private static final String CUSTOMER_TYPE_GP = "GP";
    /**
     * addPushDevice keeps its own per-call copies of the notification and the two interval
     * bounds, so overlapping addPushDevice calls on one instance do not share these fields.
     */
    private NotificationBean pendingNotification;
    private int notificationIntervalMin = 0;
    private int notificationIntervalMax = 0;
    private static final String TAG = "D";

    /**
     * Push custom type codes, compared with the device model's getPushCustomType to pick the host
     * suffix. Any other non-empty code gives an empty suffix, so the hosts become "devauth." and
     * "ps.".
     */
    private static final String CUSTOM_TYPE_FIVE = "5";
    private static final String CUSTOM_TYPE_SIX = "6";
    private static final String CUSTOM_TYPE_SEVEN = "7";
    private static final String CUSTOM_TYPE_FIVE_DOMAIN = "vendor-five.example";
    private static final String CUSTOM_TYPE_SIX_DOMAIN = "vendor-six.example";
    private static final String CUSTOM_TYPE_SEVEN_DOMAIN = "vendor-seven.example";
    /**
     * Suffix used when the device has no push custom type and the customer type is not GP.
     */
    private static final String DEFAULT_PUSH_DOMAIN = "push-default.example";


    /**
     * Both repositories are static and shared by every instance and static method; lookups go by
     * the device model's primary key. New models are added to getList() in the same call that
     * inserts them, whatever the insert's outcome.
     */
    private static DallaTiaPushTokenRepository tokenRepository = DallaTiaPushTokenRepository.INSTANCE;
    private static DallaTiaPushQueryResultRepository queryResultRepository = DallaTiaPushQueryResultRepository.INSTANCE;

    public PushSubscriptionManager(Context context, PushOperationListener mPushInterface) {
        this.appContext = context.getApplicationContext();
        this.operationListener = mPushInterface;
    }

    /**
     * For callers that need no result callbacks; every outcome is discarded.
     */
    public PushSubscriptionManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.operationListener = new PushOperationListener() {
            @Override
            public void operationSucceed(RSDevice rsDevice, int action) {
            }

            @Override
            public void operationFailed(RSDevice rsDevice, int action) {
            }
        };
    }

    /**
     * Builds an HTTP subscribe request from the stored access token, the filter and the
     * notification settings. It also stores the filter and interval settings locally before the
     * request is sent. Without a device id or a stored access token it fails with an error.
     */
    public static Observable<ApiModels.ApiResponse<String>> subscribeWithApi(RSDevice rsDevice, NotificationBean notificationBean, FilterBean filterBean) {
        // A zero device id fails at once, before any stored settings are touched.
        if (rsDevice.getmConnection().getDeviceId() == 0) {
            return Observable.error(new Throwable("Fail"));
        }

        String language = AppUtil.getAppSupportLanguageSend2Web();

        MobileBean mobile = new MobileBean();
        // The access token comes from saveAccessTokenToDataBase, so a successful token fetch must
        // come first. A missing model or a missing token ends in an error.
        DallaTiaPushTokenModel rsPushTokenModel = tokenRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (rsPushTokenModel == null || rsPushTokenModel.getAccessToken() == null) {
            return Observable.error(new Throwable("Fail"));
        }
        mobile.token = rsPushTokenModel.getAccessToken();
        // Besides the access token, the mobile entry names the push channel, this app's package
        // and the app language.
        mobile.pushChannel = "FCM";
        mobile.appid = AppUtils.getAppPackageName();
        mobile.language = language;

        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.subType = "Subscribe";
        subscribeReqBean.mobile = mobile;

        // Stored and passed settings are merged in both directions. A value present in
        // notificationBean overwrites the stored one, and a missing value is copied from storage
        // into the caller's notificationBean. Example: interval null with a stored interval of 5
        // sets notificationBean.notificationInterval to 5, which is then sent.
        DallaTiaPushQueryResultModel rsPushQueryResultModel = queryResultRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (rsPushQueryResultModel != null) {
            rsPushQueryResultModel.setFilterBean(GsonUtil.toJson(filterBean));
            // With a null notificationBean, only the stored filter changes.
            if (notificationBean != null) {
                if (notificationBean.notificationInterval != null) {
                    rsPushQueryResultModel.setPushIntervalTime(notificationBean.notificationInterval);
                } else if (rsPushQueryResultModel.getPushIntervalTime() != null) {
                    notificationBean.notificationInterval = rsPushQueryResultModel.getPushIntervalTime();
                }
                if (notificationBean.notificationIntervalSwitch != null) {
                    rsPushQueryResultModel.setPushIntervalTimeIsOn((Boolean) notificationBean.notificationIntervalSwitch);
                } else if (rsPushQueryResultModel.getPushIntervalTimeIsOn() != null) {
                    notificationBean.notificationIntervalSwitch = rsPushQueryResultModel.getPushIntervalTimeIsOn();
                }
            }
            // The write's outcome reaches only these consumers and has no effect on the subscribe
            // request.
            DbRepository.INSTANCE.updateRSPushQueryResultModels(Collections.singletonList(rsPushQueryResultModel))
                    .subscribe(saved -> {
                    }, error -> {
                        AppLog.Logger.f(TAG, "subscribeWithApi update err: %s", error.getMessage());
                    });
        } else {
            String filterString = GsonUtil.toJson(filterBean);
            // With no stored row, a new one is built, keyed by the device's primary key, from the
            // filter and whichever notification values are present, and then inserted.
            rsPushQueryResultModel = new DallaTiaPushQueryResultModel();
            rsPushQueryResultModel.setDeviceKey(rsDevice.getModel().getPrimaryKey());
            rsPushQueryResultModel.setFilterBean(filterString);
            if (notificationBean != null && notificationBean.notificationInterval != null) {
                rsPushQueryResultModel.setPushIntervalTime(notificationBean.notificationInterval);
            }
            if (notificationBean != null && notificationBean.notificationIntervalSwitch != null) {
                rsPushQueryResultModel.setPushIntervalTimeIsOn((Boolean) notificationBean.notificationIntervalSwitch);
            }

            DbRepository.INSTANCE.insertRSPushQueryResultModels(Collections.singletonList(rsPushQueryResultModel))
                    .subscribe(saved -> {
                    }, error -> {
                        AppLog.Logger.f(TAG, "subscribeWithApi insert err: %s", error.getMessage());
                    });
            // The in-memory list gets the row in this same call, whatever the insert's outcome.
            queryResultRepository.getList().add(rsPushQueryResultModel);
        }
        // The notification goes on the staging bean only when it carries an interval or a switch
        // value.
        if (notificationBean != null && (notificationBean.notificationInterval != null || notificationBean.notificationIntervalSwitch != null)) {
            subscribeReqBean.notification = notificationBean;
        }
        // Devices that can subscribe to AI notifications always get a notification object. When
        // none was attached, its interval is forced to 0. Example: a null notificationBean becomes
        // a new bean with interval 0 and no switch.
        if(rsDevice.getDeviceAbility().isAiNotificationSubscribe() && subscribeReqBean.notification==null){
            if(notificationBean==null){
                notificationBean = new NotificationBean();
            }
            notificationBean.notificationInterval=0;
            subscribeReqBean.notification=notificationBean;
        }

        subscribeReqBean.filter = filterBean;

        // The staging SubscribeReqBean is copied field by field into DallatiaSubscribeRequestBean,
        // which is the body actually sent.
        ApiModels.ApiRequest<DallatiaSubscribeRequestBean> apiRequest = new ApiModels.ApiRequest<>();
        DallatiaSubscribeRequestBean subscribeRequestBean=new DallatiaSubscribeRequestBean();
        DallatiaSubscribeRequestBean.Mobile mobile1=new DallatiaSubscribeRequestBean.Mobile();
        mobile1.setAppID(subscribeReqBean.mobile.appid);
        mobile1.setLanguage(subscribeReqBean.mobile.language);
        mobile1.setPushChannel(subscribeReqBean.mobile.pushChannel);
        mobile1.setToken(subscribeReqBean.mobile.token);

        // A Gson round trip gives the request its own FilterBean copy, separate from the instance
        // the caller passed in and stored above.
        String json=new Gson().toJson(filterBean);

        FilterBean filterBeanNew = new Gson().fromJson(json, FilterBean.class);

        subscribeRequestBean.setSubType(subscribeReqBean.subType);
        subscribeRequestBean.setMobile(mobile1);
        subscribeRequestBean.setFilter(filterBeanNew);
        // The HTTP request carries the notification only when it has an interval. A switch-only
        // notification is left out here, even though the staging bean kept it.
        if (notificationBean != null && notificationBean.notificationInterval != null) {
            subscribeRequestBean.setNotification(notificationBean);
        }
        apiRequest.setData(subscribeRequestBean);

        return PushServiceFunctions.subscribeWithApi(Utils.getApp().getApplicationContext(),apiRequest,rsDevice.getApiLoginInfo());
    }

    /**
     * Subscribes through the device's JNI channel with a synchronous call, so callers wrap it in
     * an io-scheduled Observable. It stores the filter locally like subscribeWithApi but leaves
     * interval settings alone. It needs a token model to exist for the device, and it returns true
     * only for a non-null reply that does not contain "err".
     */
    public static boolean doSubscribe(RSDevice rsDevice, FilterBean filterBean) {
        long devid = rsDevice.getmConnection().getDeviceId();
        if (devid == 0) {
            return false;
        }

        String language = AppUtil.getAppSupportLanguageSend2Web();

        MobileBean mobile = new MobileBean();
        DallaTiaPushTokenModel rsPushTokenModel = tokenRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (rsPushTokenModel.getAccessToken() == null) {
            return false;
        }
        mobile.token = rsPushTokenModel.getAccessToken();
        mobile.pushChannel = "FCM";
        mobile.appid = AppUtils.getAppPackageName();
        mobile.language = language;

        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.subType = "Subscribe";
        subscribeReqBean.mobile = mobile;

        // Only the filter JSON is written; an existing row keeps its interval values.
        DallaTiaPushQueryResultModel rsPushQueryResultModel = queryResultRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (rsPushQueryResultModel != null) {
            rsPushQueryResultModel.setFilterBean(GsonUtil.toJson(filterBean));
            DbRepository.INSTANCE.updateRSPushQueryResultModels(Collections.singletonList(rsPushQueryResultModel))
                    .subscribe(saved -> {
                    }, error -> {
                        AppLog.Logger.f(TAG, "doSubscribe update err: %s", error.getMessage());
                    });
        } else {
            String filterString = GsonUtil.toJson(filterBean);
            rsPushQueryResultModel = new DallaTiaPushQueryResultModel();
            rsPushQueryResultModel.setDeviceKey(rsDevice.getModel().getPrimaryKey());
            rsPushQueryResultModel.setFilterBean(filterString);

            DbRepository.INSTANCE.insertRSPushQueryResultModels(Collections.singletonList(rsPushQueryResultModel))
                    .subscribe(saved -> {
                    }, error -> {
                        AppLog.Logger.f(TAG, "doSubscribe insert err: %s", error.getMessage());
                    });
            // As in subscribeWithApi, the row joins the in-memory list in the same call as its
            // insert.
            queryResultRepository.getList().add(rsPushQueryResultModel);
        }

        subscribeReqBean.filter = filterBean;

        DallatiaPushBean<SubscribeReqBean> pushBean = new DallatiaPushBean<>();
        pushBean.msgType = "PushService";
        pushBean.data = subscribeReqBean;


        PassthroughBean passthroughBean = new PassthroughBean();
        // Every PushService request sent through se_query_param in this class uses this same
        // message and type pair.
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = GsonUtil.toJson(pushBean);
        AppLog.Logger.e(TAG, "===Subscribe send===>>>  ");

        // Synchronous native call on the calling thread; it returns the device's reply as a
        // string.
        String subscribeResult = JniHandler.se_query_param(devid, GsonUtil.toJson(passthroughBean));
        AppLog.Logger.e(TAG, "===Subscribe result===>>>  " + subscribeResult);

        // This is a substring test: any reply that contains "err", not only "err" itself, counts
        // as failure.
        return subscribeResult != null && !subscribeResult.contains("err");
    }

    /**
     * Each guard returns false instead of throwing. removePushDevice treats false as its cue to
     * fall back to deleteServerToken.
     */
    private static boolean unSubscribe(RSDevice rsDevice) {

        if (rsDevice == null || rsDevice.getmConnection() == null) {
            return false;
        }
        long devid = rsDevice.getmConnection().getDeviceId();
        if (devid == 0) {
            return false;
        }

        if (tokenRepository == null) {
            return false;
        }
        if (tokenRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()) == null) {
            return false;
        }
        String accessToken = tokenRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()).getAccessToken();
        if (accessToken == null) {
            return false;
        }

        UnsubscribeReqBean unsubscribeReqBean = new UnsubscribeReqBean();
        unsubscribeReqBean.subType = "Unsubscribe";
        // The unsubscribe request names the app's access token, not the FCM token, so a stored
        // token is required.
        unsubscribeReqBean.token = accessToken;

        DallatiaPushBean<UnsubscribeReqBean> pushBean = new DallatiaPushBean<>();
        pushBean.msgType = "PushService";
        pushBean.data = unsubscribeReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = GsonUtil.toJson(pushBean);

        AppLog.Logger.e(TAG, "===unSubscribe send===>>> ");
        String result = JniHandler.se_query_param(devid, GsonUtil.toJson(passthroughBean));
        AppLog.Logger.e(TAG, "===unSubscribe result===>>> " + result);

        // Same success rule as doSubscribe: the reply must be non-null and must not contain "err".
        return !(result == null || result.contains("err"));
    }

    /**
     * Runs doSubscribe on the io scheduler, delivers its single result on the main thread, then
     * completes.
     */
    public static Observable<Boolean> subscribePush(RSDevice rsDevice, FilterBean filterBean) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    emitter.onNext(doSubscribe(rsDevice, filterBean));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * query can return null, and RxJava 2 rejects null items, so a null result reaches subscribers
     * as a NullPointerException error instead of a value.
     */
    public static Observable<QueryBaseBean> queryPush(RSDevice rsDevice, boolean isFirst) {
        return Observable.create((ObservableOnSubscribe<QueryBaseBean>) emitter -> {
                    emitter.onNext(query(rsDevice, isFirst));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * HTTP counterpart of query for new-API devices. It sends the access token saved by the
     * GetToken step in addPushDevice, and wraps the response data in a QueryBaseBean marked
     * "PushService" so later steps treat both paths alike.
     */
    private static Observable<QueryBaseBean> getQueryParamWithApi(RSDevice rsDevice){
        DallaTiaPushTokenModel rsPushTokenModel = tokenRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        ApiModels.ApiRequest<DallatiaRequestBean> apiRequest = new ApiModels.ApiRequest<DallatiaRequestBean>();
        DallatiaRequestBean requestBean=new DallatiaRequestBean();
        requestBean.setToken(rsPushTokenModel.getAccessToken());
        // Without the V823 interval feature, the AI subscription flag is sent only when the device
        // reports a non-null isHideNewNotificationInterval; otherwise it stays false. With the
        // feature, the device's own flag is always sent.
        boolean bQueryNotification=false;
        if(!ProductConfigs.currentConfig.isSupportNotificationIntervalnlV823()){
            if(rsDevice.getDeviceAbility().isHideNewNotificationInterval()!=null){
                bQueryNotification=rsDevice.getDeviceAbility().isAiNotificationSubscribe();
            }
        }else{
            bQueryNotification=rsDevice.getDeviceAbility().isAiNotificationSubscribe();
        }

        requestBean.setSupportAiNotificationSubscribe(bQueryNotification);
        apiRequest.setVersion(null);
        apiRequest.setData(requestBean);
        return PushServiceFunctions.getQueryParamter(Utils.getApp().getApplicationContext(),apiRequest,rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).flatMap(response -> {
            // A null response becomes an error, which addPushDevice turns into operationFailed.
            if(response==null){
                return Observable.error(new Throwable("Fail"));
            }else{
                QueryBaseBean queryBaseBean=new QueryBaseBean();
                // Only the response data is kept; its result and error code are not copied.
                queryBaseBean.data=response.getData();
                queryBaseBean.msgType="PushService";
                return Observable.just(queryBaseBean);
            }
        });
    }

    /**
     * @param isFirstQuery when true, the query is sent without the stored access token
     */
    public static QueryBaseBean query(RSDevice rsDevice, boolean isFirstQuery) {

        // A zero device id returns null, which every caller here treats as failure.
        long devid = rsDevice.getmConnection().getDeviceId();
        if (devid == 0) {
            return null;
        }

        QueryReqBean queryReqBean = new QueryReqBean();
        queryReqBean.subType = "Query";
        // A first query skips the token lookup, so it works before any access token is stored.
        // Later queries expect a token model to exist for the device.
        if (!isFirstQuery) {
            queryReqBean.token = tokenRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()).getAccessToken();
        }

        DallatiaPushBean<QueryReqBean> pushBean = new DallatiaPushBean<>();
        pushBean.msgType = "PushService";
        pushBean.data = queryReqBean;


        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = GsonUtil.toJson(pushBean);
        AppLog.Logger.e(TAG, "===Query send===>>> ");
        String queryDataStr = JniHandler.se_query_param(devid, GsonUtil.toJson(passthroughBean));
        AppLog.Logger.e(TAG, "===Query recevice===>>> " + queryDataStr);

        // Only exact matches count here: "err" and "no_right" give null, and any other reply is
        // parsed by Gson as a QueryBaseBean.
        if ("err".equals(queryDataStr) || "no_right".equals(queryDataStr)) {
            return null;
        }

        return GsonUtil.fromJson(queryDataStr, QueryBaseBean.class);
    }

    /**
     * Builds the list of integers from startIndex (inclusive) up to lenghth (exclusive)
     */
    public static List<Integer> makeSequence(int startIndex, int lenghth) {
        // Example: makeSequence(0, 4) gives [0, 1, 2, 3]. Every caller in this class passes 0 and
        // a channel count, which selects every channel. A startIndex above lenghth makes the
        // capacity negative, and ArrayList then throws IllegalArgumentException.
        List<Integer> results = new ArrayList<>(lenghth - startIndex);
        for (int i = startIndex; i < lenghth; i++) {
            results.add(i);
        }
        return results;
    }

    /**
     * Get subscribe filter bean
     */
    public static FilterBean getSubscribeFilterBean(QueryBaseBean queryBaseBean, int channelCount) {

        // No query, or a query without data, gives null. The device's own filter wins over the
        // defaults. When both the filter and the defaults are missing, an empty FilterBean is
        // returned, not null.
        if (queryBaseBean == null || queryBaseBean.data == null) {
            return null;
        }

        FilterBean filterBean = new FilterBean();

        if (queryBaseBean.data.filter == null) {
            if (queryBaseBean.data.defaultBean != null) {
                // The defaults are turned into a filter by reflecting over FilterBean's fields;
                // channelCount sets how many channels each auto-enabled section gets.
                filterBean = reflectCreatorFuncition(FilterBean.class, queryBaseBean.data.defaultBean, channelCount);
            }
        } else {
            filterBean = queryBaseBean.data.filter;
        }
        return filterBean;
    }

    /**
     * Empties, in place, every channel list and both group lists that are present and non-null,
     * while keeping each section object. Absent sections and null lists are left as they are.
     * addPushDevice runs this before subscribing when the product config check passes.
     */
    public static void bascomFilterBean(FilterBean filterBean) {
        if (null != filterBean.lcd && null != filterBean.lcd.channel) {
            filterBean.lcd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.pid && null != filterBean.pid.channel) {
            filterBean.pid.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.sod && null != filterBean.sod.channel) {
            filterBean.sod.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.pd && null != filterBean.pd.channel) {
            filterBean.pd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.pvd && null != filterBean.pvd.channel) {
            filterBean.pvd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.fd && null != filterBean.fd.channel) {
            filterBean.fd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.cc && null != filterBean.cc.channel) {
            filterBean.cc.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.ad && null != filterBean.ad.channel) {
            filterBean.ad.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.cd && null != filterBean.cd.channel) {
            filterBean.cd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.qd && null != filterBean.qd.channel) {
            filterBean.qd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.lpd && null != filterBean.lpd.channel) {
            filterBean.lpd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.rsd && null != filterBean.rsd.channel) {
            filterBean.rsd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.vt && null != filterBean.vt.channel) {
            filterBean.vt.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.sd && null != filterBean.sd.channel) {
            filterBean.sd.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.intellect && null != filterBean.intellect.channel) {
            filterBean.intellect.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.aiFace && null != filterBean.aiFace.channel) {
            filterBean.aiFace.channel = new ArrayList<Integer>();
        }
        // The AI face and LPR sections hold groups instead of channels, so their group lists are
        // emptied instead.
        if (null != filterBean.aiFaceDetection && null != filterBean.aiFaceDetection.group) {
            filterBean.aiFaceDetection.group = new ArrayList<AiFaceDetectionBean.GroupBean>();
        }
        if (null != filterBean.person && null != filterBean.person.channel) {
            filterBean.person.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.intrusion && null != filterBean.intrusion.channel) {
            filterBean.intrusion.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.regionEntrance && null != filterBean.regionEntrance.channel) {
            filterBean.regionEntrance.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.regionExiting && null != filterBean.regionExiting.channel) {
            filterBean.regionExiting.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.lpr && null != filterBean.lpr.group) {
            filterBean.lpr.group = new ArrayList<LprBean.GroupBean>();
        }
        // These four sections use a capitalized Channel field.
        if (null != filterBean.TF && null != filterBean.TF.Channel) {
            filterBean.TF.Channel = new ArrayList<Integer>();
        }
        if (null != filterBean.TL && null != filterBean.TL.Channel) {
            filterBean.TL.Channel = new ArrayList<Integer>();
        }
        if (null != filterBean.TM && null != filterBean.TM.Channel) {
            filterBean.TM.Channel = new ArrayList<Integer>();
        }
        if (null != filterBean.TP && null != filterBean.TP.Channel) {
            filterBean.TP.Channel = new ArrayList<Integer>();
        }

        if (null != filterBean.lowBattery && null != filterBean.lowBattery.channel) {
            filterBean.lowBattery.channel = new ArrayList<Integer>();
        }
        if (null != filterBean.pirAlarm && null != filterBean.pirAlarm.channel) {
            filterBean.pirAlarm.channel = new ArrayList<Integer>();
        }

    }

    /**
     * Rebuilds filter.aiFaceDetection from the device's default groups, keeping the channels
     * already set in the filter for groups of the same name.
     * A group counts as subscribed only when its channel list is not empty.
     */
    private FilterBean processAiFaceDetection(RSDevice rsDevice, QueryBaseBean queryBaseBean, FilterBean filterBean) {
        AiFaceDetectionBean aiFaceDetectionBean;
        // channelCount is the size of ChannelListUtils.getChannelListNoZero for the device.
        // Auto-subscribed groups get channels 0 to channelCount - 1.
        int channelCount = ChannelListUtils.getChannelListNoZero(rsDevice).size();
        // The caller must make sure defaultBean.aiFaceDetection is non-null; addPushDevice checks
        // this before calling.
        int groupCount = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
        aiFaceDetectionBean = new AiFaceDetectionBean();
        // With no existing section, the groups come straight from the defaults: "True" in
        // AutoSubscribe enables every channel, and anything else gives an empty list. With zero
        // default groups, the new bean keeps its initial group list.
        if (null == filterBean.aiFaceDetection) {
            if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupCountTemp = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                for (int nGroup = 0; nGroup < groupCountTemp; nGroup++) {

                    if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(nGroup).getAutoSubscribe())) {
                        aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(nGroup).getName(), makeSequence(0, channelCount), queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(nGroup).getId()));
                    } else {
                        aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(nGroup).getName(), new ArrayList<>(), queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(nGroup).getId()));
                    }
                }
                aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
            }
        } else {
            List<AiFaceDetectionBean.GroupBean> groupBeanList = new ArrayList<>();
            for (int i = 0; i < groupCount; i++) {
                if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                    groupBeanList.add(new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), makeSequence(0, channelCount), queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getId()));
                } else {
                    groupBeanList.add(new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>(), queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getId()));
                }
            }

            // Channels already in the filter are carried over by group name. Filter groups missing
            // from the defaults are dropped, and default groups missing from the filter keep their
            // auto-subscribe value. Example with four channels: defaults A (auto) and B, plus
            // filter B:[1] and C:[2], give A:[0,1,2,3] and B:[1]. When names repeat, the last
            // filter entry wins.
            for (int i = 0; i < filterBean.aiFaceDetection.group.size(); i++) {
                for (int j = 0; j < groupBeanList.size(); j++) {
                    if (groupBeanList.get(j).name.equals(filterBean.aiFaceDetection.group.get(i).name)) {
                        // The filter's list object itself is reused, not copied.
                        groupBeanList.get(j).channel = filterBean.aiFaceDetection.group.get(i).channel;
                    }
                }
            }

            aiFaceDetectionBean.group = groupBeanList;
        }
        // The filter's section is always replaced, even when the defaults hold no groups.
        filterBean.aiFaceDetection = aiFaceDetectionBean;
        return filterBean;
    }

    /**
     * Applies the same rebuild as processAiFaceDetection to the LPR section. Groups come from the
     * device defaults, auto-subscribed groups get every channel, and channel lists already in the
     * filter are kept for groups with the same name. The caller must make sure defaultBean.lpr is
     * non-null.
     */
    private FilterBean processLpr(RSDevice rsDevice, QueryBaseBean queryBaseBean, FilterBean filterBean) {
        LprBean lprBean;
        int channelCount = ChannelListUtils.getChannelListNoZero(rsDevice).size();
        int groupCount = queryBaseBean.data.defaultBean.lpr.getGroup().size();
        lprBean = new LprBean();
        if (null == filterBean.lpr) {
            if (queryBaseBean.data.defaultBean.lpr.getGroup().size() > 0) {
                int groupCountTemp = queryBaseBean.data.defaultBean.lpr.getGroup().size();
                for (int nGroup = 0; nGroup < groupCountTemp; nGroup++) {

                    if ("True".equals(queryBaseBean.data.defaultBean.lpr.getGroup().get(nGroup).getAutoSubscribe())) {
                        lprBean.group.add(new LprBean.GroupBean(queryBaseBean.data.defaultBean.lpr.getGroup().get(nGroup).getName(), makeSequence(0, channelCount), queryBaseBean.data.defaultBean.lpr.getGroup().get(nGroup).getId()));
                    } else {
                        lprBean.group.add(new LprBean.GroupBean(queryBaseBean.data.defaultBean.lpr.getGroup().get(nGroup).getName(), new ArrayList<>(), queryBaseBean.data.defaultBean.lpr.getGroup().get(nGroup).getId()));
                    }
                }
                lprBean.setGroup(lprBean.group);
            }
        } else {
            List<LprBean.GroupBean> groupBeanList = new ArrayList<>();
            for (int i = 0; i < groupCount; i++) {
                if ("True".equals(queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getAutoSubscribe())) {
                    groupBeanList.add(new LprBean.GroupBean(queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getName(), makeSequence(0, channelCount), queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getId()));
                } else {
                    groupBeanList.add(new LprBean.GroupBean(queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getName(), new ArrayList<>(), queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getId()));
                }
            }

            // Groups are merged by name, as for AI face groups; a filter group with no same-named
            // default group is dropped.
            for (int i = 0; i < filterBean.lpr.group.size(); i++) {
                for (int j = 0; j < groupBeanList.size(); j++) {
                    if (groupBeanList.get(j).name.equals(filterBean.lpr.group.get(i).name)) {
                        groupBeanList.get(j).channel = filterBean.lpr.group.get(i).channel;
                    }
                }
            }

            lprBean.group = groupBeanList;
        }
        filterBean.lpr = lprBean;
        return filterBean;
    }

    /**
     * Deletes this phone's token on the push servers by connecting to the resolved IPs of hostname
     * one at a time, starting at index retryCount. A reply without "ok" moves on to the next IP,
     * while a network error or an empty server token jumps to the alternative domain instead. When
     * the index passes the end of the list, the primary devauth host gets one more round on
     * devauth2 from index 0, and any other host reports operationFailed(rsDevice, 0).
     */
    void delTokenRecurse(
            final String hostname,
            final RSDevice rsDevice,
            final List<String> ips,
            final int retryCount
    ) {
        String customerCountryHostSuffix;
        // Suffix choice: a known custom type picks its own domain, an unknown non-empty one gives
        // "", and no custom type gives the default domain or, for GP customers, the six domain.
        if (rsDevice.getModel().getPushCustomType() != null && !TextUtils.isEmpty(rsDevice.getModel().getPushCustomType())) {
            if (CUSTOM_TYPE_FIVE.equals(rsDevice.getModel().getPushCustomType())) {
                customerCountryHostSuffix = CUSTOM_TYPE_FIVE_DOMAIN;
            } else if (CUSTOM_TYPE_SIX.equals(rsDevice.getModel().getPushCustomType())) {
                customerCountryHostSuffix = CUSTOM_TYPE_SIX_DOMAIN;
            } else if (CUSTOM_TYPE_SEVEN.equals(rsDevice.getModel().getPushCustomType())) {
                customerCountryHostSuffix = CUSTOM_TYPE_SEVEN_DOMAIN;
            } else {
                customerCountryHostSuffix = "";
            }
        }else{
            if(!CUSTOMER_TYPE_GP.equals(ProductConfigs.currentConfig.getCustomerType())){
                customerCountryHostSuffix = DEFAULT_PUSH_DOMAIN;
            }else{
                customerCountryHostSuffix = CUSTOM_TYPE_SIX_DOMAIN;
            }
        }
        String customerCountryHostSuffix_devauth = "devauth." + customerCountryHostSuffix;
        // The list is exhausted, which also covers an empty list from a failed lookup at index 0.
        if (retryCount >= ips.size()) {
            // Only the primary devauth host falls through to devauth2. The restarted round passes
            // devauth2 as hostname, which never equals the primary host here, so once its IPs run
            // out that round reports failure instead of looping.
            if (customerCountryHostSuffix_devauth.equals(hostname)) {
                final String alternativeHost = "devauth2.push-default.example";
                AppLog.Logger.e(TAG, "delTokenRecurse host: " + alternativeHost);
                this.getIpAddress(alternativeHost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<InetAddress[]>() {
                            @Override
                            public void accept(InetAddress[] inetAddresses) throws Exception {
                                // This inner list shadows ips; the restarted round uses only
                                // devauth2 addresses.
                                List<String> ips = new ArrayList<>();
                                for (InetAddress ia : inetAddresses) {
                                    ips.add(ia.getHostAddress());
                                }
                                delTokenRecurse(alternativeHost, rsDevice, ips, 0);
                            }
                        });
            } else {
                AppLog.Logger.e(TAG, "delTokenRecurse host: " + hostname + "  failed");
                operationListener.operationFailed(rsDevice, 0);
            }
            return;
        }

        final DallaTiaPushTokenModel pushTokenModel = tokenRepository.getModelByDeviceKey(
                rsDevice.getModel().getPrimaryKey()
        );
        // Without a stored token model, the method returns without calling the listener.
        if (pushTokenModel == null) {
            return;
        }

        // Each attempt dials the IP directly on port 443. The server name is passed as the first
        // argument of each API call, and createHttpClient(hostname) checks the certificate against
        // hostname instead of the IP.
        final String ip = ips.get(retryCount);
        final String auth = "Bearer " + pushTokenModel.getAccessToken();
        final String baseUrl = "https://" + ip + ":" + 443 + "/";

        // host and ps always come from the suffix, even when hostname is devauth2; only the IP
        // list and the certificate check follow hostname.
        final String host = "devauth." + customerCountryHostSuffix;
        final String ps = "ps." + customerCountryHostSuffix;

        final OkHttpClient client = this.createHttpClient(hostname);

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        // Both Retrofit instances share the same IP base URL and client, so the token call and the
        // delete call reach the same server.
        final Retrofit psRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        final DevAuthApi.TokenApi tokenApi = retrofit.create(DevAuthApi.TokenApi.class);

        final DevAuthApi.DelTokenApi delTokenApi = psRetrofit.create(DevAuthApi.DelTokenApi.class);

        // Two steps: exchange the app's access token and the unique ID for a server token at
        // devauth, then delete at ps using that server token. An empty server token becomes an
        // error, which leads to the alternative domain.
        tokenApi.getServerToken(host, auth, AppUtil.getUniqueID())
                .flatMap(new Function<DevAuthApi.ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(DevAuthApi.ServerAccessToken serverAccessToken) throws Exception {
                        final String auth = "Bearer " + serverAccessToken.token;
                        if (TextUtils.isEmpty(serverAccessToken.token)) {
                            return Observable.error(new Throwable("Fail"));
                        }

                        // The server token from the first step authorizes the delete; the unique
                        // ID is sent again.
                        return delTokenApi.delServerToken(ps, auth, AppUtil.getUniqueID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    // The instance initializer copies retryCount, and the pre-increment below
                    // hands the next index to the recursive call. Example: an attempt at index 1
                    // passes 2 to the next attempt.
                    private int currentIndex;

                    {
                        currentIndex = retryCount;
                    }

                    @Override
                    public void accept(ResponseBody resp) throws Exception {
                        String respBody = resp.string();
                        // Substring test: any body containing "ok" counts as success.
                        if (respBody.contains("ok")) {
                            operationListener.operationSucceed(rsDevice, 0);
                        } else {
                            // try the next resolved address
                            delTokenRecurse(
                                    hostname, rsDevice, ips, ++currentIndex
                            );
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppLog.Logger.e(TAG, "delTokenRecurse throw: " + throwable.getMessage());

                        // Errors skip the IPs left for this host and go straight to the devauth2
                        // round, whereas a non-ok reply tries the next IP.
                        getAlternativeDomainIp(rsDevice);
                    }
                });
    }

    /**
     * Uses the same per-IP algorithm as delTokenRecurse, but builds the hosts from the device's
     * push area code and domain name. Example: area code "eu" with domain "example.net" gives
     * devautheu.example.net and pseu.example.net. Both values must be non-empty, which
     * DomainLookupCallback checks before choosing this method.
     */
    void delTokenRecurseForAreaCode(
            final String hostname,
            final RSDevice rsDevice,
            final List<String> ips,
            final int retryCount
    ) {
        String customerCountryHostSuffix=rsDevice.getModel().getPushAreaCode();
        String devauthStr = "devauth"+customerCountryHostSuffix+"."+rsDevice.getModel().getPushDomainName();
        if (retryCount >= ips.size()) {
            // A hostname equal to the area-code devauth host gets a round on devauth2 from index
            // 0; any other hostname reports failure.
            if (devauthStr.equals(hostname)) {
                final String alternativeHost = "devauth2.push-default.example";
                AppLog.Logger.e(TAG, "delTokenRecurse host: " + alternativeHost);
                this.getIpAddress(alternativeHost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<InetAddress[]>() {
                            @Override
                            public void accept(InetAddress[] inetAddresses) throws Exception {
                                List<String> ips = new ArrayList<>();
                                for (InetAddress ia : inetAddresses) {
                                    ips.add(ia.getHostAddress());
                                }
                                delTokenRecurseForAreaCode(alternativeHost, rsDevice, ips, 0);
                            }
                        });
            } else {
                AppLog.Logger.e(TAG, "delTokenRecurse host: " + hostname + "  failed");
                operationListener.operationFailed(rsDevice, 0);
            }
            return;
        }

        final DallaTiaPushTokenModel pushTokenModel = tokenRepository.getModelByDeviceKey(
                rsDevice.getModel().getPrimaryKey()
        );
        // A missing token model returns without calling the listener.
        if (pushTokenModel == null) {
            return;
        }

        final String ip = ips.get(retryCount);
        final String auth = "Bearer " + pushTokenModel.getAccessToken();
        final String baseUrl = "https://" + ip + ":" + 443 + "/";

        // Unlike hostname, which may be devauth2, these names always follow the area code and
        // domain name.
        final String host = "devauth"+rsDevice.getModel().getPushAreaCode()+"."+rsDevice.getModel().getPushDomainName();
        final String ps = "ps"+rsDevice.getModel().getPushAreaCode()+"."+rsDevice.getModel().getPushDomainName();

        final OkHttpClient client = this.createHttpClient(hostname);

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        final Retrofit psRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        final DevAuthApi.TokenApi tokenApi = retrofit.create(DevAuthApi.TokenApi.class);

        final DevAuthApi.DelTokenApi delTokenApi = psRetrofit.create(DevAuthApi.DelTokenApi.class);

        tokenApi.getServerToken(host, auth, AppUtil.getUniqueID())
                .flatMap(new Function<DevAuthApi.ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(DevAuthApi.ServerAccessToken serverAccessToken) throws Exception {
                        final String auth = "Bearer " + serverAccessToken.token;
                        if (TextUtils.isEmpty(serverAccessToken.token)) {
                            return Observable.error(new Throwable("Fail"));
                        }

                        return delTokenApi.delServerToken(ps, auth, AppUtil.getUniqueID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    private int currentIndex;

                    {
                        currentIndex = retryCount;
                    }

                    @Override
                    public void accept(ResponseBody resp) throws Exception {
                        String respBody = resp.string();
                        if (respBody.contains("ok")) {
                            operationListener.operationSucceed(rsDevice, 0);
                        } else {
                            // try the next resolved address
                            delTokenRecurseForAreaCode(
                                    hostname, rsDevice, ips, ++currentIndex
                            );
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppLog.Logger.e(TAG, "delTokenRecurse throw: " + throwable.getMessage());

                        // Errors go to the devauth2 round, skipping the rest of this host's IPs.
                        getAlternativeDomainIp(rsDevice);
                    }
                });
    }

    /**
     * Resolves devauth2 and starts the last stage at index 0. A failed lookup gives an empty list,
     * which ends in operationFailed at once.
     */
    private void getAlternativeDomainIp(final RSDevice rsDevice) {
        final String alternativeHost = "devauth2.push-default.example";
        this.getIpAddress(alternativeHost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InetAddress[]>() {
                    @Override
                    public void accept(InetAddress[] inetAddresses) throws Exception {
                        List<String> ips = new ArrayList<>();
                        for (InetAddress ia : inetAddresses) {
                            ips.add(ia.getHostAddress());
                        }
                        delTokenRecurseFromAlternativeDomain(rsDevice, ips, 0);
                    }
                });
    }

    /**
     * Last stage of token deletion: tries each devauth2 IP in turn with the fixed devauth2 and ps2
     * names. It advances on both a non-ok reply and an error, and reports operationFailed when the
     * index reaches the list size. The index grows by one from 0, so it meets the size exactly; an
     * empty list fails at once.
     */
    private void delTokenRecurseFromAlternativeDomain(final RSDevice rsDevice, final List<String> ips, final int retryCount) {

        if (retryCount == ips.size()) {
            operationListener.operationFailed(rsDevice, 0);
            return;
        }

        final DallaTiaPushTokenModel pushTokenModel = tokenRepository.getModelByDeviceKey(
                rsDevice.getModel().getPrimaryKey()
        );
        if (pushTokenModel == null) {
            return;
        }

        final String ip = ips.get(retryCount);
        final String auth = "Bearer " + pushTokenModel.getAccessToken();
        final String baseUrl = "https://" + ip + ":" + 443 + "/";

        final String host = "devauth2.push-default.example";
        // The certificate is checked against devauth2, the same name sent in the token request.
        final OkHttpClient client = this.createHttpClient(host);

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        final Retrofit psRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        final DevAuthApi.TokenApi tokenApi = retrofit.create(DevAuthApi.TokenApi.class);

        final DevAuthApi.DelTokenApi delTokenApi = psRetrofit.create(DevAuthApi.DelTokenApi.class);

        tokenApi.getServerToken(host, auth, AppUtil.getUniqueID())
                .flatMap(new Function<DevAuthApi.ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(DevAuthApi.ServerAccessToken serverAccessToken) throws Exception {
                        final String auth = "Bearer " + serverAccessToken.token;
                        if (TextUtils.isEmpty(serverAccessToken.token)) {
                            return Observable.error(new Throwable("Fail"));
                        }

                        // The delete goes to the fixed ps2 name, on the same IP as the devauth2
                        // call.
                        return delTokenApi.delServerToken("ps2.push-default.example", auth, AppUtil.getUniqueID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody resp) throws Exception {
                        String respBody = resp.string();
                        if (respBody.contains("ok")) {
                            operationListener.operationSucceed(rsDevice, 0);
                        } else {
                            // The retry index is this call's retryCount parameter plus one.
                            delTokenRecurseFromAlternativeDomain(rsDevice, ips, retryCount + 1);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppLog.Logger.e(TAG, "delTokenRecurse throw: " + throwable.getMessage());
                        // Unlike the earlier stages, an error here also moves on to the next IP.
                        delTokenRecurseFromAlternativeDomain(rsDevice, ips, retryCount + 1);
                    }
                });
    }

    /**
     * Registers the device for push in four chained steps: get an access token, query the device's
     * push settings, build the FilterBean and notification settings, then subscribe. New-API
     * devices make these calls over HTTP, while the others use the synchronous JNI methods on the
     * io scheduler. A true subscribe result gives operationSucceed(rsDevice, 1); false, any error
     * or a missing FCM token gives operationFailed(rsDevice, 1).
     */
    public void addPushDevice(final RSDevice rsDevice) {
        final Observable<Boolean> serverTokenObservable;
        // Anonymous classes can capture only effectively final locals, so these one-slot arrays
        // carry the notification and the interval bounds from the filter step to the subscribe
        // step and the success consumer.
        final NotificationBean[] notificationHolder = new NotificationBean[1];
        final int[] intervalBounds = new int[2];
        if (rsDevice.isNewApi()) {
            String pushToken = PushHelper.getFirebaseToken();
            // An empty FCM token fails at once, before any network call.
            if (TextUtils.isEmpty(pushToken)) {
                operationListener.operationFailed(rsDevice, 1);
                return;
            }

            serverTokenObservable = getAccessTokenWithApi(rsDevice, pushToken, "/API/Push/GetToken") .flatMap(new Function<ApiModels.ApiResponse<DallatiaResponseBean>, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(ApiModels.ApiResponse<DallatiaResponseBean> tokenResponse) throws Exception {
                    // A returned access token is saved even when the result is not "success"; only
                    // "success" lets the chain continue.
                    if(tokenResponse==null||tokenResponse.getData()==null){
                        return Observable.just(false);
                    }else{
                        saveAccessTokenToDataBase(rsDevice,tokenResponse.getData().getAccessToken());
                        if("success".equals(tokenResponse.getResult())){
                            return Observable.just(true);
                        }else{
                            return Observable.just(false);
                        }
                    }
                }
            });

        } else {

            // Old-API token step: getAccessToken makes a synchronous JNI call and saves the token
            // itself. The stream emits its one value and never completes, which is enough because
            // downstream steps use only the value.
            serverTokenObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                    emitter.onNext(getAccessToken(rsDevice));
                }
            });

        }
        // The first subscribeOn puts the token step on the io scheduler. RxJava applies the
        // subscribeOn nearest the source, so the later ones in this chain have no further effect.
        serverTokenObservable
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean,ObservableSource<QueryBaseBean>>(){
                    @Override
                    public ObservableSource<QueryBaseBean> apply(Boolean isSuc) throws Exception {
                        // A failed token step becomes an error, and so ends in
                        // operationFailed(rsDevice, 1).
                        if(!isSuc){
                            return Observable.error(new Throwable("Fail"));
                        }else{
                            if (rsDevice.isNewApi()) {
                                return getQueryParamWithApi(rsDevice);
                            }else{
                                return Observable.create(new ObservableOnSubscribe<QueryBaseBean>() {
                                    @Override
                                    public void subscribe(@NonNull ObservableEmitter<QueryBaseBean> emitter) throws Exception {
                                        // This is a first query, so no token is sent. A null
                                        // result is rejected by RxJava 2 as a NullPointerException
                                        // and ends the chain in operationFailed.
                                        emitter.onNext(query(rsDevice, true));
                                    }
                                });
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<QueryBaseBean, ObservableSource<FilterBean>>() {
                    @Override
                    public ObservableSource<FilterBean> apply(QueryBaseBean queryBaseBean) throws Exception {
                        if (queryBaseBean == null) {
                            return Observable.error(new Throwable("Fail QueryBaseBean is Null"));
                        }

                        // These locals shadow the instance fields. They stay 0 or null unless the
                        // stored-row branch, or the defaults, set them.
                        NotificationBean pendingNotification = null;
                        int notificationIntervalMin = 0;
                        int notificationIntervalMax = 0;
                        FilterBean filterBean = null;
                        DallaTiaPushQueryResultModel rsPushQueryResultModel = queryResultRepository
                                .getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());

                        // A filter reported by the device wins outright. Only when there is none
                        // are the stored row or the defaults used and the AI face and LPR groups
                        // merged.
                        filterBean = queryBaseBean.data.filter;

                        if (filterBean == null) {

                            // A stored row supplies its saved filter JSON, or the defaults when no
                            // filter was saved. Its interval is reused only when both the stored
                            // interval and the device's default interval exist.
                            if (rsPushQueryResultModel != null) {
                                String filterStr = rsPushQueryResultModel.getFilterBean();
                                if (filterStr != null) {
                                    // An earlier saved filter is reused as is when the device is
                                    // registered again.
                                    filterBean = GsonUtil.fromJson(filterStr, FilterBean.class);
                                }else{
                                    filterBean = getSubscribeFilterBean(queryBaseBean,ChannelListUtils.getChannelListNoZero(rsDevice).size());
                                }

                                if (rsPushQueryResultModel.getPushIntervalTime() != null && queryBaseBean.data.defaultBean.notificationInterval != null) {
                                    pendingNotification = new NotificationBean();
                                    // The compat flag is stored per push ID in preferences, under
                                    // the push ID followed by "_interval_compat".
                                    String compatKey = rsDevice.getModel().getPushID() + "_interval_compat";
                                    boolean isNotifyIntervalCompat = PrefsHelper.getBoolean(appContext, compatKey, false);
                                    // The bounds come from the device defaults and are kept for
                                    // the success consumer.
                                    notificationIntervalMin = queryBaseBean.data.defaultBean.notificationIntervalMin;
                                    notificationIntervalMax = queryBaseBean.data.defaultBean.notificationIntervalMax;
                                    // Compat rule: when the device allows 0 to 30, the flag for
                                    // this push ID is unset and the stored interval is 1, the
                                    // interval sent is 0. Example: min 0, max 30, stored 1 and
                                    // flag false give 0, while stored 5 gives 5. The flag is set
                                    // after a successful subscribe, so the rule applies until a
                                    // subscribe succeeds.
                                    if (notificationIntervalMin == 0 && notificationIntervalMax == 30 && !isNotifyIntervalCompat && rsPushQueryResultModel.getPushIntervalTime() == 1 ) {
                                        pendingNotification.notificationInterval = 0;
                                    } else {
                                        pendingNotification.notificationInterval = rsPushQueryResultModel.getPushIntervalTime();
                                    }
                                    // Alarm interval and config
                                    if (rsPushQueryResultModel.getPushIntervalTimeIsOn() != null) {
                                        pendingNotification.notificationIntervalSwitch = rsPushQueryResultModel.getPushIntervalTimeIsOn();
                                    }
                                }
                            } else {

                                // No stored row: the filter comes from the defaults, and the
                                // notification from the default interval and switch. The interval
                                // bounds stay 0, so the compat flag is not set on this path.
                                filterBean = getSubscribeFilterBean(queryBaseBean,ChannelListUtils.getChannelListNoZero(rsDevice).size());
                                if (queryBaseBean.data.defaultBean.notificationInterval != null ) {
                                    pendingNotification = new NotificationBean();
                                    pendingNotification.notificationInterval =queryBaseBean.data.defaultBean.notificationInterval;
                                    if(queryBaseBean.data.defaultBean.notificationIntervalSwitch!=null){
                                        pendingNotification.notificationIntervalSwitch =queryBaseBean.data.defaultBean.notificationIntervalSwitch;
                                    }
                                }
                            }
                            // Group merging applies to filters from storage and from the defaults
                            // alike.
                            if (queryBaseBean.data.defaultBean.aiFaceDetection != null) {
                                filterBean = processAiFaceDetection(rsDevice, queryBaseBean, filterBean);
                            }
                            if (queryBaseBean.data.defaultBean.lpr != null) {
                                filterBean = processLpr(rsDevice, queryBaseBean, filterBean);
                            }
                        }

                        // A notification reported by the device overrides whatever was computed
                        // above, on every branch.
                        if(queryBaseBean.data.notification!=null){
                            pendingNotification = queryBaseBean.data.notification;
                        }
                        notificationHolder[0] = pendingNotification;
                        intervalBounds[0] = notificationIntervalMin;
                        intervalBounds[1] = notificationIntervalMax;

                        // A null filter ends the chain with an error, and so with operationFailed.
                        if (filterBean == null) {
                            return Observable.error(new Throwable("Fail"));
                        } else {
                            return Observable.just(filterBean);
                        }
                    }
                })
                .flatMap(new Function<FilterBean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(FilterBean filterBean) throws Exception {
                        // When the product config check passes, every present channel and group
                        // list is emptied before the request is built.
                        if (ProductConfigs.isBascomApp()) bascomFilterBean(filterBean);
                        if (rsDevice.isNewApi()) {
                            // subscribeWithApi also stores the filter and merges the interval
                            // settings into the stored row before sending.
                            return subscribeWithApi(rsDevice,notificationHolder[0], filterBean).flatMap(new Function<ApiModels.ApiResponse<String>, ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> apply(ApiModels.ApiResponse<String> stringBaseResponseBean) throws Exception {
                                    if(stringBaseResponseBean!=null){
                                        String respBody=stringBaseResponseBean.getResult();
                                        // A "no_permission" error code counts as success, so the
                                        // listener gets operationSucceed.
                                        if("no_permission".equals(stringBaseResponseBean.getErrorCode())){
                                            return Observable.just(true);
                                        }
                                        // Otherwise only a "success" result counts.
                                        return Observable.just("success".equals(respBody));
                                    }
                                    // A null response becomes an error and then
                                    // operationFailed.
                                    return Observable.error(new Throwable("Fail"));
                                }
                            });
                        } else {
                            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                                    // Old-API subscribe: doSubscribe makes a synchronous JNI call.
                                    // Like the token step, this stream emits one value without
                                    // completing.
                                    emitter.onNext(doSubscribe(rsDevice, filterBean));
                                }
                            });
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean subSuccess) throws Exception {
                        if (subSuccess) {
                            // The compat flag is set only after success, and only when the
                            // device's bounds were 0 and 30. A later call then sends a stored
                            // interval of 1 unchanged.
                            String compatKey = rsDevice.getModel().getPushID() + "_interval_compat";
                            boolean isNotifyIntervalCompat = PrefsHelper.getBoolean(appContext, compatKey, false);
                            if (intervalBounds[0] == 0 && intervalBounds[1] == 30 && !isNotifyIntervalCompat ) {
                                PrefsHelper.setBoolean(appContext, compatKey, true);
                            }
                            operationListener.operationSucceed(rsDevice, 1);
                        } else {
                            operationListener.operationFailed(rsDevice, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from any step of the chain end here with action 1, on the main
                        // thread.
                        operationListener.operationFailed(rsDevice, 1);
                    }
                });
    }

    public void registerDallaTiaPush(RSDevice rsDevice) {
        // Only devices set to DallaTiaPush with push switched on (1) are registered; others are
        // skipped silently.
        if (rsDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()
                && rsDevice.getModel().getPushOn() == 1) {
            addPushDevice(rsDevice);
        }
    }

    /**
     * Unregisters the device, and reports success at once when no token model exists. Otherwise
     * new-API devices call UnSubscribe over HTTP and old-API devices call unSubscribe over JNI. A
     * negative result or any error falls back to deleteServerToken, which talks to the push
     * servers directly.
     */
    public void removePushDevice(final RSDevice rsDevice) {
        final DallaTiaPushTokenModel pushTokenModel = tokenRepository
                .getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (pushTokenModel == null) {
            operationListener.operationSucceed(rsDevice, 0);
            return;
        }
        if (rsDevice.isNewApi()) {
            // getAccessTokenWithApi only sends a token to the given URI, so here it serves
            // UnSubscribe with the stored access token.
            getAccessTokenWithApi(rsDevice,pushTokenModel.getAccessToken(),"/API/Push/UnSubscribe")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiModels.ApiResponse<DallatiaResponseBean>>() {
                        @Override
                        public void accept(ApiModels.ApiResponse<DallatiaResponseBean> dallatiaResponseBeanBaseResponseBean) throws Exception {
                            // Any non-null data counts as success; null data falls back to
                            // deleteServerToken.
                            if(dallatiaResponseBeanBaseResponseBean.getData()!=null){
                                operationListener.operationSucceed(rsDevice, 0);
                            }else{
                                deleteServerToken(rsDevice);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors also fall back to deleteServerToken.
                            deleteServerToken(rsDevice);
                        }
                    });

        } else {
            //delete subscribe status
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // unSubscribe returns false for missing pieces instead of throwing, so the
                    // fallback below covers those cases as well.
                    emitter.onNext(unSubscribe(rsDevice));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean unsubResult) throws Exception {
                            if (unsubResult) {
                                operationListener.operationSucceed(rsDevice, 0);
                            } else {
                                deleteServerToken(rsDevice);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors also fall back to deleteServerToken.
                            deleteServerToken(rsDevice);
                        }
                    });
        }



    }

    /**
     * Deletes this phone's token on the push servers by hostname: it gets a server token from
     * devauth, then deletes at ps. A body containing "ok" gives operationSucceed(rsDevice, 0), and
     * any other body gives operationFailed.
     */
    public void deleteServerToken(final RSDevice rsDevice) {

        final DallaTiaPushTokenModel pushTokenModel = tokenRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        // Unlike removePushDevice, this method reports failure when the token model is missing.
        if (pushTokenModel == null) {
            AppLog.Logger.c(TAG, "deleteServerToken push toke null");
            operationListener.operationFailed(rsDevice, 0);
            return;
        }

        final String auth = "Bearer " + pushTokenModel.getAccessToken();
        String devauthBaseUrl, psBaseUrl;
        String host0, host1;
        String customerCountryHostSuffix = "";
        // When both are set, the area code and domain name take precedence over the custom type
        // and customer type. Example: area code "eu" and domain "example.net" give
        // devautheu.example.net and pseu.example.net.
        if (rsDevice.getModel().getPushAreaCode() != null && !TextUtils.isEmpty(rsDevice.getModel().getPushAreaCode())
                && rsDevice.getModel().getPushDomainName()!=null && !TextUtils.isEmpty(rsDevice.getModel().getPushDomainName()))
        {
            devauthBaseUrl = "https://devauth"+rsDevice.getModel().getPushAreaCode()+"."+ rsDevice.getModel().getPushDomainName() + ":" + 443 + "/";
            psBaseUrl = "https://ps"+rsDevice.getModel().getPushAreaCode()+"."+ rsDevice.getModel().getPushDomainName() + ":" + 443 + "/";
            host0 = "devauth"+rsDevice.getModel().getPushAreaCode()+"."+ rsDevice.getModel().getPushDomainName();
            host1 = "ps"+rsDevice.getModel().getPushAreaCode()+"."+ rsDevice.getModel().getPushDomainName();
        }
        else {
            // An unknown non-empty custom type leaves the suffix empty, which gives "devauth." and
            // "ps.".
            if (rsDevice.getModel().getPushCustomType() != null && !TextUtils.isEmpty(rsDevice.getModel().getPushCustomType())) {
                if (CUSTOM_TYPE_FIVE.equals(rsDevice.getModel().getPushCustomType())) {
                    customerCountryHostSuffix = CUSTOM_TYPE_FIVE_DOMAIN;
                } else if (CUSTOM_TYPE_SIX.equals(rsDevice.getModel().getPushCustomType())) {
                    customerCountryHostSuffix = CUSTOM_TYPE_SIX_DOMAIN;
                } else if (CUSTOM_TYPE_SEVEN.equals(rsDevice.getModel().getPushCustomType())) {
                    customerCountryHostSuffix = CUSTOM_TYPE_SEVEN_DOMAIN;
                }
            } else {
                if (!CUSTOMER_TYPE_GP.equals(ProductConfigs.currentConfig.getCustomerType())) {
                    customerCountryHostSuffix = DEFAULT_PUSH_DOMAIN;
                } else {
                    customerCountryHostSuffix = CUSTOM_TYPE_SIX_DOMAIN;
                }
            }
            // Example: DEFAULT_PUSH_DOMAIN gives devauth.push-default.example and
            // ps.push-default.example.
            devauthBaseUrl = "https://" + "devauth." + customerCountryHostSuffix + ":" + 443 + "/";
            psBaseUrl = "https://" + "ps." + customerCountryHostSuffix + ":" + 443 + "/";
            host0 = "devauth." + customerCountryHostSuffix;
            host1 = "ps." + customerCountryHostSuffix;
        }

        // These Retrofit instances get default OkHttp clients, so the certificate is checked
        // against the hostname in the URL; the per-IP retries set their own verifier instead.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(devauthBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        final Retrofit psRetrofit = new Retrofit.Builder()
                .baseUrl(psBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        final DevAuthApi.TokenApi tokenApi = retrofit.create(DevAuthApi.TokenApi.class);

        final DevAuthApi.DelTokenApi delTokenApi = psRetrofit.create(DevAuthApi.DelTokenApi.class);

        // Final copies, so the anonymous function can capture the names.
        final String host = host0;
        final String ps = host1;

        // Thrown errors go to PushTokenErrorHandler along with the suffix, so it can rebuild the
        // devauth host when no area code is set and retry per resolved IP.
        tokenApi.getServerToken(host, auth, AppUtil.getUniqueID())
                .flatMap(new Function<DevAuthApi.ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(DevAuthApi.ServerAccessToken serverAccessToken) throws Exception {
                        // The delete call is authorized with the server token, not the app's
                        // access token.
                        final String auth = "Bearer " + serverAccessToken.token;
                        if (TextUtils.isEmpty(serverAccessToken.token)) {
                            return Observable.error(new Throwable("Fail"));
                        }

                        return delTokenApi.delServerToken(ps, auth, AppUtil.getUniqueID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody resp) throws Exception {
                        String respBody = resp.string();

                        AppLog.Logger.c(TAG, "deleteServerToken=============accept " + respBody);
                        if (respBody.contains("ok")) {
                            operationListener.operationSucceed(rsDevice, 0);
                        } else {
                            // Any other body is a final failure; only thrown errors go on to the
                            // per-IP retries.
                            operationListener.operationFailed(rsDevice, 0);
                        }
                    }

                }, new PushTokenErrorHandler(this,rsDevice,customerCountryHostSuffix));
    }

    /**
     * Builds a client with 15-second connect, read and write timeouts whose TLS check uses
     * hostname. The per-IP retries need this because they put a raw IP in the URL.
     */
    OkHttpClient createHttpClient(String hostname) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        builder.hostnameVerifier(this.getHostnameVerifier(hostname));
        final OkHttpClient client = builder.build();
        return client;
    }

    /**
     * Old-API token fetch over JNI: sends the FCM token with subType GetAccessToken. It returns
     * true only when a non-null access token parsed from the reply was passed to
     * saveAccessTokenToDataBase. A missing connection, a zero device id, an empty FCM token, an
     * "err" reply or a reply that Gson turns into null all return false.
     */
    private static boolean getAccessToken(RSDevice rsDevice) {

        if (rsDevice.getmConnection() == null) {
            return false;
        }
        long devid = rsDevice.getmConnection().getDeviceId();
        if (devid == 0) {
            return false;
        }

        if (TextUtils.isEmpty(PushHelper.getFirebaseToken())) {
            return false;
        }

        AccessTokenReqBean accessTokenReqBean = new AccessTokenReqBean();
        // The request carries the FCM token; the reply carries the access token that subscribe,
        // query and unsubscribe use later.
        accessTokenReqBean.subType = "GetAccessToken";
        accessTokenReqBean.token = PushHelper.getFirebaseToken();

        DallatiaPushBean<AccessTokenReqBean> pushBean = new DallatiaPushBean<>();
        pushBean.msgType = "PushService";
        pushBean.data = accessTokenReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = GsonUtil.toJson(pushBean);

        AppLog.Logger.e(TAG, "===getAccessToken==send=>>> ");
        String tokenResult = JniHandler.se_query_param(devid, GsonUtil.toJson(passthroughBean));
        AppLog.Logger.e(TAG, "===getAccessToken==receive=>>>  ");

        // Only an exact match counts here; other error text goes on to Gson parsing.
        if ("err".equals(tokenResult)) {
            return false;
        }

        TokenBean tokenBean = GsonUtil.fromJson(tokenResult, TokenBean.class);
        if (tokenBean == null) {
            return false;
        }

        String accessToken = tokenBean.data.accessToken;
        if (accessToken == null) {
            return false;
        }

        saveAccessTokenToDataBase(rsDevice, accessToken);

        return true;
    }

    /**
     * Updates the stored token model in place, or creates, inserts and lists a new one. The
     * in-memory model changes at once, and a failed database write reaches only its error
     * consumer.
     */
    private static void saveAccessTokenToDataBase(RSDevice rsDevice, String accessToken) {
        DallaTiaPushTokenModel rsPushTokenModel = tokenRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (rsPushTokenModel != null) {
            rsPushTokenModel.setAccessToken(accessToken);
            DbRepository.INSTANCE.updateRSPushTokenModels(Collections.singletonList(rsPushTokenModel))
                    .subscribe(saved -> {
                    }, error -> {
                        AppLog.Logger.f(TAG, "saveAccessTokenToDataBase update err: %s", error.getMessage());
                    });
        } else {
            rsPushTokenModel = new DallaTiaPushTokenModel();
            rsPushTokenModel.setDeviceKey(rsDevice.getModel().getPrimaryKey());
            rsPushTokenModel.setAccessToken(accessToken);

            DbRepository.INSTANCE.insertRSPushTokenModels(Collections.singletonList(rsPushTokenModel))
                    .subscribe(saved -> {
                    }, error -> {
                        AppLog.Logger.f(TAG, "saveAccessTokenToDataBase insert err: %s", error.getMessage());
                    });
            AppLog.Logger.j(TAG, "saveAccessTokenToDataBase===deviceName===>>> " + rsDevice.getModel().getDevName());
            tokenRepository.getList().add(rsPushTokenModel);
        }
    }

    /**
     * Shared request builder in which uri picks the endpoint. addPushDevice calls it with
     * "/API/Push/GetToken" and the FCM token, and removePushDevice with "/API/Push/UnSubscribe"
     * and the access token.
     */
    private static Observable<ApiModels.ApiResponse<DallatiaResponseBean>> getAccessTokenWithApi(RSDevice rsDevice,String accessToken,String uri){
        ApiModels.ApiRequest<DallatiaRequestBean> apiRequest = new ApiModels.ApiRequest<DallatiaRequestBean>();
        DallatiaRequestBean requestBean=new DallatiaRequestBean();
        requestBean.setToken(accessToken);
        apiRequest.setData(requestBean);

        return PushServiceFunctions.getAccessToken(Utils.getApp().getApplicationContext(),apiRequest,rsDevice.getApiLoginInfo(),uri);
    }

    /**
     * The name offered by the TLS layer is ignored; for the per-IP retries that name is the IP in
     * the URL. The platform default verifier checks the session's certificate against the fixed
     * hostname instead.
     */
    public static HostnameVerifier getHostnameVerifier(final String hostname) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String strings, SSLSession sslSession) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
            }
        };
    }

    /***
     * 获取域名地址
     */
    Observable<InetAddress[]> getIpAddress(final String hostName) {
        // Resolution runs on subscribe, so callers put it on the io scheduler. An
        // UnknownHostException yields an empty array, which sends each caller straight to its
        // exhausted-list branch. The stream emits once and does not complete.
        return Observable.create(new ObservableOnSubscribe<InetAddress[]>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<InetAddress[]> emitter) throws Exception {
                InetAddress[] results = new InetAddress[0];
                try {
                    results = InetAddress.getAllByName(hostName);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                emitter.onNext(results);
            }
        });
    }

    /**
     * Builds a FilterBean from the device defaults by walking FilterBean's declared fields. Each
     * plain section becomes {"Channel": [...]}, holding every channel when the defaults hold true
     * under its key and nothing otherwise; for channelCount 3, true gives [0,1,2], while false or
     * a missing key gives []. Storage sections become an empty object only when true, and AI face
     * groups are built as in processAiFaceDetection.
     */
    public static FilterBean reflectCreatorFuncition(Class classType, DefaultBean defaultBean, int channelCount) {
        // getDeclaredFields covers only fields declared on the class itself, not inherited ones.
        Field fields[] = classType.getDeclaredFields();
        JSONObject filterJsonobj = new JSONObject();
        JSONObject subChannelJsonobj;
        AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
        LprBean lprBean = new LprBean();

        try {
            // The defaults are converted into an org.json object so each section can be read by
            // key.
            JSONObject defaultJsonobj = new JSONObject(GsonUtil.toJson(defaultBean));

            for (Field field : fields) {
                SerializedName serialName = field.getAnnotation(SerializedName.class);
                subChannelJsonobj = new JSONObject();

                // A field without SerializedName is read from the defaults and written to the
                // result under its Java field name.
                if (serialName == null) {
                    if (defaultJsonobj.optBoolean(field.getName())) {
                        subChannelJsonobj.put("Channel", new JSONArray(makeSequence(0, channelCount)));
                    } else {
                        subChannelJsonobj.put("Channel", new JSONArray());


                    }
                    filterJsonobj.put(field.getName(), subChannelJsonobj);
                    continue;
                } else {

                    String value = serialName.value();

                    // Fields of JDK or platform types, such as String or List, add nothing; only
                    // bean-typed sections are handled.
                    if (field.getType().getName().startsWith("android") || (field.getType().getName().startsWith("java"))) {

                    } else {

                        AppLog.Logger.j(TAG, "reflectFuncition fields:" + value);

                        // Sections are told apart by a substring of the field's generic type name.
                        if (field.getGenericType().toString().contains("Storage")) {
                            if (defaultJsonobj.optBoolean(value)) {
                                // An enabled storage section is written as an empty object, and a
                                // disabled one is left out of the result.
                                filterJsonobj.put(value, new JSONObject());
                            }
                        } else if (field.getGenericType().toString().contains("AiFaceDetection")) {
                            // The groups go into aiFaceDetectionBean, not into filterJsonobj; that
                            // section is set on the result after parsing.
                            JSONObject faceGroupJsonobj = defaultJsonobj.optJSONObject("AiFaceDetection");
                            JSONArray faceGroupArray;

                            if (null != faceGroupJsonobj) {
                                // getJSONArray throws when Group is missing, which stops the whole
                                // walk; sections added before that point stay in the result.
                                faceGroupArray = faceGroupJsonobj.getJSONArray("Group");

                                for (int nGroup = 0; nGroup < faceGroupArray.length(); nGroup++) {

                                    JSONObject jsonObject = faceGroupArray.getJSONObject(nGroup);
                                    AiFaceDetectionBean.GroupBean groupBean;
                                    if ("True".equals(jsonObject.getString("AutoSubscribe"))) {
                                        groupBean = new AiFaceDetectionBean.GroupBean(jsonObject.getString("Name"), makeSequence(0, channelCount), jsonObject.getInt("Id"));
                                    } else {
                                        groupBean = new AiFaceDetectionBean.GroupBean(jsonObject.getString("Name"), new ArrayList<>(), jsonObject.getInt("Id"));
                                    }
                                    aiFaceDetectionBean.group.add(groupBean);
                                }
                            }
                        } else if (field.getGenericType().toString().contains("LPR")) {
                            // LPR groups are collected into lprBean in the same way, with "True"
                            // in AutoSubscribe enabling every channel.
                            JSONObject lprGroupJsonobj = defaultJsonobj.optJSONObject("LPR");
                            JSONArray lprGroupArray;

                            if (null != lprGroupJsonobj) {
                                lprGroupArray = lprGroupJsonobj.getJSONArray("Group");

                                for (int nGroup = 0; nGroup < lprGroupArray.length(); nGroup++) {

                                    JSONObject jsonObject = lprGroupArray.getJSONObject(nGroup);
                                    LprBean.GroupBean groupBean;
                                    if ("True".equals(jsonObject.getString("AutoSubscribe"))) {
                                        groupBean = new LprBean.GroupBean(jsonObject.getString("Name"), makeSequence(0, channelCount), jsonObject.getInt("Id"));
                                    } else {
                                        groupBean = new LprBean.GroupBean(jsonObject.getString("Name"), new ArrayList<>(), jsonObject.getInt("Id"));
                                    }
                                    lprBean.group.add(groupBean);
                                }
                            }
                        } else {

                            // Example with channelCount 2: a true default gives {"Channel":[0,1]}
                            // under the serialized name.
                            if (defaultJsonobj.optBoolean(value)) {
                                subChannelJsonobj.put("Channel", new JSONArray(makeSequence(0, channelCount)));
                            } else {
                                subChannelJsonobj.put("Channel", new JSONArray());
                            }

                            filterJsonobj.put(value, subChannelJsonobj);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the walk early; whatever filterJsonobj holds by then is still
            // parsed below.
            e.printStackTrace();
        }

        // The AI face section is always replaced by the groups built above, which are empty when
        // the defaults have none.
        FilterBean filterBean = GsonUtil.fromJson(filterJsonobj.toString(), FilterBean.class);
        filterBean.aiFaceDetection = aiFaceDetectionBean;

        return filterBean;
    }
}
