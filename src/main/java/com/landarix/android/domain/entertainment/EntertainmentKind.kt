/*
 * Maps an entertainment command kind string onto a fixed set of constants, with NotSupported as
 * the fallback.
 */
package com.landarix.android.domain.entertainment

/**
 * Entertainment domain command kinds
 */
enum class EntertainmentKind {
    EntertainmentMovieCommand,
    EntertainmentTVShowCommand,
    EntertainmentTheaterCommand,
    EntertainmentPersonCommand,
    ShowBroadcastProvidersCommand,
    NotSupported;

    companion object {
        fun find(commandKind: String): EntertainmentKind {
            val kind: EntertainmentKind
            // valueOf needs the exact, case-sensitive constant name: "EntertainmentMovieCommand"
            // matches, but "entertainmentmoviecommand" or any unknown name gives NotSupported.
            kind = try {
                EntertainmentKind.valueOf(commandKind)
            } catch (e: IllegalArgumentException) {
                NotSupported
            }
            return kind
        }
    }
}
