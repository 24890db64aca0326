/*
 * Lists the content providers, each with a lowercase name; parse maps such a name back to its
 * constant by exact, case-sensitive match and returns null for any unknown text.
 */
package com.miderio.playerx.definitions.provider

enum class ProviderId(val logName: String) {
    MideRio("preview"),

    Npr("npr"),
    Spotify("spotify"),
    IHeartRadio_HLS("iheartradio_hls"),
    IHeartRadio_PLS("iheartradio_pls"),
    IHeartRadio_Shoutcast("iheartradio_shoutcast"),
    IHeartRadio_Podcast("iheartradio_podcast"),
    Youtube("youtube"),
    AudacyRadio("audacyradio"),
    Extended("custom"),
    ;

    companion object {

        fun parse(value: String): ProviderId? {
            return values().firstOrNull { it.logName == value }
        }
    }
}
