/*
 * Picks and runs the visual changes for a move of the search UI into a new state. A static table
 * maps each target SearchUiState to a routine that adjusts the PulsingVoiceView and its search
 * button. runTransition looks up the routine for the new state and passes the old state, so that
 * each routine can decide whether the listening visuals must be torn down. The ring fade-out is
 * started only when the previous state is LISTENING. Every routine ends by putting the button into
 * its matching state.
 */
package com.landarix.android.two.searchui.view;

import java.util.EnumMap;
import java.util.Map;

import static com.landarix.android.two.searchui.view.SearchUiState.IDLE;
import static com.landarix.android.two.searchui.view.SearchUiState.LISTENING;
import static com.landarix.android.two.searchui.view.SearchUiState.TEXT_SEARCHING;
import static com.landarix.android.two.searchui.view.SearchUiState.TTS_ACTIVE;
import static com.landarix.android.two.searchui.view.SearchUiState.VOICE_SEARCHING;

public class PulsingTransitionHelper {

    private static final String LOG_TAG = PulsingTransitionHelper.class.getSimpleName();
    private static final boolean LOG_DEBUG = false;


    /**
     * Filled once in the static block and keyed by the target state. All five SearchUiState values
     * have an entry, so the lookup never returns null for a non-null state.
     */
    private static final Map<SearchUiState, Transition> transitions = new EnumMap<>(SearchUiState.class);

    static {
        transitions.put(IDLE, new Transition() {
            @Override
            public void runTransition(SearchUiState previousState, PulsingVoiceView view, HoundSearchButton button, boolean animate) {
                // Only coming out of LISTENING needs the rings faded out. From any other previous
                // state the view is left untouched.
                if (previousState == LISTENING) {
                    view.setSearchingClickableState();
                    view.stopListening(animate);
                }
                // Of all the routines, only this one sets the button clickable directly here.
                button.setClickable(true);
                button.setCurrentState(HoundSearchButton.State.IDLE);
            }
        });

        transitions.put(LISTENING, new Transition() {
            @Override
            public void runTransition(SearchUiState previousState, PulsingVoiceView view, HoundSearchButton button, boolean animate) {
                // Runs the clickable setup before the fade-in starts, then puts the button into
                // its listening state.
                view.setListeningClickableState();
                view.startListening(animate);
                button.setCurrentState(HoundSearchButton.State.LISTENING);
            }
        });

        transitions.put(VOICE_SEARCHING, new Transition() {
            @Override
            public void runTransition(SearchUiState previousState, PulsingVoiceView view, HoundSearchButton button, boolean animate) {
                // Leaving IDLE has nothing to undo. Any other previous state that is not LISTENING
                // also falls through to just the button update.
                if (previousState == IDLE ) {
                    /* noop */
                } else if (previousState == LISTENING) {
                    view.setSearchingClickableState();
                    view.stopListening(animate);
                }

                button.setCurrentState(HoundSearchButton.State.SEARCHING);
            }
        });

        transitions.put(TEXT_SEARCHING, new Transition() {
            @Override
            public void runTransition(SearchUiState previousState, PulsingVoiceView view, HoundSearchButton button, boolean animate) {
                // The branches match the voice-search routine. Only the button state set at the
                // end differs.
                if (previousState == IDLE ) {
                    /* noop */
                } else if (previousState == LISTENING) {
                    view.setSearchingClickableState();
                    view.stopListening(animate);
                }

                button.setCurrentState(HoundSearchButton.State.TEXT_SEARCHING);
            }
        });

        transitions.put(TTS_ACTIVE, new Transition() {
            @Override
            public void runTransition(SearchUiState previousState, PulsingVoiceView view, HoundSearchButton button, boolean animate) {
                // The ring teardown matches the other non-listening targets. The button switches
                // to its TTS state.
                if (previousState == IDLE ) {
                    /* noop */
                } else if (previousState == LISTENING) {
                    view.setSearchingClickableState();
                    view.stopListening(animate);
                }

                button.setCurrentState(HoundSearchButton.State.TTS);
            }
        });
    }

    /**
     * newState must be non-null: EnumMap.get(null) returns null, and the following call would then
     * throw a NullPointerException.
     */
    public static void runTransition(SearchUiState newState, SearchUiState previousState, PulsingVoiceView view, HoundSearchButton button, boolean animate) {
        Transition transition = transitions.get(newState);
        transition.runTransition(previousState, view, button, animate);
    }

    /**
     * One routine per target state. The old state is passed so the routine can branch on where the
     * UI is coming from.
     */
    private interface Transition {
        void runTransition(SearchUiState oldState, PulsingVoiceView view, HoundSearchButton button, boolean animate);
    }
}
