// Stand-in for Firebase Authentication's AuthCredential, which no registry here serves. It only
// names the provider the credential is for; the stand-in FirebaseAuth sends it nowhere.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
