/*
 * Runs the app from its first launch through AppBoot against a back end that is started before
 * each test and stopped after it. The text-search and autocomplete endpoints point at that back
 * end's URL. ask types two questions into the home screen's bar: it opens the bar, fills the
 * field, clears whatever covers the send button, taps the button with touch events and waits for
 * the answer line. Six more questions arrive as text-search intents, and each is checked against
 * the single running home activity. feed then reads every adapter position, so the final order
 * check also covers items that are not laid out.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.landarix.android.R;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.iap.ui.IapGenAiSubscribeFrag;
import com.landarix.standin.StandInBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Questions typed into the home screen's bar are answered by the back end (its stand-in), the
 * second one after a voice-search link while the microphone is not granted; questions asked then by
 * the app's text-search link go to the same home screen, each shown once with its answer.
 */
@RunWith(AppRunner.class)
public class TypedQueryTest {

    private StandInBackend backend;

    @Before
    public void pointTheAppAtTheBackEnd() throws Exception {
        backend = StandInBackend.start(0);
        // JUnit runs this before the test body, so these values are in place before AppBoot
        // launches anything.
        EndpointManager.getInstance().setDevCustomValue(Endpoints.TEXT_SEARCH, backend.url() + "/v1/text");
        // Typing asks the autocomplete service too; here it stays on this machine (the stand-in has no suggestions).
        EndpointManager.getInstance().setDevCustomValue(Endpoints.AUTOCOMPLETE_API, backend.url());
    }

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void typedQueriesShowTheirAnswers() throws Exception {
        AppBoot boot = new AppBoot();
        // A first run where the user grants no permission.
        Activity home = boot.throughWelcome();
        assertEquals("com.landarix.android.two.activity.hound.HoundActivity", home.getClass().getName());
        ask(boot, home, "what time is it");

        // The microphone is not granted: asking by voice (the app's voice-search link) starts no search.
        // The link reaches the home screen while it is paused, so the feed drops the microphone banner the
        // search asks for (it shows banners only when resumed).
        home = boot.start(AppBoot.intentFor("hound://voicesearch"), 3000);
        // home now refers to the activity that boot.start returned after the voice-search link,
        // and the second question is typed there.
        ask(boot, home, "how far is the moon");

        // Six more by the text-search link (hound://textsearch?q=…): the home screen is singleTask,
        // so each goes to the running one, which shows the query and its answer once.
        Class<?> houndActivity = home.getClass();
        for (String question : new String[] {"who wrote hamlet", "what is two plus two", "how tall is everest",
                "where is lima", "when is the next full moon", "why is the sky blue"}) {
            // The condition reads boot.top() afresh on every check instead of using a captured
            // activity, since the intent may change which activity is on top.
            Activity top = boot.start(AppBoot.intentFor(question), 20000,
                    () -> AppBoot.visibleText(boot.top()).contains("You asked: " + question));
            List<String> text = AppBoot.visibleText(top);
            // A question or answer shown twice gives a count of 2 and fails here; the message
            // prints all of the visible text.
            assertEquals(text.toString(), 1, Collections.frequency(text, question));
            assertEquals(text.toString(), 1, Collections.frequency(text, "You asked: " + question));
            // Counts home activities that are neither finishing nor destroyed; more than one means
            // the intent opened a new screen instead of reaching the running one.
            assertEquals(1, boot.activities().stream()
                    .filter(a -> a.getClass() == houndActivity && !a.isFinishing() && !a.isDestroyed()).count());
        }
        // Once the session's history has loaded (half a second after the answer), the feed lists
        // each question once, followed by its own answer, newest first.
        boot.start(null, 3000);
        // Built newest first with each question followed by its answer line, so the list starts
        // with the pair for "why is the sky blue" and ends with the pair for "what time is it".
        List<String> expected = new ArrayList<>();
        for (String question : new String[] {"why is the sky blue", "when is the next full moon", "where is lima",
                "how tall is everest", "what is two plus two", "who wrote hamlet", "how far is the moon", "what time is it"}) {
            expected.addAll(Arrays.asList(question, "You asked: " + question));
        }
        assertEquals(expected, feed(boot.top()));
    }

    /** The text of each item in the feed's adapter, each bound into a fresh holder, in order. */
    private static List<String> feed(Activity home) {
        // Binds every adapter position into a newly created holder instead of reading the
        // RecyclerView's children, so items scrolled off screen are still read; an empty adapter
        // gives an empty list.
        RecyclerView list = home.findViewById(R.id.ask_recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            items.add(String.join(" ", AppBoot.visibleText(holder.itemView)));
        }
        return items;
    }

    /**
     * Takes off the subscribe page the app puts over the chat (tests begin behind the subscription check)
     * and its store-error snackbar, as a user closing them would.
     */
    private static void closeSubscribePage(Activity home) {
        FragmentManager fragments = ((FragmentActivity) home).getSupportFragmentManager();
        fragments.getFragments().stream().filter(f -> f instanceof IapGenAiSubscribeFrag)
                .forEach(f -> fragments.beginTransaction().remove(f).commitNow());
        View bar = AppBoot.find(home.getWindow().getDecorView(), Snackbar.SnackbarLayout.class, null);
        if (bar != null) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
    }

    /** Taps the view with a finger: a down and an up at its centre, given to the window. */
    private static void tap(Activity home, View view) {
        View decor = home.getWindow().getDecorView();
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        decor.getLocationOnScreen(origin);
        // Centre in the decor view's coordinates: an 80x40 view at screen (100, 400) under a decor
        // at (0, 50) gives x 140, y 370.
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events go through the window's view tree, so anything laid over the button gets
            // them first, unlike performClick, which calls the button's listener directly.
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }

    /** Taps the bar's keyboard button, types the question, submits it and waits for the answer. */
    private static void ask(AppBoot boot, Activity home, String question) throws Exception {
        // boot.start with no intent launches nothing here; it only gives the app time to act on
        // this click before the field is filled.
        home.findViewById(R.id.keyboard_button).performClick();
        boot.start(null, 1000);
        ((EditText) home.findViewById(R.id.text_search)).setText(question);
        // The send button is tapped on the screen: it shows, with a width and a height.
        View send = home.findViewById(R.id.text_search_button);
        // The message gives the size, for example "0x0" for a button that was never laid out.
        assertTrue(send.getWidth() + "x" + send.getHeight(), send.isShown() && send.getWidth() > 0 && send.getHeight() > 0);
        // Cleared right before the tap so that neither the subscribe page nor the snackbar can
        // take the touch.
        closeSubscribePage(home);
        tap(home, send);
        // The answer comes back over HTTP and the service's binder; a slow machine needs a while.
        boot.start(null, 20000, () -> AppBoot.visibleText(home).contains("You asked: " + question));
        // The wait ends either on the answer or at the limit; this assertion is what fails the
        // test, and it prints the visible text.
        assertTrue(AppBoot.visibleText(home).toString(), AppBoot.visibleText(home).contains("You asked: " + question));
    }
}
