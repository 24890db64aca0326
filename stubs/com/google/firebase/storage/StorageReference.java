// Stand-in for Cloud Storage for Firebase's StorageReference, which no registry here serves. Only
// the members the project calls are here. Nothing is downloaded: getBytes returns a task that has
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

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Lists nothing: fails like getBytes, as without the Storage service. */
    public Task<ListResult> listAll() {
        return Tasks.forException(new FirebaseNetworkException(
                "Cloud Storage for Firebase is not available in this build (folder '" + path + "')"));
    }

    /**
     * Uploads nothing: fails like getBytes, as without the Storage service. (The service's own
     * return type is an UploadTask, itself a Task; callers here only use the Task.)
     */
    public Task<Void> putBytes(byte[] bytes) {
        return Tasks.forException(new FirebaseNetworkException(
                "Cloud Storage for Firebase is not available in this build (object '" + path + "')"));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return Tasks.forException(new FirebaseNetworkException(
                "Cloud Storage for Firebase is not available in this build (object '" + path + "')"));
    }
}
