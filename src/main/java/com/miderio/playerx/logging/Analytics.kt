/*
 * Declares analytics hooks for incrementing or setting profile attributes and tagging events with
 * attributes.
 */
package com.miderio.playerx.logging

interface Analytics {

	fun localyticsIncrementProfileAttribute(attrName: String?, incrementValue: Long)
	fun localyticsSetProfileAttribute(key: String?, value: String?)

	fun localyticsTagEvent(
		eventName: String?,
		attributes: Map<String, String>?,
	)

}
