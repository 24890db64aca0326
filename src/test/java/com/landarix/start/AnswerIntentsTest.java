/*
 * Checks, under AppRunner with the speech-engine shadow, that typed queries answered by a local
 * HTTP server end in the intents the app sends to other apps. The answers map holds one command
 * JSON per exact query, built by command, and the server wraps that JSON in a search-result
 * envelope. installHandler and installPackage give the shadow package manager activities that
 * accept each intent. ask sends a query either as a link from the app's start or as a text search
 * once the app is up. It waits until AppBoot records one more intent sent outside the app and
 * returns that intent.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.View;

import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.standin.StandInBackend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Typed questions answered with a command (a call, a text, navigation, a calendar event, an app
 * launch) each end in the intent the command hands to another app; an alarm answer asked by link
 * hands the clock app one intent for each alarm. The app starts once a process, so the questions
 * are asked one after another from its start.
 */
@RunWith(AppRunner.class)
@Config(shadows = AndroidTextToSpeech.class)
public class AnswerIntentsTest {

    /** The back end's answer to each query: one command result in the app's JSON. */
    private final Map<String, String> answers = new HashMap<>();
    private HttpServer server;
    private StandInBackend backend;

    @After
    public void stopServers() {
        server.stop(0);
        backend.stop();
    }

