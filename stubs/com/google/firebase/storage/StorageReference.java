// Stand-in for Cloud Storage for Firebase's StorageReference, which no registry here serves. Only
// the member the project calls is here. Nothing is downloaded: getBytes returns a task that has
// failed with FirebaseNetworkException, as without the Storage service.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return Tasks.forException(new FirebaseNetworkException(
                "Cloud Storage for Firebase is not available in this build (object '" + path + "')"));
    }
}
