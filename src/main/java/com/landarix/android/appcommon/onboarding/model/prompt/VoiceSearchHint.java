/*
 * Parcelable onboarding prompt that adds a single hint string to the BasePrompt data, written
 * after the superclass fields and read back from the same position by the private Parcel
 * constructor.
 */
package com.landarix.android.appcommon.onboarding.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceSearchHint extends BasePrompt implements Parcelable {

    public static final Creator<VoiceSearchHint> CREATOR = new Creator<VoiceSearchHint>() {
        @Override
        public VoiceSearchHint createFromParcel(Parcel in) {
            return new VoiceSearchHint(in);
        }

        @Override
        public VoiceSearchHint[] newArray(int size) {
            return new VoiceSearchHint[size];
        }
    };

    String hintText;

    public VoiceSearchHint() {}

    /**
     * Private, so a Parcel is turned back into an instance only through CREATOR; super(in) must
     * run first to consume the superclass fields.
     */
    private VoiceSearchHint(Parcel in) {
        super(in);

        hintText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeString(hintText);
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }
}
