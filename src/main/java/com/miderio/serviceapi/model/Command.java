/*
 * A Parcelable with no state: its parcel form is empty in both directions.
 */
package com.miderio.serviceapi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A command the host hands to the player with its PlayerConfig (carried in the config's bundle,
 * hence Parcelable). Nothing builds or reads one beyond that list yet, so it carries no fields.
 */
public class Command implements Parcelable
{
    public Command()
    {
    }

    /**
     * Must read fields in the same order writeToParcel writes them; both are empty now, so any
     * added field needs a matching change in each.
     */
    protected Command(Parcel in)
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    /**
     * The static CREATOR Android needs to rebuild a Parcelable; the array from newArray holds only
     * nulls.
     */
    public static final Creator<Command> CREATOR = new Creator<Command>()
    {
        @Override
        public Command createFromParcel(Parcel in)
        {
            return new Command(in);
        }

        @Override
        public Command[] newArray(int size)
        {
            return new Command[size];
        }
    };
}
