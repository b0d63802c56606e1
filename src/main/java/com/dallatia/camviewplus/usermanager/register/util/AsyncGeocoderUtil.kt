package com.dallatia.camviewplus.usermanager.register.util

import AppLog.Logger
import android.location.Address
import android.location.Geocoder
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

object AsyncGeocoderUtil {

    /**
     * Locale.US requests English address fields whatever the device locale.
     */
    private val geocoder = Geocoder(Utils.getApp(), Locale.US)

    /**
     * Looks up the address for the given coordinates in the background and
     * delivers the first result on the main thread.
     *
     * @param lat   latitude
     * @param lon   longitude
     */
    fun reverseGeocode(lat: Double, lon: Double, success: (address: Address) -> Unit, failure: (throwable: Throwable) -> Unit): Disposable {
        // The lookup runs on the Schedulers.io() scheduler and callbacks run on the main thread.
        val addressObservable = Observable.fromCallable {
            try {
                // Asks for up to 100 results, but only the first is used.
                val addresses = geocoder.getFromLocation(lat, lon, 100);
                addresses?.get(0);
            } catch (e: Exception) {
                Logger.debug("AsyncGeocoderUtil throwable,", Gson().toJson(e))
                e.printStackTrace();
                throw e
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The returned Disposable lets the caller cancel before a callback fires.
        return addressObservable.subscribe({
            val address: Address = it as Address
            success.invoke(address)
        }, {
            // The failure callback runs before the error is logged.
            failure.invoke(it);
            Logger.debug("AsyncGeocoderUtil throwable,", Gson().toJson(it))
        })
    }
}
