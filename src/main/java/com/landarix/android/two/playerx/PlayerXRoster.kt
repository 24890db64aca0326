package com.landarix.android.two.playerx

import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes

/**
 * The lineup to be played, whether it plays with education, and its attributes (start index and
 * the like).
 */
interface PlayerXRoster {
    val lineup: Lineup
    val withEducation: Boolean
    val attributes: LineupAttributes
}
