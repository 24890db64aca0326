/*
 * Cycles repeat modes by the order in which they are declared.
 */
package com.miderio.playerx.definitions.lineup

/**
 * Repeat mode of a lineup: [None] stops after the last track, [All] wraps to the first, [One]
 * plays the current track again.
 */
enum class LineupRepeat {
    /**
     * Declaration order drives next(). For example, One has ordinal 2 and wraps to (2 + 1) % 3 =
     * 0, which is None.
     */
    None,
    All,
    One;

    /**
     * The mode a repeat toggle moves to: None -> All -> One -> None.
     */
    fun next(): LineupRepeat = entries[(ordinal + 1) % entries.size]
}
