/*
 * Holds a button's background colors for light and dark mode, its text color, label and deeplink.
 * Jackson fills the package-private fields by their JSON keys, and the getters only read them.
 */
package com.landarix.android.two.suggestions.session.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ButtonConfig {
    @JsonProperty("backgroundColor")
    String backgroundColor;
    @JsonProperty("backgroundColorDarkMode")
    String backgroundColorDarkMode;
    @JsonProperty("textColor")
    String textColor;
    @JsonProperty("text")
    String text;
    @JsonProperty("deeplink")
    String deeplink;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the fields.
     */
    public ButtonConfig() {

    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundColorDarkMode() {
        return backgroundColorDarkMode;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getText() {
        return text;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
