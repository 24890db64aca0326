/*
 * Connects the text search UI to the autocomplete tips view model and to the search fragment's
 * panel and window keyboard mode. Opening the search hides the panel and resizes the window for
 * the keyboard. Hiding it marks autocomplete Closed, shows the panel again and switches the window
 * back to pan. While the search is showing and autocomplete is enabled, each text change becomes
 * the view model's query. The observer from getAutoCompleteStateObserver closes a still-showing
 * search when the view model reports Closed.
 */
package com.landarix.android.two.screen.chat.helper;

import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.landarix.android.two.autocomplete.AutoCompleteViewModel;
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsViewModel;
import com.landarix.android.two.searchui.TextSearchUi;
import com.landarix.android.two.searchui.fragment.TwoSearchFragment;

public class ChatTextSearchUiListener implements TextSearchUi.Listener {

    private AutoCompleteTipsViewModel autoCompleteViewModel;
    private TextSearchUi textSearchUi;
    private TwoSearchFragment twoSearchFragment;
    /**
     * Starts true; when false, typed text no longer reaches the view model, but shown and hidden
     * events still set its state.
     */
    private boolean autoCompleteEnabled = true;

    public ChatTextSearchUiListener(TextSearchUi textSearchUi,
                                    AutoCompleteTipsViewModel autoCompleteViewModel,
                                    TwoSearchFragment twoSearchFragment) {
        this.textSearchUi = textSearchUi;
        this.autoCompleteViewModel = autoCompleteViewModel;
        this.twoSearchFragment = twoSearchFragment;
    }

    /**
     * Each call builds a new observer that reacts only to Closed, and only while the search is
     * showing, so Closed arriving after the search is already hidden does nothing.
     */
    public Observer getAutoCompleteStateObserver() {
        return new Observer<AutoCompleteViewModel.AutoCompleteState>() {
            @Override
            public void onChanged(AutoCompleteViewModel.AutoCompleteState autoCompleteState) {
                if (autoCompleteState == AutoCompleteViewModel.AutoCompleteState.Closed
                        && textSearchUi.isTextSearchShowing()) {
                    textSearchUi.hideTextSearch(false, true);
                }
            }
        };
    }

    public void setAutoCompleteEnabled(boolean autoCompleteEnabled) {
        this.autoCompleteEnabled = autoCompleteEnabled;
    }

    @Override
    public void onTextSearchOpening() {
        // The panel and window are reachable only through the fragment and its activity, so if
        // either is null the opening is left unhandled.
        if (twoSearchFragment != null && twoSearchFragment.getActivity() != null) {
            twoSearchFragment.forceHidePanel();
            Window window = twoSearchFragment.getActivity().getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    @Override
    public void onTextChanged(String searchText) {
        if (textSearchUi.isTextSearchShowing() && autoCompleteEnabled) {
            autoCompleteViewModel.updateSearchQuery(searchText);
        }
    }

    @Override
    public void onUiHidden(boolean manualClose) {
        // Closed is set before the null checks, so the view model is reset even when the fragment
        // or activity is gone.
        autoCompleteViewModel.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Closed);
        if (twoSearchFragment != null) {
            twoSearchFragment.forceShowPanel();
            if (twoSearchFragment.getActivity() != null) {
                Window window = twoSearchFragment.getActivity().getWindow();
                if (window == null) return;
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    @Override
    public void onUiShown() {
        // Showing the UI moves autocomplete to Hidden rather than to an open state.
        autoCompleteViewModel.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Hidden);
    }
}
