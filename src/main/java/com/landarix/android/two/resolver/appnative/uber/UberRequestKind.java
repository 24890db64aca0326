/*
 * Reads the Uber request state from a command result's "UberRequestsCommandKind" extra and maps it
 * to a constant of this enum, using NotFound for a null result or an unmatched value.
 */
package com.landarix.android.two.resolver.appnative.uber;

import android.util.Log;

import com.landarix.android.two.search.result.HoundCommandResult;

public enum UberRequestKind {

    UberRequestsInProgress,
    UberRequestsSurge,
    UberRequestsLogin,
    UberRequestsSuccess,
    UberRequestsFailure,
    UberRequestsAbort,
    NotFound;


    private static final String KEY_UBER_REQUESTS_COMMAND_KIND = "UberRequestsCommandKind";
    private static final String LOG_TAG = UberRequestKind.class.getSimpleName();

    public static UberRequestKind find(final HoundCommandResult houndCommandResult) {

        // Returns before any extra is read, so a null result is never dereferenced.
        if (houndCommandResult == null) {
            return NotFound;
        }

        UberRequestKind uberRequestKind;
        final String commandKindExtra = houndCommandResult.getExtra(KEY_UBER_REQUESTS_COMMAND_KIND, String.class);

        try {
            // valueOf throws NullPointerException when the extra is null and
            // IllegalArgumentException for a name that differs from every constant, even by case;
            // both are logged and mapped to NotFound.
            uberRequestKind = UberRequestKind.valueOf(commandKindExtra);

        } catch (final IllegalArgumentException | NullPointerException exception) {
            Log.w(LOG_TAG, "Unable to find this uberRequestKind: " + commandKindExtra);
            uberRequestKind = NotFound;
        }

        return uberRequestKind;
    }
}
