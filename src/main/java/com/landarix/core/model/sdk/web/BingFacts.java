/*
 * Holds the facts part of a web response as three lists, with Jackson's JsonProperty mapping each
 * JSON key to the field of the same name. The fields are package-private, so the Parcel wrapper in
 * this package reads and assigns them directly and bypasses the accessors.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BingFacts
{
    @JsonProperty("value")
    List<BingFactValue> value;

    @JsonProperty("contractualRules")
    List<BingFactContractualRule> contractualRules;

    @JsonProperty("attributions")
    List<BingFactAttribution> attributions;

    public List<BingFactValue> getValue()
    {
        return value;
    }

    public void setValue(List<BingFactValue> value)
    {
        this.value = value;
    }

    public List<BingFactContractualRule> getContractualRules()
    {
        return contractualRules;
    }

    public void setContractualRules(List<BingFactContractualRule> contractualRules)
    {
        this.contractualRules = contractualRules;
    }

    public List<BingFactAttribution> getAttributions()
    {
        return attributions;
    }

    public void setAttributions(List<BingFactAttribution> attributions)
    {
        this.attributions = attributions;
    }
}
