/*
 * Request body that sends a list of P2PDev entries together with a group_id string.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class AddP2PDevParam(
        @SerializedName("p2ps")
        val p2ps: List<P2PDev>,
        @SerializedName("group_id")
        val groupId: String
)
