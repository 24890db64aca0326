/*
 * Writes a TerrierResult into an Android Parcel and rebuilds it, wrapping the result so it can
 * travel as a Parcelable. Each instance is preceded by an identity key from an IdentityCollection,
 * so an object met again in the same parcel is written as its key alone and read back as the same
 * instance. read must consume values in exactly the order write produces them: view types, ignored
 * flag, long spoken text, archived response, spoken, written and long written text, then command
 * kind. The extra fields map is not part of this layout.
 */
package com.landarix.android.two.search.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.ViewType;
import com.landarix.core.two.command.TerrierResponse$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TerrierResult$$Parcelable implements Parcelable, ParcelWrapper<TerrierResult> {
    private TerrierResult terrierResult$$0;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TerrierResult$$Parcelable> CREATOR = new Parcelable.Creator<TerrierResult$$Parcelable>() {
        public TerrierResult$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level read gets a fresh identity map, so shared references are resolved
            // only within one parcel.
            return new TerrierResult$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public TerrierResult$$Parcelable[] newArray(int size) {
            return new TerrierResult$$Parcelable[size];
        }
    };

    public TerrierResult$$Parcelable(TerrierResult terrierResult$$2) {
        terrierResult$$0 = terrierResult$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(terrierResult$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TerrierResult terrierResult$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written; a known one is written as its key
        // alone, so the same result written twice yields the full record and then a single int.
        int identity$$0 = identityMap$$0.getKey(terrierResult$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(terrierResult$$1));
            if (terrierResult$$1.viewTypes == null) {
                // -1 marks a null list, distinct from 0 for an empty one; each entry goes by its
                // enum name, with a null string for a null entry.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(terrierResult$$1.viewTypes.size());
                for (ViewType viewType$$0 : terrierResult$$1.viewTypes) {
                    parcel$$1.writeString(viewType$$0 == null ? null : viewType$$0.name());
                }
            }
            // The boolean travels as an int, 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(terrierResult$$1.commandIgnored ? 1 : 0);
            parcel$$1.writeString(terrierResult$$1.spokenResponseLong);
            // The nested response shares this identity map, so objects it has in common with this
            // result stay shared after reading.
            TerrierResponse$$Parcelable.write(terrierResult$$1.archivedResponse, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString(terrierResult$$1.spokenResponse);
            parcel$$1.writeString(terrierResult$$1.writtenResponse);
            parcel$$1.writeString(terrierResult$$1.writtenResponseLong);
            parcel$$1.writeString(terrierResult$$1.commandKind);
        }
    }

    public int describeContents() {
        return 0;
    }

    public TerrierResult getParcel() {
        return terrierResult$$0;
    }

    public static TerrierResult read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means an object is being read inside its
            // own construction, which this layout cannot resolve.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TerrierResult) identityMap$$1.get(identity$$1);
        }
        TerrierResult terrierResult$$2 = new TerrierResult();
        // A slot is reserved and filled with the new instance before the nested parts are read.
        int key$$4 = identityMap$$1.reserve();
        identityMap$$1.put(key$$4, terrierResult$$2);
        int count$$0 = parcel$$2.readInt();
        List<ViewType> list$$0;
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                String name$$0 = parcel$$2.readString();
                // Enum.valueOf throws IllegalArgumentException for a name that matches no ViewType
                // constant.
                list$$0.add(name$$0 == null ? null : Enum.valueOf(ViewType.class, name$$0));
            }
        }
        terrierResult$$2.viewTypes = list$$0;
        terrierResult$$2.commandIgnored = parcel$$2.readInt() == 1;
        terrierResult$$2.spokenResponseLong = parcel$$2.readString();
        terrierResult$$2.archivedResponse = TerrierResponse$$Parcelable.read(parcel$$2, identityMap$$1);
        terrierResult$$2.spokenResponse = parcel$$2.readString();
        terrierResult$$2.writtenResponse = parcel$$2.readString();
        terrierResult$$2.writtenResponseLong = parcel$$2.readString();
        terrierResult$$2.commandKind = parcel$$2.readString();
        // Registers the instance under the key read from the parcel so later back-references
        // return this same object.
        identityMap$$1.put(identity$$1, terrierResult$$2);
        return terrierResult$$2;
    }
}
