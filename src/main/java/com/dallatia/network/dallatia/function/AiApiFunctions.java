/*
 * Turns each device AI endpoint into one static call. The request is serialized to JSON in the
 * calling method, mostly with a TypeToken naming its exact generic type, and post hands the text
 * and the expected reply type to the ApiClient for the context, with URL, cookie and token taken
 * from loginInfo. Group lists go through postJson instead and come back as unparsed JSON text. Get
 * and Set pairs share one bean, and the LCD, PID and PVD Get replies are read into a String
 * variant of their bean, with a list variant for PVD. No state is kept between calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddCompareFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddCompareFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsRange;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsResultBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.CrossCountResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceDetectionResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.HeatMapResponse;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;
import com.dallatia.network.dallatia.bean.ai.LcdRange;
import com.dallatia.network.dallatia.bean.ai.LcdResponseBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.PidRange;
import com.dallatia.network.dallatia.bean.ai.PidResponseBean;
import com.dallatia.network.dallatia.bean.ai.PvdRange;
import com.dallatia.network.dallatia.bean.ai.PvdResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchPlateRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.SodResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * The device's AI functions: face library and groups, snapped faces and objects, statistics, and
 * the per-channel AI setups (cross counting, face detection, heat map, SOD, LCD, PID, PVD).
 */
public class AiApiFunctions {

