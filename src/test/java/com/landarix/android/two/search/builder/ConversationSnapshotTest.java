/*
 * Round-trips a conversation snapshot through its AIDL string form and checks what it writes onto
 * a request. A dynamic proxy stands in for the app graph: getHoundifyMapper returns a real mapper
 * and every other graph method returns null. The proxy is installed before each test, so each test
 * starts with a fresh mapper.
 */
package com.landarix.android.two.search.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.graph.HoundComponent;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.search.mode.ModeMarker;
import com.landarix.android.two.search.mode.ModeMarkerType;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.lang.reflect.Proxy;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversation snapshot keeps its state and mode across the service boundary and puts its state on the next request. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSnapshotTest {

    @Before
    public void giveTheGraphItsMapper() {
        HoundifyMapper mapper = new HoundifyMapper(new BindingCache(BindingCache.CACHE_SIZE));
        // The proxy answers by method name alone. A graph method with a primitive return type
        // would throw on unboxing the null.
        HoundApplication.Companion.setGraph2((HoundComponent) Proxy.newProxyInstance(
                HoundComponent.class.getClassLoader(), new Class<?>[]{HoundComponent.class},
                (proxy, method, args) -> method.getName().equals("getHoundifyMapper") ? mapper : null));
    }

    @Test
    public void stateAndModeSurviveTheAidlString() {
        ConversationSnapshot snapshot = new ConversationSnapshot();
        ObjectNode state = JsonNodeFactory.instance.objectNode().put("ConversationStateTime", 42);
        snapshot.setConversationState(state);
        ClientState clientState = new ClientState();
        clientState.setExtraField("UnitPreference", "METRIC");
        snapshot.setClientState(clientState);
        // The marker has type Middle and label Trivia. After the round trip the snapshot should
        // read as in a mode, in its middle, and not exited.
        snapshot.modeMarker = new ModeMarker(UUID.randomUUID(), ModeMarkerType.Middle, "Trivia", null);

        // The snapshot is serialised to a string and parsed into a new object, so the equality
        // checks below compare separate instances.
        ConversationSnapshot back = ConversationSnapshot.parseAidlString(snapshot.stringifyForAidl());
        assertEquals(state, back.getConversationState());
        assertEquals("METRIC", back.getClientState().getExtraFields().get("UnitPreference").asText());
        assertTrue(back.isCurrentlyInMode());
        assertTrue(back.isUserInMiddleOfMode());
        assertFalse(back.isUserExitedMode());
        assertEquals("Trivia", back.getCurrentModeLabel());

        // Unparseable input gives an empty snapshot instead of an exception: it has no
        // conversation state and is not in a mode.
        ConversationSnapshot empty = ConversationSnapshot.parseAidlString("{broken");
        assertNull(empty.getConversationState());
        assertFalse(empty.isCurrentlyInMode());
    }

    @Test
    public void requestGetsTheStateOrAnEmptyObject() {
        ConversationSnapshot snapshot = new ConversationSnapshot();
        HoundRequestInfo request = new HoundRequestInfo();
        // With no state set, the request still receives an empty JSON object, not null.
        snapshot.updateRequestInfo(request);
        assertEquals(JsonNodeFactory.instance.objectNode(), request.getConversationState());

        ObjectNode state = JsonNodeFactory.instance.objectNode().put("ConversationStateTime", 7);
        ClientState clientState = new ClientState();
        snapshot.setConversationState(state);
        snapshot.setClientState(clientState);
        snapshot.updateRequestInfo(request);
        // assertSame shows that the request gets the very objects the snapshot holds, not copies.
        assertSame(state, request.getConversationState());
        assertSame(clientState, request.getClientState());

        // An End marker means the mode is over, so the snapshot is not in a mode even though a
        // marker is set.
        snapshot.modeMarker = new ModeMarker(UUID.randomUUID(), ModeMarkerType.End, "Trivia", null);
        assertFalse(snapshot.isCurrentlyInMode());
        // After reset, the next update writes an empty object again and sets the request's client
        // state to null. This overwrites what the earlier update put there.
        snapshot.reset();
        snapshot.updateRequestInfo(request);
        assertEquals(JsonNodeFactory.instance.objectNode(), request.getConversationState());
        assertNull(request.getClientState());
        assertNull(snapshot.getCurrentModeLabel());
    }
}
