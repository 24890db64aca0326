/*
 * Holds a local-search nugget's attribution, result list and kind string, filled either by Jackson
 * from the annotated JSON property names or by fromJson from a JsonNode. Its attribution field
 * hides a superclass field of the same name, and the overridden accessors use this class's copy.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.local.LocalResult;
import com.landarix.java.sanity.MustExist;

import java.util.List;

public class LocalSearchNugget extends InformationNugget {
    @JsonProperty("Attribution")
    Attribution attribution;
    @JsonProperty("LocalResults")
    @MustExist
    List<LocalResult> localResults;
    @JsonProperty("LocalSearchNuggetKind")
    String localSearchNuggetKind;

    /**
     * The kind is read with path, which never yields null, so a missing key gives a text value
     * rather than null; attribution and results go through readObject and readList.
     */
    public static LocalSearchNugget fromJson(JsonNode json) {
        LocalSearchNugget that = new LocalSearchNugget();
        HoundMapper mapper = HoundMapper.get();
        that.setLocalSearchNuggetKind(json.path("LocalSearchNuggetKind").asText());
        that.setAttribution(readObject(mapper, "Attribution", json, Attribution.class));
        that.setLocalResults(readList(mapper, "LocalResults", json, LocalResult.class));
        fillFromJson(json, that);
        return that;
    }

    public String getLocalSearchNuggetKind() {
        return localSearchNuggetKind;
    }

    public void setLocalSearchNuggetKind(String kind) {
        localSearchNuggetKind = kind;
    }

    @Override
    public Attribution getAttribution() {
        return attribution;
    }

    @Override
    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public List<LocalResult> getLocalResults() {
        return localResults;
    }

    public void setLocalResults(List<LocalResult> results) {
        localResults = results;
    }
}
