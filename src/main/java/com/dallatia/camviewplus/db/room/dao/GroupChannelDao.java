/*
 * Declares Room queries and writes for GROUP_CHANNEL_MODEL rows, each linking a group key to a
 * channel key.
 */
package com.dallatia.camviewplus.db.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dallatia.camviewplus.model.GroupChannelModel;

import java.util.List;

@Dao
public interface GroupChannelDao {
	/**
	 * Returns every link of one group; an unknown key gives an empty list.
	 */
	@Query("SELECT * FROM GROUP_CHANNEL_MODEL WHERE GROUP_KEY = :groupKey")
	List<GroupChannelModel> getGroupChannelModels(long groupKey);

	@Query("SELECT * FROM GROUP_CHANNEL_MODEL")
	List<GroupChannelModel> loadAll();

	@Update
	void update(List<? extends GroupChannelModel> groupModels);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	List<Long> insert(List<? extends GroupChannelModel> groupModels);

	@Delete
	void delete(List<? extends GroupChannelModel> groupModels);
}
