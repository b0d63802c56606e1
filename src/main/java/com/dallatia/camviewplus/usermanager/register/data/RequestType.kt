/*
 * Sealed set of request kinds, each holding its payload: a ChildNode to delete or trust, a Boolean
 * mfa flag, a list of MultiItemEntity terminals, a Float countDown, or nothing for SetMfa.
 */
package com.dallatia.camviewplus.usermanager.register.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dallatia.camviewplus.usermanager.register.entity.ChildNode

sealed class RequestType {
    data class DeleteTerminal(val childNode: ChildNode) : RequestType()
    data class GetMfa(val mfa: Boolean) : RequestType()
    data class GetTerminals(val list: List<MultiItemEntity>) : RequestType()
    data class SetTerminalTrust(val childNode: ChildNode) : RequestType()
    object SetMfa : RequestType()
    data class TowFactor(val countDown: Float) : RequestType()
}
