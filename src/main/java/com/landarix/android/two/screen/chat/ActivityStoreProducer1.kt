package com.landarix.android.two.screen.chat

import androidx.fragment.app.Fragment

/*
 * Supplies the host activity's ViewModelStore, so the ViewModel is shared with the activity.
 */
class ActivityStoreProducer1(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore>  {
    /**
     * requireActivity throws if the fragment is not attached, so this must run only while
     * attached.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore = fragment.requireActivity()
        .viewModelStore
}
