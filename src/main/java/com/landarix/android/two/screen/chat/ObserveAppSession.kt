package com.landarix.android.two.screen.chat

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.AppSession
import com.landarix.android.two.preferences.ConfigInterProc
import kotlinx.coroutines.flow.collectLatest

/**
 * Observe the app session and restore the conversation or the omni search result for it.
 */
internal suspend fun ChatFragment.observeAppSession() = HoundApplication.graph2.applicationObserver.appSessionState.collectLatest {
    // collectLatest cancels the block still running for an older state when a new one arrives, so
    // only the latest session state is acted on.
    when (it) {
        is AppSession.New -> {  // clear the conversation snapshot when a new session starts
            convoRenderer.convoSnapshot.reset()
            // An omni search result takes priority over history in both branches; history is
            // loaded only when the latest result did not come from omni search.
            if (ConfigInterProc.get().isLatestResultFromOmniSearch)
                chatElementsVm.onOmniSearchAvailable(context)
            else {
                loadHistoryWithHints()
            }
        }

        is AppSession.Resumed -> {
            // Reload from the last checkpoint only if nothing is shown yet
            if (ConfigInterProc.get().isLatestResultFromOmniSearch)
                chatElementsVm.onOmniSearchAvailable(context)
            else {
                // Skipping the reload when items are already shown avoids duplicating the
                // conversation that survived the resume.
                if (adapter.itemCount == 0) {
                    chatElementsVm.loadMoreFromLastCheckpoint(false) {}
                }
            }
        }
    }
}
