/*
 * Runs the My places settings page against a local HTTP server that answers the app's text
 * queries, so a saved address can be checked both in the server's map and on screen. The server
 * matches each decoded query. A set query stores the address under its label and answers with a
 * user-memory result. A get query for a known label answers with that address as a map result, and
 * anything else gets a plain reply. save opens a row's entry dialog, picks an address through the
 * suggestion listener, hands the result back to settings and waits for the row's subtitle.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.appcommon.address.autocomplete.response.Prediction;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.autocomplete.address.AutoCompleteAddressFragment;
import com.landarix.android.two.place.entry.HoundifyPlaceEntryDialogActivity;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.android.two.screen.settings.SettingsPage;
import com.landarix.standin.StandInBackend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The home and work addresses picked on the My places page are saved in the user's memory on the back end. */
@RunWith(AppRunner.class)
@Config(shadows = AndroidToast.class)
public class AddressesTest {

    /** The user's memory on the back end: the address saved under each label. */
    private final Map<String, String> saved = new ConcurrentHashMap<>();
    private HttpServer server;
    private StandInBackend backend;

    @After
    public void stopServers() {
        server.stop(0);
        backend.stop();
    }

    @Test
    public void homeAndWorkAddressesAreSaved() throws Exception {
        startServers();
        AppBoot boot = new AppBoot();
        // Waits up to ten seconds for the front activity to contain the home row, so the page is
        // built before its row is clicked.
        Activity settings = boot.start(SettingsActivity.newIntent(RuntimeEnvironment.getApplication(), SettingsPage.MyPlaces),
                10000, () -> boot.top() != null && boot.top().findViewById(R.id.home_row_container) != null);

        save(boot, settings, R.id.home_row_container, R.id.home_row_view, "1 Market St");
        save(boot, settings, R.id.work_row_container, R.id.work_row_view, "500 Howard St");

        // The server stored each address under the label taken from the query, so the home row's
        // address lands under home and the work row's under work.
        assertEquals("1 Market St", saved.get("home"));
        assertEquals("500 Howard St", saved.get("work"));
        // The home row still shows its address after the work address has been saved.
        assertEquals("1 Market St", subtitle(settings, R.id.home_row_view));
    }

    private static String subtitle(Activity settings, int rowView) {
        return ((TextView) settings.findViewById(rowView).findViewById(R.id.subtitle)).getText().toString();
    }

    /** Taps the row, checks an empty address can't be saved, picks {@code address} and hands the choice back. */
    private void save(AppBoot boot, Activity settings, int row, int rowView, String address) throws Exception {
        settings.findViewById(row).performClick();
        Activity entry = boot.start(null, 10000, () -> boot.top() instanceof HoundifyPlaceEntryDialogActivity);
        // If the dialog did not open, the message names the activity that is in front.
        assertTrue(String.valueOf(boot.top()), entry instanceof HoundifyPlaceEntryDialogActivity);
        // Nothing typed yet: the entry can't be saved.
        assertFalse(entry.findViewById(R.id.text_search_button).isEnabled());

        // The address is picked among the suggestions (the places service, which is outside, makes them).
        AutoCompleteAddressFragment suggestions = (AutoCompleteAddressFragment)
                ((FragmentActivity) entry).getSupportFragmentManager().findFragmentById(R.id.autocomplete);
        // A Prediction with only its description set goes straight to the fragment's listener, as
        // a tapped suggestion would.
        Prediction prediction = new Prediction();
        prediction.setDescription(address);
        suggestions.getListener().onItemSelect(prediction);
        // Picking a suggestion finishes the dialog with a result.
        assertTrue(entry.isFinishing());
        // Robolectric does not deliver the result by itself, so the dialog's result code and
        // intent are passed to settings by hand.
        shadowOf(settings).receiveResult(new Intent(settings, HoundifyPlaceEntryDialogActivity.class),
                shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        // Saved, the row shows it.
        boot.start(null, 20000, () -> address.equals(subtitle(settings, rowView)));
        // On failure, the message shows everything the server has saved.
        assertEquals(saved.toString(), address, subtitle(settings, rowView));
    }

    /** A back end that keeps the addresses it is told and tells them back, in the app's JSON. */
    private void startServers() throws Exception {
        // Given "set my home address to X", group 1 is home, which becomes the key in saved, and
        // group 2 is X.
        Pattern set = Pattern.compile("set my (\\w+) address to (.+)");
        Pattern get = Pattern.compile("what is my (\\w+) address");
        // Port 0 on loopback lets the system pick a free port, which is read back later for the
        // endpoint URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/text", ex -> {
            // The body is drained before the reply; the query itself travels in the URL.
            ex.getRequestBody().readAllBytes();
            // Keeps only the value of the query parameter, up to the next &, and URL-decodes it,
            // so %20 and + both become spaces.
            String query = URLDecoder.decode(ex.getRequestURI().getRawQuery().replaceAll(".*query=([^&]*).*", "$1"),
                    StandardCharsets.UTF_8);
            Matcher s = set.matcher(query), g = get.matcher(query);
            String result;
            if (s.matches()) {
                // The address is stored before the reply is written, so saved already holds it
                // when the app gets the answer.
                saved.put(s.group(1), s.group(2));
                result = command("InformationCommand", "Saved.", ",\"InformationNuggets\":[{\"NuggetKind\":\"UserMemory\","
                        + "\"Name\":\"" + s.group(1) + "\",\"LocationSpec\":" + location(s.group(2)) + "}]");
            } else if (g.matches() && saved.containsKey(g.group(1))) {
                result = command("MapCommand", saved.get(g.group(1)),
                        ",\"NativeData\":{\"MapLocationSpecs\":[" + location(saved.get(g.group(1))) + "]}");
            } else {
                result = command("InformationCommand", "I don't know that.", "");
            }
            // The envelope repeats the query as its transcription, and each answer gets a new
            // random QueryID.
            byte[] bytes = ("{\"Format\":\"MideRioVoiceSearchResult\",\"FormatVersion\":\"1.0\",\"QueryID\":\""
                    + UUID.randomUUID() + "\",\"Status\":\"OK\",\"NumToReturn\":1,\"AllResults\":[" + result
                    + "],\"Disambiguation\":{\"NumToShow\":1,\"ChoiceData\":[{\"Transcription\":\"" + query
                    + "\",\"ConfidenceScore\":1,\"FixedTranscription\":\"" + query + "\"}]}}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The exact byte length is sent as the content length, so the body written below must
            // be exactly these bytes.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        // Text searches go to this server, and the other server's URL is set for BLOODHOUND_API;
        // both are set before AppBoot is created.
        EndpointManager.getInstance().setDevCustomValue(Endpoints.TEXT_SEARCH,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/text");
        backend = StandInBackend.start(0);
        EndpointManager.getInstance().setDevCustomValue(Endpoints.BLOODHOUND_API, backend.url());
    }

    /**
     * The address goes into the JSON as it is, with no escaping, so it must not contain quotes.
     */
    private static String location(String address) {
        return "{\"Label\":\"" + address + "\",\"Address\":\"" + address + "\"}";
    }

    /**
     * The same text fills all four response fields, and fields must either be empty or start with
     * a comma.
     */
    private static String command(String kind, String said, String fields) {
        String s = "\"" + said + "\"";
        return "{\"CommandKind\":\"" + kind + "\",\"SpokenResponse\":" + s + ",\"SpokenResponseLong\":" + s
                + ",\"WrittenResponse\":" + s + ",\"WrittenResponseLong\":" + s + ",\"ViewType\":[\"Native\",\"None\"]"
                + fields + "}";
    }
}
