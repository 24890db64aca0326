/*
 * Plain holder for three text descriptions mapped from JSON keys, with unchecked getters and
 * setters; its package-private fields are reached directly by the parcel wrapper.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Description {
    /**
     * The key differs from the field name only in capitalisation, and Jackson matches the key
     * exactly.
     */
    @JsonProperty("GenericDescription")
    String genericDescription;
    @JsonProperty("PlotSynopsis")
    String plotSynopsis;
    @JsonProperty("Synopsis")
    String synopsis;

    public String getGenericDescription() {
        return genericDescription;
    }

    public String getPlotSynopsis() {
        return plotSynopsis;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setGenericDescription(String genericDescription) {
        this.genericDescription = genericDescription;
    }

    public void setPlotSynopsis(String plotSynopsis) {
        this.plotSynopsis = plotSynopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
