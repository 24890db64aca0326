/*
 * Pairs an app-side HoundTrack with the player's Track and acts as the player's Enrichment, so it
 * travels with queue entries and can be recovered from an EnrichedTrack. The factory overloads
 * build it from player tracks, search media, radio stations, NPR, videos or local files, mostly by
 * converting the source into both track forms. Radio stations yield the IHeartRadioTrackInfo
 * subtype. Null sources, and sources whose stream URL fails validation, produce null instead of an
 * instance.
 */
package com.landarix.android.two.player

import android.util.Log
import com.landarix.android.appcommon.link.YoutubeDeepLinkUtil
import com.landarix.android.domain.iheartradio.IHeartRadioTrackInfo
import com.landarix.android.domain.video.viewholder.isYoutubeVideo
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.extensions.player.asHoundTrack
import com.landarix.android.two.extensions.player.asShPlayerTrack
import com.landarix.android.two.extensions.player.asUrl
import com.landarix.android.two.extensions.player.preferredRadioStreamUrl
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.HoundTrackSupplementalInfo
import com.landarix.core.model.npr.NprModel
import com.landarix.core.model.radio.IHeartUserData
import com.landarix.core.model.radio.RadioStation
import com.landarix.core.model.template.MediaData
import com.landarix.core.two.video.SearchBingVideo
import com.miderio.android.components.extensions.isNotValidUrl
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.model.Enrichment
import com.miderio.serviceapi.model.Track

open class TrackInfo(
  val houndTrack: HoundTrack,
  val track: Track,
  val resultIdentity: ResultIdentity?,
  val stopsPhraseSpotting: Boolean = false
) : Enrichment {

  /**
   * Equality uses only houndTrack and track, so resultIdentity and stopsPhraseSpotting are
   * ignored. The javaClass comparison keeps a TrackInfo unequal to a subclass instance holding the
   * same tracks.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as TrackInfo
    return houndTrack == other.houndTrack && track == other.track
  }

  /**
   * The hash mirrors equals over the same two fields, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = houndTrack.hashCode()
    result = 31 * result + track.hashCode()
    return result
  }

  companion object {
    private val LOG_TAG = TrackInfo::class.java.simpleName

    /**
     * Returns null when the enriched track is null or its enrichment is not a TrackInfo.
     */
    fun from(enrichedTrack: EnrichedTrack?): TrackInfo? {
      return enrichedTrack?.enrichment as? TrackInfo
    }

    fun from(
      houndTrack: HoundTrack,
      identity: ResultIdentity?,
      supplementalTrackInfo: HoundTrackSupplementalInfo? = null
    ): TrackInfo {
      // supplementalTrackInfo only feeds the conversion to the player Track.
      return TrackInfo(
        houndTrack = houndTrack,
        track = houndTrack.asShPlayerTrack(supplementalTrackInfo),
        resultIdentity = identity
      )
    }

    fun from(shPlayerTrack: Track, identity: ResultIdentity?): TrackInfo {
      // This is the reverse direction: the player track is kept as given and the HoundTrack is
      // derived from it.
      return TrackInfo(
        houndTrack = shPlayerTrack.asHoundTrack(),
        track = shPlayerTrack,
        resultIdentity = identity
      )
    }

    fun from(model: RadioStation?, userData: IHeartUserData, identity: ResultIdentity?): TrackInfo? {
      model ?: return null

      // The station's preferred stream URL is what gets validated. An invalid one is logged and
      // rejected with null.
      if (model.preferredRadioStreamUrl().isNotValidUrl()) {
        Log.e(LOG_TAG, "malformed iHeartRadio Url: " + model + ".audioStreamUrl")
        return null
      }

      // The profile and session ids travel with the radio entry, and PlayingQueue.init and load
      // call tryUpdateProfile on it when it is the first track.
      return IHeartRadioTrackInfo(
        model.asHoundTrack(),
        model.asShPlayerTrack(),
        identity,
        model.stationId.toString(),
        model.callSign,
        userData.profileId,
        userData.sessionId
      )
    }

    fun from(model: NprModel?, identity: ResultIdentity?): TrackInfo? {
      model ?: return null

      // NPR entries need a valid audioStreamUrl. Otherwise null is returned after logging.
      if (model.audioStreamUrl.isNotValidUrl()) {
        Log.e(LOG_TAG, "malformed NPR preview Url: " + model + ".audioStreamUrl")
        return null
      }

      return TrackInfo(
        model.asHoundTrack(),
        model.asShPlayerTrack(),
        identity
      )
    }

    fun from(model: MediaData?, resultIdentity: ResultIdentity): TrackInfo? {
      model ?: return null
      // MediaData gets no URL check, so only a null model yields null.
      return TrackInfo(
        model.asHoundTrack(),
        model.asShPlayerTrack(),
        resultIdentity
      )
    }

    fun from(model: SearchBingVideo?, identity: ResultIdentity): TrackInfo? {
      // Only videos for which isYoutubeVideo returns true become tracks. A null model or any other
      // video gives null.
      return if (model?.isYoutubeVideo() == true) {
        TrackInfo(
          houndTrack = model.asHoundTrack(),
          track = model.asShPlayerTrack(),
          resultIdentity = identity
        )
      } else null
    }

    fun from(model: VideoSource?, identity: ResultIdentity?): TrackInfo? {
      // stopsPhraseSpotting is derived from the source's houndSpotting value. This is the only
      // factory here that sets it.
      return model?.run {
        TrackInfo(
          houndTrack = asHoundTrack(),
          track = asShPlayerTrack(),
          resultIdentity = identity,
          stopsPhraseSpotting = YoutubeDeepLinkUtil.shouldPauseSpottingDuringPlaybackByValue(houndSpotting)
        )
      }
    }

    fun from(houndTrack: HoundTrack, localUrl: String, resultIdentity: ResultIdentity?): TrackInfo {
      // Builds a bare player Track and sets audioPreviewUrl only when asUrl returns a non-null
      // value. Otherwise the track has no preview URL.
      val track = Track("android")
      localUrl.asUrl("localUrl")?.let { track.audioPreviewUrl = it }

      return TrackInfo(houndTrack, track, resultIdentity)
    }

    /**
     * Passes a null supplemental info to the three-argument overload.
     */
    fun from(houndTrack: HoundTrack, identity: ResultIdentity?) = from(houndTrack, identity, null)
  }
}
