/*
 * Shows a panorama-generation widget whose start, reset and retry buttons each hide their own
 * layout, reveal the progress layout and ask the view model to generate. Stage numbers observed
 * from the view model are mapped to a start..end percentage band, and updateProgress runs a
 * half-second ticker that eases the displayed progress across that band. When the view model
 * reports a finished picture, it is loaded into the panorama image, and taps on it turn to the
 * matching percentage. Listeners and observers are bound on the first attach, and every detach
 * disposes the ticker and stops generation.
 */
package com.dallatia.camviewplus.customwidget

import AppLog.Logger
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.oblaria.core.RSLiveBus
import com.module.imageloader.glide.GlideUtil
import com.dallatia.camviewplus.AppResources
import com.dallatia.camviewplus.databinding.PanoramaViewBinding
import com.obrora.uikit.panoramaview.PanoramaImageView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class PanoramaView : FrameLayout {

    var binding: PanoramaViewBinding

    internal val TAG = "PanoramaView"

    /**
     * Holds the running ticker so a new stage, a reset to -1 or a detach can cancel it before
     * another starts.
     */
    private var progressDisposable: Disposable? = null

    /**
     * Guards against binding click listeners and LiveData observers twice when the view is
     * detached and attached again.
     */
    private var observersBound = false

    constructor(context: Context, viewModel: PanoramaViewModel, viewLifecycleOwner: LifecycleOwner) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.panorama_view, this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // These are read by the listeners bound in onAttachedToWindow, so they must be set here
        // before any attach.
        this.viewModel = viewModel
        this.viewLifecycleOwner = viewLifecycleOwner
    }

    val viewModel: PanoramaViewModel
    val viewLifecycleOwner: LifecycleOwner

    private fun initObserver() {
        // 停止生成pano图片
        RSLiveBus.getLiveDataOfType("stop", Boolean::class.java).observe(viewLifecycleOwner) {
            setChangedCallback {
                if (it) {
                    viewModel.sendStopCmd()
                }
            }
        }
    }

    private fun initView() {
        // 开始生成
        binding.btnStart.setOnClickListener {
            viewModel.setInitLayoutVisibility(GONE)
            viewModel.setProcessLayoutVisibility(VISIBLE)
            onStartGenerate()
        }

        // 重新生成
        binding.btnReset.setOnClickListener {
            viewModel.setResetLayoutVisibility(GONE)
            viewModel.setProcessLayoutVisibility(VISIBLE)
            onStartGenerate()
        }

        // 生成失败，重新生成
        binding.btnRetry.setOnClickListener {
            viewModel.setFailedLayoutVisibility(GONE)
            viewModel.setProcessLayoutVisibility(VISIBLE)
            onStartGenerate()
        }

        // 指令发送进度
        viewModel.stage.observe(viewLifecycleOwner) {
            // Stays null while snapNum is null, and then every stage except -1 is ignored.
            val totalStages = viewModel.snapNum?.plus(2)
            Logger.info(TAG, "stage.observe: $it, totalStages: $totalStages")
            // A stage of -1 cancels the ticker and sets progress back to 0.
            if (it != null && it == -1) {
                progressDisposable?.dispose()
                viewModel.setProgress(0)
            } else {
                if (totalStages != null) {
                    val start: Int
                    val end: Int
                    // The first stage (or none yet) gets the 0..20 band, and the final stage,
                    // snapNum + 2, gets 80..100.
                    if (it == null || it == 1) {
                        // pano图片第一张
                        start = 0
                        end = 20
                    } else if (it == totalStages) {
                        // pano图片最后一张
                        start = 80
                        end = 100
                    } else {
                        // Middle stages share 20..80. With totalStages 6 and stage 3, start is 20
                        // + 1/4 * 60 = 35 and end is 20 + 2/4 * 60 = 50.
                        start = 20 + ((it - 2).toFloat() / (totalStages - 2) * 60).toInt()
                        end = 20 + ((it - 1).toFloat() / (totalStages - 2) * 60).toInt()
                    }
                    Logger.debug(TAG, "onStartGenerate: start: $start, end: $end")
                    updateProgress(start, end)
                }
            }
        }

        // 当前进度
        viewModel.progress.observe(viewLifecycleOwner) {
            // Every progress value, from the ticker or a reset, is shown with a trailing " %".
            binding.tvProgress.text = "$it %"
        }

        // 生成pano图片成功标识
        viewModel.hasPanoramaPic.observe(viewLifecycleOwner) {
            if (it) {
                context?.let { context ->
                    viewModel.panoramaPicPath?.let { path ->
                        GlideUtil.loadNoCache(context, path, binding.pivPanorama)
                        // Sets the image's width ratio from the view model's angle, only when a
                        // path is present.
                        binding.pivPanorama.widthRatio = viewModel.panoramaAngle
                    }
                }
                binding.pivPanorama.setOnPointSelectListener(object : PanoramaImageView.PointSelectListener() {
                    override fun onSelectPercentInPicture(x: Float) {
                        Logger.info(TAG, "select on $x")
                        // The fraction is scaled by 100 and rounded, so an x of 0.437 is sent as
                        // 44.
                        viewModel.turn((x * 100).roundToInt())
                    }
                })
            } else {
                // A false flag only resets the progress to 0; the layouts are left as they are.
                viewModel.setProgress(0)
            }
        }
    }

    private fun onStartGenerate() {
        viewModel.generatePanorama()
    }

    /**
     * 更新进度
     * @param start 进度开始
     * @param end 进度结束
     */
    private fun updateProgress(start: Int, end: Int) {
        // Cancels the previous stage's ticker first, so two tickers never write progress at once.
        progressDisposable?.dispose()
        Observable.interval(0, 500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Stored here so that a later call or onDetachedFromWindow can dispose this
                // subscription.
                progressDisposable = it
            }.subscribe(object : Observer<Long> {
                private var percent = 0

                override fun onSubscribe(d: Disposable) {
                    // Jumps straight to the band's start before the first tick arrives.
                    viewModel.setProgress(start)
                }

                override fun onNext(t: Long) {
                    // Each tick covers a tenth of the remaining distance, at least 1, capped so
                    // percent stops at 99: 0 becomes 10, then 19, and so on. With start 20 and end
                    // 35, the first tick shows 20 + 0.10 * 15 = 21.
                    var step = ((100 - percent) * 0.1).roundToInt()
                    if (step + percent < 99) {
                        if (step < 1) step = 1
                    } else {
                        // Clamps the last step so percent lands exactly on 99; once there, the
                        // step is 0 and progress stays at 99% of the band.
                        step = 99 - percent
                    }
                    percent += step
                    val currentProgress = (start + (percent.toFloat() / 100 * (end - start))).toInt()
                    viewModel.setProgress(currentProgress)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    viewModel.setProgress(end)
                }
            })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clicks and observers are bound the first time the view is attached, and observers follow
        // viewLifecycleOwner.
        if (!observersBound) {
            observersBound = true
            initView()
            initObserver()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressDisposable?.dispose()
        // Generation is stopped on every detach, and re-attaching does not start it again; only a
        // button press does.
        viewModel.stopGenerate()
    }
}
