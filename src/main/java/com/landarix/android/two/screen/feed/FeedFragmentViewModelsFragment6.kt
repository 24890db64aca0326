/*
 * Hands back the fragment it was built with on every call.
 */
package com.landarix.android.two.screen.feed

import androidx.fragment.app.Fragment

class FeedFragmentViewModelsFragment6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
