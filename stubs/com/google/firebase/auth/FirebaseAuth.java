// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth), which no registry
// here serves. Only the members the project calls are here. There is no sign-in service behind
// it: nobody is ever signed in, getCurrentUser() is null, and sign-ins and account creation
// complete as failed tasks (FirebaseNetworkException), the way a sign-in without the service
// fails. Auth state listeners are told the state on registration and on signOut(), on the main
// thread, as the real SDK does.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    /** Called on the main thread when the signed-in user changes, and once on registration. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Always null: no sign-in can succeed without the authentication service. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
        for (AuthStateListener listener : authStateListeners) {
            notifyOnMainThread(listener);
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(serviceUnavailable());
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return Tasks.forException(serviceUnavailable());
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(serviceUnavailable());
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.forException(serviceUnavailable());
    }

    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        notifyOnMainThread(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    private void notifyOnMainThread(final AuthStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A listener removed before the post runs is not called.
                if (authStateListeners.contains(listener)) {
                    listener.onAuthStateChanged(FirebaseAuth.this);
                }
            }
        });
    }

    private static FirebaseNetworkException serviceUnavailable() {
        return new FirebaseNetworkException("Firebase Authentication is not available in this build");
    }
}
