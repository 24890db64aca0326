// Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry here
// serves. Only the members the project calls are here. There is no database service behind it:
// every listener is cancelled with a DatabaseError, as when the database cannot be reached.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final FirebaseApp app;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    /** One instance per app, as in the real SDK. */
    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = INSTANCES.get(app.getName());
        if (database == null) {
            database = new FirebaseDatabase(app);
            INSTANCES.put(app.getName(), database);
        }
        return database;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
