/*
 * Searches for the device whose cloud id the shared add-device view model holds, showing a
 * connecting layout until the search reports back. initView creates the search helper and starts a
 * multi-search, and the search then calls online_multi_search_callback with a JSON result string
 * or with null. A matching device leads to the already-added, login or set-password screen. A null
 * result with no earlier match shows the failed layout, whose retry button starts the search
 * again. Navigation happens only while this screen is still the current destination.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.statusbar.StatusBarUtil
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentConnectingDeviceBinding
import com.dallatia.camviewplus.databinding.LayoutConnectingFailedBinding
import com.dallatia.camviewplus.functions.OnlineDeviceSearch
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.secur.sdkwrapper.callback.OnlineMutilSearchDeviceCallback
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConnectingDeviceFragment : BaseViewBindingFragment<FragmentConnectingDeviceBinding>(),
    OnlineMutilSearchDeviceCallback {
    /**
     * Handle returned by the latest startMultiSearchDevice call; each retry overwrites it.
     */
    private var multiSearchSession: Long = 0
    private lateinit var rsOnlineSearch: OnlineDeviceSearch
    /**
     * Set on the first matching result and never reset, so any later null callback, even after a
     * retry, leaves the failed layout hidden.
     */
    private var isSearchMatchDevice: Boolean = false
    /**
     * Assigned by the stub's inflate listener in inflateViewBinding, which runs when showNotFound
     * first makes layoutEmpty visible and before showNotFound reads this field.
     */
    private lateinit var layoutConnectingFailedBinding: LayoutConnectingFailedBinding
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    private var isShowDialog = false

    private val TAG = "ConnectingDeviceFragment"

    private fun isConnectingDeviceFragment(): Boolean {
        // A late callback after an earlier navigation finds another destination current, so
        // goDestination does nothing rather than navigating twice.
        return findNavController().currentDestination?.id == R.id.ConnectingDevice
    }

    private fun goDestination(@IdRes destinationId: Int) {
        if (isConnectingDeviceFragment()) {
            navigate(destinationId)
        }
    }

    private fun showNotFound() {
        binding.apply {
            layoutConnecting.visibility = View.GONE
            layoutEmpty.visibility = View.VISIBLE
        }
        layoutConnectingFailedBinding.ivConnectFailed.setImageResource(R.drawable.ic_skin_connect_server_failed)
        // Retry hides the failed layout and runs the whole search again.
        layoutConnectingFailedBinding.btnTryAgain.setOnClickListener {
            binding.layoutEmpty.visibility = View.GONE
            startSearch()
        }
    }

    private fun startMultiSearch() {
        // The delay and duration come from the view model, and this fragment receives the results.
        multiSearchSession = rsOnlineSearch.startMultiSearchDevice(
            addDeviceViewModel.multiSearchDelayTime, addDeviceViewModel.multiSearchTime, this
        )

    }

    private fun startSearch() {
        binding.apply {
            layoutConnecting.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE
        }
        startMultiSearch()
    }

    override fun initView() {
        // Must be created before startSearch, because startMultiSearch uses it.
        rsOnlineSearch = OnlineDeviceSearch()
        binding.apply {
            binding.ivConnectingDevice.setImageResource(R.drawable.connecting_device)
            StatusBarUtil.setTranslucentForActivity(
                requireActivity(),
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
                titleBar.toolbar, true
            )
            titleBar.ivStart.visibility = View.GONE
            titleBar.tvEnd.visibility = View.VISIBLE
            titleBar.tvEnd.setOnClickListener {
                (activity as AddDeviceActivity).showCancelAddDialog()
            }
        }
        startSearch()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentConnectingDeviceBinding {
        return FragmentConnectingDeviceBinding.inflate(inflater)
            .also {
                // layoutEmpty is inflated only when it is first shown, so its binding is created
                // here at that moment.
                it.layoutEmpty.setOnInflateListener { stub, inflated ->
                    layoutConnectingFailedBinding = LayoutConnectingFailedBinding.bind(inflated)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 截获并禁用返回键
        handleOnBackPressed { }
    }

    override fun online_multi_search_callback(result: String?) {
        // Results that arrive while the fragment is not visible are dropped, so they neither
        // navigate nor touch views.
        if (!isVisible) return
        if (null != result) {
            val deviceSearch = JSONObject(result)
            val cloudId = deviceSearch.optString("cloud id")

            // Results whose "cloud id" differs from the view model's cloudId are ignored.
            if (cloudId == addDeviceViewModel.cloudId) {
                isSearchMatchDevice = true
                // Runs in lifecycleScope so navigation happens on the main thread, whatever thread
                // delivered the callback.
                lifecycleScope.launch {
                    val isAdded = deviceSearch.optBoolean("is added")
                    val isActivated = deviceSearch.optBoolean("activated")
                    // Example: "is added" true goes to DeviceHasBeenAdded without storing the
                    // result; false with "activated" true goes to LoginDevice; both false goes to
                    // SetLoginPassword.
                    if (isAdded) {
                        goDestination(R.id.action_ConnectingDevice_to_DeviceHasBeenAdded)
                        return@launch
                    } else {
                        // The raw JSON is stored on the shared view model before navigating, so it
                        // is already there for the next screen.
                        addDeviceViewModel.searchWiredDeviceParams = result
                        if (isActivated) {
                            goDestination(R.id.action_ConnectingDevice_to_LoginDevice)
                        } else {
                            goDestination(R.id.action_ConnectingDevice_to_SetLoginPassword)
                        }
                    }
                }
            }
        } else {
            // Null means the search ended; it shows the failed layout only if no result has
            // matched.
            if (!isSearchMatchDevice) {
                lifecycleScope.launch { showNotFound() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
