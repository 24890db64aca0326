/*
 * Holds the list of Scripted entries read from the JSON "scripts" key and carries it between
 * Android components as a Parcelable.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;

import java.util.ArrayList;
import java.util.List;

public class BhScripts  implements Parcelable {

    @JsonProperty("scripts")
    List<Scripted> scripts = new ArrayList<>();

    public BhScripts() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The private constructor reads this back with readArrayList, so both sides must stay a
        // single list and nothing more.
        dest.writeList(this.scripts);
    }

    private BhScripts(Parcel in) {
        this.scripts = in.readArrayList(Scripted.class.getClassLoader());
    }

    public static final Creator<BhScripts> CREATOR = new Creator<BhScripts>() {
        @Override
        public BhScripts createFromParcel(Parcel in) {
            return new BhScripts(in);
        }

        @Override
        public BhScripts[] newArray(int size) {
            return new BhScripts[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up here.
     */
    public List<Scripted> getScripts() {
        return scripts;
    }

    public void setScripts(List<Scripted> scripts) {
        this.scripts = scripts;
    }
}
