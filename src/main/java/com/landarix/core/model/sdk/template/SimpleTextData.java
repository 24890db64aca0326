/*
 * Carries the text of a simple template, bound from JSON on top of the action fields inherited
 * from ActionableTemplateData. Only the title is marked @MustExist, so a payload holding just a
 * title meets the presence rule. Subtitle, footer and action text stay null when their keys are
 * missing.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * Data of the SimpleText template: a title with optional subtitle, footer and action text.
 */
@SanityCheck
public class SimpleTextData extends ActionableTemplateData {

    @JsonProperty("Title")
    @MustExist
    String title;

    @JsonProperty("Subtitle")
    String subtitle;

    @JsonProperty("Footer")
    String footer;

    @JsonProperty("ActionText")
    String actionText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }
}
