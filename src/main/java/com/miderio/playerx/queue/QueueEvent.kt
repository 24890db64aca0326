/*
 * Describes what changed in the queue state, with one subclass per kind of change. Each event
 * carries the session uuid and the queue affected. TrackChanged also names the replaced index, and
 * Populated may include a standby queue.
 */
package com.miderio.playerx.queue

import com.miderio.playerx.definitions.CoreQueue
import java.util.UUID

sealed class QueueEvent(
    val sessionUuid: UUID,
) {
    class Populated(
        sessionUuid: UUID,
        val queue: CoreQueue,
        val withStandbyQueue: CoreQueue? = null,
    ) : QueueEvent(sessionUuid)

    class Cleared(
        sessionUuid: UUID,
        val updatedQueue: CoreQueue
    ) : QueueEvent(sessionUuid)

    class AttributeChange(
        sessionUuid: UUID,
        val updatedQueue: CoreQueue
    ) : QueueEvent(sessionUuid)

    class TrackChanged(
        sessionUuid: UUID,
        val atIndex: Int,
        val updatedQueue: CoreQueue
    ) : QueueEvent(sessionUuid)

    class LineupChange(
        sessionUuid: UUID,
        val updatedQueue: CoreQueue
    ) : QueueEvent(sessionUuid)
}
