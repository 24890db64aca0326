/*
 * Maps a sub-command string to an Uber command kind by exact, case-sensitive constant name,
 * falling back to NotFound.
 */
package com.landarix.android.two.resolver.appnative.uber;

public enum UberCommandKind {

    UberProducts,
    UberEstimates,
    UberRequests,
    UberCancel,
    NotFound;

    /**
     * A name that matches no constant gives NotFound, but a null argument makes valueOf throw
     * NullPointerException, which is not caught here.
     */
    public static UberCommandKind find(final String commandKind) {

        UberCommandKind uberCommandKind = null;
        try {
            uberCommandKind = UberCommandKind.valueOf(commandKind);
        } catch (IllegalArgumentException e) {
            uberCommandKind = NotFound;
        }

        return uberCommandKind;
    }
}
