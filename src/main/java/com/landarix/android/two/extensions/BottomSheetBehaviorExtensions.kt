/*
 * Turns BottomSheetBehavior state constants into their constant names for logging, either from a
 * behavior's current state or from a bare Int, and both map the same six constants to the same
 * names.
 */
package com.landarix.android.two.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING

/**
 * This reads state at call time, and only receivers typed BottomSheetBehavior<View> get this
 * function.
 */
fun BottomSheetBehavior<View>.getFriendlyStateName() : String {
    return when (state) {
        STATE_COLLAPSED -> "STATE_COLLAPSED"
        STATE_DRAGGING -> "STATE_DRAGGING"
        STATE_EXPANDED -> "STATE_EXPANDED"
        STATE_HALF_EXPANDED -> "STATE_HALF_EXPANDED"
        STATE_HIDDEN -> "STATE_HIDDEN"
        STATE_SETTLING -> "STATE_SETTLING"
        else -> "STATE_UNKNOWN"
    }
}

/**
 * The name of a BottomSheetBehavior state constant, for logging, as getFriendlyStateName gives it
 * for a behavior's current state.
 */
val Int.friendlyStateName: String
    get() = when (this) {
        // Keep this list in step with getFriendlyStateName so a constant always gets one name; for
        // example, STATE_HIDDEN gives "STATE_HIDDEN", and any int outside these six gives
        // "STATE_UNKNOWN".
        STATE_COLLAPSED -> "STATE_COLLAPSED"
        STATE_DRAGGING -> "STATE_DRAGGING"
        STATE_EXPANDED -> "STATE_EXPANDED"
        STATE_HALF_EXPANDED -> "STATE_HALF_EXPANDED"
        STATE_HIDDEN -> "STATE_HIDDEN"
        STATE_SETTLING -> "STATE_SETTLING"
        else -> "STATE_UNKNOWN"
    }
