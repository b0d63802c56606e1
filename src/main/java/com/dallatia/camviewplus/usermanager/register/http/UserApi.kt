/*
 * Exposes the account endpoints of AccountApi as static calls that each take a region code. Every
 * call first asks UserApiService for an AccountApi tied to that region through init, then flatMaps
 * the emitted service into the matching request. A failure in obtaining the service therefore
 * reaches the subscriber on the same error stream as the request. Most calls subscribe on the
 * RxJava io scheduler and deliver results on the Android main thread, while the three login calls
 * set threads differently. Nothing is sent until the returned Observable is subscribed.
 */
package com.dallatia.camviewplus.usermanager.register.http

import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ForgetPwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ForgetPwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.GetTerminalListData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.PwdUnlockData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetNickNameData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetNickNameParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.UserInfoData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import dallatia.api.AccountApi

/**
 * The object holds no fields of its own; any per-region state lives in UserApiService.
 */
object UserApi {
    /**
     * JvmStatic lets Java callers write UserApi.init(...) without going through the INSTANCE
     * field, and the same holds for every method below.
     */
    @JvmStatic
    fun init(regionCode: String): Observable<AccountApi> {
       // Returns the service observable with no scheduler applied, so callers that use init alone
       // choose their own threads.
       return UserApiService.getCloudService(regionCode)
    }

    @JvmStatic
    fun getVerificationCode(param: VerificationCodeParam, regionCode: String): Observable<VerificationCodeData> {
        // For each AccountApi the service observable emits, one getVerificationCode request is
        // issued and merged into the returned stream. The subscribeOn(io) below starts both the
        // lookup and the request off the main thread, and observeOn hands every result and error
        // to the main thread.
        return init(regionCode).flatMap {
            it.getVerificationCode(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun register(param: RegisterParam, regionCode: String): Observable<RegisterData> {
       return init(regionCode).flatMap {
            it.register(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun authPwdLogin(param: AuthPwdParam, regionCode: String): Observable<AuthPwdData> {
        // Only the inner login request is moved to io, so init runs on the subscriber's thread.
        // With no observeOn, the result arrives on the thread the request emits on, not
        // necessarily the main thread.
        return init(regionCode).flatMap {
            it.authPwdLogin(param).subscribeOn(Schedulers.io())
        }
    }

    @JvmStatic
    fun authCodeLogin(param: AuthCodeParam, regionCode: String): Observable<AuthCodeData> {
        // No scheduler is set here, so both the service lookup and the login run on whichever
        // thread subscribes. A caller on the main thread must add its own subscribeOn.
        return init(regionCode).flatMap {
            it.authCodeLogin(param)
        }
    }

    @JvmStatic
    fun authTokenLogin(param: AuthTokenParam, regionCode: String): Observable<AuthTokenData> {
        // The whole chain starts on io, but without observeOn the token result is delivered off
        // the main thread, so UI code has to switch threads itself.
        return init(regionCode).flatMap {
            it.authTokenLogin(param)
        }.subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun forgetPassword(param: ForgetPwdParam, regionCode: String): Observable<ForgetPwdData> {
        return init(regionCode).flatMap {
            it.forgetPassword(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    @JvmStatic
    fun changePwd(param: ChangePwdParam, regionCode: String): Observable<ChangePwdData> {
        return init(regionCode).flatMap {
            it.changePwd(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun delAccount(param: DelAccountParam, regionCode: String): Observable<DelAccountData> {
        return init(regionCode).flatMap {
            it.delAccount(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    @JvmStatic
    fun setNickName(param: SetNickNameParam, regionCode: String): Observable<SetNickNameData> {
        return init(regionCode).flatMap {
            it.setNickName(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun getUserInfo(regionCode: String): Observable<UserInfoData> {
        return init(regionCode).flatMap {
            // userInfo is read as a property of AccountApi, so this request takes no parameter
            // object and only the region code comes from the caller.
            it.userInfo
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun getTerminals(regionCode: String): Observable<GetTerminalListData> {
        return init(regionCode).flatMap {
            // Like userInfo, terminals takes no argument, so the region code is the only input
            // this call supplies.
            it.terminals
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun delTerminal(param: DelTerminalParam, regionCode: String): Observable<DelTerminalData> {
        return init(regionCode).flatMap {
            it.delTerminal(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    @JvmStatic
    fun setTerminalName(param: SetTerminalNameParam, regionCode: String): Observable<SetTerminalNameData> {
        return init(regionCode).flatMap {
            it.setTerminalName(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    @JvmStatic
    fun pwdUnlock(regionCode: String): Observable<PwdUnlockData> {
        return init(regionCode).flatMap {
            // Unlike the other calls that change account state, pwdUnlock takes no parameter
            // object, so the region code is its only input from this side.
            it.pwdUnlock()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    @JvmStatic
    fun setMfa(param: MfaParam, regionCode: String): Observable<MfaData> {
        return init(regionCode).flatMap {
            it.setMfa(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    @JvmStatic
    fun setTerminalTrust(param: SetTrustTerminalParam, regionCode: String): Observable<SetTrustTerminalData> {
        return init(regionCode).flatMap {
            // Uses the same io-then-main threading as the other account calls, so subscribers can
            // update views directly in onNext and onError.
            it.setTerminalTrust(param)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

}
