/*
 * Runs a camera panorama session for one device channel and exposes its state to the UI as
 * LiveData. generatePanorama first calls start(), which reads the shot count. It then calls
 * process(), which moves the camera through each capture position, saves each returned frame and
 * converts it to PNG. Last, stitching() merges those PNGs through the native stitcher into one
 * image. The stage field tracks the current step, and the layout visibility fields are switched by
 * hasPanoramaPic, by the failure handler and by the public setters. stopGenerate disposes the
 * running chain before it sends the end command.
 */
package com.dallatia.camviewplus.customwidget

import AppLog.Logger
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ImageUtils
import com.oblaria.core.RSLiveBus
import com.module.stitching.JniStitchingHandler
import com.module.utils.Base64Util
import com.module.utils.FileUtils
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.customwidget.exception.StitchFailedException
import com.dallatia.camviewplus.model.data.RSChannel
import com.dallatia.network.dallatia.bean.PanoramaRequestBody
import com.dallatia.network.dallatia.bean.PanoramaResponseBody
import com.dallatia.network.dallatia.function.PanoramaApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.roundToInt
import request.RequestFailedException
import ApiModels.ApiResponse
import ApiModels.EmptyData

/**
 * Constructing the class looks for an existing stitched image right away, so hasPanoramaPic and
 * the layout fields are set from the start.
 */
class PanoramaViewModel(context: Context, rsChannel: RSChannel) {
    companion object {
        private const val TAG = "PanoramaViewModel"
        private const val PANORAMA_FILENAME = "stitching.png"
    }

    /**
     * Holds the current generatePanorama chain; a new run and stopGenerate both dispose it, so at
     * most one run stays subscribed.
     */
    private var generateDisposable: Disposable? = null
    var panoramaPicPath: String? = null
    /**
     * Used until a start response supplies panoramaAngle for the channel.
     */
    var panoramaAngle = 25

    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int>
        get() = _progress

    private val _failedLayoutVisibility = MutableLiveData<Int>(View.GONE)
    var failedLayoutVisibility: LiveData<Int> = _failedLayoutVisibility

    private val _initLayoutVisibility = MutableLiveData<Int>(View.GONE)
    var initLayoutVisibility: LiveData<Int> = _initLayoutVisibility

    private val _processLayoutVisibility = MutableLiveData<Int>(View.GONE)
    var processLayoutVisibility: LiveData<Int> = _processLayoutVisibility

    /**
     * Derived value: VISIBLE while any of the init, process or failed layouts is VISIBLE, GONE
     * otherwise. Each of the three sources re-reads all three current values, so the order of
     * updates does not matter.
     */
    var processBarVisibility: MediatorLiveData<Int> =  MediatorLiveData()

    private val _resetLayoutVisibility = MutableLiveData<Int>(View.GONE)
    var resetLayoutVisibility: LiveData<Int> = _resetLayoutVisibility

    private val _failedTipsVisibility = MutableLiveData<Int>(View.GONE)
    var failedTipsVisibility: LiveData<Int> = _failedTipsVisibility

    private val _hasPanoramaPic = MutableLiveData<Boolean>()
    val hasPanoramaPic: LiveData<Boolean> = _hasPanoramaPic

    /**
     * Shot count reported by the device in the start response; process() spaces the capture
     * positions by it and stitching() derives its stage from it.
     */
    var snapNum: Int? = 0

    //-1 表示非全景生成流程
    private val _stage = MutableLiveData<Int?>(-1)
    /**
     * During a run the values go 1 on start, 2 for the first capture, reqCount + 2 for each later
     * capture and snapNum + 2 while stitching; with snapNum 5 that is 1, 2, 3, 4, 5, 6, then 7.
     * Both success and failure set it back to -1.
     */
    var stage: LiveData<Int?> = _stage

    var mContext = context

    private var mRSChannel: RSChannel = rsChannel

    /**
     * Key used in every request map and for reading every response map; channelNO 0 gives "CH1".
     */
    private var mChannel = "CH${mRSChannel.model.channelNO + 1}"

