/*
 * Tracks the device's current network and publishes its type ("wifi", "cellular" or "unknown") and
 * whether it is not metered through NetworkTypeEvents. init must run first: it sets the lateinit
 * ConnectivityManager and calls register. register publishes the current state once, then installs
 * a single NetworkCallback whose events update the same values. From Android P the active
 * network's capabilities are read; below P the deprecated NetworkInfo list is scanned. unregister
 * removes the callback so a later register can create a new one.
 */
package com.module.utils.net

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Looper
import androidx.annotation.RequiresApi
import logging.AppLog

object NetworkTypeUtil {
  private const val LOG_TAG = "NetworkStateUtil"
  private const val WIFI_TYPE = "wifi"
  private const val CELLULAR_TYPE = "cellular"
  private const val UNKNOWN_TYPE = "unknown"
  private lateinit var manager: ConnectivityManager
  /**
   * Null until register runs and again after unregister. While it is non-null, register builds no
   * second callback.
   */
  private var networkCallback: ConnectivityManager.NetworkCallback? = null


  @RequiresApi(Build.VERSION_CODES.P)
  private fun checkActiveNetwork() {
    // With no active network the type becomes unknown. With null capabilities nothing is posted,
    // and the last type stays.
    val activeNetwork = manager.activeNetwork
    if (activeNetwork != null) {
      val capabilities = manager.getNetworkCapabilities(activeNetwork)
      if (capabilities != null) {
        updateNetworkType(capabilities)
      } else {
        AppLog.error(LOG_TAG, "NetworkCapabilities is NULL")
      }
    } else {
      AppLog.error(LOG_TAG, "No ActiveNetwork")
      postNetworkType(UNKNOWN_TYPE)
    }
  }

  private fun updateNetworkType(capabilities: NetworkCapabilities) {
    // An unvalidated network posts nothing, so the previous type stays until validation or loss.
    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
      when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
          postNetworkType(WIFI_TYPE)
        }
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
          postNetworkType(CELLULAR_TYPE)
        }
        else -> {
          postNetworkType(UNKNOWN_TYPE)
        }
      }
    }
  }

  private fun updateInternetAccess(capabilities: NetworkCapabilities) {
    // On R and above, a temporarily not-metered network also counts. The result is posted to
    // networkNotMetered.
    val internet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ||
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)
    } else {
      capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
    }
    postInternetAccess(internet)
  }

  fun init(context: Context) {
    // The manager comes from the application context, not from the context passed in.
    manager =
      context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    register()
  }

  fun unregister() {
    // Does nothing when no callback is registered, so repeated calls are harmless.
    networkCallback?.let {
      manager.unregisterNetworkCallback(it)
      networkCallback = null
    }
  }

  private fun checkNetworkState() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      checkActiveNetwork()
    } else {
      checkLegacyNetworkState()
    }
  }

  private fun register() {
    AppLog.debug(LOG_TAG, "register NetworkCallback")
    if (networkCallback == null) {
      networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          super.onAvailable(network)
          AppLog.info(LOG_TAG, "onAvailable")
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkActiveNetwork()
          } else {
            checkLegacyNetworkState()
          }
        }

        override fun onCapabilitiesChanged(
          network: Network,
          networkCapabilities: NetworkCapabilities
        ) {
          super.onCapabilitiesChanged(network, networkCapabilities)
          // Capability changes update both the type and the not-metered flag, while onAvailable
          // and onLost touch only the type.
          updateNetworkType(networkCapabilities)
          updateInternetAccess(networkCapabilities)
        }

        override fun onLost(network: Network) {
          super.onLost(network)
          AppLog.info(LOG_TAG, "onLost")
          postNetworkType(UNKNOWN_TYPE)
        }

      }
    }
    // The current state is posted before registering, so observers get a value even if no callback
    // fires soon.
    checkNetworkState()
    // From N the callback follows the system default network. Before N it is registered with a
    // default-built NetworkRequest.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      manager.registerDefaultNetworkCallback(networkCallback!!)
    } else {
      val networkRequestBuilder = NetworkRequest.Builder().build()
      manager.registerNetworkCallback(networkRequestBuilder, networkCallback!!)
    }
  }

  private fun postConnected(connected: Boolean) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      NetworkTypeEvents.INSTANCE.network5G.value = connected
    } else {
      NetworkTypeEvents.INSTANCE.network5G.postValue(connected)
    }
  }

  private fun postNetworkType(networkType: String) {
    // Sets the value directly on the main thread and through postValue from any other thread, such
    // as the callback's.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      NetworkTypeEvents.INSTANCE.networkType.value = networkType
    } else {
      NetworkTypeEvents.INSTANCE.networkType.postValue(networkType)
    }
  }

  private fun postInternetAccess(internet: Boolean) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      NetworkTypeEvents.INSTANCE.networkNotMetered.value = internet
    } else {
      NetworkTypeEvents.INSTANCE.networkNotMetered.postValue(internet)
    }
  }

  @Suppress("DEPRECATION")
  @TargetApi(Build.VERSION_CODES.O_MR1)
  fun checkLegacyNetworkState() {
    val allNetworks = manager.allNetworks
    AppLog.debug(LOG_TAG, "checkNetworkState length: ${allNetworks.size}")
    // The first connected network in allNetworks decides the type and returns. If none is
    // connected, the type falls back to unknown.
    allNetworks.forEach {
      val info = manager.getNetworkInfo(it)
      if (info != null) {
        AppLog.debug(LOG_TAG, "type: ${info.type}, typeName: ${info.typeName}, isConnected: ${info.isConnected}")
        if (info.isConnected) {
          when (info.type) {
            ConnectivityManager.TYPE_WIFI -> {
              postNetworkType(WIFI_TYPE)
            }
            ConnectivityManager.TYPE_MOBILE -> {
              postNetworkType(CELLULAR_TYPE)
            }
            else -> {
              postNetworkType(UNKNOWN_TYPE)
            }
          }
          return
        }
      }
    }
    AppLog.debug(LOG_TAG, "Maybe not connected")
    postNetworkType(UNKNOWN_TYPE)
  }
}
