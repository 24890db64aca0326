/*
 * Builds the player's media providers by pairing a provider class with a descriptor that supplies
 * the colour, text and icon resources shown for that source. getSpotify, getYoutube, getPreview
 * and getDefault define their descriptor inline as an anonymous subclass that overrides only what
 * differs from its base, while the other factories use the named descriptor classes in this
 * package. Every call constructs new objects and nothing is cached, so a caller that needs one
 * shared provider must keep the result itself. AndroidMediaProvider backs getNpr, getStreamAudio
 * and getDefault, which are told apart only by their descriptors.
 */
package com.landarix.android.two.player.init

import android.app.Application
import com.landarix.android.app.R
import com.landarix.android.two.player.spotify.SpotifyPlayerAuth
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.playercore.mediaprovider.androidmediaplayer.AndroidMediaProvider
import com.miderio.playercore.mediaprovider.androidmediaplayer.AndroidMediaProviderDescriptor
import com.miderio.playercore.mediaprovider.common.BaseMediaProvider
import com.miderio.playercore.mediaprovider.iheartradio.hls.IHeartHlsRadioProvider
import com.miderio.playercore.mediaprovider.iheartradio.pls.IHeartPlsRadioProvider
import com.miderio.playercore.mediaprovider.iheartradio.shoutcast.IHeartShoutcastRadioProvider
import com.miderio.playercore.mediaprovider.miderio.MideRioMediaProvider
import com.miderio.playercore.mediaprovider.miderio.MideRioMediaProviderDescriptor
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProviderDescriptor
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeMediaProvider
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeMediaProviderDescriptor

class MediaProviders {
    companion object {

        @JvmStatic
        fun getSpotify(houndApp: Application): BaseMediaProvider {
            // Resolved once when the factory runs and captured by the anonymous descriptor, so
            // getTintColor returns this same int on every call without reading resources again.
            val tintColor = houndApp.getColorCompat(R.color.spotify_color)
            val spotifyDescriptor = object : SpotifyMediaProviderDescriptor(houndApp) {
                override fun getTintColor(): Int {
                    return tintColor
                }

                override fun getDescription(): String {
                    // Unlike the tint, this string is looked up from resources on each call rather
                    // than captured up front.
                    return houndApp.resources.getString(R.string.player_spotify_description)
                }

                override fun getDropdownIconResourceId(): Int {
                    return R.drawable.ic_btn_stream_service_drop_down_spotify_light
                }

                override fun getIconResourceId(): Int {
                    return R.drawable.two_ic_btn_stream_spotify
                }

                override fun getSettingsIconResourceId(): Int {
                    return R.drawable.ic_connect_spotify_small
                }
            }

            // A new SpotifyPlayerAuth is created on each call, so providers built by separate
            // calls each get their own instance.
            return SpotifyMediaProvider(houndApp, SpotifyPlayerAuth(), spotifyDescriptor)
        }

        @JvmStatic
        fun getYoutube(houndApp: Application): BaseMediaProvider {
            // Overrides only the three icon ids; tint, names and description come unchanged from
            // YoutubeMediaProviderDescriptor.
            val youtubeDescriptor = object : YoutubeMediaProviderDescriptor(houndApp) {
                override fun getIconResourceId(): Int {
                    return R.drawable.two_ic_youtube_icon_alt
                }

                override fun getDropdownIconResourceId(): Int {
                    return R.drawable.ic_btn_stream_service_drop_down_youtube_light
                }

                override fun getSettingsIconResourceId(): Int {
                    return R.drawable.ic_settings_youtube_connected
                }
            }
            return YoutubeMediaProvider(houndApp, youtubeDescriptor)
        }

        @JvmStatic
        fun getPreview(houndApp: Application): BaseMediaProvider {
            // Uses the R.color.action resource rather than a source-specific colour, the same
            // resource getDefault resolves.
            val tintColor = houndApp.getColorCompat(R.color.action)
            val previewDescriptor = object : MideRioMediaProviderDescriptor(houndApp) {
                override fun getTintColor(): Int {
                    return tintColor
                }

                override fun getDropdownIconResourceId(): Int {
                    return R.drawable.ic_btn_stream_service_drop_down_preview_light
                }

                override fun getIconResourceId(): Int {
                    return R.drawable.two_ic_30s_preview_alt
                }

                override fun getSettingsIconResourceId(): Int {
                    return R.drawable.ic_settings_preview_connected
                }
            }
            // The "preview" provider runs on MideRioMediaProvider; PlayerPlatform counts its
            // plays under the id "preview".
            return MideRioMediaProvider(houndApp, previewDescriptor)
        }

        @JvmStatic
        fun getNpr(houndApp: Application): BaseMediaProvider {
            // NprMediaProviderDescriptor reads its colour and name from houndApp once, in its
            // constructor.
            val nprMediaProviderDescriptor = NprMediaProviderDescriptor(houndApp)
            return AndroidMediaProvider(houndApp, nprMediaProviderDescriptor)
        }

        @JvmStatic
        fun getIHeartRadioHls(houndApp: Application): BaseMediaProvider {
            // Each iHeart factory pairs its own provider class with a matching descriptor;
            // ShoutcastDescriptor and PlsDescriptor differ only in the id they report, and
            // PlayerPlatform counts both names under the single IHEARTRADIO_PLAYS attribute.
            return IHeartHlsRadioProvider(houndApp, HlsDescriptor(houndApp))
        }

        @JvmStatic
        fun getIHeartRadioShoutcast(houndApp: Application): BaseMediaProvider {
            return IHeartShoutcastRadioProvider(houndApp, ShoutcastDescriptor(houndApp))
        }

        @JvmStatic
        fun getIHeartRadioPls(houndApp: Application): BaseMediaProvider {
            return IHeartPlsRadioProvider(houndApp, PlsDescriptor(houndApp))
        }

        @JvmStatic
        fun getStreamAudio(houndApp: Application): BaseMediaProvider {
            // Backed by the plain AndroidMediaProvider, like getNpr; its descriptor's id
            // "stream_audio_audacy_mp3" is not among the names PlayerPlatform maps to a play
            // counter.
            val streamAudioMediaProviderDescriptor = StreamAudioAudacyProviderDescriptor(houndApp)
            return AndroidMediaProvider(houndApp, streamAudioMediaProviderDescriptor)
        }

        @JvmStatic
        fun getDefault(houndApp: Application): BaseMediaProvider {
            val tintColor = houndApp.getColorCompat(R.color.action)
            // Fallback descriptor that sets only the tint, the dropdown label and two generic
            // icons, leaving description and settings icon to AndroidMediaProviderDescriptor.
            val androidMediaProviderDescriptor = object : AndroidMediaProviderDescriptor(houndApp) {
                override fun getTintColor(): Int {
                    return tintColor
                }

                override fun getDropdownDisplayName(): String {
                    return houndApp.resources.getString(R.string.player_default_source_name)
                }

                override fun getDropdownIconResourceId(): Int {
                    return R.drawable.ic_btn_stream_service_drop_down_generic
                }

                override fun getIconResourceId(): Int {
                    return R.drawable.ic_btn_stream_service_generic
                }
            }
            return AndroidMediaProvider(houndApp, androidMediaProviderDescriptor)
        }
    }
}
