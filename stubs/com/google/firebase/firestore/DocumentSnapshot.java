// Stand-in for Cloud Firestore's DocumentSnapshot, which no registry here serves. Only the member
// the project calls is here. Snapshots come only from the Firestore service, which the stand-in
// never reaches, so no instance is ever made.
package com.google.firebase.firestore;

public abstract class DocumentSnapshot {

    DocumentSnapshot() {
    }

    public abstract Object get(String field);
}
