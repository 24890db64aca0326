/*
 * Renders one iHeart radio station row from a station listing. The init block inflates the layout
 * and wires the player button to the overlay. reset clears text, image and click behavior so a
 * recycled row starts empty, and bind fills the row for the station at a given index. Every row
 * builds a roster of all stations in the listing, so playback or highlighting from one row hands
 * the whole list to the player.
 */
package com.landarix.android.domain.iheartradio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoRadioStationBinding
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.landarix.android.two.playerx.radio.RadioRoster
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.util.getRadioTransformation
import com.landarix.core.model.radio.RadioStationListing
import com.miderio.android.utils.view.font.HoundTextView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.isOutOfBounds
import com.miderio.dogpark.treats.extensions.show

class RadioStationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * These are public so callers can reach the image, overlay and player button directly; each is
   * assigned once from the binding in init.
   */
  val imageView: ImageView
  val overlayView: View
  val playerButton: TwoPlayerButton
  private val tvLine1: HoundTextView
  private val tvLine2: HoundTextView
  private val genres: HoundTextView

  init {
    val binding = TwoRadioStationBinding.inflate(
      LayoutInflater.from(context),
      this
    )

    imageView = binding.imageView
    overlayView = binding.overlayView
    playerButton = binding.prbPreview.apply {
      setOnPlayOverlay(overlayView)
    }
    tvLine1 = binding.tvLine1
    tvLine2 = binding.tvLine2
    genres = binding.genres
  }

  /**
   * Call this before rebinding a recycled row. bindImage does nothing for a null URL, so without
   * this a reused row would keep the previous station's logo.
   */
  fun reset() {
    tvLine1.text = ""
    tvLine2.text = ""
    genres.text = ""
    imageView.apply {
      setImageDrawable(null)
      // Cancel any pending load so a recycled view doesn't show a stale image
      Glide.with(context).clear(this)
    }
    playerButton.clearClickBehavior()
  }

  fun bind(radioListing: RadioStationListing, index: Int, identity: ResultIdentity) {
    // Prevent index out of bounds exception.
    if (radioListing.stations.isOutOfBounds(index)) return
    val station = radioListing.stations[index]

    // Station name + description
    tvLine1.text = station.stationName
    station.description?.let {
      tvLine2.text = it
      tvLine2.show()
    } ?: tvLine2.gone()

    // Genres
    if (station.genres.isEmpty()) {
      genres.gone()
    } else {
      genres.text = station.genres.joinToString(", ")
      genres.show()
    }

    // Image
    bindImage(station.logoImage)

    // PlayerButton
    val roster = RadioRoster.of(
      radioListing.stations.map { IHeartLiveRadioTrack(it, radioListing.iHeartUserData, identity) },
      radioListing.indexToAutoplay.takeIf { it != -1 } ?: 0
    )
    // The roster starts at the listing's autoplay index, with -1 mapped to 0 (-1 gives 0, 3 gives
    // 3), while the button gets this row's own index, so tapping row 2 targets track 2 of that
    // roster.
    playerButton.onTrackClick(index, roster, imageView)

    // Highlight payload
    setOnClickListener {
      // Tapping elsewhere on the row asks the player navigation to highlight this row's track in
      // the same roster.
      HoundApplication.graph2.houndPlayerXNav.highlightTrack(index, roster)
    }
  }

  fun bindImage(imageUrl: String?) {
    imageUrl?.let {
      Glide
        .with(context).load(it)
        .error(R.drawable.two_radio_thumbnail_error)
        .transform(getRadioTransformation(context))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
    }
  }
}
