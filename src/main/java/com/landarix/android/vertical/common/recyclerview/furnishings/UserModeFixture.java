/*
 * Holds the text of a user mode banner and whether it has been hidden. The text is fixed at
 * construction, while the hidden flag can be toggled. Both are parcelled in the same order they
 * are read back. shouldRender shows the banner only for non-empty text that is not hidden.
 */
package com.landarix.android.vertical.common.recyclerview.furnishings;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UserModeFixture implements Parcelable {
    public interface UserModeListener {
        void onModeExitButtonClick();

        void onModeHidden();
    }

    public static final Creator<UserModeFixture> CREATOR = new Creator<UserModeFixture>() {
        @Override public UserModeFixture createFromParcel(Parcel in) {
            return new UserModeFixture(in);
        }

        @Override public UserModeFixture[] newArray(int size) {
            return new UserModeFixture[size];
        }
    };

    private String userModeText;

    private boolean modeHidden = false;

    /**
     * Reads the text and then the hidden byte, mirroring writeToParcel; any nonzero byte counts as
     * hidden.
     */
    private UserModeFixture(Parcel in) {
        userModeText = in.readString();
        modeHidden = in.readByte() != 0;
    }

    public UserModeFixture(String userModeText) {
        this.userModeText = userModeText;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userModeText);
        dest.writeByte((byte) (modeHidden ? 1 : 0));
    }

    @Override public int describeContents() {
        return 0;
    }

    public String getUserModeText() {
        return userModeText;
    }

    public boolean isModeHidden() {
        return modeHidden;
    }

    public void setModeHidden(boolean modeHidden) {
        this.modeHidden = modeHidden;
    }

    /**
     * Package-private and called through RvContentFurnishings.shouldRenderUserMode. Text "Guest"
     * with modeHidden false renders, while setModeHidden(true), null text or "" does not.
     */
    boolean shouldRender() {
        return !TextUtils.isEmpty(userModeText) && !modeHidden;
    }
}
