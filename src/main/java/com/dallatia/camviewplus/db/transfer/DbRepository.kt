/*
 * Reads four tables of the legacy database through OldDbHelper's Room instance and hands them back
 * together. Each load wraps one DAO query in an Observable that runs on the io scheduler and
 * delivers on the main thread. loadAll zips the four into an OldModelWrapper, so the wrapper is
 * emitted only once every table has produced its list. An error from any query fails the whole
 * load.
 */
package com.dallatia.camviewplus.db.transfer

import app.db.entity.AlarmInfo
import app.db.entity.DvrUser
import app.db.entity.ImageRecord
import app.db.entity.VideoRecord

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

object DbRepository {

    private const val TAG = "DbRepository"

    /**
     * Zip pairs emissions by position, so each wrapper is built from the same-numbered list of
     * each source, here the first.
     */
    fun loadAll(): Observable<OldModelWrapper> {
        return Observable.zip(
            loadAllDevices(),
            loadAllImages(),
            loadAllVideos(),
            loadAllAlarms(),
            Function4<List<DvrUser>, List<ImageRecord>, List<VideoRecord>, List<AlarmInfo>, OldModelWrapper> { devices, images, videos, alarms ->
                OldModelWrapper(devices, images, videos, alarms)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAllDevices(): Observable<List<DvrUser>> {
        // A query exception thrown inside this block reaches subscribers as onError through
        // Observable.create. The same holds for the other three loads.
        return Observable.create<List<DvrUser>> { emitter ->
            emitter.onNext(OldDbHelper.getRoomDatabase().oldDeviceDao().loadAllDevices())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAllImages(): Observable<List<ImageRecord>> {
        return Observable.create<List<ImageRecord>> { emitter ->
            emitter.onNext(OldDbHelper.getRoomDatabase().oldImageDao().loadAllImages())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAllVideos(): Observable<List<VideoRecord>> {
        return Observable.create<List<VideoRecord>> { emitter ->
            emitter.onNext(OldDbHelper.getRoomDatabase().oldVideoDao().loadAllVideos())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAllAlarms(): Observable<List<AlarmInfo>> {
        return Observable.create<List<AlarmInfo>> { emitter ->
            emitter.onNext(OldDbHelper.getRoomDatabase().oldAlarmDao().loadAllAlarms())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
