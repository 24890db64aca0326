/*
 * Wraps a StyledStringModel as a database row keyed by the model's UUID, which is copied once at
 * construction. getSimpleString and setSimpleString are the accessors for the styledString field,
 * and setSimpleString does not update uuid. toString quotes the model's string form.
 */
package com.landarix.android.two.db;

import com.landarix.core.two.StyledStringModel;

import java.util.UUID;

public class ConversationString {
    public UUID uuid;

    public StyledStringModel styledString;

    public ConversationString(StyledStringModel styledSpeechText) {
        this.uuid = styledSpeechText.getUuid();
        this.styledString = styledSpeechText;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public StyledStringModel getSimpleString() {
        return styledString;
    }

    public void setSimpleString(StyledStringModel styledSpeechText) {
        this.styledString = styledSpeechText;
    }

    @Override
    public String toString() {
        return "ConversationString{" +
                "uuid=" + uuid +
                ", styledString='" + styledString + '\'' +
                '}';
    }
}
