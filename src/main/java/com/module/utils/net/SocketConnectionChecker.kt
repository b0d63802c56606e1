/*
 * Opens a blocking TCP connection to host and port with a 1500 ms connect timeout. It returns
 * success or failure text naming the target, and any exception goes into the failure text.
 */
package com.module.utils.net

import java.net.InetSocketAddress
import java.net.Socket

object SocketConnectionChecker {
  fun checkSocketConnection(host: String, port: Int): String {
    val target = "$host(port $port)"
    return try {
      val socket = Socket()
      socket.connect(InetSocketAddress(host, port), 1500)
      socket.close()
      "SocketAddress Connect Successful $target"
    } catch (e: Exception) {
      "SocketAddress Connect Failed $e $target"
    }
  }
}
