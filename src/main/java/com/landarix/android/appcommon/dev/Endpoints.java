/*
 * Provides the server URLs for seven request kinds, each as an Endpoint object with a lookup key,
 * a default URL and label-to-URL preset tables. Creating the public endpoint fields loads each
 * nested class, whose static block reads the app Config once and fills its preset tables in
 * insertion order. The extra developer presets appear only in debug mode, or in voice, text and
 * contact sync also when a default endpoint group is compiled in. getDefaultValue picks a URL in a
 * fixed priority that checks BuildConfig fields, the Flavor and, for one endpoint, a Config
 * override. The key registry then lets callers find an endpoint by its string key.
 */
package com.landarix.android.appcommon.dev;

import android.util.Log;

import com.landarix.android.BuildConfig;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.dev.EndpointManager.Endpoint;
import com.landarix.android.two.Flavor;
import com.landarix.android.two.skin.Skin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only static members. The label constants below are the keys of every preset table and the
 * strings BuildConfig.DEFAULT_ENDPOINT_GROUP is matched against with containsKey, so a label must
 * be spelled exactly the same in both places to resolve.
 */
public class Endpoints {
    /**
     * Tag for the debug logs written when the server-side endpoint below resolves its default URL.
     */
    private static final String LOG_TAG = Endpoints.class.getSimpleName();

    /**
     * These labels are compile-time constants, so the nested classes can use them inside their own
     * static blocks without depending on how far Endpoints itself has been initialized.
     */
    public static final String PRODUCTION_LABEL = "Production";
    public static final String STAGING_LABEL = "Staging";
    public static final String PRODUCTION_LABEL_INDIAN_ENGLISH = "Production - Indian Eng";
    public static final String CONTINUOUS_NO_AUTH_LABEL_ENGLISH = "Continuous (No Auth) - English";
    public static final String CONTINUOUS_NO_AUTH_LABEL_JAPANESE = "Continuous (No Auth) - Japanese";
    public static final String CONTINUOUS_NO_AUTH_LABEL_KOREAN = "Continuous (No Auth) - Korean";
    public static final String CONTINUOUS_NO_AUTH_LABEL_MANDARIN = "Continuous (No Auth) - Mandarin";
    public static final String CONTINUOUS_NO_AUTH_LABEL_FRENCH = "Continuous (No Auth) - French";
    public static final String CONTINUOUS_NO_AUTH_LABEL_SPANISH =
        "Continuous (No Auth) - Spanish";
    public static final String CONTINUOUS_NO_AUTH_LABEL_PORTUGUESE_BR =
        "Continuous (No Auth) - Portuguese (Br)";
    public static final String CONTINUOUS_NO_AUTH_LABEL_GERMAN =
            "Continuous (No Auth) - German";
    public static final String CONTINUOUS_NO_AUTH_LABEL_INDIAN_ENGLISH =
            "Continuous (No Auth) - Indian Eng";
    public static final String CONTINUOUS_NO_AUTH_LABEL_ITALIAN = "Continuous (No Auth) - Italian";
    public static final String CONTINUOUS_NO_AUTH_LABEL_RUSSIAN = "Continuous (No Auth) - Russian";
    public static final String CONTINUOUS_NO_AUTH_LABEL_SWEDISH = "Continuous (No Auth) - Swedish";
    public static final String CONTINUOUS_NO_AUTH_LABEL_POLISH = "Continuous (No Auth) - Polish";
    public static final String CONTINUOUS_NO_AUTH_LABEL_ARABIC = "Continuous (No Auth) - Arabic";
    public static final String CONTINUOUS_NO_AUTH_LABEL_HEBREW = "Continuous (No Auth) - Hebrew";
    public static final String CONTINUOUS_AUTH_LABEL = "Continuous Authenticated";
    public static final String DEV_SHTTS_STREAMING = "SHTTS Streaming";
    public static final String PARTNER_PREPROD_WHITE_CASTLE = "WC PreProd";
    public static final String PARTNER_PREPROD_SONIC = "Son PreProd";
    public static final String PRODUCTION_LONG_AUDIO = "Long Audio Prod";
    /**
     * Creating each instance initializes its nested class, which runs that class's static block
     * and calls HoundApplication.getGraph().getConfig(). The graph must therefore already exist
     * the first time Endpoints is touched, and the debug flag seen at that moment fixes the preset
     * tables for the rest of the process.
     */
    public static final Endpoint VOICE_SEARCH = new VoiceSearchEndpoint();
    public static final Endpoint TEXT_SEARCH = new TextSearchEndpoint();
    public static final Endpoint CONTACT_SYNC = new ContactSyncEndpoint();
    public static final Endpoint BLOODHOUND_API = new BloodhoundApiEndpoint();
    public static final Endpoint AUTOCOMPLETE_API = new AutoCompleteApiEndpoint();
    public static final Endpoint FIREBASE_PUSH_API = new FirebasePushApiEndpoint();
    public static final Endpoint FEEDBACK_API = new FeedbackApiEndpoint();

