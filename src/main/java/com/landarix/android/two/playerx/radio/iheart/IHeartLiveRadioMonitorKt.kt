/*
 * Tells whether every playable in a Lineup is an IHeartLiveRadioPlayable; an empty lineup yields
 * true.
 */
@file:JvmName("IHeartLiveRadioMonitorKt")

package com.landarix.android.two.playerx.radio.iheart

import com.landarix.android.two.playerx.radio.IHeartLiveRadioPlayable
import com.miderio.playerx.definitions.lineup.Lineup

fun Lineup.hasOnlyIHeartRadio() =
    playables.size == playables.filterIsInstance<IHeartLiveRadioPlayable>().size
