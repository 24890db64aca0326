/*
 * Pairs a view with an icon resource as a ControlStyle, and can pass that view to
 * conveyStatefulLook with both flags set to true.
 */
package com.landarix.android.two.playerx.controls

import android.view.View
import com.miderio.playerx.ui.fragments.playback.ControlStyle

class GenericControlStyle(
    private val controlView: View,
    override val iconRes: Int,
) : ControlStyle {

    fun applyLookToSelf() {
        conveyStatefulLook(controlView, true, true)
    }
}
