/*
 * Resolves the host activity's view model store on each call, so view models are scoped to the
 * activity.
 */
package com.landarix.android.two.screen.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore7(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
