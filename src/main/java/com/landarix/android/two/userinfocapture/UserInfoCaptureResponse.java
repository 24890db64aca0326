/*
 * Wraps the user info capture model found under the JSON key userInfoCapture, which is marked
 * @MustExist.
 */
package com.landarix.android.two.userinfocapture;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.bloodhound.BhResponse;
import com.landarix.java.sanity.MustExist;

public class UserInfoCaptureResponse implements BhResponse {

    @MustExist
    @JsonProperty("userInfoCapture")
    UserInfoCaptureModel model;

    public UserInfoCaptureModel getModel() {
        return model;
    }
}
