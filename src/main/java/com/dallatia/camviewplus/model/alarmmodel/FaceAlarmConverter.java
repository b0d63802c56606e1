/*
 * Room type converter that stores a FaceAlarmInfo as a JSON string column through GsonUtil and
 * reads it back the same way.
 */
package com.dallatia.camviewplus.model.alarmmodel;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.dallatia.camviewplus.utils.GsonUtil;

/**
 * 用于人脸识别数据转换
 * @className FaceAlarmConverter
 */
public class FaceAlarmConverter {
    //数据库数据转换
    @TypeConverter
    public String convertToDatabaseValue(FaceAlarmInfo entityProperty) {
        // A null object becomes a NULL column instead of a JSON text.
        if (entityProperty == null) {
            return null;
        }
        return GsonUtil.toJson(entityProperty);
    }
    //数据中数据转换
    @TypeConverter
    public FaceAlarmInfo convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty is true for null and for an empty string, so both read back as
            // null rather than as an empty object.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
        return GsonUtil.fromJson(databaseValue, FaceAlarmInfo.class);
    }
}
