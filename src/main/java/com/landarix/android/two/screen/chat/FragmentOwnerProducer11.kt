/*
 * Returns the same fragment it was constructed with each time, with no lookup or lifecycle check.
 */
package com.landarix.android.two.screen.chat

import androidx.fragment.app.Fragment

class FragmentOwnerProducer11(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment>  {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
