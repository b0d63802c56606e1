/*
 * Wraps ARouter navigation so every entry point ends in navigatePostcardFull. That method sets a
 * default slide-in/fade-out transition, resolves the route, starts it, and can finish the calling
 * Activity afterwards. The path-based methods build a Postcard and add intent flags first; the
 * postcard-based methods take one the caller already built. Finishing waits for a 500 ms timer and
 * works only when the context is an Activity, as does the transition. buildPostcard resolves a
 * path without navigating and returns null for an unknown route.
 */
package com.module.utils.arouter

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.module.rxutils.RxTimerUtils
import com.module.utils.R
import logging.AppLog
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard

object ARouterUtils {
  private const val TAG = "ARouterUtils"

  @JvmStatic
  @JvmOverloads
  fun navigate(context: Context, path: String) {
    navigateFull(context, path)
  }

  @JvmStatic
  @JvmOverloads
  fun navigateWithFlags(context: Context, path: String, flags: Int?) {
    navigateFull(context, path, flags)
  }

  @JvmStatic
  @JvmOverloads
  fun navigateWithFlagsAndFinish(context: Context, path: String, flags: Int?, finish: Boolean?) {
    navigateFull(context, path, flags, finish)
  }

  @JvmStatic
  @JvmOverloads
  fun navigateWithAnim(context: Context, path: String, flags: Int?, finish: Boolean?, enterAnim: Int) {
    navigateFull(context, path, flags, finish, enterAnim = enterAnim)
  }

  @JvmStatic
  @JvmOverloads
  fun navigateFull(context: Context, path: String,
                   flags: Int? = -1, finish: Boolean? = false,
                   enterAnim: Int = R.anim.slide_in,
                   exitAnim: Int = R.anim.fade_out) {
    val postcard = ARouter.getInstance().build(path)
    // Both null and -1 mean "no flags". For example, navigate passes the default -1, so withFlags
    // is skipped.
    if (flags != null) {
      if (flags != -1) {
        postcard.withFlags(flags)
      }
    }
    // finish is not passed on here, so the activity is finished once, by the block below.
    navigatePostcardFull(context, postcard, enterAnim = enterAnim, exitAnim = exitAnim)
    if (finish == true) {
      if (context is Activity) {
        // The finish runs from a 500 ms timer rather than at once, after navigation has been
        // started.
        RxTimerUtils.startTimerMillis(500) {
          AppLog.info(TAG, "call ${context.javaClass.simpleName}.finish")
          context.finish()
        }
      } else {
        AppLog.error(TAG, "context is Not Activity, can not call finish")
      }
    }
  }

  @JvmStatic
  @JvmOverloads
  fun navigatePostcard(context: Context, postcard: Postcard) {
    navigatePostcardFull(context, postcard)
  }

  @JvmStatic
  @JvmOverloads
  fun navigatePostcardFinish(context: Context, postcard: Postcard, finish: Boolean?) {
    navigatePostcardFull(context, postcard, finish)
  }

  @JvmStatic
  @JvmOverloads
  fun navigatePostcardAnim(
    context: Context,
    postcard: Postcard,
    finish: Boolean?,
    enterAnim: Int
  ) {
    navigatePostcardFull(context, postcard, finish, enterAnim = enterAnim)
  }

  @JvmStatic
  @JvmOverloads
  fun navigatePostcardFull(
    context: Context, postcard: Postcard, finish: Boolean? = false,
    enterAnim: Int = R.anim.slide_in,
    exitAnim: Int = R.anim.fade_out) {
    AppLog.info(TAG, "navigation, postcard: ${postcard.path}, extras: ${postcard.extras}")
    val isActivity = context is Activity
    if (!isActivity) {
      AppLog.error(TAG, "navigation: context is NOT Activity, animation not working")
    }
    // Transitions the caller set are kept. The defaults replace both animations only when either
    // one is still -1, ARouter's unset value.
    if (postcard.enterAnim == -1 || postcard.exitAnim == -1) {
      postcard.withTransition(enterAnim, exitAnim)
    }
    try {
      // completion looks up the route for the path and fills in its destination and extra, so it
      // must run before the extra check below. An unknown path is only logged, and navigation is
      // still attempted.
      LogisticsCenter.completion(postcard)
    } catch (e: NoRouteFoundException) {
      AppLog.warn(TAG, e.message.toString())
    }
    // A postcard with extra 401 goes through LoginNavigationCallback.
    if (postcard.extra == 401) {
      postcard.navigation(context, LoginNavigationCallback())
    } else {
      postcard.navigation(context)
    }
    if (finish == true) {
      if (isActivity) {
        RxTimerUtils.startTimerMillis(500) {
          AppLog.info(TAG, "call ${context.javaClass.simpleName}.finish")
          (context as Activity).finish()
        }
      } else {
        AppLog.error(TAG, "context is Not Activity, can not call finish")
      }
    }
  }

  /**
   * Returns the resolved postcard, or null when completion finds no route for the path, so callers
   * can test a path before navigating.
   */
  fun buildPostcard(path: String): Postcard? {
    val postcard = ARouter.getInstance().build(path)
    try {
      LogisticsCenter.completion(postcard)
    } catch (e: NoRouteFoundException) {
      AppLog.warn(TAG, e.message.toString())
      return null
    }
    return postcard
  }

}