    init {
        processBarVisibility.apply {
            addSource(initLayoutVisibility) {
                if (initLayoutVisibility.value == View.VISIBLE
                    || processLayoutVisibility.value == View.VISIBLE
                    || failedLayoutVisibility.value == View.VISIBLE
                ) {
                    postValue(View.VISIBLE)
                } else {
                    postValue(View.GONE)
                }
            }
            addSource(processLayoutVisibility) {
                if (initLayoutVisibility.value == View.VISIBLE
                    || processLayoutVisibility.value == View.VISIBLE
                    || failedLayoutVisibility.value == View.VISIBLE
                ) {
                    postValue(View.VISIBLE)
                } else {
                    postValue(View.GONE)
                }
            }
            addSource(failedLayoutVisibility) {
                if (initLayoutVisibility.value == View.VISIBLE
                    || processLayoutVisibility.value == View.VISIBLE
                    || failedLayoutVisibility.value == View.VISIBLE
                ) {
                    postValue(View.VISIBLE)
                } else {
                    postValue(View.GONE)
                }
            }
        }
        // Whenever the stored-picture flag changes, this shows only the reset layout if an image
        // exists, and otherwise only the init layout.
        hasPanoramaPic.observeForever {
            if (it) {
                _initLayoutVisibility.postValue(View.GONE)
                _processLayoutVisibility.postValue(View.GONE)
                _failedLayoutVisibility.postValue(View.GONE)
                _resetLayoutVisibility.postValue(View.VISIBLE)
            } else {
                _initLayoutVisibility.postValue(View.VISIBLE)
                _processLayoutVisibility.postValue(View.GONE)
                _failedLayoutVisibility.postValue(View.GONE)
                _resetLayoutVisibility.postValue(View.GONE)
            }
        }
        checkPanoramaPic()
    }

    /**
     * Looks for the stitched image in the device's folder under the user's panorama path. A
     * missing file leaves panoramaPicPath as an empty string, not null. It runs at construction
     * and again after a successful run, so a newly written image flips hasPanoramaPic to true.
     */
    private fun checkPanoramaPic() {
        val userId = DallaTiaApplication.getInstance().loginUserId
        val stitchPicPath = FileUtils.getPanoramaPath(userId) + "${mRSChannel.getmDevice().model.address}/$PANORAMA_FILENAME"

        val file = File(stitchPicPath)
        if (file.exists()) {
            panoramaPicPath = file.path
            _hasPanoramaPic.postValue(true)
        } else {
            panoramaPicPath = ""
            _hasPanoramaPic.postValue(false)
        }
    }

    /**
     * Writes a PNG copy next to a captured JPG. stitching() only picks up .png files, so a capture
     * that is not converted is not stitched. A missing file is skipped without any signal.
     */
    private fun convertJpg2Png(filePath: String) {
        val jpgFile = File(filePath)
        if (!jpgFile.exists()) return
        val imageType = ImageUtils.getImageType(jpgFile)
        Logger.debug(TAG, "ImageType: $imageType")
        // The new path swaps the extension text, so stitching_3.jpg becomes stitching_3.png.
        val pngFilePath = filePath.replace(jpgFile.extension, "png")
        val bitmap = ImageUtils.getBitmap(jpgFile)
        Logger.debug(TAG, "allocationByteCount: ${bitmap.allocationByteCount}")
        // The last argument tells ImageUtils to recycle the bitmap after saving.
        ImageUtils.save(bitmap, pngFilePath, Bitmap.CompressFormat.PNG, true)
    }

