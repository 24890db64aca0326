/*
 * Caches parsed conversation response models in a fixed-size LRU cache. Entries are keyed by both
 * the model class and the result identity, so one identity can hold one model per class. insert
 * adds only when no entry exists, while update removes the old entry first so the new model
 * replaces it. fetch returns null on a miss, or when the stored model's class is unrelated to the
 * requested class. The public insert and update methods are synchronized on this instance.
 */
package com.landarix.android.two.resolver;

import android.util.Log;
import android.util.LruCache;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.two.ConvoResponseModel;

import java.util.Objects;

public class BindingCache {

    private static final String LOG_TAG = BindingCache.class.getSimpleName();
    /**
     * LruCache counts entries by default, so a size of 10 keeps the ten most recently used models.
     */
    public static final int CACHE_SIZE = 10;

    private final LruCache<CacheKey, ConvoResponseModel> lruCache;


    public BindingCache(int cacheSize) {
        lruCache = new LruCache<>(cacheSize);
    }

    public static BindingCache get() {
        return HoundApplication.getGraph2().getBindingCache();
    }

    public <T extends ConvoResponseModel, R extends ResultIdentity> boolean contains(
            R cacheIdentity, Class<T> searchItemClass) {

        CacheKey cacheKey = new CacheKey(searchItemClass, cacheIdentity);
        // A lookup counts as a use, so contains also moves a present entry to the most recently
        // used position.
        return lruCache.get(cacheKey) != null;
    }

    public synchronized <T extends ConvoResponseModel, R extends ResultIdentity> void insert(
            R cacheIdentity, T searchItem, Class<T> searchItemClass) {

        CacheKey cacheKey = new CacheKey(searchItemClass, cacheIdentity);
        ConvoResponseModel existingSearchItem = lruCache.get(cacheKey);
        if (existingSearchItem != null) {
            // if key is already there, don't re-insert it
            return;
        }
        insert(cacheKey, searchItem);
    }

    public synchronized <T extends ConvoResponseModel, R extends ResultIdentity> void update(
            R cacheIdentity, T searchItem, Class<T> searchItemClass) {
        CacheKey cacheKey = new CacheKey(searchItemClass, cacheIdentity);
        // Removing first is required because the private insert never overwrites an existing key.
        lruCache.remove(cacheKey);
        insert(cacheKey, searchItem);
    }

    public <T extends ConvoResponseModel, R extends ResultIdentity> T fetch(
            R cacheIdentity, Class<T> searchItemClass) {
        CacheKey cacheKey = new CacheKey(searchItemClass, cacheIdentity);
        ConvoResponseModel returnVal = lruCache.get(cacheKey);

        if (returnVal == null) {
            return null;
        } else if (!returnVal.getClass().isAssignableFrom(searchItemClass)
                && !searchItemClass.isAssignableFrom(returnVal.getClass())) {
            String format = "Cache returned type: %s but was expecting type: %s, for identity: %s";
            Log.e(LOG_TAG, String.format(format, returnVal.getClass().toString(), searchItemClass.toString(), cacheIdentity.toString()));
            return null;
        }
        return (T) returnVal;
    }

    private synchronized void insert(CacheKey cacheKey, ConvoResponseModel searchItem) {
        // Null models are rejected with a log because LruCache does not accept null values.
        if(searchItem == null) {
            Log.e(LOG_TAG, "Cannot insert NULL ConvoResponseModel to cache; aborting");
            return;
        }
        ConvoResponseModel existingSearchItem = lruCache.get(cacheKey);
        // Checked again here, so even a direct caller of this method cannot replace an existing
        // entry.
        if (existingSearchItem == null) {
            lruCache.put(cacheKey, searchItem);
        }
    }


    /**
     * Two keys are equal only with the same class object and equal identities, so lookups depend
     * on the identity's equals and hashCode.
     */
    private static final class CacheKey<T extends ConvoResponseModel> {
        Class<T> clazz;
        ResultIdentity identity;

        CacheKey(Class<T> clazz, ResultIdentity identity) {
            this.clazz = clazz;
            this.identity = identity;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares the exact class; CacheKey is final, so no subclass instance can compare
            // equal.
            if (o == null || o.getClass() != CacheKey.class) return false;
            CacheKey cacheKey = (CacheKey) o;
            return clazz.equals(cacheKey.clazz) &&
                    identity.equals(cacheKey.identity);
        }

        @Override
        public int hashCode() {
            return Objects.hash(clazz, identity);
        }
    }

    public interface Callback<T extends ConvoResponseModel, R extends ResultIdentity> {
        T parseModel(HoundCommandResult result, R identity);
    }
}
