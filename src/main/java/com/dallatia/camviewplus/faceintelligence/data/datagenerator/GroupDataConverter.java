/*
 * Parses group-related JSON into generic beans whose two type arguments depend on the device.
 * isNormal picks NormalAlarmoutPolicyConfigsBean or PolicyConfigsBean for the first argument, and
 * isIpc picks List<String> or AlarmOut for the second. The four methods share the same four-way
 * branch and differ only in the outer bean type. The anonymous TypeToken subclasses carry the full
 * parameterised type to GsonUtil.fromJson at runtime; a plain class literal would lose the type
 * arguments to erasure.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class GroupDataConverter {

    /**
     * Example: isNormal true and isIpc false give
     * AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>. The cast to the raw
     * type drops the arguments again, so callers read nested fields as the pair chosen here.
     */
    public static AIGetGroupConfigCallback getAIGetGroupConfigCallbackByJson(boolean isIpc, boolean isNormal, String json) {
        if (isNormal) {
            if (isIpc) {
                // Both flags true: NormalAlarmoutPolicyConfigsBean with List<String>.
                return (AIGetGroupConfigCallback) GsonUtil.fromJson(json, new TypeToken<AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                return (AIGetGroupConfigCallback) GsonUtil.fromJson(json, new TypeToken<AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        } else {
            if (isIpc) {
                return (AIGetGroupConfigCallback) GsonUtil.fromJson(json, new TypeToken<AIGetGroupConfigCallback<PolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                return (AIGetGroupConfigCallback) GsonUtil.fromJson(json, new TypeToken<AIGetGroupConfigCallback<PolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        }
    }

    /**
     * Same selection as getAIGetGroupConfigCallbackByJson, applied to AIAddGroupCallback.
     */
    public static AIAddGroupCallback getAIAddGroupCallbackByJson(boolean isIpc, boolean isNormal, String json) {
        if (isNormal) {
            if (isIpc) {
                return (AIAddGroupCallback) GsonUtil.fromJson(json, new TypeToken<AIAddGroupCallback<NormalAlarmoutPolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                return (AIAddGroupCallback) GsonUtil.fromJson(json, new TypeToken<AIAddGroupCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        } else {
            // Example: isNormal false and isIpc true give PolicyConfigsBean with List<String>.
            if (isIpc) {
                return (AIAddGroupCallback) GsonUtil.fromJson(json, new TypeToken<AIAddGroupCallback<PolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                return (AIAddGroupCallback) GsonUtil.fromJson(json, new TypeToken<AIAddGroupCallback<PolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        }
    }

    /**
     * Same four-way choice, applied to GetFacesGroupResponseBean.
     */
    public static GetFacesGroupResponseBean getGetFacesGroupResponseBeanByJson(boolean isIpc, boolean isNormal, String json) {
        if (isNormal) {
            if (isIpc) {
                return (GetFacesGroupResponseBean) GsonUtil.fromJson(json, new TypeToken<GetFacesGroupResponseBean<NormalAlarmoutPolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                return (GetFacesGroupResponseBean) GsonUtil.fromJson(json, new TypeToken<GetFacesGroupResponseBean<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        } else {
            if (isIpc) {
                return (GetFacesGroupResponseBean) GsonUtil.fromJson(json, new TypeToken<GetFacesGroupResponseBean<PolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                return (GetFacesGroupResponseBean) GsonUtil.fromJson(json, new TypeToken<GetFacesGroupResponseBean<PolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        }
    }

    /**
     * Same four-way choice, applied to a single GroupBean; the json has to describe one group
     * object that matches the chosen pair.
     */
    public static GroupBean getGroupBeanByJson(boolean isIpc, boolean isNormal, String json) {
        if (isNormal) {
            if (isIpc) {
                return (GroupBean) GsonUtil.fromJson(json, new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                return (GroupBean) GsonUtil.fromJson(json, new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        } else {
            if (isIpc) {
                return (GroupBean) GsonUtil.fromJson(json, new TypeToken<GroupBean<PolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                // Both flags false: PolicyConfigsBean with AlarmOut.
                return (GroupBean) GsonUtil.fromJson(json, new TypeToken<GroupBean<PolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        }
    }
}
