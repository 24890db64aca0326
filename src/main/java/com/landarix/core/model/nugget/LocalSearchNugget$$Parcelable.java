/*
 * Writes a LocalSearchNugget into an Android Parcel and reads it back, field by field, through the
 * static write and read methods, which the wrapper and its CREATOR call with a fresh
 * IdentityCollection. Both methods must visit fields in exactly the same order and with the same
 * markers, so any field added to one must be mirrored in the other. The IdentityCollection numbers
 * each object on first sight; a repeat is written as its number only and read back as the same
 * instance.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResult$$Parcelable;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalSearchNugget$$Parcelable implements Parcelable, ParcelWrapper<LocalSearchNugget> {

    public static final Creator<LocalSearchNugget$$Parcelable> CREATOR = new Creator<LocalSearchNugget$$Parcelable>() {
        @Override
        public LocalSearchNugget$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity table, so numbers never carry across
            // parcels.
            return new LocalSearchNugget$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LocalSearchNugget$$Parcelable[] newArray(int size) {
            return new LocalSearchNugget$$Parcelable[size];
        }
    };

    private LocalSearchNugget localSearchNugget;

    public LocalSearchNugget$$Parcelable(LocalSearchNugget nugget) {
        localSearchNugget = nugget;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(localSearchNugget, parcel, flags, new IdentityCollection());
    }

    public static void write(LocalSearchNugget nugget, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this nugget was already written in this parcel, so only its
        // number goes out.
        int identity = identityCollection.getKey(nugget);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(nugget));
        Attribution$$Parcelable.write(nugget.attribution, parcel, flags, identityCollection);
        // -1 marks a null list, distinct from 0 for an empty one; read turns a negative size back
        // into null.
        if (nugget.localResults == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(nugget.localResults.size());
            for (LocalResult localresult : nugget.localResults) {
                LocalResult$$Parcelable.write(localresult, parcel, flags, identityCollection);
            }
        }
        parcel.writeString(nugget.localSearchNuggetKind);
        Template$$Parcelable.write(nugget.template, parcel, flags, identityCollection);
        parcel.writeString(nugget.smallScreenHtml);
        parcel.writeString(nugget.largeScreenHtml);
        parcel.writeString(nugget.spokenResponseSsmlLong);
        CommandHints$$Parcelable.write(nugget.hints, parcel, flags, identityCollection);
        parcel.writeString(nugget.spokenResponse);
        parcel.writeString(nugget.writtenResponse);
        parcel.writeString(nugget.writtenResponseLong);
        parcel.writeString(nugget.spokenResponseSsml);
        parcel.writeString(nugget.spokenResponseLong);
        // The cast makes this the superclass's attribution field, which the subclass field of the
        // same name hides; both are written, the subclass one first.
        Attribution$$Parcelable.write(((InformationNugget) nugget).attribution, parcel, flags, identityCollection);
        Template$$Parcelable.write(nugget.combiningTemplate, parcel, flags, identityCollection);
        parcel.writeString(nugget.nuggetKind);
    }

    @Override
    public LocalSearchNugget getParcel() {
        return localSearchNugget;
    }

    public static LocalSearchNugget read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known number is either a finished instance, returned so shared references stay shared,
        // or a reservation still being built, which means a loop.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LocalSearchNugget) identityCollection.get(identity);
        }
        // The new nugget is registered under the reserved key before its fields are read, so a
        // nested back-reference to it resolves to this partly filled instance.
        int key = identityCollection.reserve();
        LocalSearchNugget  nugget = new LocalSearchNugget();
        identityCollection.put(key, nugget);
        // This is the subclass's own attribution; the superclass field is read later through the
        // cast, matching the write order.
        nugget.attribution = Attribution$$Parcelable.read(parcel, identityCollection);
        int size = parcel.readInt();
        ArrayList<LocalResult> temp;
        if (size < 0) {
            temp = null;
        } else {
            temp = new ArrayList<LocalResult>(size);
            for (int index = 0; index < size; index++) {
                temp.add(LocalResult$$Parcelable.read(parcel, identityCollection));
            }
        }
        nugget.localResults = temp;
        nugget.localSearchNuggetKind = parcel.readString();
        nugget.template = Template$$Parcelable.read(parcel, identityCollection);
        nugget.smallScreenHtml = parcel.readString();
        nugget.largeScreenHtml = parcel.readString();
        nugget.spokenResponseSsmlLong = parcel.readString();
        nugget.hints = CommandHints$$Parcelable.read(parcel, identityCollection);
        nugget.spokenResponse = parcel.readString();
        nugget.writtenResponse = parcel.readString();
        nugget.writtenResponseLong = parcel.readString();
        nugget.spokenResponseSsml = parcel.readString();
        nugget.spokenResponseLong = parcel.readString();
        ((InformationNugget) nugget).attribution = Attribution$$Parcelable.read(parcel, identityCollection);
        nugget.combiningTemplate = Template$$Parcelable.read(parcel, identityCollection);
        nugget.nuggetKind = parcel.readString();
        // Also registers the finished nugget under the number read from the parcel, so later
        // references carrying that number resolve to it.
        identityCollection.put(identity, nugget);
        return nugget;
    }

    @Override
    public int describeContents() {
        return  0;
    }
}
