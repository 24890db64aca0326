/*
 * Runs text searches against a local back end started for each test, through both the asynchronous
 * builder with a listener and the blocking TextSearch. Outcome keeps whichever listener call
 * arrives. run starts a search and pumps the Robolectric main looper until a call arrives or 20
 * seconds pass. The tests cover a normal reply, a back end that is gone, conversation state saved
 * between searches, an abort racing a connection error, and a builder given no query.
 */
package com.landarix.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;

/** A typed query goes through the SDK's text search to the back end (its stand-in, on loopback). */
@RunWith(RobolectricTestRunner.class)
public class TextSearchTest {

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; url() gives the address actually bound.
        backend = StandInBackend.start(0);
    }

    @After
    public void stopBackend() {
        // Frees the port after each test. Two tests have already stopped the back end by this
        // point, so a second stop must not fail.
        backend.stop();
    }

    /**
     * onAbort stores an IllegalStateException with the message "aborted", so a test can tell an
     * abort from a real error by the message alone.
     */
    private static final class Outcome implements AsyncTextSearch.HoundResponseListener {
        HoundResponse response;
        Exception error;

        @Override
        public void onResponse(HoundResponse response, VoiceSearchInfo info) {
            this.response = response;
        }

        @Override
        public void onError(Exception ex, VoiceSearchInfo info) {
            error = ex;
        }

        @Override
        public void onAbort(VoiceSearchInfo info) {
            error = new IllegalStateException("aborted");
        }
    }

    private static AsyncTextSearch.Builder search(String endpoint) {
        return new AsyncTextSearch.Builder()
                .setEndpoint(URI.create(endpoint), false)
                .setRequestInfo(new HoundRequestInfo())
                .setClientId("stand-in-client")
                .setClientKey("c3RhbmQtaW4ta2V5");
    }

    /**
     * Returns even when nothing arrived in time, leaving both fields null so the caller's
     * assertions fail instead of hanging. idleMainLooper runs the callbacks posted to the main
     * looper, which is how listener calls reach the fields. The sleep gives the background request
     * time to progress.
     */
    private static Outcome run(AsyncTextSearch.Builder builder) throws InterruptedException {
        Outcome outcome = new Outcome();
        builder.setListener(outcome).build().start();
        long end = System.currentTimeMillis() + 20000;
        while (outcome.response == null && outcome.error == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return outcome;
    }

    @Test
    public void typedQueryIsAnsweredWithTheResponse() throws Exception {
        // The back end answers by echoing the query after "You asked: " in the first result's
        // written response.
        Outcome outcome = run(search(backend.url() + "/v1/text").setQuery("what time is it"));

        assertNull(outcome.error);
        assertNotNull(outcome.response);
        assertEquals("You asked: what time is it",
                outcome.response.getResults().get(0).getWrittenResponse());
    }

    @Test
    public void unreachableBackEndEndsInError() throws Exception {
        String endpoint = backend.url() + "/v1/text";
        // Stopped before the search, so the endpoint names a port nothing listens on and the
        // connection fails.
        backend.stop();

        Outcome outcome = run(search(endpoint).setQuery("hello"));

        assertNull(outcome.response);
        assertNotNull(outcome.error);
    }

    @Test
    public void aSecondSearchSendsTheConversationStateSavedSinceTheFirst() throws Exception {
        // The saved conversation state is static, so the finally block clears it for other tests.
        Search.setSavedConversationState(JsonNodeFactory.instance.objectNode().put("turn", 1));
        try {
            TextSearch textSearch = new TextSearch.Builder()
                    .setEndpoint(URI.create(backend.url() + "/v1/text"), false)
                    .setRequestInfo(new HoundRequestInfo())
                    .setClientId("stand-in-client")
                    .setClientKey("c3RhbmQtaW4ta2V5")
                    .setQuery("and tomorrow")
                    .build();
            // The first search's result is ignored; it only has to run before the state changes.
            textSearch.search();
            Search.setSavedConversationState(JsonNodeFactory.instance.objectNode().put("turn", 2));

            // The blocking search() returns its result directly. The request info it carries shows
            // that each search reads the saved state when it sends, not when it was built.
            String sent = textSearch.search().getSearchInfo().getRequestInfo();

            assertTrue(sent, sent.contains("\"turn\":2"));
        } finally {
            Search.setSavedConversationState(null);
        }
    }

    @Test
    public void abortRightAfterAConnectionErrorIsReportedAsAbort() throws Exception {
        String endpoint = backend.url() + "/v1/text";
        backend.stop();
        Outcome outcome = new Outcome();
        // The cast gives access to isFinished, which the wait loop below reads.
        UnifiedSearchImpl search = (UnifiedSearchImpl) search(endpoint).setQuery("hello")
                .setListener(outcome).build();
        search.start();
        // Runs the start alone: the connection fails at once, and an idle looper could deliver its
        // error before the abort.
        ShadowLooper.runMainLooperOneTask();
        long end = System.currentTimeMillis() + 20000;
        // The connection's error is queued on the main looper but not yet delivered.
        while (!search.isFinished && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }

        // Aborts after the search has finished but before its queued error is delivered. Idling
        // then delivers what is queued, and the listener must have heard of the abort, not of the
        // error.
        search.abort();
        ShadowLooper.idleMainLooper();

        assertNull(outcome.response);
        assertNotNull("the listener heard nothing of the abort", outcome.error);
        assertEquals("aborted", outcome.error.getMessage());
    }

    @Test
    public void searchWithoutQueryIsRefusedBeforeSending() {
        try {
            // build throws before any start, so no request reaches the back end, and the
            // exception's message must name the query.
            search(backend.url() + "/v1/text").build();
            fail("a text search without a query was built");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("query"));
        }
    }
}
