/*
 * A bottom sheet that lists the providers defined for the now-playing track, in a fixed ranking.
 * Picking one switches the playing provider, sets the queue's playback provider override, logs a
 * tap and closes the sheet. Showing the sheet logs a display event, and dismissing it logs a
 * swipe. Each action is skipped quietly when the player manager or the event logger is null.
 */
package com.landarix.android.two.playerx.ui.full

import android.os.Bundle
import android.view.View

import com.landarix.android.R
import com.landarix.android.two.playerx.extensions.getPreferredMusicProviderId
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.logging.PlatformLogger
import com.miderio.playerx.ui.logging.logFullEvent
import com.miderio.playerx.ui.view.StreamingSwitcherBottomSheet

internal class HoundStreamingSwitcherBottomDialog : StreamingSwitcherBottomSheet() {

    override fun getListItems(): List<ProviderId> {
        // The list is empty when there is no player manager, no now-playing media or no track.
        val definedProviders = playerManager?.nowPlayingMedia?.value?.track?.definedProviders
                ?: emptyList()

        return definedProviders.sortedBy { remappedSortOrder(it) }
    }

    /**
     * The preferred provider always appears first, followed by a fixed order; all others go last.
     */
    private fun remappedSortOrder(providerId: ProviderId): Int {
        val preferredProviderId = playerManager?.platformConfig?.getPreferredMusicProviderId()
        if (providerId == preferredProviderId) {
            return 0
        }

        // Ranks by enum ordinal: 2 comes before 7, which comes before 0, and all others come last.
        // The preferred provider shares rank 0 only with itself. sortedBy is stable, so unranked
        // providers keep the track's order. For example, ordinals [5, 0, 2] give [2, 0, 5].
        return when (providerId.ordinal) {
            7 -> 2
            0 -> 3
            2 -> 1
            else -> Int.MAX_VALUE
        }
    }

    override fun onItemClick(item: ProviderId) {
        playerManager?.apply {
            // The provider is switched for current playback and also set as the queue's playback
            // provider override.
            mediaControls.switchPlayingProvider(item)
            queueControls.overridePlaybackMediaProviderId(item)
        }

        logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap, item)
        dismiss()
    }

    override fun onSheetDismissed() {
        // A sheet dismissal is logged as a swipe, with no provider attached.
        logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.swipe)
        super.onSheetDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
    }

    override fun getTheme(): Int = R.style.TwoBaseRoundedBottomSheetDialog

    private fun logSourceMenuEvent(impression: PlatformLogger.PlatformEventGroup.PlayerUIEventImpression, clickedProviderId: ProviderId? = null) {
        uiEventLogger?.let {
            it.logFullEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.sourceMenu, impression, switchedProviderId = clickedProviderId)
        }
    }
}
