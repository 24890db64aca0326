/*
 * Outcome of an asynchronous load: either onLoaded with the value, or onFailed.
 */
package com.landarix.android.two.db.cache;

public interface LoadMoreCallback<T> {
    void onLoaded(T t);

    void onFailed();
}
