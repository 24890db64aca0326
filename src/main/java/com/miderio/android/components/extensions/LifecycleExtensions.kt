package com.miderio.android.components.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/** True while the fragment is resumed (its lifecycle is at least RESUMED). */
val Fragment.isAtLeastResumed: Boolean
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

/** Same as the [isAtLeastResumed] property, for callers that use call syntax. */
@JvmName("checkAtLeastResumed")
fun Fragment.isAtLeastResumed(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
