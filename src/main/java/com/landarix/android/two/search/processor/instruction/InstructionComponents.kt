/*
 * Exposes an optional alert repository and screen controls, both null unless an implementer
 * overrides them.
 */
package com.landarix.android.two.search.processor.instruction

import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.controls.ConvoScreenControls

interface InstructionComponents {
    val alertRepo: AlertRepo?
        get() = null
    val convoScreenControls: ConvoScreenControls?
        get() = null
}
