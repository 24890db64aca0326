package com.landarix.android.two.db.tables

import com.landarix.android.two.search.mode.HoundMode
import java.util.UUID

/**
 * ConvoMode associates a Convo and ModeMarker to be saved in history as a unit.
 *
 * @param houndMode The HoundMode whose ModeMarker is attached to the Convo
 */
class ConvoMode (
        val houndMode: HoundMode,
        val ghost: Boolean
) {
    /**
     * Both ids are copied from houndMode once at construction; reassigning them later does not
     * change houndMode, and vice versa.
     */
    var uuid: UUID = houndMode.uuid
    var modeId: UUID = houndMode.modeMarker.modeId

    override fun toString(): String {
        return "ConvoMode{" +
                "uuid= " + uuid +
                ", modeMarker= " + houndMode
    }

}
