/*
 * Holds one command result mapped from JSON by Jackson: the spoken and written response texts, the
 * command kind and its view types, with every other JSON property kept as-is in extraFields.
 * getExtra, getExtraArray and getCachedExtra turn one extras entry into a model on demand through
 * the shared mappers and return null when the key is absent. getSubCommandKind reads an entry
 * whose key is derived from the command kind.
 */
package com.landarix.android.two.search.result;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.ViewType;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.command.TerrierResponse;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SanityCheck
public class TerrierResult {
    public static final String CLIENT_MATCH_RESULT_DATA_KEY = "Result";
    private static final String KIND_SUFFIX = "Kind";
    public static final String NATIVE_DATA_KEY = "NativeData";

    @JsonProperty("SpokenResponse")
    @MustExist
    String spokenResponse;

    @JsonProperty("SpokenResponseLong")
    @MustExist
    String spokenResponseLong;

    @JsonProperty("WrittenResponse")
    @MustExist
    String writtenResponse;

    @JsonProperty("WrittenResponseLong")
    @MustExist
    String writtenResponseLong;

    @JsonProperty("CommandKind")
    @MustExist
    String commandKind;

    @JsonProperty("ViewType")
    @MustExist
    List<ViewType> viewTypes = new ArrayList<>();

    protected boolean commandIgnored;
    /**
     * Excluded as a field in its own right; its entries are filled by setExtraField and written
     * back out flattened through getExtraFields.
     */
    @JsonIgnore
    Map<String, Object> extraFields = new HashMap<>();

    protected TerrierResponse archivedResponse;

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public void setSpokenResponse(final String spokenResponse) {
        this.spokenResponse = spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public void setSpokenResponseLong(final String spokenResponseLong) {
        this.spokenResponseLong = spokenResponseLong;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public void setWrittenResponse(final String writtenResponse) {
        this.writtenResponse = writtenResponse;
    }

    public String getWrittenResponseLong() {
        return writtenResponseLong;
    }

    public void setWrittenResponseLong(final String writtenResponseLong) {
        this.writtenResponseLong = writtenResponseLong;
    }

    public String getCommandKind() {
        return commandKind;
    }

    @NonNull
    public String getSubCommandKind() {
        // The key is the command kind plus "Kind", so "PhoneCommand" looks up "PhoneCommandKind"
        // and a null commandKind looks up "nullKind". A missing entry gives "" rather than null.
        String subKind = getExtra(commandKind + KIND_SUFFIX, String.class);
        if (subKind == null) {
            subKind = "";
        }
        return subKind;
    }

    public void setCommandKind(final String commandKind) {
        this.commandKind = commandKind;
    }

    public boolean isCommandIgnored() {
        return commandIgnored;
    }

    public void setCommandIgnored(boolean commandIgnored) {
        this.commandIgnored = commandIgnored;
    }

    @Nullable
    public TerrierResponse getArchivedResponse() {
        return archivedResponse;
    }

    public void setArchivedResponse(TerrierResponse archivedResponse) {
        this.archivedResponse = archivedResponse;
    }

    public List<ViewType> getViewTypes() {
        return viewTypes;
    }

    public void setViewTypes(List<ViewType> viewTypes) {
        this.viewTypes = viewTypes;
    }

    /**
     * Jackson calls this for each JSON property not bound to a named field; for a repeated key the
     * map keeps the last value.
     */
    @JsonAnySetter
    public void setExtraField(String key, Object value) {
        extraFields.put(key, value);
    }

    @JsonAnyGetter
    public Map<String, Object> getExtraFields() {
        // Returns the live map, so changes made by callers show up in this result.
        return extraFields;
    }

    @Nullable
    public <T> T getExtra(String key, Class<T> type) {
        // The containsKey check separates an absent key, which returns null without mapping, from
        // a key stored with a null value, which is still passed to the mapper.
        if (!extraFields.containsKey(key)) {
            return null;
        }
        return HoundMapper.get().read(extraFields.get(key), type);
    }

    @Nullable
    public <T> List<T> getExtraArray(String key, Class<T> type) {
        if (!extraFields.containsKey(key)) {
            return null;
        }
        // A ParseException is printed and turned into null, so null covers both a missing key and
        // unparseable data.
        try {
            return HoundMapper.get().readArray(extraFields.get(key), type);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public <T extends ConvoResponseModel, R extends ResultIdentity> T getCachedExtra(
            String key, R commandIdentity, Class<T> modelType) {
        if (!extraFields.containsKey(key)) {
            return null;
        }
        // Reads through the caching mapper with the given identity; any exception is logged under
        // the "TerrierResult" tag and yields null.
        try {
            return HoundifyMapper.get().readCached(extraFields.get(key), commandIdentity, modelType);
        } catch (Exception e) {
            Log.e("TerrierResult", "Error getting cached value ", e);
            return null;
        }
    }
}
