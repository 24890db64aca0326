/*
 * Returns the owner's ViewModelStore, resolving ownerDelegate on the first call rather than at
 * construction.
 */
package com.landarix.android.two.screen.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FeedFragmentViewModelsStore8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
