/*
 * Models an assistant response with spoken and written text, audio and listening hints. Jackson
 * fills the named properties, sends every other key to extraFields through the any-setter, and
 * writes those entries back out flat through the any-getter. An instance can also be built from a
 * raw map of extras, copied from another instance, or taken from a DynamicResponse. The map
 * constructor moves the supported keys into typed fields and keeps the rest as extras. getExtra
 * and readExtraFieldSafely convert a stored extra through HoundMapper; only the latter falls back
 * to a default when conversion fails.
 */
package com.landarix.core.two.command;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SanityCheck
public class HoundDynResponse {

    public static final String EXTRA_FIELD_KEY_RESPONSE_AUDIO_ERROR = "ResponseAudioError";

    /**
     * The map constructor removes these keys before copying the remaining extras. The key
     * constants are compile-time constants, so they already hold their values here even though
     * they are declared below. ResponseAudioError is not in the set, so it stays an extra.
     */
    public static final Set<String> SUPPORTED_EXTRA_FIELD_KEYS = new HoundDynResponse$1();

    public static final String
            EXTRA_FIELD_KEY_RESPONSE_AUDIO_URL = "ResponseAudioURL",
            EXTRA_FIELD_KEY_RESPONSE_AUDIO_BYTES = "ResponseAudioBytes",
            EXTRA_FIELD_KEY_RESPONSE_AUDIO_ENCODING = "ResponseAudioEncoding";

    /**
     * Matches the literal key that getDynamicResponseKey and setDynamicResponseKey use in
     * extraFields; that value has no field of its own.
     */
    public static final String DYNAMIC_RESPONSE_KEY = "DynamicResponseKey";

    @JsonProperty("WrittenResponse") String writtenResponse;
    @JsonProperty("WrittenResponseLong") String writtenResponseLong;
    @JsonProperty("SpokenResponse") String spokenResponse;
    @JsonProperty("SpokenResponseLong") String spokenResponseLong;
    /**
     * Stays false when the JSON has no AutoListen key.
     */
    @JsonProperty("AutoListen") boolean autoListen = false;

    @JsonProperty("UserVisibleMode") String userVisibleMode;
    @JsonProperty(EXTRA_FIELD_KEY_RESPONSE_AUDIO_URL) String responseAudioUrl;
    @JsonProperty(EXTRA_FIELD_KEY_RESPONSE_AUDIO_BYTES) String responseAudioBytes;
    @JsonProperty(EXTRA_FIELD_KEY_RESPONSE_AUDIO_ENCODING) String responseAudioEncoding;

    @JsonIgnore final Map<String, Object> extraFields = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getExtraFields() {
        return extraFields;
    }

