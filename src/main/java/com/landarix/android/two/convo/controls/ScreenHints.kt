package com.landarix.android.two.convo.controls

import com.landarix.android.two.suggestions.session.model.HintModel

/**
 * [ScreenHintsController] Legacy
 *
 * Don't assume we have text hints from the platform
 *
 * The controller should provide the ui specific state/variable opposed to the context code having to ask UI for the state/variable.
 *
 * so we have the below
 *
 * REASON=Hint
 * VIEW_IDENTITY=CARD
 * TAP_HINT=user1: How much is jet fuel?
 * ...
 * ...
 * ...
 * REASON=Hint
 * VIEW_IDENTITY=CARD
 * TAP_HINT=user1: Play the ballgame
 */
interface ScreenHints {

    /**
     *
     * Provides the values for each hint of the collapsable SpeechKit hints container.
     *
     */
    @Deprecated("We use [ExpTransLogger] now, delete this after Hound 3.0 is released.")
    fun renderSessionHints(hints: List<HintModel>)

    /**
     * These values read the most recent item in the hint list, and callers must still implement
     * them even though they are deprecated.
     */
    @get:Deprecated("We use [ExpTransLogger] now, delete this after Hound 3.0 is released.")
    val mostRecentHintText: String?

    /**
     * Tells whether the newest item came from the session hints.
     */
    @get:Deprecated("We use [ExpTransLogger] now, delete this after Hound 3.0 is released.")
    val isMostRecentItemSessionHint: Boolean

    /**
     * Tells whether the newest item is a suggested hint; this is separate from the session-hint
     * check.
     */
    @get:Deprecated("We use [ExpTransLogger] now, delete this after Hound 3.0 is released.")
    val isMostRecentItemSuggestedHint: Boolean
}
