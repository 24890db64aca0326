/*
 * Turns a game's playing period and clock into short status text, with one object per sport under
 * a sealed base. formatLive builds the in-progress label, mostly the period text followed by " - "
 * and the clock when a clock is given. formatFinal takes the caller's final label and may add an
 * overtime or shootout suffix, or replace the label outright. The shared formatGameClock gives
 * every clock the same mm:ss form. Each sport maps period numbers past regulation to its own
 * marker, so the same number reads differently per sport.
 */
package com.landarix.android.domain.sports.helper

import com.landarix.android.two.extensions.toOrdinalString
import com.landarix.core.model.sports.GameClock
import com.landarix.core.model.sports.League

sealed class GameTimeFormatter {
    abstract fun formatLive(league:League, playingPeriod: Int?, gameClock: GameClock?):String
    abstract fun formatFinal(league:League, playingPeriod: Int?, defaultString:String):String

    /**
     * Each field under 10 gets a leading zero, so 5 minutes 7 seconds gives "05:07" while 12
     * minutes 30 seconds stays "12:30"; values above 99 are not cut.
     */
    fun formatGameClock(gameClock: GameClock):String{
        val gameClockDisplay = StringBuilder()
        if (gameClock.minutes > 9) {
            gameClockDisplay.append(gameClock.minutes)
        } else {
            gameClockDisplay.append("0").append(gameClock.minutes)
        }
        gameClockDisplay.append(":")
        if (gameClock.seconds > 9) {
            gameClockDisplay.append(gameClock.seconds)
        } else {
            gameClockDisplay.append("0").append(gameClock.seconds)
        }
        return gameClockDisplay.toString()
    }

    object Baseball : GameTimeFormatter() {
        /**
         * Baseball shows only the ordinal form of the period and ignores the clock.
         */
        override fun formatLive(league: League, playingPeriod: Int?, gameClock: GameClock?): String
                = "${playingPeriod?.toOrdinalString()}"
        override fun formatFinal(league: League, playingPeriod: Int?, defaultString: String) = defaultString
    }

    object Basketball : GameTimeFormatter() {
        override fun formatLive(league: League, playingPeriod: Int?, gameClock: GameClock?): String {
            val gameTimeDisplay = StringBuilder()
            // Example: a non-NCAAMB league in period 5 with 2:15 left gives "OT - 02:15", while
            // period 3 gives "Q3 - 02:15".
            if (isOverTime(league, playingPeriod)) {
                gameTimeDisplay.append("OT")
            } else {
                gameTimeDisplay.append(formatRegularTime(league, playingPeriod))
            }
            if (gameClock != null) {
                gameTimeDisplay.append(" - ")
                        .append(formatGameClock(gameClock))
            }
            return gameTimeDisplay.toString()
        }

        override fun formatFinal(league: League, playingPeriod: Int?, defaultString: String): String {
            // Uses the same overtime rule as formatLive, so a non-NCAAMB game that ended in period
            // 5 reads as the label plus "/OT".
            return if (isOverTime(league, playingPeriod)) defaultString+"/OT" else defaultString
        }

        private fun formatRegularTime(league: League, playingPeriod: Int?): String {
            val regularTime = StringBuilder()

            // NCAAMB plays two halves shown as ordinals, and any other period gives empty text
            // here because overtime is handled before this call; other leagues show "Q" and the
            // number.
            if (league == League.NCAAMB) {
                if (playingPeriod == 1 || playingPeriod == 2) {
                    regularTime.append(playingPeriod?.toOrdinalString())
                } else {
                    regularTime.append("")
                }
            } else {
                regularTime.append("Q").append(playingPeriod)
            }

            return regularTime.toString()
        }

        private fun isOverTime(league: League, inningPeriod: Int?): Boolean {
            return if (league == League.NCAAMB) {
                // A null period is never overtime; the limit is 2 periods for NCAAMB and 4 for
                // every other league.
                inningPeriod != null && inningPeriod > 2
            } else {
                inningPeriod != null && inningPeriod > 4
            }
        }
    }

    object Cricket : GameTimeFormatter() {
        override fun formatLive(league: League, playingPeriod: Int?, gameClock: GameClock?): String {
            // Cricket has no live period text, whatever the clock.
            return ""
        }
        override fun formatFinal(league: League, playingPeriod: Int?, defaultString: String) = defaultString
    }

