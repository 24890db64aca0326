/*
 * Queue identity, where equality is delegated entirely to the queue's info.
 */
package com.miderio.playerx.definitions

import com.miderio.playerx.definitions.queue.QueueInfo

interface CoreQueue {
    fun isEqualTo(other: CoreQueue?): Boolean = info.isEqualTo(other?.info)
    val info: QueueInfo
}
