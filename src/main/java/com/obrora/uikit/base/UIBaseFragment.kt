/*
 * Base fragment that wraps NavController navigation, back-press registration, keep-screen-on
 * toggling, toolbar color lookup and a lazily created loading dialog. In onViewCreated it gives
 * the root view a themed background when it has none, and it observes a shared loading state from
 * AppConfigs, bound to the view lifecycle, to show or dismiss the dialog. onDestroyView dismisses
 * and drops the dialog, so each new view builds a fresh one on its first showLoading. navigate
 * adds default slide and fade animations only when the caller passes no NavOptions.
 */
package com.obrora.uikit.base

import AppLog.Logger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.module.utils.getThemeColor
import com.obrora.uikit.R
import com.obrora.uikit.dialog.loading.LoadingDialog
import com.obrora.uikit.utils.setStatusBarColor
import config.AppConfigs

open class UIBaseFragment : Fragment() {
    companion object {
        private const val TAG = "UIBaseFragment"
    }

    /**
     * Null until the first showLoading, and cleared again in onDestroyView, so one instance lives
     * at most as long as one view.
     */
    protected var loadingDialog: LoadingDialog? = null


    protected open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * This is looked up on each access through findNavController, which throws when the fragment
     * is not hosted in a navigation host.
     */
    protected val navController: NavController
        get() = findNavController()

    @ColorInt
    protected fun getToolbarTextColor(valid: Boolean = true): Int {
        return if (valid) {
            getThemeColor(requireContext(), R.attr.app_skin_toolbar_text_color)
        } else {
            getThemeColor(requireContext(), R.attr.app_skin_toolbar_text_invalid_color)
        }
    }

    protected fun handleOnBackPressed(onBack: () -> Unit): OnBackPressedCallback {
        val tag = javaClass.simpleName
        Logger.info(TAG, "register OnBackPressedCallback [$tag]")
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger.info(TAG, "Back Key is Pressed on [$tag]")
                onBack.invoke()
            }
        }
        // Registering with this fragment as the lifecycle owner ties the callback to the
        // fragment's lifecycle. Returning it lets the caller set isEnabled to false so back
        // presses fall through.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        return callback
    }

    /**
     * The flag sits on the activity window, so it outlives this fragment unless this is called
     * again with false.
     */
    protected fun keepScreenOn(keepOn: Boolean) {
        if (keepOn) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


    fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    ) {
        // Caller options are used unchanged. For null, slide_in plays on the new screen and
        // fade_out on the old one, and popping uses fade_in and slide_out.
        val options = navOptions
            ?: NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.slide_out)
                .build().also {
                    Logger.info(TAG, "navOptions is null, create it with Anim")
                }
        navController.navigate(resId, args, options)
    }

    fun popBackStack(): Boolean {
        return navController.popBackStack()
    }

    open fun navigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * With inclusive true, the destination itself is also popped. The result is false when nothing
     * was popped.
     */
    fun popBackStack(@IdRes destinationId: Int, inclusive: Boolean): Boolean {
        return navController.popBackStack(destinationId, inclusive)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val tag = javaClass.simpleName
        Logger.trace(TAG, "[$tag] onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val tag = javaClass.simpleName
        Logger.trace(TAG, "[$tag] onDestroyView")
        // The dialog is dismissed before the reference is dropped, so a visible dialog is closed
        // rather than orphaned.
        dismissLoading()
        loadingDialog = null
    }

    protected open fun setStatusBar() {
        setStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tag = javaClass.simpleName
        Logger.trace(TAG, "[$tag] onViewCreated")
        if (view.background == null) {
            view.setBackgroundColor(getThemeColor(requireContext(), R.attr.app_skin_content_bg_color))
        }
        // The observer is bound to viewLifecycleOwner, not the fragment, so it follows each view
        // instance. A true value shows the loading dialog and false dismisses it.
        AppConfigs.loadingState().observe(viewLifecycleOwner) {
            onChanged { loading ->
                if (loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }
    }

    protected open fun showLoading(cancelable: Boolean = false) {
        // cancelable is used only when the dialog is created. A later showLoading(true) reuses the
        // existing non-cancelable dialog unchanged.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity(), cancelable = cancelable)
        }
        loadingDialog!!.show()
    }
}
