/*
 * Pairs a text with a uuid and a style and serializes them under capitalized keys; makeModeDivider
 * builds one with a random uuid, and isModeDivider tests the style.
 */
package com.landarix.core.two;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/**
 * A line of text the conversation shows on its own, with a style saying how; the style the app
 * uses is the mode divider, the line that marks a conversation mode starting or ending. Stored in
 * the conversation database as JSON.
 */
public class StyledStringModel implements ConvoResponseModel {

    /**
     * How the text is shown.
     */
    public enum Style {
        MODE_DIVIDER
    }

    @JsonProperty("Uuid")
    UUID uuid;

    @JsonProperty("Text")
    String text;

    @JsonProperty("Style")
    Style style;

    /**
     * Lets Jackson create an empty instance and fill the annotated fields, since the class has no
     * setters.
     */
    public StyledStringModel() {
    }

    public StyledStringModel(UUID uuid, String text, Style style) {
        this.uuid = uuid;
        this.text = text;
        this.style = style;
    }

    /**
     * A new mode divider with the given text and a fresh uuid.
     */
    public static StyledStringModel makeModeDivider(String text) {
        return new StyledStringModel(UUID.randomUUID(), text, Style.MODE_DIVIDER);
    }

    /**
     * Keeps this derived flag out of the JSON. A null style, as when "Style" is absent, gives
     * false.
     */
    @JsonIgnore
    public boolean isModeDivider() {
        return style == Style.MODE_DIVIDER;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getText() {
        return text;
    }

    public Style getStyle() {
        return style;
    }
}
