// Stand-in for Cloud Firestore's DocumentReference, which no registry here serves. Only the
// members the project calls are here. Nothing is read or written: each call returns a task that
// has failed with FirebaseNetworkException, as without the Firestore service.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

import java.util.Map;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forException(serviceUnavailable());
    }

    public Task<Void> set(Object data) {
        return Tasks.forException(serviceUnavailable());
    }

    public Task<Void> update(Map<String, Object> data) {
        return Tasks.forException(serviceUnavailable());
    }

    private FirebaseNetworkException serviceUnavailable() {
        return new FirebaseNetworkException("Cloud Firestore is not available in this build (document '" + path + "')");
    }
}
