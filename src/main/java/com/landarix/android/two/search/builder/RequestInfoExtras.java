package com.landarix.android.two.search.builder;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Additional request info fields, keyed by {@link Flag}, that can be added to
 * (or override fields of) a {@link HoundRequestInfo}.
 */
@JsonSerialize(using = RequestInfoExtrasSerializer.class)
public class RequestInfoExtras {
    private static String LOG_TAG = RequestInfoExtras.class.getSimpleName();

    enum FlagType {
        STRING,
        BOOLEAN,
        ARRAY_NODE,
        NODE,
        FLOAT
    }

    /** Known request info extra fields: the JSON key and how the stored value is converted. */
    public enum Flag {
        EXPECTED_TRANSCRIPTION("ExpectedTranscription", FlagType.STRING),
        DISABLE_MUSIC_SEARCH_SPECIFICATION("DisableMusicSearchListPositionSpecification",
                FlagType.BOOLEAN),
        DISABLE_MUSIC_PLAYER_SPECIFICATION("DisableMusicPlayerListPositionSpecification",
                FlagType.BOOLEAN),
        CONTROLLABLE_PLAYING("ControllableTrackPlaying", FlagType.BOOLEAN),
        RESPONSE_AUDIO_VOICE("ResponseAudioVoice", FlagType.STRING),
        RESPONSE_AUDIO_LENGTH("ResponseAudioShortOrLong", FlagType.STRING),
        RESPONSE_AUDIO_ENCODINGS("ResponseAudioAcceptedEncodings", FlagType.ARRAY_NODE),
        FORCE_CONVERT_INFO_NUGGETS("ConvertToNewInformationNuggets", FlagType.BOOLEAN),
        OUTPUT_LANGUAGE_ENGLISH_NAME("OutputLanguageEnglishName", FlagType.STRING),
        STORED_GLOBAL_PAGES_TO_MATCH("StoredGlobalPagesToMatch", FlagType.ARRAY_NODE),
        BING_AD_EXTENSIONS("BingAdExtensions", FlagType.ARRAY_NODE),
        CLIENT_MATCHES("ClientMatches", FlagType.ARRAY_NODE),
        RESPONSE_SPORTS_NUGGETS("SportsGameSchedulesScoresInformationNuggetEnable", FlagType.BOOLEAN),
        USE_NEW_EXPEDIA_API("UseXAPAPI", FlagType.BOOLEAN),
        SPOTIFY_ENABLE_WILDCARD_MATCHES("SpotifyPlaylistEnableWildcardMatches", FlagType.BOOLEAN),
        /** @see #ENABLE_LOCAL_PLACES_QUERIES */
        LOCAL_PLACES_SETTINGS("LocalPlacesSettings", FlagType.NODE),
        /** @see #LOCAL_PLACES_QUERIES_RESPONSE_SCHEMA */
        ENABLE_LOCAL_PLACES_QUERIES("EnableLocalPlacesQueries", FlagType.BOOLEAN),
        LOCAL_PLACES_QUERIES_RESPONSE_SCHEMA("LocalPlacesQueriesResponseSchema", FlagType.STRING),
        ACAPELA_VOICE_PARAMS("AcapelaVoiceParameters", FlagType.NODE),
        SELVY_VOICE_PARAMS("VoiceParameters", FlagType.NODE),
        READSPEAKER_VOICE_PARAMS("ReadSpeakerVoiceParameters", FlagType.NODE),
        MIDERIO_VOICE_PARAMS("MideRioTTSParameters", FlagType.NODE),
        RECIPE_PARAMS("RecipeParameters", FlagType.NODE),
        RETURN_RESPONSE_AUDIO_AS_URL("ReturnResponseAudioAsURL", FlagType.BOOLEAN),
        IHEART_RADIO_PREFERRED("IHeartRadioPreferGenericRadioMatches", FlagType.BOOLEAN),
        IHEART_RADIO_FREQUENCIES_PREFERRED("IHeartRadioPreferTerrestrialRadioMatches",
                FlagType.BOOLEAN),
        IHEART_MEDIA_DEVICE_IDENTIFIERS("IHeartMediaDeviceIdentifiers", FlagType.NODE),
        /** Value is interpreted via {@link Boolean#valueOf(String)} */
        SEND_FULL_WEATHER_FORECAST_DATA("SendFullWeatherForecastData", FlagType.BOOLEAN),
        INITIAL_SEC_OF_AUDIO_TO_IGNORE("InitialSecondsOfAudioToIgnore", FlagType.FLOAT),
        /** @see Flag#DISPLAYED_REMINDER */
        REMINDERS("Reminders", FlagType.ARRAY_NODE),
        /** @see Flag#REMINDERS */
        DISPLAYED_REMINDER("DisplayedReminder", FlagType.NODE),
        USE_NEW_STYLE_SMS_COMMANDS("UseNewStyleSMSCommands", FlagType.BOOLEAN),
        PROFANITY_FILTER("ProfanityFilter", FlagType.STRING),
        USE_GENERATIVE_AI("GenerativeAICompanionSettings", FlagType.NODE);

