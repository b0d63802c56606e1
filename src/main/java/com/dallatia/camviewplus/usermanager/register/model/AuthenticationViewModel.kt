/*
 * Drives a screen that lists the account's terminals, edits their trust, name and deletion, and
 * handles two-factor settings and verification codes. Each public call posts ShowLoading, runs a
 * UserApi request with the region code read from ConfigStore, then posts DismissLoading followed
 * by a Success or Error on the single status LiveData. The terminal list is rebuilt into a trusted
 * group and an untrusted group of title nodes whose children are the terminals. setMfa also
 * reports through a callback, so its caller gets most outcomes there rather than through status.
 */
package com.dallatia.camviewplus.usermanager.register.model

import AppLog.Logger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus.DismissLoading
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus.Error
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus.ShowLoading
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus.Success
import com.dallatia.camviewplus.usermanager.register.data.RequestType
import com.dallatia.camviewplus.usermanager.register.entity.ChildNode
import com.dallatia.camviewplus.usermanager.register.entity.TitleNode
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.GetTerminalListData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.UserInfoData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam

class AuthenticationViewModel : ViewModel() {

    /**
     * Holds the two title nodes that setEntity builds, and is handed out inside
     * RequestType.GetTerminals. Because the same list object is cleared and refilled on each
     * fetch, a holder of an earlier result sees the new contents too.
     */
    private val entities = mutableListOf<MultiItemEntity>()

    /**
     * The one channel for every request's outcome; observers tell calls apart by the RequestType
     * or message id inside Success and Error.
     */
    private val _status by lazy { MutableLiveData<RequestStatus>() }

    /**
     * Only written when a verification code is sent successfully; the rate-limited branch passes
     * its delay straight into the Error instead.
     */
    private var retryAfterSecs = 0f

    private var regionCode: String = ""
    private var email: String = ""

    private val tag = "AuthenticationViewModel"
    /**
     * Re-reads the config on every call, so an email changed elsewhere is picked up; a null stored
     * value becomes an empty string.
     */
    private fun getEmail(): String {
        email = ConfigStore.getUserConfig().getLatestEmail() ?: ""
        return email
    }
    /**
     * Same re-read as getEmail; every terminal and two-factor request except getUserInfo gets its
     * region through here.
     */
    private fun getRegionCode(): String {
        regionCode = ConfigStore.getUserConfig().getLastRegionCode() ?: ""
        return regionCode
    }

    val status: LiveData<RequestStatus>
        get() = _status

    private fun setEntity(list: List<GetTerminalListData.TerminalData>) {
        // Terminals with an empty name are dropped before grouping, and partition keeps the
        // server's order inside each group.
        val (trusted, unTrusted) = list.asSequence().filter { it.terminalName.isNotEmpty() }.map {
            ChildNode(title = it.terminalName, localDevice = it.localDevice, trusted = it.trusted, terminalNo = it.terminalNo)
        }.partition { it.trusted }
        // the local device is listed first in each group
        val tp = trusted.sortedBy { if (it.localDevice) -1 else 1 }
        val up = unTrusted.sortedBy { if (it.localDevice) -1 else 1 }
        // The sorted results are copied into mutable lists because they become the title nodes'
        // subItems.
        val trustedList = tp.map { it }.toMutableList()
        val unTrustedList = up.map { it }.toMutableList()


        // Both title nodes are added even when a group is empty, so setEntity always leaves exactly
        // two entries, in place of those of an earlier fetch.
        val titleTrusted = TitleNode(StringUtils.getString(R.string.authentication_trusted_devices))
        titleTrusted.subItems = trustedList
        val titleUnTrusted = TitleNode(StringUtils.getString(R.string.authentication_untrusted_devices))
        titleUnTrusted.subItems = unTrustedList
        entities.apply {
            clear()
            add(titleTrusted)
            add(titleUnTrusted)
        }
    }

    /**
     * 设置终端是否可信
     */
    fun setTerminalTrust(childNode: ChildNode) {
        // The trust flag sent is always false, whatever the node's current trust value.
        val param = SetTrustTerminalParam(childNode.terminalNo, false)
        _status.value = ShowLoading
        UserApi.setTerminalTrust(param, getRegionCode()).subscribe({ data: SetTrustTerminalData ->
            _status.value = DismissLoading
            if (data.ret == "ok") {
                // Message id -1 with the node in the RequestType lets the observer update that
                // node itself instead of showing a text.
                _status.value = Success(-1, RequestType.SetTerminalTrust(childNode))
            } else {
                _status.value = Error(R.string.toast_request_failed)
            }
        }, { e: Throwable ->
            Logger.e(tag, "setTerminalTrust onError: ${e.message}")
            _status.value = DismissLoading
            _status.value = Error(R.string.toast_request_failed)
        })
    }

