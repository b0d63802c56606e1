/*
 * Runs an online search for wired devices and lets the user pick one to add. The search is started
 * through OnlineDeviceSearch with this fragment as the callback, and each raw JSON result is
 * queued in scanData on the main thread. A rotating icon animation marks progress and also paces
 * the display of results. On each animation repeat, and when the callback reports a null result as
 * the end of the search, queued results are merged into the shared view model's
 * searchWiredDeviceList, which the adapter is given. Tapping an entry stores its details in the
 * view model and navigates to a next step chosen from its JSON flags.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import AppLog.Logger
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.dialog4.MessageDialog
import app.devices.WiredDeviceSearch
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.StringUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSearchWiredDeviceBinding
import com.dallatia.camviewplus.databinding.LayoutSearchingWiredDeviceEmptyBinding
import com.dallatia.camviewplus.functions.OnlineDeviceSearch
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.adapter.WiredDeviceSearchListAdapter
import com.dallatia.camviewplus.serverlist.clouddevice.utils.getDeviceIcon
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.secur.sdkwrapper.callback.OnlineMutilSearchDeviceCallback
import device.DeviceTypeUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

class SearchWiredDeviceFragment : BaseViewBindingFragment<FragmentSearchWiredDeviceBinding>(),
    OnlineMutilSearchDeviceCallback {
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    private lateinit var layoutEmptyBinding: LayoutSearchingWiredDeviceEmptyBinding
    private lateinit var rsOnlineSearch: OnlineDeviceSearch
    /**
     * Holds the value returned by startMultiSearchDevice for the latest search.
     */
    private var multiSearchSession: Long = 0
    /**
     * Raw JSON strings from the search callback. They are cleared only when a search starts, so
     * each flush re-reads every result and relies on the name match in showOnlineDevice to avoid
     * duplicate rows.
     */
    private val scanData = ArrayList<String>()

    private lateinit var adapter: WiredDeviceSearchListAdapter
    private var animator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleOnBackPressed {
            goBack()
        }
    }

    /**
     * Setting isNeedSearch and emptying the list makes initView run a fresh search the next time
     * this screen is built, instead of showing old results.
     */
    private fun goBack() {
        addDeviceViewModel.isNeedSearch = true
        addDeviceViewModel.searchWiredDeviceList.clear()
        navigateUp()
    }

    @SuppressLint("MissingPermission")
    public override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true
        )
        val appbarBinding = binding.appbar
        appbarBinding.ivStart.setOnClickListener {
            goBack()
        }

        /*** cancel wired action */
        appbarBinding.tvEnd.setOnClickListener {
            (activity as AddDeviceActivity).showCancelAddDialog()
        }

        appbarBinding.tvTitle.setText(R.string.add_device_search_device)
        appbarBinding.tvEnd.visibility = View.VISIBLE

        adapter = WiredDeviceSearchListAdapter(R.layout.item_search_wired_device_list)
        adapter.setNewData(addDeviceViewModel.searchWiredDeviceList)
        adapter.setOnItemClickListener { _, _, index ->
            /*** 解析json数据 */
            val searchInfo = adapter.data[index].searchInfo
            val jsonObject = JSONObject(searchInfo)
            val isAdded = jsonObject.optBoolean("is added")
            val cloudId = jsonObject.optString("cloud id")
            val productCode = jsonObject.optString("product code")
            val p2pId = jsonObject.optString("p2pid")

            // An entry whose p2pid is already in the local repository only gets a notice.
            // Otherwise the JSON "is added" flag sends it to the already-added screen, and for a
            // device that is not added, "activated" picks between logging in and setting a new
            // login password.
            if (DeviceRepostiory.INSTANCE.checkExist(p2pId)) {
                lifecycleScope.launch {
                    showDeviceExistDialog()
                }
            } else {
                if (isAdded){
                    navigate(R.id.action_SearchWiredDevice_to_DeviceHasBeenAdded)
                } else {
                    // These values are kept on the activity-scoped view model, so they outlive
                    // this fragment when it navigates away.
                    addDeviceViewModel.cloudId=cloudId
                    addDeviceViewModel.productCode=productCode
                    addDeviceViewModel.searchWiredDeviceParams = searchInfo
                    Logger.d("SearchWiredDeviceFragment","=============searchWiredDeviceParams "+searchInfo)
                    val activated = jsonObject.optBoolean("activated")
                    if (activated){
                        navigate(R.id.action_SearchWiredDevice_to_LoginDevice)
                    } else {
                        navigate(R.id.action_SearchWiredDevice_to_SetLoginPassword)
                    }
                }
            }
        }

        binding.rvResult.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.rvResult.adapter = adapter
        rsOnlineSearch = OnlineDeviceSearch()

        /*** 继续在线搜索配置有线设备action */
        binding.btnContinue.setOnClickListener {
            startSearch()
        }
        Logger.i(TAG, "init default invoke startSearch")
        // When isNeedSearch is false, no search starts and the adapter shows whatever the view
        // model's list already holds.
        if (addDeviceViewModel.isNeedSearch) startSearch()
    }

    public override fun onDestroyView() {
        removeAnimator()
        super.onDestroyView()
    }

    /**
     * Listeners are removed before cancel because cancelling an Animator also calls
     * onAnimationEnd, which would touch the binding of a view that is being destroyed.
     */
    private fun removeAnimator() {
        if (animator != null) {
            animator!!.removeAllListeners()
            animator!!.cancel()
            animator = null
        }
    }

    private fun showDeviceExistDialog() {
        val messageDialog = MessageDialog(requireContext()).build()
        val msg = StringUtils.getString(R.string.add_device_device_already_exist)
        messageDialog.setTitleRes(R.string.add_device_device_already_exist_title)
        messageDialog.setCancelable(false)
        messageDialog.setMessage(msg)
        messageDialog.setPositiveButton(com.obrora.uikit.R.string.dialog_got_it) {}
        messageDialog.show()
    }

    /**
     * Called only from showOnlineDevice, once the search has ended with an empty list.
     */
    private fun showNotFound() {
        Logger.i(TAG, "showNotResult")
        binding.layoutSearching.visibility = View.GONE
        // layoutEmpty is a ViewStub, so making it visible inflates it the first time. That runs
        // the inflate listener from inflateViewBinding and assigns layoutEmptyBinding before the
        // next line uses it.
        binding.layoutEmpty.visibility = View.VISIBLE
        layoutEmptyBinding.btnContinue.setOnClickListener {
            binding.layoutEmpty.visibility = View.GONE
            startSearch()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSearchWiredDeviceBinding {
        val fragmentSearchWiredDeviceBinding = FragmentSearchWiredDeviceBinding.inflate(inflater)
        // The empty-state binding can only be bound once the stub inflates, so layoutEmptyBinding
        // stays uninitialised until showNotFound first shows the empty layout.
        fragmentSearchWiredDeviceBinding.layoutEmpty.setOnInflateListener { viewStub, inflated ->
            layoutEmptyBinding = LayoutSearchingWiredDeviceEmptyBinding.bind(inflated)
        }
        return fragmentSearchWiredDeviceBinding
    }

    /*** 回调在线搜索的设配信息 */
    override fun online_multi_search_callback(searchResult: String?) {
        // Results that arrive while the fragment is not visible are dropped. The rest are handled
        // on lifecycleScope's main dispatcher, so scanData is only touched on the same thread as
        // the animator callbacks.
        if (!isVisible) return
        lifecycleScope.launch {
            Logger.d(TAG, "Search onCallback: $searchResult")
            // A null result marks the end of the search and triggers the final flush, which
            // decides between stopping the animation and showing the empty state.
            if (null != searchResult) {
                scanData.add(searchResult)
            } else {
                showOnlineDevice(true)
            }
        }
    }


    /**
     * Merges queued results into searchWiredDeviceList, keyed by product code and cloud id. When
     * cancelProgressAnimator is true, it also ends the search display: it cancels the animation if
     * anything was found, or shows the empty layout if not.
     */
    @SuppressLint("MissingPermission")
    private fun showOnlineDevice(cancelProgressAnimator: Boolean = false) {
        scanData.forEachIndexed { _, param ->
            run {
                Logger.i(TAG,"scanData param "+param)
                val jsonobt = JSONObject(param)
                val cloudId = jsonobt.optString("cloud id")
                val productCode = jsonobt.optString("product code")
                // Example: product code "A" and cloud id "7" give "A-7". A later result with the
                // same pair keeps the first entry and its JSON.
                val showName = "$productCode-$cloudId"
                // 过滤重复的设备
                val wiredDeviceSearch = addDeviceViewModel.searchWiredDeviceList.find {
                    it.searchName == showName
                }
                val wiredDeviceSearch1 = wiredDeviceSearch ?: WiredDeviceSearch(
                    param,
                    showName,
                    getDeviceIcon(productCode, DeviceTypeUtils.isIpcFamily(productCode))
                )
                // Only a name not yet in the list is appended; an existing match is left
                // untouched.
                if (wiredDeviceSearch == null) addDeviceViewModel.searchWiredDeviceList.add(wiredDeviceSearch1)
                Logger.d(TAG, "=====wiredDeviceSearch $wiredDeviceSearch1")
            }
        }

        if (cancelProgressAnimator) {
            if (!addDeviceViewModel.searchWiredDeviceList.isEmpty()) {
                // Cancelling also fires onAnimationEnd, which re-enables the continue button and
                // shows the completed status.
                animator?.cancel()
            } else {
                showNotFound()
            }
        }
        // The list was changed in place, so the adapter is told to redraw everything.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Six passes of the 5000 ms animation in startSearchAnimator also total these 30000 ms.
         */
        const val SEARCH_TIME = 30 * 1000
        const val TAG = "SearchWiredDeviceFragment"
    }

    /**
     * Resets the lists and the search display before asking OnlineDeviceSearch for a new search.
     * The continue button stays disabled until the animation ends or is cancelled.
     */
    private fun startSearch() {
        if (::adapter.isInitialized) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        scanData.clear()
        addDeviceViewModel.searchWiredDeviceList.clear()
        binding.btnContinue.isEnabled = false
        binding.layoutSearching.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
        binding.tvStatus.setText(R.string.add_device_searching_device)
        startSearchAnimator()
        Logger.i(TAG, "startSearch...................")
        // The delay and the search time come from the view model, and each result comes back
        // through online_multi_search_callback.
        multiSearchSession =
            rsOnlineSearch.startMultiSearchDevice(
                addDeviceViewModel.multiSearchDelayTime,
                addDeviceViewModel.multiSearchTime,
                this
            )
    }

    private fun startSearchAnimator() {
        // The animator is built once and reused, so repeated searches keep a single listener.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.ivSearching, "rotation", 0f, 360f)
            animator?.let {
                it.repeatMode = ObjectAnimator.RESTART
                // A repeatCount of 5 gives six passes of 5000 ms, 30 seconds in total. Its five
                // onAnimationRepeat calls each flush scanData into the list.
                it.repeatCount = 5
                it.interpolator = LinearInterpolator()
                it.duration = 5000L
                it.addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        binding.btnContinue.isEnabled = true
                        binding.tvStatus.setText(R.string.add_device_search_completed)
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                        showOnlineDevice(false)
                    }

                })
            }
        }
        // Started through post, so the start runs from the view's message queue rather than
        // inline.
        binding.ivSearching.post { animator!!.start() }
    }
}
