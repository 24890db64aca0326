/*
 * Creates a hint-type view holder from a HeaderRvAdapter and passes it to
 * VerticalRvItemAnimator.animateAdd. It then advances the main looper and checks that the animator
 * reported the add finished.
 */
package com.landarix.android.vertical.common.recyclerview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hint item's own add animation reports the add finished when it ends. */
@RunWith(RobolectricTestRunner.class)
public class VerticalRvItemAnimatorTest {

    @Test
    public void hintAddReportsFinished() {
        // A one-element array lets the anonymous subclass set the flag, because a captured local
        // must be effectively final.
        final boolean[] finished = {false};
        VerticalRvItemAnimator animator = new VerticalRvItemAnimator() {
            @Override
            public void onAddFinished(RecyclerView.ViewHolder item) {
                finished[0] = true;
            }
        };
        HeaderRvAdapter adapter = new HeaderRvAdapter("Hi", false, null, false, null);
        RecyclerView.ViewHolder hint = adapter.createViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), HeaderRvAdapter.HINT_TYPE);

        // The hint holder must be accepted for animation. No runPendingAnimations call follows, so
        // its animation has to start by itself.
        assertTrue(animator.animateAdd(hint));
        // Three seconds of main-looper time let the animation and any end callbacks posted there
        // run, and onAddFinished must fire within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(finished[0]);
    }
}
