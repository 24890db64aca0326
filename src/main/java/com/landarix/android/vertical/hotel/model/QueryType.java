/*
 * Names the kind of hotel query. It is deserialized from JSON through a custom EnumDeserializer
 * subclass and passed between Android components as a Parcelable that stores the constant's name.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.android.voicesdk.json.EnumDeserializer;

@JsonDeserialize(using = QueryType.QueryTypeEnumDeserializer.class)
public enum QueryType implements Parcelable {
    SEARCH,
    RESERVATION,
    HOTEL_QUESTION;

    public static class QueryTypeEnumDeserializer extends EnumDeserializer<QueryType> {
        public QueryTypeEnumDeserializer() {
            super(QueryType.class);
        }

        /**
         * Returns SEARCH as this deserializer's default constant.
         */
        @Override
        protected QueryType getDefault() {
            return SEARCH;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // CREATOR reads this name back with valueOf, so renaming a constant makes older parcels
        // fail with IllegalArgumentException.
        parcel.writeString(name());
    }

    public static final Creator<QueryType> CREATOR = new Creator<QueryType>() {
        @Override
        public QueryType createFromParcel(Parcel in) {
            return QueryType.valueOf(in.readString());
        }

        @Override
        public QueryType[] newArray(int size) {
            return new QueryType[size];
        }
    };
}
