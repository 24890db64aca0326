/*
 * Provider function that always returns the wrapped fragment.
 */
package com.landarix.android.two.screen.feed

import androidx.fragment.app.Fragment

class SecondOwnerFragment(private val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment = fragment
}
