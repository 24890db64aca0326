/*
 * Parcels an EntertainmentNugget as an identity key, its entertainmentNuggetKind, and then the
 * inherited InformationNugget fields, reached through InformationNugget$$PackageHelper getters and
 * setters. writeToParcel and the creator each start a fresh IdentityCollection. The static write
 * and read pass that same collection on to the Template, CommandHints and Attribution writers and
 * readers. write and read must visit the fields in exactly the same order, because the parcel
 * carries no field names and a single mismatch shifts every later value.
 */
package com.landarix.core.model.nugget.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EntertainmentNugget$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<EntertainmentNugget$$Parcelable> CREATOR = new EntertainmentNugget$$Parcelable$1();
    /**
     * The wrapped nugget, fixed at construction and returned unchanged by getParcel.
     */
    public final EntertainmentNugget entertainmentNugget$$0;

    public EntertainmentNugget$$Parcelable(EntertainmentNugget entertainmentNugget) {
        this.entertainmentNugget$$0 = entertainmentNugget;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        write(this.entertainmentNugget$$0, out, flags, new IdentityCollection());
    }

    /**
     * Public and static so enclosing parcelables can embed this nugget using their own
     * IdentityCollection.
     */
    public static void write(EntertainmentNugget entertainmentNugget, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an instance not yet written. Otherwise the nugget was already
        // written through this collection, so only its key is emitted and read resolves it to the
        // same object.
        int identityHash = identity.getKey(entertainmentNugget);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        // put registers the nugget before its fields are written, so any later getKey on it
        // through this collection returns this key.
        int identityHash2 = identity.put(entertainmentNugget);
        parcel.writeInt(identityHash2);
        // The subclass field comes first, then the inherited fields; read mirrors this sequence
        // field for field.
        parcel.writeString(entertainmentNugget.entertainmentNuggetKind);
        Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(entertainmentNugget), parcel, flags, identity);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(entertainmentNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(entertainmentNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(entertainmentNugget));
        CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(entertainmentNugget), parcel, flags, identity);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(entertainmentNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(entertainmentNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(entertainmentNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(entertainmentNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(entertainmentNugget));
        Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(entertainmentNugget), parcel, flags, identity);
        Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(entertainmentNugget), parcel, flags, identity);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(entertainmentNugget));
    }

    public static EntertainmentNugget read(Parcel parcel, IdentityCollection identity) {
        // Either the key of a nugget already read from this parcel, or a new key whose fields
        // follow.
        int identityHash = parcel.readInt();
        if (identity.containsKey(identityHash)) {
            // A reserved key belongs to an instance still being filled, so returning it would
            // expose a partly read object; the read is aborted instead.
            if (identity.isReserved(identityHash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EntertainmentNugget) identity.get(identityHash);
        }
        // Reserve a fresh slot and store the empty nugget there before reading nested objects, so
        // its slot is marked as in progress while they are read.
        int identityHash2 = identity.reserve();
        EntertainmentNugget entertainmentNugget = new EntertainmentNugget();
        identity.put(identityHash2, entertainmentNugget);
        // Fields are read in the order write produced them; adding a field means adding it at the
        // same position in both methods.
        entertainmentNugget.entertainmentNuggetKind = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(entertainmentNugget, Template$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(entertainmentNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(entertainmentNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(entertainmentNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(entertainmentNugget, CommandHints$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(entertainmentNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(entertainmentNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(entertainmentNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(entertainmentNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(entertainmentNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(entertainmentNugget, Attribution$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(entertainmentNugget, Template$$Parcelable.read(parcel, identity));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(entertainmentNugget, parcel.readString());
        // The nugget is registered under the key from the stream only after every field is read,
        // so later back-references with that key return this finished instance.
        identity.put(identityHash, entertainmentNugget);
        return entertainmentNugget;
    }

    @Override // org.parceler.ParcelWrapper
    public EntertainmentNugget getParcel() {
        return this.entertainmentNugget$$0;
    }
}
