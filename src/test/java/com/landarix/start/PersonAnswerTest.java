/*
 * Starts a NativeAnswer back end that serves an entertainment person command for someone with one
 * won award. It then passes a query and the award's title to NativeAnswer.ask. The back end is
 * stopped after each test.
 */
package com.landarix.start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A person answer with an award shows the awards row. */
@RunWith(AppRunner.class)
public class PersonAnswerTest {

    private NativeAnswer backend;

    /**
     * Runs even when the test fails, so the back end does not outlive it. If the constructor
     * threw, backend is still null and stop throws.
     */
    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void personWithAnAwardShowsTheAward() throws Exception {
        backend = new NativeAnswer("\"CommandKind\":\"EntertainmentCommand\","
                + "\"EntertainmentCommandKind\":\"EntertainmentPersonCommand\",\"NativeData\":{\"RequestedData\":[{"
                + "\"Person\":{\"FullName\":\"Ada Stone\",\"Awards\":[{\"Name\":\"Golden Reel\",\"Category\":\"Best Actress\","
                + "\"Title\":\"Harbor Lights\",\"Year\":2001,\"Won\":true}]}}]}");
        NativeAnswer.ask("ada stone awards", "Harbor Lights");
    }
}
