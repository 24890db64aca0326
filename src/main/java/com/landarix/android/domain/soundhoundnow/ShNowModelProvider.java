/*
 * Maps Houndify command results to ShNowModel objects through the shared HoundifyMapper. The two
 * getCachedModel overloads do a cached read keyed by command identity, and getModel does a plain
 * read.
 */
package com.landarix.android.domain.soundhoundnow;

import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.two.soundhoundnow.ShNowModel;

public class ShNowModelProvider {

    public static ShNowModel getCachedModel(CommandIdentity identity, HoundifyResult houndifyResult) {
        final HoundCommandResult houndCommandResult = houndifyResult.getResult(identity);
        // A result with no entry for this identity yields null, which ShNowAnnexer treats as
        // nothing to do.
        if (houndCommandResult == null) {
            return null;
        }
        return getCachedModel(identity, houndCommandResult);
    }

    public static ShNowModel getCachedModel(CommandIdentity identity, HoundCommandResult commandResult) {
        return HoundifyMapper.get().readCached(commandResult, identity, ShNowModel.class);
    }

    public static ShNowModel getModel(HoundCommandResult commandResult) {
        return HoundifyMapper.get().read(commandResult, ShNowModel.class);
    }
}
