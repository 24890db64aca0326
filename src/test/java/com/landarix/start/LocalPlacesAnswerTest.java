/*
 * Serves one local-search result through NativeAnswer and asks a nearby coffee query, relying on
 * ask being given the place's name; the back end stops after the test.
 */
package com.landarix.start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A local-places answer shows its card with the place sent. */
@RunWith(AppRunner.class)
public class LocalPlacesAnswerTest {

    private NativeAnswer backend;

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void localPlacesAnswerShowsItsCard() throws Exception {
        // The place's name appears both as the result name and as its location label.
        backend = new NativeAnswer("\"CommandKind\":\"LocalSearchCommand\",\"NativeData\":{\"LocalResults\":[{\"ID\":\"p1\",\"Name\":\"Blue Door Cafe\","
                + "\"Location\":{\"Label\":\"Blue Door Cafe\",\"Address\":\"12 Elm St\",\"Latitude\":37.4,"
                + "\"Longitude\":-122.1}}]}");
        NativeAnswer.ask("coffee near me", "Blue Door Cafe");
    }
}
