/*
 * Feeds SwipeMultiDirectionTouchListener a synthetic gesture on a view with fixed bounds and
 * records which swipe callbacks fire. Both tests expect none. Each gesture first moves right or
 * down, then ends far beyond its start in the opposite direction, even past the view's edge.
 * canSwipeLeft always returns false, so a left dismissal is refused outright as well.
 */
package com.miderio.playerx.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** A drag that turns back past its start is not dismissed in the direction it never took. */
@RunWith(RobolectricTestRunner.class)
public class SwipeMultiDirectionTouchListenerTest {

    /**
     * Callback names in call order. JUnit makes a new instance for each test method, so each test
     * starts with an empty list.
     */
    private final List<String> swipes = new ArrayList<>();

    @Test
    public void rightOnlyDragTurnedLeftIsNotDismissedLeft() {
        // Starts at x=200 and moves 40 px right to 240. It then jumps to x=-100, which is 300 px
        // left of the start and past the view's left edge.
        swipe(new float[][] {{200, 100}, {240, 100}, {-100, 100}});
        assertEquals(List.of(), swipes);
    }

    @Test
    public void downDragTurnedUpIsNotDismissedDown() {
        // Starts at y=100 and moves 40 px down to 140. It then jumps to y=-50, which is 150 px
        // above the start and above the view's top.
        swipe(new float[][] {{200, 100}, {200, 140}, {200, -50}});
        assertEquals(List.of(), swipes);
    }

    /** Down at the first point, moves through the rest, and up at the last, on a 400 x 200 view. */
    private void swipe(float[][] points) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view);
        activity.setContentView(parent);
        // The bounds are set by hand, so the listener sees a 400 x 200 view without waiting for a
        // layout pass.
        view.layout(0, 0, 400, 200);
        SwipeMultiDirectionTouchListener listener = new SwipeMultiDirectionTouchListener(view, null,
                new SwipeInteractionListener() {
                    @Override public boolean canSwipeLeft(Object token) { return false; }
                    @Override public void onSwipeLeft(View v, Object token) { swipes.add("left"); }
                    @Override public void onSwipeRight(View v, Object token) { swipes.add("right"); }
                    @Override public void onSwipeDown(View v, Object token) { swipes.add("down"); }
                    @Override public void onSwipeUp(View v, Object token) { swipes.add("up"); }
                });
        long down = SystemClock.uptimeMillis();
        // There are points.length + 1 events, 1000 ms apart. For three points they are DOWN at p0,
        // MOVE at p1, MOVE at p2 and UP at p2 again, because the index is capped at the last
        // point.
        for (int i = 0; i <= points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float[] p = points[Math.min(i, points.length - 1)];
            listener.onTouch(view, MotionEvent.obtain(down, down + 1000L * i, action, p[0], p[1], 0));
        }
        // Idling the main looper for a second lets any posted animation or callback run before the
        // test reads swipes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
