/*
 * Wraps a plain function as an androidx Observer and forwards each changed value to it.
 */
package my.vpn.ip.activities

import androidx.lifecycle.Observer

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped function, so two adapters around the same function are
        // equal and hash alike.
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
