/*
 * Runs the step of adding a wired device in which the phone talks to the device at its LAN
 * address: it fetches key data from the device, sends it the cloud server and account settings,
 * then logs into the device and saves it. connectServer chains the getTransKey and
 * sendServerInfoToDevice flows in the lifecycle scope. A "success" reply leads to loginNewDevice,
 * which waits for the device to report connected, registers it with the cloud when the app is
 * logged in, stores it locally and opens SetFirstParamActivity. A countdown on the connecting
 * layout runs alongside the requests, and when it finishes it cancels the work. Inputs come from
 * the activity-scoped AddDeviceViewModel, and both result layouts are ViewStubs whose bindings
 * exist only after initView inflates them.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.dialog4.MessageDialog
import errors.TransKeyException
import log.AppLog
import app.net.payload.KeyListData
import app.net.payload.NetParam
import app.net.payload.PasswordEncryption
import encryption.TransKey
import app.net.request.NetRequestApi
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.module.config.ConfigStore
import com.module.config.product.ProductConfigDelegate
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentConnectServerBinding
import com.dallatia.camviewplus.databinding.LayoutConnectServerConnectingBinding
import com.dallatia.camviewplus.databinding.LayoutConnectServerFailedBinding
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.utils.NetworkInfoLogger
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import org.json.JSONObject

class ConnectServerFragment : BaseViewBindingFragment<FragmentConnectServerBinding>() {

    internal val TAG = "ConnectServerFragment"

    /**
     * Shared with the other add-device screens of the same activity; it supplies the search
     * result, passwords, p2p id and product code read here.
     */
    internal val addDeviceViewModel: AddDeviceViewModel by activityViewModels()

    /**
     * Set only in loginNewDevice; it stays null until the device settings have been accepted, so
     * every cleanup path uses safe calls on it.
     */
    private var newDevice: RSDevice? = null

    private lateinit var connectingBinding: LayoutConnectServerConnectingBinding
    private lateinit var failedBinding: LayoutConnectServerFailedBinding

    /**
     * Kept so the countdown finish, the cancel dialog and onDestroyView can stop the key and
     * settings requests.
     */
    private var connectServerJob: Job? = null

    /**
     * Holds the Rx subscriptions for the cloud registration and the local insert; clearing it
     * drops any callback still pending.
     */
    private val addDeviceTasks = CompositeDisposable()

    /**
     * The only key type requested from the device, and the type looked up again in its reply.
     */
    private val keyType = "base_x_public"

    private val initWiredDeviceFunction by lazy { NetRequestApi() }

    /**
     * Passed to retry, so getTransKey is attempted at most 61 times (the first try plus 60
     * retries) before the error reaches connectServer's catch.
     */
    private val retries = 60L
    /**
     * Built as "ip:port" by getDeviceInfo; both device requests are sent to this address.
     */
    private var devWiredIP: String = ""
    /**
     * Chooses the back-stack target in navigateUp.
     */
    private var devActivated = false


    /**
     * The catch on the key flow sees only upstream failures, that is, errors from getTransKey
     * after its retries run out. The settings request has its own catch and is not retried. A
     * TransKeyException means the device answered without usable key data and shows error dialog
     * 1. Any other error, such as a null response or a network error, shows the failed layout with
     * a try-again button instead.
     */
    private fun connectServer() {
        connectServerJob = lifecycleScope.launch {
            getTransKey().onEach {}.catch {
                if (it is TransKeyException) {
                    withContext(Dispatchers.Main) {
                        failedBinding.tvConnectFailed.setText(R.string.failed_to_connect_to_the_server)
                        connectServerError(R.string.server_error_1)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        failedBinding.tvConnectFailed.setText(R.string.failed_to_connect_to_the_server)
                        connectServerFailed()
                    }
                }
            }.collect {
                sendServerInfoToDevice(it).catch {
                    withContext(Dispatchers.Main) {
                        failedBinding.tvConnectFailed.setText(R.string.failed_to_connect_to_the_server)
                        connectServerError(R.string.server_error_3)
                    }
                }.collect {
                    withContext(Dispatchers.Main) {
                        // Any result other than the literal "success" is reported as a
                        // network-settings failure, and no login is attempted.
                        if (it.result == "success") {
                            loginNewDevice()
                        } else {
                            failedBinding.tvConnectFailed.setText(R.string.failed_to_connect_to_the_server)
                            connectServerError(R.string.set_network_failed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the countdown so its finish handler cannot also fire. The dialog's only button then
     * goes back through navigateUp.
     */
    internal fun connectServerError(string: Int) {
        connectingBinding.progressBind.stop()
        showErrorDialog(string)
    }

    /**
     * Swaps the connecting view for the failed one and reveals the title-bar end button. "Try
     * again" restarts from the network check step rather than retrying here.
     */
    internal fun connectServerFailed() {
        binding.titleBar.tvEnd.visibility = View.VISIBLE
        binding.layoutConnecting.visibility = View.GONE
        binding.layoutFailed.visibility = View.VISIBLE
        connectingBinding.progressBind.stop()
        failedBinding.btnTryAgain.setOnClickListener {
            navigate(R.id.action_ConnectServer_to_CheckNetworkConnection)
        }
    }

    private fun getDeviceInfo() {
        val deviceObject = JSONObject(addDeviceViewModel.searchWiredDeviceParams)
        devWiredIP = "${deviceObject.optString("wired ip")}:${deviceObject.optInt("web port", 80)}"
        devActivated = deviceObject.optBoolean("activated")
    }


    /**
     * Encrypts the device password from the view model with the key data on the IO dispatcher. The
     * result is the TransKey later used to build PasswordEncryption.
     */
    private suspend fun getEncryptData(keyListData: KeyListData): TransKey {

        var transKey: TransKey? = null
        withContext(Dispatchers.IO) {
            transKey = keyListData.encryptData(addDeviceViewModel.devicePassword)
        }
        return transKey!!
    }

    /**
     * Every throw in this block, including the NullPointerException from a null response, triggers
     * the retry below. A reply with result "success" but no entry of keyType is treated like a
     * failed reply. At most one TransKey is emitted per attempt.
     */
    private fun getTransKey(): Flow<TransKey> {
        return flow {
            NetworkInfoLogger.logHotspotConnectInfo(
                TAG,
                "start getTransKey",
                lifecycleScope
            )

            val keyTypeList = mutableListOf<String>()
            keyTypeList.add(keyType)
            // A null response fails through the !! with a NullPointerException, not a
            // TransKeyException. After the retries, that sends connectServer down the
            // failed-layout branch.
            val transKeyResponse = initWiredDeviceFunction.getTransKey(devWiredIP, keyTypeList)!!
            NetworkInfoLogger.logHotspotConnectInfo(
                TAG,
                "end getTransKey",
                lifecycleScope
            )
            if (transKeyResponse.result == "success") {
                val keyListData =
                    transKeyResponse.data.keyLists.firstOrNull {
                        it.type == keyType
                    }
                if (keyListData == null) {
                    NetworkInfoLogger.logHotspotConnectInfo(
                        TAG,
                        "keyListData null!",
                        lifecycleScope
                    )
                    throw TransKeyException("getTransKey fail!")
                } else {
                    emit(getEncryptData(keyListData))
                }

            } else {
                NetworkInfoLogger.logHotspotConnectInfo(
                    TAG,
                    "getTransKey fail!",
                    lifecycleScope
                )
                throw TransKeyException("getTransKey fail!")
            }
        }.flowOn(Dispatchers.IO).retry(retries)

    }

    /**
     * Login is by p2p id (address) with the user name, device password and port from the view
     * model. Success is only acted on once isConnectedLiveData reports true. The observer is bound
     * to the view lifecycle, so it ends when the view is destroyed.
     */
    internal fun loginNewDevice() {
        val deviceModel = DeviceModel()
        deviceModel.userName = addDeviceViewModel.userName
        deviceModel.password = addDeviceViewModel.devicePassword
        deviceModel.port = addDeviceViewModel.port
        deviceModel.address = addDeviceViewModel.p2pId
        newDevice = RSDevice(deviceModel)
        newDevice!!.login()
        newDevice!!.isConnectedLiveData.observe(viewLifecycleOwner) { isConnect ->
            if (isConnect) {
                AppLog.info(
                    TAG,
                    "observe device ${deviceModel.address} online"
                )

                // When logged into the app, the device must be accepted by the cloud (true) before
                // it is inserted locally. When not logged in, it is only inserted locally.
                if (DallaTiaApplication.getInstance().logined) {
                    addDeviceTasks.add(DeviceRepostiory.INSTANCE.addDevice2Cloud(newDevice).subscribe({
                        AppLog.info(
                            TAG,
                            "addDevice2Cloud device ${deviceModel.address} $it"
                        )
                        if (it) {
                            addDeviceTasks.add(DeviceRepostiory.INSTANCE.insertDevice(newDevice!!).subscribe({
                                // Channels are inserted only after the device row is stored, and
                                // the next screen opens only after that.
                                newDevice!!.insertChannelAfterLoggedIn()
                                setupSuccessful()
                            }, {
                                AppLog.error(
                                    TAG,
                                    "addDevice2Cloud err0 device ${deviceModel.address} Exception with: $it"
                                )
                                setupFailed()
                            }))
                        } else {
                            setupFailed()
                        }
                    }, {
                        AppLog.error(
                            TAG,
                            "addDevice2Cloud device ${deviceModel.address} Exception with: $it"
                        )
                        setupFailed()
                    }))
                } else {
                    addDeviceTasks.add(DeviceRepostiory.INSTANCE.insertDevice(newDevice!!).subscribe({
                        newDevice!!.insertChannelAfterLoggedIn()
                        setupSuccessful()
                    }, {
                        AppLog.error(
                            TAG,
                            "addDevice2Cloud err1 device ${deviceModel.address} Exception with: $it"
                        )
                        setupFailed()
                    }))
                }
            }
        }
    }

    /**
     * Builds the settings from the TransKey's secret key, init vector and sequence, the stored
     * user id and email, and the two passwords held in the view model. It emits the device's raw
     * reply for connectServer to check. There is no retry here, so a null reply or network error
     * goes straight to connectServer's catch.
     */
    internal fun sendServerInfoToDevice(d: TransKey) = flow {
        NetworkInfoLogger.logHotspotConnectInfo(
            TAG,
            "start sendServerInfoToDevice",
            lifecycleScope
        )
        val passwordEncryption =
            PasswordEncryption(d.secretKey, peerKey = d.initVector, seq = d.seq)

        // The device is bound to the product's cloud server and to the signed-in account.
        val hostName = ProductConfigDelegate.serverUrl
        // The port depends on the last region code saved in the user config.
        val port = ProductConfigDelegate.getPort(ConfigStore.getUserConfig().getLastRegionCode()).toString()
        val userName = ConfigStore.getUserConfig().getLatestUserId()
        val userKey = ConfigStore.getUserConfig().getLatestEmail()
        val param = NetParam(
            passwordEncryption,
            hostName,
            port,
            "",
            userName,
            "",
            userKey,
            addDeviceViewModel.sameRecordPwd,
            addDeviceViewModel.activationPassword
        )
        val baseResponse = initWiredDeviceFunction.setNetParam(devWiredIP, param)!!
        NetworkInfoLogger.logHotspotConnectInfo(
            TAG,
            "end sendServerInfoToDevice",
            lifecycleScope
        )
        emit(baseResponse)
    }.flowOn(Dispatchers.IO)

    /**
     * Undoes a half-finished add: the device is removed from the repository if it got in, logged
     * out, and its observers dropped. Unlike connectServerFailed, this leaves the title-bar end
     * button as it is.
     */
    private fun setupFailed() {
        if (DeviceRepostiory.INSTANCE.list.contains(newDevice))
            DeviceRepostiory.INSTANCE.deleteDevice(newDevice)
        newDevice?.logout()
        newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
        connectingBinding.progressBind.stop()
        binding.layoutFailed.visibility = View.VISIBLE
        binding.layoutConnecting.visibility = View.GONE
        failedBinding.btnTryAgain.setOnClickListener {
            navigate(R.id.action_ConnectServer_to_CheckNetworkConnection)
        }
    }

    /**
     * The next screen finds the device by its primary key and is given the product code. This
     * activity is finished, so the add flow is not returned to.
     */
    private fun setupSuccessful() {
        if (newDevice != null) {
            val intent = Intent(requireActivity(), SetFirstParamActivity::class.java).apply {
                putExtra("device_key", newDevice!!.model.primaryKey.toLong())
                putExtra("device_type", addDeviceViewModel.productCode)
            }
            startActivity(intent)
            requireActivity().finish()
        } else {
            AppLog.error(
                "DeviceInitSetupFragment",
                "setupSuccessful but device is null! it can't go to setting first parameter"
            )
        }
    }

    /**
     * 显示取消添加设备弹窗
     */
    private fun showCancelAddingDialog() {
        val topAct = ActivityUtils.getTopActivity()
        MessageDialog(topAct, Gravity.CENTER).build().let {
            it.setMessageWithGravity(
                StringUtils.getString(R.string.add_device_cancel_connect),
                Gravity.START
            )
                .setNegativeButton(com.obrora.uikit.R.string.dialog_cancel_text) {}
                .setPositiveButton(com.obrora.uikit.R.string.dialog_confirm_text) {
                    // Cancels only the coroutine requests. Rx tasks and the device login are left
                    // as they are before the activity exits.
                    connectServerJob?.cancel()
                    (activity as AddDeviceActivity).exit()
                }
                .show()
        }
    }

    /**
     * The dialog cannot be dismissed by cancelling, so OK and its navigateUp are the only way out.
     */
    private fun showErrorDialog(string: Int) {
        val topAct = ActivityUtils.getTopActivity()
        MessageDialog(topAct, Gravity.CENTER).build().let {
            it.setMessageWithGravity(StringUtils.getString(string), Gravity.START)
                .setPositiveButton(com.obrora.uikit.R.string.dialog_ok_text) {
                    navigateUp()
                }
                .setCancelable(false)
                .show()
        }
    }


    /**
     * Order matters here. getDeviceInfo sets devWiredIP before connectServer sends requests.
     * Making the connecting stub visible inflates it, which assigns connectingBinding before
     * progressBind is used below.
     */
    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar, true
        )
        binding.titleBar.run {
            ivStart.visibility = View.GONE
            tvEnd.visibility = View.GONE

            // The end button, hidden until a failure, asks the host activity to confirm
            // cancelling.
            tvEnd.setOnClickListener {
                (requireActivity() as AddDeviceActivity).showCancelAddDialog()
            }
        }
        getDeviceInfo()
        binding.layoutConnecting.visibility = View.VISIBLE
        // The failed layout is inflated up front, hidden: each error path writes its text first.
        binding.layoutFailed.inflate().visibility = View.GONE
        connectingBinding.progressBind.run {
            // Shows the whole seconds left. For example, max 60 and current 45.3 give
            // (14.7).toInt() = 14, shown as "14s".
            this.setOnTextStatus { max, current ->
                String.format("%ds", (max - current).toInt())
            }
            // Timeout: stops the requests, drops pending Rx callbacks, and logs out and unobserves
            // any device before showing the failed layout. Unlike setupFailed, this does not
            // delete a device from the repository.
            this.setOnFinish {
                connectServerJob?.cancel()
                addDeviceTasks.clear()
                newDevice?.logout()
                newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
                connectServerFailed()
            }
            this.start()
        }
        connectServer()
    }

    /**
     * An already activated device returns to the login step, and a new one returns to the
     * set-password step. The target itself stays on the stack, and the call always reports
     * handled.
     */
    override fun navigateUp(): Boolean {
        if (devActivated) {
            popBackStack(R.id.LoginDevice, false)
        } else {
            popBackStack(R.id.SetLoginPassword, false)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPressed {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the requests and the countdown so none touches views after they are destroyed; a
        // device not added is logged out.
        connectServerJob?.cancel()
        addDeviceTasks.clear()
        if (!DeviceRepostiory.INSTANCE.list.contains(newDevice)) newDevice?.logout()
        connectingBinding.progressBind.stop()
    }

    override fun onResume() {
        super.onResume()
        NetworkInfoLogger.logHotspotConnectInfo(
            TAG,
            "onResume: ",
            lifecycleScope
        )
    }

    /**
     * The inflate listeners are registered before either stub is inflated, so the lateinit
     * bindings get assigned at inflation. Reading connectingBinding or failedBinding before
     * initView inflates the stubs throws UninitializedPropertyAccessException.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentConnectServerBinding {
        return FragmentConnectServerBinding.inflate(inflater).apply {
            layoutConnecting.setOnInflateListener { stub, inflated ->
                connectingBinding = LayoutConnectServerConnectingBinding.bind(inflated)
            }
            layoutFailed.setOnInflateListener { stub, inflated ->
                failedBinding = LayoutConnectServerFailedBinding.bind(inflated)
            }
        }
    }
}
