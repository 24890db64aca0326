/*
 * Holds three pieces of descriptive text, which Jackson maps from the JSON keys PlotSynopsis,
 * Synopsis and GenericDescription.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Description {

    /**
     * These fields are package-private, so the helper and parcel classes in this package read and
     * write them without the accessors.
     */
    @JsonProperty("PlotSynopsis")
    String plotSynopsis;
    @JsonProperty("Synopsis")
    String synopsis;
    @JsonProperty("GenericDescription")
    String genericDescription;

    public String getPlotSynopsis() {
        return plotSynopsis;
    }

    public void setPlotSynopsis(String plotSynopsis) {
        this.plotSynopsis = plotSynopsis;
    }

    public String getGenericDescription() {
        return genericDescription;
    }

    public void setGenericDescription(String genericDescription) {
        this.genericDescription = genericDescription;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

}
