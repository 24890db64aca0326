package com.landarix.android.domain.local.detail

import com.landarix.android.two.detail.DetailPageViewModel
import com.landarix.android.two.search.result.HoundCommandResult

class LocalResultDetailViewModel : DetailPageViewModel() {
    /**
     * Returning true for every pair of results keeps local results in the chat.
     */
    override fun forceProcessInChat(
        previous: HoundCommandResult?, current: HoundCommandResult?
    ): Boolean {
        // Local results are always processed in the chat
        return true
    }
}
