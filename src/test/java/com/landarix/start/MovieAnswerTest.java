/*
 * Serves a movie answer with one theater and one screening and asks for showtimes, relying on
 * NativeAnswer.ask being given the theater's name. The back end stops after the test.
 */
package com.landarix.start;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A movie answer shows its showtimes card, also when a showtime has no seconds. */
@RunWith(AppRunner.class)
public class MovieAnswerTest {

    private NativeAnswer backend;

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void showtimeWithoutSecondsShowsTheCard() throws Exception {
        // Today's date in year-month-day form under Locale.US, so the digits stay ASCII under any
        // default locale and the screening falls on the day the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The screening's time has hours and minutes only, which is the case the test is named
        // for.
        backend = new NativeAnswer("\"CommandKind\":\"EntertainmentCommand\","
                + "\"EntertainmentCommandKind\":\"EntertainmentMovieCommand\",\"NativeData\":{\"RequestedData\":[{"
                + "\"Movie\":{\"EntertainmentWorkKind\":\"EntertainmentMovie\",\"Title\":\"Harbor Lights\",\"Theaters\":[{\"Name\":\"Grand Lake\",\"DailyScreenings\":[{"
                + "\"Date\":\"" + today + "\",\"Screenings\":[{\"Date\":\"" + today + "\",\"Time\":\"19:30\"}]}]}]}}]}");
        NativeAnswer.ask("harbor lights showtimes", "Grand Lake");
    }
}
