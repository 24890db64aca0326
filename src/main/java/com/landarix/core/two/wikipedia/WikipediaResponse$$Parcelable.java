/*
 * Moves a WikipediaResponse through an Android Parcel, writing the response's identity and then
 * its model list, with each model handed to WikipediaModel$$Parcelable under the same
 * IdentityCollection. Sharing one identity map across the whole graph means a model that appears
 * more than once is written in full once and restored as a single shared instance. read mirrors
 * write step for step. A reserved identity met again during read signals a self-reference that
 * cannot be rebuilt.
 */
package com.landarix.core.two.wikipedia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WikipediaResponse$$Parcelable
    implements Parcelable, ParcelWrapper<WikipediaResponse>
{

    private WikipediaResponse wikipediaResponse$$0;
    public static final Parcelable.Creator<WikipediaResponse$$Parcelable> CREATOR = new Parcelable.Creator<WikipediaResponse$$Parcelable>() {


        public WikipediaResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new WikipediaResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public WikipediaResponse$$Parcelable[] newArray(int size) {
            return new WikipediaResponse$$Parcelable[size] ;
        }

    }
    ;

    public WikipediaResponse$$Parcelable(WikipediaResponse wikipediaResponse$$2) {
        wikipediaResponse$$0 = wikipediaResponse$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(wikipediaResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(WikipediaResponse wikipediaResponse$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(wikipediaResponse$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(wikipediaResponse$$1));
            // The list is prefixed by its size, with -1 standing for null, so a null list and an
            // empty list (size 0) come back as they went in. For example, two models write 2
            // followed by each model's encoding.
            if (wikipediaResponse$$1 .wikipediaModels == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(wikipediaResponse$$1 .wikipediaModels.size());
                Iterator iterator$$1 = wikipediaResponse$$1 .wikipediaModels.iterator();
                while (iterator$$1 .hasNext()) {
                    WikipediaModel$$Parcelable.write(((WikipediaModel) iterator$$1 .next()), parcel$$1 , flags, identityMap$$1 );
                }
            }
        }
    }

    public WikipediaResponse getParcel() {
        return wikipediaResponse$$0;
    }

    public static WikipediaResponse read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
        WikipediaResponse wikipediaResponse$$4;
        int identity$$4 = parcel$$3 .readInt();
        if (identityMap$$4 .containsKey(identity$$4)) {
            if (identityMap$$4 .isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return identityMap$$4 .get(identity$$4);
            }
        } else {
            int newIdentity$$5 = identityMap$$4 .reserve();
            WikipediaResponse wikipediaResponse$$5 = new WikipediaResponse();
            identityMap$$4 .put(newIdentity$$5, wikipediaResponse$$5);
            // A negative count leaves the list null. Otherwise an ArrayList sized to the count is
            // filled by reading that many models in order.
            int count$$1 = parcel$$3 .readInt();
            ArrayList<WikipediaModel> list$$1 = null;
            if (count$$1 >= 0) {
                list$$1 = new ArrayList<WikipediaModel>(count$$1);
                for (int i$$3 = 0; i$$3 < count$$1; i$$3 ++) {
                    list$$1 .add(WikipediaModel$$Parcelable.read(parcel$$3 , identityMap$$4));
                }
            }
            wikipediaResponse$$5 .wikipediaModels = list$$1;
            wikipediaResponse$$4 = wikipediaResponse$$5;
            // Stored under the identity read from the parcel so that later references to this
            // response, including any from inside its models, resolve to this object.
            identityMap$$4 .put(identity$$4, wikipediaResponse$$4);
        }
        return wikipediaResponse$$4;
    }
}
