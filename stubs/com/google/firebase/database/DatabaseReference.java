// Stand-in for Firebase Realtime Database's DatabaseReference, which no registry here serves.
// Only the members the project calls are here. No data is ever read: each listener added gets
// onCancelled with a DatabaseError, posted to the main thread as the SDK delivers its events.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DatabaseReference {

    private final String path;
    private final Set<ValueEventListener> listeners = new CopyOnWriteArraySet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        cancelOnMainThread(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        cancelOnMainThread(listener);
    }

    /** A listener removed before its event is delivered gets no event. */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void cancelOnMainThread(final ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.remove(listener)) {
                    listener.onCancelled(new DatabaseError(
                            "Firebase Realtime Database is not available in this build (path '/" + path + "')"));
                }
            }
        });
    }
}
