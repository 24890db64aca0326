package com.landarix.android.two.convo.controls

import androidx.fragment.app.DialogFragment
import com.landarix.android.two.detail.DetailPage
import java.util.UUID

/**
 * Convo navigation is responsible for navigating from chat state (initial) to non-chat
 * fragment display (result card display), and back again closing the pane.
 *
 * It does this by managing show/hide states of chat/detail panes and [TwoFragment] and [TwoSearchFragment].
 */
interface ConvoNavControls {

    /**
     * Implemented by hosts that hand out the ConvoNavControls instance.
     */
    interface Provider {
        fun getConvoControls() : ConvoNavControls
    }

    fun closeChat()
    /**
     * Defaults to null, so callers may omit the pending result id.
     */
    fun goToChat(pendingResultUuid: UUID? = null)
    /**
     * The detail page becomes the visible fragment and can be returned from with back navigation.
     */
    fun goToDetail(detailPage: DetailPage)
    fun showDialog(fragment: DialogFragment, tag: String)
}
