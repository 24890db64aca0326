/*
 * Parceler converter for Jackson ArrayNode values that hands both directions to the general
 * JsonNodeParcelConverter, so arrays share its parcel format.
 */
package com.landarix.android.appcommon.util;

import android.os.Parcel;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import org.parceler.TypeRangeParcelConverter;

public class ArrayNodeParcelConverter implements TypeRangeParcelConverter<ArrayNode, ArrayNode> {
    private JsonNodeParcelConverter parcelConverter;

    public ArrayNodeParcelConverter() {
        this.parcelConverter = new JsonNodeParcelConverter();
    }

    @Override
    public void toParcel(ArrayNode object, Parcel parcel) {
        this.parcelConverter.toParcel(object, parcel);
    }

    @Override
    public ArrayNode fromParcel(Parcel parcel) {
        // The cast throws ClassCastException if the parcel held a JSON node that is not an array.
        return (ArrayNode) this.parcelConverter.fromParcel(parcel);
    }
}
