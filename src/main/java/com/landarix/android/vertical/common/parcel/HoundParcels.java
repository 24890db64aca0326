package com.landarix.android.vertical.common.parcel;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Wrapping the parceler library
 */
public class HoundParcels {

    private HoundParcels(){
    }

    /**
     * Wraps any object through Parceler so it can travel in a Bundle or Intent.
     */
    public static Parcelable wrap(Object objectToParcel){
        return Parcels.wrap(objectToParcel);
    }

    /**
     * Null in gives null out; an empty list gives an empty list. Each element is wrapped on its
     * own, in the same order.
     */
    public static ArrayList<Parcelable> wrap(List<?> parcelList){
        if(parcelList == null){
            return null;
        } else {
            ArrayList<Parcelable> out = new ArrayList<>(parcelList.size());
            for(Object itemToParcel: parcelList){
                out.add(wrap(itemToParcel));
            }
            return out;
        }
    }

    public static <T> T unwrap(Parcelable objectToUnparcel) {
        return Parcels.unwrap(objectToUnparcel);
    }

    /**
     * Null in gives null out. The element type is unchecked, so a wrong T fails only when an
     * element is used. The trailing varargs take nothing: they keep this form out of the first
     * phase of overload resolution, so a generic getter's result such as
     * {@code bundle.getParcelable(key)} binds to the single unwrap above.
     */
    public static <T> List<T> unwrap(List<Parcelable> parcelList, Void... none) {
        if(parcelList == null){
            return null;
        } else {
            List<T> out = new ArrayList<>();
            for(Parcelable itemToUnparcel: parcelList){
                out.add(unwrap(itemToUnparcel));
            }
            return out;
        }
    }
}
