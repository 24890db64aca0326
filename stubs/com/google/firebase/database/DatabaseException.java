// Stand-in for Firebase Realtime Database's DatabaseException, which no registry here serves.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
