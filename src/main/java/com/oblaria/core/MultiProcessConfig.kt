package com.oblaria.core

/**
 * Names the process whose buses the app's events go to.
 */
interface MultiProcessConfig {
    fun getProcessName(): String
}
