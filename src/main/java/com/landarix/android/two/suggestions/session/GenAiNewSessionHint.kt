/*
 * Builds a fixed set of new-session hints from string resources, with no server response involved.
 * getHardcodedSessionHints wraps one HintModel holding two hints in a NewSessionHint list, and
 * getHardcodedHints calls it and unwraps the same list back to bare models.
 */
package com.landarix.android.two.suggestions.session

import com.landarix.android.R
import com.landarix.android.two.db.tables.NewSessionHint
import com.landarix.android.two.suggestions.Hint
import com.landarix.android.two.suggestions.session.model.HintModel

internal fun NewSessionHintsManager.getHardcodedSessionHints(): MutableList<NewSessionHint> {
    val newSessionHints = mutableListOf<NewSessionHint>()

    val hint1 = Hint(appContext.getString(R.string.session_hint_hardcoded_hint1))
    val hint2 = Hint(appContext.resources.getString(R.string.session_hint_hardcoded_hint2))
    // The template name is the enum constant's own name, so HintsTemplateId.parse maps this model
    // back to NewTextList through valueOf.
    val hintsModel =
        HintModel("hardcoded-hint", HintsTemplateId.NewTextList.name, listOf(hint1, hint2))
    hintsModel.sequenceNumber = 0
    newSessionHints.add(NewSessionHint(hintsModel))

    return newSessionHints
}

internal fun NewSessionHintsManager.getHardcodedHints(): MutableList<HintModel> {
    val sessionHints = getHardcodedSessionHints()
    // Sized to the wrapper list, since each wrapper yields exactly one model.
    val hintsModels: MutableList<HintModel> = ArrayList(sessionHints.size)
    for (sessionHint in sessionHints) {
        hintsModels.add(sessionHint.model)
    }
    return hintsModels
}