    /**
     * Key-to-endpoint registry. It is declared before the static block because static initializers
     * run in source order, and the block would otherwise put into a null map.
     */
    private static final Map<String, Endpoint> ENDPOINT_KEY_MAP = new HashMap<>();

    static {
        // The seven keys are all distinct, so no put overwrites another. A new endpoint needs both
        // a field above and a put here, or getEndpointForKey will not find it.
        ENDPOINT_KEY_MAP.put(VOICE_SEARCH.getKey(), VOICE_SEARCH);
        ENDPOINT_KEY_MAP.put(TEXT_SEARCH.getKey(), TEXT_SEARCH);

        ENDPOINT_KEY_MAP.put(CONTACT_SYNC.getKey(), CONTACT_SYNC);
        ENDPOINT_KEY_MAP.put(BLOODHOUND_API.getKey(), BLOODHOUND_API);
        ENDPOINT_KEY_MAP.put(AUTOCOMPLETE_API.getKey(), AUTOCOMPLETE_API);
        ENDPOINT_KEY_MAP.put(FIREBASE_PUSH_API.getKey(), FIREBASE_PUSH_API);
        ENDPOINT_KEY_MAP.put(FEEDBACK_API.getKey(), FEEDBACK_API);
    }

    /**
     * Returns the endpoint registered under key. An unknown key gives null, and so does a null
     * key, because HashMap.get accepts null and no null key is ever stored. The feedback endpoint
     * is found under UNIFIED_FEEDBACK_SERVICE_API, not under its field name.
     */
    public static Endpoint getEndpointForKey(String key) {
        return ENDPOINT_KEY_MAP.get(key);
    }

    /**
     * Voice-request endpoint. Its table always holds Production, Staging and Long Audio Prod. The
     * developer, partner and streaming presets between them exist only in debug mode or when a
     * default endpoint group is built in.
     */
    private static class VoiceSearchEndpoint implements Endpoint {
        private static final String KEY = "VOICE_SEARCH";
        private static final String DEFAULT_PARTNER_VALUE = "https://api.houndify.com/v1/audio";
        /**
         * This is the same string as the Production preset, so the auto-dashboard branch and this
         * final fallback return one URL.
         */
        private static final String DEFAULT_VALUE = "https://api-us-hound.houndify.com/v1/audio";
        /**
         * LinkedHashMap keeps insertion order, so the presets are listed as they are put below:
         * Production first, Staging second and the long-audio entry last.
         */
        private static final Map<String, String> PRESET_VALUES = new LinkedHashMap<>();

        /**
         * Read once at class initialization. A later change to the debug setting neither adds nor
         * removes presets.
         */
        private static final Config config = HoundApplication.getGraph().getConfig();

