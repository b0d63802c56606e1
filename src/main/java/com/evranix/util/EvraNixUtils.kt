package com.evranix.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.evranix.core.EvraNixCore
import com.evranix.provider.AppScopeViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This overload uses the process-wide store, so every caller shares one EvraNixCore and its
 * events.
 */
fun <T> postEvent(eventName: String) {
    AppScopeViewModelProvider.getViewModel(EvraNixCore::class.java).postEvent(eventName)
}

/**
 * Each ViewModelStoreOwner has its own EvraNixCore, so events posted here are not seen through the
 * process-wide overloads.
 */
fun <T> postEvent(eventName: String, scope: ViewModelStoreOwner) {
    ViewModelProvider(scope).get(EvraNixCore::class.java).postEvent(eventName)
}

fun <T> removeEvent(eventName: String) {
    AppScopeViewModelProvider.getViewModel(EvraNixCore::class.java).removeEvent(eventName)
}

fun <T> removeEvent(eventName: String, scope: ViewModelStoreOwner) {
    ViewModelProvider(scope).get(EvraNixCore::class.java).removeEvent(eventName)
}

fun <T> getEventCount(eventName: String): Int {
    return AppScopeViewModelProvider.getViewModel(EvraNixCore::class.java).getEventCount(eventName)
}

fun <T> getEventCount(eventName: String, scope: ViewModelStoreOwner): Int {
    return ViewModelProvider(scope).get(EvraNixCore::class.java).getEventCount(eventName)
}

/**
 * 暂停收集的高阶扩展函数：
 * 1、超出 lifecycle.currentState 之外的状态将暂停收集，已经收集到的数据不会被丢弃。
 * 2、Lifecycle.whenStateAtLeast 是一种暂停机制，各种类型的 Flow 流通过这个方法暂停数据收集。
 * 3、Flow 不限定具体的 scope(LifecycleScope、ViewModel Scope、GlobalScope等等)
 * @param minState 最小状态，低于此状态会暂停收集
 * @param block 协程处理代码块
 */
fun <T> LifecycleOwner.launchWhenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): Job = lifecycleScope.launch {
    // The block runs only while the lifecycle is at least minState and is suspended below it. It
    // is cancelled when lifecycleScope ends.
    this@launchWhenStateAtLeast.lifecycle.whenStateAtLeast(minState, block) // 暂停收集机制
}
