/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package com.landarix.android.two.screen.home

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider1(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
