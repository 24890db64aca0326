/*
 * Pairs a script id with its lastUpdated value. It is filled from JSON and carried between
 * components as a Parcelable, and CheckForUpdate holds a list of these.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ScriptUpdate  implements Parcelable {

    @JsonProperty("scriptId")
    String scriptId;
    @JsonProperty("lastUpdated")
    long lastUpdated;


    public ScriptUpdate() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the id and then the long; the Parcel constructor reads them in that same order,
        // so a new field must be added at the same position in both.
        dest.writeString(this.scriptId);
        dest.writeLong(this.lastUpdated);
    }

    ScriptUpdate(Parcel in) {
        this.scriptId = in.readString();
        this.lastUpdated = in.readLong();
    }

    public static final Creator<ScriptUpdate> CREATOR = new Creator<ScriptUpdate>() {
        @Override
        public ScriptUpdate createFromParcel(Parcel in) {
            return new ScriptUpdate(in);
        }

        @Override
        public ScriptUpdate[] newArray(int size) {
            return new ScriptUpdate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
