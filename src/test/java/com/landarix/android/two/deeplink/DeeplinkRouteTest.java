package com.landarix.android.two.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.activity.hound.model.Search;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.start.AppRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A hound:// link resolves by host and path to its route; its query parameters reach the search it starts, a settings link opens settings unless told not to; unknown paths go home. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class DeeplinkRouteTest {

    @Test
    public void linkResolvesToItsRouteAndItsParametersReachTheSearch() {
        assertEquals(DeeplinkRoute.SETTINGS_CAR_BLUETOOTH, DeeplinkRoute.resolve(Uri.parse("hound://settings/car/btPref")));
        // The query string plays no part in choosing a route.
        assertEquals(DeeplinkRoute.CAR, DeeplinkRoute.resolve(Uri.parse("hound://car?x=1")));
        // A known host with an unknown path resolves to null rather than to the host's route.
        assertNull(DeeplinkRoute.resolve(Uri.parse("hound://settings/nowhere")));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "weather in Paris & Rome");
        params.put("populateAndPause", "true");
        // getLinkUrl must encode values that contain spaces and "&", and getQueryParams must
        // decode them back to an equal map.
        Uri link = Uri.parse(DeeplinkRoute.TEXT_SEARCH.getLinkUrl(params));
        assertEquals(DeeplinkRoute.TEXT_SEARCH, DeeplinkRoute.resolve(link));
        assertEquals(params, DeeplinkRoute.getQueryParams(link));

        // The activity is only built, not created, which is enough to record the intents it
        // starts.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        ShadowActivity shadow = shadowOf(app);
        // The %20 is decoded to a space in the search's query, and source and populateAndPause are
        // carried in the intent and read back by getSearch.
        assertTrue(DeeplinkRouter.INSTANCE.tryRoute(app, Uri.parse(
                "hound://textsearch?q=weather%20in%20Paris&populateAndPause=true&source=widget")));
        Intent started = shadow.getNextStartedActivity();
        assertEquals(HoundDeeplink.ACTION_TEXT_SEARCH_NOW, started.getAction());
        Search search = HoundDeeplink.TextSearch.getSearch(started);
        assertEquals("weather in Paris", search.getQuery());
        assertEquals("widget", search.getSource());
        assertTrue(search.isPopulateAndPause());

        // A text search link without q is still handled, so tryRoute returns true, yet it starts
        // nothing.
        assertTrue(DeeplinkRouter.INSTANCE.tryRoute(app, Uri.parse("hound://textsearch?source=widget")));
        assertNull(shadow.getNextStartedActivity());
        // An unknown host and path are also handled, by going to the home page.
        assertTrue(DeeplinkRouter.INSTANCE.tryRoute(app, Uri.parse("hound://no/such/page")));
        assertEquals(HoundDeeplink.ACTION_GO_TO_HOME_PAGE, shadow.getNextStartedActivity().getAction());
        assertTrue(DeeplinkRouter.INSTANCE.tryRoute(app, Uri.parse("hound://settings/set?key=k&value=true")));
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Only the hound scheme is routed; an https link with the same host is refused and starts
        // nothing.
        assertFalse(DeeplinkRouter.INSTANCE.tryRoute(app, Uri.parse("https://textsearch?q=x")));
        assertNull(shadow.getNextStartedActivity());
    }
}
