/*
 * Searches a device's stored license-plate snapshots and delivers them page by page through
 * callbacks inherited from BaseEventManager. loadPreData must run first: it fetches the plate
 * groups, builds the group filter item and fills a name-to-id map, and doSearch does nothing until
 * that filter exists. doSearch sends the plate search, which returns only a total count. Records
 * are then listed by index in pages of at most 20, and each listed record's details are fetched by
 * uuid. totalCount and fetchedCount are shared by doSearch, the index fetch and loadMore; they
 * decide which page comes next and whether more remain.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.manager.BaseSearchSnapedFacesManager;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchPlateRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import org.json.JSONObject;

import searchresult.SearchResult;

public class LicensePlateEventManager extends BaseEventManager {
    private static final String LOG_TAG = "PlateEventManager";
    /**
     * Number of matches reported by the last successful search; loadMore compares it with
     * fetchedCount.
     */
    private int totalCount = 0;
    /**
     * Index just past the last page requested, reset to 0 by each successful search and rolled
     * back when a page request fails.
     */
    private int fetchedCount = 0;
    /**
     * Maps group name to group id, so doSearch can turn the checked filter items, which only carry
     * names, back into ids. If two groups share a name, the later one's id wins.
     */
    private final HashMap<String, Long> groupIds = new HashMap<>();

    /**
     * GetFacesGroup
     */
    private void getPlateGroup() {
        // Loading stays visible until the response or error handler dismisses it.
        doShowLoading();
        GetFacesGroupRequestBean getFacesGroupRequestBean = new GetFacesGroupRequestBean();
        getFacesGroupRequestBean.setMsgId(null);
        getFacesGroupRequestBean.setTypeFlags(1);
        getFacesGroupRequestBean.setDefaultVal(1);
        getFacesGroupRequestBean.setWithInternal(0);
        getFacesGroupRequestBean.setSimpleInfo(1);

        ApiModels.ApiRequest<GetFacesGroupRequestBean> request = new ApiModels.ApiRequest<>();
        request.setData(getFacesGroupRequestBean);

        // Cancels any earlier group load still running, so only the newest response reaches
        // processGetGroupConfig.
        dispose(loadDisposable);
        loadDisposable = AiApiFunctions.getPlateGroup(Utils.getApp(), request, rsDevice.getApiLoginInfo())
                .subscribe(respBody -> {
                    // A JSON parse exception thrown here is passed by RxJava to the error consumer
                    // below, which dismisses loading and reports the config error.
                    JSONObject dataJSONObj = (new JSONObject(respBody)).getJSONObject("data");
                    int result = dataJSONObj.getInt("Result");
                    if (result == 0) {
                        // data convert
                        GetFacesGroupResponseBean responseBean = GroupDataConverter.getGetFacesGroupResponseBeanByJson(rsDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC, true, dataJSONObj.toString());
                        // Runs before loading is dismissed, so the filter item is handed to the
                        // callback while the indicator is still shown.
                        processGetGroupConfig(responseBean);
                    } else {
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }

                    doDismissLoading();
                }, throwable -> {
                    Logger.error(LOG_TAG, "getPlateGroup err: %s", throwable.getMessage());
                    doDismissLoading();
                    dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                });
    }

    /**
     * GetByIdSnapedObjects
     *
     * @param searchResultList List<ApiSnapedObjInfoBean>
     */
    private void getSnapedObjById(List<ApiSnapedObjInfoBean> searchResultList) {
        // Api每次查询20条，这里需要合并分批查询的数据
        List<ApiSnapedObjInfoBean> apiSnapedObjInfoBeans = new ArrayList<>();

        dispose(detailDisposable);
        // Each listed record becomes its own by-id request carrying a single uuid. concatMap sends
        // them one after another, so results arrive in the same order as the index listing.
        Observable.fromIterable(searchResultList).concatMap(result -> {
            List<String> uuids = new ArrayList<>();
            uuids.add(result.getUuid());

            GetByIdSnapedObjectRequest byIdSnapedObjectRequest = new GetByIdSnapedObjectRequest();
            byIdSnapedObjectRequest.setUUIds(uuids);
            byIdSnapedObjectRequest.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
            byIdSnapedObjectRequest.setWithBackgroud(0);
            // The detail request asks for the object image, unlike the index listing, which
            // requests none.
            byIdSnapedObjectRequest.setWithObjectImage(1);
            return Observable.just(byIdSnapedObjectRequest);
        }).concatMap(byIdSnapedObjectRequest -> {
            ApiModels.ApiRequest<GetByIdSnapedObjectRequest> request = new ApiModels.ApiRequest<>();
            request.setData(byIdSnapedObjectRequest);
            return AiApiFunctions.getByIdSnapedObjects(Utils.getApp(), request, rsDevice.getApiLoginInfo());
        }).filter(getByIdSnapedObjectResponseApiResponse -> {
            GetByIdSnapedObjectResponse data = getByIdSnapedObjectResponseApiResponse.getData();
            return data != null && !CollectionUtils.isEmpty(data.getSnapedObjInfo());
        }).concatMap(getByIdSnapedObjectResponseApiResponse -> Observable.just(getByIdSnapedObjectResponseApiResponse.getData().getSnapedObjInfo()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApiSnapedObjInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription so the next call's dispose(detailDisposable) can
                        // cancel a detail fetch still in progress.
                        detailDisposable = d;
                    }

                    @Override
                    public void onNext(List<ApiSnapedObjInfoBean> apiSnapedObjInfoBean) {
                        // Runs on the main thread because of observeOn, and only this chain adds
                        // to the local list.
                        apiSnapedObjInfoBeans.addAll(apiSnapedObjInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from any single detail request ends the whole chain, and
                        // records collected so far are not dispatched.
                        doDismissLoading();
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }

                    @Override
                    public void onComplete() {
                        Logger.info(LOG_TAG, "onComplete apiSnapedObjInfoBeans.size(): " + apiSnapedObjInfoBeans.size());
                        doDismissLoading();
                        if (!CollectionUtils.isEmpty(apiSnapedObjInfoBeans)) {
                            SearchResult.Data data = new SearchResult.Data();
                            data.setSnapedObjInfo(apiSnapedObjInfoBeans);

                            SearchResult searchResult = new SearchResult();
                            searchResult.setData(data);
                            // Computed when the page finishes; the index call has already advanced
                            // fetchedCount past this page. Example: with 25 total, the first page
                            // leaves fetchedCount at 20, so hasMore is true.
                            searchResult.setHasMore(totalCount > fetchedCount);
                            dispatchSearchResult(searchResult);
                        } else {
                            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
                        }
                    }
                });
    }

    /**
     * GetByIndexSnapedObject
     *
     * @param totalCount total count of records
     */
    private void getSnapedObjByIndex(int totalCount) {
        // Callers pass the same value that is stored in this.totalCount, so zero matches gives the
        // no-data error without making a request.
        if (totalCount > 0) {
            int startIndex = fetchedCount;
            // Page sizing example with 45 matches: calls start at 0, 20 and 40 with counts 20, 20
            // and 5, leaving fetchedCount at 20, 40 and 45.
            int count = this.totalCount - startIndex;
            if (count > 20) {
                fetchedCount += 20;
                count = 20;
            } else {
                // The last page sets fetchedCount to totalCount, which stops loadMore from sending
                // further requests.
                fetchedCount = startIndex + count;
            }

            GetByIndexSnapedObjectRequest byIndexSnapedObjectRequest = new GetByIndexSnapedObjectRequest();
            byIndexSnapedObjectRequest.setCount(count);
            byIndexSnapedObjectRequest.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
            byIndexSnapedObjectRequest.setMsgId(null);
            byIndexSnapedObjectRequest.setStartIndex(startIndex);
            byIndexSnapedObjectRequest.setWithBackgroud(0);
            // The listing asks for simple info and no image; the details come from
            // getSnapedObjById.
            byIndexSnapedObjectRequest.setWithObjectImage(0);
            byIndexSnapedObjectRequest.setSimpleInfo(1);
            ApiModels.ApiRequest<GetByIndexSnapedObjectRequest> request = new ApiModels.ApiRequest<>();
            request.setData(byIndexSnapedObjectRequest);

            // Replaces any page request still pending; loading is then dismissed by the detail
            // chain or by the failure paths here.
            dispose(moreDisposable);
            moreDisposable = AiApiFunctions.getByIndexSnapedObjects(Utils.getApp(), request, rsDevice.getApiLoginInfo())
                    .subscribe(responseBean -> {
                        if (responseBean.getData() != null && responseBean.getData().getResult() == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                            List<ApiSnapedObjInfoBean> searchResultList = responseBean.getData().getSnapedObjInfo();
                            getSnapedObjById(searchResultList);
                        } else {
                            // Rolling back to this page's start lets a later loadMore ask for the
                            // same page again instead of skipping it.
                            fetchedCount = startIndex;
                            doDismissLoading();
                            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                    }, throwable -> {
                        Logger.error(LOG_TAG, "getSnapedObjByIndex err: %s", throwable.getMessage());
                        fetchedCount = startIndex;
                        doDismissLoading();
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    });
        } else {
            doDismissLoading();
            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
        }
    }

    /**
     * process GetFacesGroupRequestBean response
     *
     * @param responseBean GetFaceGroupResponseBean
     */
    private void processGetGroupConfig(GetFacesGroupResponseBean responseBean) {
        // Both collections are rebuilt on every load, so groups deleted on the device do not
        // remain in the filter.
        groupBeans.clear();
        groupIds.clear();

        List<GroupBean> group = responseBean.getGroup();
        groupBeans.addAll(group);
        // initialize filter list
        checkItem = new RvCheckItem(20, StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCH_ALARMGROUP));
        CheckSettingItem groupSettingItem;
        List<CheckSettingItem> items = new ArrayList<>();
        for (int i = 0; i < group.size(); i++) {
            GroupBean groupBean = group.get(i);
            long id = groupBean.getId();
            String name = groupBean.getName();
            // Item ids are list positions, not group ids; ids are looked up by name through
            // groupIds in doSearch.
            groupSettingItem = new CheckSettingItem(i, name);
            // Every group starts checked, so a search with no changes covers all groups.
            groupSettingItem.getLabelValue().setValue(true);
            items.add(groupSettingItem);
            groupIds.put(name, id);
        }
        checkItem.getLabelValue().setValue(items);
        // the group filter is selected
        checkItem.getSelected().setValue(true);

        if (eventCallback != null) {
            eventCallback.onGroupCallback(checkItem, responseBean.getChannel());
        }
    }

    @Override
    public void setOnEventResultCallback(EventResultCallback resultCallback) {
        this.eventCallback = resultCallback;
    }

    @Override
    public void setAlarmGroup(List<Integer> alarmGroups) {
    }

    @Override
    public void setLicensePlate(String licensePlate) {
        // Keeps at most one plate. A null or empty argument leaves the list empty, and the request
        // then carries no plates.
        this.licensePlates.clear();
        if (!TextUtils.isEmpty(licensePlate)) {
            this.licensePlates.add(licensePlate);
        }
    }

    @Override
    public void setDetectType(List<Integer> detectType) {
    }

    @Override
    public void setFaultTolerant(int tolerant) {
        this.faultTolerant = tolerant;
    }

    @Override
    public void loadPreData() {
        getPlateGroup();
    }

    @Override
    public void doSearch() {
        // checkItem is set only after a successful group load, so calling this earlier sends
        // nothing and shows no loading.
        if (checkItem != null) {
            List<CheckSettingItem> itemList = checkItem.getLabelValue().getValue();

            List<Long> alarmGroup = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                CheckSettingItem checkSettingItem = itemList.get(i);
                if ((boolean) checkSettingItem.getLabelValue().getValue()) {
                    // The label text is the group name stored by processGetGroupConfig, which is
                    // the key into groupIds.
                    long groupId = groupIds.get(checkSettingItem.getLabelText());
                    alarmGroup.add(groupId);
                }
            }

            SearchPlateRequestBean requestBean = new SearchPlateRequestBean();
            requestBean.setEngine(1);
            requestBean.setAlarmGroup(alarmGroup);
            requestBean.setChn(channelList);
            requestBean.setStartTime(startTime);
            requestBean.setEndTime(endTime);
            requestBean.setPlatesId(licensePlates);
            // -1 marks an unset tolerance. It is replaced with the product default and stored, so
            // later searches reuse that value.
            if (faultTolerant == -1) {
                faultTolerant = ProductConfigs.currentConfig.getDefaultFaultTolerant();
            }
            Logger.info(LOG_TAG, "License defaultFaultTolerant is " + faultTolerant);
            requestBean.setMaxErrorCharCnt(faultTolerant);

            ApiModels.ApiRequest<SearchPlateRequestBean> request = new ApiModels.ApiRequest<>();
            request.setData(requestBean);

            doShowLoading();
            // Cancels a previous search still pending so its count cannot overwrite totalCount
            // after this one.
            dispose(searchDisposable);
            searchDisposable = AiApiFunctions.searchSnapedPlate(Utils.getApp(), request, rsDevice.getApiLoginInfo())
                    .subscribe(respBody -> {
                        if (respBody.getData() != null && respBody.getData().getResult() != null
                                && respBody.getData().getResult() == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                            SearchSnapedObjectResponse searchSnapedPlateResponseBean = respBody.getData();
                            totalCount = searchSnapedPlateResponseBean.getCount();
                            // Each new search restarts paging from index 0 before requesting its
                            // first page.
                            fetchedCount = 0;
                            getSnapedObjByIndex(searchSnapedPlateResponseBean.getCount());
                        } else {
                            doDismissLoading();
                            // Only the first per-channel error code is checked; "no_permission"
                            // selects the permission message, and any other failure gets the
                            // generic error.
                            if (respBody.getData().getChErrorCode() != null && respBody.getData().getChErrorCode().get(0).getErrorCode().equals("no_permission")) {
                                dispatchError(StringCodecUtil.getStringByResId(R.string.IDS_NOPERMISSION));
                            } else {
                                dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                            }

                        }
                    }, throwable -> {
                        Logger.error(LOG_TAG, "doSearch err: %s", throwable.getMessage());
                        doDismissLoading();
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    });
        }
    }

    @Override
    public void loadMore() {
        // Once every match has been requested, nothing is sent and no callback fires.
        if (totalCount > fetchedCount) {
            getSnapedObjByIndex(totalCount);
        }
    }
}
