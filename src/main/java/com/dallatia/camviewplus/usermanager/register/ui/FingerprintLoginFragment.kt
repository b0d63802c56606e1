/*
 * Decides whether to sign in by biometrics or hand off to the password screen, using values stored
 * in ConfigStore's user config. initView reads an optional "path" from the navigation graph's
 * "bundle" argument and checks biometric availability, turning the stored finger setting off if
 * the check fails. It then either shows the prompt or navigates to password login. A successful
 * prompt runs doInitServer, which calls UserApi.init and then AccountProcessor.initUserData on the
 * IO scheduler; on success it records the login and starts MainActivity. path is put into every
 * bundle sent to the password screen.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import AppLog.Logger
import com.module.config.ConfigStore
import com.dallatia.camviewplus.MainActivity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentFingerprintLoginBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.activity.RegisterActivity
import com.dallatia.camviewplus.usermanager.register.model.PasswordLoginViewModel
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import account.helper.getAccountUuid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import java.util.concurrent.Executor

class FingerprintLoginFragment : BaseViewBindingFragment<FragmentFingerprintLoginBinding>() {
    private val viewModel by activityViewModels<PasswordLoginViewModel>()
    private val TAG = FingerprintLoginFragment::class.java.simpleName
    /**
     * Set only in initView from the graph's bundle argument; if that argument is absent it stays
     * null and is passed on as null.
     */
    private var path: String? = null // 用于存储传递过来的值
    /**
     * Both lateinit fields are assigned in initView; calling showBiometricPrompt or
     * checkBiometricsAvailable before that throws UninitializedPropertyAccessException.
     */
    private lateinit var executor: Executor
    private lateinit var biometric: BiometricManager

    /**
     * Must be registered as a field initializer, before the fragment is created. Only result code
     * 101 from RegisterActivity is acted on: the returned email, which may be null, goes with path
     * to the password screen.
     */
    private val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 101) {
            val returnedData = result.data?.getStringExtra("email_address")
            val bundle = Bundle()
            bundle.putString("path", path)
            bundle.putString("emailAddress", returnedData)
            navigate(R.id.action_navigation_login_to_password_login, bundle)
        }
    }

    private fun checkBiometricsAvailable() {
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, falls
        // to the else branch.
        when (biometric.canAuthenticate(BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> Logger.info(TAG, "Biometric Authenticate is available")
            // 生物识别不可用时关闭生物识别登录
            else -> {
                // The token is cleared together with the flag, so the isFingerOn check later in
                // initView fails and the user is sent to password login.
                if (ConfigStore.getUserConfig().isFingerOn()) {
                    ConfigStore.getUserConfig().setFingerOn(false)
                    ConfigStore.getUserConfig().setBiometricToken("")
                }
                Logger.error(TAG, "Biometric Authenticate is unavailable")
            }
        }
    }


    private fun toPasswordLogin() {
        val bundle = Bundle()
        bundle.putString("path", path)
        navigate(R.id.action_navigation_login_to_password_login, bundle)
    }

    private fun showBiometricPrompt() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.register_biometric_title)) //生物认证框标题
            .setSubtitle(getString(R.string.register_biometric_subtitle)) //副标题
            .setNegativeButtonText(getString(R.string.IDS_CANCEL)) //指纹框取消按钮
            .setConfirmationRequired(false)//不需要确认按钮
            .build()

        // executor is the main executor, so these callbacks run on the UI thread. Error and
        // failure are only logged, and the user can try again with btnFingerprintLogin.
        val biometricPrompt = BiometricPrompt(this@FingerprintLoginFragment, executor, object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Logger.warn(TAG, "Authentication error: $errString")
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Logger.warn(TAG, "Authentication failed")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                doInitServer()//数据初始化，登录
            }
        })
        biometricPrompt.authenticate(promptInfo)
    }

    private fun doInitServer() {
        // Each !! throws NullPointerException if the stored value is missing. httpUrl holds the
        // latest user id and userSession holds the region code, which is the order
        // AccountProcessor receives them in.
        val httpUrl = ConfigStore.getUserConfig().getLatestUserId()!!
        val emailAdr = ConfigStore.getUserConfig().getLatestEmail()!!
        val userSession = ConfigStore.getUserConfig().getLastRegionCode()!!
        val uid = getAccountUuid(emailAdr, userSession)
        showLoading()
        // flatMap starts initUserData only after init emits. subscribeOn runs both calls on the IO
        // scheduler, and observeOn delivers the result on the main thread, where the UI can be
        // touched.
        UserApi.init(userSession)
            .flatMap { AccountProcessor.initUserData(httpUrl, userSession) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
                AccountProcessor.onLoginSuccess(httpUrl, emailAdr, userSession, uid)
                onLoginSuccess()
            }, { throwable ->
                Logger.error(TAG, "doInitServer err: ${throwable.message}") // 记录错误日志
                // On error the loading indicator is hidden and the user stays on this screen.
                dismissLoading()
            })
    }


    override fun initView() {
        val navController = NavHostFragment.findNavController(this)
        val navArgument = navController.graph.arguments["bundle"]
        if (navArgument != null) {
            // The argument's default value is cast to Bundle; any other type throws
            // ClassCastException.
            val path = navArgument.defaultValue as Bundle
            val returnPath = path.getString("path")
            this.path = returnPath
        }

        executor = ContextCompat.getMainExecutor(requireContext())
        biometric = BiometricManager.from(requireContext())
        // Runs before the isFingerOn check below, so an unavailable sensor disables biometric
        // login for this launch.
        checkBiometricsAvailable()

        val email = ConfigStore.getUserConfig().getLatestEmail()
        if (email != null) {
            binding.fingerprintLoginEmail.setText(email)
        }

        val userSession = ConfigStore.getUserConfig().getToken()
        val httpUrl = ConfigStore.getUserConfig().getLatestUserId()
        val uid = getAccountUuid(email, ConfigStore.getUserConfig().getLastRegionCode())
        // All four conditions must hold: a stored token, a user id, a non-empty uuid and the
        // finger setting turned on. Otherwise the user goes straight to password login.
        if (!userSession.isNullOrEmpty() && !httpUrl.isNullOrEmpty() && uid.isNotEmpty() && ConfigStore.getUserConfig().isFingerOn()) {
            showBiometricPrompt()
        } else {
            toPasswordLogin()
            Logger.warn(TAG, "Can't login by authToken")
        }

        binding.apply {
            fingerprintPasswordLogin.setOnClickListener {
                toPasswordLogin()
            }
            fingerprintLoginSignUp.setOnClickListener {
                val intent = Intent(requireContext(), RegisterActivity::class.java)
                // Launched through requestDataLauncher so the registration result comes back to
                // this fragment.
                requestDataLauncher.launch(intent)
            }
            btnFingerprintLogin.setOnClickListener {
                showBiometricPrompt()
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentFingerprintLoginBinding = FragmentFingerprintLoginBinding.inflate(inflater)

    private fun onLoginSuccess() {
        // The flag is set on the application before MainActivity starts. Finishing the activity
        // afterwards means Back does not return to this login screen.
        DallaTiaApplication.getInstance().setBiometric(true)
        // 只启动MainActivity
        val intent = Intent(requireContext(), MainActivity::class.java)
        startActivity(intent)

        // 关闭当前Activity
        activity?.finish()
    }
}
