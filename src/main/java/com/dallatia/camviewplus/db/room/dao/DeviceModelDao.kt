/*
 * Works like the channel DAO, but for DEVICE_MODEL rows. Reads come back ordered by DEVICE_INDEX,
 * and updateDeviceList applies adds, updates and deletes in one transaction, writing the generated
 * row ids into the added devices.
 */
package com.dallatia.camviewplus.db.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.dallatia.camviewplus.model.DeviceModel

@Dao
interface DeviceModelDao {

    @Query("SELECT * FROM DEVICE_MODEL " +
            "ORDER BY DEVICE_INDEX")
    fun loadAll(): List<DeviceModel>

    /**
     * REPLACE overwrites a conflicting row. The returned ids follow the input order, so result
     * index i belongs to deviceModels[i].
     */
    @Insert(entity = DeviceModel::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(deviceModels: List<DeviceModel>): List<Long>

    @Delete
    fun delete(deviceModels: List<DeviceModel>)

    @Update
    fun update(deviceModels: List<DeviceModel>)

    @Transaction
    fun updateDeviceList(updateList: List<DeviceModel>){
        if (updateList.isNotEmpty()){
            update(updateList)
        }
    }

    @Transaction
    fun updateDeviceList(addList: List<DeviceModel>, updateList: List<DeviceModel>, delList : List<DeviceModel>){

        if (addList.isNotEmpty()){
            val insert = insert(addList)
            // Write the generated row ids back to the inserted models
            addList.forEachIndexed { index, device ->
                device.primaryKey = insert[index]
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
