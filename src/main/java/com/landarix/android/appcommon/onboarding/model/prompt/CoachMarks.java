/*
 * Parcelable onboarding prompt that carries four display strings on top of whatever BasePrompt
 * serializes. Writing and reading both handle the superclass data first and then the four strings
 * in one fixed order, so the Parcel constructor and writeToParcel must change together.
 */
package com.landarix.android.appcommon.onboarding.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

public class CoachMarks extends BasePrompt implements Parcelable {

    public static final Creator<CoachMarks> CREATOR = new Creator<CoachMarks>() {
        @Override
        public CoachMarks createFromParcel(Parcel in) {
            return new CoachMarks(in);
        }

        @Override
        public CoachMarks[] newArray(int size) {
            return new CoachMarks[size];
        }
    };

    /**
     * Package-private, so code in the same package can set these directly as well as through the
     * setters.
     */
    String menuText;
    String voiceSearchText;
    String textSearchText;
    String dismissText;

    public CoachMarks() {
    }

    /**
     * super(in) must run first because writeToParcel writes the superclass data before these
     * strings; reading in any other order would shift every field.
     */
    private CoachMarks(Parcel in) {
        super(in);

        menuText = in.readString();
        voiceSearchText = in.readString();
        textSearchText = in.readString();
        dismissText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(menuText);
        dest.writeString(voiceSearchText);
        dest.writeString(textSearchText);
        dest.writeString(dismissText);
    }

    public String getMenuText() { return menuText; }
    public void setMenuText(String menuText) { this.menuText = menuText; }

    public String getVoiceSearchText() { return voiceSearchText; }
    public void setVoiceSearchText(String voiceSearchText) { this.voiceSearchText = voiceSearchText; }

    public String getTextSearchText() { return textSearchText; }
    public void setTextSearchText(String textSearchText) { this.textSearchText = textSearchText; }

    public String getDismissText() { return dismissText; }
    public void setDismissText(String dismissText) { this.dismissText = dismissText; }
}
