/*
 * Carries optional request flags across AIDL as a JSON string and applies them as extra fields on
 * a HoundRequestInfo. Values are held as strings keyed by Flag. They are built with Builder,
 * serialized by stringifyForAidl and read back by parseAidlString through HoundMapper.
 * updateRequestInfo converts each string according to its flag's type (boolean, JSON array, JSON
 * object or plain string) and writes it under the flag's JSON key.
 */
package com.landarix.android.appcommon.search;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

public class RequestInfoExtras {

    private static String LOG_TAG = RequestInfoExtras.class.getSimpleName();

    /**
     * Keys are flags and values are always strings; conversion to typed JSON happens only in
     * updateRequestInfo.
     */
    @JsonProperty
    private EnumMap<Flag, String> flags;

    public RequestInfoExtras() {
        flags = new EnumMap<>(Flag.class);
    }

    private RequestInfoExtras(EnumMap<Flag, String> flags) {
        this.flags = flags;
    }

    public static RequestInfoExtras parseAidlString(String aidlString) {
        try {
            // A parse failure yields empty extras instead of an exception.
            return HoundMapper.get().read(aidlString, RequestInfoExtras.class);
        } catch (ParseException e) {
            return new RequestInfoExtras();
        }
    }

    public String stringifyForAidl() {
        return HoundMapper.get().writeValueAsString(this);
    }

    public void updateRequestInfo(HoundRequestInfo houndRequestInfo, JsonNodeFactory jsonNodeFactory) {
        // A missing map, request or node factory makes this a no-op.
        if (flags == null || houndRequestInfo == null || jsonNodeFactory == null) {
            return;
        }

        // EnumMap iterates in Flag declaration order, so the extra fields are set in that order.
        for (Map.Entry<Flag, String> entry : flags.entrySet()) {
            switch (entry.getKey().flagType) {
                case BOOLEAN:
                    // Boolean.valueOf is true only for "true" in any letter case; for example,
                    // "TRUE" gives true, while "yes" or "1" give false.
                    houndRequestInfo.setExtraField(entry.getKey().jsonKey,
                            jsonNodeFactory.booleanNode(Boolean.valueOf(entry.getValue()))
                    );
                    break;
                case ARRAY_NODE:
                    ArrayNode arrayNode;
                    try {
                        // Unreadable JSON falls back to an empty array; for example, ["mp3"]
                        // becomes a one-element array.
                        arrayNode = (ArrayNode) HoundMapper.get().getObjectMapper().readTree(entry.getValue());
                    } catch (IOException e) {
                        arrayNode = jsonNodeFactory.arrayNode();
                    }
                    houndRequestInfo.setExtraField(entry.getKey().jsonKey, arrayNode);
                    break;
                case NODE:
                    ObjectNode objectNode;
                    try {
                        // Unreadable JSON falls back to an empty object in the same way.
                        objectNode = (ObjectNode) HoundMapper.get().getObjectMapper().readTree(entry.getValue());
                    } catch (IOException e) {
                        objectNode = jsonNodeFactory.objectNode();
                    }
                    houndRequestInfo.setExtraField(entry.getKey().jsonKey, objectNode);
                    break;
                case STRING:
                default:
                    // STRING and any unmatched type pass the raw text through unchanged.
                    houndRequestInfo.setExtraField(entry.getKey().jsonKey, entry.getValue());
                    break;
            }
        }
    }

    enum FlagType {
        STRING,
        BOOLEAN,
        ARRAY_NODE,
        NODE
    }

    /**
     * Each flag pairs the exact JSON key sent with the request with the type its string value is
     * converted to.
     */
    public enum Flag {
        EXPECTED_TRANSCRIPTION("ExpectedTranscription", FlagType.STRING),
        EXPECTED_TRANSCRIPTION_SRC("ExpectedTranscriptionSource", FlagType.STRING),
        DISABLE_MUSIC_SEARCH_SPECIFICATION("DisableMusicSearchListPositionSpecification", FlagType.BOOLEAN),
        DISABLE_MUSIC_PLAYER_SPECIFICATION("DisableMusicPlayerListPositionSpecification", FlagType.BOOLEAN),
        CONTROLLABLE_PLAYING("ControllableTrackPlaying", FlagType.BOOLEAN),

        RESPONSE_AUDIO_VOICE("ResponseAudioVoice", FlagType.STRING),
        RESPONSE_AUDIO_LENGTH("ResponseAudioShortOrLong", FlagType.STRING),
        RESPONSE_AUDIO_ENCODINGS("ResponseAudioAcceptedEncodings", FlagType.ARRAY_NODE),

        FORCE_CONVERT_INFO_NUGGETS("ConvertToNewInformationNuggets", FlagType.BOOLEAN),
        OUTPUT_LANGUAGE_ENGLISH_NAME("OutputLanguageEnglishName", FlagType.STRING),

        ACAPELA_VOICE_PARAMS("AcapelaVoiceParameters", FlagType.NODE),
        STORED_GLOBAL_PAGES_TO_MATCH("StoredGlobalPagesToMatch", FlagType.ARRAY_NODE),
        SELVY_VOICE_PARAMS("VoiceParameters", FlagType.NODE);

        private String jsonKey;
        private FlagType flagType;

        private Flag(String jsonKey, FlagType flagType) {
            this.jsonKey = jsonKey;
            this.flagType = flagType;
        }
    }

    public static class Builder {
        /**
         * A later addFlag for the same flag replaces the earlier value.
         */
        EnumMap<Flag, String> flags = new EnumMap<>(Flag.class);

        public Builder addFlag(Flag flag, String value) {
            // Null flags and null or empty strings are dropped, so an empty value never reaches
            // the request.
            if (flag == null || TextUtils.isEmpty(value)) {
                return this;
            }
            flags.put(flag, value);
            return this;
        }

        public Builder addFlag(Flag flag, boolean value) {
            if (flag == null) {
                return this;
            }
            // Booleans are stored as "true" or "false", which the BOOLEAN conversion reads back
            // exactly.
            flags.put(flag, String.valueOf(value));
            return this;
        }

        public RequestInfoExtras build() {
            // The built extras use this builder's map directly, so flags added after build also
            // change the built object.
            return new RequestInfoExtras(flags);
        }
    }
}
