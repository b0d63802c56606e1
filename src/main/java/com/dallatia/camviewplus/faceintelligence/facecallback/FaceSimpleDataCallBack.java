/*
 * No-op implementation of the face data callback: every hook ignores its result. A caller can
 * subclass it and override only the replies it waits for. Covered are group list, add, modify and
 * delete; added, snapshot face and body queries by list, id or filter; heat-map and statistics
 * results; and the face add, modify, delete, compare-image, group-change and stranger results. All
 * methods return without side effects, so a reply with no override is lost.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;

import java.util.List;

public class FaceSimpleDataCallBack implements HumanFaceParamCallback.DataCallback {
    @Override
    public void aiParamFailedCallback(String cmd, String error) {
        // AI请求数据失败
    }

    @Override
    public void aiGetGroupConfigCallback(AIGetGroupConfigCallback getGroupConfigCallback) {
        // AI获取人员库列表回调,返回数据在getGroupConfigCallback对象中
    }

    @Override
    public void aiAddGroupCallback(AIAddGroupCallback addGroupCallback) {
        // AI添加人员库回调,返回数据在addGroupCallback对象中
    }

    @Override
    public void aiDeleteGroupCallback(String result) {
        // AI删除人员库回调
    }

    /**
     * The modify result comes as a list of integers, unlike the single string given on delete.
     */
    @Override
    public void aiModifyGroupCallback(Object tag, List<Integer> aiModifyGroupResult) {
        // AI修改人员库回调
    }

    @Override
    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback) {
        // AI查询已添加人员回调,返回数据在aiGetAddedFacesCallback对象中
    }

    @Override
    public void aiSearchAddedFacesCallback(Object tag, int faceNum, int status) {
        // AI筛选条件查询已添加人员回调
    }

    @Override
    public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback) {
        // AI根据人员Id查询已添加人员回调,返回数据在aiGetAddedFacesCallback对象中
    }

    @Override
    public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback) {
        // AI获取抓拍到的人脸,返回数据在aiGetSnapedFacesCallback对象中
    }

    @Override
    public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback) {
        // AI根据Id获取抓拍到的人脸,返回数据在aiGetSnapedFacesCallback对象中
    }

    @Override
    public void aiSearchSnapedFacesCallback(Object tag, int faceNum, int status) {
        // AI筛选条件查询抓拍到的人脸回调
    }

    @Override
    public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback) {
        // AI获取抓拍到的人体,返回数据在aiGetSnapedObjectsCallback对象中
    }

    @Override
    public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback) {
        // AI根据Id获取抓拍到的人体,返回数据在aiGetSnapedObjectsCallback对象中
    }

    @Override
    public void aiSearchSnapedObjectsCallback(Object tag, int faceNum, int status) {
        // AI根据筛选条件查询抓拍到的人体回调
    }

    @Override
    public void aiGetHeatMapCallback(AIGetHeatMapStatistics heatMapStatistics) {
        // AI热度统计回调
    }

    @Override
    public void aiGetCcStatisticsCallback(AiGetCcStatistics aiGetCcStatistics) {
        // AI全景统计回调
    }

    @Override
    public void aiGetExtFacesCallback(AIGetExtFacesCallback aiGetExtFacesCallback) {
        // AI获取扩展人员信息回调,返回数据在aiGetExtFacesCallback对象中
    }

    /**
     * Add, modify and delete results carry, for one channel, a list of error codes and a list of
     * error ids; a subclass should read both.
     */
    @Override
    public void aiAddFacesCallback(Object tag, int channel, List<Integer> errorCode, List<String> errorIds) {
        // AI添加人员回调
    }

    @Override
    public void aiModifyFacesCallback(Object tag, int channel, List<Integer> errorCode, List<String> errorIds) {
        // AI编辑人员回调
    }

    @Override
    public void aiDeleteFacesCallback(Object tag, int channel, List<Integer> errorCode, List<String> errorIds) {
        // AI删除人员回调
    }

    @Override
    public void aiAddCompareFacesCallback(AIAddCompareFacesCallback aiAddCompareFacesCallback) {
        // 添加对比图片回调,返回数据在aiAddCompareFacesCallback对象中
    }

    /**
     * These hooks name their first Object argument type rather than tag, but receive it in the
     * same position.
     */
    @Override
    public void aiChangeFacesGroupCallback(Object type, int channel, List<Integer> errorCode, List<String> errorIds) {
        // 修改人员所属人员库回调
    }

    @Override
    public void aiAddExtraFacesCallback(Object type, int channel, List<Integer> errorCode, List<String> errorIds) {
        // 添加陌生人回调
    }

    @Override
    public void aiDeteleExtraFacesCallback(Object type, int channel, List<Integer> errorCode, List<String> errorIds) {
        // 删除陌生人回调
    }
}
