/*
 * Jackson model for a result's hints: CommandHints holds one Written, Written holds a list of Hint
 * objects, and each Hint carries three strings, each read from its own fixed JSON key.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Hints the back end suggests after a result ("Hints": {"Written": {"Hints": [...]}}).
 */
public class CommandHints {

    @JsonProperty("Written")
    Written written;

    public Written getWritten() {
        return written;
    }

    public void setWritten(Written written) {
        this.written = written;
    }

    /**
     * The written hints, in the order the back end gives them.
     */
    public static class Written {

        /**
         * Starts as an empty list, so JSON without a Hints key, or code that never calls setHints,
         * sees an empty list rather than null; setHints can still store null, and the parcel
         * reader sets null when -1 was written.
         */
        @JsonProperty("Hints")
        List<Hint> hints = new ArrayList<>();

        public List<Hint> getHints() {
            return hints;
        }

        public void setHints(List<Hint> hints) {
            this.hints = hints;
        }
    }

    /**
     * One hint: the text to show (possibly marked up), its plain form and an optional priority.
     */
    public static class Hint {

        @JsonProperty("Text")
        String text;

        @JsonProperty("Priority")
        String priority;

        @JsonProperty("PlainText")
        String plainText;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getPlainText() {
            return plainText;
        }

        public void setPlainText(String plainText) {
            this.plainText = plainText;
        }
    }
}
