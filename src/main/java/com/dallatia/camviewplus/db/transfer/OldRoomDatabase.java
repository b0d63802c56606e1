/*
 * Declares a Room database at schema version 13 over the dvr_usr, alarminfolist, images and videos
 * tables, with one DAO accessor per table.
 */
package com.dallatia.camviewplus.db.transfer;

import app.db.entity.AlarmInfo;
import app.db.entity.DvrUser;
import app.db.entity.ImageRecord;
import app.db.entity.VideoRecord;

import annotations.NonNull2;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dallatia.camviewplus.db.transfer.dao.AlarmDao;
import com.dallatia.camviewplus.db.transfer.dao.DeviceDao;
import com.dallatia.camviewplus.db.transfer.dao.ImageDao;
import com.dallatia.camviewplus.db.transfer.dao.VideoDao;

@Database(entities = {DvrUser.class, AlarmInfo.class, ImageRecord.class, VideoRecord.class}, version = 13,exportSchema = true)
public abstract class OldRoomDatabase extends RoomDatabase {
    // Each accessor in the implementation builds its DAO once and returns that same instance on
    // later calls.
    @NonNull2
    public abstract DeviceDao oldDeviceDao();

    @NonNull2
    public abstract AlarmDao oldAlarmDao();

    @NonNull2
    public abstract ImageDao oldImageDao();

    @NonNull2
    public abstract VideoDao oldVideoDao();


}
