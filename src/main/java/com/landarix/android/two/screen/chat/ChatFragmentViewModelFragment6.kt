/*
 * Zero-argument function that returns the same fragment instance on every call.
 */
package com.landarix.android.two.screen.chat

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ChatFragmentViewModelFragment6(private val fragment: Fragment) :
    Lambda<Fragment>(0), () -> Fragment {
  override operator fun invoke(): Fragment = fragment
}
