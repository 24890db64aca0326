/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving that owner on first access.
 */
package com.landarix.android.two.screen.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStore(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
