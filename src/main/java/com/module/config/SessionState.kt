/*
 * Shared mutable session flags. Reading userId before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.module.config

/**
 * Process-wide session flags.
 */
object SessionState {
    var isConnected = false
    var isLocked = false
    var isGuest = false
    var isOffline = false
    var isNotificationsEnabled = true
    lateinit var userId: String
}
