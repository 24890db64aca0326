/*
 * Defines four service endpoints. Each holds a default URL and an ordered set of labeled presets,
 * where every preset pairs a display name with a URL. The nested Config class builds these values
 * in its own static initializer. That initializer runs in full when an enum constructor first
 * reads one of its fields, so every constant receives non-null, already filled sets. The fields
 * are package-private and have no accessors.
 */
package com.landarix.android.appcommon.dev;

import android.util.Pair;

import java.util.LinkedHashSet;
import java.util.Set;

public enum Endpoint {

    VOICE_SEARCH(Config.VS_DEFAULT_VALUE, Config.VS_PRESETS),
    TEXT_SEARCH(Config.TS_DEFAULT_VALUE, Config.TS_PRESETS),
    CONTACT_SYNC(Config.CS_DEFAULT_VALUE, Config.CS_PRESETS),
    BLOODHOUND_API(Config.BH_DEFAULT_VALUE, Config.BH_PRESETS);

    /**
     * For all four constants this equals the URL of the first "Default Endpoint" preset in the
     * matching set.
     */
    final String defaultValue;
    /**
     * Each pair is (label, URL). The constructor stores the set instance held by Config directly,
     * so the enum and Config share the same mutable set.
     */
    final Set<Pair<String, String>> presetCustomValues;

    Endpoint(final String defaultValue,
            final Set<Pair<String, String>> presetCustomValues) {
        this.defaultValue = defaultValue;
        this.presetCustomValues = presetCustomValues;
    }

    static class Config {

        static final String VS_DEFAULT_VALUE = "https://api.houndify.com/v1/audio";
        static final String TS_DEFAULT_VALUE = "https://api.houndify.com/v1/text";
        static final String CS_DEFAULT_VALUE = "https://api.houndify.com/v1/user/upload";
        static final String BH_DEFAULT_VALUE = "https://bh.houndify.com";

        /**
         * This is initialized at its declaration, which runs before the static block below, so it
         * is non-null when the block adds to it. LinkedHashSet keeps insertion order, so the
         * default preset is always listed first.
         */
        static final Set<Pair<String, String>> VS_PRESETS = new LinkedHashSet<Pair<String, String>>();
        static final Set<Pair<String, String>> TS_PRESETS;
        static final Set<Pair<String, String>> CS_PRESETS;
        static final Set<Pair<String, String>> BH_PRESETS;

        static {
            VS_PRESETS.add(Pair.create("Default Endpoint",
                    "https://api.houndify.com/v1/audio"));
            VS_PRESETS.add(Pair.create("Assistant Light Low Fat New",
                    "http://builds.internal.example:14009/assistant_light_new"));
            VS_PRESETS.add(Pair.create("Websocket", "wss://api.houndify.com:4443"));
            VS_PRESETS.add(Pair.create("Authentication Prototype",
                    "http://auth-proto.internal.example:4443/v2"));

            TS_PRESETS = new LinkedHashSet<Pair<String, String>>();
            TS_PRESETS.add(Pair.create("Default Endpoint",
                    "https://api.houndify.com/v1/text"));
            TS_PRESETS.add(Pair.create("Dev",
                    "http://builds.internal.example:14009/assistant_light_text_json"));

            CS_PRESETS = new LinkedHashSet<Pair<String, String>>();
            CS_PRESETS.add(Pair.create("Default Endpoint",
                    "https://api.houndify.com/v1/user/upload"));
            CS_PRESETS.add(Pair.create("Dev", "http://builds.internal.example:14040/user/upload"));

            BH_PRESETS = new LinkedHashSet<Pair<String, String>>();
            BH_PRESETS.add(Pair.create("Default Endpoint", "https://bh.houndify.com"));
            BH_PRESETS.add(Pair.create("Dev", "https://api.houndify.com:8443"));
        }
    }

}
