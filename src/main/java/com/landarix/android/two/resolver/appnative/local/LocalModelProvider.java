/*
 * Reads a LocalSearchModel cached under the "NativeData" extra for a command identity. It reads
 * either directly from a TerrierResult or from the first command result of a HoundifyResult.
 */
package com.landarix.android.two.resolver.appnative.local;

import android.support.annotation.NonNull;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.core.two.local.LocalSearchModel;

public class LocalModelProvider {

    /**
     * Package-private, so only code in this package can call it.
     */
    static LocalSearchModel getLocalModel(CommandIdentity identity, @NonNull HoundifyResult result) {
        // Uses the first HoundCommandResult only; an empty result list would throw.
        HoundCommandResult commandResult = result.results.get(0);
        return commandResult.getCachedExtra("NativeData", identity, LocalSearchModel.class);
    }

    static LocalSearchModel getLocalModel(CommandIdentity identity, @NonNull TerrierResult terrierResult) {
        return terrierResult.getCachedExtra("NativeData", identity, LocalSearchModel.class);
    }
}
