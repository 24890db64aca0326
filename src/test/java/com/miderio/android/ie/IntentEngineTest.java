/*
 * Feeds IntentEngine.parse Jackson trees written with single quotes. It checks that a full action
 * becomes the right launch type, chooser flag and Intent, that a MIME type survives beside a URI,
 * and that each malformed action throws IntentEngineException.
 */
package com.miderio.android.ie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miderio.android.ie.model.ExternalIntent;
import com.miderio.android.ie.model.LaunchType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** An answer card's JSON action becomes the Intent it describes, and malformed actions are refused. */
@RunWith(RobolectricTestRunner.class)
public class IntentEngineTest {

    private static ExternalIntent parse(String json) throws Exception {
        // Every ' becomes ", so the test JSON cannot hold an apostrophe inside a value.
        return IntentEngine.parse(new ObjectMapper().readTree(json.replace('\'', '"')));
    }

    @Test
    public void buildsTheDescribedIntent() throws Exception {
        // In the "s" extra, Jackson reads the value as a, backslash, n, b; the assertion below
        // expects a real newline, so parse turns that escape into one.
        ExternalIntent parsed = parse("{'LaunchMode':'StartActivity','UseIntentChooser':true,'Action':'android.intent.action.VIEW',"
                + "'Category':['c.one','c.two'],'URI':'geo:0,0?q=cafe','Package':'p.maps','Class':'p.maps.Main',"
                + "'Extras':[{'Type':'String','Key':'s','Value':'a\\\\nb'},{'Type':'List<Integer>','Key':'ids','Value':[3,4]},"
                + "{'Type':'bundle','Key':'inner','Value':[{'Type':'long','Key':'big','Value':5000000000}]}]}");
        assertEquals(LaunchType.START_ACTIVITY, parsed.getLaunchType());
        assertTrue(parsed.useIntentChooser());
        Intent intent = parsed.getIntent();
        assertEquals("android.intent.action.VIEW", intent.getAction());
        assertTrue(intent.hasCategory("c.one") && intent.hasCategory("c.two"));
        assertEquals("geo:0,0?q=cafe", intent.getDataString());
        assertEquals("p.maps.Main", intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals("a\nb", extras.getString("s"));
        assertEquals(Arrays.asList(3, 4), extras.getIntegerArrayList("ids"));
        // 5000000000 is beyond int range, so the nested 'long' extra must keep all 64 bits.
        assertEquals(5000000000L, extras.getBundle("inner").getLong("big"));
        assertFalse(parse("{'LaunchMode':'Broadcast','UseIntentChooser':false}").useIntentChooser());
    }

    @Test
    public void keepsTheTypeBesideTheUri() throws Exception {
        Intent intent = parse("{'LaunchMode':'StartActivity','Type':'audio/mpeg','URI':'file:///song.mp3'}").getIntent();
        assertEquals("file:///song.mp3", intent.getDataString());
        // On Android, setting data or type alone clears the other, so having both values here
        // shows they were set together.
        assertEquals("audio/mpeg", intent.getType());
    }

    @Test
    public void refusesMalformedActions() throws Exception {
        // In order: no LaunchMode, a LaunchMode in the wrong case, a Class with Broadcast, a
        // single Category string with Broadcast, Extras as an object, and an unsupported extra
        // type.
        String[] bad = {"{'Action':'a'}", "{'LaunchMode':'startactivity'}", "{'LaunchMode':'Broadcast','Class':'x.Y'}",
                "{'LaunchMode':'Broadcast','Category':'c'}", "{'LaunchMode':'Broadcast','Extras':{}}",
                "{'LaunchMode':'Broadcast','Extras':[{'Type':'Parcelable','Key':'k','Value':1}]}"};
        for (String json : bad) {
            try {
                parse(json);
                // fail throws AssertionError, which the catch below does not take, so an accepted
                // action fails the test.
                fail("accepted " + json);
            } catch (IntentEngineException expected) {
            }
        }
    }
}
