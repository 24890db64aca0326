/*
 * Defines how a row's action button is wired: shouldInvoke gates invoke, and reset defaults to
 * doing nothing.
 */
package com.landarix.android.two.viewholder.session.actionbutton

import android.widget.TextView

import com.landarix.android.two.suggestions.session.model.HintModel

interface ActionButtonDelegate {
    fun shouldInvoke(hintModel: HintModel): Boolean

    fun invoke(button: TextView, hintModel: HintModel)

    fun reset() {
        // No-op
    }
}
