/*
 * Lets a CreativeOverride travel through an Android Parcel as a Parceler ParcelWrapper:
 * writeToParcel writes title, maxTitleLength and description in that order, and the Parcel
 * constructor reads them back in the same order into a new CreativeOverride, which getParcel
 * returns.
 */
package com.landarix.android.vertical.web.model;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class CreativeOverride$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.android.vertical.web.model.CreativeOverride> {

    private CreativeOverride creativeOverride;

    /**
     * No null markers are needed, because the strings round-trip null through readString and
     * writeString and maxTitleLength is a primitive int.
     */
    public CreativeOverride$$Parcelable(android.os.Parcel parcel) {
        creativeOverride = new CreativeOverride();
        String value$title = parcel.readString();
        creativeOverride.title = value$title;
        int value$maxTitleLength = parcel.readInt();
        creativeOverride.maxTitleLength = value$maxTitleLength;
        String value$description = parcel.readString();
        creativeOverride.description = value$description;
    }

    public CreativeOverride$$Parcelable(CreativeOverride creativeOverride) {
        this.creativeOverride = creativeOverride;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(creativeOverride.title);
        parcel.writeInt(creativeOverride.maxTitleLength);
        parcel.writeString(creativeOverride.description);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CreativeOverride getParcel() {
        return creativeOverride;
    }

    /**
     * The field must stay public, static and named CREATOR for the platform to unparcel the
     * wrapper.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();


    private static final class ParcelableCreator implements android.os.Parcelable.Creator<CreativeOverride$$Parcelable> {


        @Override
        public CreativeOverride$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new CreativeOverride$$Parcelable(parcel);
        }

        @Override
        public CreativeOverride$$Parcelable[] newArray(int size) {
            return new CreativeOverride$$Parcelable[size];
        }
    }


}
