package com.dallatia.camviewplus.usermanager.base

import android.os.Bundle

/**
 * The arguments of a fragment opened by startFragmentForResult: the destination that waits for
 * the result, the request code, and the caller's own arguments, all carried in one Bundle.
 */
class FragmentResultArgs(val recipientId: Int, val requestCode: Int) {
    private var businessArgs: Bundle? = null

    constructor(args: Bundle?) : this(
        args?.getInt(KEY_RECIPIENT_ID) ?: 0,
        args?.getInt(KEY_REQUEST_CODE) ?: 0
    ) {
        businessArgs = args
    }

    fun setBusinessArgs(args: Bundle?): FragmentResultArgs = apply { businessArgs = args }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        businessArgs?.let { bundle.putAll(it) }
        bundle.putInt(KEY_RECIPIENT_ID, recipientId)
        bundle.putInt(KEY_REQUEST_CODE, requestCode)
        return bundle
    }

    companion object {
        private const val KEY_RECIPIENT_ID = "fragment_result_recipient_id"
        private const val KEY_REQUEST_CODE = "fragment_result_request_code"
    }
}
