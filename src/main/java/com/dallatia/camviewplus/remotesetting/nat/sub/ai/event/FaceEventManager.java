/*
 * Searches a device's snapped-face records by the alarm groups ticked in a check list, a time
 * range and channels, and delivers them in pages of up to twenty. loadPreData fetches the face
 * groups and builds that check list plus a name-to-id map. doSearch makes no request until a group
 * fetch has succeeded, because it reads that list. A search asks first for the match count, then
 * for a page of record uuids by index, then for the full records with face and background images,
 * which are passed to dispatchSearchResult. totalCount and loadedCount are shared by these steps
 * to track paging, and loadMore requests the next page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import AppLog.Logger;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.manager.BaseSearchSnapedFacesManager;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.annotations.NonNull;

import searchresult.SearchResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FaceEventManager extends BaseEventManager {
    private static final String logTag = "FaceEventManager";
    /**
     * Number of matches reported by the last successful search; doSearch sets it, and it is
     * compared with loadedCount to decide whether more pages remain.
     */
    private int totalCount = 0;
    /**
     * Maps each group name shown in the check list back to its device group id, because check
     * items carry only a position and a label. Groups that share a name share one entry, and the
     * later id replaces the earlier one.
     */
    private final HashMap<String, Long> groupIdMap = new HashMap<>();

    /**
     * Requests the face group config from the device and, when Result is zero, converts the reply
     * and builds the group check list from it. Without a device or login info it returns before
     * showing the loading state. A non-zero Result and a request error both report the same
     * group-config error text.
     */
    private void getFaceGroup() {
        if (rsDevice == null || rsDevice.getApiLoginInfo() == null) {
            return;
        }

        doShowLoading();
        GetFacesGroupRequestBean bean = new GetFacesGroupRequestBean();
        bean.setMsgId(null);
        bean.setTypeFlags(1);
        bean.setDefaultVal(1);
        bean.setWithInternal(0);
        bean.setSimpleInfo(1);
        ApiRequest<GetFacesGroupRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(bean);
        // Disposing the earlier group request keeps a reply to that request from being delivered
        // after this one starts.
        dispose(loadDisposable);
        loadDisposable = AiApiFunctions.getFacesGroup(Utils.getApp(), apiRequest, rsDevice.getApiLoginInfo())
                .subscribe(json -> {
                    JSONObject columnObj = new JSONObject(json);
                    JSONObject dataObj = columnObj.getJSONObject("data");
                    int result = dataObj.getInt("Result");
                    if (result == 0) {
                        // The converter takes the data object as a JSON string, and its first flag
                        // is true only when the device type is IPC.
                        GetFacesGroupResponseBean facesGroupResponseBean =
                                GroupDataConverter.getGetFacesGroupResponseBeanByJson(rsDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC,
                                        true, dataObj.toString());
                        processGetGroupConfig(facesGroupResponseBean);
                    } else {
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }
                    doDismissLoading();

                }, error -> {
                    Logger.e(logTag, "getFaceGroup err: %s", error.getMessage());
                    doDismissLoading();
                    dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                });
    }

    /**
     * Requests the next page of record summaries by index. searchCount is only tested for being
     * positive; callers pass totalCount, so zero matches ends loading with a no-data error.
     * loadedCount moves ahead before the request so that the next call starts after this page. It
     * is rewound to startIndex on failure so that loadMore retries the same page. For example,
     * with 45 matches the pages start at 0, 20 and 40 and hold 20, 20 and 5 records.
     */
    private void getFacesByIndex(int searchCount) {
        if (searchCount > 0) {
            int startIndex = loadedCount;
            int fetchSize = totalCount - loadedCount;
            // Fetch at most 20 faces per page
            if (fetchSize > 20) {
                fetchSize = 20;
                loadedCount += fetchSize;
            } else {
                loadedCount += fetchSize;
            }
            GetByIndexSnapedFacesRequestBean bean = new GetByIndexSnapedFacesRequestBean();
            bean.setMsgId("AI_getSnapedFaces");
            bean.setEngine(1);
            bean.setMatchedFaces(1);
            bean.setStartIndex(startIndex);
            bean.setCount(fetchSize);
            bean.setSimpleInfo(1);
            // Only the uuid of each record is read from this reply, so images and features are
            // left out here and requested in searchFaceById.
            bean.setWithFaceImage(0);
            bean.setWithBodyImage(0);
            bean.setWithBackgroud(0);
            bean.setWithFeature(0);
            ApiRequest<GetByIndexSnapedFacesRequestBean> request = new ApiRequest<>();
            request.setData(bean);
            dispose(moreDisposable);
            moreDisposable = AiApiFunctions.getByIndexSnapedFaces(Utils.getApp(), request, rsDevice.getApiLoginInfo())
                    .subscribe(stringResponseData -> {
                        // A null Result counts as a failure, as does any non-zero value.
                        if (stringResponseData.getData() != null && stringResponseData.getData().getResult() != null
                                && stringResponseData.getData().getResult() == 0) {
                            searchFaceById(stringResponseData.getData());
                        } else {
                            loadedCount = startIndex;
                            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                    }, error -> {
                        Logger.e(logTag, "getFacesByIndex err: %s", error.getMessage());
                        loadedCount = startIndex;
                        doDismissLoading();
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    });
        } else {
            doDismissLoading();
            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
        }
    }

    /**
     * Takes the uuids from one index page and requests those records again with face and
     * background images. It then wraps them in a SearchResult whose hasMore flag is true while
     * loadedCount is still below totalCount. The disposable is captured in onSubscribe because
     * subscribing with an Observer returns nothing. A reply with no data or no record list
     * produces neither a result nor an error.
     */
    private void searchFaceById(GetByIndexSnapedFacesResponseBean responseBean) {
        List<ApiSnapedFaceInfoBean> snapedFaceInfoList = responseBean.getApiSnapedFaceInfoList();
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < snapedFaceInfoList.size(); i++) {
            uuids.add(snapedFaceInfoList.get(i).getUuid());
        }
        GetByIdSnapedFacesRequestBean requestBean = new GetByIdSnapedFacesRequestBean();
        requestBean.setUuids(uuids);
        requestBean.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
        requestBean.setWithFaceImage(1);
        requestBean.setWithBodyImage(0);
        requestBean.setWithBackgroud(1);
        requestBean.setWithFeature(0);
        ApiRequest<GetByIdSnapedFacesRequestBean> request = new ApiRequest<>();
        request.setData(requestBean);
        dispose(detailDisposable);
        AiApiFunctions.getByIdSnapedFaces(Utils.getApp(), request, rsDevice.getApiLoginInfo())
                .subscribe(new Observer<ApiResponse<GetByIdSnapedFacesResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        detailDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<GetByIdSnapedFacesResponseBean> baseResponseBean) {
                        if (baseResponseBean.getData() != null && baseResponseBean.getData().getApiSnapedFaceInfoList() != null) {
                            List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoBeans = baseResponseBean.getData().getApiSnapedFaceInfoList();
                            SearchResult.DefaultData data = new SearchResult.DefaultData();
                            data.setSnapedFaceInfo(apiSnapedFaceInfoBeans);
                            SearchResult resultImp = new SearchResult();
                            resultImp.setData(data);
                            // loadedCount was already advanced in getFacesByIndex, so with 45
                            // matches the third page tests 45 > 45 and reports no more.
                            resultImp.setHasMore(totalCount > loadedCount);
                            dispatchSearchResult(resultImp);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(logTag, "searchFaceById err: %s", e.getMessage());
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Replaces the stored groups and rebuilds the check list from the reply. It makes one item per
     * group, indexed by position and ticked by default, and marks the whole list as selected. The
     * finished item goes to the callback together with the channel list from the same reply.
     */
    private void processGetGroupConfig(GetFacesGroupResponseBean facesGroupResponseBean) {
        groupBeans.clear();
        groupIdMap.clear();
        List<GroupBean> groupBeanList = facesGroupResponseBean.getGroup();
        groupBeans.addAll(groupBeanList);
        // A new item is created on every group fetch, so doSearch reads the list from the latest
        // successful fetch.
        checkItem = new RvCheckItem(20, StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCH_ALARMGROUP));
        List<CheckSettingItem> groupList = new ArrayList<>();
        for (int i = 0; i < groupBeanList.size(); i++) {
            GroupBean groupBean = groupBeanList.get(i);
            long groupId = groupBean.getId();
            String groupName = groupBean.getName();
            CheckSettingItem checkSettingItem = new CheckSettingItem(i, groupName);
            checkSettingItem.getLabelValue().setValue(true);
            groupList.add(checkSettingItem);
            groupIdMap.put(groupName, groupId);
        }
        checkItem.getLabelValue().setValue(groupList);
        checkItem.getSelected().setValue(true);
        if (eventCallback != null) {
            eventCallback.onGroupCallback(checkItem, facesGroupResponseBean.getChannel());
        }
    }

    @Override
    public void loadPreData() {
        getFaceGroup();
    }

    /**
     * The face search takes its groups from the check list built in processGetGroupConfig, so the
     * detect type and alarm group setters store nothing.
     */
    @Override
    public void setDetectType(List<Integer> type) {
    }

    @Override
    public void setAlarmGroup(List<Integer> alarmGroup) {
    }

    @Override
    public void setOnEventResultCallback(EventResultCallback callback) {
        this.eventCallback = callback;
    }

    /**
     * Runs a new search. It collects the ids of the ticked groups and sends them with the channels
     * and time range; on success it resets paging and fetches the first page. A no_permission code
     * on the first channel error gets its own message, and any other failure shows the
     * group-config error. Without a check list, no request is made.
     */
    @Override
    public void doSearch() {
        if (checkItem != null) {
            List<CheckSettingItem> checkSettingItems = checkItem.getLabelValue().getValue();
            List<Long> groupIdList = new ArrayList<>();
            for (int i = 0; i < checkSettingItems.size(); i++) {
                CheckSettingItem checkSettingItem = checkSettingItems.get(i);
                boolean checked = (boolean) checkSettingItem.getLabelValue().getValue();
                if (checked) {
                    String groupName = checkSettingItem.getLabelText();
                    long groupId = groupIdMap.get(groupName);
                    groupIdList.add(groupId);
                }
            }
            SearchSnapedFacesRequestBean bean = new SearchSnapedFacesRequestBean();
            bean.setMsgId("AI_searchSnapedFaces");
            bean.setEngine(1);
            bean.setWithRecord(1);
            bean.setAlarmGroup(groupIdList);
            bean.setChn(channelList);
            bean.setStartTime(startTime);
            bean.setEndTime(endTime);
            ApiRequest<SearchSnapedFacesRequestBean> apiRequest = new ApiRequest<>();
            apiRequest.setData(bean);
            doShowLoading();
            dispose(searchDisposable);
            searchDisposable = AiApiFunctions.searchSnapedFaces(Utils.getApp(), apiRequest, rsDevice.getApiLoginInfo())
                    .subscribe(stringResponseData -> {
                        if (stringResponseData.getData() != null && stringResponseData.getData().getResult() != null
                                && stringResponseData.getData().getResult() == 0) {
                            SearchSnapedFacesResponseBean responseBean = stringResponseData.getData();
                            totalCount = responseBean.getCount();
                            // Paging restarts at zero for each new search, so the pages of an
                            // earlier search are not continued.
                            loadedCount = 0;
                            getFacesByIndex(totalCount);
                        } else if (stringResponseData.getData().getChErrorCode() != null
                                && stringResponseData.getData().getChErrorCode().get(0).getErrorCode().equals("no_permission")) {
                            dispatchError(StringCodecUtil.getStringByResId(R.string.IDS_NOPERMISSION));
                        } else {
                            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                    }, error -> {
                        Logger.e(logTag, "doSearch err: %s", error.getMessage());
                        doDismissLoading();
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    });
        }
    }

    /**
     * Fetches the next page only while loadedCount is below totalCount; once every record is
     * loaded it does nothing.
     */
    @Override
    public void loadMore() {
        if (totalCount > loadedCount) {
            getFacesByIndex(totalCount);
        }
    }
}
