/*
 * Builds a text search plan with every optional field set, sends it through stringifyForAidl and
 * parseAidlString, and checks that each field comes back. A proxy for the app graph returns a real
 * HoundifyMapper for getHoundifyMapper and null for anything else.
 */
package com.landarix.android.two.search.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.graph.HoundComponent;
import com.landarix.android.two.resolver.BindingCache;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;

/** A text search plan crosses the service boundary (stringifyForAidl, parseAidlString) intact, and bad text falls back to a manual plan. */
public class TextSearchPlanTest {

    /**
     * This runs once for the class, so all its tests share one mapper.
     */
    @BeforeClass
    public static void giveTheGraphItsMapper() {
        HoundifyMapper mapper = new HoundifyMapper(new BindingCache(BindingCache.CACHE_SIZE));
        HoundApplication.Companion.setGraph2((HoundComponent) Proxy.newProxyInstance(
                HoundComponent.class.getClassLoader(), new Class<?>[]{HoundComponent.class},
                (proxy, method, args) -> method.getName().equals("getHoundifyMapper") ? mapper : null));
    }

    @Test
    public void planSurvivesTheAidlStringAndBadTextGivesAManualPlan() {
        // Each value differs from its default (true flags, source 3, delay 250), so a field
        // dropped in the round trip shows up as a failed assertion.
        TextSearchPlan.Builder builder = new TextSearchPlan.Builder(TextSearchPlan.URI, "weather in Paris")
                .setPopulateAndPause(true).setIconUrl("https://example.com/i.png")
                .setSearchFlowSource(3).setDelay(250L).setDisplayedReminder("soon");
        builder.setExcludeFromHistory(true);
        builder.setSpeakResponse(true);
        TextSearchPlan back = TextSearchPlan.parseAidlString(builder.build().stringifyForAidl());
        assertEquals("weather in Paris", back.getQuery());
        assertEquals(TextSearchPlan.URI, back.getStartSearchMethod());
        assertTrue(back.isPopulateAndPause());
        assertEquals("https://example.com/i.png", back.getIconUrl());
        assertEquals(3, back.getSearchFlowSource());
        assertEquals(250L, back.getDelay());
        assertTrue(back.isExcludeFromHistory());
        assertTrue(back.isSpeakResponse());
        assertEquals("soon", back.getDisplayedReminder());

        // Text that is not JSON yields a fallback plan instead of an exception: a MANUAL start
        // method, an empty query and speaking off.
        TextSearchPlan bad = TextSearchPlan.parseAidlString("{not json");
        assertEquals(TextSearchPlan.MANUAL, bad.getStartSearchMethod());
        assertEquals("", bad.getQuery());
        assertFalse(bad.isSpeakResponse());
    }
}
