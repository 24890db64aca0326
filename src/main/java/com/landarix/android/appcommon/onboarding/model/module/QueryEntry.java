/*
 * Plain data for one query: the phrase shown to the user, a pattern string to match against and
 * the kind of command expected. Unlike the modules, it does not extend BaseModule, so it parcels
 * only its own three strings, in field order.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryEntry implements Parcelable {
    String displayPhrase;
    String regexMatch;
    String expectedCommandKind;

    public QueryEntry() {}

    /**
     * Reads the three strings in the order writeToParcel writes them; a null string written reads
     * back as null.
     */
    private QueryEntry(Parcel parcel) {
        this.displayPhrase = parcel.readString();
        this.regexMatch = parcel.readString();
        this.expectedCommandKind = parcel.readString();
    }


    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(displayPhrase);
        parcel.writeString(regexMatch);
        parcel.writeString(expectedCommandKind);
    }

    public static final Parcelable.Creator<QueryEntry> CREATOR = new Parcelable.Creator<QueryEntry>() {
        public QueryEntry createFromParcel(Parcel in) {
            return new QueryEntry(in);
        }

        public QueryEntry[] newArray(int size) {
            return new QueryEntry[size];
        }
    };

    public String getDisplayPhrase() {
        return displayPhrase;
    }

    public void setDisplayPhrase(String displayPhrase) {
        this.displayPhrase = displayPhrase;
    }

    /**
     * Returned exactly as stored; nothing here compiles or checks the pattern.
     */
    public String getRegexMatch() {
        return regexMatch;
    }

    public void setRegexMatch(String regexMatch) {
        this.regexMatch = regexMatch;
    }

    public String getExpectedCommandKind() {
        return expectedCommandKind;
    }

    public void setExpectedCommandKind(String expectedCommandKind) {
        this.expectedCommandKind = expectedCommandKind;
    }
}
