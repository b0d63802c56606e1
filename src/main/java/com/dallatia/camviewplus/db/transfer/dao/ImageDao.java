package com.dallatia.camviewplus.db.transfer.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import app.db.entity.ImageRecord;

import java.util.List;

/**
 * Reads the old app's `images` table for the move into the current database.
 */
@Dao
public interface ImageDao {
    @Query("SELECT * FROM images")
    @NonNull
    List<ImageRecord> loadAllImages();
}
