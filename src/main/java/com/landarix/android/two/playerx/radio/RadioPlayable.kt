/*
 * Sealed base for radio playables, each converting itself into a Lineup.
 */
package com.landarix.android.two.playerx.radio

import com.miderio.playerx.definitions.Playable
import com.miderio.playerx.definitions.lineup.Lineup

sealed class RadioPlayable : Playable {
    abstract fun toLineup(): Lineup
}
