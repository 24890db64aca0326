package com.landarix.android.two.suggestions.session;

import com.landarix.core.model.sdk.CommandHints;

import java.util.Comparator;

/**
 * Orders hints by descending priority.
 * Compares 0 if both hints have the same priority.
 */
public class HintComparator implements Comparator<CommandHints.Hint> {

    /**
     * Declaration order sets the ranking, so reordering these constants changes the sort.
     */
    enum Priority {
        Low,
        Medium,
        High
    }

    /**
     * Throws IllegalArgumentException if either priority is not exactly "Low", "Medium" or "High",
     * or a NullPointerException if it is null.
     */
    @Override
    public int compare(CommandHints.Hint hint1, CommandHints.Hint hint2) {
        // Subtracting ordinals in reverse order puts High before Low; ordinals span 0..2, so the
        // difference cannot overflow.
        return Priority.valueOf(hint2.getPriority())
                .ordinal() - Priority.valueOf(hint1.getPriority()).ordinal();
    }
}
