/*
 * Moves a ResultClause through an Android Parcel, writing and reading its fields in one fixed
 * order while Parceler's IdentityCollection records which objects have already passed.
 * writeToParcel and the CREATOR each start a new collection, and the static read and write take
 * one as a parameter so they can run inside a larger stream. Every object is preceded by an
 * identity int, so an instance met again is written as that int alone and read back as the same
 * object.
 */
package com.landarix.core.two.compoundresult;

import android.os.Parcelable;

import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.sdk.DynamicResponse$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResultClause$$Parcelable
    implements Parcelable, ParcelWrapper<ResultClause>
{

    /**
     * The wrapped clause: writeToParcel serialises it, and getParcel hands back this same
     * reference.
     */
    public final ResultClause resultClause$$0;
    public static final Parcelable.Creator<ResultClause$$Parcelable> CREATOR = new ResultClause$$Parcelable$1() ;

    public ResultClause$$Parcelable(ResultClause resultClause$$2) {
        resultClause$$0 = resultClause$$2;
    }

    public int describeContents() {
        return  0 ;
    }

    public ResultClause getParcel() {
        return resultClause$$0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(resultClause$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The parcel must be positioned at this clause's identity int, and exactly what write produced
     * for it is consumed.
     */
    public static ResultClause read(android.os.Parcel parcel$$7, IdentityCollection identityMap$$5) {
        ResultClause resultClause$$5;
        ArrayList<String> arraylist$$2;
        int identity$$4 = parcel$$7.readInt();
        // An unseen identity means the full field data follows in the stream; a seen one means the
        // writer emitted only the int.
        if ((!identityMap$$5.containsKey(Integer.valueOf(identity$$4))))
        {
            // The still-empty instance is filed under a reservation before any field is read, so
            // it is already in the collection while nested objects below it are read.
            int  reservation$$1 = identityMap$$5.reserve();
            ResultClause resultClause$$6 = new ResultClause();
            identityMap$$5.put( reservation$$1, resultClause$$6);
            // Fields are read in exactly the order write emits them; Parcel stores no names, so
            // moving a line here without the matching line in write shifts every later value into
            // the wrong field.
            resultClause$$6.responseAudioBytes = (parcel$$7.readString());
            int   _int$$8 = parcel$$7.readInt();
	    // A negative count is write's marker for a null list, so requiredFeatures becomes null
	    // rather than the empty list set by the field initializer; 0 gives an empty list, and 2,
	    // "a", "b" gives [a, b].
	    if (_int$$8 < 0) {
                arraylist$$2 = null;
            } else {
                ArrayList<String>   arraylist$$3 = new ArrayList<String>(_int$$8 );
                for (int  int$$9 = 0; (int$$9 < _int$$8); int$$9 += 1) {
                    String  simple$$0;
                    simple$$0 = parcel$$7.readString();
                    arraylist$$3.add(simple$$0);
                }
                arraylist$$2 = arraylist$$3;
            }
            resultClause$$6.requiredFeatures = (arraylist$$2);
            resultClause$$6.clauseKind = (parcel$$7.readString());
            resultClause$$6.actionSucceedResponse = (DynamicResponse$$Parcelable.read(parcel$$7, identityMap$$5));
            resultClause$$6.spokenResponseSsmlLong = (parcel$$7.readString());
            resultClause$$6.spokenResponse = (parcel$$7.readString());
            resultClause$$6.actionFailedResult = (DynamicResponse$$Parcelable.read(parcel$$7, identityMap$$5));
            resultClause$$6.requiredFeaturesSupportedResult = (DynamicResponse$$Parcelable.read(parcel$$7, identityMap$$5));
            resultClause$$6.responseAudioError = (parcel$$7.readString());
            resultClause$$6.writtenResponse = (parcel$$7.readString());
            resultClause$$6.writtenResponseLong = (parcel$$7.readString());
            resultClause$$6.spokenResponseSsml = (parcel$$7.readString());
            resultClause$$6.commandHints = (CommandHints$$Parcelable.read(parcel$$7, identityMap$$5));
            resultClause$$6.responseAudioUrl = (parcel$$7.readString());
            resultClause$$6.spokenResponseLong = (parcel$$7.readString());
            // Also files the instance under the identity from the stream, so a later occurrence of
            // that int resolves to this object.
            identityMap$$5.put(identity$$4, resultClause$$6);
            resultClause$$5 = resultClause$$6;
        } else {
            // A known identity that is still only reserved belongs to an object whose build has
            // not finished, and returning it would hand out a half-read instance, so reading
            // stops.
            if (identityMap$$5.isReserved(identity$$4))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            resultClause$$5 = ((ResultClause) identityMap$$5.get(identity$$4));
        }
        return resultClause$$5;
    }

    /**
     * Emits either the identity int alone for an instance this collection already holds (getKey
     * gives -1 otherwise), or a new identity followed by every field in the order read expects.
     */
    public static void write(ResultClause resultClause$$2, android.os.Parcel parcel$$3, int  flags$$0, IdentityCollection identityMap$$3) {
        int   identity$$3 = identityMap$$3.getKey(resultClause$$2);
        if (identity$$3 != (-1))
        {
            parcel$$3.writeInt(identity$$3);
        } else {
            parcel$$3.writeInt(identityMap$$3.put(resultClause$$2));
            // extraFields is not part of this layout, so a clause read back has an empty
            // extraFields map, and getErrorData and getTemplateData return null.
            parcel$$3.writeString(resultClause$$2.responseAudioBytes);
            // Null is encoded as -1, and a list as its size followed by each string (for example,
            // [x] becomes 1, "x"); read relies on this to tell null from empty.
            if ((resultClause$$2.requiredFeatures == null))
            {
                parcel$$3.writeInt((-1));
            } else {
                parcel$$3.writeInt(resultClause$$2.requiredFeatures.size());
                for ( String  string$$1: resultClause$$2.requiredFeatures) {
                    parcel$$3.writeString(string$$1);
                }
            }
            parcel$$3.writeString(resultClause$$2.clauseKind);
            DynamicResponse$$Parcelable.write(resultClause$$2.actionSucceedResponse, parcel$$3, flags$$0, identityMap$$3);
            parcel$$3.writeString(resultClause$$2.spokenResponseSsmlLong);
            parcel$$3.writeString(resultClause$$2.spokenResponse);
            DynamicResponse$$Parcelable.write(resultClause$$2.actionFailedResult, parcel$$3, flags$$0, identityMap$$3);
            DynamicResponse$$Parcelable.write(resultClause$$2.requiredFeaturesSupportedResult, parcel$$3, flags$$0, identityMap$$3);
            parcel$$3.writeString(resultClause$$2.responseAudioError);
            parcel$$3.writeString(resultClause$$2.writtenResponse);
            parcel$$3.writeString(resultClause$$2.writtenResponseLong);
            parcel$$3.writeString(resultClause$$2.spokenResponseSsml);
            CommandHints$$Parcelable.write(resultClause$$2.commandHints, parcel$$3, flags$$0, identityMap$$3);
            parcel$$3.writeString(resultClause$$2.responseAudioUrl);
            parcel$$3.writeString(resultClause$$2.spokenResponseLong);
        }
    }

}
