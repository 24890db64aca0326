/*
 * Connects the panel's views to the search state machine of the base class. Clicks call
 * startVoiceSearch or abortSearch. onStateTransition and the text-to-speech callbacks map search
 * states onto SearchPanelView states. The views are looked up in onCreateView, so every other
 * method expects it to have run first.
 */
package com.landarix.android.appcommon.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.vertical.common.view.search.SearchPanelView;

/**
 * The search panel that ActivityConversation holds: the search button panel and abort button of
 * fragment_search_panel over the search logic of FragmentSearchPanelAbs. The button starts a
 * voice search while the panel is idle and aborts the running search otherwise.
 */
public class FragmentSearchPanelImpl extends FragmentSearchPanelAbs {

    private SearchPanelView searchPanelView;
    private View abortButtonView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_panel, container, false);

        searchPanelView = (SearchPanelView) view.findViewById(R.id.search_panel);
        searchPanelView.setSearchButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isActive decides what the same button does: abort while a search runs, start one
                // otherwise.
                if (isActive()) {
                    abortSearch(AbortReason.CANCEL_BUTTON);
                } else {
                    // A MANUAL plan built with the builder's defaults.
                    startVoiceSearch(new VoiceSearchPlan.Builder(VoiceSearchPlan.MANUAL).build());
                }
            }
        });

        abortButtonView = view.findViewById(R.id.iv_abort_search);
        abortButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abortSearch(AbortReason.CANCEL_BUTTON);
            }
        });
        return view;
    }

    @Override
    protected void onStateTransition(SearchType searchType, State nextState, boolean suppressAnimations) {
        // suppressAnimations is inverted into the animate argument of changeState.
        if (nextState == State.LISTENING) {
            searchPanelView.changeState(SearchPanelView.State.LISTENING, !suppressAnimations);
        } else if (nextState == State.SEARCHING) {
            // Any search type other than TEXT shows the voice searching state.
            searchPanelView.changeState(searchType == SearchType.TEXT
                    ? SearchPanelView.State.TEXT_SEARCHING
                    : SearchPanelView.State.VOICE_SEARCHING, !suppressAnimations);
        } else {
            // Every other state shows the idle panel.
            searchPanelView.changeState(SearchPanelView.State.IDLE, !suppressAnimations);
        }
    }

    @Override
    public SearchPanelView getSearchPanel() {
        return searchPanelView;
    }

    @Override
    public View getSearchPanelButton() {
        // Delegates to the panel view, which owns the button.
        return searchPanelView.getSearchButton();
    }

    @Override
    public void onTTSStart() {
        // This change is always animated.
        searchPanelView.changeState(SearchPanelView.State.TTS_ACTIVE, true);
    }

    /**
     * The panel goes back to idle unless listening follows the prompt.
     */
    @Override
    public void onTTSStop(boolean promptPlayed) {
        // With promptPlayed false nothing changes here, so the panel keeps its TTS state until the
        // next onStateTransition.
        if (promptPlayed) {
            searchPanelView.changeState(SearchPanelView.State.IDLE, true);
        }
    }

    @Override
    public void setAbortButtonVisible(boolean shouldShow) {
        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        abortButtonView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
}
