/*
 * Holds the three lists of a facts result. Jackson fills them from the JSON keys named in the
 * annotations, and BingFacts$$Parcelable copies them field by field.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BingFacts {

    /**
     * Fields are package-private so the parcel helper in this package can assign them directly.
     * With no initializer, each list stays null until it is set. The getters hand back the stored
     * list itself, not a copy.
     */
    @JsonProperty("attributions")
    List<BingFactAttribution> attributions;

    @JsonProperty("contractualRules")
    List<BingFactContractualRule> contractualRules;

    @JsonProperty("value")
    List<BingFactValue> value;

    public List<BingFactAttribution> getAttributions() {
        return attributions;
    }

    public List<BingFactContractualRule> getContractualRules() {
        return contractualRules;
    }

    public List<BingFactValue> getValue() {
        return value;
    }

    public void setAttributions(List<BingFactAttribution> attributions) {
        this.attributions = attributions;
    }

    public void setContractualRules(List<BingFactContractualRule> contractualRules) {
        this.contractualRules = contractualRules;
    }

    public void setValue(List<BingFactValue> value) {
        this.value = value;
    }
}