    /**
     * Jackson calls this for each JSON key that has no matching property. A repeated key
     * overwrites the earlier value.
     */
    @JsonAnySetter
    public void setExtraField(String key, Object value) {
        extraFields.put(key, value);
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

    public boolean isAutoListen() {
        return autoListen;
    }

    public void setAutoListen(boolean autoListen) {
        this.autoListen = autoListen;
    }

    public String getDynamicResponseKey() {
        // The cast throws ClassCastException if a non-String value was stored under this key, for
        // example from JSON.
        return (String) extraFields.get("DynamicResponseKey");
    }

    public void setDynamicResponseKey(String key) {
        extraFields.put("DynamicResponseKey", key);
    }

    public String getUserVisibleMode() {
        return userVisibleMode;
    }

    public void setUserVisibleMode(String userVisibleMode) {
        this.userVisibleMode = userVisibleMode;
    }

    public void setResponseAudioEncoding(String responseAudioEncoding) {
        this.responseAudioEncoding = responseAudioEncoding;
    }

    public void setResponseAudioBytes(String responseAudioBytes) {
        this.responseAudioBytes = responseAudioBytes;
    }

    public HoundDynResponse() {
    }

    public String getResponseAudioUrl() {
        return responseAudioUrl;
    }

    public String getResponseAudioBytes() {
        return responseAudioBytes;
    }

    public String getResponseAudioEncoding() {
        return responseAudioEncoding;
    }

    /**
     * Clears only the URL; the audio bytes and encoding are kept.
     */
    public void invalidateGeneratedResponseAudioUrl() {
        this.responseAudioUrl = null;
    }

    /**
     * Returns null when the key is absent. A present value is converted to clazz by
     * HoundMapper.read, and any exception from it reaches the caller.
     */
    public <T> T getExtra(String key, Class<T> clazz) {
        if(!extraFields.containsKey(key)) {
            return null;
        }
        return HoundMapper.get().read(extraFields.get(key), clazz);
    }

    /**
     * Returns defaultValue when the key is missing or when conversion throws; a failed conversion
     * is also logged with the key. Because the parameters and result use raw types, callers must
     * cast the result.
     */
    public static Object readExtraFieldSafely(Map extraFields, String key, Class clazz, Boolean defaultValue) {
        if (!extraFields.containsKey(key)) {
            return defaultValue;
        }

        Object readValue;
        try {
            readValue = HoundMapper.get().read(extraFields.get(key), clazz);
        } catch (Exception e) {
            readValue = defaultValue;
            Log.e("HoundDynResponse", "Unable to parse ".concat(key), e);
        }

        return readValue;
    }

    public HoundDynResponse(String spokenResponse, String spokenResponseLong, String writtenResponse, String writtenResponseLong,
                            Map<String, Object> extraFields) {

        // Missing keys become null, except AutoListen, which becomes false so that the (boolean)
        // unboxing cast has a value. The empty map passed last means extraFields receives only the
        // keys added below.
        this(spokenResponse, spokenResponseLong, writtenResponse, writtenResponseLong,
                (String) readExtraFieldSafely(extraFields, EXTRA_FIELD_KEY_RESPONSE_AUDIO_URL, String.class, null),
                (String) readExtraFieldSafely(extraFields, EXTRA_FIELD_KEY_RESPONSE_AUDIO_BYTES, String.class, null),
                (String) readExtraFieldSafely(extraFields, EXTRA_FIELD_KEY_RESPONSE_AUDIO_ENCODING, String.class, null),
                (boolean) readExtraFieldSafely(extraFields, "AutoListen", Boolean.class, false),
                (String) readExtraFieldSafely(extraFields, "UserVisibleMode", String.class, null),
                new HashMap<>()
        );

        // Add all other extra fields excluding the supported ones
        Set<String> otherExtraFields = new HashSet<>(extraFields.keySet());
        // Example: keys {ResponseAudioURL, AutoListen, Foo} leave only {Foo}, whose value is
        // copied as is.
        otherExtraFields.removeAll(SUPPORTED_EXTRA_FIELD_KEYS);
        for (String otherExtraField : otherExtraFields) {
            if (extraFields.containsKey(otherExtraField)) {
                this.extraFields.put(otherExtraField, extraFields.get(otherExtraField));
            }
        }
    }

    /**
     * The new instance gets its own extraFields map, so adding or removing keys later does not
     * affect copyMe, but the stored values are the same objects.
     */
    public HoundDynResponse(HoundDynResponse copyMe) {
        this(copyMe.spokenResponse, copyMe.spokenResponseLong, copyMe.writtenResponse, copyMe.writtenResponseLong,
                copyMe.responseAudioUrl, copyMe.responseAudioBytes, copyMe.responseAudioEncoding,
                copyMe.autoListen, copyMe.userVisibleMode, copyMe.extraFields
        );
    }

    public HoundDynResponse(String spokenResponse, String spokenResponseLong, String writtenResponse, String writtenResponseLong,
                            String responseAudioUrl, String responseAudioBytes, String responseAudioEncoding, boolean autoListen, String userVisibleMode,
                            Map<String, Object> extraFields) {
        // Field initializers have already created the empty extraFields map that putAll fills
        // below.
        this();
        this.spokenResponse = spokenResponse;
        this.spokenResponseLong = spokenResponseLong;
        this.writtenResponse = writtenResponse;
        this.writtenResponseLong = writtenResponseLong;
        this.responseAudioUrl = responseAudioUrl;
        this.responseAudioBytes = responseAudioBytes;
        this.responseAudioEncoding = responseAudioEncoding;
        this.autoListen = autoListen;
        this.userVisibleMode = userVisibleMode;
        this.extraFields.putAll(extraFields);
    }

    /**
     * Copies each typed field and all extras from DynamicResponse as they are; unlike the map
     * constructor, it filters no keys.
     */
    public HoundDynResponse(DynamicResponse dynamicResponse) {
        this();

        this.spokenResponse = dynamicResponse.getSpokenResponse();
        this.spokenResponseLong = dynamicResponse.getSpokenResponseLong();
        this.writtenResponse = dynamicResponse.getWrittenResponse();
        this.writtenResponseLong = dynamicResponse.getWrittenResponseLong();
        this.responseAudioUrl = dynamicResponse.getResponseAudioUrl();
        this.responseAudioBytes = dynamicResponse.getResponseAudioBytes();
        this.responseAudioEncoding = dynamicResponse.getResponseAudioEncoding();
        this.autoListen = dynamicResponse.isAutoListen();
        this.userVisibleMode = dynamicResponse.getUserVisibleMode();
        this.extraFields.putAll(dynamicResponse.getExtraFields());
    }
}
