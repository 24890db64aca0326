package com.landarix.android.two.db.cache;

import java.util.UUID;

public class ConversationCache {

    public static final String LOG_TAG=ConversationCache.class.getSimpleName();

    public interface Callback<T> {
        public void onFetched(UUID id, T object);
    }

}
