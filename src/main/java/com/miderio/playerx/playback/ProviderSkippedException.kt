package com.miderio.playerx.playback

/**
 * Signals that a provider was skipped.
 */
class ProviderSkippedException: Exception()
