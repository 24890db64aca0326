/*
 * Optional hooks for contact sync, each defaulting to off: the three Boolean switches return
 * false, the storage reference is null and the search hook does nothing, so implementers override
 * only what they need.
 */
package com.miderio.android.contacts;

import com.google.firebase.storage.StorageReference;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.core.model.sdk.HoundRequestInfo;

public interface ContactSyncDelegate {

    default Boolean sendRequestInfoInHttpHeader(){
        return false;
    }

    default Boolean doGzip(){
        return false;
    }

    default Boolean clearBeforeTestDataSync(){
        return false;
    }

    default StorageReference getFirebaseContactsDataRef(String userId){
        return null;
    }

    default void doGhostSearch(HoundRequestInfo requestInfo, String languageCode, AsyncTextSearch.Listener listener){ }
}