    /**
     * Takes the body already serialized, so each caller decides how it is written; responseType
     * must be the full ApiResponse type with its argument, since Gson cannot recover that from the
     * erased generic.
     */
    private static <T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, String json, Type responseType) {
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /** The reply body as it came, for callers that read it by hand. */
    private static Observable<String> postJson(Context context, ApiLoginInfo loginInfo, String path, String json) {
        // No reply type is passed, so nothing is parsed here and reading the text is left to the
        // subscriber.
        return ApiClient.getInstance(context).loadJsonData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json);
    }

    /**
     * Every typed call writes its request with a TypeToken naming the same bean as the parameter;
     * toJson does not check the token against the object, so a token left stale after a bean
     * change is not caught at compile time.
     */
    public static Observable<ApiResponse<AddCompareFacesResponseBean>> addCompareFaces(Context context, ApiRequest<AddCompareFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/AddedFaces/AddCompare", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<AddCompareFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<AddCompareFacesResponseBean>>() {
        }.getType());
    }

    /**
     * ExtraFaces has its own Add, Get and Remove calls and beans, separate from the AddedFaces
     * ones.
     */
    public static Observable<ApiResponse<AddExtraFacesResponseBean>> addExtraFaces(Context context, ApiRequest<AddExtraFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/ExtraFaces/Add", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<AddExtraFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<AddExtraFacesResponseBean>>() {
        }.getType());
    }

    /**
     * The reply type AddFacesResponseBean is shared with AiAlarmApi.addFaces and addLicensePlates,
     * though each sends a different request bean.
     */
    public static Observable<ApiResponse<AddFacesResponseBean>> addFaces(Context context, ApiRequest<AddFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/AddedFaces/Add", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<AddFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<AddFacesResponseBean>>() {
        }.getType());
    }

    /**
     * Groups made here under FacesGroup are changed with modifyFacesGroup, removed with
     * removeFacesGroup and listed as raw text by getFacesGroup.
     */
    public static Observable<ApiResponse<AddFacesGroupResponseBean>> addFacesGroup(Context context, ApiRequest<AddFacesGroupRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/FacesGroup/Add", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<AddFacesGroupRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<AddFacesGroupResponseBean>>() {
        }.getType());
    }

    /**
     * Posts to AddedFaces/ChangeGroup with its own request and reply beans.
     */
    public static Observable<ApiResponse<ChangeFacesGroupResponseBean>> changeFacesGroup(Context context, ApiRequest<ChangeFacesGroupRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/AddedFaces/ChangeGroup", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChangeFacesGroupRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<ChangeFacesGroupResponseBean>>() {
        }.getType());
    }

    /**
     * By-id read of AddedFaces; getByIndexAddedFaces reaches the same path family through
     * GetByIndex with its own beans.
     */
    public static Observable<ApiResponse<GetByIdAddedFacesResponseBean>> getByIdAddedFaces(Context context, ApiRequest<GetByIdAddedFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/AddedFaces/GetById", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetByIdAddedFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<GetByIdAddedFacesResponseBean>>() {
        }.getType());
    }

    /**
     * By-id read under SnapedFaces, with GetByIdSnapedFacesRequestBean and its matching reply
     * bean.
     */
    public static Observable<ApiResponse<GetByIdSnapedFacesResponseBean>> getByIdSnapedFaces(Context context, ApiRequest<GetByIdSnapedFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/SnapedFaces/GetById", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetByIdSnapedFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<GetByIdSnapedFacesResponseBean>>() {
        }.getType());
    }

    /**
     * The object counterpart of getByIdSnapedFaces, under SnapedObjects with its own request and
     * reply types.
     */
    public static Observable<ApiResponse<GetByIdSnapedObjectResponse>> getByIdSnapedObjects(Context context, ApiRequest<GetByIdSnapedObjectRequest> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/SnapedObjects/GetById", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetByIdSnapedObjectRequest>>() {
        }.getType()), new TypeToken<ApiResponse<GetByIdSnapedObjectResponse>>() {
        }.getType());
    }

    /**
     * By-index read of AddedFaces, parsed into GetByIndexAddedFacesResponseBean.
     */
    public static Observable<ApiResponse<GetByIndexAddedFacesResponseBean>> getByIndexAddedFaces(Context context, ApiRequest<GetByIndexAddedFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/AddedFaces/GetByIndex", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetByIndexAddedFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<GetByIndexAddedFacesResponseBean>>() {
        }.getType());
    }

    /**
     * By-index read of SnapedFaces, the index counterpart of getByIdSnapedFaces.
     */
    public static Observable<ApiResponse<GetByIndexSnapedFacesResponseBean>> getByIndexSnapedFaces(Context context, ApiRequest<GetByIndexSnapedFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/SnapedFaces/GetByIndex", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetByIndexSnapedFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<GetByIndexSnapedFacesResponseBean>>() {
        }.getType());
    }

    /**
     * By-index read of SnapedObjects, the index counterpart of getByIdSnapedObjects.
     */
    public static Observable<ApiResponse<GetByIndexSnapedObjectResponse>> getByIndexSnapedObjects(Context context, ApiRequest<GetByIndexSnapedObjectRequest> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/SnapedObjects/GetByIndex", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetByIndexSnapedObjectRequest>>() {
        }.getType()), new TypeToken<ApiResponse<GetByIndexSnapedObjectResponse>>() {
        }.getType());
    }

    /**
     * Reads ExtraFaces with the request bean the caller fills.
     */
    public static Observable<ApiResponse<GetExtraFacesResponseBean>> getExtraFaces(Context context, ApiRequest<GetExtraFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/ExtraFaces/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetExtraFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<GetExtraFacesResponseBean>>() {
        }.getType());
    }

    /**
     * Same request bean as getPlateGroup and the same raw-text result; the two differ only in
     * path, so a change to GetFacesGroupRequestBean affects both.
     */
    public static Observable<String> getFacesGroup(Context context, ApiRequest<GetFacesGroupRequestBean> request, ApiLoginInfo loginInfo) {
        return postJson(context, loginInfo, "/API/AI/FacesGroup/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetFacesGroupRequestBean>>() {
        }.getType()));
    }

    /**
     * AiAlarmApi.getLicensePlateGroup posts to this same path with a groups_id map and parses the
     * reply; this call sends GetFacesGroupRequestBean and returns the text unparsed.
     */
    public static Observable<String> getPlateGroup(Context context, ApiRequest<GetFacesGroupRequestBean> request, ApiLoginInfo loginInfo) {
        return postJson(context, loginInfo, "/API/AI/PlateGroup/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<GetFacesGroupRequestBean>>() {
        }.getType()));
    }

    /**
     * Edits added faces through AddedFaces/Modify, with a ModifyFacesResponseBean reply.
     */
    public static Observable<ApiResponse<ModifyFacesResponseBean>> modifyFaces(Context context, ApiRequest<ModifyFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/AddedFaces/Modify", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ModifyFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<ModifyFacesResponseBean>>() {
        }.getType());
    }

    /**
     * Edits a group through FacesGroup/Modify; the group calls live under FacesGroup, the face
     * calls under AddedFaces.
     */
    public static Observable<ApiResponse<ModifyFacesGroupResponseBean>> modifyFacesGroup(Context context, ApiRequest<ModifyFacesGroupRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/FacesGroup/Modify", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ModifyFacesGroupRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<ModifyFacesGroupResponseBean>>() {
        }.getType());
    }

    /**
     * Removes through ExtraFaces/Remove, the removal side of addExtraFaces.
     */
    public static Observable<ApiResponse<RemoveExtraFacesResponseBean>> removeExtraFaces(Context context, ApiRequest<RemoveExtraFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/ExtraFaces/Remove", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<RemoveExtraFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<RemoveExtraFacesResponseBean>>() {
        }.getType());
    }

    /**
     * Removes added faces through AddedFaces/Remove.
     */
    public static Observable<ApiResponse<RemoveFacesResponseBean>> removeFaces(Context context, ApiRequest<RemoveFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/AddedFaces/Remove", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<RemoveFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<RemoveFacesResponseBean>>() {
        }.getType());
    }

    /**
     * Removes groups through FacesGroup/Remove.
     */
    public static Observable<ApiResponse<RemoveFacesGroupResponseBean>> removeFacesGroup(Context context, ApiRequest<RemoveFacesGroupRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/FacesGroup/Remove", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<RemoveFacesGroupRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<RemoveFacesGroupResponseBean>>() {
        }.getType());
    }

    /**
     * The body is the caller's ready JSON string and is posted unchanged; nothing here wraps it in
     * an ApiRequest or checks it, so the caller builds the whole body.
     */
    public static Observable<ApiResponse<SearchAddedFacesResponseBean>> searchAddedFaces(Context context, String json, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/AddedFaces/Search", json, new TypeToken<ApiResponse<SearchAddedFacesResponseBean>>() {
        }.getType());
    }

    /**
     * Searches SnapedFaces with a typed request, unlike searchAddedFaces, which takes raw JSON.
     */
    public static Observable<ApiResponse<SearchSnapedFacesResponseBean>> searchSnapedFaces(Context context, ApiRequest<SearchSnapedFacesRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/SnapedFaces/Search", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SearchSnapedFacesRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<SearchSnapedFacesResponseBean>>() {
        }.getType());
    }

    /**
     * Searches SnapedObjects, read into SearchSnapedObjectResponse.
     */
    public static Observable<ApiResponse<SearchSnapedObjectResponse>> searchSnapedObjects(Context context, ApiRequest<SearchSnapedObjectRequest> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/SnapedObjects/Search", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SearchSnapedObjectRequest>>() {
        }.getType()), new TypeToken<ApiResponse<SearchSnapedObjectResponse>>() {
        }.getType());
    }

    /**
     * Sends its own SearchPlateRequestBean to SnapedObjects/SearchPlate but reads the reply into
     * SearchSnapedObjectResponse, the type searchSnapedObjects uses, so both feed one result type.
     */
    public static Observable<ApiResponse<SearchSnapedObjectResponse>> searchSnapedPlate(Context context, ApiRequest<SearchPlateRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/SnapedObjects/SearchPlate", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SearchPlateRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<SearchSnapedObjectResponse>>() {
        }.getType());
    }

    /**
     * Sends the channel list bean and reads CcStatisticsBean, the same bean setCcStatistics sends
     * back.
     */
    public static Observable<ApiResponse<CcStatisticsBean>> getCcStatistics(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/CcStatistics/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<CcStatisticsBean>>() {
        }.getType());
    }

    /**
     * data is a bare String, so it is written as a JSON string value, not an object like the
     * channel list requests.
     */
    public static Observable<ApiResponse<CcStatisticsRange>> getCcStatisticsRange(Context context, ApiRequest<String> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/CcStatistics/Range", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<String>>() {
        }.getType()), new TypeToken<ApiResponse<CcStatisticsRange>>() {
        }.getType());
    }

    /**
     * Reads the reply into CcStatisticsResultBean rather than the EmptyResponse most Set calls
     * here use.
     */
    public static Observable<ApiResponse<CcStatisticsResultBean>> setCcStatistics(Context context, ApiRequest<CcStatisticsBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/CcStatistics/Set", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<CcStatisticsBean>>() {
        }.getType()), new TypeToken<ApiResponse<CcStatisticsResultBean>>() {
        }.getType());
    }

    /**
     * The reply is read into HmStatisticsRequest, the bean setHmStatistics sends, so a fetched
     * value can be edited and posted back.
     */
    public static Observable<ApiResponse<HmStatisticsRequest>> getHmStatistics(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/HmStatistics/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<HmStatisticsRequest>>() {
        }.getType());
    }

    /**
     * The reply is HmStatisticsResponse, not EmptyResponse.
     */
    public static Observable<ApiResponse<HmStatisticsResponse>> setHmStatistics(Context context, ApiRequest<HmStatisticsRequest> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/HmStatistics/Set", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<HmStatisticsRequest>>() {
        }.getType()), new TypeToken<ApiResponse<HmStatisticsResponse>>() {
        }.getType());
    }

    /**
     * Setup reads from here to getPvdTypeArray all send a ChannelListRequestBean; this one reads
     * CrossCountResponseBean from Setup/CC/Get.
     */
    public static Observable<ApiResponse<CrossCountResponseBean>> getCrossCount(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/CC/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<CrossCountResponseBean>>() {
        }.getType());
    }

    /**
     * Takes back the CrossCountResponseBean from getCrossCount; the reply is only the wrapper.
     */
    public static Observable<ApiResponse<EmptyResponse>> setCrossCount(Context context, ApiRequest<CrossCountResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/CC/Set", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<CrossCountResponseBean>>() {
        }.getType()), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Setup/FD/Get, read into FaceDetectionResponseBean.
     */
    public static Observable<ApiResponse<FaceDetectionResponseBean>> getFaceDetection(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/FD/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<FaceDetectionResponseBean>>() {
        }.getType());
    }

    /**
     * Writes FaceDetectionResponseBean to Setup/FD/Set.
     */
    public static Observable<ApiResponse<EmptyResponse>> setFaceDetection(Context context, ApiRequest<FaceDetectionResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/FD/Set", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<FaceDetectionResponseBean>>() {
        }.getType()), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Setup/HeatMap/Get, read into HeatMapResponse, the type setHeatMap takes.
     */
    public static Observable<ApiResponse<HeatMapResponse>> getHeatMap(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/HeatMap/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<HeatMapResponse>>() {
        }.getType());
    }

    /**
     * Writes a HeatMapResponse, the Get reply type reused here as the request data.
     */
    public static Observable<ApiResponse<EmptyResponse>> setHeatMap(Context context, ApiRequest<HeatMapResponse> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/HeatMap/Set", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<HeatMapResponse>>() {
        }.getType()), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Setup/SOD/Get, read into SodResponseBean.
     */
    public static Observable<ApiResponse<SodResponseBean>> getSod(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/SOD/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<SodResponseBean>>() {
        }.getType());
    }

    /**
     * Writes the SodResponseBean back to Setup/SOD/Set.
     */
    public static Observable<ApiResponse<EmptyResponse>> setSod(Context context, ApiRequest<SodResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/SOD/Set", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SodResponseBean>>() {
        }.getType()), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * LCD limits for the listed channels.
     */
    public static Observable<ApiResponse<LcdRange>> getLcdRange(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/LCD/Range", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<LcdRange>>() {
        }.getType());
    }

    /**
     * The type argument String decides how Gson reads whatever LcdResponseBean declares with its
     * parameter; LCD has no list reading here, unlike PVD.
     */
    public static Observable<ApiResponse<LcdResponseBean<String>>> getLcdTypeString(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/LCD/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<LcdResponseBean<String>>>() {
        }.getType());
    }

    /**
     * PID limits for the listed channels.
     */
    public static Observable<ApiResponse<PidRange>> getPidRange(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/PID/Range", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<PidRange>>() {
        }.getType());
    }

    /**
     * PID is read with String as the type argument only.
     */
    public static Observable<ApiResponse<PidResponseBean<String>>> getPidTypeString(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/PID/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<PidResponseBean<String>>>() {
        }.getType());
    }

    /**
     * PVD limits for the listed channels.
     */
    public static Observable<ApiResponse<PvdRange>> getPvdRange(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/PVD/Range", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<PvdRange>>() {
        }.getType());
    }

    /**
     * The string reading of Setup/PVD/Get; getPvdTypeArray reads the same path as a list.
     */
    public static Observable<ApiResponse<PvdResponseBean<String>>> getPvdTypeString(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/PVD/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<PvdResponseBean<String>>>() {
        }.getType());
    }

    /**
     * Same endpoint and request as getPvdTypeString; the caller picks the form the reply uses,
     * since Gson cannot read a JSON string where List<String> is declared, nor an array where
     * String is.
     */
    public static Observable<ApiResponse<PvdResponseBean<List<String>>>> getPvdTypeArray(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AI/Setup/PVD/Get", JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType()), new TypeToken<ApiResponse<PvdResponseBean<List<String>>>>() {
        }.getType());
    }

    /** The string and the array variant alike; the data is written as it stands. */
    public static <T extends LcdResponseBean> Observable<ApiResponse<EmptyResponse>> setLcd(Context context, ApiRequest<T> request, ApiLoginInfo loginInfo) {
        // Without a type token, toJson takes the request's runtime class with its type argument
        // erased, so Gson writes data by its own runtime type and either variant is serialized.
        return post(context, loginInfo, "/API/AI/Setup/LCD/Set", JsonUtils.getGson().toJson(request), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /** The string and the array variant alike; the data is written as it stands. */
    public static <T extends PidResponseBean> Observable<ApiResponse<EmptyResponse>> setPid(Context context, ApiRequest<T> request, ApiLoginInfo loginInfo) {
        // The bound is the raw PidResponseBean, so any type argument compiles and is written the
        // same way as in setLcd.
        return post(context, loginInfo, "/API/AI/Setup/PID/Set", JsonUtils.getGson().toJson(request), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /** The string and the array variant alike; the data is written as it stands. */
    public static <T extends PvdResponseBean> Observable<ApiResponse<EmptyResponse>> setPvd(Context context, ApiRequest<T> request, ApiLoginInfo loginInfo) {
        // Both getPvdTypeString and getPvdTypeArray yield beans this accepts, since the bound is
        // the raw PvdResponseBean.
        return post(context, loginInfo, "/API/AI/Setup/PVD/Set", JsonUtils.getGson().toJson(request), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
