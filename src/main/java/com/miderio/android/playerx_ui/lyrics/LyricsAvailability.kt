package com.miderio.android.playerx_ui.lyrics

import com.miderio.serviceapi.model.Track

/**
 * Live (timed) lyrics can be shown for the track: it has aligned lyrics lines and an offset that
 * places them against the audio (a live lyrics offset, a service id with an offset, or a preview
 * offset).
 */
val Track.isLiveLyricsAvailable: Boolean
    get() = alignedLyrics?.lyrics?.isNotEmpty() == true &&
            (livelyricsOffsetMs != null || previewLyricsOffset != null ||
                    serviceIds?.any { it?.offset != null } == true)

/** Static lyrics can be shown for the track: it has lyrics text or aligned lyrics lines. */
val Track.isStaticLyricsAvailable: Boolean
    get() = !lyrics.isNullOrBlank() || alignedLyrics?.lyrics?.isNotEmpty() == true