        static {
            PRESET_VALUES.put(PRODUCTION_LABEL, "https://api-us-hound.houndify.com/v1/audio");
            PRESET_VALUES.put(STAGING_LABEL, "https://api-stage.houndify.com/v1/audio");

            // The group test lets a build whose default group names a developer label, such as
            // Continuous Authenticated, resolve that label in getDefaultValue even when debug mode
            // is off. Without it the containsKey check would miss and fall through to the later
            // branches.
            if (config.isDebugMode() || BuildConfig.DEFAULT_ENDPOINT_GROUP != null) {
                PRESET_VALUES.put(PRODUCTION_LABEL_INDIAN_ENGLISH,
                    "https://api-in1.houndify.com/v1/audio");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ENGLISH,
                    "http://dev.example:14009/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_AUTH_LABEL,
                    "https://api-dev.houndify.com/v1/audio");
                PRESET_VALUES.put("Websocket",
                    "wss://api.houndify.com:4443");
                PRESET_VALUES.put("Authentication Prototype",
                    "http://auth-prototype.example:4443/v2");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_JAPANESE,
                    "http://dev-japanese.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_KOREAN,
                    "http://dev-korean.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_MANDARIN,
                    "http://dev-mandarin.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_FRENCH,
                    "http://dev-french.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_SPANISH,
                    "http://dev-spanish.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_PORTUGUESE_BR,
                    "http://dev-portuguese.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_GERMAN,
                    "http://dev-german.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_INDIAN_ENGLISH,
                        "http://dev-enin.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ITALIAN,
                    "http://dev-italian.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_RUSSIAN,
                    "http://dev-ru.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_SWEDISH,
                    "http://dev-sv.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_POLISH,
                    "http://dev-pl.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ARABIC,
                    "http://dev-ar.example:14005/assistant_light_new");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_HEBREW,
                    "http://dev-he.example:14005/assistant_light_new");

                PRESET_VALUES.put(PARTNER_PREPROD_WHITE_CASTLE,
                        "https://partner-preprod.example/v1/audio");

                PRESET_VALUES.put(PARTNER_PREPROD_SONIC,
                        "https://partner-preprod.example/v1/audio");

