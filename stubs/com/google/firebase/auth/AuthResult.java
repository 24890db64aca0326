// Stand-in for Firebase Authentication's AuthResult, which no registry here serves. Only the
// members the project calls are here.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
