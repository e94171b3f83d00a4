/*
 * Adapts a lambda to a LiveData Observer that passes each value to it.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LambdaObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(t: T) {
        this.function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    /**
     * Equality and hash depend only on the wrapped lambda, so two wrappers around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
