package com.oblaria.core

/**
 * Names one event channel: the posting and the target process, the group and the event (the value
 * type's name), and whether new observers get the last value.
 */
data class EventWrapper(
    val process: String,
    val targetProcess: String,
    val group: String,
    val event: String,
    val sticky: Boolean
)
