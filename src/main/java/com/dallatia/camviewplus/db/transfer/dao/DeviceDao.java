package com.dallatia.camviewplus.db.transfer.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import app.db.entity.DvrUser;

import java.util.List;

/**
 * Reads the old app's `dvr_usr` table for the move into the current database.
 */
@Dao
public interface DeviceDao {
    @Query("SELECT * FROM dvr_usr")
    @NonNull
    List<DvrUser> loadAllDevices();
}
