/*
 * Jackson-bound model of a user info capture prompt: title and subtitle, button configs, email
 * field text, button labels, display and variant strings, and whether to request an email. Each
 * field is filled from the JSON key named in its @JsonProperty, and title, subtitle and
 * skipButtonLabel are marked @MustExist. The getters return the stored values with no defaults or
 * copying.
 */
package com.landarix.android.two.userinfocapture;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.auth.model.RegistrationButton;
import com.landarix.android.two.bloodhound.BhResponse;
import com.landarix.java.sanity.MustExist;

import java.util.List;

public class UserInfoCaptureModel implements BhResponse {

    @JsonProperty("onboardingDisplay")
    String onboardingDisplay;
    /**
     * A missing key leaves this false.
     */
    @JsonProperty("requestEmail")
    boolean requestEmail;
    @MustExist
    @JsonProperty("title")
    String title;
    @MustExist
    @JsonProperty("subtitle")
    String subtitle;
    /**
     * A missing key leaves this null, and the getter returns the same list reference.
     */
    @JsonProperty("buttonConfigs")
    List<RegistrationButton> buttonConfigs;
    @JsonProperty("emailFieldText")
    String emailFieldText;
    @JsonProperty("submitButtonLabel")
    String submitButtonLabel;
    @JsonProperty("signInButtonLabel")
    String signInButtonLabel;
    @MustExist
    @JsonProperty("skipButtonLabel")
    String skipButtonLabel;
    @JsonProperty("variant")
    String variant;


    public String getOnboardingDisplay() {
        return onboardingDisplay;
    }

    public boolean isRequestEmail() {
        return requestEmail;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<RegistrationButton> getButtonConfigs() {
        return buttonConfigs;
    }

    public String getEmailFieldText() {
        return emailFieldText;
    }

    public String getSubmitButtonLabel() {
        return submitButtonLabel;
    }

    public String getSignInButtonLabel() {
        return signInButtonLabel;
    }

    public String getSkipButtonLabel() {
        return skipButtonLabel;
    }

    public String getVariant() {
        return variant;
    }
}
