/*
 * Starts a NativeAnswer back end that serves an information command with a Wikipedia nugget
 * followed by a ShowUserName nugget, so the name nugget comes second. It then passes the query and
 * the expected name to NativeAnswer.ask.
 */
package com.landarix.start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A user's name answered after another nugget shows the name card. */
@RunWith(AppRunner.class)
public class UserNameAnswerTest {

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
    public void nameAfterAnotherNuggetShowsTheName() throws Exception {
        backend = new NativeAnswer("\"CommandKind\":\"InformationCommand\",\"InformationNuggets\":["
                + "{\"NuggetKind\":\"Wikipedia\",\"WikipediaEntries\":[{\"Title\":\"Ada Stone\","
                + "\"WrittenSummaryLong\":\"An actress.\",\"WrittenSummaryShort\":\"An actress.\"}]},"
                + "{\"NuggetKind\":\"UserMemory\",\"UserMemoryNuggetKind\":\"ShowUserName\",\"Name\":\"alex\"}]");
        NativeAnswer.ask("what is my name", "Alex");
    }
}
