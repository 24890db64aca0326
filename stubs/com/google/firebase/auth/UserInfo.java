// Stand-in for Firebase Authentication's UserInfo, which no registry here serves. Only the member
// the project calls is here.
package com.google.firebase.auth;

public interface UserInfo {

    /** For example "google.com", "facebook.com" or "password". */
    String getProviderId();
}
