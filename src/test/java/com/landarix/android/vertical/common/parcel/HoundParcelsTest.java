/*
 * Wraps model objects with HoundParcels.wrap, stores them in an Intent and a Bundle, and reads
 * them back through the plain platform getters before unwrapping. A single wrapped object unwraps
 * to that object. A wrapped list stored with putParcelableArrayList unwraps to a list of the same
 * size and order.
 */
package com.landarix.android.vertical.common.parcel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.landarix.core.model.common.MapLocationSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A single parcel read through a generic getter unwraps as one object; a parcel list unwraps as a list. */
@RunWith(RobolectricTestRunner.class)
public class HoundParcelsTest {

    private static MapLocationSpec place(String label) {
        MapLocationSpec spec = new MapLocationSpec();
        spec.setLabel(label);
        return spec;
    }

    @Test
    public void singleAndListFormsUnwrap() {
        Intent intent = new Intent().putExtra("one", HoundParcels.wrap(place("Pier 39")));
        // getParcelableExtra is generic, so the unwrap type is inferred from the assignment.
        MapLocationSpec one = HoundParcels.unwrap(intent.getParcelableExtra("one"));
        assertEquals("Pier 39", one.getLabel());

        Bundle bundle = new Bundle();
        bundle.putParcelable("one", HoundParcels.wrap(place("Ferry Building")));
        // wrap on a list gives a value that putParcelableArrayList accepts, so the whole list
        // travels as one entry.
        bundle.putParcelableArrayList("many", HoundParcels.wrap(Arrays.asList(place("Alcatraz"), place("Coit Tower"))));
        MapLocationSpec fromBundle = HoundParcels.unwrap(bundle.getParcelable("one"));
        // Index 1 reads Coit Tower, which shows the list order is kept.
        List<MapLocationSpec> many = HoundParcels.unwrap(bundle.getParcelableArrayList("many"));
        assertEquals("Ferry Building", fromBundle.getLabel());
        assertEquals(2, many.size());
        assertEquals("Coit Tower", many.get(1).getLabel());
    }
}
