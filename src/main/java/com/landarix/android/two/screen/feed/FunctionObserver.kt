/*
 * Adapts a Kotlin function into a LiveData Observer whose identity follows the wrapped function,
 * so two wrappers around one lambda are treated as the same observer.
 */
package com.landarix.android.two.screen.feed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(value: Any?) {
		function.invoke(value)
	}

	override fun getFunctionDelegate(): kotlin.Function<*> = function

	/**
	 * Equal only to an Observer that is also a FunctionAdapter with an equal delegate.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other !is Observer<*> || other !is FunctionAdapter)
			false
		else
			functionDelegate == other.functionDelegate
	}

	/**
	 * Hashes the delegate to stay consistent with equals.
	 */
	override fun hashCode() = functionDelegate.hashCode()
}
