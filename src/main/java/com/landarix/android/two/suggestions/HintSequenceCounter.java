/*
 * Counts how many distinct hint IDs have been shown, using the shared instance from the
 * application graph, so the count acts as the next hint's sequence number until reset clears it.
 */
package com.landarix.android.two.suggestions;

import com.landarix.android.appcommon.app.HoundApplication;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class HintSequenceCounter {

    private Set<UUID> shown = new HashSet<>();

    public static HintSequenceCounter get() {
        return HoundApplication.getGraph2().getHintSequenceCounter();
    }

    /**
     * Showing the same ID again leaves the count unchanged because the set ignores duplicates.
     */
    public void hintShown(UUID hintId) {
        shown.add(hintId);
    }

    public void reset() {
        shown.clear();
    }

    public int getHintSequenceNumber() {
        return shown.size();
    }
}
