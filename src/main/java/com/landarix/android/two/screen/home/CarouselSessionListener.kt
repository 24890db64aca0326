/*
 * Resets the carousel's search and conversation state when the app observer reports a new session,
 * and does nothing when a session resumes.
 */
package com.landarix.android.two.screen.home

import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.unilayer.SheetLayer
import com.landarix.android.two.unilayer.SheetLayerType

class CarouselSessionListener(private val fragment: CarouselFragment) : ApplicationObserver.SessionListener {

    override fun onNewAppSessionStarted(newSessionId: Long) {
        // Start the new session from a clean search and conversation state.
        fragment.searchObserverVm.onNewSession()
        fragment.convoRenderer.convoSnapshot.reset()

        // If the conversation sheet is showing when the session changes, its next dismissal is
        // flagged to ignore cancel mode.
        if (fragment.layerController.isShowing(SheetLayer(SheetLayerType.Convo))) {
            fragment.ignoreCancelModeOnNextDismissal = true
        }
    }

    override fun onAppSessionResumed(currentSessionId: Long) {
    }
}
