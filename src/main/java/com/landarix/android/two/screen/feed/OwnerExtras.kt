package com.landarix.android.two.screen.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A producer that returns null still falls through to the owner's defaults, not straight to empty
 * extras.
 */
class OwnerExtras(
		private val extrasProducer: (() -> CreationExtras?)?,
		private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	// Falls back to the owner's default extras, or empty extras when the owner has no default factory
	override fun invoke(): CreationExtras =
			extrasProducer?.invoke()
					?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
					?: CreationExtras.Empty
}
