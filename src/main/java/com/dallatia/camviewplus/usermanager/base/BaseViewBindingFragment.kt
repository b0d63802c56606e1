/*
 * Fragment base that holds a view binding only between onCreateView and onDestroyView. It wraps
 * NavController navigation, a back-press hook, an unread-alarm badge and a loading dialog. Results
 * pass between fragments through SavedStateHandle LiveData. startFragmentForResult records the
 * caller's destination and request code in the target's arguments. The target parses them in
 * onViewCreated, and setResult posts into the caller's back-stack entry under the same key.
 */
package com.dallatia.camviewplus.usermanager.base

import AppLog.Logger
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dallatia.camviewplus.base.BaseFragment
import com.dallatia.camviewplus.customwidget.badgeview.Badge
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import com.obrora.uikit.dialog.loading.LoadingDialog

abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {

    private var _binding: T? = null
    protected var loadingDialog: LoadingDialog? = null
    private var mArgs: FragmentResultArgs? = null

    private var badge: Badge? = null
    private var mUnreadCount: Int = 0

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, since _binding is
     * null there.
     */
    protected val binding: T
        get() = _binding!!

    protected val navController: NavController
        get() = findNavController()

    private fun observeUnreadCount() {
        val unreadCountLiveData = AlarmInfoRepostiory.unreadCount
        // The fragment itself is the lifecycle owner. Each emission stores the count, so a badge
        // built later can start from the latest value.
        unreadCountLiveData.observe(this) { unreadCount: Int ->
            mUnreadCount = unreadCount
            badge?.setBadgeNumber(mUnreadCount)
        }
    }

    /**
     * Only clears the field. initBadge calls it first, so each call builds a new badge on the
     * anchor it is given.
     */
    private fun resetBadge() {
        if (badge != null) {
            badge = null
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = inflateViewBinding(inflater)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is no longer held, and any later binding
        // access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed on every view creation, so setResult uses whatever arguments the fragment
        // currently holds.
        mArgs = FragmentResultArgs(arguments)
        initView()
    }

    abstract fun inflateViewBinding(inflater: LayoutInflater): T

    abstract fun initView()

    /**
     * The callback starts enabled and is tied to this fragment's lifecycle. It is returned so the
     * caller can disable or remove it.
     */
    protected fun handleOnBackPressed(onBack: () -> Unit): OnBackPressedCallback {
        val tag = this.javaClass.simpleName
        Logger.j("TAG", "register OnBackPressedCallback [${tag}]")
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger.j("TAG", "Back Key is Pressed on [${tag}]")
                onBack()
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        return callback
    }

    override fun initBadge(context: Context?, anchorView: View?) {
        // When the product config hides notifications, neither a badge nor an observer is created.
        if (!ProductConfigs.currentConfig.showNotification()) return
        resetBadge()
        if (badge == null && context != null && anchorView != null) {
            badge = QBadgeView(context).bindTarget(anchorView)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeGravity(Gravity.TOP or Gravity.END)
                .setBadgeBackgroundColor(Color.RED)
                .setExactMode(true)
        }
        // Shows the last known count at once, before the LiveData delivers.
        badge?.setBadgeNumber(mUnreadCount)
        observeUnreadCount()
    }

    fun navigate(@IdRes actionId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        var navOptions = navOptions
        // A null navOptions is replaced with an empty NavOptions from a bare builder.
        if (navOptions == null) {
            Logger.e("TAG", "navOptions is null, create it with Anim")
            navOptions = NavOptions.Builder().build()
        }
        navController.navigate(actionId, args, navOptions)
    }

    open fun navigateUp(): Boolean {
        return navController.navigateUp()
    }

    fun popBackStack(): Boolean {
        return navController.popBackStack()
    }

    fun popBackStack(@IdRes destinationId: Int, inclusive: Boolean): Boolean {
        return navController.popBackStack(destinationId, inclusive)
    }

    // 将结果回传给发起 startFragmentForResult 的页面
    fun <T> setResult(result: T) {
        // mArgs is null until onViewCreated, so calling this earlier does nothing.
        if (mArgs == null) return
        // getBackStackEntry throws IllegalArgumentException if the caller's destination is no
        // longer on the back stack.
        val savedStateHandle = navController.getBackStackEntry(mArgs!!.recipientId).savedStateHandle
        val liveData = savedStateHandle.getLiveData<Pair<*, *>>(mArgs!!.requestCode.toString())
        // postValue delivers on the main thread later. For example, request code 7 writes Pair(7,
        // result) under key "7", the same key the caller's LiveData was fetched with.
        liveData.postValue(Pair(mArgs!!.requestCode, result))
    }

    protected fun startFragmentForResult(@IdRes actionId: Int, requestCode: Int): LiveData<Pair<Int, Any>> {
        return startFragmentForResult(actionId, requestCode, null)
    }

    protected fun startFragmentForResult(requestCode: Int, @NonNull actionArgs: NavDirections): LiveData<Pair<Int, Any>> {
        return startFragmentForResult(actionArgs.actionId, requestCode, actionArgs.arguments)
    }

    private fun startFragmentForResult(
        @IdRes actionId: Int,
        requestCode: Int,
        @Nullable actionArgs: Bundle?
    ): LiveData<Pair<Int, Any>> {
        // Needs a current destination; the caller's own destination id becomes the recipient that
        // setResult looks up.
        val recipientId = navController.currentDestination!!.id
        val senderArgs = FragmentResultArgs(recipientId, requestCode).setBusinessArgs(actionArgs)
        val savedStateHandle = navController.currentBackStackEntry!!.savedStateHandle
        // The LiveData is taken from the caller's entry before navigating, so it is the same
        // instance the target later writes into.
        val liveData = savedStateHandle.getLiveData<Pair<Int, Any>>(requestCode.toString())
        // The target's arguments are replaced by the FragmentResultArgs bundle, which carries any
        // business arguments inside it.
        navController.navigate(actionId, senderArgs.toBundle())
        return liveData
    }

    protected open fun showLoading(canceledOnTouchOutside: Boolean = false) {
        // Cancelability is fixed when the dialog is first created. Later calls reuse it, and their
        // argument has no effect.
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireActivity(), isCancelable = canceledOnTouchOutside)
        loadingDialog!!.show()
    }

    protected open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

}
