package com.dallatia.camviewplus.db.transfer.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import app.db.entity.AlarmInfo;

import java.util.List;

/**
 * Reads the old app's `alarminfolist` table for the move into the current database.
 */
@Dao
public interface AlarmDao {
    @Query("SELECT * FROM alarminfolist")
    @NonNull
    List<AlarmInfo> loadAllAlarms();
}
