/*
 * Pairs a lineup and attributes into a CoreQueue with no playback position; QueueController keeps
 * one as the staged queue.
 */
package com.miderio.playerx.queue

import com.miderio.playerx.definitions.CoreQueue
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.queue.QueueInfo

class SimpleQueue(
    lineup: Lineup,
    attributes: LineupAttributes,
    override val info: QueueInfo = SimpleQInfo(lineup, attributes),
) : CoreQueue
