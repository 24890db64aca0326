/*
 * Records a suggestion that has already been shown, as a UUID and the text displayed for it. The
 * constructor sets both public, mutable fields, and toString prints them with the text in quotes.
 */
package com.landarix.android.two.db.tables;

import java.util.UUID;

/**
 * A suggestion already shown to the user, kept so it is not suggested again.
 */
public class SuggestedCommand {

    public UUID uuid;

    public String displayText;

    public SuggestedCommand(UUID uuid, String displayText) {
        this.uuid = uuid;
        this.displayText = displayText;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getDisplayText() {
        return displayText;
    }

    @Override
    public String toString() {
        return "SuggestedCommand{" +
                "uuid=" + uuid +
                ", displayText='" + displayText + '\'' +
                '}';
    }
}
