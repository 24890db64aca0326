/*
 * Shows a mode label as a divider row in a response list: bind copies the marker's modeLabel into
 * the single text view or logs an error when the marker is null, and reset clears the text for
 * reuse.
 */
package com.landarix.android.two.viewholder

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.ModeIdentity
import com.landarix.android.two.search.mode.ModeMarker

class ModeDividerVh : ResponseVh<ModeMarker, ModeIdentity> {

    companion object {
        private val LOG_TAG = ModeDividerVh::class.java.simpleName
    }

    /**
     * Looked up once at construction, so the inflated layout must contain mode_divider_text.
     */
    private val simpleText: TextView = itemView.findViewById(R.id.mode_divider_text)

    constructor(parent: ViewGroup?, @LayoutRes layoutRes: Int) : super(parent, layoutRes, false)

    override fun reset() {
        super.reset()

        simpleText.clear()
    }

    override fun bind(viewModel: ModeMarker?, identity: ModeIdentity?) {
        super.bind(viewModel, identity)

        viewModel?.let {
            simpleText.text = it.modeLabel
        } ?: Log.e(LOG_TAG, "HoundMode was null")
    }
}
