/*
 * Carries only the ResultsAreFinal list, one flag per result; no other response key has a field
 * here.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The one key of a response the connection reads before the full parse: which results are final.
 */
public class HoundResponseLight {

    @JsonProperty("ResultsAreFinal")
    public List<Boolean> resultsAreFinal;
}