    object Football : GameTimeFormatter() {
        override fun formatLive(league: League, playingPeriod: Int?, gameClock: GameClock?): String {
            val gameTimeDisplay = StringBuilder()
            gameTimeDisplay.append(formatPeriod(playingPeriod))
            if (gameClock != null) {
                gameTimeDisplay.append(" - ")
                        .append(formatGameClock(gameClock))
            }
            return gameTimeDisplay.toString()
        }

        override fun formatFinal(league: League, playingPeriod: Int?, defaultString: String): String {
            return if (isOverTime(playingPeriod)) {
                defaultString+"/OT"
            } else {
                defaultString
            }
        }

        private fun isOverTime(inningPeriod: Int?): Boolean {
            // Any period past 4 counts here, while formatPeriod labels only period 5, so period 6
            // shows no live period text but still gets "/OT" when final.
            return inningPeriod != null && inningPeriod > 4
        }

        private fun formatPeriod(period: Int?): String {
            var quarter = ""

            // Periods 1 to 4 show as ordinals; null, 0 or anything from 6 up leave the text empty.
            if (period != null && period in 1..4) {
                // If no ordinal comes back, the text stays empty.
                period.toOrdinalString()?.let {
                    quarter = it
                }
            } else if (period != null && period == 5) {
                quarter = "OT"
            }

            return quarter
        }
    }

    object Hockey : GameTimeFormatter() {
        override fun formatLive(league: League, playingPeriod: Int?, gameClock: GameClock?): String {
            val gameTimeDisplay = StringBuilder()
            gameTimeDisplay.append(formatPeriod(playingPeriod))
            if (gameClock != null) {
                gameTimeDisplay.append(" - ")
                        .append(formatGameClock(gameClock))
            }
            return gameTimeDisplay.toString()
        }

        override fun formatFinal(league: League, playingPeriod: Int?, defaultString: String): String {
            // Period 4 is overtime and 5 a shootout; other numbers keep the label unchanged.
            return when {
                playingPeriod == 4 -> defaultString+"/OT"
                playingPeriod == 5 -> defaultString+"/SO"
                else -> defaultString
            }
        }

        private fun formatPeriod(period: Int?): String {
            var quarter = ""

            // Unlisted numbers, including null, give empty text.
            when (period) {
                1 -> quarter = "P1"
                2 -> quarter = "P2"
                3 -> quarter = "P3"
                4 -> quarter = "OT"
                5 -> quarter = "SO"
            }

            return quarter
        }
    }

    object Soccer : GameTimeFormatter() {
        override fun formatLive(league: League, playingPeriod: Int?, gameClock: GameClock?): String {
            val gameTimeDisplay = StringBuilder()
            // Soccer shows a period only past period 2, so in regular time only the clock is
            // shown.
            if (isOverTime(playingPeriod)) {
                gameTimeDisplay.append(formatPeriod(playingPeriod)).append(" - ")
            }
            if (gameClock != null) {
                gameTimeDisplay.append(" - ")
                        .append(formatGameClock(gameClock))
            }
            return gameTimeDisplay.toString()
        }

        override fun formatFinal(league: League, playingPeriod: Int?, defaultString: String): String {
            // Once past period 2 the final label is replaced by "ET" rather than extended.
            return if (isOverTime(playingPeriod)) "ET" else defaultString
        }

        private fun isOverTime(inningPeriod: Int?): Boolean {
            return inningPeriod != null && inningPeriod > 2
        }

        private fun formatPeriod(period: Int?): String {
            // Periods 3 and 4 are the two extra-time halves; any higher number shows as its
            // digits, e.g. 5 gives "5".
            return when (period) {
                3 -> "ET1"
                4 -> "ET2"
                else -> period.toString()
            }
        }
    }

    object Generic : GameTimeFormatter() {
        override fun formatLive(league: League, playingPeriod: Int?, gameClock: GameClock?): String {
            val gameTimeDisplay = StringBuilder()
            // Generic shows the period as a bare number followed by the clock, e.g. period 2 with
            // 10:04 gives "2 - 10:04".
            gameTimeDisplay.append(playingPeriod?.toString())
            if (gameClock != null) {
                gameTimeDisplay.append(" - ")
                        .append(formatGameClock(gameClock))
            }
            return gameTimeDisplay.toString()
        }

        /**
         * Generic finals are never decorated.
         */
        override fun formatFinal(league: League, playingPeriod: Int?, defaultString: String) = defaultString
    }

}
