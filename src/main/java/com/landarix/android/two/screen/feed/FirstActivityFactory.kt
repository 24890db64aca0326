/*
 * Gives a fragment the host activity's default ViewModel factory, as a provider function.
 */
package com.landarix.android.two.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FirstActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
	/**
	 * Throws if the fragment is not attached to an activity.
	 */
	override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
