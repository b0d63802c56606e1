/*
 * Runs the same three queries through AIHelper for devices without the new API and delivers the
 * results to a DataCallback set with setDataCallBack. Each method throws IllegalArgumentException
 * if no callback has been set. When AIHelper returns any code other than rs_success, the method
 * calls the matching callback method with null itself, so the callback hears back whether the call
 * is accepted or refused.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class SearchByNameNormal implements ISearchByNameImpl {
    private AIHelper aiHelper;
    private HumanFaceParamCallback.DataCallback dataCallback;

    public SearchByNameNormal(AIHelper aiHelper) {
        this.aiHelper = aiHelper;
    }

    @Override
    public void getAddedFaces(int count) {
        //必须设置DataCallback
        if (null == this.dataCallback) {
            throw new IllegalArgumentException("dataCallback must be not null");
        }
        // The arguments match the values the API version puts in its request bean: start index 0,
        // then count, simple info 1, and 0 for both image and feature data.
        RSDefine.RSErrorCode rsErrorCode = aiHelper.getAddedFaces(0, count, 1, 0, 0, this.dataCallback);
        //如果出现其他错误，触发数据回调
        if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
            this.dataCallback.aiGetAddedFacesCallback(null);
        }
    }

    @Override
    public void getGroupConfig() {
        if (null == this.dataCallback) {
            throw new IllegalArgumentException("dataCallback must be not null");
        }
        //1表示只获取有常规人脸分组信息,0表示只获取有特征值分组信息
        //1表示获取默认分组列表
        //0是否需要内部分组，0不需要，1需要
        //1是否需要群组成员列表，0需要，1不需要
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiGetGroupConfig(1, 1, 0, 1, this.dataCallback);
        //如果出现其他错误，触发数据回调
        if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
            this.dataCallback.aiGetGroupConfigCallback(null);
        }
    }

    @Override
    public void searchAddedFaces(List<GroupBean> groupBeanList) {
        //必须设置DataCallback
        if (null == this.dataCallback) {
            throw new IllegalArgumentException("dataCallback must be not null");
        }
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiSearchAddedFacesAll(this.dataCallback);
        //如果出现其他错误，触发数据回调
        if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
            // The search callback takes two extra numbers besides the result; this failure path
            // passes -1 for both along with a null result.
            this.dataCallback.aiSearchAddedFacesCallback(null, -1, -1);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        // This must be set before any of the three queries, since each one throws when the
        // callback is null.
        this.dataCallback = dataCallback;
    }
}
