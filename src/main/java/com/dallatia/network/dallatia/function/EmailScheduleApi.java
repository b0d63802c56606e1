/*
 * Wraps the device's three email-schedule endpoints as RxJava calls: read the current schedule,
 * read its allowed range, and write a schedule back. Each static method turns its request envelope
 * into JSON with the shared Gson instance. It then builds a reflective Type for the expected reply
 * and passes the URL, session cookie, token, body and Type to the ApiClient instance for the given
 * Context. No state is kept between calls, since the login info carries all session data. The set
 * call takes the same EmailScheduleResponseBean shape that the get call returns, so a fetched
 * schedule can be edited and sent back.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import ApiModels.ApiResponse;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import ApiModels.ApiRequest;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 邮件计划接口调用
 */
public class EmailScheduleApi {
    /**
     * Relative paths, passed with the login info to UrlUtil.getUrl on each call to form the
     * request URL.
     */
    private static final String emailScheduleGetUrl = "/API/Schedules/Email/Get";
    private static final String emailScheduleRangeUrl = "/API/Schedules/Email/Range";
    private static final String emailScheduleSetUrl = "/API/Schedules/Email/Set";

    /**
     * 获取邮件计划配置数据
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @return EmailScheduleResponseBean
     */
    public static Observable<ApiResponse<EmailScheduleResponseBean>>
    getEmailScheduleData(Context context, ApiRequest<EmailScheduleRequestBean> bean, ApiLoginInfo curLogin) {
        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
        // Gson sees a parameterized ApiRequest rather than a raw class.
        String  jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken<ApiRequest<EmailScheduleRequestBean>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<EmailScheduleResponseBean>>() {
        }.getType();
        // Cookie and token are read from curLogin at call time, so a login refreshed between calls
        // is picked up by the next request.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, emailScheduleGetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 获取邮件计划范围数据
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @return EmailScheduleRangeBean
     */
    public static Observable<ApiResponse<EmailScheduleRangeBean>>
    getEmailSchedulePageRange(Context context, ApiLoginInfo curLogin) {
        // A raw envelope with no data set, because the range query takes nothing beyond the login.
        ApiRequest bean = new ApiRequest();
        String  jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken<ApiRequest< EmptyData >>() {
                }.getType());
        // The reply Type goes to loadData along with the body, and the returned Observable is
        // typed to match it.
        Type type = new TypeToken<ApiResponse<EmailScheduleRangeBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, emailScheduleRangeUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 设置邮件计划
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @return EmptyData
     */
    public static Observable<ApiResponse<EmptyData>>
    setEmailScheduleData(Context context, ApiRequest<EmailScheduleResponseBean> bean, ApiLoginInfo curLogin) {
        String  jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken<ApiRequest< EmailScheduleResponseBean >>() {
                }.getType());
        Type type = new TypeToken<ApiResponse< EmptyData >>() {
        }.getType();
        // A null curLogin throws NullPointerException when its cookie is read, so loadData is
        // never reached.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, emailScheduleSetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }


}
