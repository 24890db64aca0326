package com.landarix.android.two.playerx.recentlyplayed

/**
 * The database entity of recently played music (table played_lineup) under the name AppDatabase
 * gives it; the entity is [PlayedLineup].
 */
typealias PlayedSong = PlayedLineup
