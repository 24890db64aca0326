/*
 * Converts a SmallTalkNugget, with the fields it inherits from InformationNugget, to and from an
 * Android Parcel. write and read handle the same fields in the same order, since the parcel holds
 * only values and no field names; changing the order in one method alone shifts every later value.
 * Nested objects use their own $$Parcelable helpers with the shared IdentityCollection, so an
 * object seen twice is stored once and then referenced by id.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.sdk.DynamicResponse$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SmallTalkNugget$$Parcelable
    implements Parcelable, ParcelWrapper<SmallTalkNugget>
{

    public final SmallTalkNugget smallTalkNugget$$0;

    public SmallTalkNugget$$Parcelable(SmallTalkNugget nugget) {
        smallTalkNugget$$0 = nugget;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write numbers objects from scratch, matching the
        // fresh collection the CREATOR uses when reading.
        write(smallTalkNugget$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SmallTalkNugget nugget, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey gives -1 for an object not yet written in this pass; otherwise only its id goes
        // out, so the same nugget reached twice is written in full once, then as a bare int.
        int identity = collection.getKey(nugget);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the nugget and returns its new id, which is written before the fields
            // so read can tell a full record from a back-reference.
            parcel.writeInt(collection.put(nugget));
            parcel.writeString(nugget.normalizedQuery);
            DynamicResponse$$Parcelable.write(nugget.forcedResponse, parcel, flags, collection);
            Template$$Parcelable.write(nugget.template, parcel, flags, collection);
            parcel.writeString(nugget.smallScreenHtml);
            parcel.writeString(nugget.largeScreenHtml);
            parcel.writeString(nugget.spokenResponseSsmlLong);
            CommandHints$$Parcelable.write(nugget.hints, parcel, flags, collection);
            parcel.writeString(nugget.spokenResponse);
            parcel.writeString(nugget.writtenResponse);
            parcel.writeString(nugget.writtenResponseLong);
            parcel.writeString(nugget.spokenResponseSsml);
            parcel.writeString(nugget.spokenResponseLong);
            Attribution$$Parcelable.write(nugget.attribution, parcel, flags, collection);
            Template$$Parcelable.write(nugget.combiningTemplate, parcel, flags, collection);
            parcel.writeString(nugget.nuggetKind);
        }
    }

    public static SmallTalkNugget read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A known id means the object was already rebuilt from this parcel, so the cached instance
        // is returned and no fields are read.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SmallTalkNugget) collection.get(identity));
        } else {
            // An empty nugget is created and registered under a freshly reserved key before any
            // field is read; the fields are then filled in exactly the order write used.
            int key = collection.reserve();
            SmallTalkNugget nugget = new SmallTalkNugget();
            collection.put(key, nugget);
            nugget.normalizedQuery = parcel.readString();
            nugget.forcedResponse = DynamicResponse$$Parcelable.read(parcel, collection);
            nugget.template = Template$$Parcelable.read(parcel, collection);
            nugget.smallScreenHtml = parcel.readString();
            nugget.largeScreenHtml = parcel.readString();
            nugget.spokenResponseSsmlLong = parcel.readString();
            nugget.hints = CommandHints$$Parcelable.read(parcel, collection);
            nugget.spokenResponse = parcel.readString();
            nugget.writtenResponse = parcel.readString();
            nugget.writtenResponseLong = parcel.readString();
            nugget.spokenResponseSsml = parcel.readString();
            nugget.spokenResponseLong = parcel.readString();
            nugget.attribution = Attribution$$Parcelable.read(parcel, collection);
            nugget.combiningTemplate = Template$$Parcelable.read(parcel, collection);
            nugget.nuggetKind = parcel.readString();
            // Mapping the id read from the parcel to the finished nugget lets later
            // back-references with that id return this same instance.
            collection.put(identity, nugget);
            return nugget;
        }
    }

    @Override
    public SmallTalkNugget getParcel() {
        return smallTalkNugget$$0;
    }

    /**
     * Android finds a Parcelable's Creator through this static CREATOR field when unparcelling.
     */
    public static final Parcelable.Creator<SmallTalkNugget$$Parcelable> CREATOR = new SmallTalkNugget$$Parcelable$1();

}
