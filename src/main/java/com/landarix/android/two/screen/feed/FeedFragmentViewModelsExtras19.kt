/*
 * Supplies CreationExtras on demand, taking them from extrasProducer when given, else from the
 * owner's defaults, else an empty set.
 */
package com.landarix.android.two.screen.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FeedFragmentViewModelsExtras19(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        // ownerDelegate is only read when extrasProducer is null; owners without defaults yield
        // CreationExtras.Empty.
        return factoryPromise?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
