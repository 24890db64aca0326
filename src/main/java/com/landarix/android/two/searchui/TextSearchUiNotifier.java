/*
 * Fans out text search UI events to registered listeners. Callers add or remove listeners, and
 * each notify method calls the matching Listener method on every registered listener. The shared
 * instance is reached through the application graph by get().
 */
package com.landarix.android.two.searchui;

import com.landarix.android.appcommon.app.HoundApplication;

import java.util.HashSet;
import java.util.Set;

public class TextSearchUiNotifier implements TextSearchUi.Notifier {

    /**
     * A HashSet, so a listener added twice is held once, and listeners are called in no fixed
     * order.
     */
    private Set<TextSearchUi.Listener> listeners;

    public TextSearchUiNotifier() {
        listeners = new HashSet<>();
    }


    public static TextSearchUiNotifier get() {
        return HoundApplication.getGraph2().getTextSearchUiNotifier();
    }

    @Override
    public void removeTextSearchListener(TextSearchUi.Listener listener) {
        // A null listener is ignored rather than looked up or stored.
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    @Override
    public void addTextSearchListener(TextSearchUi.Listener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    public void notifyTextSearchOpening() {
        // The empty check only skips the loop; with no listeners the call does nothing either way.
        if (listeners.isEmpty()) {
            return;
        }
        for (TextSearchUi.Listener listener : listeners) {
            listener.onTextSearchOpening();
        }
    }

    public void notifyTextChanged(String newText) {
        if (listeners.isEmpty()) {
            return;
        }
        for (TextSearchUi.Listener listener : listeners) {
            listener.onTextChanged(newText);
        }
    }

    public void notifyUiShown() {
        if (listeners.isEmpty()) {
            return;
        }
        for (TextSearchUi.Listener listener : listeners) {
            listener.onUiShown();
        }
    }

    public void notifyUiHidden(boolean forward) {
        if (listeners.isEmpty()) {
            return;
        }
        for (TextSearchUi.Listener listener : listeners) {
            listener.onUiHidden(forward);
        }
    }
}
