/*
 * Face-recognition alarm data: group id and name, face id and name, and an object type.
 * FaceAlarmConverter turns it into JSON for the database, and it implements Serializable so it can
 * also go through Java serialization.
 */
package com.dallatia.camviewplus.model.alarmmodel;

import java.io.Serializable;

/**
 * 用于人脸识别数据
 * @className FaceAlarmInfo
 */
public class FaceAlarmInfo implements Serializable {

    private String groupId;
    private String groupName;
    private String faceId;
    private String faceName;
    /**
     * Primitive, so it is never null and stays 0 until set.
     */
    private int objType;
    public String getFaceId() {
        return faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getObjType() {
        return objType;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    /**
     * Prints all five fields, in an order different from the declarations (groupName first,
     * objType last); String fields that are null print as "null".
     */
    @Override
    public String toString() {
        return "FaceAlarmInfo{" +
                "groupName='" + groupName + '\'' +
                ", faceId='" + faceId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", faceName='" + faceName + '\'' +
                ", objType=" + objType +
                '}';
    }
}
