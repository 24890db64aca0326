/*
 * Shows a bottom sheet of media providers and moves the current playing queue to the provider the
 * user picks. Items come from the base sheet and are reordered so that the configured preferred
 * provider comes first, followed by a fixed ranking. A tap switches the queue's source, stores the
 * choice as a temporary preference, logs the event and dismisses the sheet. Display and dismiss
 * events are also logged under the source menu element.
 */
package com.landarix.android.two.player.playerx

import android.os.Bundle
import android.view.View
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.android.playerx_ui.fragments.StreamingSwitcherBottomSheet
import com.miderio.android.playerx_ui.logPlatformEvent
import com.miderio.platform.PlatformConfig
import com.miderio.platform.PlatformLogger
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr

class HoundStreamingSwitcherBottomDialog : StreamingSwitcherBottomSheet() {

    /**
     * The queue switch happens before the temporary preference is stored; if there is no playing
     * queue, only the preference and the log entry happen.
     */
    override fun onItemClick(item: MediaProviderDescriptor) {
        // user selected a provider; transfer the QueueInfo to the given provider and play using the provider
        PlayerMgr.getPlayingQueue()?.switchSource(item.mediaProviderId, true)

        // set the temporary provider preference
        HoundApplication.graph2.twoPlayerMgr.mediaProviderHost.temporaryProviderPref = item.mediaProviderId

        // log tap event
        logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)

        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // log 'display' event
        logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
    }

    override fun getListItems(): List<MediaProviderDescriptor> {
        // If the base list is null, the method returns an empty list. sortedWith is stable, so
        // providers that share Int.MAX_VALUE keep their original relative order.
        return super.getListItems()?.sortedWith { o1, o2 ->
            compareValues(remappedSortOrder(o1), remappedSortOrder(o2))
        } ?: emptyList()
    }

    private fun remappedSortOrder(it: MediaProviderDescriptor) =
        when (it.mediaProviderId) {
            // The preferred provider matches first, so if it is, for example, "spotify", it gets 0
            // rather than 1.
            PlatformConfig.getInstance().getPreferredMediaProvider() -> 0
            "spotify" -> 1
            "youtube" -> 2
            "preview" -> 3
            else -> Int.MAX_VALUE
        }

    override fun onSheetDismissed() {
        // the dismiss callback doesn't tell whether the selection was a tap or a swipe, so assume swipe
        logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.swipe)

        super.onSheetDismissed()
    }

    private fun logSourceMenuEvent(event: PlatformLogger.PlatformEventGroup.PlayerUIEventImpression) {
        logPlatformEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.sourceMenu, event)
    }

    override fun getTheme(): Int {
        // This replaces the base sheet's theme with the app's rounded bottom sheet style.
        return R.style.TwoBaseRoundedBottomSheetDialog
    }
}
