/*
 * Room relation that loads a DeviceModel together with every ChannelModel whose deviceId matches
 * it. Equality and hashCode use only the embedded device, so two instances with different channel
 * lists still compare equal.
 */
package com.dallatia.camviewplus.model

import androidx.room.Embedded
import androidx.room.Relation

data class DeviceModelWithChannelModels(@Embedded val deviceModel: DeviceModel,  // deviceId is foreign key which references DeviceModel#deviceId
                                        @Relation(parentColumn = "deviceId", entityColumn = "deviceId") val channelModels: List<ChannelModel>) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || DeviceModelWithChannelModels::class.java != o.javaClass) return false
        val that = o as DeviceModelWithChannelModels
        return deviceModel == that.deviceModel
    }

    override fun hashCode(): Int {
        return deviceModel.hashCode()
    }
}
