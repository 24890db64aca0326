/*
 * Parcels a ShowMoviesNugget as an identity key, its requestedMovies list, its
 * entertainmentNuggetKind, and then the InformationNugget fields in the order
 * EntertainmentNugget$$Parcelable uses. writeToParcel and the creator each start a fresh
 * IdentityCollection. The static write and read pass one collection through every nested
 * RequestedMovieData, Template, CommandHints and Attribution call. A nugget already seen in that
 * collection travels as its key only, and read returns the object stored under that key.
 */
package com.landarix.core.model.nugget.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.RequestedMovieData$$Parcelable;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowMoviesNugget$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<ShowMoviesNugget$$Parcelable> CREATOR = new ShowMoviesNugget$$Parcelable$1();
    /**
     * The wrapped nugget; getParcel returns it unchanged.
     */
    public final ShowMoviesNugget showMoviesNugget$$0;

    public ShowMoviesNugget$$Parcelable(ShowMoviesNugget showMoviesNugget) {
        this.showMoviesNugget$$0 = showMoviesNugget;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        write(this.showMoviesNugget$$0, out, flags, new IdentityCollection());
    }

    public static void write(ShowMoviesNugget showMoviesNugget, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this nugget is new to the collection; any other key means it was written
        // earlier, so only the key is emitted.
        int identityHash = identity.getKey(showMoviesNugget);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        // The nugget is registered before any field is written, so later getKey calls on it in the
        // same collection return this key.
        int identityHash2 = identity.put(showMoviesNugget);
        parcel.writeInt(identityHash2);
        // The list is written as a count followed by its elements, with -1 standing for a null
        // list. A two-item list writes 2 followed by two RequestedMovieData records, and an empty
        // list writes 0 and no records.
        if (showMoviesNugget.requestedMovies == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(showMoviesNugget.requestedMovies.size());
            for (RequestedMovieData requestedMovieData : showMoviesNugget.requestedMovies) {
                RequestedMovieData$$Parcelable.write(requestedMovieData, parcel, flags, identity);
            }
        }
        // After the list come the same fields, in the same order, that
        // EntertainmentNugget$$Parcelable writes.
        parcel.writeString(showMoviesNugget.entertainmentNuggetKind);
        Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(showMoviesNugget), parcel, flags, identity);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(showMoviesNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(showMoviesNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(showMoviesNugget));
        CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(showMoviesNugget), parcel, flags, identity);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(showMoviesNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(showMoviesNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(showMoviesNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(showMoviesNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(showMoviesNugget));
        Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(showMoviesNugget), parcel, flags, identity);
        Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(showMoviesNugget), parcel, flags, identity);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(showMoviesNugget));
    }

    public static ShowMoviesNugget read(Parcel parcel, IdentityCollection identity) {
        // Either the key of a nugget read earlier from this parcel, or a new key whose fields
        // follow.
        int identityHash = parcel.readInt();
        if (identity.containsKey(identityHash)) {
            // A reserved key marks a nugget still being read, so seeing its key again means a
            // loop, and reading stops with an exception.
            if (identity.isReserved(identityHash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShowMoviesNugget) identity.get(identityHash);
        }
        // Reserve a slot and store the empty nugget there before reading nested objects, marking
        // it as in progress while they are read.
        int identityHash2 = identity.reserve();
        ShowMoviesNugget showMoviesNugget = new ShowMoviesNugget();
        identity.put(identityHash2, showMoviesNugget);
        ArrayList<RequestedMovieData> arrayList = null;
        // Any negative count leaves the list null, and 0 yields an empty list, so null and empty
        // come back as they were written.
        int size = parcel.readInt();
        if (size >= 0) {
            // The count sizes the ArrayList up front; elements are read with the shared collection
            // in the order write emitted them.
            arrayList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(RequestedMovieData$$Parcelable.read(parcel, identity));
            }
        }
        showMoviesNugget.requestedMovies = arrayList;
        // The remaining fields must be read in exactly the order write produced them, since the
        // parcel holds only values and a shift corrupts every later field.
        showMoviesNugget.entertainmentNuggetKind = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(showMoviesNugget, Template$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(showMoviesNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(showMoviesNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(showMoviesNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(showMoviesNugget, CommandHints$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(showMoviesNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(showMoviesNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(showMoviesNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(showMoviesNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(showMoviesNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(showMoviesNugget, Attribution$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(showMoviesNugget, Template$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(showMoviesNugget, parcel.readString());
        // The nugget is stored under the stream's key only after all fields are read, so later
        // back-references to that key get this completed nugget.
        identity.put(identityHash, showMoviesNugget);
        return showMoviesNugget;
    }

    @Override // org.parceler.ParcelWrapper
    public ShowMoviesNugget getParcel() {
        return this.showMoviesNugget$$0;
    }
}
