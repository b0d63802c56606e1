/*
 * Pairs an emitted value with an integer sequence number.
 */
package com.oblaria.core

data class ValueWrapper<T>(
    val value: T,
    val sequence: Int
)
