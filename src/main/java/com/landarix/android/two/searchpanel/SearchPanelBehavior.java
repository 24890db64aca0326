/*
 * Declares what a search panel must support: registering state listeners, opening and closing with
 * a reason code and an animation flag, reacting to TTS start and stop, starting text or voice
 * searches, and taking partial transcript updates. UiController adds search-state updates,
 * abort-button visibility and access to the panel view, while StateListener gets activation,
 * deactivation and listening callbacks.
 */
package com.landarix.android.two.searchpanel;

import com.landarix.android.two.search.OmniSearchAction;
import com.landarix.android.vertical.common.view.search.SearchPanelView;

public interface SearchPanelBehavior {


    void addStateListener(StateListener stateListener);
    void removeStateListener(StateListener stateListener);


    void setOmniSearchAction(OmniSearchAction omniSearchAction);

    void onOpen(int openReason, boolean animate);
    void onClose(int closeReason, boolean animate);

    // Notifies the search panel that the tts speech synthesis is starting.
    void onTTSStart();
    // Notifies the search panel that TTS either finished or has stopped.
    void onTTSStop(boolean interrupted);
    void onTextSearchStarted(int searchPanelOpenReason);
    void onVoiceSearchStarted(int searchPanelOpenReason);
    void onPartialTranscriptUpdate(String newPartialTranscript);


    /**
     * Extends the base contract, so an implementation provides every behaviour method as well as
     * these view-level controls.
     */
    interface UiController extends SearchPanelBehavior {
        void searchStateUpdated(OmniSearchAction.SearchState searchState, boolean animate);

        void setAbortButtonVisible(boolean isVisible);

        SearchPanelView getSearchPanel();
    }


    /**
     * isFadingIn tells a listener whether the listening state is appearing, which it can use to
     * match its own animation.
     */
    public static interface StateListener {
        void onPanelActivated(int openReason, boolean animate);
        void onPanelDeactivated();
        void onPanelListening(boolean isFadingIn);
    }

}
