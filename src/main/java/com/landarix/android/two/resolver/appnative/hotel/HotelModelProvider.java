package com.landarix.android.two.resolver.appnative.hotel;

import android.support.annotation.NonNull;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.android.two.util.NuggetUtils;
import com.landarix.core.two.hotel.ShowListHotel;

/**
 * Single place where hotel views fetch their model, so the condensed, expanded and row views all
 * read the same cached data.
 */
public class HotelModelProvider {

    static ShowListHotel getHotelModel(NuggetIdentity nuggetIdentity, @NonNull HoundifyResult houndifyResult) {
        // Only the first result is used, so the list must be non-empty; the nugget position in the
        // identity chooses which nugget in it to read.
        HoundCommandResult commandResult = houndifyResult.results.get(0);
        return NuggetUtil.INSTANCE.getCachedModel(commandResult, nuggetIdentity, ShowListHotel.class);
    }

    static ShowListHotel getHotelModel(NuggetIdentity nuggetIdentity, @NonNull TerrierResult terrierResult) {
        // The nugget position chooses which nugget in the result to read, and the identity also
        // keys the cache entry.
        return NuggetUtils.getCachedModel(terrierResult, nuggetIdentity.getNuggetPosition(), nuggetIdentity, ShowListHotel.class);
    }

}
