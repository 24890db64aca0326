// Stand-in for Cloud Storage for Firebase's ListResult, which no registry here serves: the items and
// folders under a StorageReference. StorageReference.listAll() never succeeds here, so none is made.
package com.google.firebase.storage;

import java.util.List;

public final class ListResult {

    private final List<StorageReference> prefixes;
    private final List<StorageReference> items;

    ListResult(List<StorageReference> prefixes, List<StorageReference> items) {
        this.prefixes = prefixes;
        this.items = items;
    }

    public List<StorageReference> getPrefixes() {
        return prefixes;
    }

    public List<StorageReference> getItems() {
        return items;
    }
}
