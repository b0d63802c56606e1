/*
 * Sends the P2P device calls (add, delete, list and set info) to the cloud account service for the
 * user's last region. Each method reads the region code when it is called, falling back to an
 * empty string. It then asks init for an Observable of AccountApi and flatMaps it into one
 * request. Work subscribes on the IO scheduler and results are delivered on the Android main
 * thread, so subscribers may touch the UI directly.
 */
package com.dallatia.camviewplus.usermanager.register.http

import dallatia.api.AccountApi
import com.module.config.ConfigStore
import com.dallatia.camviewplus.usermanager.register.http.entity.device.AddP2PDevParam
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DelP2PDevParam
import com.dallatia.camviewplus.usermanager.register.http.entity.device.GetP2PDevListData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDevResponseData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SetP2PDevInfoParam
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object P2PDevHttpApi {
    /* *
     * 添加P2P设备
     * */
    @JvmStatic
    fun addP2PDev(param: AddP2PDevParam): Observable<P2PDevResponseData> {
        // The region is read when this method is called, not at subscription, so a region change
        // between the two does not reach this request.
        val regionCode = ConfigStore.getUserConfig().getLastRegionCode() ?: ""
        val apiObservable: Observable<AccountApi> = init(regionCode)
        // One request is made for each AccountApi the service Observable emits. If that Observable
        // fails, no request is sent and its error reaches the subscriber.
        return apiObservable.flatMap { accountApi: AccountApi -> accountApi.addP2PDev(param) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /* *
     * 删除P2P设备
     * */
    @JvmStatic
    fun delP2PDev(param: DelP2PDevParam): Observable<P2PDevResponseData> {
        val regionCode = ConfigStore.getUserConfig().getLastRegionCode() ?: ""
        val apiObservable: Observable<AccountApi> = init(regionCode)
        return apiObservable.flatMap { accountApi: AccountApi -> accountApi.delP2PDev(param) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /* *
     * 获取设备列表
     * */
    @JvmStatic
    fun getP2PDevList(): Observable<GetP2PDevListData> {
        val regionCode = ConfigStore.getUserConfig().getLastRegionCode() ?: ""
        val apiObservable: Observable<AccountApi> = init(regionCode)
        return apiObservable.flatMap { accountApi: AccountApi -> accountApi.getP2PDevList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /* *
     * 设置设备信息
     * */
    @JvmStatic
    fun setP2PDev(param: SetP2PDevInfoParam): Observable<P2PDevResponseData> {
        val regionCode = ConfigStore.getUserConfig().getLastRegionCode() ?: ""
        val apiObservable: Observable<AccountApi> = init(regionCode)
        return apiObservable.flatMap { accountApi: AccountApi -> accountApi.setP2PDevInfo(param) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取AccountApi
     *
     * @param regionCode 区域码
     * @return AccountApi
     */
    @JvmStatic
    fun init(regionCode: String = ConfigStore.getUserConfig().getLastRegionCode() ?: ""): Observable<AccountApi> {
        // The default argument only helps Kotlin callers: without JvmOverloads, Java code must
        // pass the region code itself.
        return UserApiService.getCloudService(regionCode)
    }
}
