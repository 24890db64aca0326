package com.landarix.android.two.screen.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]; wrappers of the same function compare equal.
 */
internal class CarouselObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another function adapter wrapping an equal function, so the same function
     * wrapped twice matches on removal.
     */
    override fun equals(other: Any?) = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function so it agrees with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
