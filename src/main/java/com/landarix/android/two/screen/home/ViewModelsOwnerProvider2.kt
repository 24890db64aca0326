/*
 * Calls the owner producer on every invoke, without caching the owner it returns.
 */
package com.landarix.android.two.screen.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
