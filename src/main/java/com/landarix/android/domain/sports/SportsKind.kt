/*
 * Declares the sports kinds; the only one is game schedules and scores.
 */
package com.landarix.android.domain.sports

enum class SportsKind {
    SportsGameSchedulesScores;
}
