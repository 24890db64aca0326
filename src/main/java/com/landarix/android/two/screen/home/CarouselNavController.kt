/*
 * Turns conversation navigation into sheet layers shown through one SheetLayerVm. Opening chat
 * wraps a new feed fragment in a Convo layer. Opening a detail page wraps that page in a Detail
 * layer. Closing chat dismisses through the same view model.
 */
package com.landarix.android.two.screen.home

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.landarix.android.two.activity.LaunchOptions
import com.landarix.android.two.convo.controls.ConvoNavController
import com.landarix.android.two.detail.DetailPage
import com.landarix.android.two.screen.feed.FeedFragment
import com.landarix.android.two.unilayer.SheetLayer
import com.landarix.android.two.unilayer.SheetLayerType
import com.landarix.android.two.unilayer.SheetLayerVm

import java.util.UUID

class CarouselNavController(
    private val sheetLayerVm: SheetLayerVm,
    fragmentManager: FragmentManager
) : ConvoNavController(
    fragmentManager
) {

  override fun goToChat(pendingResultUuid: UUID?) {

    // A new bundle is built so the pending result UUID travels the same way launch extras do.
    val args = Bundle()

    LaunchOptions.Extras.setPendingResultUuid(args, pendingResultUuid)

    // Parsing the bundle gives the feed fragment the options it would get from a regular launch.
    var launchOptions = LaunchOptions.parse(args)

    val fragment = FeedFragment.newInstance(launchOptions)
    val layer = SheetLayer(SheetLayerType.Convo, fragment)

    // Showing the layer is left to the view model, not done through a fragment transaction here.
    sheetLayerVm.display(layer)
  }

  override fun closeChat() {
    // Dismissal goes through the same view model that displayed the layer.
    sheetLayerVm.dismiss()
  }

  override fun goToDetail(detailPage: DetailPage) {
    // The detail page is passed in as the layer's content, with no feed fragment built.
    val layer = SheetLayer(SheetLayerType.Detail, detailPage)
    sheetLayerVm.display(layer)
  }

}
