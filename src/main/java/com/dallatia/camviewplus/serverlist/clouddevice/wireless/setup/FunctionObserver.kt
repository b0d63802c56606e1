/*
 * Wraps a Kotlin function as a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer adapter with an equal delegate function. hashCode uses the same
     * delegate, so equal observers hash alike and can be found and removed by their lambda.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
