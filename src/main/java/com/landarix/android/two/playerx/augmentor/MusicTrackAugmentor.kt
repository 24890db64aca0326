/*
 * Fills in a partially known MusicTrack with data from the MideRio service API. augment chooses
 * the lookup path: a non-Spotify track is fetched directly by its track id, while a Spotify
 * track's id is first mapped to a MideRio track id and then fetched. Both fetches run on the IO
 * dispatcher and return null on ServiceApiException, in which case the partial track is returned
 * unchanged. When a track is found, a copy is enriched through enrichWith with overwrite false and
 * marked complete. Enrichment adds provider records, fills name, album, image and lyrics fields
 * that are unset, and computes live lyrics offsets.
 */
package com.landarix.android.two.playerx.augmentor

import android.util.Log

import com.landarix.android.appcommon.app.SHServiceConfig
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.playerx.music.parseSpotifyTrackIdFromSHTrackServiceId
import com.miderio.playerx.augmentation.augmentor.CoreTrackAugmentor
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.timedlyrics.model.LiveLyricsOffset
import com.miderio.playerx.timedlyrics.model.Lyric
import com.miderio.serviceapi.RequestParams
import com.miderio.serviceapi.ServiceApi
import com.miderio.serviceapi.model.AlignedLyrics
import com.miderio.serviceapi.model.Track
import com.miderio.serviceapi.request.GetTrackIdByPartnerIdRequest
import com.miderio.serviceapi.request.GetTrackInformationRequest
import com.miderio.serviceapi.response.GetTrackIdByPartnerIdResponse
import com.miderio.serviceapi.response.GetTrackInformationResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both dependencies default to the shared SHServiceConfig instance, so a no-argument construction
 * uses its service API and basic request params.
 */
