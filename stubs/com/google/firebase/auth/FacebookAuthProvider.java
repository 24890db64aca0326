// Stand-in for Firebase Authentication's FacebookAuthProvider, which no registry here serves. Only
// the member the project calls is here.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com");
    }
}
