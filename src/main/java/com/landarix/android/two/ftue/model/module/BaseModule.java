/*
 * Base type for the FTUE modules. Jackson picks the concrete class from the wrapper key and fills
 * type, and the Parcelable side writes a module to a Parcel and rebuilds it from one. Reading has
 * to mirror writing exactly: this class writes and reads type, and each subclass chains to it
 * before handling its own fields.
 */
package com.landarix.android.two.ftue.model.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * One step of the first-run flow in the FTUE config. Like the prompts, Jackson reads each module
 * wrapped in an object keyed by its type name, for example {"permission": {...}}; visible = true
 * also gives the type id to the module. Subclasses parcel their own fields after the type.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.WRAPPER_OBJECT,
        property = "type",
        visible = true)
@JsonSubTypes(
        {@JsonSubTypes.Type(value = PermissionModule.class, name = "permission")})
public abstract class BaseModule implements Parcelable {

    // Jackson fills this from the wrapper key, and it is written to and read from the parcel with
    // the other fields.
    @JsonProperty
    String type;

    // No-argument constructor that subclass constructors chain to, for example the one
    // PermissionModule offers Jackson.
    public BaseModule() {
    }

    // *****************************************************************************
    // Parcelable implementation
    // *****************************************************************************
    protected BaseModule(Parcel in) {
        // Subclasses call this first and write type first, so type is always the leading value.
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because a module flattens only strings and holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so a module with no type still parcels and reads back null.
        out.writeString(this.type);
    }
    // *****************************************************************************
}
