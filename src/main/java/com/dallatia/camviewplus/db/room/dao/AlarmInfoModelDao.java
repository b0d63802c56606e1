/*
 * Declares the blocking operations on the ALARM_INFO_MODEL table: a bulk insert that replaces
 * conflicting rows and returns their row ids, a full load, a bulk update and delete matched by
 * primary key, and a full wipe.
 */
package com.dallatia.camviewplus.db.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import annotations.NonNull2;

import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.util.List;

@Dao
public interface AlarmInfoModelDao {

    @NonNull2
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(@NonNull2 List<? extends AlarmInfoModel> users);

    @NonNull2
    @Query("SELECT * FROM ALARM_INFO_MODEL")
    List<AlarmInfoModel> loadAll();

    @Update
    void update(@NonNull2 List<? extends AlarmInfoModel> alarmInfoModels);

    @Delete
    void delete(@NonNull2 List<? extends AlarmInfoModel> alarmInfoModels);

    @Query("DELETE FROM ALARM_INFO_MODEL")
    void deleteAll();
}
