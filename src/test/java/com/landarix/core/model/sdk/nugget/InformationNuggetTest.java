/*
 * Reads a JSON nugget of kind Map, with both spoken and written responses filled, as the base
 * InformationNugget type. It checks that the mapper picks the MapNugget subtype and keeps its
 * MapNuggetKind.
 */
package com.landarix.core.model.sdk.nugget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landarix.core.HoundMapper;

import org.junit.Test;

/** A nugget of kind Map is read as the SDK copy's MapNugget. */
public class InformationNuggetTest {

    @Test
    public void aMapNuggetIsReadAsMapNugget() {
        InformationNugget nugget = HoundMapper.get().read("{\"NuggetKind\":\"Map\","
                + "\"MapNuggetKind\":\"Directions\",\"SpokenResponse\":\"s\","
                + "\"SpokenResponseLong\":\"s\",\"WrittenResponse\":\"w\","
                + "\"WrittenResponseLong\":\"w\"}", InformationNugget.class);
        assertTrue(nugget instanceof MapNugget);
        assertEquals("Directions", ((MapNugget) nugget).getMapNuggetKind());
    }
}
