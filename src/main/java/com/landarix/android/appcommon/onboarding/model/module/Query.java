/*
 * Extends BaseModule with a title and two nested QueryEntry examples, which are parcelled after
 * the base type.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A step that asks the user to say a query: its title and the examples shown when the spoken
 * phrase matched and when it did not.
 */
public class Query extends BaseModule implements Parcelable {

    String title;
    QueryEntry matchedExample;
    QueryEntry noMatchExample;

    public Query() {
    }

    private Query(Parcel parcel) {
        super(parcel);
        this.title = parcel.readString();
        // Nested entries are read with QueryEntry's class loader. Either may be null:
        // writeParcelable writes a null marker, and readParcelable returns null for it.
        this.matchedExample = parcel.readParcelable(QueryEntry.class.getClassLoader());
        this.noMatchExample = parcel.readParcelable(QueryEntry.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(title);
        // The same flags are passed on, so the nested entries are written in the same context as
        // this module.
        parcel.writeParcelable(matchedExample, flags);
        parcel.writeParcelable(noMatchExample, flags);
    }

    public static final Parcelable.Creator<Query> CREATOR = new Parcelable.Creator<Query>() {
        public Query createFromParcel(Parcel in) {
            return new Query(in);
        }

        public Query[] newArray(int size) {
            return new Query[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public QueryEntry getMatchedExample() {
        return matchedExample;
    }

    public QueryEntry getNoMatchExample() {
        return noMatchExample;
    }
}
