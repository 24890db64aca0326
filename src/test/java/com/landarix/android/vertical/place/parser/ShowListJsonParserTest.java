/*
 * Parses show-list answers with ShowListJsonParser. One answer holds both a place list and a
 * restaurant list. The restaurant must come first with its price and Monday hours, and the plain
 * place must have price -1 and no hours. Two malformed answers must each throw ParseException.
 */
package com.landarix.android.vertical.place.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.landarix.android.vertical.place.command.ShowListPlace;
import com.landarix.android.vertical.place.model.Place;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A show-list answer gives restaurants, then places, each with its hours by day; a list with nothing to show, or a place without an address, is refused. */
@RunWith(RobolectricTestRunner.class)
public class ShowListJsonParserTest {

    /**
     * These are the address and distance fields that every valid place in these answers carries.
     */
    private static final String ADDRESS = "\"Address\": {\"Street\": \"1 Main St\", \"Latitude\": 37.4, \"Longitude\": -122.1},"
            + " \"DistanceFromReference\": [{\"Value\": 1.2, \"Units\": \"mi\"}]";

    private static ShowListPlace parse(String json) throws Exception {
        return new ShowListJsonParser().parse(new JSONObject(json));
    }

    @Test
    public void restaurantsComeFirstWithHoursByDayAndBadListsAreRefused() throws Exception {
        // Only Monday has hours, given as two ranges, and the library has neither a Price nor an
        // Hours field.
        ShowListPlace list = parse("{\"PlaceList\": [{\"ID\": \"p1\", \"Name\": \"Library\", " + ADDRESS + "}],"
                + " \"RestaurantList\": [{\"ID\": \"r1\", \"Name\": \"Diner\", \"Price\": 2, " + ADDRESS + ","
                + " \"Hours\": {\"Monday\": [{\"Start\": 28800, \"End\": 61200}, {\"Start\": 64800, \"End\": 79200}]}}]}");

        assertEquals(2, list.getPlaceList().size());
        Place diner = list.getPlaceList().get(0);
        Place library = list.getPlaceList().get(1);
        assertEquals("Diner", diner.getName());
        assertEquals(2, diner.getPrice());
        assertEquals(2, diner.getHours().getMonday().size());
        // Days absent from the Hours object come back as empty lists, not null.
        assertEquals(0, diner.getHours().getSunday().size());
        assertEquals("Library", library.getName());
        // With no Price field the price defaults to -1, and with no Hours field both the hours and
        // the open-24-hours value stay null.
        assertEquals(-1, library.getPrice());
        assertNull(library.getHours());
        assertNull(library.getOpen24Hours());

        // The first bad answer has an empty place list, and the second has a place with no
        // Address.
        for (String bad : new String[]{"{\"PlaceList\": []}",
                "{\"PlaceList\": [{\"ID\": \"p1\", \"Name\": \"Library\", \"DistanceFromReference\": [{\"Value\": 1}]}]}"}) {
            try {
                parse(bad);
                // Reaching fail means bad input was accepted. The expected ParseException is
                // caught and ignored.
                fail("parsed " + bad);
            } catch (ParseException expected) {
            }
        }
    }
}
