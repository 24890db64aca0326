// Stand-in for Firebase Authentication's AdditionalUserInfo, which no registry here serves. Only
// the member the project calls is here.
package com.google.firebase.auth;

public interface AdditionalUserInfo {

    boolean isNewUser();
}
