package com.dallatia.camviewplus.db.transfer.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import app.db.entity.VideoRecord;

import java.util.List;

/**
 * Reads the old app's `videos` table for the move into the current database.
 */
@Dao
public interface VideoDao {
    @Query("SELECT * FROM videos")
    @NonNull
    List<VideoRecord> loadAllVideos();
}
