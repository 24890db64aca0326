/*
 * Shows a condensed card for a radio station listing: a header with the station name and
 * description, a blurred logo, and a player button for the featured station. bind picks the
 * autoplay station, or else the first one, builds a roster of every station in the listing, and
 * points the button at the featured index. reset clears the header, the pending image load and the
 * click behavior before the holder is reused. The holder also declares an attribution fixture
 * whose label and logo come from the listing.
 */
package com.landarix.android.domain.iheartradio.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView
import com.landarix.android.two.playerx.button.PlayerButtonStyle
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.landarix.android.two.playerx.radio.RadioRoster
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.radio.RadioStation
import com.landarix.core.model.radio.RadioStationListing
import com.miderio.android.components.extensions.getDimenPx

class RadioStationCondVh(
  parent: ViewGroup,
  @LayoutRes layoutRes: Int
) : ResponseVh<RadioStationListing, ResultIdentity>(parent, layoutRes),
    Attribution<RadioStationListing> {

  val headerView by lazy { itemView.findViewById<MusicHeaderView>(R.id.music_header) }
  val imageView by lazy { itemView.findViewById<ImageView>(R.id.npr_image) }
  val overlayView by lazy { itemView.findViewById<View>(R.id.overlay_view) }
  val playerButton by lazy { itemView.findViewById<TwoPlayerButton>(R.id.prb_preview) }

  /**
   * This is the header image height divided by the card image height, both in pixels; with 200 and
   * 100 it is 2.0. It is computed once on first use and passed to the blur as its border ratio.
   */
  private val squareRatio by lazy {
    itemView.context.getDimenPx(R.dimen.music_album_card_header_image_height).toFloat() /
        itemView.context.getDimenPx(R.dimen.music_card_image_height)
  }

  companion object {
    private const val IMAGE_TRANSFORMATION_BLUR_RADIUS = 20f
    private const val IMAGE_TRANSFORMATION_OPACITY = 0.8f
  }

  override fun reset() {
    super.reset()
    headerView.reset()
    imageView.apply {
      Glide.with(itemView.context).clear(this)
      setImageDrawable(null)
    }
    playerButton.clearClickBehavior()
  }

  override fun bind(model: RadioStationListing?, identity: ResultIdentity) {
    super.bind(model, identity)

    // super.bind still runs for a null model; only the card content is skipped.
    model ?: return

    // If there is an autoplay station it is shown; otherwise the first station in the list.
    // If there are no stations at all in the list, it won't do anything.
    val station = model.autoplayRadioStation ?: model.stations.firstOrNull() ?: return
    // An indexToAutoplay of -1 means there is no autoplay, so the button starts at 0. The roster
    // below starts at the same index, so 4 gives track 4 in both.
    val indexOfStation = model.indexToAutoplay.takeIf { it != -1 } ?: 0

    // Header
    bindHeader(station)
    bindImage(station)

    // Player Button
    val roster = RadioRoster.of(
      model.stations.map { IHeartLiveRadioTrack(it, model.iHeartUserData, identity) },
      model.indexToAutoplay.takeIf { it != -1 } ?: 0
    )
    // The overlay, style and click target are set again on every bind because reset clears the
    // click behavior.
    playerButton.setOnPlayOverlay(overlayView)
    playerButton.setButtonStyle(PlayerButtonStyle.WITH_AUDIO_BACKGROUND)
    playerButton.onTrackClick(indexOfStation, roster)
  }

  /**
   * Binds the header information
   * @param model the station information
   */
  private fun bindHeader(model: RadioStation) {
    headerView.bind(model.stationName, model.description, null)
  }

  private fun bindImage(model: RadioStation) {
    val logoImage = model.logoImage
    // A null or empty logo skips the load, leaving the image that reset cleared.
    if (!logoImage.isNullOrEmpty()) {
      GlideApp.with(itemView.context).load(logoImage)
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .blurAlbumImage(
              itemView.context, // context
              IMAGE_TRANSFORMATION_BLUR_RADIUS, // radius
              IMAGE_TRANSFORMATION_OPACITY, // opacity
              squareRatio // border ratio
          )
          .into(imageView)
    }
  }

  override fun getFixtures(): Array<ResponseVh.FixtureType> = arrayOf(ResponseVh.FixtureType.Attribution)
  override fun getAttributionImgLabel(viewModel: RadioStationListing?): String? = viewModel?.attribution?.getLogoLabel()
  override fun getAttributionImgUrl(viewModel: RadioStationListing?): String? = viewModel?.attribution?.getLogoUrl()
}
