/*
 * Extends BaseModule with three strings parcelled after the base type. createFragment in the
 * tutorial activity returns null for this type, so that activity passes over it.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The opening step of a script: a title, a text and the label of the button that continues.
 */
public class WelcomeMessage extends BaseModule implements Parcelable {

    String title;
    String text;
    String continueButton;

    public WelcomeMessage() {
    }

    /**
     * Reads title, text and continueButton after the base type. The three reads must keep
     * writeToParcel's order, since all of them are strings and a swap would not fail.
     */
    private WelcomeMessage(Parcel parcel) {
        super(parcel);
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.continueButton = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(title);
        parcel.writeString(text);
        parcel.writeString(continueButton);
    }

    public static final Parcelable.Creator<WelcomeMessage> CREATOR = new Parcelable.Creator<WelcomeMessage>() {
        public WelcomeMessage createFromParcel(Parcel in) {
            return new WelcomeMessage(in);
        }

        public WelcomeMessage[] newArray(int size) {
            return new WelcomeMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getContinueButton() {
        return continueButton;
    }
}
