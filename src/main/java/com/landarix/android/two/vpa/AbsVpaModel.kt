/*
 * Gives VPA models equality by identity: two models are equal only when their UUIDs match.
 */
package com.landarix.android.two.vpa

import java.util.UUID

abstract class AbsVpaModel(
        val id: UUID = UUID.randomUUID()
) {
    override fun equals(other: Any?): Boolean = (other as? AbsVpaModel)?.let {
        id == it.id
    } ?: false

    override fun hashCode(): Int = id.hashCode()
}
