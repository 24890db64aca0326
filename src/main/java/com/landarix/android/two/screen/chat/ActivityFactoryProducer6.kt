/*
 * Supplies the host activity's default ViewModel factory on each call; requireActivity throws when
 * the fragment is not attached.
 */
package com.landarix.android.two.screen.chat

import androidx.fragment.app.Fragment

class ActivityFactoryProducer6(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory>  {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
