/*
 * Wraps device settings endpoints in typed calls: each public method builds or takes an
 * ApiRequest, names its exact generic request and reply types with Gson TypeTokens, and passes
 * them to post. post serializes the request with JsonUtils' Gson and hands URL, cookie, token and
 * body to the ApiClient for the context. The settings calls come in Range, Get and Set triples,
 * with Set taking the bean type Get returns, so a fetched bean can be edited and sent back. Alarm,
 * schedule and the two setup families take their path from the caller; the rest use fixed paths.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.RemoteSettingAiRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddFaceGroupRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddLicensePlateGroupRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddLicensePlateRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetIdResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.RemoteSettingAddFacesRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.AiScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.AiScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.LicensePlateRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.LicensePlateResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.MeasurementRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.MeasurementResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupRange1Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupRange2Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse1Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse2Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent.IntelligentScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent.IntelligentScheduleResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * AI alarms, schedules and setups by the page's own API path, and the face and plate groups of the AI alarm (/API/AI/...).
 */
public class AiAlarmApi {

    /**
     * Used where a method receives only the payload; the Set calls take a complete ApiRequest from
     * the caller instead, and the empty reads build one with no data set.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /**
     * requestType must be the request's full generic type: the ApiRequest class alone is erased,
     * so Gson learns from the token how to write data; responseType is passed on unchanged for
     * reading the reply.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        // The ApiClient is fetched for the context on each call, and the URL from UrlUtil, the
        // cookie and the token are read from loginInfo at call time, so each request carries
        // whatever loginInfo holds then.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * path comes from the caller, so this one method serves whichever alarm range endpoint the
     * caller names; the body is an ApiRequest with no data set.
     */
    public static Observable<ApiResponse<AiAlarmSettingRangeBean>> getAiAlarmRange(Context context, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AiAlarmSettingRangeBean>>() {
        }.getType());
    }

    /**
     * Same empty body on the caller's path, parsed into AiAlarmSettingResponseBean, the bean
     * setAiAlarm writes back.
     */
    public static Observable<ApiResponse<AiAlarmSettingResponseBean>> getAiAlarm(Context context, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AiAlarmSettingResponseBean>>() {
        }.getType());
    }

    /**
     * The reply is read as EmptyResponse, so only the ApiResponse wrapper is expected to carry the
     * outcome.
     */
    public static Observable<ApiResponse<EmptyResponse>> setAiAlarm(Context context, ApiRequest<AiAlarmSettingResponseBean> request, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, request, new TypeToken<ApiRequest<AiAlarmSettingResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Schedule limits on the caller's path, read into AiScheduleRangeBean; the request carries no
     * data.
     */
    public static Observable<ApiResponse<AiScheduleRangeBean>> getAiScheduleRange(Context context, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AiScheduleRangeBean>>() {
        }.getType());
    }

    /**
     * Returns the AiScheduleResponseBean that setAiSchedule accepts, so a fetched schedule can be
     * edited and posted back.
     */
    public static Observable<ApiResponse<AiScheduleResponseBean>> getAiSchedule(Context context, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AiScheduleResponseBean>>() {
        }.getType());
    }

    /**
     * Writes the caller's complete ApiRequest to the given path; nothing here fills in or checks
     * the schedule bean.
     */
    public static Observable<ApiResponse<EmptyResponse>> setAiSchedule(Context context, ApiRequest<AiScheduleResponseBean> request, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, request, new TypeToken<ApiRequest<AiScheduleResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * First of two setup families; each has its own range, response and setter beans, and the 1
     * and 2 types are not interchangeable.
     */
    public static Observable<ApiResponse<SetupRange1Bean>> getSetupRange1(Context context, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<SetupRange1Bean>>() {
        }.getType());
    }

    /**
     * Read into SetupResponse1Bean on the caller's path, the type setAiSetup1 takes back.
     */
    public static Observable<ApiResponse<SetupResponse1Bean>> getSetup1(Context context, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<SetupResponse1Bean>>() {
        }.getType());
    }

    /**
     * path is plain text, so nothing ties it to the bean type; the caller keeps the path and the
     * SetupResponse1Bean matched.
     */
    public static Observable<ApiResponse<EmptyResponse>> setAiSetup1(Context context, ApiRequest<SetupResponse1Bean> request, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, request, new TypeToken<ApiRequest<SetupResponse1Bean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Limits for the second setup family, read into SetupRange2Bean from the caller's path.
     */
    public static Observable<ApiResponse<SetupRange2Bean>> getSetupRange2(Context context, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<SetupRange2Bean>>() {
        }.getType());
    }

    /**
     * Read into SetupResponse2Bean, the type setAiSetup2 sends back.
     */
    public static Observable<ApiResponse<SetupResponse2Bean>> getSetup2(Context context, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<SetupResponse2Bean>>() {
        }.getType());
    }

    /**
     * Counterpart of setAiSetup1 for SetupResponse2Bean, again with a caller-chosen path and an
     * EmptyResponse reply.
     */
    public static Observable<ApiResponse<EmptyResponse>> setAiSetup2(Context context, ApiRequest<SetupResponse2Bean> request, ApiLoginInfo loginInfo, String path) {
        return post(context, loginInfo, path, request, new TypeToken<ApiRequest<SetupResponse2Bean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * From here on the paths are fixed in this class, so callers no longer choose the endpoint;
     * intelligent schedule limits come back as IntelligentScheduleRangeBean.
     */
    public static Observable<ApiResponse<IntelligentScheduleRangeBean>> getIntelligentScheduleRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/IntelligentSchedule/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<IntelligentScheduleRangeBean>>() {
        }.getType());
    }

    /**
     * Empty request to the fixed IntelligentSchedule/Get path.
     */
    public static Observable<ApiResponse<IntelligentScheduleResponseBean>> getIntelligentSchedule(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/IntelligentSchedule/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<IntelligentScheduleResponseBean>>() {
        }.getType());
    }

    /**
     * Takes the IntelligentScheduleResponseBean that getIntelligentSchedule returns.
     */
    public static Observable<ApiResponse<EmptyResponse>> setIntelligentSchedule(Context context, ApiRequest<IntelligentScheduleResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/IntelligentSchedule/Set", request, new TypeToken<ApiRequest<IntelligentScheduleResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Unlike the other range calls, this one sends data: the caller's RemoteSettingAiRequestBean,
     * wrapped by request() and written with that declared type.
     */
    public static Observable<ApiResponse<LicensePlateRangeBean>> getLicensePlateRange(Context context, ApiLoginInfo loginInfo, RemoteSettingAiRequestBean data) {
        return post(context, loginInfo, "/API/AI/Setup/LPD/Range", request(data), new TypeToken<ApiRequest<RemoteSettingAiRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<LicensePlateRangeBean>>() {
        }.getType());
    }

    /**
     * Uses the same request bean type as getLicensePlateRange, so one bean can serve both reads.
     */
    public static Observable<ApiResponse<LicensePlateResponseBean>> getLicensePlate(Context context, ApiLoginInfo loginInfo, RemoteSettingAiRequestBean data) {
        return post(context, loginInfo, "/API/AI/Setup/LPD/Get", request(data), new TypeToken<ApiRequest<RemoteSettingAiRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<LicensePlateResponseBean>>() {
        }.getType());
    }

    /**
     * The caller supplies the whole ApiRequest around a LicensePlateResponseBean, the type
     * getLicensePlate returns.
     */
    public static Observable<ApiResponse<EmptyResponse>> setLicensePlate(Context context, ApiRequest<LicensePlateResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/LPD/Set", request, new TypeToken<ApiRequest<LicensePlateResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Lives under /API/Thermal rather than /API/AI and sends no data.
     */
    public static Observable<ApiResponse<MeasurementRangeBean>> getMeasurementRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/Thermal/Setup/Measurement/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<MeasurementRangeBean>>() {
        }.getType());
    }

    /**
     * Returns the MeasurementResponseBean that setMeasurement takes back.
     */
    public static Observable<ApiResponse<MeasurementResponseBean>> getMeasurement(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/Thermal/Setup/Measurement/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<MeasurementResponseBean>>() {
        }.getType());
    }

    /**
     * Posts to the Thermal Measurement/Set path with an EmptyResponse reply.
     */
    public static Observable<ApiResponse<EmptyResponse>> setMeasurement(Context context, ApiRequest<MeasurementResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/Thermal/Setup/Measurement/Set", request, new TypeToken<ApiRequest<MeasurementResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Builds data as a one-entry LinkedHashMap, written as an object with a sub_type member; the
     * Map<String, Object> token makes Gson write each value by its runtime type, so subType
     * appears as a JSON string.
     */
    public static Observable<ApiResponse<SoundDetectionRangeBean>> getSoundDetectionRange(Context context, ApiLoginInfo loginInfo, String subType) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sub_type", subType);
        return post(context, loginInfo, "/API/AI/Setup/SoundDetection/Range", request(data), new TypeToken<ApiRequest<Map<String, Object>>>() {
        }.getType(), new TypeToken<ApiResponse<SoundDetectionRangeBean>>() {
        }.getType());
    }

    /**
     * Sends the same sub_type object as getSoundDetectionRange and reads
     * SoundDetectionResponseBean.
     */
    public static Observable<ApiResponse<SoundDetectionResponseBean>> getSoundDetection(Context context, ApiLoginInfo loginInfo, String subType) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sub_type", subType);
        return post(context, loginInfo, "/API/AI/Setup/SoundDetection/Get", request(data), new TypeToken<ApiRequest<Map<String, Object>>>() {
        }.getType(), new TypeToken<ApiResponse<SoundDetectionResponseBean>>() {
        }.getType());
    }

    /**
     * No subType parameter: this method adds nothing to the request, so anything that selects a
     * sub type travels only inside the bean the caller passes.
     */
    public static Observable<ApiResponse<EmptyResponse>> setSoundDetection(Context context, ApiRequest<SoundDetectionResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/SoundDetection/Set", request, new TypeToken<ApiRequest<SoundDetectionResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Group ids for FDGroup; the reply type AiUploadFunctionGetIdResponseBean is shared with
     * getLicensePlateGroupId, so a change to it affects both.
     */
    public static Observable<ApiResponse<AiUploadFunctionGetIdResponseBean>> getFDGroupId(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/FDGroup/GetId", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AiUploadFunctionGetIdResponseBean>>() {
        }.getType());
    }

    /**
     * groups_id holds the caller's list, written as a JSON array through the map's Object value;
     * the reply type is shared with getLicensePlateGroup.
     */
    public static Observable<ApiResponse<AiUploadFunctionGetResponseBean>> getFDGroup(Context context, ApiLoginInfo loginInfo, List<Integer> groupsId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groups_id", groupsId);
        return post(context, loginInfo, "/API/AI/FDGroup/Get", request(data), new TypeToken<ApiRequest<Map<String, Object>>>() {
        }.getType(), new TypeToken<ApiResponse<AiUploadFunctionGetResponseBean>>() {
        }.getType());
    }

    /**
     * Posts to FDGroup/Add with AddFaceGroupRequestBean; AiApiFunctions.addFacesGroup uses
     * FacesGroup/Add and AddFacesGroupRequestBean but reads the same AddFacesGroupResponseBean.
     */
    public static Observable<ApiResponse<AddFacesGroupResponseBean>> addFacesGroup(Context context, ApiRequest<AddFaceGroupRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/FDGroup/Add", request, new TypeToken<ApiRequest<AddFaceGroupRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<AddFacesGroupResponseBean>>() {
        }.getType());
    }

    /**
     * Faces go to FDGroup/AddFaces; the reply type AddFacesResponseBean is also used by
     * addLicensePlates and AiApiFunctions.addFaces.
     */
    public static Observable<ApiResponse<AddFacesResponseBean>> addFaces(Context context, ApiRequest<RemoteSettingAddFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/FDGroup/AddFaces", request, new TypeToken<ApiRequest<RemoteSettingAddFacesRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<AddFacesResponseBean>>() {
        }.getType());
    }

    /**
     * Plate group ids, read into the same id bean as getFDGroupId.
     */
    public static Observable<ApiResponse<AiUploadFunctionGetIdResponseBean>> getLicensePlateGroupId(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/PlateGroup/GetId", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AiUploadFunctionGetIdResponseBean>>() {
        }.getType());
    }

    /**
     * Mirrors getFDGroup on the PlateGroup path, with the same groups_id body and reply type.
     */
    public static Observable<ApiResponse<AiUploadFunctionGetResponseBean>> getLicensePlateGroup(Context context, ApiLoginInfo loginInfo, List<Integer> groupsId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groups_id", groupsId);
        return post(context, loginInfo, "/API/AI/PlateGroup/Get", request(data), new TypeToken<ApiRequest<Map<String, Object>>>() {
        }.getType(), new TypeToken<ApiResponse<AiUploadFunctionGetResponseBean>>() {
        }.getType());
    }

    /**
     * Plate groups reuse the face group reply type AddFacesGroupResponseBean.
     */
    public static Observable<ApiResponse<AddFacesGroupResponseBean>> addLicensePlateGroup(Context context, ApiRequest<AddLicensePlateGroupRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/PlateGroup/Add", request, new TypeToken<ApiRequest<AddLicensePlateGroupRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<AddFacesGroupResponseBean>>() {
        }.getType());
    }

    /**
     * Plates are sent as AddLicensePlateRequestBean but the reply is read as AddFacesResponseBean,
     * the same type as added faces.
     */
    public static Observable<ApiResponse<AddFacesResponseBean>> addLicensePlates(Context context, ApiRequest<AddLicensePlateRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/PlateGroup/AddPlates", request, new TypeToken<ApiRequest<AddLicensePlateRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<AddFacesResponseBean>>() {
        }.getType());
    }
}
