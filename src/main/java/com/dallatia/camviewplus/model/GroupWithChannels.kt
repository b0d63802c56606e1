/*
 * Room relation pairing a GroupModel with the GroupChannelModel rows that share its groupId.
 * Unlike the device relation, equality requires both the group and the whole channel list to
 * match, and hashCode combines both with the usual 31 multiplier.
 */
package com.dallatia.camviewplus.model

import androidx.room.Embedded
import androidx.room.Relation

data class GroupWithChannels(@Embedded val groupModel: GroupModel,
                             @Relation(parentColumn = "groupId", entityColumn = "groupId") val channelModels: List<GroupChannelModel>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as GroupWithChannels

        if (groupModel != other.groupModel) return false

        return channelModels == other.channelModels
    }

    override fun hashCode(): Int {
        var result = groupModel.hashCode()
        result = 31 * result + channelModels.hashCode()
        return result
    }

}
