/*
 * A FrameLayout that inflates a panel holding a search button and a ring animation, and tracks the
 * current search UI state. changeState keeps the old state, hands the visual work to
 * PulsingTransitionHelper, and only then stores the new state. The helper calls back into
 * startListening, stopListening and the clickable-state setters. Those two methods cross-fade the
 * rings' alpha and start or stop the ring animation, first ending any opposite fade still running.
 * The panel height is captured lazily: the minimum on the first layout pass with a nonzero height,
 * the maximum on the first change into voice or text searching.
 */
package com.landarix.android.two.searchui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import com.landarix.android.R;

public class PulsingVoiceView extends FrameLayout {
    private static final int FADE_DURATION = 250;

    protected RingsView ringsView;
    protected HoundSearchButton searchButton;

    /**
     * Zero means not captured yet. Both values are filled lazily and never reset.
     */
    protected int minHeight = 0;
    protected int maxHeight = 0;

    private Animator searchViewEnterAnim;
    private Animator searchViewExitAnim;

    /**
     * Reused by getCenter on each call instead of allocating a new Rect.
     */
    private final Rect visibleRect = new Rect();

    // wait for the layout to finalize so that we can save the minHeight of the pulsating view
    protected ViewTreeObserver.OnGlobalLayoutListener minHeightListener = () -> {
        // Runs on every global layout pass, but only the first nonzero height is kept. While the
        // view still measures 0, later passes keep trying.
        if (minHeight == 0) {
            minHeight = getHeight();
        }
    };

    /**
     * Starts at IDLE, so the first changeState to IDLE is ignored.
     */
    private SearchUiState currentState = SearchUiState.IDLE;

    // constructors

    public PulsingVoiceView(Context context) {
        super(context);
        initialize(context, null);
    }

    public PulsingVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public PulsingVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    protected void initialize(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated panel directly under this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.two_rings_voice_panel, this);
        searchButton = view.findViewById(R.id.search_button);
        ringsView = view.findViewById(R.id.ring_view);
        // The rings centre themselves on the search button when they draw.
        ringsView.setAnchorView(searchButton);
        view.getViewTreeObserver().addOnGlobalLayoutListener(minHeightListener);
    }

    public void onDestroy() {
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, hence the check.
        if (getRootView().getViewTreeObserver().isAlive()) {
            getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(minHeightListener);
        }
    }

    public void setSearchButtonClickListener(View.OnClickListener listener) {
        // The same listener handles both regular taps and taps while TTS is playing.
        searchButton.setRegularOnClickListener(listener);
        searchButton.setTTSOnClickListener(listener);
    }

    public void setSearchButtonLongClickListener(View.OnLongClickListener listener) {
        searchButton.setRegularOnLongClickListener(listener);
    }

    public SearchUiState getState() {
        return currentState;
    }

    public boolean isMicDisabled() {
        return searchButton.isMicDisabled();
    }

    // Display state control

    public void hide() {
        // Skips the call when already gone, so no redundant visibility change or relayout is
        // requested.
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
    }

    public void show() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
    }

    public void changeState(SearchUiState newState, boolean animate) {
        SearchUiState oldState = currentState;
        // Repeated requests for the current state do nothing, so transitions run only on real
        // changes.
        if (oldState == newState) {
            return;
        }

        // The height is taken just before the first move into voice or text searching, before the
        // transition changes anything.
        if (maxHeight == 0 && (newState == SearchUiState.VOICE_SEARCHING || newState == SearchUiState.TEXT_SEARCHING)) {
            maxHeight = getHeight();
        }

        PulsingTransitionHelper.runTransition(newState, oldState, this, searchButton, animate);


        // Assigned after the transition so that the helper receives the old state as the previous
        // state.
        currentState = newState;
    }

    public void setVolume(int volume) {
        ringsView.setVolume(volume);
    }


    public void enableSearchButton() {
        searchButton.setMicEnabled(HoundSearchButton.State.IDLE);
    }

    /**
     * Returns the centre of the visible rect, pushed down by half the button's measured height.
     * For example, a visible rect 400 high with a 100-high button gives y = 200 + 50 = 250.
     */
    public Pair getCenter() {
        getLocalVisibleRect(visibleRect);
        final int x = visibleRect.centerX();
        final int y = visibleRect.centerY() + (searchButton.getMeasuredHeight() / 2);

        return new Pair(x, y);
    }



    void startListening(boolean animated) {
        // Ending the exit fade fires its end listener, which hides and stops the rings. That has
        // to happen before ringsView.start(), or the listener would undo the start.
        if (searchViewExitAnim != null && searchViewExitAnim.isRunning()) {
            searchViewExitAnim.end();
        }

        ringsView.start();
        float endAlpha = 1f;

        // A zero duration makes the alpha jump straight to its end value.
        int duration = animated ? FADE_DURATION : 0;
        // RingsView invalidates itself when made visible, which starts its draw loop.
        ringsView.setVisibility(View.VISIBLE);
        searchViewEnterAnim = ObjectAnimator.ofFloat(ringsView, "alpha", 0f, endAlpha);
        searchViewEnterAnim.setDuration(duration);
        searchViewEnterAnim.start();
    }



    void stopListening(boolean animated) {
        // Jumps a running fade-in to full alpha before the fade-out starts from 1.
        if (searchViewEnterAnim != null && searchViewEnterAnim.isRunning()) {
            searchViewEnterAnim.end();
        }
        // Feeds a zero volume to the rings while they fade out.
        ringsView.setVolume(0);

        int duration = animated ? FADE_DURATION : 0;
        searchViewExitAnim = ObjectAnimator.ofFloat(ringsView, "alpha", 1f, 0f);
        searchViewExitAnim.setDuration(duration);
        // The rings are hidden and stopped only when the fade finishes, so the fade itself stays
        // visible.
        searchViewExitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ringsView.setVisibility(View.INVISIBLE);
                ringsView.stop();
            }
        });
        searchViewExitAnim.start();
    }

    /**
     * At present both clickable-state setters just make the search button clickable.
     */
    void setListeningClickableState() {
        searchButton.setClickable(true);
    }

    void setSearchingClickableState() {
        searchButton.setClickable(true);
    }

}
