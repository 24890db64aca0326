/*
 * Optional content type and subcontent type attached to playback log events.
 */
package com.miderio.playerx.logging

data class HostScreenInfo(
	val contentType: String? = null,
	val subContentType: String? = null
)
