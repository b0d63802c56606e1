package com.evranix.event

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evranix.core.EvraNixCore
import com.evranix.provider.AppScopeViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts collecting events within a given lifecycle scope.
 * Events are dispatched only when the lifecycle is in at least the specified state.
 *
 * @receiver The lifecycle owner (e.g., Activity or Fragment).
 * @param eventName The event name to observe.
 * @param dispatcher The coroutine dispatcher to use for the collection job.
 * @param minActiveState The minimum lifecycle state required to receive events.
 * @param onReceived The callback invoked when an event is received.
 * @return The launched [Job] managing the collection lifecycle.
 */
@MainThread
fun <T> LifecycleOwner.collectEventWithLifecycleOwner(
    eventName: String,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    sticky: Boolean = false,
    onReceived: (T) -> Unit
) = AppScopeViewModelProvider.getViewModel(EvraNixCore::class.java)
    .observe(eventName, this, minActiveState, dispatcher, sticky, onReceived)

/**
 * Starts collecting events within the given ComponentActivity.
 * @param eventName The event name to observe.
 * @param scope The activity whose lifecycle scopes the collection.
 * @param dispatcher The coroutine dispatcher to use for the collection job.
 * @param minActiveState The minimum lifecycle state required to receive events.
 * @param onReceived The callback invoked when an event is received.
 * @return The launched [Job] managing the collection lifecycle.
 */
@MainThread
fun <T> collectEventWithActivity(
    eventName: String,
    scope: ComponentActivity,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    sticky: Boolean = false,
    onReceived: (T) -> Unit
) = ViewModelProvider(scope)
    .get(EvraNixCore::class.java)
    .observe(eventName, scope, minActiveState, dispatcher, sticky, onReceived)

/**
 * Starts collecting events within the given Fragment.
 * @param eventName The event name to observe.
 * @param scope The fragment whose lifecycle scopes the collection.
 * @param dispatcher The coroutine dispatcher to use for the collection job.
 * @param minActiveState The minimum lifecycle state required to receive events.
 * @param onReceived The callback invoked when an event is received.
 * @return The launched [Job] managing the collection lifecycle.
 */
@MainThread
fun <T> collectEventWithFragment(
    eventName: String,
    scope: Fragment,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    sticky: Boolean = false,
    onReceived: (T) -> Unit
) = ViewModelProvider(scope)
    .get(EvraNixCore::class.java)
    .observe(eventName, scope, minActiveState, dispatcher, sticky, onReceived)

/**
 * Starts collecting events using a ViewModelStoreOwner and a manually provided coroutine scope.
 *
 * Note: The collection is not tied to any lifecycle state, so events are always delivered while the coroutineScope is active.
 *
 * @param eventName The event name to observe.
 * @param scope The ViewModelStoreOwner providing the event bus instance.
 * @param coroutineScope The coroutine scope used to launch the collection coroutine.
 * @param onReceived The callback invoked when an event is received.
 * @return The launched [Job] managing the collection lifecycle.
 */
@MainThread
fun <T> collectEventWithViewModelStoreOwner(
    eventName: String,
    scope: ViewModelStoreOwner,
    coroutineScope: CoroutineScope,
    sticky: Boolean = false,
    onReceived: (T) -> Unit
) = coroutineScope.launch {
    // The bus is looked up inside the launched coroutine, so the lookup runs on the
    // coroutineScope's dispatcher when the coroutine starts, not at call time. ViewModelProvider
    // returns the same EvraNixCore for the same owner, so only events posted through
    // postEventInScope with this owner reach this collector. Events from postEvent go to the
    // app-scoped instance and are not seen here. Cancelling the returned Job or the coroutineScope
    // ends the coroutine; the owner's lifecycle state has no effect on it.
    ViewModelProvider(scope)
        .get(EvraNixCore::class.java)
        .collectEvent(eventName, sticky, onReceived)
}

/**
 * Starts collecting events globally, without any lifecycle or ViewModelStoreOwner binding.
 *
 * @param eventName The event name to observe.
 * @param coroutineScope The coroutine scope used to launch the collection coroutine.
 * @param onReceived The callback invoked when an event is received.
 * @return The launched [Job] managing the collection lifecycle.
 */
@MainThread
fun <T> collectEventWithOutLifecycle(
    eventName: String,
    coroutineScope: CoroutineScope,
    sticky: Boolean = false,
    onReceived: (T) -> Unit
) = coroutineScope.launch {
    // This resolves the same app-scoped EvraNixCore used by postEvent and
    // collectEventWithLifecycleOwner, so it receives globally posted events. The lookup runs on
    // the coroutineScope's dispatcher once the coroutine starts. Because nothing ties this
    // coroutine to a lifecycle, the caller has to cancel the returned Job or the coroutineScope to
    // stop it. Otherwise it runs as long as the coroutineScope is active.
    AppScopeViewModelProvider.getViewModel(EvraNixCore::class.java)
        .collectEvent(eventName, sticky, onReceived)
}
