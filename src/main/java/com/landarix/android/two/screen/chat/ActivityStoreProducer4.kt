/*
 * Returns the activity's ViewModelStore, so ViewModels outlive this fragment; requireActivity
 * throws if it is detached.
 */
package com.landarix.android.two.screen.chat

import androidx.fragment.app.Fragment

class ActivityStoreProducer4(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore>  {
    override fun invoke(): androidx.lifecycle.ViewModelStore = fragment.requireActivity()
        .viewModelStore
}
