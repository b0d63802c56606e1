/*
 * Shows the login screen and forwards an optional "path" extra from the launching intent to the
 * login navigation graph. If user accounts are disabled in the current product config, it closes
 * at once.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ActivityLoginBinding
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity
import com.dallatia.camviewplus.usermanager.register.model.PasswordLoginViewModel
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.utils.configapp.ProductConfigs

class LoginActivity : BaseUserManagerActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Stays null when the intent carries no extras or no "path" string.
     */
    private var path: String? = null
    private val viewModel: PasswordLoginViewModel by viewModels()

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, on every back press.
        AccountProcessor.onLoadDefaultDb()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!ProductConfigs.currentConfig.enableUserAccount()) {
            // The early return skips inflation and the navigation setup.
            finish()
            return
        }
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intentBundle = intent.extras
        if (intentBundle != null) {
            path = intentBundle.getString("path")
        }
        // Built even when path is null, so the graph always receives a bundle with a "path" key.
        val bundle = Bundle().apply {
            putString("path", path)
        }
        setStatusBarColor()
        // Pass the path on to the navigation graph as its default "bundle" argument
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment
        // A destination that receives its own "bundle" argument uses that value instead of this
        // default.
        navHostFragment.navController.graph.addArgument("bundle", NavArgument.Builder().setDefaultValue(bundle).build())
    }

}
