/*
 * Runs the search button as a three-state machine. setCurrentState cancels running animators, then
 * either swaps the drawable and plays the new state's enter transition at once, or hands off to
 * the current state's exit transition, which later applies pendingNextState the same way. Each
 * state's drawable comes from stateDrawables, which the constructor builds once. Clicks go to the
 * listener registered for the current state. Transitions put their animators in activeAnimators so
 * that a later state change can cancel them.
 */
package com.landarix.android.fd.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landarix.android.fd.Houndify;
import com.landarix.android.sdk.VoiceSearchUIConfig;
import com.landarix.android.voicesdk.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SearchButtonView extends AppCompatImageView {
    /**
     * Each state pairs an enter transition with an optional exit transition. LISTENING has no exit
     * transition, so leaving it swaps the drawable and plays the next enter transition
     * immediately.
     */
    public enum State {
        IDLE(new IdleStateEnterTransition(), new IdleStateExitTransition()),
        LISTENING(new ListeningStateEnterTransition(), null),
        SEARCHING(new SearchingStateEnterTransition(), new SearchingStateExitTransition());

        public final StateEnterTransition enterTransition;
        public final StateExitTransition exitTransition;

        State(StateEnterTransition enterTransition, StateExitTransition exitTransition) {
            this.enterTransition = enterTransition;
            this.exitTransition = exitTransition;
        }
    }

    /**
     * This is null until the constructor's setCurrentState call, and it is passed to enter
     * transitions as the previous state.
     */
    public State currentState;
    /**
     * This is non-null while an exit transition is in progress. During that time setCurrentState
     * only rewrites it, and the exit transition applies whatever it holds when it finishes and
     * then clears it.
     */
    public State pendingNextState;
    public final HashMap<State, Drawable> stateDrawables = new HashMap<>();
    /**
     * Gives the idle transitions access to the unpressed layers, where layers 1 and 2 are
     * SimpleAdjustableDrawable wrappers that they cast and animate.
     */
    public final PressableButtonDrawable idleDrawableContainer;
    /**
     * These are per-state click handlers, and a state with no entry ignores clicks.
     */
    public final HashMap<State, OnClickListener> stateClickListeners = new HashMap<>();

    /**
     * Transitions add their animators here and remove them when they end, and setCurrentState
     * cancels any that are still running.
     */
    public final Set<Animator> activeAnimators = Collections.synchronizedSet(new HashSet<Animator>());

    public SearchButtonView(Context context) {
        this(context, null);
    }

    public SearchButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        VoiceSearchUIConfig config = Houndify.get(getContext()).getVoiceSearchUIConfig();

        stateDrawables.put(State.LISTENING, getContext().getResources().getDrawable(R.drawable.houndify_btn_search_listening_state));

        Drawable circleBackground = getContext().getResources().getDrawable(R.drawable.houndify_btn_search_background);
        // The search button color is the only value read from the config. When it is set, it tints
        // the circle with SRC_ATOP, which colors only the drawable's opaque pixels and so keeps
        // its shape.
        if (config.getSearchButtonColor() != null) {
            circleBackground.setColorFilter(config.getSearchButtonColor(), PorterDuff.Mode.SRC_ATOP);
        }

        // The searching look is the tinted circle under the loader graphic, and the searching
        // enter transition rotates the whole view.
        LayerDrawable searchingStateDrawable =
                new LayerDrawable(new Drawable[] {
                        circleBackground,
                        getContext().getResources().getDrawable(R.drawable.houndify_btn_search_loader)
                });
        stateDrawables.put(State.SEARCHING, searchingStateDrawable);

        Resources res = getContext().getResources();

        // The layer order matters: the idle transitions fetch indices 1 and 2 by position and cast
        // them to SimpleAdjustableDrawable.
        LayerDrawable unpressedIdleDrawable = new LayerDrawable(new Drawable[] {
                res.getDrawable(R.drawable.houndify_btn_search_bg),
                new SimpleAdjustableDrawable(res.getDrawable(R.drawable.houndify_btn_search_s_default)),
                new SimpleAdjustableDrawable(res.getDrawable(R.drawable.houndify_btn_search_mic))
        });

        Drawable pressedIdleDrawable = res.getDrawable(R.drawable.houndify_btn_search_pressed);

        StateListDrawable idleDrawable = new StateListDrawable();
        // The pressed entry goes first because a StateListDrawable picks the first matching state
        // set, and the empty set added next matches every state.
        idleDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedIdleDrawable);
        idleDrawable.addState(new int[] { }, unpressedIdleDrawable);
        idleDrawableContainer = new PressableButtonDrawable(idleDrawable, unpressedIdleDrawable);
        stateDrawables.put(State.IDLE, idleDrawable);

        setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // One fixed listener dispatches by currentState at click time, so
                // setRegularOnClickListener and state changes take effect without re-registering.
                // The view itself is passed on as the clicked view.
                OnClickListener listener = stateClickListeners.get(currentState);
                if (listener != null) {
                    listener.onClick(SearchButtonView.this);
                }
            }
        });

        // With currentState still null, this takes the immediate path: the listening drawable is
        // shown and its enter transition scales the view to 0.652, with a null previous state.
        setCurrentState(State.LISTENING);
    }

    public void setCurrentState(State state) {

        //If exit transition is in progress, update pending next state with newly set state
        if (pendingNextState != null) {
            //Redirect the running exit transition so that it ends in the newly set state
            pendingNextState = state;
        } else {
            //Stop any active tweens
            for (Animator animator : new HashSet<>(activeAnimators)) {
                // The loop iterates a copy because cancelling fires onAnimationEnd, whose
                // listeners remove the animator from activeAnimators, and that would break
                // iteration over the live set.
                if (animator.isRunning()) {
                    animator.cancel();
                }
            }

            // This branch also covers the very first call. The order is: set the drawable, call
            // onEnter with the old state as prevState, then update currentState.
            if((currentState == null) || (currentState.exitTransition == null)) {
                //Instantly transition to next state if no exit transition exists
                setImageDrawable(stateDrawables.get(state));
                state.enterTransition.onEnter(currentState, SearchButtonView.this, activeAnimators);
                currentState = state;
            } else {
                // This must be set before onExit, because SearchingStateExitTransition and the
                // non-LISTENING branch of IdleStateExitTransition read pendingNextState
                // synchronously inside onExit.
                pendingNextState = state;
                currentState.exitTransition.onExit(new ExitHandle(this), state, this, activeAnimators);
            }
        }
    }

    /**
     * Registers the same listener for all three states, replacing any earlier per-state entries.
     */
    public void setRegularOnClickListener(OnClickListener listener) {
        stateClickListeners.put(State.IDLE, listener);
        stateClickListeners.put(State.LISTENING, listener);
        stateClickListeners.put(State.SEARCHING, listener);
    }
}
