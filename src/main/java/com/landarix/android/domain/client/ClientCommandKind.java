/*
 * Maps a command-kind string onto a fixed set of constants, falling back to NotFound for any name
 * that does not match exactly.
 */
package com.landarix.android.domain.client;

import android.util.Log;

public enum ClientCommandKind {
    // must. match. search. json. WITHOUT. FAIL.
    ClientNoActionCommand,
    ClientSilentAudioCommand,
    ClientEmptyQueryCommand,
    ClientClearScreenCommand,
    ClientRepeatCommand,
    ClientWakeupPhraseCommand,
    NotFound;
    private static final String LOG_TAG = "ClientCommandKind";
    /**
     * valueOf is case-sensitive, so a null or unknown name such as "clientRepeatCommand" yields
     * NotFound and an error log instead of an exception.
     */
    public static ClientCommandKind find(String stringEnum) {
        ClientCommandKind result;
        try {
            result = ClientCommandKind.valueOf(stringEnum);
        } catch (IllegalArgumentException | NullPointerException e) {
            result = NotFound;
            Log.e(LOG_TAG, "ClientCommandKind unable to parse value: " + stringEnum);
        }
        return result;
    }
}