    private void startServers() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/text", ex -> {
            // The body is drained; the query is read from the URL.
            ex.getRequestBody().readAllBytes();
            // The decoded text is the key into answers, so a query with no entry puts the text
            // null inside AllResults.
            String query = URLDecoder.decode(ex.getRequestURI().getRawQuery().replaceAll(".*query=([^&]*).*", "$1"),
                    StandardCharsets.UTF_8);
            // The envelope repeats the query as its transcription with full confidence, and a
            // random UUID gives each answer its own QueryID.
            byte[] bytes = ("{\"Format\":\"MideRioVoiceSearchResult\",\"FormatVersion\":\"1.0\",\"QueryID\":\""
                    + UUID.randomUUID() + "\",\"Status\":\"OK\",\"NumToReturn\":1,\"AllResults\":[" + answers.get(query)
                    + "],\"Disambiguation\":{\"NumToShow\":1,\"ChoiceData\":[{\"Transcription\":\"" + query
                    + "\",\"ConfidenceScore\":1,\"FixedTranscription\":\"" + query + "\"}]}}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The content length is the exact byte count, and the body written below must match
            // it.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        // Text search goes to this server's chosen port, and the other server's URL is used for
        // BLOODHOUND_API.
        EndpointManager.getInstance().setDevCustomValue(Endpoints.TEXT_SEARCH,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/text");
        backend = StandInBackend.start(0);
        EndpointManager.getInstance().setDevCustomValue(Endpoints.BLOODHOUND_API, backend.url());
    }

    /** A command result: its kind, sub-kind and written answer, plus its own fields. */
    private static String command(String kind, String subKind, String said, String fields) {
        String s = "\"" + said + "\"";
        // The sub-kind key is the kind with Kind appended, so PhoneCommand gives PhoneCommandKind.
        // AutoListen is always false, and fields must be empty or start with a comma.
        return "{\"CommandKind\":\"" + kind + "\",\"" + kind + "Kind\":\"" + subKind + "\",\"SpokenResponse\":" + s
                + ",\"SpokenResponseLong\":" + s + ",\"WrittenResponse\":" + s + ",\"WrittenResponseLong\":" + s
                + ",\"ViewType\":[\"Native\",\"None\"],\"AutoListen\":false" + fields + "}";
    }

    /** An app on the device whose activity handles {@code action} on {@code scheme} (a dialer, messaging, maps). */
    private static void installHandler(String packageName, String action, String scheme) throws Exception {
        // The activity is named after its package with .Main appended, for example
        // com.android.dialer.Main.
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity carry CATEGORY_DEFAULT and only match filters
        // that list it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A scheme limits the filter to data URIs such as tel: or smsto:; with no scheme the
        // filter is a launcher entry, as used for the notes and clock apps.
        if (scheme != null) {
            filter.addDataScheme(scheme);
        } else {
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        pm.addIntentFilterForActivity(activity, filter);
    }

    /**
     * Asks {@code query}, the first from the app's start, the next ones typed on the screen the app
     * is showing, and returns the intent the answer hands to another app.
     */
    private static Intent ask(AppBoot boot, String query) throws Exception {
        // The size of outside before the query marks the index where the new intent will appear.
        int before = boot.outside().size();
        Intent start = null;
        // With no front activity the app has not started, so the query goes in as a link intent;
        // otherwise it runs as a text search in the app that is already up.
        if (boot.top() == null) {
            start = AppBoot.intentFor(query);
        } else {
            OmniSearchCallback.get().performTextSearch(new TextSearchPlan.Builder(5, query).setSearchFlowSource(0).build());
        }
        // Waits up to 30 seconds for one more outgoing intent; the assert then requires exactly
        // one and shows the screen's text if the count is wrong.
        boot.start(start, 30000, () -> boot.outside().size() > before);
        assertEquals(AppBoot.visibleText(boot.top()).toString(), before + 1, boot.outside().size());
        return boot.outside().get(before);
    }

    @Test
    public void eachCommandSendsItsIntent() throws Exception {
        // Grants the permissions that the call, navigation and calendar commands use, so these
        // queries can reach their intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        installHandler("com.android.dialer", Intent.ACTION_CALL, "tel");
        installHandler("com.android.messaging", Intent.ACTION_SENDTO, "smsto");
        installHandler("com.google.android.apps.maps", Intent.ACTION_VIEW, "google.navigation");
        installHandler("com.android.calendar", Intent.ACTION_INSERT, "content");
        // Installs the notes app as a package with a label, so the launcher command finds its
        // AppID on the device and can name it.
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);
        // Every app on a device has an icon; Robolectric's package manager has none until given one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon(notes.packageName, new ColorDrawable(Color.BLUE));
        // The MAIN launcher filter gives the notes package an activity to launch.
        installHandler("com.example.notes", Intent.ACTION_MAIN, null);
        installHandler("com.android.deskclock", AlarmClock.ACTION_SET_ALARM, null);
        // Each key is the exact query text the server receives after decoding.
        answers.put("call ann lee", command("PhoneCommand", "CallExactContact", "Calling Ann Lee.",
                ",\"Number\":\"+1 555 0100\",\"Contacts\":[{\"SingleName\":\"Ann Lee\",\"LookupKey\":\"ann\"}]"));
        answers.put("text ann running late", command("SMSCommand", "SendSMSCommand", "Sending: running late.",
                ",\"NativeData\":{\"SendSMSNow\":true,\"SMS\":{\"Body\":\"running late\",\"To\":{\"ValidPhoneNumbers\":"
                        + "[{\"ContactName\":\"Ann Lee\",\"PhoneNumber\":\"+15550100\"}]}}}"));
        answers.put("navigate to 1 market st", command("NavigationV2Command", "StartNavigationCommand",
                "Navigating to 1 Market St.", ",\"RouteInformation\":{\"Destination\":{\"Label\":\"1 Market St\","
                        + "\"Address\":\"1 Market St\"}}"));
        // The event starts at 12:00 and ends at 13:00 on the same day; only its title and begin
        // time are checked later.
        answers.put("lunch with ann tomorrow at noon", command("CalendarCommand", "CreateItem", "Creating lunch with Ann.",
                ",\"NativeData\":{\"Title\":\"lunch with Ann\",\"ItemKind\":\"event\",\"IsAllDay\":false,"
                        + "\"IsRecurring\":false,\"Start\":{\"Date\":{\"Year\":2026,\"Month\":12,\"DayOfMonth\":15},"
                        + "\"Time\":{\"Hour\":12,\"Minute\":0}},\"End\":{\"Date\":{\"Year\":2026,\"Month\":12,"
                        + "\"DayOfMonth\":15},\"Time\":{\"Hour\":13,\"Minute\":0}},\"FrequencyType\":\"one-time\","
                        + "\"FrequencyMultiplier\":0,\"StartAMPMAmbiguous\":false,\"EndAMPMAmbiguous\":false,"
                        + "\"Location\":\"\",\"Availability\":\"Busy\"}"));
        // The same event, but recurring: FrequencyType weekly with FrequencyMultiplier 3.
        answers.put("lunch with ann every 3 weeks", command("CalendarCommand", "CreateItem", "Creating lunch with Ann.",
                ",\"NativeData\":{\"Title\":\"lunch with Ann\",\"ItemKind\":\"event\",\"IsAllDay\":false,"
                        + "\"IsRecurring\":true,\"Start\":{\"Date\":{\"Year\":2026,\"Month\":12,\"DayOfMonth\":15},"
                        + "\"Time\":{\"Hour\":12,\"Minute\":0}},\"End\":{\"Date\":{\"Year\":2026,\"Month\":12,"
                        + "\"DayOfMonth\":15},\"Time\":{\"Hour\":13,\"Minute\":0}},\"FrequencyType\":\"weekly\","
                        + "\"FrequencyMultiplier\":3,\"StartAMPMAmbiguous\":false,\"EndAMPMAmbiguous\":false,"
                        + "\"Location\":\"\",\"Availability\":\"Busy\"}"));
        answers.put("open notes", command("AndroidAppLauncherCommand", "", "Opening Notes.",
                ",\"NativeData\":{\"RequestedApp\":{\"AppID\":\"com.example.notes\",\"AppName\":\"Notes\","
                        + "\"AppSpokenName\":\"Notes\",\"CompanyName\":\"Example\"}}"));
        // Two alarms, at 7:00 and 7:30; only their minutes are checked below.
        answers.put("wake me at 7 and 7 30", command("AlarmCommand", "AlarmSetCommand", "Setting 2 alarms.",
                ",\"NativeData\":{\"Alarms\":[{\"Hour\":7,\"Minute\":0},{\"Hour\":7,\"Minute\":30}]}"));
        // The servers start only after answers is filled, because the handler reads the map on
        // every request.
        startServers();
        AppBoot boot = new AppBoot();

        // A call to an exact contact: after the countdown, the call to the contact's number.
        Intent call = ask(boot, "call ann lee");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number goes into the tel: URI as the answer wrote it, spaces included.
        assertEquals("tel:+1 555 0100", call.getDataString());

        // A text to send now: after the countdown, the messaging app gets the number and the message.
        Intent text = ask(boot, "text ann running late");
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        assertEquals("smsto:+15550100", text.getDataString());
        assertEquals("running late", text.getStringExtra("sms_body"));

        // Navigation with location granted: after the countdown, turn-by-turn navigation to the address.
        Intent navigation = ask(boot, "navigate to 1 market st");
        // The destination label is percent-encoded, with spaces as %20, and mode=d is appended;
        // the package pins the intent to the maps app.
        assertEquals("google.navigation://?q=1%20Market%20St&mode=d", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());

        // A calendar event: after the countdown, the calendar's insert screen with its title and time.
        Intent event = ask(boot, "lunch with ann tomorrow at noon");
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals("lunch with Ann", event.getStringExtra(CalendarContract.Events.TITLE));
        // The expected begin time uses the default time zone, and clear() zeroes seconds and
        // milliseconds so that only the fields set next count.
        java.util.Calendar noon = java.util.Calendar.getInstance();
        noon.clear();
        noon.set(2026, java.util.Calendar.DECEMBER, 15, 12, 0);
        assertEquals(noon.getTimeInMillis(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        // A recurring event every three weeks: the insert screen gets a weekly rule with interval 3.
        Intent recurring = ask(boot, "lunch with ann every 3 weeks");
        // Weekly with multiplier 3 becomes FREQ=WEEKLY;INTERVAL=3.
        assertEquals("FREQ=WEEKLY;INTERVAL=3", recurring.getStringExtra(CalendarContract.Events.RRULE));

        // An installed app: the card names it, and after the countdown the app is launched.
        Intent launch = ask(boot, "open notes");
        assertEquals("com.example.notes", launch.getComponent().getPackageName());
        assertTrue(AppBoot.visibleText(boot.top()).toString(), AppBoot.visibleText(boot.top()).contains("Notes"));

        // Two alarms, asked by the text-search link while the home screen is up: the clock app gets
        // one intent for each, half a second apart, and no more.
        int before = boot.outside().size();
        // Waits for at least two new intents; the extra two-second run that follows lets any third
        // intent appear before the count is checked.
        boot.start(AppBoot.intentFor("wake me at 7 and 7 30"), 30000, () -> boot.outside().size() >= before + 2);
        boot.start(null, 2000);
        List<Intent> alarms = boot.outside().subList(before, boot.outside().size());
        // There must be exactly two alarms, in order, told apart by EXTRA_MINUTES of 0 and then
        // 30.
        assertEquals(alarms.toString(), 2, alarms.size());
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarms.get(0).getAction());
        assertEquals(0, alarms.get(0).getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarms.get(1).getAction());
        assertEquals(30, alarms.get(1).getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
    }

    @Test
    public void aStoreBadgeTapWithNoStoreAppLeavesTheAppRunning() throws Exception {
        // The requested app is not installed and its answer carries a store link, so the screen
        // shows a store badge.
        answers.put("open maps", command("AndroidAppLauncherCommand", "", "Maps is not installed.",
                ",\"NativeData\":{\"RequestedApp\":{\"AppID\":\"com.example.maps\",\"AppName\":\"Maps\","
                        + "\"AppSpokenName\":\"Maps\",\"CompanyName\":\"Example\","
                        + "\"AppURL\":\"market://details?id=com.example.maps\"}}"));
        startServers();
        AppBoot boot = new AppBoot();
        // Waits until the front activity contains the store badge, play_store_btn.
        boot.start(AppBoot.intentFor("open maps"), 30000,
                () -> boot.top() != null && boot.top().findViewById(com.landarix.android.R.id.play_store_btn) != null);
        View badge = boot.top().findViewById(com.landarix.android.R.id.play_store_btn);
        // No app on this device opens the store link: Android's startActivity then throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // performClick returns true once the click listener has run; getting this far without an
        // exception shows the app handled the failed start.
        assertTrue(badge.performClick());
    }
}
