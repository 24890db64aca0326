/*
 * Keeps the styled text for chat mode dividers, keyed by the UUID of each divider's string
 * identity; a later add with the same UUID replaces the earlier entry.
 */
package com.landarix.android.two.screen.chat.processor;

import android.util.Log;

import com.landarix.android.two.resolver.identity.StringIdentity;
import com.landarix.core.two.StyledStringModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ChatModeDividers {

    private static final String LOG_TAG = "ChatModeDividers";

    private final Map<UUID, StyledStringModel> dividerItems = new HashMap<>(2);

    public void add(StringIdentity stringIdentity, StyledStringModel styledStringModel) {
        // Null inputs are logged and dropped; lookups of UUIDs never added return null.
        if (stringIdentity == null || styledStringModel == null) {
            Log.e(LOG_TAG, "One of the arguments was NULL");
            return;
        }

        dividerItems.put(stringIdentity.uuid, styledStringModel);
    }

    public StyledStringModel getStyledStringModel(UUID uuid) {
        return dividerItems.get(uuid);
    }

}
