/*
 * Sends three face-library queries to a device that uses the JSON API: it fetches a page of added
 * faces, fetches the group configuration and searches all added faces. Each method builds a
 * request and subscribes to the matching AiApiFunctions call, passing the channel device's login
 * info. A good result goes to the matching callback method, and any failure goes to onFailed with
 * the same string resource. The callback is shared by all three methods and must be set through
 * setApiCallback before any response arrives.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AiMessageBuilder;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchByNameApi implements ISearchByNameImpl{
    private Context context;
    private RSChannel rsChannel;
    /**
     * Result code the device returns on success; any other value, or a missing body, is reported
     * as failure.
     */
    private static final int SUCCESS = 0;
    private SearchByNameApiCallback mCallback;

    public SearchByNameApi(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
    }

    @Override
    public void getAddedFaces(int count) {
        // Asks only for the first page, starting at index 0 with count entries and no image or
        // feature data, so count caps how many faces come back.
        GetByIndexAddedFacesRequestBean bean = new GetByIndexAddedFacesRequestBean();
        //开始索引，从0开始
        bean.setStartIndex(0);
        //每页数量
        bean.setCount(count);
        //简单信息模式
        bean.setSimpleInfo(1);
        //不包含base64图片
        bean.setWithImage(0);
        //不包含featuredata
        bean.setWithFeature(0);
        ApiRequest<GetByIndexAddedFacesRequestBean> request = new ApiRequest<>();
        request.setData(bean);
        AiApiFunctions.getByIndexAddedFaces(Utils.getApp(), request, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<ApiResponse<GetByIndexAddedFacesResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<GetByIndexAddedFacesResponseBean> stringResponseData) throws Exception {
                        // A null data body counts as failure just like a non-zero result, so
                        // onGetAddedFaces only ever receives a non-null bean whose result is 0.
                        if (stringResponseData.getData() == null || stringResponseData.getData().getResult() != SUCCESS) {
                            mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        } else {
                            mCallback.onGetAddedFaces(stringResponseData.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors land here and get the same message as a bad
                        // result code, so the caller cannot tell them apart.
                        mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                    }
                });
    }

    @Override
    public void getGroupConfig() {
        GetFacesGroupRequestBean bean = new GetFacesGroupRequestBean();
        bean.setMsgId("AI_getGroupConfig");
        bean.setTypeFlags(1);
        //是否需要默认分组
        bean.setDefaultVal(1);
        //是否需要内部分组
        bean.setWithInternal(0);
        //是否开启GroupMember的简单模式，开启后不返回群组成员
        bean.setSimpleInfo(1);
        ApiRequest<GetFacesGroupRequestBean> requestBean = new ApiRequest<>();
        requestBean.setData(bean);
        // Unlike the other two calls, this response arrives as a raw string and is parsed by hand.
        AiApiFunctions.getFacesGroup(Utils.getApp(), requestBean, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String stringResponseData) throws Exception {
                JSONObject jsonObject = new JSONObject(stringResponseData);
                // If "data" or "Result" is missing, getJSONObject or getInt throws JSONException;
                // RxJava sends an exception thrown in this consumer to the error consumer below,
                // so the caller still gets onFailed.
                JSONObject data = jsonObject.getJSONObject("data");
                if (data.getInt("Result") == SUCCESS) {
                    // Only the "data" object is deserialized, so the bean's fields map onto that
                    // object's keys, such as Result, not onto the outer envelope.
                    GetFacesGroupResponseBean gfr = GsonUtil.fromJson(data.toString(), new TypeToken<GetFacesGroupResponseBean>() {
                    }.getType());
                    mCallback.onGroupConfig(gfr);
                } else {
                    mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        });
    }

    @Override
    public void searchAddedFaces(List<GroupBean> groupBeanList) {
        // This request body is a prebuilt JSON string rather than an ApiRequest bean like the
        // other two calls.
        String json = null;
        try {
            json = AiMessageBuilder.aiApiSearchAddedFaces("AI_searchAddedFaces", -1L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AiApiFunctions.searchAddedFaces(Utils.getApp(), json
                , rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<SearchAddedFacesResponseBean>>() {
            @Override
            public void accept(ApiResponse<SearchAddedFacesResponseBean> stringResponseData) throws Exception {
                // Here getResult returns an object, so it is null-checked before the != comparison
                // unboxes it.
                if (stringResponseData.getData() == null ||
                        stringResponseData.getData().getResult() == null ||
                        stringResponseData.getData().getResult() != SUCCESS) {
                    mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                } else {
                    mCallback.onSearchAddedFaces(stringResponseData.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        });
    }

    /**
     * Every response handler calls mCallback directly, so this must run before any request's
     * response comes back.
     */
    public void setApiCallback(SearchByNameApiCallback apiCallback) {
        mCallback = apiCallback;
    }
}
