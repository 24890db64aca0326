/*
 * Converts the app's music models (HoundTrack, NPR results, raw preview URLs, playlists) into
 * TrackInfo objects that pair a HoundTrack with a player-library Track and a ResultIdentity. Each
 * factory fills both sides from the same source fields so they describe the same item. Every URL
 * string goes through getUrlFromString, which logs a parse failure and returns null, so a bad URL
 * leaves that player field unset instead of aborting the build. The list builders apply the
 * single-item factories in order.
 */
package com.landarix.android.two.player.internal

import android.util.Log

import com.landarix.android.domain.music.util.TrackUtil
import com.landarix.android.two.player.TrackInfo
import com.landarix.android.two.player.TrackInfoList
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.HoundTrackSupplementalInfo
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.model.npr.NprModel
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeTrack
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeVideo
import com.miderio.serviceapi.model.ID
import com.miderio.serviceapi.model.Playlist
import com.miderio.serviceapi.model.Thumbnail
import com.miderio.serviceapi.model.Track
import com.miderio.serviceapi.model.Video

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class PlayerUtil {
    companion object {
        /**
         * Internal rather than private because the top-level functions in PlayerUtilKt log under
         * this tag too.
         */
        internal val LOG_TAG: String = PlayerUtil::class.java.simpleName

        /**
         * Videos win over preview: with isRequestedVideos and isRequestedPreview both true the
         * result is "youtube". Null parameters, or neither flag set, give null.
         */
        fun getPlayerMediaProvider(searchParameters: MusicSearchParameters?): String? = when {
            searchParameters == null -> null
            searchParameters.isRequestedVideos -> "youtube"
            searchParameters.isRequestedPreview -> "preview"
            else -> null
        }

        /**
         * JvmOverloads also emits a two-argument version for Java, which passes null supplemental
         * info so the player track falls back to the "preview" provider.
         */
        @JvmStatic
        @JvmOverloads
        fun createTrackInfo(
            houndTrack: HoundTrack,
            identity: ResultIdentity?,
            supplementalTrackInfo: HoundTrackSupplementalInfo? = null
        ): TrackInfo {
            val track = createShPlayerTrack(houndTrack, supplementalTrackInfo)
            return TrackInfo(houndTrack, track, identity)
        }

        @JvmStatic
        fun createTrackInfo(previewUrl: String?, resultIdentity: ResultIdentity): TrackInfo {
            // Only the preview URL is known, so the HoundTrack carries nothing else and the player
            // track uses the "android" provider.
            val houndTrack = HoundTrack().apply { audioPreviewURL = previewUrl }
            val shTrack = createShPlayerTrack(previewUrl)
            return TrackInfo(houndTrack, shTrack, resultIdentity)
        }


        /* Track List -------------------------------------- */

        @JvmStatic
        @JvmOverloads
        fun createCacheTrackList(houndTracks: List<HoundTrack>?,
                                 resultIdentity: ResultIdentity?,
            supplementalInfo: List<HoundTrackSupplementalInfo> = emptyList()): TrackInfoList {

            val trackInfoList = TrackInfoList()

            // A null list yields an empty TrackInfoList. Supplemental info is matched by position:
            // with three tracks and one info entry, only the first track gets it and the other two
            // get null, keeping the "preview" provider.
            houndTracks?.let { houndTrackList ->
                houndTrackList.forEachIndexed { i, track ->
                    val suppInfo = supplementalInfo.getOrNull(i)
                    val trackInfo = createTrackInfo(track, resultIdentity, suppInfo)
                    trackInfoList.add(trackInfo)
                }
            }

            return trackInfoList
        }

        /**
         * Works in the reverse direction: each player Track is kept and its HoundTrack is derived
         * from it. A null playlist or null track list yields an empty result.
         */
        fun createCacheTrackList(playlist: Playlist?, resultIdentity: ResultIdentity?): TrackInfoList {
            val trackInfoList = TrackInfoList()

            playlist?.let {
                it.tracks?.let { tracks ->
                    for (shTrack in tracks) {
                        val trackInfo = createTrackInfo(shTrack, resultIdentity)
                        trackInfoList.add(trackInfo)
                    }
                }
            }

            return trackInfoList
        }

        private fun createTrackInfo(shTrack: Track, identity: ResultIdentity?): TrackInfo {
            val houndTrack = TrackUtil.createHoundTrack(shTrack)
            return TrackInfo(houndTrack, shTrack, identity)
        }


        /* Youtube ----------------------------------------- */

        private fun createYoutubeTrackInfo(youtubeTitle: String?, youtubeUrl: String?, thumbnailUrl: String?,
                                           resultIdentity: ResultIdentity?,
                                           pausePhraseSpottingDuringPlayback: Boolean): TrackInfo {
            val youtubeTrackInfo = createShYoutubeTrack(youtubeTitle, youtubeUrl, thumbnailUrl)
            // The YouTube URL string serves as both the HoundTrack's track ID and its preview URL,
            // matching the trackId set on the YoutubeVideo.
            val houndTrack = HoundTrack().apply {
                trackID = youtubeUrl
                audioPreviewURL = youtubeUrl
            }
            // This is the only factory here that passes pausePhraseSpottingDuringPlayback to
            // TrackInfo.
            return TrackInfo(houndTrack, youtubeTrackInfo, resultIdentity, pausePhraseSpottingDuringPlayback)
        }


        /* npr --------------------------------------------- */

        @JvmStatic
        fun createNrpTrackInfo(model: NprModel, identity: ResultIdentity): TrackInfo? {
            val nprAudioUrl = model.audioStreamUrl

            // Only a non-null URL is checked: a null stream URL still produces a TrackInfo, while
            // a string that fails to parse makes the method return null.
            if (nprAudioUrl != null) {
                try {
                    // The URL object is discarded; it is built only to check that the string
                    // parses.
                    URL(nprAudioUrl)
                } catch (e: MalformedURLException) {
                    //not a valid url!? Bail...
                    Log.e(LOG_TAG, "malformed NPR preview Url: $nprAudioUrl")
                    return null
                }
            }

            val houndTrack = createHoundTrack(model)
            return TrackInfo(houndTrack, createNprTrack(model), identity)
        }

        private fun createHoundTrack(nprModel: NprModel): HoundTrack {
            val houndTrack = HoundTrack()
            houndTrack.audioPreviewURL = nprModel.audioStreamUrl
            houndTrack.albumImageURL = nprModel.imageUrl
            houndTrack.trackName = nprModel.title
            houndTrack.artistName = nprModel.subtitle
            // No other builder in this class sets auto-play on its HoundTrack.
            houndTrack.isAutoPlayPreview = true
            return houndTrack
        }

        private fun createNprTrack(nprModel: NprModel): Track {
            // Title and subtitle map to the same track and artist fields as in createHoundTrack,
            // so both sides agree.
            val nprTrack = Track("npr")
            nprTrack.trackName = nprModel.title
            nprTrack.artistDisplayName = nprModel.subtitle
            setPlayerTrackPreviewUrl(nprTrack, nprModel.audioStreamUrl)
            getUrlFromString(nprModel.imageUrl, "albumImageURL")?.let {
                nprTrack.albumPrimaryImage = it
            }
            return nprTrack
        }


        /* LocalFile --------------------------------------- */

        private fun createLocalFileTrackInfo(houndTrack: HoundTrack, url: String,
                                             resultIdentity: ResultIdentity?): TrackInfo {
            return TrackInfo(houndTrack, createShPlayerTrackForLocalFile(url), resultIdentity)
        }


        /* Track ------------------------------------------- */

        private fun createShPlayerTrack(houndTrack: HoundTrack,
                                        supplementalInfo: HoundTrackSupplementalInfo? = null): Track {
            // The provider name comes from the supplemental primary ID type, lowercased with the
            // default locale, else "preview"; if that type's name is "SPOTIFY" the provider is
            // "spotify".
            val providerName = supplementalInfo?.primaryIDType?.name?.lowercase(Locale.getDefault()) ?: "preview"
            val shPlayerTrack = Track(providerName)
            shPlayerTrack.trackId = houndTrack.trackID
            shPlayerTrack.trackName = houndTrack.trackName
            shPlayerTrack.artistDisplayName = houndTrack.artistName
            shPlayerTrack.setGetTrackInfoCompleted(false)

            setPlayerTrackPreviewUrl(shPlayerTrack, houndTrack.audioPreviewURL)
            getUrlFromString(houndTrack.albumImageURL, "albumImageURL")?.let {
                shPlayerTrack.albumPrimaryImage = it
            }

            // The source ID joins provider, the literal "track" and the Spotify track ID with
            // colons: provider "spotify" and ID "abc" give "spotify:track:abc".
            supplementalInfo?.let {
                val idSource = arrayOf(providerName, "track", it.spotifyTrackID)
                val id = idSource.joinToString(":")
                shPlayerTrack.addMusicSourceId(ID(providerName, id))
            }

            return shPlayerTrack
        }

        private fun createShPlayerTrack(audioUrl: String?): Track {
            val track = Track("android")
            setPlayerTrackPreviewUrl(track, audioUrl)
            return track
        }

        private fun createShYoutubeTrack(youtubeTitle: String?,
                                        youtubeUrl: String?, thumbnailUrl: String?): YoutubeTrack {
            // Each URL is parsed on its own, so a bad thumbnail URL still leaves the video URL
            // set; a failed parse stores null, and a Thumbnail is added either way.
            val video = Video().apply {
                this.title = youtubeTitle
                videoUrl = getUrlFromString(youtubeUrl, "youtube")

                val thumb = Thumbnail()
                thumb.url = getUrlFromString(thumbnailUrl, "thumbnail")
                addThumbnail(thumb)
            }
            val youTubeTrack = YoutubeVideo(video)
            // The raw string is used as the track ID even when it failed to parse as a URL.
            youTubeTrack.trackId = youtubeUrl
            setPlayerTrackPreviewUrl(youTubeTrack, youtubeUrl)
            return youTubeTrack
        }

        private fun createShPlayerTrackForLocalFile(audioUrl: String): Track {
            val track = Track("android")
            setPlayerTrackPreviewUrl(track, audioUrl)
            return track
        }

        private fun setPlayerTrackPreviewUrl(shTrack: Track, previewUrl: String?) {
            getUrlFromString(previewUrl, "previewURL")?.let {
                shTrack.audioPreviewUrl = it
            }
        }

        /**
         * Callers apply the result only inside let blocks, so on failure the target field keeps
         * its prior value.
         */
        private fun getUrlFromString(urlString: String?, field: String): URL? = try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            Log.e(LOG_TAG, "malformed $field URL string provided: $urlString")
            null
        }
    }

}
