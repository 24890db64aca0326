package com.miderio.android.usermusic;

import com.google.firebase.storage.StorageReference;

/**
 * Settings a sync run reads: Houndify credentials and endpoint, the user id, and switches for
 * sending test data.
 */
public interface UserMusicSyncConfig {
    String getClientId();
    String getClientKey();
    String getUserId();
    String getEndpoint();
    boolean sendRequestInfoInHttpHeader();
    boolean doGzip();
    boolean isDebug();
    /**
     * Where test data is read from; none by default.
     */
    default StorageReference getFirebaseContactsDataRef() {
        return null;
    }

    /**
     * Whether test data is synced instead of the device's music; off by default.
     */
    default boolean syncTestData() {
        return false;
    }

    /**
     * Whether earlier data is cleared before a test data sync; off by default.
     */
    default boolean clearBeforeTestDataSync() {
        return false;
    }
}
