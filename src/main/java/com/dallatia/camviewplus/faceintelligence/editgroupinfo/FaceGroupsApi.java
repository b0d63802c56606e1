/*
 * Sends requests to add, delete and query face groups for one channel's device through
 * AiApiFunctions, and reports each outcome to a FaceGroupsApiCallback. Each request wraps a
 * request bean in an ApiRequest and is sent with the device's API login info. Each subscription
 * has one consumer for the reply and one for errors, and every failure path calls onFailed with
 * the same string resource. setApiCallback has to be called before any reply arrives, since the
 * consumers use mCallback without checking it. The query reply is plain JSON, which
 * GroupDataConverter turns into a GetFacesGroupResponseBean using the device type and the
 * channel's AI flag.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取分组相关-新内核
 */
public class FaceGroupsApi implements IFaceGroupsImpl {

    /**
     * The "Result" value in the query reply that counts as success; any other value goes to
     * onFailed.
     */
    private static final int SUCCESS = 0;//成功
    private Context context;
    /**
     * Set only through setApiCallback, and read inside the RxJava consumers whenever a reply or
     * error arrives.
     */
    private FaceGroupsApiCallback mCallback;
    /**
     * Supplies the device for every request: its login info, its device type for isIpc and its
     * ability data for isNormalAlarmOut. It must be non-null, since each request dereferences it.
     */
    private RSChannel rsChannel;

    public FaceGroupsApi(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
    }

    /**
     * 判断是否是IPC
     *
     * @return true:是IPC
     */
    private boolean isIpc() {
        // Passed to GroupDataConverter when the query reply is parsed.
        return rsChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    /**
     * 判断是否支持普通报警output
     *
     * @return true:支持 false:不支持
     */
    private boolean isNormalAlarmOut() {
        boolean isnormalAlarmOut = false;
        // Gives false when the channel has no ability data, and otherwise whatever isShowAi
        // reports.
        if (NullCheckUtils.isNotNull(rsChannel.getChannelAbility())) {
            isnormalAlarmOut = rsChannel.isShowAi();
        }
        return isnormalAlarmOut;
    }

    @Override
    public void addGroup(String newGroupName) {
        // The new group is tagged with the face type from LinkDataType and is sent as a
        // one-element list, because the request bean takes a list.
        GroupBean group = new GroupBean();
        group.setDetectType(FunctionConstants.LinkDataType.DLDT_Face.getValue());
        group.setName(newGroupName);
        ArrayList<GroupBean> groupBeanList = new ArrayList<>();
        groupBeanList.add(group);

        AddFacesGroupRequestBean addFacesGroupRequestBean = new AddFacesGroupRequestBean();
        addFacesGroupRequestBean.setMsgId("AI_addGroup");
        addFacesGroupRequestBean.setGroupBeanList(groupBeanList);

        ApiRequest<AddFacesGroupRequestBean> requestStringApiRequest = new ApiRequest<>();
        requestStringApiRequest.setData(addFacesGroupRequestBean);

        // No scheduler is set here, so the consumers run on whatever thread the Observable from
        // AiApiFunctions uses.
        AiApiFunctions.addFacesGroup(Utils.getApp(), requestStringApiRequest,
                rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<ApiResponse<AddFacesGroupResponseBean>>() {
                    @Override
                    public void accept(
                            ApiResponse<AddFacesGroupResponseBean> stringResponseData)
                            throws Exception {
                        // A null response, or a response with no data, is treated as a failure,
                        // the same as a thrown error.
                        if (stringResponseData != null && stringResponseData.getData() != null) {
                            mCallback.onAddGroup(stringResponseData.getData());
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
    public void deleteGroup(List<GroupBean> groupList, int position) {
        RemoveFacesGroupRequestBean removeFacesGroupRequestBean = new RemoveFacesGroupRequestBean();
        removeFacesGroupRequestBean.setMsgId("AI_deleteGroup");
        // The given list is sent as is, so several groups can be removed in one request; position
        // is not sent to the device.
        removeFacesGroupRequestBean.setGroupBeanList(groupList);

        ApiRequest<RemoveFacesGroupRequestBean> requestStringApiRequest = new ApiRequest<>();
        requestStringApiRequest.setData(removeFacesGroupRequestBean);

        AiApiFunctions.removeFacesGroup(Utils.getApp(),
                requestStringApiRequest, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<ApiResponse<RemoveFacesGroupResponseBean>>() {
                    @Override
                    public void accept(
                            ApiResponse<RemoveFacesGroupResponseBean> stringResponseData)
                            throws Exception {
                        if (stringResponseData != null && stringResponseData.getData() != null) {
                            // The callback receives the same position the caller passed in,
                            // carried by the closure and not by the device reply.
                            mCallback.onRemoveGroup(stringResponseData.getData(),
                                    position);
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
    public void getGroupConfig() {
        GetFacesGroupRequestBean getFacesGroupRequestBean = new GetFacesGroupRequestBean();
        getFacesGroupRequestBean.setMsgId("AI_getGroupConfig");
        // Asks for the face type only, as one bit in a mask: if DLDT_Face.getValue() returned 2,
        // typeFlags would be 1 << 2 = 4. FaceGroupsNormal.getGroupConfig uses the same mask and
        // the same three zeros.
        int typeFlags = (1 << FunctionConstants.LinkDataType.DLDT_Face.getValue());
        getFacesGroupRequestBean.setTypeFlags(typeFlags);
        getFacesGroupRequestBean.setDefaultVal(0);
        getFacesGroupRequestBean.setWithInternal(0);
        getFacesGroupRequestBean.setSimpleInfo(0);

        ApiRequest<GetFacesGroupRequestBean> requestStringApiRequest = new ApiRequest<>();
        requestStringApiRequest.setData(getFacesGroupRequestBean);

        AiApiFunctions.getFacesGroup(Utils.getApp(), requestStringApiRequest,
                rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String stringResponseData) throws Exception {
                        // This reply is raw JSON text, not a typed ApiResponse. A missing "data"
                        // or "Result" makes JSONObject throw JSONException out of accept, which
                        // the error consumer then reports through onFailed.
                        JSONObject jsonObject = new JSONObject(stringResponseData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        int result = data.getInt("Result");
                        // Only a Result of 0 is parsed further. The inner "data" object is turned
                        // back into text, so the converter sees that object alone and not the
                        // outer envelope.
                        if (result == SUCCESS) {
                            GetFacesGroupResponseBean errorCode =
                                    GroupDataConverter.getGetFacesGroupResponseBeanByJson(
                                            isIpc(), isNormalAlarmOut(), data.toString());
                            mCallback.onGroupConfig(errorCode);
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

    /**
     * Replaces any earlier callback; FaceGroupsManager calls this only for devices on the new API.
     */
    public void setApiCallback(FaceGroupsApiCallback callback) {
        mCallback = callback;
    }
}
