/*
 * Carries the four strings of an alert row, two text lines and two button labels, set once in the
 * public constructor and exposed read-only. It is Parcelable, writing and reading the strings in
 * the same order. RvContentFurnishings treats it as renderable only when the first line is
 * non-empty.
 */
package com.landarix.android.vertical.common.recyclerview.furnishings;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class AlertViewFixture implements Parcelable {
    /**
     * Click callbacks for the two buttons, each handed the View that was clicked.
     */
    public interface AlertListener {
        void onPrimaryButtonClick(View button);

        void onSecondaryButtonClick(View button);
    }

    public static final Creator<AlertViewFixture>
            CREATOR = new Creator<AlertViewFixture>() {
        @Override
        public AlertViewFixture createFromParcel(Parcel in) {
            return new AlertViewFixture(in);
        }

        @Override
        public AlertViewFixture[] newArray(int size) {
            return new AlertViewFixture[size];
        }
    };

    private String firstLine;
    private String secondLine;
    private String primaryButton;
    private String secondaryButton;

    /**
     * Must read in the order writeToParcel writes: first line, second line, primary, secondary. A
     * null string written with writeString reads back as null.
     */
    private AlertViewFixture(Parcel in) {
        firstLine = in.readString();
        secondLine = in.readString();
        primaryButton = in.readString();
        secondaryButton = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstLine);
        dest.writeString(secondLine);
        dest.writeString(primaryButton);
        dest.writeString(secondaryButton);
    }

    public AlertViewFixture(String firstLine, String secondLine, String primaryButton,
            String secondaryButton) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public String getFirstLine() {
        return firstLine;
    }

    public String getSecondLine() {
        return secondLine;
    }

    public String getPrimaryButton() {
        return primaryButton;
    }

    public String getSecondaryButton() {
        return secondaryButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
