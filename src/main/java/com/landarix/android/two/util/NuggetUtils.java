/*
 * Reads the raw information-nugget list stored under the InformationNuggets extra of a search
 * result and turns its entries into models or InfoNugget kind pairs. Each accessor first pulls
 * that list and checks the index with isIndexOutOfBounds. It then either maps the entry to a model
 * class or parses it with parseInfoNugget. Index-based accessors return null for a null result, a
 * missing list or a bad index. getNuggets returns null only for a null result, and an empty
 * Nuggets for a missing or empty list.
 */
package com.landarix.android.two.util;

import android.support.annotation.Nullable;

import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.nugget.InfoNugget;
import com.landarix.core.two.nugget.Nuggets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NuggetUtils {
    private static final String NUGGET_KIND_KEY = "NuggetKind";
    private static final String KIND_SUFFIX = "Kind";
    private static final String NUGGET_SUFFIX = "Nugget";
    /**
     * The sub-kind key is the nugget kind followed by NuggetKind; see parseInfoNugget.
     */
    private static final String SUB_NUGGET_KIND_SUFFIX = NUGGET_KIND_KEY;

    public static <T> T getModel(TerrierResult result, int index, Class<T> modelClass) {
        if (result == null) {
            return null;
        }

        ArrayList infoNuggets = result.getExtra("InformationNuggets", ArrayList.class);
        if (isIndexOutOfBounds(index, infoNuggets)) {
            return null;
        }

        // The raw entry is converted by the shared mapper into the requested model type.
        return HoundMapper.get().read(infoNuggets.get(index), modelClass);
    }


    public static <T extends ConvoResponseModel, R extends ResultIdentity> T getCachedModel(@Nullable TerrierResult result,
                                                                                            int index,
                                                                                            R identity,
                                                                                            Class<T> modelClass) {
        if (result == null) {
            return null;
        }

        ArrayList infoNuggets = result.getExtra("InformationNuggets", ArrayList.class);
        if (isIndexOutOfBounds(index, infoNuggets)) {
            return null;
        }

        // Same lookup as getModel, but the conversion goes through readCached with the caller's
        // identity.
        return HoundifyMapper.get().readCached(infoNuggets.get(index), identity, modelClass);
    }

    public static Nuggets getNuggets(@Nullable TerrierResult result) {
        if (result == null) {
            return null;
        }

        ArrayList infoNuggets = result.getExtra("InformationNuggets", ArrayList.class);
        if (infoNuggets == null || infoNuggets.isEmpty()) {
            return new Nuggets(new ArrayList<InfoNugget>());
        }

        List<InfoNugget> nuggets = new ArrayList<>(infoNuggets.size());
        // Entries that are not maps parse to null and are dropped, so positions in the returned
        // Nuggets can differ from indexes into the raw list.
        for (Object nuggetObj : infoNuggets) {
            InfoNugget nugget = parseInfoNugget(nuggetObj);
            if (nugget != null) {
                nuggets.add(nugget);
            }
        }


        return new Nuggets(nuggets);
    }

    public static InfoNugget getInfoNugget(TerrierResult result, int index) {
        if (result == null) {
            return null;
        }

        ArrayList infoNuggets = result.getExtra("InformationNuggets", ArrayList.class);
        return getInfoNugget(infoNuggets, index);
    }

    public static InfoNugget getInfoNugget(ArrayList infoNuggets, int index) {
        if (isIndexOutOfBounds(index, infoNuggets)) {
            return null;
        }

        return parseInfoNugget(infoNuggets.get(index));
    }

    private static InfoNugget parseInfoNugget(Object infoNuggetObj) {
        if (!(infoNuggetObj instanceof HashMap)) {
            return null;
        }

        HashMap nuggetMap = (HashMap) infoNuggetObj;
        String nuggetKind = (String) nuggetMap.get(NUGGET_KIND_KEY);
        // Example: kind WeatherNugget first looks up WeatherNuggetNuggetKind, then, because the
        // kind contains Nugget, falls back to WeatherNuggetKind; a kind without Nugget gets no
        // fallback and can keep a null sub-kind.
        String nuggetSubKind = (String) nuggetMap.get(nuggetKind + SUB_NUGGET_KIND_SUFFIX);
        if (nuggetSubKind == null && nuggetKind != null && nuggetKind.contains(NUGGET_SUFFIX)) {
            nuggetSubKind = (String) nuggetMap.get(nuggetKind + KIND_SUFFIX);
        }

        return new InfoNugget(nuggetKind, nuggetSubKind);
    }



    private static boolean isIndexOutOfBounds(int index, ArrayList objects) {
        // Covers a null or empty list as well as negative or too-large indexes, so after a false
        // result callers can call get on the list without a bounds error.
        return  objects == null || objects.isEmpty() || index < 0 || index >= objects.size();
    }
}
