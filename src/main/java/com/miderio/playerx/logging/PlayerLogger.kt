package com.miderio.playerx.logging

// this encompasses both the analytics logger and the platform logger so that
// any functions that need to do both can be packaged into single extension
// function.
interface PlayerLogger {

	/**
	 * Default returns the shared PlatformLogger instance; callers null-check its result before
	 * use.
	 */
	fun usePlatformLogger() = PlatformLogger.getInstance()

	// Analytics for localytics events
	val analytics: Analytics?

	// playback events need to know the current context
	val currentScreenName: String?

	// playback events need to know the current content info
	val currentScreenInfo: HostScreenInfo?

	// exceptions
	fun logException(ex: Exception?)
}
