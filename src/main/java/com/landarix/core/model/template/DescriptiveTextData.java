/*
 * Jackson binds six text slots of a descriptive template from their JSON keys, and the action URIs
 * and intent come from ActionableTemplateData. Only title carries @MustExist; the other five
 * strings have no such marker and may stay null. The fields are package-private, and
 * DescriptiveTextData$$Parcelable in this package reads and writes them directly in a fixed order.
 * A field added here needs a matching step in both its read and its write.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import java.util.List;

/**
 * Data of the DescriptiveText template: title, secondary title, two text sections, footer and
 * action text.
 */
@SanityCheck
public class DescriptiveTextData extends ActionableTemplateData {

    @JsonProperty("Title")
    @MustExist
    String title;

    @JsonProperty("SecondaryTitle")
    String secondaryTitle;

    @JsonProperty("Section1")
    String section1;

    @JsonProperty("Section2")
    String section2;

    @JsonProperty("Footer")
    String footer;

    @JsonProperty("ActionText")
    String actionText;

    /**
     * Returns the inherited intent node as it is. The parcel wrapper carries this value through
     * JsonNodeParcelConverter.
     */
    @Override
    public JsonNode getActionAndroidIntent() {
        return actionAndroidIntent;
    }
    
    /**
     * Returns the inherited list itself, so changes made through it show in this object. It can be
     * null, and the parcel wrapper keeps null apart from empty.
     */
    @Override
    public List<String> getActionUris() {
        return actionUris;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public String getSection1() {
        return section1;
    }

    public void setSection1(String section1) {
        this.section1 = section1;
    }

    public String getSection2() {
        return section2;
    }

    public void setSection2(String section2) {
        this.section2 = section2;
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
