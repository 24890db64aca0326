/*
 * Wraps a ViewModelStoreOwner producer; each invocation calls the producer again, with no caching.
 */
package com.landarix.android.two.screen.feed

import androidx.lifecycle.ViewModelStoreOwner

class OwnerFromProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
