/*
 * Converts a VerticalTemplateListChild to and from a Parcel for Parceler. The template and the
 * divider flag are each wrapped with HoundParcels and written in that order. fromParcel reads and
 * unwraps them in the same order, so the two methods must change together.
 */
package com.landarix.android.vertical.template.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.sdk.template.Template;
import com.landarix.core.model.sdk.template.VerticalTemplateListChild;

import org.parceler.ParcelConverter;

public class VerticalTemplateListChildParcelConverter implements ParcelConverter<VerticalTemplateListChild> {

    public VerticalTemplateListChildParcelConverter() {}

    @Override
    public void toParcel(VerticalTemplateListChild input, Parcel parcel) {
        parcel.writeValue(HoundParcels.wrap(input.getTemplate()));
        parcel.writeValue(HoundParcels.wrap(input.getDividerBelow()));
    }

    private <T> T readParcelableValue(Parcel parcel) {
        return HoundParcels.unwrap((Parcelable) parcel.readValue(getClass().getClassLoader()));
    }

    @Override
    public VerticalTemplateListChild fromParcel(Parcel parcel) {
        VerticalTemplateListChild child = new VerticalTemplateListChild();
        child.setTemplate((Template) readParcelableValue(parcel));
        // The flag was wrapped on write, so it comes back through the same unwrap path before the
        // cast to Boolean.
        child.setDividerBelow((Boolean) readParcelableValue(parcel));
        return child;
    }
}
