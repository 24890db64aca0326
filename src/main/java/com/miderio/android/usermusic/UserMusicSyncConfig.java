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
    StorageReference getFirebaseContactsDataRef();
    boolean syncTestData();
    boolean clearBeforeTestDataSync();
}
