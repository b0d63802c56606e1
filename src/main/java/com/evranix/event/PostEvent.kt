package com.evranix.event

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evranix.core.EvraNixCore
import com.evranix.provider.AppScopeViewModelProvider

/**
 * Posts an event to the event bus associated with a specific scope.
 *
 * This function sends the provided [event] with the given [eventName]
 * through the event bus held by the given [scope].
 *
 * Note: The event must not be null.
 *
 * @param eventName The name or key identifying the event.
 * @param scope  The ViewModelStoreOwner scope to associate the event with.
 * @param event The event payload.
 * @param delay The delay in milliseconds before the event is posted.
 */
fun <T> postEventInScope(
    eventName: String,
    scope: ViewModelStoreOwner,
    event: T,
    delay: Long = 0L
) = ViewModelProvider(scope).get(EvraNixCore::class.java).post(eventName, event!!, delay)


/**
 * Posts an event to the global event stream.
 *
 * @param eventName The name or key identifying the event.
 * @param event The event payload.
 * @param delay The delay in milliseconds before the event is posted.
 */
fun <T> postEvent(
    eventName: String,
    event: T,
    delay: Long = 0L
) = AppScopeViewModelProvider.getViewModel(EvraNixCore::class.java).post(eventName, event!!, delay)
