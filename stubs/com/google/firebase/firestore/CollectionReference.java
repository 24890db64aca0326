// Stand-in for Cloud Firestore's CollectionReference, which no registry here serves. Only the
// member the project calls is here.
package com.google.firebase.firestore;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }
}
