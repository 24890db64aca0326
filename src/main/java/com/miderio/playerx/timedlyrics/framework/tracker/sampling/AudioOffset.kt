/*
 * Pairs an audio offset with an expiration, both in milliseconds.
 */
package com.miderio.playerx.timedlyrics.framework.tracker.sampling

class AudioOffset(val offsetMillis: Long, val expirationMillis: Long)
