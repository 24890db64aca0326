/*
 * Supplies a ViewModel factory taken from the lazily resolved store owner, falling back to the
 * fragment's own default factory.
 */
package com.landarix.android.two.screen.chat

import androidx.fragment.app.Fragment

class FragmentFactoryProducer10(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory>  {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        // For an owner that does not implement HasDefaultViewModelProviderFactory, the as? cast
        // yields null, so the fragment's factory is used.
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
