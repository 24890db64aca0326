/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a null or non-owner result throws.
 */
package com.landarix.android.two.screen.feed

import androidx.lifecycle.ViewModelStoreOwner

class FeedFragmentViewModelsOwner7(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
