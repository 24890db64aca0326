/*
 * Supplies ViewModel creation extras to a fragment, taken from its host activity.
 */
package com.landarix.android.two.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FirstActivityExtras(
		private val extrasProducer: (() -> CreationExtras?)?,
		private val fragment: Fragment
) : () -> CreationExtras {
	/**
	 * A given producer that returns non-null wins; otherwise the activity's default extras are
	 * used, and requireActivity throws if the fragment is detached.
	 */
	override fun invoke(): CreationExtras =
			extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
