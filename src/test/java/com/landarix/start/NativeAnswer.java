/*
 * Runs an HTTP server inside the test process that gives every request the same JSON answer, then
 * points the app's text search at it so a typed query reaches a known answer. The constructor
 * builds the body once, binds a free port and registers that port through EndpointManager. Any
 * search the app sends after that gets the body. Each test keeps one instance and calls stop when
 * it is done. ask starts the app with a query and waits on shows, and shows is then checked once
 * more on the screen ask returns.
 */
package com.landarix.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A local server on 127.0.0.1 that answers every text search with one native result in the app's
 * own JSON, and the typed question that the tests ask from the app's start.
 */
final class NativeAnswer {

    private final HttpServer server;

    /** Starts the server, answering with one result whose kind and data are {@code fields}, and points the app at it. */
    NativeAnswer(String fields) throws Exception {
        // The caller's fields go inside the first object of AllResults, with a comma added after
        // them. They must therefore be bare JSON members with no braces and no trailing comma. For
        // example, "\"CommandKind\":\"MideRioNowCommand\"" becomes
        // {"CommandKind":"MideRioNowCommand","SpokenResponse":…}.
        String json = "{\"Format\":\"MideRioVoiceSearchResult\",\"FormatVersion\":\"1.0\",\"QueryID\":\"q1\","
                + "\"Status\":\"OK\",\"NumToReturn\":1,\"AllResults\":[{" + fields + ","
                + "\"SpokenResponse\":\"Here.\",\"SpokenResponseLong\":\"Here.\",\"WrittenResponse\":\"Here.\","
                + "\"WrittenResponseLong\":\"Here.\",\"ViewType\":[\"Native\"],\"AutoListen\":false}],"
                + "\"Disambiguation\":{\"NumToShow\":1,\"ChoiceData\":[{\"Transcription\":\"where\","
                + "\"ConfidenceScore\":1,\"FixedTranscription\":\"where\"}]}}";
        // The string is encoded once, so the length sent at the header step is the exact number of
        // bytes written. Counting the string's characters would be wrong for non-ASCII fields.
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick any free port, which is read back when the endpoint is set.
        // A backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every path, so /v1/text and anything the app appends get the
        // same body. The request method is not checked.
        server.createContext("/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The fixed length tells the client that exactly body.length bytes follow, and closing
            // the exchange ends the response.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Only the text search endpoint is redirected, and the URL carries the port the system
        // chose.
        EndpointManager.getInstance().setDevCustomValue(Endpoints.TEXT_SEARCH,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/text");
    }

    void stop() {
        // A delay of 0 stops at once without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Types {@code query} from the app's start and waits until the screen shows {@code expected}. */
    static Activity ask(String query, String expected) throws Exception {
        AppBoot boot = new AppBoot();
        // The condition reads boot.top() again on each check, because the top activity changes
        // when the answer screen opens. The wait is bounded by 20000 ms.
        Activity top = boot.start(AppBoot.intentFor(query), 20000, () -> shows(boot.top(), expected));
        // The check is made again on the returned activity because the wait can end without the
        // condition holding. The message lists the visible text to show what was on screen
        // instead.
        assertTrue(AppBoot.visibleText(top).toString(), shows(top, expected));
        return top;
    }

    static boolean shows(Activity activity, String text) {
        // This is a substring match on any visible line, so "Pancakes" also matches a line like
        // "Pancakes recipe".
        return AppBoot.visibleText(activity).stream().anyMatch(t -> t.contains(text));
    }
}
