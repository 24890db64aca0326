/*
 * Names entertainment command sub-kinds; find turns a name into its constant and maps any
 * unmatched name to NotFound instead of throwing.
 */
package com.landarix.android.two.resolver.appnative.entertainment;

public enum EntertainmentCommandKind {

    EntertainmentMovieCommand,
    EntertainmentTVShowCommand,
    EntertainmentTheaterCommand,
    EntertainmentPersonCommand,
    ShowBroadcastProvidersCommand,
    NotFound;


    public static EntertainmentCommandKind find(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException exp) {
            return NotFound;
        }
    }
}
