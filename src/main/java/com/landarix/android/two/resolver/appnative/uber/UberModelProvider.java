/*
 * Pulls typed Uber models out of a command result's cached "NativeData" extra, with one accessor
 * per model class. Overloads that take a HoundifyResult first look up the command result for the
 * given identity, then delegate to the HoundCommandResult overload. Only the success lookup checks
 * for a null result; the other accessors call getCachedExtra directly.
 */
package com.landarix.android.two.resolver.appnative.uber;

import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.model.uber.UberProductsResult;
import com.landarix.core.model.uber.UberRequestsFailure;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSuccess;

public class UberModelProvider {

    public static UberProductsResult getProductsResult(final HoundCommandResult houndifyResult,
                                                       final ResultIdentity commandIdentity) {

        // The class argument decides how the shared extra is read, so callers must pick the
        // accessor matching the request kind, as UberBinder does for each view type.
        return houndifyResult.getCachedExtra("NativeData", commandIdentity, UberProductsResult.class);
    }

    public static UberRequestsInProgress getRequestsInProgress(final HoundifyResult houndifyResult,
                                                               final ResultIdentity commandIdentity) {

        // Resolves the command result for this identity, then reuses the overload below.
        return getRequestsInProgress(houndifyResult.getResult(commandIdentity), commandIdentity);
    }
    public static UberRequestsInProgress getRequestsInProgress(final HoundCommandResult houndifyResult,
                                                               final ResultIdentity commandIdentity) {

        return houndifyResult.getCachedExtra("NativeData", commandIdentity, UberRequestsInProgress.class);
    }

    public static UberRequestsSuccess getRequestsSuccess(final HoundifyResult houndifyResult,
                                                         final ResultIdentity commandIdentity) {

        // A null lookup result passes through, because the overload below returns null for it.
        return getRequestsSuccess(houndifyResult.getResult(commandIdentity), commandIdentity);
    }

    public static UberRequestsSuccess getRequestsSuccess(final HoundCommandResult houndifyResult,
                                                         final ResultIdentity commandIdentity) {

        // Returning null here lets UberBinder's success branch hand a null model to its holder.
        if (houndifyResult == null) {
            return null;
        }

        return houndifyResult.getCachedExtra("NativeData", commandIdentity, UberRequestsSuccess.class);
    }

    public static UberRequestsFailure getRequestsFailure(final HoundCommandResult houndifyResult,
                                                         final ResultIdentity commandIdentity) {

        // Uses the same "NativeData" key as the other accessors; only the requested class differs.
        return houndifyResult.getCachedExtra("NativeData", commandIdentity, UberRequestsFailure.class);
    }
}
