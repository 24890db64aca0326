/*
 * Holds one query's transcription and optional icon URL, plus a uuid made anew for each instance;
 * HoundifyResult.isResponseOf compares that uuid with a result's queryUuid.
 */
package com.landarix.android.two.search.result

import com.landarix.android.two.search.mode.ModeMarker
import com.landarix.core.two.ConvoResponseModel
import java.util.UUID
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class HoundifyQuery @JvmOverloads constructor(
	var transcription: String = "",
	var iconUrl: String? = null
) : ConvoResponseModel {
	@JvmField
	var resultUuid: UUID? = null
	@JvmField
	var isCommandIgnored = false
	@JvmField
	var modeMarker: ModeMarker? = null
	var uuid: UUID = UUID.randomUUID()
}
