/*
 * Lists the selectable client id and key pairs. It turns them into the parallel label and
 * stored-name arrays a settings list shows, and maps a stored string back to a constant. The
 * stored form is the constant's name, but fromValue also accepts the label, so either resolves.
 */
package com.landarix.android.appcommon.dev;

import java.util.Locale;

/**
 * The client id and key pairs the app can search with, picked in the developer settings.
 * {@link #HOUND} is the app's own pair and the default; {@link #CUSTOM} stands for the pair typed
 * into the settings, which the configuration reads itself.
 * <p>
 * The pair the app was issued for the production back end is not part of the sources; HOUND
 * carries a development pair, the one the local stand-in back end (see the README) accepts.
 */
public enum Houndify {

    HOUND("Hound", "hound-dev-client", "aG91bmQtZGV2LWNsaWVudC1rZXk"),
    /**
     * The id and key are empty because this pair is read from the settings, not from here.
     */
    CUSTOM("Custom", "", "");

    public final String label;
    public final String clientId;
    public final String clientKey;

    Houndify(String label, String clientId, String clientKey) {
        this.label = label;
        this.clientId = clientId;
        this.clientKey = clientKey;
    }

    /** The labels, in the order of {@link #getEntryValues()}. */
    public static CharSequence[] getEntries() {
        // Both arrays follow values() order, so entry i and entry value i describe the same
        // constant.
        final Houndify[] values = values();
        final CharSequence[] entries = new CharSequence[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = values[i].label;
        }
        return entries;
    }

    /** The names stored in the settings. */
    public static CharSequence[] getEntryValues() {
        final Houndify[] values = values();
        final CharSequence[] entryValues = new CharSequence[values.length];
        for (int i = 0; i < values.length; i++) {
            entryValues[i] = values[i].name();
        }
        return entryValues;
    }

    /**
     * The pair with this name or label, ignoring case; {@link #HOUND} for anything else (null,
     * "Default", a pair that no longer exists).
     */
    public static Houndify fromValue(String value) {
        if (value != null) {
            for (Houndify h : values()) {
                // Names are compared ignoring case, and labels are lowercased with Locale.US so
                // the match does not depend on the device locale. For example, "hound", "HOUND"
                // and "Hound" all give HOUND.
                if (h.name().equalsIgnoreCase(value) || h.label.toLowerCase(Locale.US).equals(value.toLowerCase(Locale.US))) {
                    return h;
                }
            }
        }
        return HOUND;
    }
}
