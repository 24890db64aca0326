/*
 * Static lookups that pull typed ride-request models out of a command result's cached extras,
 * always under the "NativeData" key and the given ResultIdentity. Each getter asks getCachedExtra
 * for a different model class (products, requests in progress, success, failure). The
 * HoundifyResult overloads first pick the command result for the identity with getResult and then
 * delegate to the HoundCommandResult overload. Only getRequestsSuccess checks for a null command
 * result.
 */
package com.landarix.android.domain.uber;

import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.model.uber.UberProductsResult;
import com.landarix.core.model.uber.UberRequestsFailure;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSuccess;

public class UberModelProvider {

    /**
     * Reads the products model stored as the "NativeData" extra for this identity; the class
     * argument picks which cached model type is returned.
     */
    public static UberProductsResult getProductsResult(HoundCommandResult result, ResultIdentity resultIdentity) {
        return result.getCachedExtra("NativeData", resultIdentity, UberProductsResult.class);
    }

    public static UberRequestsInProgress getRequestsInProgress(HoundifyResult hr, ResultIdentity resultIdentity) {
        return getRequestsInProgress(hr.getResult(resultIdentity), resultIdentity);
    }

    public static UberRequestsInProgress getRequestsInProgress(HoundCommandResult result, ResultIdentity resultIdentity) {
        return result.getCachedExtra("NativeData", resultIdentity, UberRequestsInProgress.class);
    }

    public static UberRequestsSuccess getRequestsSuccess(HoundifyResult hr, ResultIdentity resultIdentity) {
        return getRequestsSuccess(hr.getResult(resultIdentity), resultIdentity);
    }

    public static UberRequestsSuccess getRequestsSuccess(HoundCommandResult result, ResultIdentity resultIdentity) {
        // A null command result yields null here rather than a lookup, so the HoundifyResult
        // overload also returns null when getResult gives no result for the identity.
        if (result == null) {
            return null;
        }
        return result.getCachedExtra("NativeData", resultIdentity, UberRequestsSuccess.class);
    }

    public static UberRequestsFailure getRequestsFailure(HoundCommandResult result, ResultIdentity resultIdentity) {
        return result.getCachedExtra("NativeData", resultIdentity, UberRequestsFailure.class);
    }
}
