/*
 * Converts AutoActionData to and from an Android Parcel for the Parceler library. toParcel writes
 * five values in a fixed order. The first three are the intent node, the URI list and the item,
 * each passed through HoundParcels.wrap, and the last two are the plain action strings. fromParcel
 * reads them back in that same order into a fresh AutoActionData and unwraps the first three, so a
 * change to either method must be mirrored in the other.
 */
package com.landarix.android.vertical.template.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.sdk.template.AutoActionData;
import com.landarix.core.model.sdk.template.Template;

import java.util.List;

import org.parceler.ParcelConverter;

public class AutoActionParcelConverter implements ParcelConverter<AutoActionData> {

    @Override
    public void toParcel(AutoActionData input, Parcel parcel) {
        parcel.writeValue(HoundParcels.wrap(input.getActionAndroidIntent()));
        parcel.writeValue(HoundParcels.wrap(input.getActionUris()));
        parcel.writeValue(HoundParcels.wrap(input.getItem()));

        parcel.writeValue(input.getActionText());
        parcel.writeValue(input.getActionTextInProgress());
    }

    /**
     * Reads the next value with this class's loader, casts it to Parcelable and unwraps it. The
     * caller then casts the result to the field's type.
     */
    private <T> T readParcelableValue(Parcel parcel) {
        return HoundParcels.unwrap((Parcelable) parcel.readValue(getClass().getClassLoader()));
    }

    private <T> List<T> readParcelableList(Parcel parcel) {
        return HoundParcels.unwrap((List<Parcelable>) parcel.readValue(getClass().getClassLoader()));
    }

    @Override
    public AutoActionData fromParcel(Parcel parcel) {
        AutoActionData data = new AutoActionData();
        data.setActionAndroidIntent((JsonNode) readParcelableValue(parcel));
        data.setActionUris(readParcelableList(parcel));
        data.setItem((Template) readParcelableValue(parcel));

        // The two strings were written without wrapping, so they are read raw with the same
        // loader.
        final ClassLoader classLoader = getClass().getClassLoader();
        data.setActionText((String) parcel.readValue(classLoader));
        data.setActionTextInProgress((String) parcel.readValue(classLoader));
        return data;
    }
}
