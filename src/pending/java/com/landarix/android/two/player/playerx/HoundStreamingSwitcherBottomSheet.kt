/*
 * Shows a source-picker sheet that switches the playing queue to the tapped media provider and
 * lists providers with the configured preferred one first. It logs display, tap and dismiss events
 * under the source menu element.
 */
package com.landarix.android.two.player.playerx

import android.os.Bundle
import android.view.View
import com.miderio.android.playerx_ui.logPlatformEvent
import com.miderio.android.playerx_ui.fragments.StreamingSwitcherBottomSheet
import com.miderio.platform.PlatformConfig
import com.miderio.platform.PlatformLogger
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr

class HoundStreamingSwitcherBottomSheet : StreamingSwitcherBottomSheet() {

  override fun onItemClick(item: MediaProviderDescriptor) {
    // If there is no playing queue, nothing is switched, but the tap is still logged and the sheet
    // dismissed.
    PlayerMgr.getPlayingQueue()?.switchSource(item.mediaProviderId, true)
    logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
    dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
  }

  override fun getListItems(): List<MediaProviderDescriptor> {
     // sortedBy is stable, so providers with equal rank, such as all unlisted ones at
     // Int.MAX_VALUE, keep the superclass order.
     return super.getListItems().sortedBy { remappedSortOrder(it) }
  }

  private fun remappedSortOrder(descriptor: MediaProviderDescriptor) : Int {
    return when(descriptor.mediaProviderId) {
      // Branches are checked in order, so the preferred provider wins over its fixed rank: with
      // "youtube" preferred, youtube is 0, spotify 1 and preview 3.
      PlatformConfig.getInstance().preferredMediaProvider -> 0
      "spotify" -> 1
      "youtube" -> 2
      "preview" -> 3
      else -> Int.MAX_VALUE
    }
  }

  override fun onSheetDismissed() {
    logSourceMenuEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.swipe)
    super.onSheetDismissed()
  }

  private fun logSourceMenuEvent(impression: PlatformLogger.PlatformEventGroup.PlayerUIEventImpression) {
    logPlatformEvent(
      PlatformLogger.PlatformEventGroup.PlayerUIElement.sourceMenu,
      impression
    )
  }
}
