/*
 * Declares the Room database that holds seven entity tables, among them devices, channels, groups,
 * alarm records and push data, and hands out one DAO per table through abstract getters. Room
 * supplies the concrete subclass, so callers build an instance through Room and reach each table
 * only through these DAO getters.
 */
package com.dallatia.camviewplus.db.room;

import annotations.NonNull2;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dallatia.camviewplus.db.room.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.room.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.room.dao.DeviceModelDao;
import com.dallatia.camviewplus.db.room.dao.GroupChannelDao;
import com.dallatia.camviewplus.db.room.dao.GroupDao;
import com.dallatia.camviewplus.db.room.dao.DallaTiaPushQueryResultDao;
import com.dallatia.camviewplus.db.room.dao.DallaTiaPushTokenDao;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmConverter;

/**
 * Room compares version 33 with the version stored on the device, so any change to these entity
 * classes needs a higher version and a migration path, or opening the database fails. With
 * exportSchema true, Room writes the schema to JSON when a schema location is configured.
 * FaceAlarmConverter is registered for every entity and DAO here.
 */
@Database(entities = {DeviceModel.class, ChannelModel.class, GroupModel.class, GroupChannelModel.class
        , AlarmInfoModel.class, DallaTiaPushQueryResultModel.class, DallaTiaPushTokenModel.class}, exportSchema = true, version = 33)
@TypeConverters({FaceAlarmConverter.class})
public abstract class AbstractRoomDatabase extends RoomDatabase {

    @NonNull2
    public abstract DeviceModelDao deviceModelDao();

    @NonNull2
    public abstract ChannelModelDao channelModelDao();

    // Room implements each getter by its return type, not its name, so this one yields the
    // GroupDao implementation.
    @NonNull2
    public abstract GroupDao groupModelDao();

    @NonNull2
    public abstract GroupChannelDao groupChannelModelDao();

    @NonNull2
    public abstract AlarmInfoModelDao alarmInfoModelDao();

    @NonNull2
    public abstract DallaTiaPushQueryResultDao rsPushQueryResultModelDao();

    @NonNull2
    public abstract DallaTiaPushTokenDao rsPushTokenModelDao();
}
