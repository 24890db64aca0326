/*
 * Supplies the hints offered when a new chat session starts, taking them straight from the
 * manager's fixed hint set.
 */
package com.landarix.android.two.screen.chat.usecase

import com.landarix.android.two.suggestions.session.NewSessionHintsManager
import com.landarix.android.two.suggestions.session.getHardcodedHints
import com.landarix.android.two.suggestions.session.model.HintModel
import com.miderio.dogpark.vet.devtools.log.DevLog

class NewSessionHintsUseCase(
    private val newSessionHintsManager: NewSessionHintsManager,
    private val devLog: DevLog = DevLog(TAG)
) {

    /**
     * No eligibility check happens here; the caller receives whatever getHardcodedHints returns,
     * unchanged.
     */
    fun getEligibleSessionHints(): List<HintModel> {
        return newSessionHintsManager.getHardcodedHints()
    }

    companion object {
        private val TAG = NewSessionHintsUseCase::class.java.simpleName
    }
}
