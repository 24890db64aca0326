/*
 * Shows a response's written text in a list row and lets a long press copy it. bind localizes
 * writtenResponse, shows it or hides the view through setTextOrHide, and installs a long-click
 * listener that passes the same localized text to CopyToClipboard. reset clears the text, and hide
 * removes the whole row from layout.
 */
package com.landarix.android.two.viewholder

import android.content.ClipboardManager
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.extensions.setTextOrHide
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.usecase.CopyToClipboard
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.core.two.command.HoundResponse
import com.miderio.dogpark.treats.extensions.gone

class QueryResponseVh : ResponseVh<HoundResponse, ResultIdentity> {
    companion object {
        private val LOG_TAG = QueryResponseVh::class.java.simpleName
    }

    private val writtenResponse: TextView = itemView.findViewById(R.id.written_response)

    private val clipboard: ClipboardManager

    /**
     * Built on first use inside the long-click listener, by which time the constructor has
     * assigned clipboard.
     */
    private val copyToClipboard by lazy { CopyToClipboard(clipboard) }

    constructor(parent: ViewGroup?, @LayoutRes layoutRes: Int, clipboard: ClipboardManager) : super(parent, layoutRes, false) {
        this.clipboard = clipboard
    }

    override fun reset() {
        super.reset()
        writtenResponse.clear()
    }

    override fun bind(model: HoundResponse?, identity: ResultIdentity) {
        super.bind(model, identity)
        val writtenResponse= model?.writtenResponse

        // A null model or a null writtenResponse returns before the text or the listener is
        // touched.
        if (writtenResponse == null) {
            Log.e(LOG_TAG, "One or more required fields was null")
            return
        }

        val text = LocalizationUtil.localizeString(writtenResponse)

        this.writtenResponse.setTextOrHide(text)

        // The lambda returns whatever copyToClipboard returns, which tells the view whether the
        // long click was consumed.
        itemView.setOnLongClickListener {
            copyToClipboard(text)
        }
    }

    fun hide() {
        itemView.gone()
    }
}
