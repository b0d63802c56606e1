/*
 * Holds mutable network flags and a type name, defaulting to false, false and "unknown".
 */
package com.module.utils.net

class NetworkState {
  var internet: Boolean = false
  var connected: Boolean = false
  var type: String = "unknown"
}
