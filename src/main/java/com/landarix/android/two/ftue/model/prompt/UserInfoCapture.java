/*
 * Prompt that carries the text and button settings for a user info capture screen: a display mode
 * string, whether email is requested, title, subtitle, registration buttons, email field text and
 * three button labels. It can be filled from a UserInfoCaptureModel, from explicit values, or
 * through the no-argument constructor, and it moves between screens as a Parcelable. Its parcel
 * starts with the base type string, followed by its own fields in the order writeToParcel lists
 * them.
 */
package com.landarix.android.two.ftue.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.two.auth.model.RegistrationButton;
import com.landarix.android.two.bloodhound.BhResponse;
import com.landarix.android.two.userinfocapture.UserInfoCaptureModel;

import java.util.ArrayList;
import java.util.List;

public class UserInfoCapture extends BasePrompt implements Parcelable, BhResponse {
    public String onboardingDisplay;
    boolean requestEmail;
    String title;
    String subtitle;
    List<RegistrationButton> buttonConfigs;
    String emailFieldText;
    String submitButtonLabel;
    String signInButtonLabel;
    String skipButtonLabel;

    /**
     * Leaves every field at its default: null for the strings and the list, and false for
     * requestEmail.
     */
    public UserInfoCapture() {

    }

    public UserInfoCapture(UserInfoCaptureModel model) {
        this.onboardingDisplay = model.getOnboardingDisplay();
        this.requestEmail = model.isRequestEmail();
        this.title = model.getTitle();
        this.subtitle = model.getSubtitle();
        this.buttonConfigs = model.getButtonConfigs();
        this.emailFieldText = model.getEmailFieldText();
        this.submitButtonLabel = model.getSubmitButtonLabel();
        this.signInButtonLabel = model.getSignInButtonLabel();
        this.skipButtonLabel = model.getSkipButtonLabel();
    }

    /**
     * Builds a prompt that never asks for email: requestEmail is forced to false and
     * emailFieldText stays null.
     */
    public UserInfoCapture(
            String onboardingDisplay,
            String title,
            String subtitle,
            List<RegistrationButton> buttonConfigs,
            String submitButtonLabel,
            String signInButtonLabel,
            String skipButtonLabel) {

        this.onboardingDisplay = onboardingDisplay;
        this.requestEmail = false;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonConfigs = buttonConfigs;
        this.submitButtonLabel = submitButtonLabel;
        this.signInButtonLabel = signInButtonLabel;
        this.skipButtonLabel = skipButtonLabel;
    }

    // *****************************************************************************
    // Parcelable implementation
    // *****************************************************************************

    protected UserInfoCapture(Parcel in) {
        // Reads the base type first, matching the super.writeToParcel call that starts
        // writeToParcel; every later read must follow the write order exactly or values shift into
        // the wrong fields.
        super(in);

        this.onboardingDisplay = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        this.requestEmail = in.readByte() != 0;
        this.title = in.readString();
        this.subtitle = in.readString();
        // readList appends into the list it is given, so a new ArrayList is created and assigned
        // in the same expression before the buttons are read into it.
        in.readList(this.buttonConfigs = new ArrayList<>(), RegistrationButton.class.getClassLoader());
        this.emailFieldText = in.readString();
        this.submitButtonLabel = in.readString();
        this.signInButtonLabel = in.readString();
        this.skipButtonLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.onboardingDisplay);
        dest.writeByte(this.requestEmail ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeList(this.buttonConfigs);
        dest.writeString(this.emailFieldText);
        dest.writeString(this.submitButtonLabel);
        dest.writeString(this.signInButtonLabel);
        dest.writeString(this.skipButtonLabel);
    }

    /**
     * Parcel looks up this CREATOR on the concrete class, which lets lists typed as BasePrompt be
     * rebuilt as UserInfoCapture.
     */
    public static final Parcelable.Creator<UserInfoCapture> CREATOR = new Parcelable.Creator<UserInfoCapture>() {
        public UserInfoCapture createFromParcel(Parcel source) {
            return new UserInfoCapture(source);
        }

        public UserInfoCapture[] newArray(int size) {
            return new UserInfoCapture[size];
        }
    };
    // *****************************************************************************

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
}
