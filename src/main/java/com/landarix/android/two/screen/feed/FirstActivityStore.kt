/*
 * Returns the host activity's ViewModelStore, so ViewModels from it are activity-scoped.
 */
package com.landarix.android.two.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FirstActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
