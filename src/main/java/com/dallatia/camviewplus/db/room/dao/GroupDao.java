package com.dallatia.camviewplus.db.room.dao;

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
	@Query("SELECT * FROM GROUP_MODEL")
	List<GroupModel> getGroupModels();

	@Update
	void update(List<? extends GroupModel> groupModels);

	/**
	 * REPLACE overwrites a row whose key already exists, instead of rejecting it.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	List<Long> insert(List<? extends GroupModel> groupModels);

	@Delete
	void delete(List<? extends GroupModel> groupModels);
}
