/*
 * Carries the spoken and written texts of a response plus optional audio, auto-listen and
 * user-visible-mode values, with Jackson mapping the declared fields by their capitalized property
 * names. Any property Jackson does not recognise goes through setExtraField into extraFields, and
 * getExtraFields feeds those entries back out as top-level properties, so unknown keys survive a
 * JSON round trip. The dynamic response key and getExtra use that same map, converting stored
 * values with HoundMapper on demand.
 */
package com.landarix.core.two.command;

import android.support.annotation.Nullable;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.HoundMapper;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;
import java.util.Map;

@SanityCheck
public class TerrierResponse {
    private static final String LOG_TAG = TerrierResponse.class.getSimpleName();
    /**
     * Key for the dynamic response key in extraFields, so it is serialized as a top-level
     * DynamicResponseKey property through the any-getter.
     */
    public final static String DYNAMIC_RESPONSE_KEY = "DynamicResponseKey";

    @MustExist
    @JsonProperty("SpokenResponse")
    String spokenResponse;
    @MustExist
    @JsonProperty("SpokenResponseLong")
    String spokenResponseLong;
    @MustExist
    @JsonProperty("WrittenResponse")
    String writtenResponse;

    @MustExist
    @JsonProperty("WrittenResponseLong")
    String writtenResponseLong;

    @JsonProperty("ResponseAudioBytes")
    String responseAudioBytes;

    @JsonProperty("ResponseAudioEncoding")
    String responseAudioEncoding;

    @JsonProperty("AutoListen")
    boolean autoListen = false;

    @JsonProperty("UserVisibleMode")
    String userVisibleMode;

    /**
     * Ignored as a property of its own; its entries move in and out of JSON only through the
     * any-setter and any-getter. Starts empty.
     */
    @JsonIgnore
    Map<String, Object> extraFields = new HashMap<>();

    public TerrierResponse() {
    }

    /**
     * Copies the four texts, autoListen and userVisibleMode from other; the audio fields stay null
     * and the copy gets its own empty extraFields map.
     */
    public TerrierResponse(TerrierResponse other) {
        this.spokenResponse = other.spokenResponse;
        this.spokenResponseLong = other.spokenResponseLong;
        this.writtenResponse = other.writtenResponse;
        this.writtenResponseLong = other.writtenResponseLong;
        this.autoListen = other.autoListen;
        this.userVisibleMode = other.userVisibleMode;
    }

    public TerrierResponse(String spokenResponse, String spokenResponseLong, String writtenResponse, String writtenResponseLong) {
        this.spokenResponse = spokenResponse;
        this.spokenResponseLong = spokenResponseLong;
        this.writtenResponse = writtenResponse;
        this.writtenResponseLong = writtenResponseLong;
    }

    /**
     * Only keys listed in extraKeys are taken from fields; the four recognised ones are converted
     * with HoundMapper, and any other key is copied into extraFields as is, storing whatever
     * fields.get returns, which may be null.
     */
    public TerrierResponse(String spokenResponse, String spokenResponseLong, String writtenResponse, String writtenResponseLong, Map<String, Object> fields, String... extraKeys) {
        this(spokenResponse, spokenResponseLong, writtenResponse, writtenResponseLong);

        HoundMapper mapper = HoundMapper.get();

        for (String key : extraKeys) {
            switch (key) {
                case "ResponseAudioBytes":
                    // A conversion failure is logged and leaves the field null, so one bad extra
                    // value does not abort construction.
                    try {
                        this.responseAudioBytes = mapper.read(fields.get(key), String.class);
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Unable to parse ResponseAudioBytes", e);
                        this.responseAudioBytes = null;
                    }
                    break;
                case "ResponseAudioEncoding":
                    try {
                        this.responseAudioEncoding = mapper.read(fields.get(key), String.class);
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Unable to parse ResponseAudioEncoding", e);
                        this.responseAudioEncoding = null;
                    }
                    break;
                case "AutoListen":
                    try {
                        // If the read yields null, unboxing it into the primitive field throws,
                        // and the catch sets autoListen to false, the same as a failed conversion.
                        this.autoListen = mapper.read(fields.get(key), Boolean.class);
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Unable to parse AutoListen", e);
                        this.autoListen = false;
                    }
                    break;
                case "UserVisibleMode":
                    try {
                        this.userVisibleMode = mapper.read(fields.get(key), String.class);
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Unable to parse UserVisibleMode", e);
                        this.userVisibleMode = null;
                    }
                    break;
                default:
                    this.extraFields.put(key, fields.get(key));
                    break;
            }
        }
    }

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public void setSpokenResponse(String spokenResponse) {
        this.spokenResponse = spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public void setSpokenResponseLong(String spokenResponseLong) {
        this.spokenResponseLong = spokenResponseLong;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public void setWrittenResponse(String writtenResponse) {
        this.writtenResponse = writtenResponse;
    }

    public String getWrittenResponseLong() {
        return writtenResponseLong;
    }

    public void setWrittenResponseLong(String writtenResponseLong) {
        this.writtenResponseLong = writtenResponseLong;
    }

    public String getResponseAudioBytes() {
        return responseAudioBytes;
    }

    public void setResponseAudioBytes(String responseAudioBytes) {
        this.responseAudioBytes = responseAudioBytes;
    }

    public String getResponseAudioEncoding() {
        return responseAudioEncoding;
    }

    public void setResponseAudioEncoding(String responseAudioEncoding) {
        this.responseAudioEncoding = responseAudioEncoding;
    }

    public boolean isAutoListen() {
        return autoListen;
    }

    public void setAutoListen(boolean autoListen) {
        this.autoListen = autoListen;
    }

    public String getUserVisibleMode() {
        return userVisibleMode;
    }

    public void setUserVisibleMode(String userVisibleMode) {
        this.userVisibleMode = userVisibleMode;
    }

    /**
     * Stored in extraFields, so it is also emitted by getExtraFields and readable through
     * getExtra.
     */
    public void setDynamicResponseKey(String dynamicResponseKey) {
        this.extraFields.put(DYNAMIC_RESPONSE_KEY, dynamicResponseKey);
    }

    @Nullable
    public String getDynamicResponseKey() {
        // Returns null when the key is absent; a non-String value put there through setExtraField
        // makes the cast throw ClassCastException.
        return (String) this.extraFields.get(DYNAMIC_RESPONSE_KEY);
    }

    @JsonAnySetter
    public void setExtraField(String key, Object value) {
        this.extraFields.put(key, value);
    }

    @JsonAnyGetter
    public Map<String, Object> getExtraFields() {
        // Returns the live map, not a copy, so changes by the caller alter this response.
        return this.extraFields;
    }

    @Nullable
    public <T> T getExtra(String key, Class<T> type) {
        // An absent key gives null without calling the mapper; a key present with a null value
        // still goes through mapper.read.
        if (!this.extraFields.containsKey(key)) {
            return null;
        }
        HoundMapper mapper = HoundMapper.get();
        return mapper.read(this.extraFields.get(key), type);
    }
}