    /**
     * Requests one capture per shot, at positions from 0 to 100, and returns the device's final
     * response once the last shot is saved. Each intermediate shot ends in a "Not Finished" error,
     * which retryWhen turns into a re-subscription for the next position, so the whole loop is a
     * single Observable.
     */
    private fun process(snapNum: Int): Observable<ApiResponse<PanoramaResponseBody>> {
        Logger.debug(TAG, "process")
        val userId = DallaTiaApplication.getInstance().loginUserId
        val processPicDir = FileUtils.getPanoramaPath(userId) + "/${mRSChannel.getmDevice().model.address}/stitching"
        val processPicDirFile = File(processPicDir)
        // Removes captures left by an earlier run, so stitching() only sees this run's frames.
        FileUtils.deleteRecursively(processPicDirFile)
        _stage.postValue(2)

        // 获取截图的发射 Observable
        var reqCount = 0
        val pictureObservable = Observable
            .create<PanoramaRequestBody> { emitter ->
                val processPicReq = mutableMapOf<String, PanoramaRequestBody.ChannelInfo>()
                // 根据截图序号计算转动位置，范围 0~100
                val progress = min(100F, 100 / (snapNum - 1F) * reqCount)
                // This block runs again on each re-subscription, because retryWhen reruns it with
                // the updated reqCount; with snapNum 5 the positions are 0, 25, 50, 75 and 100.
                processPicReq[mChannel] = PanoramaRequestBody.ChannelInfo("process", 60, progress.roundToInt())
                val picBody = PanoramaRequestBody(processPicReq)
                Logger.info(TAG, "process: capture picture: [$reqCount], position: $progress")
                emitter.onNext(picBody)
            }

        // 请求失败后的重试次数
        var loopTime = 0
        // Checks each capture response: a success saves the frame, and any other result becomes an
        // error that carries the device's reason.
        val rsp: Observable<ApiResponse<PanoramaResponseBody>> = pictureObservable.flatMap { picBody ->
            PanoramaApi.setPanorama(mContext, picBody, mRSChannel.getmDevice().apiLoginInfo).flatMap { rsp ->
                if ("success" == rsp.result) {
                    FileUtils.createDirectory(processPicDir)
                    val curFilePath = "$processPicDir/stitching_${reqCount}.jpg"
                    val channelInfo = rsp.data.channelInfo
                    // time check start
                    val startTime = System.currentTimeMillis()
                    // Decodes this channel's Base64 imageData into the JPG for the current shot;
                    // the timestamps around it only feed the debug logs.
                    Base64Util.decodeToFile(channelInfo[mChannel]?.imageData, curFilePath)
                    // time check end
                    val decodeToFileTime = System.currentTimeMillis()
                    Logger.debug(TAG, "process, decodeToFile halt time: ${decodeToFileTime - startTime} ms")
                    convertJpg2Png(curFilePath)
                    // time check end
                    Logger.debug(TAG, "process, convertJpg2Png halt time: ${System.currentTimeMillis() - decodeToFileTime} ms")
                    // With snapNum 5, shots 0 to 3 return "Not Finished" and shot 4 passes the
                    // response on to generatePanorama.
                    if (reqCount < (snapNum - 1)) {
                        // 此时未结束，本分支状态失败
                        Observable.error(Throwable("Not Finished"))
                    } else {
                        // 结束时进度为 100，后续进入合成流程
                        Observable.just(rsp)
                    }
                } else {
                    Logger.error(TAG, "process error: ${rsp.reason}")
                    Observable.error(Throwable(rsp.reason))
                }
            }

        }.retryWhen {
            // Decides how each error is retried. "Not Finished" moves reqCount to the next shot,
            // updates the stage, resets the failure counter and re-subscribes after 500 ms. A
            // RequestFailedException is retried at the same position up to three times, 2 s apart,
            // and the fourth failure ends the chain.
            it.flatMap { e ->
                if ("Not Finished" == e.message) {
                    loopTime = 0
                    if (reqCount < snapNum - 1) {
                        reqCount++
                        _stage.postValue(reqCount + 2)
                        return@flatMap Observable.timer(500L, TimeUnit.MILLISECONDS)
                    }
                } else if (e is RequestFailedException && ++loopTime <= 3) {
                    return@flatMap Observable.timer(2L, TimeUnit.SECONDS)
                }
                // Any other error ends the chain. RequestFailedException is passed on unwrapped,
                // so generatePanorama's error handler can recognise it and show the failure tips;
                // other errors are wrapped in a new Throwable.
                val error = Throwable(e)
                Logger.exception(TAG, error, "process: ${e.message}")
                if (e is RequestFailedException) {
                    Observable.error(e)
                } else {
                    Observable.error(error)
                }
            }
        }
        return rsp
    }

    /**
     * Sends the "start" command, whose response carries snapNum and panoramaAngle for this
     * channel.
     */
    private fun start(): Observable<ApiResponse<PanoramaResponseBody>> {
        Logger.debug(TAG, "start")
        // setValue must run on the main thread. This line runs while generatePanorama builds the
        // chain, before subscribeOn moves work to io, so generatePanorama has to be called from
        // the main thread.
        _stage.value = 1
        val startReq = mutableMapOf<String, PanoramaRequestBody.ChannelInfo>()
        startReq[mChannel] = PanoramaRequestBody.ChannelInfo("start", 60, null)
        val body = PanoramaRequestBody(startReq)
        return PanoramaApi.setPanorama(mContext, body, mRSChannel.getmDevice().apiLoginInfo)
    }

