/*
 * Declares the Room access contract for RAY_SHARP_PUSH_QUERY_RESULT_MODEL rows. It offers batch
 * insert, delete and update, each taking a list of models, plus a read of the whole table.
 */
package com.dallatia.camviewplus.db.room.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.List;

@Dao
public interface DallaTiaPushQueryResultDao {
    /**
     * With REPLACE, a model whose key already exists overwrites that row instead of failing. The
     * returned list holds one row id per input model.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    List<Long> insert(@NonNull List<? extends DallaTiaPushQueryResultModel> tokeModels);

    @Delete
    void delete(@NonNull List<? extends DallaTiaPushQueryResultModel> tokeModels);

    @Update
    void update(@NonNull List<? extends DallaTiaPushQueryResultModel> tokeModels);

    @Query("SELECT * FROM RAY_SHARP_PUSH_QUERY_RESULT_MODEL")
    @NonNull
    List<DallaTiaPushQueryResultModel> loadAll();
}
