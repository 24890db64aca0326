/*
 * Models a full query response that Jackson binds from JSON keys such as Status, Format, QueryID
 * and AllResults, with getters and setters over each field. Fields marked @MustExist are the ones
 * a sanity checker is meant to require; the rest stay null, zero or their initial empty list when
 * absent. Any JSON property with no matching field is collected into extraFields through the
 * any-setter, and the any-getter writes those entries back out as top-level properties.
 * sanityCheck compares the format against FORMATS and, when it does not match, logs a warning
 * instead of failing.
 */
package com.landarix.core.model.sdk;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SanityCheck
public class HoundResponse implements SanityCheckable {

    @MustExist
    @JsonProperty("Status")
    String status;

    @JsonProperty("ErrorMessage")
    String errorMessage;

    @MustExist
    @JsonProperty("Format")
    String format;

    @MustExist
    @JsonProperty("FormatVersion")
    String formatVersion;

    @MustExist
    @JsonProperty("QueryID")
    String queryID;

    /**
     * Starts as an empty list so getResults is non-null when AllResults is absent; a JSON null or
     * setResults(null) can still replace it with null.
     */
    @JsonProperty("AllResults")
    List<CommandResult> results = new ArrayList<CommandResult>();

    /**
     * A primitive, so it reads 0 when NumToReturn is absent rather than null.
     */
    @JsonProperty("NumToReturn")
    int numToReturn;

    /**
     * Unlike results this has no initial value, so it stays null when ResultsAreFinal is absent.
     */
    @JsonProperty("ResultsAreFinal")
    List<Boolean> resultsAreFinal;

    @JsonProperty("Disambiguation")
    Disambiguation disambiguation;

    /**
     * Kept as an untyped JsonNode tree, so any shape of BuildInfo is accepted as-is.
     */
    @JsonProperty("BuildInfo")
    JsonNode buildInfo;

    /**
     * Initialised empty for the same reason as results: absent DomainUsage gives an empty list,
     * not null.
     */
    @JsonProperty("DomainUsage")
    List<DomainItem> domainUsage = new ArrayList<DomainItem>();

    @JsonProperty("ServerGeneratedId")
    String serverGeneratedId;

    @JsonIgnore
    Map<String, Object> extraFields = new HashMap<String, Object>();

    /**
     * A raw, fixed-size list from Arrays.asList, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public final static List FORMATS = Arrays.asList("MideRioVoiceSearchResult", "HoundQueryResult");

    public JsonNode getBuildInfo() {
        return buildInfo;
    }

    public Disambiguation getDisambiguation() {
        return disambiguation;
    }

    public List<DomainItem> getDomainUsage() {
        return domainUsage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Jackson writes every entry of the returned map as a top-level property next to the declared
     * ones, so unknown input keys survive a read and write.
     */
    @JsonAnyGetter
    public Map<String, Object> getExtraFields() {
        return extraFields;
    }

    public String getFormat() {
        return format;
    }

    public String getFormatVersion() {
        return formatVersion;
    }

    public int getNumToReturn() {
        return numToReturn;
    }

    public String getQueryID() {
        return queryID;
    }

    public List<CommandResult> getResults() {
        return results;
    }

    public List<Boolean> getResultsAreFinal() {
        return resultsAreFinal;
    }

    public String getServerGeneratedId() {
        return serverGeneratedId;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void sanityCheck() throws SanityException {
        if (!FORMATS.contains(format)) {
            Log.w("Houndify", "Unknown Response Format: " + format + ", FormatVersion: " + formatVersion);
        }


    }

    public void setBuildInfo(JsonNode buildInfo) {
        this.buildInfo = buildInfo;
    }

    public void setDisambiguation(Disambiguation disambiguation) {
        this.disambiguation = disambiguation;
    }

    public void setDomainUsage(List<DomainItem> domainUsage) {
        this.domainUsage = domainUsage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Jackson calls this once for each unmatched property; a repeated name overwrites the earlier
     * value in extraFields.
     */
    @JsonAnySetter
    public void setExtraField(String fieldName, Object value) {
        extraFields.put(fieldName, value);
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFormatVersion(String formatVersion) {
        this.formatVersion = formatVersion;
    }

    public void setNumToReturn(int numToReturn) {
        this.numToReturn = numToReturn;
    }

    public void setQueryID(String queryID) {
        this.queryID = queryID;
    }

    public void setResults(List<CommandResult> results) {
        this.results = results;
    }

    public void setResultsAreFinal(List<Boolean> resultsAreFinal) {
        this.resultsAreFinal = resultsAreFinal;
    }

    public void setServerGeneratedId(String serverGeneratedId) {
        this.serverGeneratedId = serverGeneratedId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * String values to compare getStatus() against, e.g. Status.OK.equals(response.getStatus()).
     */
    public final class Status {
        public static final String Error = "Error";
        public static final String OK = "OK";


    }
}
