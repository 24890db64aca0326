/*
 * Mirrors Houndify's pattern for these builds. Label and name arrays are built in values() order,
 * and a lenient fromValue maps stored strings back, falling back to DEFAULT.
 */
package com.landarix.android.appcommon.dev;

import java.util.Locale;

/**
 * The Houndify client id/key pairs offered on the HoundAuto builds (the counterpart of
 * {@link Houndify} there). "Default" is the app's own client pair; "Custom" takes the pair the
 * developer enters in the settings.
 */
public enum HoundifyAuto {

    /**
     * Reuses HOUND's id and key, so the two pairs are always identical.
     */
    DEFAULT("Default", Houndify.HOUND.clientId, Houndify.HOUND.clientKey),
    CUSTOM("Custom", "", "");

    public final String label;
    public final String clientId;
    public final String clientKey;

    HoundifyAuto(String label, String clientId, String clientKey) {
        this.label = label;
        this.clientId = clientId;
        this.clientKey = clientKey;
    }

    /**
     * Labels in values() order, index-aligned with getEntryValues.
     */
    public static CharSequence[] getEntries() {
        final HoundifyAuto[] values = values();
        final CharSequence[] entries = new CharSequence[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = values[i].label;
        }
        return entries;
    }

    /**
     * Constant names, the form that fromValue compares first.
     */
    public static CharSequence[] getEntryValues() {
        final HoundifyAuto[] values = values();
        final CharSequence[] entryValues = new CharSequence[values.length];
        for (int i = 0; i < values.length; i++) {
            entryValues[i] = values[i].name();
        }
        return entryValues;
    }

    /**
     * Matches the constant name or the label, ignoring case; anything else gives DEFAULT.
     */
    public static HoundifyAuto fromValue(String value) {
        if (value != null) {
            for (HoundifyAuto h : values()) {
                // For example, "default", "Default" and "DEFAULT" all give DEFAULT. "Hound" also
                // ends as DEFAULT, but only through the fallback, since no name or label equals
                // it.
                if (h.name().equalsIgnoreCase(value) || h.label.toLowerCase(Locale.US).equals(value.toLowerCase(Locale.US))) {
                    return h;
                }
            }
        }
        return DEFAULT;
    }
}
