/*
 * Sets up a bare AppCompatActivity, adds a Host fragment to its content view and the cancel card
 * as a child of Host, then clicks the card's set-calendar button. Host plays the conversation's
 * part: its transaction proxy stores whatever card setCard receives. After the click, the test can
 * therefore check that the card handed over is a MissingDefaultCalendarCard.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionParcelable;
import com.landarix.android.comp.SearchControls;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.PageTransaction;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.start.AppRunner;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The cancel card's set-calendar button brings back the calendar picker. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class MissingDefaultCalendarCancelCardTest {

    @Test
    public void setCalendarButtonShowsThePicker() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Host host = new Host();
        // commitNow creates Host's view synchronously, so the frame with the custom id exists
        // before the card is added into it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        MissingDefaultCalendarCancelCard card = MissingDefaultCalendarCancelCard.newInstance();
        // The card goes through Host's child fragment manager into the frame Host created.
        host.getChildFragmentManager().beginTransaction().add(android.R.id.custom, card).commitNow();

        card.getView().findViewById(R.id.set_calendar_button).performClick();
        // Idling runs anything the click posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(host.card instanceof MissingDefaultCalendarCard);
    }

    /** A conversation that keeps the card of the transaction it hands out. */
    public static class Host extends Fragment implements VerticalCallbacks {
        /**
         * The last card passed to setCard; it stays null until a transaction hands one over.
         */
        VerticalPage card;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The only view is a frame carrying the id that the test uses as the card's container.
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(android.R.id.custom);
            return frame;
        }

        @Override
        public ConversationTransaction beginConversationTransaction() {
            // Each call returns a fresh proxy. setCard records its argument. Every method whose
            // return type is ConversationTransaction returns the proxy itself, so chained calls
            // reach the same proxy, and all other methods return null.
            return (ConversationTransaction) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{ConversationTransaction.class}, (proxy, method, args) -> {
                        if (method.getName().equals("setCard")) {
                            card = (VerticalPage) args[0];
                        }
                        return method.getReturnType() == ConversationTransaction.class ? proxy : null;
                    });
        }

        @Override
        public SearchControls getSearchControls() {
            // The remaining callbacks return null or do nothing.
            return null;
        }

        @Override
        public PageTransaction beginPageTransaction() {
            return null;
        }

        @Override
        public ConversationTransaction beginConversationTransactionWithParcelable(ConversationTransactionParcelable parcelable) {
            return null;
        }

        @Override
        public void setConversationState(JsonNode state) {
        }

        @Override
        public void onVerticalPageViewCreated(VerticalPage page) {
        }

        @Override
        public ComponentsConfig getComponentsConfig() {
            return null;
        }
    }
}
