/*
 * Associates a provider id with a lyrics offset in milliseconds.
 */
package com.miderio.playerx.timedlyrics.model

import com.miderio.playerx.definitions.provider.ProviderId

data class LiveLyricsOffset(val providerId: ProviderId, val offsetMillis: Long)
