/*
 * Stores a styled-string model for each mode divider, keyed by its identity's UUID, for later
 * lookup. Null arguments are logged and ignored, and a repeated UUID replaces the earlier model.
 */
package com.landarix.android.two.screen.chat;

import android.util.Log;

import com.landarix.android.two.resolver.identity.StringIdentity;
import com.landarix.core.two.StyledStringModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ChatModeDividers {

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private static final String LOG_TAG = ChatModeDividers.class.getSimpleName();

    private Map<UUID, StyledStringModel> dividerItems = new HashMap<>(2);

    public void add(StringIdentity identity, StyledStringModel model) {
        if (identity == null || model == null) {
            Log.e(LOG_TAG, "One of the arguments was NULL");
            return;
        }

        dividerItems.put(identity.getUuid(), model);
    }

    public StyledStringModel getStyledStringModel(UUID key) {
        // Returns null for a UUID that was never added.
        return dividerItems.get(key);
    }
}
