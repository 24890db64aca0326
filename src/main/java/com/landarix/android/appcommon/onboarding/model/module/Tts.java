/*
 * Extends BaseModule with one text string; the onboarding activity always builds a
 * TtsModuleFragment for it and never skips it.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A step that shows a text (it is also spoken).
 */
public class Tts extends BaseModule implements Parcelable {

    String text;

    public Tts() {
    }

    /**
     * Base type first, then text, as writeToParcel writes them.
     */
    private Tts(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(text);
    }

    public static final Parcelable.Creator<Tts> CREATOR = new Parcelable.Creator<Tts>() {
        public Tts createFromParcel(Parcel in) {
            return new Tts(in);
        }

        public Tts[] newArray(int size) {
            return new Tts[size];
        }
    };

    public String getText() {
        return text;
    }
}
