/*
 * View holder that opens the clear-history dialog when bound, using a OneTimeSingleton keyed by
 * the holder's uuid.
 */
package com.landarix.android.domain.clientmatch.vh

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.ConvoResponseModel

class ClearHistoryVh(
    private val oneTimeSingleton: OneTimeSingleton,
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<ConvoResponseModel, CommandIdentity>(parent, layoutRes) {

    override fun bind(viewModel: ConvoResponseModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        // Marking the uuid as started before showing the dialog means that rebinding with the same
        // uuid does not reopen it.
        if (oneTimeSingleton.shouldStart(uuid)){
            oneTimeSingleton.started(uuid)
            ClearHistoryDialog.show(itemView.context) }
    }
}