class MusicTrackAugmentor(
    private val serviceApi: ServiceApi = SHServiceConfig.getInstance().serviceApi,
    private val requestParams: RequestParams = SHServiceConfig.getInstance().basicRequestParams
) : CoreTrackAugmentor<MusicTrack> {

    /**
     * makeRequest runs inside Dispatchers.IO so the caller's dispatcher is not blocked. Only
     * ServiceApiException is caught; any other exception, including a failed cast of the response,
     * propagates to augment's caller.
     */
    private suspend fun fetchShTrack(id: String): Track? = withContext(Dispatchers.IO) {
        val req = GetTrackInformationRequest()
        req.trackId = id
        try {
            val resp = serviceApi.makeRequest(req, requestParams) as GetTrackInformationResponse
            resp.track
        } catch (e: ServiceApi.ServiceApiException) {
            Log.e(LOG_TAG, "failed to retrieve SH track information.", e)
            null
        }
    }

    private suspend fun fetchShTrackFromSpotifyId(spotifyId: String): Track? = withContext(Dispatchers.IO) {
        val req = GetTrackIdByPartnerIdRequest()
        // The lookup asks the service which MideRio track corresponds to a Spotify partner id; the
        // returned track carries only the mapped trackId, which is then fetched in full.
        req.idType = "spotify"
        req.id = spotifyId
        try {
            val resp = serviceApi.makeRequest(req, requestParams) as GetTrackIdByPartnerIdResponse
            // Without a mapped MideRio id there is nothing to fetch, so the result is null
            // rather than a second request.
            if (resp.track.trackId != null) {
                // fetchShTrack handles its own ServiceApiException and returns null, so the
                // surrounding catch covers only the mapping request.
                fetchShTrack(resp.track.trackId)
            } else null
        } catch (e: ServiceApi.ServiceApiException) {
            Log.e(LOG_TAG, "failed to retrieve SH track information.", e)
            null
        }
    }

    /**
     * A ServiceApiException never reaches the caller: the result is either the partial instance
     * itself or an enriched copy of it.
     */
    override suspend fun augment(partial: MusicTrack): MusicTrack {
        var newTrack = partial
        // Spotify tracks carry a Spotify id, which first has to be mapped to a MideRio track id
        // before track information can be fetched.
        val shTrack: Track? = if (partial.isSpotifyTrack.not()) {
            fetchShTrack(partial.trackId)
        } else {
            fetchShTrackFromSpotifyId(partial.trackId)
        }
        if (shTrack != null) {
            // The copy is enriched, so the partial track passed in is not modified;
            // augmentationComplete is set only when a MideRio track was found.
            newTrack = newTrack.copy().apply {
                enrichWith(shTrack, false)
                augmentationComplete = true
            }

            Log.d(LOG_TAG, "augmented ${newTrack.trackName} with SH API track")

        } else {
            Log.d(LOG_TAG, "no track found to augment for ${partial.trackId}::${partial.trackName}")
        }

        return newTrack
    }

    /**
     * overwrite decides whether MideRio values replace fields already set on this track; with
     * false, existing values are kept and only missing ones are filled.
     */
    fun MusicTrack.enrichWith(shTrack: Track, overwrite: Boolean) {
        if (overwrite || trackName == null) {
            trackName = shTrack.trackName
        }
        // Service ids of an unrecognised type are skipped; "preview" ids are stored under the
        // MideRio provider as a record id.
        shTrack.serviceIds?.forEach { serviceId ->
            val providerId = when (serviceId.type) {
                "spotify" -> ProviderId.Spotify
                "youtube" -> ProviderId.Youtube
                "preview" -> ProviderId.MideRio
                else -> null
            }

            if (providerId != null) {

                // Spotify service ids from the MideRio track are parsed into a bare Spotify
                // track id before being stored; other providers keep the id as given.
                val providerTrackId = when (providerId) {
                    ProviderId.Spotify -> parseSpotifyTrackIdFromSHTrackServiceId(serviceId.id)
                    else -> serviceId.id
                }

                this.addMediaProviderRecord(
                    MediaProviderRecord(
                        providerId,
                        recordId = providerTrackId
                    )
                )
            }
        }
        // Skipped when a MideRio record already exists and overwrite is false, so a preview
        // record from the "preview" service id above takes precedence over audioPreviewUrl.
        if (overwrite || definedProviders.contains(ProviderId.MideRio).not()) {
            val extUrl = shTrack.audioPreviewUrl?.toExternalForm()
            if (extUrl != null) {
                addMediaProviderRecord(
                    MediaProviderRecord(
                        ProviderId.MideRio,
                        streamUrl = extUrl
                    )
                )
            }
        }
        // artistDisplayName is preferred over artistName; when both are null the existing
        // artistName stays as it is.
        if (overwrite || artistName == null) {
            (shTrack.artistDisplayName ?: shTrack.artistName)?.let { artistName = it }
        }

        // artistID is replaced whenever the service supplies one, regardless of overwrite.
        shTrack.artistId?.also { houndTrack.artistID = it }

        val artists =  MusicUtil.convertToHoundArtists(shTrack.artists)
        // With overwrite false, the artists are still replaced when the converted list is
        // non-empty, so only a null or empty list from the service keeps the existing artists.
        if(overwrite) {
            houndTrack.artists = artists
        } else {
            if(!artists.isNullOrEmpty()) {
                houndTrack.artists = artists
            }
        }

        if (overwrite || albumName == null) {
            shTrack.albumName?.also { albumName = it }
        }
        if (overwrite || imageUrl == null) {
            // If toExternalForm yields null, return@also leaves imageUrl unchanged.
            shTrack.albumPrimaryImage?.also { imageUrl = it.toExternalForm() ?: return@also }
        }
        // The lyrics URL and static lyrics ignore overwrite: a value already set is never
        // replaced.
        if (webLyricsUrl == null) {
            shTrack.lyricsUrl?.also { webLyricsUrl = it.toString() }
        }

        if (staticLyrics == null) {
            shTrack.lyrics?.also {
                staticLyrics = it
            }
        }

        if (overwrite || alignedLyrics == null) {
            shTrack.alignedLyrics?.also { alignedLyrics ->
                val lyrics = arrayListOf<Lyric>().apply {
                    // Only TEXT and IGNORE lyric types are mapped; any other type throws
                    // IllegalArgumentException, which aborts enrichWith and propagates out of
                    // augment.
                    alignedLyrics.lyrics.forEach {
                        add(
                            Lyric(
                                when (it.type) {
                                    AlignedLyrics.Lyric.Type.TEXT -> Lyric.Type.TEXT
                                    AlignedLyrics.Lyric.Type.IGNORE -> Lyric.Type.IGNORE
                                    else -> throw IllegalArgumentException("unexpected type: ${it.type}")
                                },
                                start = it.start,
                                text = it.text
                            )
                        )
                    }
                }
                // The fully qualified name is needed because the imported AlignedLyrics is the
                // service model, not the player's timed-lyrics model.
                this.alignedLyrics = com.miderio.playerx.timedlyrics.model.AlignedLyrics(
                    alignedLyrics.duration,
                    lyrics,
                    ref = alignedLyrics.ref,
                    offset = alignedLyrics.offset,
                    expiration = alignedLyrics.expiration
                )
            }
        }
        // Offsets are looked up by each provider's logName for every provider currently defined on
        // the track, including records added above. Providers without an offset are dropped, and
        // the fraction is truncated: an offset of 1500.7 becomes 1500.
        if (overwrite || providerLiveLyricsOffsets.isNullOrEmpty()) {
            providerLiveLyricsOffsets = definedProviders.mapNotNull { providerId ->
                val liveLyricsOffset =
                    shTrack.getLiveLyricsOffset(providerId.logName)?.toFloat()?.toLong()
                if (liveLyricsOffset != null) {
                    LiveLyricsOffset(providerId, liveLyricsOffset)
                } else {
                    null
                }
            }
        }
    }

    override fun supports(value: MusicTrack): Boolean {
        // Every MusicTrack is accepted, so this augmentor is offered all tracks, Spotify or not.
        return true
    }

    companion object {
        /**
         * The simple class name, "MusicTrackAugmentor", serves as the tag for all log output here.
         */
        private val LOG_TAG = MusicTrackAugmentor::class.java.simpleName
    }
}
