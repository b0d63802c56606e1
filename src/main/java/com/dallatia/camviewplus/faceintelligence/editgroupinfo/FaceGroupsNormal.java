/*
 * Adds, deletes and queries face groups like FaceGroupsApi, but through AIHelper calls that return
 * an error code at once and deliver results later to a HumanFaceParamCallback.DataCallback. When
 * AIHelper returns anything other than rs_success, the matching callback method is called here
 * with null, so the listener still learns of the failure. setDataCallBack must be called first,
 * because dataCallback is passed to AIHelper and is dereferenced on failure.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取分组相关-旧内核
 */
public class FaceGroupsNormal implements IFaceGroupsImpl {

    private AIHelper aiHelper;
    private HumanFaceParamCallback.DataCallback dataCallback;

    public FaceGroupsNormal(AIHelper aiHelper) {
        this.aiHelper = aiHelper;
    }

    @Override
    public void addGroup(String newGroupName) {
        try {
            GroupBean groupBean = new GroupBean();
            groupBean.setDetectType(FunctionConstants.LinkDataType.DLDT_Face.getValue());
            groupBean.setName(newGroupName);
            ArrayList<GroupBean> groupBeanList = new ArrayList<>();
            groupBeanList.add(groupBean);

            // The request JSON carries only the message id; the group itself goes to AIHelper as a
            // separate list.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MsgId", "AI_addGroup");
            RSDefine.RSErrorCode rsErrorCode = aiHelper.addGroups(jsonObject.toString(),
                    groupBeanList, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dataCallback.aiAddGroupCallback(null);
            }
        } catch (JSONException e) {
            // A JSONException is only printed, so no callback is called in that case.
            e.printStackTrace();
        }
    }

    @Override
    public void deleteGroup(List<GroupBean> groupList, int position) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MsgId", "AI_deleteGroup");
            // Unlike FaceGroupsApi, which keeps position in a closure, this path sends position
            // inside the request JSON.
            jsonObject.put("position", position);

            RSDefine.RSErrorCode rsErrorCode = aiHelper.aiDeleteGroup(jsonObject.toString(),
                    groupList, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dataCallback.aiDeleteGroupCallback(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGroupConfig() {
        // Uses the same face-type bit mask and the same three zero arguments as
        // FaceGroupsApi.getGroupConfig.
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiGetGroupConfig(
                (1 << FunctionConstants.LinkDataType.DLDT_Face.getValue()), 0, 0, 0,
                dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiGetGroupConfigCallback(null);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }
}