        public final String jsonKey;
        public final FlagType flagType;

        Flag(String jsonKey, FlagType flagType) {
            this.jsonKey = jsonKey;
            this.flagType = flagType;
        }
    }

    @JsonProperty
    private EnumMap<Flag,String> flags;

    public RequestInfoExtras() {
        // EnumMap keyed by Flag keeps at most one value per flag and iterates in the declaration
        // order of Flag.
        this.flags = new EnumMap<Flag,String>(Flag.class);
    }

    public RequestInfoExtras(EnumMap<Flag, String> flags) {
        // The given map is stored as-is, not copied, so later changes by the caller show up here;
        // a null map makes enrichRequestInfo do nothing.
        this.flags = flags;
    }

    /** Falls back to empty extras when the AIDL string cannot be parsed. */
    public static RequestInfoExtras parseAidlString(String requestInfoExtras) {
        try {
            // A string that fails to parse yields empty extras instead of an error, so one bad
            // AIDL payload drops every flag rather than just the faulty one.
            return HoundifyMapper.get().read(requestInfoExtras, RequestInfoExtras.class);
        } catch (ParseException e) {
            return new RequestInfoExtras();
        }
    }

    public String stringifyForAidl() {
        // Output goes through the custom serializer named on the class, so it must stay readable
        // by parseAidlString on the other side of the AIDL call.
        return HoundifyMapper.get().writeValueAsString(this);
    }

    /** Direct access to the map housing the flags.
     * <u>Specifically this does not modify or clone the flags</u>.<br>
     * @see #enrichRequestInfo(HoundRequestInfo, JsonNodeFactory) */
    public EnumMap<Flag,String> getFlags() {
        return this.flags;
    }

    /** Sets every flag as an extra field on the request info, converting its value by its
     * {@link FlagType}. Unreadable JSON values become empty nodes; unparsable floats are skipped. */
    public void enrichRequestInfo(HoundRequestInfo requestInfo,
            final JsonNodeFactory nodeFactory) {
        // A null map, request info or factory makes the whole call a no-op rather than throwing.
        final boolean hasData = (this.flags != null && requestInfo != null && nodeFactory != null);
        if (!hasData) return;

        ArrayNode arrayNode;
        ObjectNode node;
        final ObjectMapper objectMap = HoundifyMapper.get().getObjectMapper();
        // Each flag is written with setExtraField under its jsonKey, so a flag here can replace a
        // field already on the request info.
        for (Map.Entry<Flag,String> flag : this.flags.entrySet()) {
            switch (flag.getKey().flagType) {
                case ARRAY_NODE:
                    try {
                        // The cast is unchecked: valid JSON that is not an array throws
                        // ClassCastException, which falls back to an empty array.
                        arrayNode = (ArrayNode) objectMap.readTree(flag.getValue());
                    } catch (IOException | ClassCastException e) {
                        arrayNode = nodeFactory.arrayNode();
                    }
                    requestInfo.setExtraField(flag.getKey().jsonKey, arrayNode);
                    break;

                case BOOLEAN:
                    // Boolean.valueOf gives true only for "true" in any case; null, empty or any
                    // other text becomes false.
                    requestInfo.setExtraField(flag.getKey().jsonKey,
                            nodeFactory.booleanNode(Boolean.valueOf(flag.getValue())));
                    break;
                case NODE:
                    try {
                        // The cast is unchecked: valid JSON that is not an object, such as an
                        // array or a bare number, throws ClassCastException, which falls back
                        // to an empty object.
                        node = (ObjectNode) objectMap.readTree(flag.getValue());
                    } catch (IOException | ClassCastException e) {
                        node = nodeFactory.objectNode();
                    }
                    requestInfo.setExtraField(flag.getKey().jsonKey, node);
                    break;

                case FLOAT:
                    try {
                        // For example "1.5" is sent as 1.5; null or non-numeric text throws and
                        // the flag is left unset.
                        requestInfo.setExtraField(flag.getKey().jsonKey,
                                nodeFactory.numberNode(Float.parseFloat(flag.getValue())));
                    } catch (Exception e) {}
                    break;

                case STRING:
                default:
                    // The raw stored string is sent unconverted, null included.
                    requestInfo.setExtraField(flag.getKey().jsonKey, flag.getValue());
                    break;
            }
        }
    }
}