    /**
     * Merges the saved PNG shots into PANORAMA_FILENAME in the device folder and emits that path,
     * running on the io scheduler. A missing folder, a folder with no PNG shots, or a non-zero
     * result from stitch_proc ends in an error; the last case raises StitchFailedException.
     */
    private fun stitching(): Observable<String> {
        Logger.debug(TAG, "stitching")
        _stage.postValue(snapNum?.plus(2))
        val rsp = Observable.create<String> { emitter ->
            val userId = DallaTiaApplication.getInstance().loginUserId
            val panoramaPath = FileUtils.getPanoramaPath(userId)
            val address = mRSChannel.getmDevice().model.address
            val processPicDir = "$panoramaPath/$address/stitching"
            val processPicDirFile = File(processPicDir)
            if (processPicDirFile.exists()) {
                // 获取图片地址
                val path: String = processPicDirFile.path
                val nameList = processPicDirFile.list { _, name ->
                    // 只取 jpg->png 转换后的截图
                    name.startsWith("stitching_") && name.endsWith(".png")
                }

                if (nameList.isNullOrEmpty()) {
                    Logger.error(TAG, "$path has no png shots")
                    emitter.onError(Throwable("$path has no png shots").fillInStackTrace())
                    return@create
                }

                // JAVA 层做个排序，否则图片有错乱
                val mutableList: MutableList<String> = ArrayList()
                mutableList.addAll(nameList)
                // Shots are passed to the stitcher in plain string order of their file names.
                mutableList.sortWith { o1, o2 -> o1.compareTo(o2) }

                val startTime = System.currentTimeMillis()
                // The native handle is created, filled, processed and released in that order;
                // stitch_release runs after stitch_proc whether or not it succeeded.
                val newStitching = JniStitchingHandler.stitch_create()

                for (name in mutableList) {
                    Logger.info(TAG, "stitch_add_pic: $path/$name")
                    JniStitchingHandler.stitch_add_pic(newStitching, "$path/$name")
                }


                val outFilePath = "$panoramaPath/$address/$PANORAMA_FILENAME"
                Logger.info(TAG, "outFilePath: $outFilePath")
                val ret = JniStitchingHandler.stitch_proc(newStitching, outFilePath)
                Logger.debug(TAG, "stitch_proc ret: $ret")
                Logger.debug(TAG, "stitch halt time: ${System.currentTimeMillis() - startTime} ms")
                JniStitchingHandler.stitch_release(newStitching)
                // Only a return value of 0 counts as success.
                if (ret == 0) {
                    emitter.onNext(outFilePath)
                    emitter.onComplete()
                } else {
                    emitter.onError(StitchFailedException("stitching failed"))
                }
            } else {
                Logger.error(TAG, "${processPicDirFile.path} not exists")
                emitter.onError(Throwable("${processPicDirFile.path} not exists").fillInStackTrace())
            }

        }.subscribeOn(Schedulers.io())
        return rsp
    }

    /**
     * Sends the "end" command through turnPanorama; the response body is empty.
     */
    private fun stop(): Observable<ApiResponse<EmptyData>> {
        Logger.debug(TAG, "stop")
        val stopReq = mutableMapOf<String, PanoramaRequestBody.ChannelInfo>()
        stopReq[mChannel] = PanoramaRequestBody.ChannelInfo("end", 60, null)
        val body = PanoramaRequestBody(stopReq)
        return PanoramaApi.turnPanorama(mContext, body, mRSChannel.getmDevice().apiLoginInfo)
    }

