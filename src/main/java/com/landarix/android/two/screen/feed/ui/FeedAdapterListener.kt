/*
 * Adds to the conversation adapter listener a sealed feed-mode event: enter with a title, or exit.
 */
package com.landarix.android.two.screen.feed.ui

import com.landarix.android.two.screen.ConvoRvAdapter

interface FeedAdapterListener : ConvoRvAdapter.Listener {

    sealed class ModeChange {
        data class Enter(val title: String) : ModeChange()
        object Exit : ModeChange()
    }
}
