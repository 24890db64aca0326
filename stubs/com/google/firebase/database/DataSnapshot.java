// Stand-in for Firebase Realtime Database's DataSnapshot, which no registry here serves. Only the
// members the project calls are here. Snapshots come only from the database service, which the
// stand-in never reaches, so no instance is ever made.
package com.google.firebase.database;

public abstract class DataSnapshot {

    DataSnapshot() {
    }

    public abstract Iterable<DataSnapshot> getChildren();

    public abstract String getKey();

    public abstract DataSnapshot child(String path);

    public abstract Object getValue();

    public abstract <T> T getValue(Class<T> valueType);
}
