/*
 * Adds the chart search criteria to the fields inherited from HoundMusicBase.
 */
package com.landarix.core.two.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

/**
 * The MusicChartsCommandNativeData kind: the chart results and the criteria (entity, genre,
 * modifier, date) the chart was searched with.
 */
@SanityCheck
public class HoundMusicCharts extends HoundMusicBase {

    /**
     * Null until set; read from the SearchCriteria property.
     */
    @JsonProperty("SearchCriteria")
    ChartsSearchCriteria searchCriteria;

    public ChartsSearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(ChartsSearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }
}
