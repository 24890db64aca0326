/*
 * Writes a page as its class name followed by its arguments Bundle, and reads them back in the
 * same order. The null-name marker tells the reader that no Bundle follows.
 */
package com.landarix.android.appcommon.util;

import android.os.Bundle;
import android.os.Parcel;

import com.landarix.android.comp.vertical.VerticalPage;

import org.parceler.ParcelConverter;

/**
 * Parcels a conversation card (a {@link VerticalPage} fragment) as its class name and its
 * arguments; reading creates a new page of that class with the same arguments, the way the
 * fragment manager re-creates fragments. A null page is written as a null class name.
 */
public class VerticalPageParcelConverter implements ParcelConverter<VerticalPage> {

    @Override
    public void toParcel(VerticalPage input, Parcel parcel) {
        if (input == null) {
            // A null name is the only record of a null page; nothing else is written.
            parcel.writeString(null);
            return;
        }
        // The page has to be re-creatable from this name, so it needs a no-argument constructor.
        parcel.writeString(input.getClass().getName());
        parcel.writeBundle(input.getArguments());
    }

    @Override
    public VerticalPage fromParcel(Parcel parcel) {
        String className = parcel.readString();
        if (className == null) {
            return null;
        }
        // This class's class loader is used so that app Parcelables inside the arguments can be
        // resolved.
        Bundle arguments = parcel.readBundle(getClass().getClassLoader());
        try {
            // Fails with IllegalStateException when the class is missing, has no usable
            // no-argument constructor, or is not a VerticalPage.
            VerticalPage page = (VerticalPage) Class.forName(className).getDeclaredConstructor().newInstance();
            // A page written without arguments gets a null Bundle back and is left without
            // arguments.
            if (arguments != null) {
                page.setArguments(arguments);
            }
            return page;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to re-create vertical page " + className, e);
        }
    }
}
