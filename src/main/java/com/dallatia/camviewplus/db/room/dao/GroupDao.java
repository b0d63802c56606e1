package com.dallatia.camviewplus.db.room.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dallatia.camviewplus.model.GroupModel;

import java.util.List;

@Dao
public interface GroupDao {
	/**
	 * Returns every group row with no ordering. An empty table gives an empty list.
	 */
	@Query("SELECT * FROM GROUP_MODEL")
	@NonNull
	List<GroupModel> getGroupModels();

	@Update
	void update(@NonNull List<? extends GroupModel> groupModels);

	/**
	 * REPLACE overwrites a row whose key already exists, instead of rejecting it. The returned ids
	 * follow list order.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	@NonNull
	List<Long> insert(@NonNull List<? extends GroupModel> groupModels);

	@Delete
	void delete(@NonNull List<? extends GroupModel> groupModels);
}
