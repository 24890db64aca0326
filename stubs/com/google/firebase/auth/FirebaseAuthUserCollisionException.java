// Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException, which no registry
// here serves. The project only tests a failed task's exception against it.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {

    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
