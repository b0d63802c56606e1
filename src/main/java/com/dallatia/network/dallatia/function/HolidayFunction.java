/*
 * Wraps the three holiday endpoints as Observables: getData fetches the current holiday settings,
 * getRange fetches their range data, and setData posts edited settings back. Each method wraps a
 * body in ApiRequest and serializes it with the shared JsonUtils Gson. It then hands the URL, the
 * login's cookie and token, the body and the response type to the ApiClient singleton.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday.HolidayBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday.HolidayRangeBean;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class HolidayFunction {
    private static final String holidaySetPath = "/API/SystemConfig/Holidays/Set";
    private static final String holidayGetPath = "/API/SystemConfig/Holidays/Get";
    private static final String holidayRangePath = "/API/SystemConfig/Holidays/Range";

    /**
     * Sends a default-constructed HolidayBean as the request data, not EmptyData, so the body is
     * whatever an empty HolidayBean serializes to.
     */
    public static Observable<ApiResponse<HolidayBean>> getData(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<HolidayBean> request = new ApiRequest<>();
        request.setData(new HolidayBean());
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<HolidayBean>>() {
        }.getType());
        // The anonymous TypeToken subclass keeps the HolidayBean type argument that erasure would
        // drop; without it Gson would decode data into a generic map.
        Type responseType = new TypeToken<ApiResponse<HolidayBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, holidayGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }

    public static Observable<ApiResponse<HolidayRangeBean>> getRange(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<HolidayRangeBean> request = new ApiRequest<>();
        request.setData(new HolidayRangeBean());
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<HolidayRangeBean>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<HolidayRangeBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, holidayRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }

    /**
     * Posts pageData as given; the reply carries no payload and is parsed as
     * ApiResponse<EmptyData>. apiLoginInfo must be non-null, since cookie and token are read from
     * it.
     */
    public static Observable<ApiResponse<EmptyData>> setData(Context context, ApiLoginInfo apiLoginInfo, HolidayBean pageData) {
        ApiRequest<HolidayBean> request = new ApiRequest<>();
        request.setData(pageData);
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<HolidayBean>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, holidaySetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }
}
