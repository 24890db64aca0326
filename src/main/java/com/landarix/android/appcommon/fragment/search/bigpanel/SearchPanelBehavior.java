/*
 * Declares the calls a search panel accepts: opening, closing, search starts, transcript and TTS
 * updates, the omni search action, and registration of StateListener observers for activation,
 * deactivation and listening.
 */
package com.landarix.android.appcommon.fragment.search.bigpanel;

import com.landarix.android.appcommon.search.OmniSearchAction;
import com.landarix.android.vertical.common.view.search.SearchPanelView;

public interface SearchPanelBehavior {

    interface StateListener {
        void onPanelActivated(int searchRequestType, boolean animate);

        void onPanelDeactivated();

        void onPanelListening(boolean animate);

    }

    void onOpen(final int searchRequestType, final boolean skipAnimation);

    void onClose(final int searchRequestType, final boolean skipAnimation);

    void onTextSearchStarted(int searchRequestType);

    void onVoiceSearchStarted(int searchRequestType);

    void onPartialTranscriptUpdate(String partialTranscript);

    void onTTSStart();

    void onTTSStop(boolean speakNext);

    void setOmniSearchAction(OmniSearchAction action);

    void addStateListener(StateListener listener);

    void removeStateListener(StateListener listener);

    /**
     * Adds view-facing operations to the behavior: the abort button's visibility, access to the
     * panel view, and search state updates.
     */
    interface UiController extends SearchPanelBehavior {
        void setAbortButtonVisible(boolean isVisible);

        SearchPanelView getSearchPanel();

        void searchStateUpdated(OmniSearchAction.SearchState state, boolean animate);
    }
}