    /**
     * 修改终端名称
     */
    fun setTerminalName(childNode: ChildNode, name: String) {
        _status.value = ShowLoading
        UserApi.setTerminalName(SetTerminalNameParam(childNode.terminalNo, name), getRegionCode()).subscribe({ data: SetTerminalNameData ->
            _status.value = DismissLoading
            if (data.ret == "ok") {
                // The title is changed in place only after the server accepts the name, and this
                // node is the same object held in entities.
                childNode.title = name
                _status.value = Success(R.string.authentication_modify_terminalName_success)
            } else {
                _status.value = Error(R.string.toast_request_failed)
            }
        }, { e: Throwable ->
            Logger.e(tag, "setTerminalName onError: ${e.message}")
            _status.value = DismissLoading
            _status.value = Error(R.string.toast_request_failed)
        })
    }

    /**
     * 删除终端
     */
    fun deleteTerminal(childNode: ChildNode) {
        _status.value = ShowLoading
        UserApi.delTerminal(DelTerminalParam(childNode.terminalNo), getRegionCode()).subscribe({ data: DelTerminalData ->
            _status.value = DismissLoading
            if (data.ret == "ok") {
                // Like setTerminalTrust, the node travels back so the observer can remove it from
                // its own list.
                _status.value = Success(-1, RequestType.DeleteTerminal(childNode))
            } else {
                _status.value = Error(R.string.toast_request_failed)
            }
        }, { e: Throwable ->
            Logger.e(tag, "deleteTerminal onError: ${e.message}")
            _status.value = DismissLoading
            _status.value = Error(R.string.toast_request_failed)
        })
    }

    /**
     * 获取终端管理列表
     */
    fun getTerminals() {
        _status.value = ShowLoading
        UserApi.getTerminals(getRegionCode()).subscribe({ data: GetTerminalListData ->
            _status.value = DismissLoading
            // A reply other than "ok" only dismisses the loading state, with no Error posted.
            if (data.ret == "ok") {
                setEntity(data.data)
                if (entities.isNotEmpty()) {
                    _status.value = Success(-1, RequestType.GetTerminals(entities))
                } else {
                    _status.value = Success(-1)
                }
            }
        }, { e: Throwable ->
            Logger.e(tag, "getTerminals err: ${e.message}")
            // Failures here are logged and dismissed without an Error, so the list just stays as
            // it was.
            _status.value = DismissLoading
        })
    }

    /**
     * 获取双因素验证状态
     */
    fun getUserInfo() {
        _status.value = ShowLoading
        // Reads the region directly, so the cached regionCode field is not refreshed by this call.
        val regionCode = ConfigStore.getUserConfig().getLastRegionCode() ?: ""
        UserApi.getUserInfo(regionCode).subscribe({ data: UserInfoData ->
            _status.value = DismissLoading
            if (data.ret == "ok") {
                // Only the mfa flag from the user info is passed on, wrapped in GetMfa.
                _status.value = Success(-1, RequestType.GetMfa(data.usrInfo.mfa))
            }
        }, { e: Throwable ->
            _status.value = DismissLoading
            Logger.e(tag, "getUserInfo err: ${e.message}")
        })
    }

    /**
     * 设置双因素状态
     * @param mfa
     */
    fun setMfa(code: String, mfa: Boolean, callback: (Boolean) -> Unit) {
        _status.value = ShowLoading
        UserApi.setMfa(MfaParam(mfa, code), getRegionCode()).subscribe({ data: MfaData ->
            _status.value = DismissLoading
            // "ok" and other failures go to the callback, while "e_code" goes to status and leaves
            // the callback uncalled, so the caller must watch both.
            if (data.ret == "ok") {
                callback(true)
            } else if (data.ret == "e_code") {
                _status.value = Error(R.string.person_center_toast_verification_code_error)
            } else {
                callback(false)
            }
        }, { e: Throwable ->
            Logger.e(tag, "setMfa onError: ${e.message}")
            // A thrown error is reported to the callback as false, the same as an unknown server
            // reply.
            _status.value = DismissLoading
            callback(false)
        })
    }

    /**
     * 获取验证码
     */
    fun twoFactor() {
        _status.value = ShowLoading
        // The email is re-read from config, and the fixed path tells the server which flow the
        // code is for.
        UserApi.getVerificationCode(VerificationCodeParam(getEmail(), "/usr/two-factor"), getRegionCode()).subscribe({ data: VerificationCodeData ->
            _status.value = DismissLoading
            if (data.ret == "ok") {
                // The delay comes as a number and is turned into a Float before being stored and
                // passed in TowFactor.
                retryAfterSecs = data.retryAfterSecs!!.toFloat()
                _status.value = Success(-1, RequestType.TowFactor(retryAfterSecs))
            } else if (data.ret == "e_limit_frequency") {
                // When rate-limited, the server's delay is still passed on, inside an Error, so
                // the UI can show a countdown.
                _status.value = Error(-1, RequestType.TowFactor(data.retryAfterSecs!!.toFloat()))
            } else {
                _status.value = Error(-1)
            }
        }, { e: Throwable ->
            Logger.log(tag, "twoFactor get verification code error = " + e.message)
            _status.value = DismissLoading
            // Both a network failure and an unknown reply end in Error(-1) with no type attached.
            _status.value = Error(-1)
        })
    }
}
