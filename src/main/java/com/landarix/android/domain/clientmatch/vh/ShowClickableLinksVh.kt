/*
 * Binds a message into one text view and makes its web addresses tappable. reset empties the view
 * before the row is reused. bind sets the text, then adds the links, then lets the view handle
 * taps on them.
 */
package com.landarix.android.domain.clientmatch.vh

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.clientmatch.model.ShowClickableLinksModel
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh

/**
 * Shows the result's message with its web addresses turned into links that open when tapped.
 */
class ShowClickableLinksVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<ShowClickableLinksModel, CommandIdentity>(parent, layoutRes) {

    private val resultText: TextView by lazy { itemView.findViewById<TextView>(R.id.result_text) }

    @CallSuper
    override fun reset() {
        super.reset()
        resultText.text = ""
    }

    @CallSuper
    override fun bind(viewModel: ShowClickableLinksModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)
        // Null text shows as empty. Linkify must run after the text is set, because it scans the
        // text already in the view.
        resultText.text = viewModel?.text ?: ""
        Linkify.addLinks(resultText, Linkify.WEB_URLS)
        // Without LinkMovementMethod the spans would look like links, but taps would not reach
        // them.
        resultText.movementMethod = LinkMovementMethod.getInstance()
    }
}
