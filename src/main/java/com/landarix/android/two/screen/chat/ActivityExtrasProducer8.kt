/*
 * Supplies ViewModel CreationExtras, preferring the caller's producer over the host activity's
 * defaults.
 */
package com.landarix.android.two.screen.chat

import androidx.fragment.app.Fragment

class ActivityExtrasProducer8(
    private val extrasProducer: (kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>)?,
    private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras>  {
    /**
     * A null producer or a null result falls back to the activity, and requireActivity throws when
     * no activity is attached.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras =
        extrasProducer?.invoke()
            ?: (fragment.requireActivity()
                .defaultViewModelCreationExtras)
}
