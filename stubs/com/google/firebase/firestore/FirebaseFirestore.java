// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves.
// Only the members the project calls are here. There is no Firestore service behind it: reads and
// writes complete as failed tasks (FirebaseNetworkException).
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
