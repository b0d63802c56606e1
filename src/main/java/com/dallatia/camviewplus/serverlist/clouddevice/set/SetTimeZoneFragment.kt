/*
 * Lets the user pick a time zone for a cloud device and writes it to the device. On first display
 * it downloads a JSON time zone list to app external storage, parses it into selectable items and
 * shows them under a search box that filters by city name. Next reads the device's current
 * date-time config, replaces its time zone and writes it back, closing the activity on success.
 * Skip closes the activity without saving. A failed download shows a retry layout that starts the
 * download again, and all Rx work is cleared when the view is destroyed.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import timezone.TimeZoneInfo
import app.devices.TimeZoneItem
import app.download.DownloadManager
import app.download.DownloadState
import log.AppLog
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.remotesetting.init.adapter.SetTimeZoneAdapter
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSetTimeZoneBinding
import com.dallatia.camviewplus.databinding.LayoutInitDeviceLoadingFailedBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean
import com.dallatia.network.dallatia.util.PageDataApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import ApiModels.ApiRequest
import java.io.File

class SetTimeZoneFragment : BaseViewBindingFragment<FragmentSetTimeZoneBinding>() {
    /**
     * Scoped to the activity, so the device chosen in earlier steps supplies the login info used
     * for both API calls.
     */
    private val viewModel: FirstParamViewModel by activityViewModels()

    private lateinit var layoutLoadingFailed: LayoutInitDeviceLoadingFailedBinding

    /**
     * Holds the full unfiltered list. The adapter may show a filtered sublist, but it holds the
     * same item objects, so their selected flags are shared between the two lists.
     */
    private lateinit var timeZoneList: List<TimeZoneItem>

    private val mAdapter by lazy {
        SetTimeZoneAdapter()
    }
    private val comDispose: CompositeDisposable by lazy { CompositeDisposable() }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(),
                R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        // Clears the flag on every item of the full list, not only the visible ones, so at most
        // one zone stays selected across searches.
        mAdapter.setOnItemClickListener { _, view1, position ->
            KeyboardUtils.hideSoftInput(view1)
            timeZoneList.forEach {
                it.selected = false
            }
            mAdapter.data[position].selected = true
            mAdapter.notifyDataSetChanged()
        }
        binding.timeSettingsRv.adapter = mAdapter
        binding.btnNext.isEnabled = false
        binding.appbar.tvTitle.setText(R.string.IDS_TIME_ZONE)
        binding.appbar.layoutStart.setOnClickListener { v: View? -> navigateUp() }
        binding.appbar.tvEnd.setText(R.string.add_device_skip)
        binding.appbar.tvEnd.visibility = View.VISIBLE
        binding.appbar.layoutEnd.setOnClickListener { v: View? -> navigateNext() }
        binding.searchTimeZoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text can change before the download has filled the list, so filtering waits
                // until the list exists.
                if (this@SetTimeZoneFragment::timeZoneList.isInitialized && timeZoneList.isNotEmpty()) {
                    timeZoneList.let {
                        if (s.toString().trim().isEmpty()) {
                            mAdapter.setNewData(it)
                        } else {
                            val data: MutableList<TimeZoneItem> = ArrayList()
                            // Both sides are upper-cased, so typing " tok " trims to "TOK" and
                            // matches a city such as "Tokyo".
                            val txt = s.toString().trim().uppercase()
                            for (timeZoneItem in it) {
                                if (timeZoneItem.timeZoneInfo.cityName.uppercase().contains(txt)) {
                                    data.add(timeZoneItem)
                                }
                            }
                            mAdapter.setNewData(data)
                        }
                    }
                }
            }
        })
        binding.btnNext.setOnClickListener {
            // Searches only the visible items, so a selection hidden by the current filter counts
            // as none and shows the tip.
            val timeZoneInfo = mAdapter.data.find { it.selected }
            if (timeZoneInfo == null) {
                ToastUtils.showShort(R.string.add_device_time_zone_selected_tips)
            } else {
                setTimeZone(timeZoneInfo.timeZoneInfo)
            }
        }
        // The fragment instance can outlive its view, for example on the back stack, so a kept
        // non-empty list is reused and not downloaded again. An empty list is fetched again.
        if (!::timeZoneList.isInitialized) {
            getTimeZoneJsonFile()
        } else if (timeZoneList.isNotEmpty()) {
            binding.searchTimeZoneEt.visibility = View.VISIBLE
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNext.isEnabled = true
        } else {
            getTimeZoneJsonFile()
        }
        setupHideKeyBoard(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        comDispose.clear()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupHideKeyBoard(view: View) {
        //隐藏软键盘
        if (view !is EditText) {
            // Returning false lets the touch continue to the view's normal handling after the
            // keyboard is hidden.
            view.setOnTouchListener { v, _ ->
                KeyboardUtils.hideSoftInput(v)
                false
            }
        }
        //如果是一个布局的话，遍历这个布局
        if (view is ViewGroup && view !is RecyclerView) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupHideKeyBoard(innerView)
            }
        }
    }

    private fun getTimeZone(json: String) {
        val jsonObject = JSONObject(json)
        // Expects a top-level "time_zone_list" array. Gson maps each element to a TimeZoneInfo,
        // and each one is then wrapped in an item.
        val timeZoneStr = jsonObject.getJSONArray("time_zone_list").toString()
        val gson = Gson()
        val type = object : TypeToken<List<TimeZoneInfo?>>() {}.type
        val timeZoneInfoList: List<TimeZoneInfo> = gson.fromJson(timeZoneStr, type)
        timeZoneList = timeZoneInfoList.map { TimeZoneItem(it) }
        mAdapter.setNewData(timeZoneList)
        binding.searchTimeZoneEt.visibility = View.VISIBLE
        binding.btnNext.visibility = View.VISIBLE
        binding.btnNext.isEnabled = true
    }

    private fun getTimeZoneJsonFile() {
        // The path is fixed, so each download writes to the same file, and Done reads that file
        // back.
        val savedFile = File(requireActivity().applicationContext.getExternalFilesDir(null), "TimeZoneList.json")
        showLoading()
        // Only Done and Progress are handled, and progress is only logged.
        comDispose.add(DownloadManager.download(ProductConfigs.currentConfig.getTimeZoneListUrl(), savedFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ t: DownloadState ->
                    when (t) {
                        is DownloadState.Done -> {
                            dismissLoading()
                            getTimeZone(savedFile.readText())
                        }

                        is DownloadState.Progress -> AppLog.log(TAG, "progress: " + t.progress)
                    }
                }) { e: Throwable ->
                    AppLog.error(TAG, e, "%s", e.message)
                    // Show the retry layout when the download fails
                    binding.layoutLoadingFailed.visibility = View.VISIBLE
                    // Next is shown here but stays disabled, since initView disabled it and only a
                    // parsed list enables it.
                    binding.btnNext.visibility = View.VISIBLE
                    dismissLoading()
                })
    }

    private fun navigateNext() {
        // Used both by Skip and after a successful save. Either way the whole flow's activity
        // ends.
        requireActivity().finish()
    }

    private fun setTimeZone(timeZone: TimeZoneInfo) {
        showLoading()
        val mDevice = viewModel.device
        // Runs two requests in order: it fetches the current date-time settings, then sends a Set
        // built from them.
        comDispose.add(PageDataApi.getPageData(requireContext(),
                mDevice.getApiLoginInfo(),
                "/API/SystemConfig/DateTime/Get",
                DateTimeGetResponseBean::class.java).flatMap { responseBean ->
            if ("success" == responseBean.getResult()) {
                // Reuses the fetched bean, so the Set request sends every other date-time field
                // back unchanged and alters only the zone.
                val dateTime = responseBean.data as DateTimeGetResponseBean
                dateTime.timeZone = timeZone.timeZone
                val setRequest = ApiRequest<DateTimeGetResponseBean>()
                setRequest.data = dateTime
                return@flatMap PageDataApi.setPageData(requireContext(), mDevice.getApiLoginInfo(), "/API/SystemConfig/DateTime/Set", setRequest, DateTimeGetResponseBean::class.java)
            } else {
                // A Get result other than "success" becomes an error, which reaches the failure
                // toast below.
                return@flatMap Observable.error(Throwable("Failed to get data"))
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseRootBean ->
                    dismissLoading()
                    // The Set response has its own result string, and only "success" counts as
                    // saved.
                    if ("success" == baseRootBean.getResult()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS)
                        navigateNext()
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED)
                    }
                }) { throwable ->
                    dismissLoading()
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED)
                    AppLog.log(TAG, "renameDevice error $throwable")
                })
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSetTimeZoneBinding {
        val binding = FragmentSetTimeZoneBinding.inflate(inflater)
        // Runs once, when the failed-download layout is first made visible. It binds the retry
        // button, which hides the layout and starts the download again.
        binding.layoutLoadingFailed.setOnInflateListener { _, inflated ->
            layoutLoadingFailed = LayoutInitDeviceLoadingFailedBinding.bind(inflated)
            layoutLoadingFailed.btnRetry.setOnClickListener {
                this@SetTimeZoneFragment.binding.layoutLoadingFailed.visibility = View.GONE
                getTimeZoneJsonFile()
            }
        }
        return binding
    }

    companion object {
        const val TAG = "SetTimeZoneFragment"
    }
}
