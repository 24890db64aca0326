/*
 * Turns a local-places results nugget into parcel data and back with the Parceler runtime. write
 * puts an identity key, then on first sight the default attribution, the LocalPlace list and the
 * inherited InformationNugget fields. read takes in exactly that sequence, so any field added to
 * one method must go into the same spot in the other. The IdentityCollection is passed through
 * every nested Attribution, LocalPlace, Template and CommandHints call, so shared instances are
 * written once and come back as one object. writeToParcel and the CREATOR each begin with a new
 * collection.
 */
package com.landarix.core.model.nugget.localplaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.lpq.LocalPlace;
import com.landarix.core.model.lpq.LocalPlace$$Parcelable;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable implements Parcelable, ParcelWrapper<LocalPlacesQueriesSearchResultsInformationNugget> {
    @SuppressWarnings("unused")
    public static final Creator<LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable> CREATOR = new LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable$1();
    /**
     * The wrapped nugget; writeToParcel encodes it and getParcel returns it as it is.
     */
    public final LocalPlacesQueriesSearchResultsInformationNugget localPlacesQueriesSearchResultsInformationNugget$$0;

    public LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable(LocalPlacesQueriesSearchResultsInformationNugget nugget) {
        localPlacesQueriesSearchResultsInformationNugget$$0 = nugget;
    }

    /**
     * Reads the leading key first: a key already filled returns that earlier nugget, and a new key
     * makes the method build one from the fields that follow.
     */
    public static LocalPlacesQueriesSearchResultsInformationNugget read(Parcel parcel, IdentityCollection identity) {
        int k = parcel.readInt();
        if (identity.containsKey(k)) {
            // A reserved but unfilled key means this nugget is still being built further up the
            // stack, so decoding cannot go on and throws.
            if (identity.isReserved(k))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (LocalPlacesQueriesSearchResultsInformationNugget) identity.get(k);
        }
        // Registers the empty nugget under a newly reserved key before reading fields, so nested
        // reads run with it already in the collection.
        int l = identity.reserve();
        LocalPlacesQueriesSearchResultsInformationNugget nugget = new LocalPlacesQueriesSearchResultsInformationNugget();
        identity.put(l, nugget);
        // defaultAttribution and the later inherited attribution share one identity collection, so
        // if both pointed to one Attribution when written, the second comes back as that same
        // object.
        nugget.defaultAttribution = Attribution$$Parcelable.read(parcel, identity);

        // The reserved key in l is no longer needed, so l now holds the result count; any negative
        // count reads as a null list.
        l = parcel.readInt();
        if (l < 0)
            nugget.results = null;
        else {
            // A count of 0 gives an empty list, not null, and each element may be a bare
            // back-reference key to a place read earlier.
            nugget.results = new ArrayList<LocalPlace>(l);
            for (int i1 = 0; i1 < l; i1++)
                nugget.results.add(LocalPlace$$Parcelable.read(parcel, identity));
        }
        // Inherited InformationNugget fields are set through InformationNugget$$PackageHelper, in
        // the same order write puts them, from template to nuggetKind; moving one line on either
        // side shifts every later field.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(nugget, Template$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(nugget, CommandHints$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(nugget, Attribution$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(nugget, Template$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(nugget, parcel.readString());
        // Stores the finished nugget under the key read from the parcel, so later references to
        // that key return it.
        identity.put(k, nugget);
        return nugget;
    }

    /**
     * Writes the nugget's key, and only when this pass has not yet seen the instance, all its
     * fields too.
     */
    public static void write(LocalPlacesQueriesSearchResultsInformationNugget localPlacesQueriesSearchResultsInformationNugget, Parcel parcel, int i, IdentityCollection identity) {
        // getKey returns -1 for an instance not yet in the collection; otherwise only that key is
        // written, and read then returns the earlier object.
        int j = identity.getKey(localPlacesQueriesSearchResultsInformationNugget);
        if (j != -1)
            parcel.writeInt(j);
        else {
            // put assigns the next key and returns it, and read gets that key back as its first
            // int.
            parcel.writeInt(identity.put(localPlacesQueriesSearchResultsInformationNugget));
            Attribution$$Parcelable.write(localPlacesQueriesSearchResultsInformationNugget.defaultAttribution, parcel, i, identity);
            // -1 marks a null list; read treats any negative count as null.
            if (localPlacesQueriesSearchResultsInformationNugget.results == null) {
                parcel.writeInt(-1);
            } else {
                // Example: three places write 3, then three LocalPlace records, each a full record
                // or just a key if that place was written earlier.
                parcel.writeInt(localPlacesQueriesSearchResultsInformationNugget.results.size());
                Iterator localIterator = localPlacesQueriesSearchResultsInformationNugget.results.iterator();
                while (localIterator.hasNext())
                    LocalPlace$$Parcelable.write((LocalPlace) localIterator.next(), parcel, i, identity);

            }
            // Inherited fields follow, in the exact order read expects them.
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(localPlacesQueriesSearchResultsInformationNugget), parcel, i, identity);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(localPlacesQueriesSearchResultsInformationNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(localPlacesQueriesSearchResultsInformationNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(localPlacesQueriesSearchResultsInformationNugget));
            CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(localPlacesQueriesSearchResultsInformationNugget), parcel, i, identity);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(localPlacesQueriesSearchResultsInformationNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(localPlacesQueriesSearchResultsInformationNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(localPlacesQueriesSearchResultsInformationNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(localPlacesQueriesSearchResultsInformationNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(localPlacesQueriesSearchResultsInformationNugget));
            Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(localPlacesQueriesSearchResultsInformationNugget), parcel, i, identity);
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(localPlacesQueriesSearchResultsInformationNugget), parcel, i, identity);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(localPlacesQueriesSearchResultsInformationNugget));
        }
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(localPlacesQueriesSearchResultsInformationNugget$$0, parcel, i, new IdentityCollection());
    }

    public LocalPlacesQueriesSearchResultsInformationNugget getParcel() {
        return localPlacesQueriesSearchResultsInformationNugget$$0;
    }
}