                PRESET_VALUES.put(DEV_SHTTS_STREAMING, "https://shtts-staging.example/audio");
            }
            // This entry sits outside the debug block so the long-audio branch of getDefaultValue
            // always finds it. If it moved inside, a non-debug long-audio build with no group
            // would get null.
            PRESET_VALUES.put(PRODUCTION_LONG_AUDIO,
                    "https://api.houndify.com/v1/transcription");
        }

        /**
         * The registry key comes from this method, so changing KEY changes the string
         * getEndpointForKey accepts.
         */
        @Override
        public String getKey() {
            return KEY;
        }

        /**
         * Checks its sources in a fixed priority: a group label present in the table, then the
         * long-audio skin, then the auto-dashboard flavor, then the build-time voice endpoint,
         * then DEFAULT_VALUE. For example, with group Staging the staging preset wins even on a
         * long-audio build. With a group label that is absent from the table, the check falls
         * through to the skin test.
         */
        @Override
        public String getDefaultValue() {
            // containsKey guards against a group that names no preset here, which would otherwise
            // make get return null instead of falling through.
            if (BuildConfig.DEFAULT_ENDPOINT_GROUP != null && PRESET_VALUES.containsKey(BuildConfig.DEFAULT_ENDPOINT_GROUP)) {
                return PRESET_VALUES.get(BuildConfig.DEFAULT_ENDPOINT_GROUP);
            }

            // The null check comes first because equals is called on the field. The comparison
            // against Skin.LONGAUDIO.name() needs the exact enum constant name, case included.
            if (BuildConfig.HOUND_DEFAULT_SKIN != null && BuildConfig.HOUND_DEFAULT_SKIN.equals(Skin.LONGAUDIO.name())) {
                return PRESET_VALUES.get(PRODUCTION_LONG_AUDIO);
            }

            // The Production preset equals DEFAULT_VALUE, so the only effect of this branch is
            // that auto-dashboard builds skip the build-time override below.
            if (Flavor.isHoundAutoDashboard()) {
                return PRESET_VALUES.get(PRODUCTION_LABEL);
            } else if(BuildConfig.HOUNDIFY_VOICE_SEARCH_ENDPOINT != null) {
                return BuildConfig.HOUNDIFY_VOICE_SEARCH_ENDPOINT;
            } else {
                return DEFAULT_VALUE;
            }
        }

        /**
         * Returns the shared static map itself rather than a copy, so any change a caller makes is
         * seen by every later caller.
         */
        @Override
        public Map<String, String> getPresetValues() {
            return PRESET_VALUES;
        }

        /**
         * For this endpoint the shortcuts are the same map as the presets.
         */
        @Override
        public Map<String, String> getPresetShortcuts() {
            return PRESET_VALUES;
        }
    }

    /**
     * Text-request endpoint, built like the voice one but with text paths. It has no websocket,
     * streaming or long-audio entries, and getDefaultValue does no skin check.
     */
    private static class TextSearchEndpoint implements Endpoint {
        private static final String KEY = "TEXT_SEARCH";
        private static final String DEFAULT_PARTNER_VALUE = "https://api.houndify.com/v1/text";
        private static final String DEFAULT_VALUE = "https://api-us-hound.houndify.com/v1/text";
        private static final Map<String, String> PRESET_VALUES = new LinkedHashMap<>();

        /**
         * Read once at class initialization, so the debug flag seen then decides the table.
         */
        private static final Config config = HoundApplication.getGraph().getConfig();

        static {
            PRESET_VALUES.put(PRODUCTION_LABEL, "https://api-us-hound.houndify.com/v1/text");
            PRESET_VALUES.put(STAGING_LABEL, "https://api-stage.houndify.com/v1/text");

            // Same condition as for voice, so a group label resolves for text and voice requests
            // in the same builds.
            if (config.isDebugMode() || BuildConfig.DEFAULT_ENDPOINT_GROUP != null) {
                PRESET_VALUES.put(PRODUCTION_LABEL_INDIAN_ENGLISH,
                    "https://api-in1.houndify.com/v1/text");
                PRESET_VALUES.put( CONTINUOUS_NO_AUTH_LABEL_ENGLISH,
                    "http://dev.example:14009/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_AUTH_LABEL,
                    "https://api-dev.houndify.com/v1/text");
                PRESET_VALUES.put("Authentication Prototype",
                    "http://auth-prototype.example:4443/v2");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_JAPANESE,
                    "http://dev-japanese.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_KOREAN,
                    "http://dev-korean.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_MANDARIN,
                    "http://dev-mandarin.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_FRENCH,
                    "http://dev-french.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_SPANISH,
                    "http://dev-spanish.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_PORTUGUESE_BR,
                    "http://dev-portuguese.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_GERMAN,
                        "http://dev-german.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_INDIAN_ENGLISH,
                    "http://dev-enin.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ITALIAN,
                    "http://dev-italian.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_RUSSIAN,
                    "http://dev-ru.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_SWEDISH,
                    "http://dev-sv.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_POLISH,
                    "http://dev-pl.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ARABIC,
                    "http://dev-ar.example:14005/assistant_light_text_json");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_HEBREW,
                    "http://dev-he.example:14005/assistant_light_text_json");

                PRESET_VALUES.put(PARTNER_PREPROD_WHITE_CASTLE,
                        "https://partner-preprod.example/v1/text");

                PRESET_VALUES.put(PARTNER_PREPROD_SONIC,
                        "https://partner-preprod.example/v1/text");
            }
        }

        @Override
        public String getKey() {
            return KEY;
        }

        /**
         * Priority is the group label, then the auto-dashboard Production preset, then the
         * build-time text endpoint, then DEFAULT_VALUE. For example, a non-auto-dashboard build
         * with no matching group and a non-null HOUNDIFY_TEXT_SEARCH_ENDPOINT returns that field.
         */
        @Override
        public String getDefaultValue() {
            if (BuildConfig.DEFAULT_ENDPOINT_GROUP != null && PRESET_VALUES.containsKey(BuildConfig.DEFAULT_ENDPOINT_GROUP)) {
                return PRESET_VALUES.get(BuildConfig.DEFAULT_ENDPOINT_GROUP);
            }

            if (Flavor.isHoundAutoDashboard()) {
                return PRESET_VALUES.get(PRODUCTION_LABEL);
            } else if(BuildConfig.HOUNDIFY_TEXT_SEARCH_ENDPOINT != null) {
                return BuildConfig.HOUNDIFY_TEXT_SEARCH_ENDPOINT;
            } else {
                return DEFAULT_VALUE;
            }

        }

        @Override
        public Map<String, String> getPresetValues() {
            return PRESET_VALUES;
        }

        @Override
        public Map<String, String> getPresetShortcuts() {
            return PRESET_VALUES;
        }

    }

    /**
     * Contact-upload endpoint. In its debug table every Continuous label maps to one and the same
     * upload URL, so choosing a language-specific label makes no difference for uploads.
     */
    private static class ContactSyncEndpoint implements Endpoint {
        private static final String KEY = "CONTACT_SYNC";
        private static final String DEFAULT_PARTNER_VALUE = "https://api.houndify.com/v1/user/upload";
        private static final String DEFAULT_VALUE = "https://api-us-hound.houndify.com/v1/user/upload";
        private static final Map<String, String> PRESET_VALUES = new LinkedHashMap<>();

        /**
         * Read once at class initialization, like the other endpoints' Config fields.
         */
        private static final Config config = HoundApplication.getGraph().getConfig();

        static {
            PRESET_VALUES.put(PRODUCTION_LABEL, "https://api-us-hound.houndify.com/v1/user/upload");
            PRESET_VALUES.put(STAGING_LABEL, "https://api-stage.houndify.com/v1/user/upload");

            // Unlike voice and text, this table has no partner preprod or Authentication Prototype
            // entries. A build whose group names one of those therefore sends uploads to the
            // Production URL, while its voice and text requests go to the group's URL.
            if (config.isDebugMode() || BuildConfig.DEFAULT_ENDPOINT_GROUP != null) {
                PRESET_VALUES.put(PRODUCTION_LABEL_INDIAN_ENGLISH,
                    "https://api-in1.houndify.com/v1/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ENGLISH,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_AUTH_LABEL,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_JAPANESE,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_KOREAN,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_MANDARIN,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_FRENCH,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_SPANISH,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_PORTUGUESE_BR,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_GERMAN,
                        "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_INDIAN_ENGLISH,
                        "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ITALIAN,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_RUSSIAN,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_SWEDISH,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_POLISH,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ARABIC,
                    "http://dev.example:14040/user/upload");
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_HEBREW,
                    "http://dev.example:14040/user/upload");
            }
        }

        @Override
        public String getKey() {
            return KEY;
        }

        /**
         * Both fallbacks return the same string because the Production preset equals
         * DEFAULT_VALUE. No build-time override is consulted for uploads.
         */
        @Override
        public String getDefaultValue() {
            if (BuildConfig.DEFAULT_ENDPOINT_GROUP != null && PRESET_VALUES.containsKey(BuildConfig.DEFAULT_ENDPOINT_GROUP)) {
                return PRESET_VALUES.get(BuildConfig.DEFAULT_ENDPOINT_GROUP);
            }

            if (Flavor.isHoundAutoDashboard()) {
                return PRESET_VALUES.get(PRODUCTION_LABEL);
            } else {
                return DEFAULT_VALUE;
            }
        }

        @Override
        public Map<String, String> getPresetValues() {
            return PRESET_VALUES;
        }

        @Override
        public Map<String, String> getPresetShortcuts() {
            return PRESET_VALUES;
        }
    }

    /**
     * Endpoint with a separate shortcut table and a runtime override. Its debug block depends only
     * on debug mode, not on a default group, so outside debug mode the preset table holds just
     * Production.
     */
    private static class BloodhoundApiEndpoint implements Endpoint {
        private static final String KEY = "BLOODHOUND_API";
        private static final String STAGING_VALUE = "http://middleware-dev.example:8080";
        private static final String CONTINUOUS_VALUE = "http://middleware-dev.example:8082";
        private static final String PRODUCTION_VALUE = "https://bh.houndify.com";
        private static final Map<String, String> PRESET_VALUES = new LinkedHashMap<>();
        /**
         * Filled unconditionally in the static block, so these shortcuts exist in every build even
         * when the preset table has only Production.
         */
        private static final Map<String, String> PRESET_SHORTCUTS = new LinkedHashMap<>();

        public static final String PROD_BH_PROD_CALM_SHORTCUT_LABEL = "Prod BH-ProdCaLM";
        public static final String STAGING_BH_PROD_CALM_SHORTCUT_LABEL = "Staging BH-ProdCaLM";
        public static final String DEV_BH_PROD_CALM_SHORTCUT_LABEL = "Dev BH-ProdCaLM";
        public static final String PROD_BH_PREVIEW_PROD_CALM_SHORTCUT_LABEL =
            "Prod BH-Preview ProdCaLM";
        public static final String PROD_BH_DEV_CALM_SHORTCUT_LABEL = "Prod BH-DevCaLM";

        /**
         * Two of these values are the same strings as STAGING_VALUE and CONTINUOUS_VALUE, so some
         * shortcut and preset entries lead to identical URLs under different labels.
         */
        private static final String PROD_BH_DEV_CALM_SHORTCUT_VALUE =
            "http://middleware-dev.example:8080";
        private static final String PROD_BH_PREVIEW_PROD_CALM_SHORTCUT_VALUE =
            "http://middleware-dev.example:8082";
        private static final String STAGING_BH_PROD_CALM_SHORTCUT_VALUE =
            "http://bh-staging.example:8080";
        private static final String DEV_BH_PROD_CALM_SHORTCUT_VALUE =
            "http://middleware-dev.example:8084";

        /**
         * Read once here to decide the debug presets. getDefaultValue fetches the Config again on
         * each call for the override.
         */
        private static final Config config = HoundApplication.getGraph().getConfig();

        static {
            PRESET_VALUES.put(PRODUCTION_LABEL, PRODUCTION_VALUE);

            // Here Staging comes after Indian English, so in debug builds this endpoint lists its
            // presets in a different order from the voice, text and contact tables.
            if (config.isDebugMode()) {
                PRESET_VALUES.put(PRODUCTION_LABEL_INDIAN_ENGLISH, PRODUCTION_VALUE);
                PRESET_VALUES.put(STAGING_LABEL, STAGING_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ENGLISH, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_AUTH_LABEL, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_JAPANESE, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_KOREAN, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_MANDARIN, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_FRENCH, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_SPANISH, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_PORTUGUESE_BR, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_GERMAN, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_INDIAN_ENGLISH, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ITALIAN, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_RUSSIAN, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_SWEDISH, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_POLISH, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_ARABIC, CONTINUOUS_VALUE);
                PRESET_VALUES.put(CONTINUOUS_NO_AUTH_LABEL_HEBREW, CONTINUOUS_VALUE);
            }
            PRESET_SHORTCUTS.put(PROD_BH_PROD_CALM_SHORTCUT_LABEL, PRODUCTION_VALUE);
            PRESET_SHORTCUTS.put(STAGING_BH_PROD_CALM_SHORTCUT_LABEL, STAGING_BH_PROD_CALM_SHORTCUT_VALUE);
            PRESET_SHORTCUTS.put(DEV_BH_PROD_CALM_SHORTCUT_LABEL, DEV_BH_PROD_CALM_SHORTCUT_VALUE);
            PRESET_SHORTCUTS.put(PROD_BH_PREVIEW_PROD_CALM_SHORTCUT_LABEL, PROD_BH_PREVIEW_PROD_CALM_SHORTCUT_VALUE);
            PRESET_SHORTCUTS.put(PROD_BH_DEV_CALM_SHORTCUT_LABEL, PROD_BH_DEV_CALM_SHORTCUT_VALUE);
        }

        @Override
        public String getKey() {
            return KEY;
        }

        /**
         * The custom endpoint is fetched from the current Config on every call rather than cached,
         * so whatever Config returns at call time wins over all built-in values. After that come
         * the group label and then Production; both final branches return the same URL. For
         * example, a non-debug build with group Staging and no custom endpoint finds no Staging
         * key and returns PRODUCTION_VALUE.
         */
        @Override
        public String getDefaultValue() {
            String customBHEndpoint = HoundApplication.getGraph().getConfig().getCustomBHEndpoint();
            if (customBHEndpoint != null) {
                Log.d(LOG_TAG, "Using custom BH endpoint: " + customBHEndpoint);
                return customBHEndpoint;
            } else if (BuildConfig.DEFAULT_ENDPOINT_GROUP != null &&
                    PRESET_VALUES.containsKey(BuildConfig.DEFAULT_ENDPOINT_GROUP)) {
                return PRESET_VALUES.get(BuildConfig.DEFAULT_ENDPOINT_GROUP);
            } else if (Flavor.isHoundAutoDashboard()) {
                Log.d(LOG_TAG, "Using production BH endpoint");
                return PRESET_VALUES.get(PRODUCTION_LABEL);
            } else {
                Log.d(LOG_TAG, "Using prod BH endpoint");
                return PRODUCTION_VALUE;
            }
        }

        @Override
        public Map<String, String> getPresetValues() {
            return PRESET_VALUES;
        }

        /**
         * Returns the separate shortcut table, unlike most endpoints here, whose shortcuts are
         * their preset table.
         */
        @Override
        public Map<String, String> getPresetShortcuts() {
            return PRESET_SHORTCUTS;
        }
    }

    /**
     * Autocomplete endpoint with one fixed URL. It reads no Config, group or flavor, so every
     * build resolves to DEFAULT_VALUE, and its only preset is that same URL under Production.
     */
    private static class AutoCompleteApiEndpoint implements Endpoint {
        private static final String KEY = "AUTOCOMPLETE_API";
        private static final String DEFAULT_VALUE = "https://autocomplete.houndify.com";
        private static final Map<String, String> PRESET_VALUES = new LinkedHashMap<>();

        static {
            PRESET_VALUES.put(PRODUCTION_LABEL, "https://autocomplete.houndify.com");
        }

        @Override
        public String getKey() {
            return KEY;
        }

        @Override
        public String getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        public Map<String, String> getPresetValues() {
            return PRESET_VALUES;
        }

        @Override
        public Map<String, String> getPresetShortcuts() {
            return PRESET_VALUES;
        }
    }

    /**
     * Push endpoint whose default is PRODUCTION_VALUE in every build, whatever the group or
     * flavor. The staging preset is offered for selection only in debug mode.
     */
    private static class FirebasePushApiEndpoint implements Endpoint {
        private static final String KEY = "FIREBASE_PUSH_API";
        private static final String STAGING_VALUE = "https://test.houndify.com";
        private static final String PRODUCTION_VALUE = "https://api.houndify.com";
        private static final Map<String, String> PRESET_VALUES = new LinkedHashMap<>();
        private static final Map<String, String> PRESET_SHORTCUTS = new LinkedHashMap<>();

        /**
         * Read once at class initialization, so only the debug flag seen then decides whether
         * Staging is listed.
         */
        private static final Config config = HoundApplication.getGraph().getConfig();

        static {
            PRESET_VALUES.put(PRODUCTION_LABEL, PRODUCTION_VALUE);

            if (config.isDebugMode()) {
                PRESET_VALUES.put(STAGING_LABEL, STAGING_VALUE);
            }
        }

        @Override
        public String getKey() {
            return KEY;
        }

        @Override
        public String getDefaultValue() {
            return PRODUCTION_VALUE;
        }

        @Override
        public Map<String, String> getPresetValues() {
            return PRESET_VALUES;
        }

        /**
         * Nothing is ever put into PRESET_SHORTCUTS, so this returns an empty map for this
         * endpoint.
         */
        @Override
        public Map<String, String> getPresetShortcuts() {
            return PRESET_SHORTCUTS;
        }
    }

    /**
     * Feedback endpoint, registered under a key that differs from its field name. Its table holds
     * only Production, whose value is DEFAULT_VALUE, so getDefaultValue returns DEFAULT_VALUE for
     * every group.
     */
    private static class FeedbackApiEndpoint implements Endpoint {
        private static final String KEY = "UNIFIED_FEEDBACK_SERVICE_API";
        private static final String STAGING_VALUE = "https://test.houndify.com";
        /**
         * This URL carries an explicit port, so it is not string-equal to the push endpoint's
         * production URL even though both name the same host.
         */
        private static final String DEFAULT_VALUE = "https://api.houndify.com:443";

        private static final Map<String, String> PRESET_VALUES = new LinkedHashMap<>();

        static {
            PRESET_VALUES.put(PRODUCTION_LABEL, DEFAULT_VALUE);
        }

        @Override
        public String getKey() {
            return KEY;
        }

        @Override
        public String getDefaultValue() {
            // The only group that can match is Production, and it yields the same string as the
            // fallback on the next line.
            if (BuildConfig.DEFAULT_ENDPOINT_GROUP != null && PRESET_VALUES.containsKey(BuildConfig.DEFAULT_ENDPOINT_GROUP)) {
                return PRESET_VALUES.get(BuildConfig.DEFAULT_ENDPOINT_GROUP);
            }
            return DEFAULT_VALUE;
        }

        @Override
        public Map<String, String> getPresetValues() {
            return PRESET_VALUES;
        }

        /**
         * For this endpoint the shortcuts are the same shared map as the presets.
         */
        @Override
        public Map<String, String> getPresetShortcuts() {
            return PRESET_VALUES;
        }
    }

}
