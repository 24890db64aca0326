/*
 * Convo response item marking a mode boundary, with mutable type and labels.
 */
package com.landarix.android.two.search.mode

import com.landarix.core.two.ConvoResponseModel
import java.util.UUID

data class ModeMarker(val modeId: UUID, var type: ModeMarkerType, var modeLabel: String, var dividerLabel : String? = null) : ConvoResponseModel
