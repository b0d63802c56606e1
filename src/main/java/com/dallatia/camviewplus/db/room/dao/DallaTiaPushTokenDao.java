/*
 * Declares the Room access contract for RAY_SHARP_PUSH_TOKEN_MODEL rows. It offers batch insert
 * with replace on key conflict, batch delete and update matched by key, and a read of every row.
 */
package com.dallatia.camviewplus.db.room.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.List;

@Dao
public interface DallaTiaPushTokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    List<Long> insert(@NonNull List<? extends DallaTiaPushTokenModel> tokeModels);

    @Delete
    void delete(@NonNull List<? extends DallaTiaPushTokenModel> tokeModels);

    @Update
    void update(@NonNull List<? extends DallaTiaPushTokenModel> tokeModels);

    @Query("SELECT * FROM RAY_SHARP_PUSH_TOKEN_MODEL")
    @NonNull
    List<DallaTiaPushTokenModel> loadAll();
}
