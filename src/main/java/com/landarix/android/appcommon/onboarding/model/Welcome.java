/*
 * A parcelable pair of strings for the welcome screen, filled through setters after the
 * no-argument constructor or rebuilt from a Parcel.
 */
package com.landarix.android.appcommon.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The welcome screen of onboarding: its text and the video (a YouTube URL) it offers.
 */
public class Welcome implements Parcelable {

    String text;
    String videoURL;

    public Welcome() {
    }

    /**
     * Reads text, then videoURL, the order writeToParcel writes them; a null string is written as
     * null and read back as null.
     */
    private Welcome(Parcel parcel) {
        this.text = parcel.readString();
        this.videoURL = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeString(videoURL);
    }

    public static final Parcelable.Creator<Welcome> CREATOR = new Parcelable.Creator<Welcome>() {
        public Welcome createFromParcel(Parcel in) {
            return new Welcome(in);
        }

        public Welcome[] newArray(int size) {
            return new Welcome[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
