// Stand-in for Firebase Authentication's GoogleAuthProvider, which no registry here serves. Only
// the member the project calls is here.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com");
    }
}
