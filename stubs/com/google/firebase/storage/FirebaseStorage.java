// Stand-in for Cloud Storage for Firebase (com.google.firebase.storage.FirebaseStorage), which no
// registry here serves. It only hands out references by path; see StorageReference.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        return new FirebaseStorage();
    }

    public StorageReference getReference(String location) {
        return new StorageReference(location);
    }
}
