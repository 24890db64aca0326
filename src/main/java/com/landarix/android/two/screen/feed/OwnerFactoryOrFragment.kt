/*
 * Chooses a ViewModel factory for a lazily resolved owner: the owner's own default factory when it
 * offers one, otherwise the fragment's default factory.
 */
package com.landarix.android.two.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryOrFragment(
		private val fragment: Fragment,
		private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	/**
	 * Reading owner.value resolves the Lazy on first use; an owner that does not implement
	 * HasDefaultViewModelProviderFactory makes the cast yield null.
	 */
	override fun invoke(): ViewModelProvider.Factory =
			(owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: fragment.defaultViewModelProviderFactory
}
