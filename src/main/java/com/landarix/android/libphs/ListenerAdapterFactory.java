/*
 * Wraps a reader listener in a new anonymous manager listener. It forwards onError and onStopped
 * unchanged and drops the Phrase argument of onPhraseSpotted.
 */
package com.landarix.android.libphs;

import com.landarix.android.libphs.manager.PhraseSpotterCore;
import com.landarix.android.libphs.manager.PhraseSpotterManager;

/**
 * Turns a {@link PhraseSpotterReader.Listener}, which is told only that a phrase was spotted,
 * into the manager's listener, which is told which phrase.
 */
final class ListenerAdapterFactory {

    private ListenerAdapterFactory() {
    }

    /** null for a null listener. */
    static PhraseSpotterManager.Listener<PhraseSpotterCore.Phrase> get(final PhraseSpotterReader.Listener listener) {
        // Each call makes a new adapter, so wrapping the same listener twice gives two distinct
        // objects.
        if (listener == null) {
            return null;
        }
        return new PhraseSpotterManager.Listener<PhraseSpotterCore.Phrase>() {
            @Override
            public void onError(Exception ex) {
                listener.onError(ex);
            }

            @Override
            public void onPhraseSpotted(PhraseSpotterCore.Phrase phrase) {
                // The phrase's onset and offset are not passed on.
                listener.onPhraseSpotted();
            }

            @Override
            public void onStopped() {
                listener.onStopped();
            }
        };
    }
}