    /**
     * Starts a full run: start, capture every shot, then stitch. The device calls run on io and
     * the results arrive on the main thread. Calling it again first disposes the run in progress.
     */
    fun generatePanorama() {
        generateDisposable?.dispose()

        // 下面的流程顺序是：开始-> 获取截图-> 停止-> 结合多组截图合成全景图

        // 获取全景
        val observable = start()
            .subscribeOn(Schedulers.io())
            .flatMap { rsp: ApiResponse<PanoramaResponseBody> ->
                if ("success" == rsp.result) {
                    val channelInfo = rsp.data.channelInfo
                    // A missing snapNum makes Observable.just throw on null under RxJava 2, so the
                    // run fails through the error handler below.
                    this.snapNum = channelInfo[mChannel]?.snapNum
                    channelInfo[mChannel]?.panoramaAngle?.let {
                        panoramaAngle = it.toInt()
                    }
                    Observable.just(snapNum)
                } else if ("error" == rsp.result) {
                    Observable.error(Throwable(rsp.reason))
                } else {
                    Logger.error(TAG, "generatePanorama [start] error, $rsp")
                    Observable.error(Throwable(rsp.reason))
                }
            }.flatMap {
                process(it!!)
            }
            .flatMap {
                // 最后一个结果执行
                RSLiveBus.getLiveDataOfType("stop", Boolean::class.java).postValue(true)
                // After the last capture, a "stop" Boolean is posted on RSLiveBus for other
                // listeners, and then stitching starts.
                stitching()
            }.observeOn(AndroidSchedulers.mainThread())

        generateDisposable = observable.subscribe({
                Logger.info(TAG, "generatePanorama success")
                // Setting the stage back to -1 makes sendStopCmd do nothing until the next run.
                // checkPanoramaPic then switches the layouts to the reset state.
                _stage.value = -1
                checkPanoramaPic()
            }, {
                Logger.exception(TAG, Throwable(it), "generatePanorama failed error: ${it.message}")
                _stage.value = -1
                // 错误激发时就发送信号让一些图标关掉
                if (it is RequestFailedException) {
                    Logger.info(TAG, "is RequestFailedException")
                    _failedTipsVisibility.postValue(View.VISIBLE)
                } else if (it is StitchFailedException) {
                    Logger.info(TAG, "is StitchFailedException")
                    _failedTipsVisibility.postValue(View.GONE)
                } else {
                    Logger.info(TAG, "is other Exception")
                    _failedTipsVisibility.postValue(View.GONE)
                }
                // Whatever the cause, the failed layout replaces the process layout and progress
                // goes back to 0.
                _processLayoutVisibility.postValue(View.GONE)
                _failedLayoutVisibility.postValue(View.VISIBLE)
                setProgress(0)
            }, {
                Logger.info(TAG, "onComplete")
            })
    }

    @SuppressLint("CheckResult")
    fun sendStopCmd() {
        // Sends the end command only while a run is in progress, that is while stage is not -1;
        // the result is only logged.
        if (_stage.value != -1) {
            stop()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Logger.info(TAG, "onNext")
                }, {
                    Logger.exception(TAG, Throwable(it), "test error: ${it.message}")
                }, {
                    Logger.info(TAG, "onComplete")
                })
        }
    }

    /**
     * 停止处理全景图的流程（主动取消）
     */
    fun stopGenerate() {
        // Disposing first stops the chain before its error handler can set stage back to -1.
        // sendStopCmd therefore still sees an active stage and sends the end command.
        generateDisposable?.dispose()
        sendStopCmd()
    }

    /**
     * Sends a "turn" command for the given progress value; the outcome is only logged.
     */
    fun turn(progress: Int) {
        Logger.debug(TAG, "turn")
        val turnReq = mutableMapOf<String, PanoramaRequestBody.ChannelInfo>()
        turnReq[mChannel] = PanoramaRequestBody.ChannelInfo("turn", 30, progress)
        val body = PanoramaRequestBody(turnReq)

        PanoramaApi.setPanorama(mContext, body, mRSChannel.getmDevice().apiLoginInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.info(TAG, "turn onNext")

            }, {
                Logger.exception(TAG, Throwable(it), "turn error: ${it.message}")

            }, {
                Logger.info(TAG, "turn onComplete")
            })
    }

    /**
     * Because postValue is used, this setter and the ones below can be called from any thread; the
     * new value reaches observers on the main thread.
     */
    fun setProgress(progress: Int) {
        _progress.postValue(progress)
    }

    fun setFailedLayoutVisibility(visible: Int) {
        _failedLayoutVisibility.postValue(visible)
    }

    fun setInitLayoutVisibility(visible: Int) {
        _initLayoutVisibility.postValue(visible)
    }

    fun setProcessLayoutVisibility(visible: Int) {
        _processLayoutVisibility.postValue(visible)
    }

    fun setResetLayoutVisibility(visible: Int) {
        _resetLayoutVisibility.postValue(visible)
    }
}
