// Stand-in for Firebase Authentication's FirebaseUser, which no registry here serves. Only the
// members the project calls are here. The stand-in FirebaseAuth never has a signed-in user, so no
// instance is ever made.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {

    FirebaseUser() {
    }

    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract Task<Void> updateProfile(UserProfileChangeRequest request);

    public abstract Task<Void> sendEmailVerification();
}
