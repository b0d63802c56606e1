/*
 * Room data-access interface for CHANNEL_MODEL rows. Reads come back ordered by CHANNEL_NO or
 * filtered by device key or _id. The three-list updateDeviceList applies adds, then updates, then
 * deletes in one transaction, and copies the generated row ids into the added models.
 */
package com.dallatia.camviewplus.db.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.dallatia.camviewplus.model.ChannelModel

@Dao
interface ChannelModelDao {

    @Query("SELECT * FROM CHANNEL_MODEL " +
            "ORDER BY CHANNEL_NO")
    fun loadAll(): List<ChannelModel>

    /**
     * With REPLACE, a row whose key clashes is removed and the new one written. The returned ids
     * follow the input order, which the id write-back in updateDeviceList relies on.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channelModels: List<ChannelModel>): List<Long>

    @Update
    fun update(channelModels: List<ChannelModel>)

    @Delete
    fun delete(channelModels: List<ChannelModel>)

    @Query("SELECT * FROM CHANNEL_MODEL " +
            "WHERE DEVICE_KEY = :deviceKey")
    fun getChannelModels(deviceKey: Long): List<ChannelModel>

    @Query("SELECT * FROM CHANNEL_MODEL " +
            "WHERE _id = :primaryKey")
    /**
     * An unknown key gives an empty list.
     */
    fun getChannelModelListByPrimaryKey(primaryKey: Long): List<ChannelModel>

    @Transaction
    fun updateDeviceList(updateList: List<ChannelModel>){
        if (updateList.isNotEmpty()){
            update(updateList)
        }
    }

    /**
     * Empty lists are skipped, so no statement runs for them. If any step throws, the transaction
     * rolls back all three.
     */
    @Transaction
    fun updateDeviceList(addList: List<ChannelModel>, updateList: List<ChannelModel>, delList : List<ChannelModel>){

        if (addList.isNotEmpty()){
            val insert = insert(addList)
            // Write the generated row ids back to the inserted models
            addList.forEachIndexed { index, channel ->
                channel.primaryKey = insert[index]
            }
        }

        if (updateList.isNotEmpty()){
            update(updateList)
        }

        if (delList.isNotEmpty()){
            delete(delList)
        }
    }
}
