/*
 * Implements a round search button image view that switches among five visual states (idle,
 * listening, voice searching, text searching and spoken response) and animates each change.
 * Callers drive it through setCurrentState, which cancels the animators recorded in
 * activeAnimators and runs the current state's exit transition if it has one. Only when that exit
 * reports completion does enterState run, swapping the drawable and starting the next state's
 * enter transition. Transitions are stateless objects held by the State enum; they reach into the
 * view's drawable containers and animate the scale and rotation of SimpleAdjustableDrawable layers
 * or of the view itself. Clicks are routed to per-state listeners, and a static flag taken from
 * the record-audio permission selects enabled or disabled artwork.
 */
package com.landarix.android.appcommon.view;

import static com.landarix.android.appcommon.view.SearchButtonView.State.IDLE;
import static com.landarix.android.appcommon.view.SearchButtonView.State.LISTENING;
import static com.landarix.android.appcommon.view.SearchButtonView.State.SEARCHING;
import static com.landarix.android.appcommon.view.SearchButtonView.State.TEXT_SEARCHING;
import static com.landarix.android.appcommon.view.SearchButtonView.State.TTS;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.event.SearchButtonIdlingEvent;
import com.landarix.android.logger.search.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Every public constructor ends in initialize, so each instance starts in IDLE with its drawables
 * built and click routing installed.
 */
public class SearchButtonView extends AppCompatImageView {
    
    /**
     * Base duration in milliseconds; transitions use multiples of it, such as 2 * 300 = 600 ms for
     * the idle entry spin.
     */
    private static final int MAIN_TRANSITION_DURATION_MS = 300;
    /**
     * Period of one full 360 degree turn of the whole view while voice searching; the rotation
     * repeats without end.
     */
    private static final int SEARCHING_ROTATION_DURATION_MS = 500;
    /**
     * Period of one full turn of the shadow layer while text searching, also repeating without
     * end.
     */
    private static final int TEXT_SEARCH_TRANSITION_DURATION_MS = 500;
    /**
     * Length of the shadow spin and grow when the spoken-response state is entered; the speaker
     * icon's 200 ms delay plus 200 ms duration ends at the same 400 ms.
     */
    private static final int TO_TTS_TRANSITION_DURATION_MS = 400;
    /**
     * Static, so every instance shares it: each new view's initialize overwrites it from the
     * current record-audio permission, and setMicEnabled on any instance clears it for all. The
     * drawable factories read it, so it must be set before they run.
     */
    private static boolean micDisabled;
    /**
     * Drawable shown for each state; initialize fills an entry for all five states, and enterState
     * hands the lookup straight to setImageDrawable.
     */
    private Map<State, Drawable> stateDrawables = new HashMap<>();
    /**
     * Per-state click handlers; a state with no entry ignores clicks.
     */
    private Map<State, OnClickListener> stateClickListeners = new HashMap<>();
    /**
     * Per-state long-click handlers; a state with no entry leaves the long click unconsumed.
     */
    private Map<State, OnLongClickListener> stateLongClickListeners = new HashMap<>();
    /**
     * Animators currently running, so that setCurrentState can cancel them before the next change.
     * Single animators add themselves in onAnimationStart and remove themselves in onAnimationEnd;
     * AnimatorSets are added just before start and removed at their end.
     */
    private final Set<Animator> activeAnimators = Collections.synchronizedSet(new HashSet<Animator>());
    /**
     * Kept alongside the drawable map because the transitions need the unpressed layer stack, not
     * only the StateListDrawable.
     */
    private PressableButtonDrawable idleDrawableContainer;
    private PressableButtonDrawable textSearchingDrawableContainer;
    private PressableButtonDrawable ttsDrawableContainer;
    /**
     * Null only until the first enterState from initialize; enter transitions receive it as the
     * state being left.
     */
    private State currentState;
    /**
     * Non-null exactly while an exit transition is in progress, holding the state to enter once
     * that exit finishes.
     */
    private State pendingNextState;
    
    /**
     * Each constant pairs an enter and an exit transition, either of which may be null. The
     * transition objects are shared by all views because each enum constant exists once; they keep
     * no fields and receive the view and the animator set on every call.
     */
    public enum State {
        IDLE(new IdleStateEnterTransition(), new IdleStateExitTransition()),
        /**
         * No exit transition, so leaving LISTENING enters the next state at once.
         */
        LISTENING(new ListeningStateEnterTransition(), null),
        SEARCHING(new VoiceSearchingStateEnterTransition(), new SearchingStateExitTransition()),
        TEXT_SEARCHING(new TextSearchingStateEnterTransition(), new SearchingStateExitTransition()),
        TTS(new TTSStateEnterTransition(), new TtsStateExitTransition());

        private final StateEnterTransition enterTransition;
        private final StateExitTransition exitTransition;

        State(StateEnterTransition enterTransition, StateExitTransition exitTransition) {
            this.enterTransition = enterTransition;
            this.exitTransition = exitTransition;
        }

        private boolean hasEnterTransition() {
            return this.enterTransition != null;
        }

        private boolean hasExitTransition() {
            return this.exitTransition != null;
        }
    }
    
    /**
     * Pairs the StateListDrawable given to the view with its unpressed LayerDrawable; transitions
     * fetch layers 1 and 2 of unpressedLayers, so animating them changes what the view shows while
     * not pressed.
     */
    private static class PressableButtonDrawable {
        private final StateListDrawable completeDrawable;
        private final LayerDrawable unpressedLayers;
        
        private PressableButtonDrawable(StateListDrawable drawable, LayerDrawable unpressedLayers) {
            this.completeDrawable = drawable;
            this.unpressedLayers = unpressedLayers;
        }
    }

    /**
     * Called after the new state's drawable is set and before currentState changes, so
     * previousState is the state being left, or null on the first entry.
     */
    private interface StateEnterTransition {
        void onEnter(State previousState, SearchButtonView stateView, Set<Animator> activeAnimators);
    }

    /**
     * Implementations must eventually call completeListener.onExitTransitionComplete; until they
     * do, setCurrentState only records the newest request and enters nothing.
     */
    private interface StateExitTransition {
        void onExit(StateExitTransitionCompleteListener completeListener, State nextState, SearchButtonView stateView, Set<Animator> activeAnimators);
    }

    private interface StateExitTransitionCompleteListener {
        void onExitTransitionComplete();
    }

    /**
     * Entering IDLE from another state spins the shadow layer two full turns while it shrinks to
     * nothing and grows back, then pops the mic icon in. The first entry from initialize (previous
     * null) and IDLE to IDLE do no animation.
     */
    private static class IdleStateEnterTransition implements StateEnterTransition {
        @Override
        public void onEnter(final State previousState, final SearchButtonView stateView, final Set<Animator> activeAnimators) {
            if (previousState != null && previousState != IDLE) {
                LayerDrawable layeredButton = stateView.idleDrawableContainer.unpressedLayers;
                // Layer 1 is the wrapped shadow and layer 2 the wrapped mic, by the order
                // createIdleDrawable builds them; the casts depend on that order.
                SimpleAdjustableDrawable bgShadowDrawable = (SimpleAdjustableDrawable) layeredButton.getDrawable(1);
                // ObjectAnimator finds setRotation on SimpleAdjustableDrawable by the property
                // name, so 0 to 720 means two clockwise turns over 600 ms.
                final ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(bgShadowDrawable, "rotation", 0f, 720f);
                rotationAnimator.setDuration(2 * MAIN_TRANSITION_DURATION_MS);
                rotationAnimator.setInterpolator(new DecelerateInterpolator());
                rotationAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(rotationAnimator);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(rotationAnimator);
                    }
                });
                rotationAnimator.start();
                // Three keyframes take the shadow from full size down to 0 and back to full size
                // within the same 600 ms as the spin.
                final ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(bgShadowDrawable, "scale", 1, 0, 1);
                scaleAnimator.setDuration(2 * MAIN_TRANSITION_DURATION_MS);
                scaleAnimator.setInterpolator(new DecelerateInterpolator());
                scaleAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(scaleAnimator);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(scaleAnimator);
                    }
                });
                scaleAnimator.start();
                SimpleAdjustableDrawable micDrawable = (SimpleAdjustableDrawable) layeredButton.getDrawable(2);
                // Hidden at once so the icon does not show at full size during the start delay.
                micDrawable.setScale(0);
                final ObjectAnimator micAnimator = ObjectAnimator.ofFloat(micDrawable, "scale", 0, 1);
                micAnimator.setDuration(75 * 2);
                // A 450 ms delay plus a 150 ms duration ends at 600 ms, together with the shadow
                // spin and shrink.
                micAnimator.setStartDelay(225 * 2);
                // Overshoot with tension 1.15 lets the mic grow slightly past full size before
                // settling.
                micAnimator.setInterpolator(new OvershootInterpolator(1.15f));
                micAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(micAnimator);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(micAnimator);
                        // Posted from onAnimationEnd, which Animator also calls after cancel, so a
                        // state change that cancels this running animator still posts the event.
                        EventBus.post(new SearchButtonIdlingEvent());
                    }
                });
                micAnimator.start();
                // Listening and voice searching shrink the view to 0.652, so returning from them
                // animates it back to full size.
                if (previousState == SEARCHING || previousState == LISTENING) {
                    final AnimatorSet scaleAnimators = new AnimatorSet();
                    scaleAnimators.playTogether(
                            ObjectAnimator.ofFloat(stateView, "scaleX", 1),
                            ObjectAnimator.ofFloat(stateView, "scaleY", 1));
                    // Integer arithmetic left to right: 300 * 2 = 600, then 600 / 3 = 200 ms.
                    scaleAnimators.setDuration(MAIN_TRANSITION_DURATION_MS * 2 / 3);
                    scaleAnimators.addListener(new AnimatorListenerAdapter() {
                    @Override
                        public void onAnimationEnd(Animator animation) {
                            activeAnimators.remove(scaleAnimators);
                        }
                    @Override
                        public void onAnimationCancel(Animator animation) {
                            stateView.setScaleX(1);
                            stateView.setScaleY(1);
                        }
                    });
                    activeAnimators.add(scaleAnimators);
                    scaleAnimators.start();
                }
            }
        }
    }

    /**
     * Only a move to LISTENING animates: the mic bumps from 1 to 1.15 in 37 ms, then shrinks from
     * 1.15 to 0 in 112 ms, and the exit completes when that second animator ends. Every other next
     * state completes immediately, still inside the setCurrentState call.
     */
    private static class IdleStateExitTransition implements StateExitTransition {
        @Override
        public void onExit(final StateExitTransitionCompleteListener completeListener, State nextState, SearchButtonView stateView, final Set<Animator> activeAnimators) {
            if (nextState == LISTENING) {
                LayerDrawable layeredButton = stateView.idleDrawableContainer.unpressedLayers;
                final SimpleAdjustableDrawable micDrawable = (SimpleAdjustableDrawable) layeredButton.getDrawable(2);
                final ObjectAnimator entranceAnimator = ObjectAnimator.ofFloat(micDrawable, "scale", 1, 1.15f);
                entranceAnimator.setDuration(37);
                entranceAnimator.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(entranceAnimator);
                    }
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(entranceAnimator);
                        // Chained from the first animator's end, so exit completion waits for both
                        // steps, 149 ms in total.
                        ObjectAnimator exitAnimation = ObjectAnimator.ofFloat(micDrawable, "scale", 1.15f, 0);
                        exitAnimation.setDuration(112);
                        exitAnimation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                activeAnimators.add(exitAnimation);
                            }
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                activeAnimators.remove(exitAnimation);
                                completeListener.onExitTransitionComplete();
                            }
                        });
                        exitAnimation.start();
                    }
                });
                entranceAnimator.start();
            } else {
                completeListener.onExitTransitionComplete();
            }
        }
    }
    
    /**
     * Shrinks the whole view to 0.652 of its size; only target values are given, so it starts from
     * whatever scale the view has.
     */
    private static class ListeningStateEnterTransition implements StateEnterTransition {
        @Override
        public void onEnter(State previousState, final SearchButtonView searchButtonView, final Set<Animator> activeAnimators) {
            final AnimatorSet scaleAnimators = new AnimatorSet();
            scaleAnimators.playTogether(
                    ObjectAnimator.ofFloat(searchButtonView, "scaleX", 0.652f),
                    ObjectAnimator.ofFloat(searchButtonView, "scaleY", 0.652f));
            // 300 / 3 = 100 ms, half the 200 ms used to grow back to full size.
            scaleAnimators.setDuration(MAIN_TRANSITION_DURATION_MS / 3);
            scaleAnimators.addListener(new AnimatorListenerAdapter() {
            @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(scaleAnimators);
                }
            @Override
                public void onAnimationCancel(Animator animation) {
                    searchButtonView .setScaleX(0.652f);
                    searchButtonView.setScaleY(0.652f);
                }
            });
            activeAnimators.add(scaleAnimators);
            scaleAnimators.start();
        }
    }

    /**
     * Spins the whole view with a view Animation, one turn per 500 ms about its center, forever.
     * That Animation is not an Animator and never enters activeAnimators, so setCurrentState's
     * cancel loop does not touch it; SearchingStateExitTransition clears it instead.
     */
    private static class VoiceSearchingStateEnterTransition implements StateEnterTransition {
        @Override
        public void onEnter(State previousState, final SearchButtonView searchButtonView, final Set<Animator> activeAnimators) {
            Animation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setDuration(SEARCHING_ROTATION_DURATION_MS);
            anim.setInterpolator(new LinearInterpolator());
            searchButtonView.startAnimation(anim);
            // Coming straight from IDLE skips LISTENING's shrink, so the view shrinks to 0.652
            // here over 200 ms; from LISTENING it is already at that size.
            if (previousState == IDLE) {
                final AnimatorSet scaleAnimators = new AnimatorSet();
                scaleAnimators.playTogether(
                        ObjectAnimator.ofFloat(searchButtonView, "scaleX", 0.652f),
                        ObjectAnimator.ofFloat(searchButtonView, "scaleY", 0.652f));
                scaleAnimators.setDuration(MAIN_TRANSITION_DURATION_MS * 2 / 3);
                scaleAnimators.addListener(new AnimatorListenerAdapter() {
                @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(scaleAnimators);
                    }
                @Override
                    public void onAnimationCancel(Animator animation) {
                        searchButtonView.setScaleX(0.652f);
                        searchButtonView.setScaleY(0.652f);
                    }
                });
                activeAnimators.add(scaleAnimators);
                scaleAnimators.start();
            }
        }
    }

    /**
     * Shared by both searching states; it clears the view Animation and completes at once, with no
     * animation of its own.
     */
    private static class SearchingStateExitTransition implements StateExitTransition {
        @Override
        public void onExit(StateExitTransitionCompleteListener completeListener, State nextState, SearchButtonView stateView, Set<Animator> activeAnimators) {
            stateView.setAnimation(null);
            completeListener.onExitTransitionComplete();
        }
    }

    /**
     * Only an entry from IDLE spins the text-searching shadow layer, one turn per 500 ms repeating
     * forever, until setCurrentState cancels it on the next change. From any other state the
     * drawable is shown without motion.
     */
    private static class TextSearchingStateEnterTransition implements StateEnterTransition {
        @Override
        public void onEnter(State previousState, SearchButtonView stateView, final Set<Animator> activeAnimators) {
            if (previousState == IDLE) {
                // Layer 1 of the text-searching stack is its own SimpleAdjustableDrawable
                // instance, separate from the idle one, so this spin leaves the idle drawable's
                // rotation alone.
                SimpleAdjustableDrawable bgShadowDrawable = (SimpleAdjustableDrawable) stateView.textSearchingDrawableContainer.unpressedLayers.getDrawable(1);
                final ObjectAnimator searchingAnimator = ObjectAnimator.ofFloat(bgShadowDrawable, "rotation", 0f, 360f);
                searchingAnimator.setDuration(TEXT_SEARCH_TRANSITION_DURATION_MS);
                searchingAnimator.setInterpolator(new LinearInterpolator());
                searchingAnimator.setRepeatCount(Animation.INFINITE);
                searchingAnimator.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(searchingAnimator);
                    }
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(searchingAnimator);
                    }
                });
                searchingAnimator.start();
            }
        }
    }

    /**
     * Animates whatever the previous state: the shadow spins one turn while growing from 0 to full
     * size over 400 ms, and the speaker icon pops in between 200 ms and 400 ms.
     */
    private static class TTSStateEnterTransition implements StateEnterTransition {
        @Override
        public void onEnter(State previousState, SearchButtonView stateView, final Set<Animator> activeAnimators) {
            LayerDrawable layeredButton = stateView.ttsDrawableContainer.unpressedLayers;
            SimpleAdjustableDrawable bgShadowDrawable = (SimpleAdjustableDrawable) layeredButton.getDrawable(1);
            final ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(bgShadowDrawable, "rotation", 0f, 360f);
            rotationAnimator.setDuration(TO_TTS_TRANSITION_DURATION_MS);
            rotationAnimator.setInterpolator(new DecelerateInterpolator());
            rotationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(rotationAnimator);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(rotationAnimator);
                }
            });
            rotationAnimator.start();
            final ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(bgShadowDrawable, "scale", 0, 1);
            scaleAnimator.setDuration(TO_TTS_TRANSITION_DURATION_MS);
            scaleAnimator.setInterpolator(new DecelerateInterpolator());
            scaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(scaleAnimator);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(scaleAnimator);
                }
            });
            scaleAnimator.start();

            SimpleAdjustableDrawable speakerDrawable = (SimpleAdjustableDrawable) layeredButton.getDrawable(2);
            final ObjectAnimator speakerAnimator = ObjectAnimator.ofFloat(speakerDrawable, "scale", 0, 1);
            speakerAnimator.setDuration(2 * 100);
            speakerAnimator.setStartDelay(2 * 100);
            speakerAnimator.setInterpolator(new OvershootInterpolator(1.15f));
            speakerAnimator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(speakerAnimator);
                }
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(speakerAnimator);
                }
            });
            speakerAnimator.start();
            // Returns the view to full scale over 200 ms when coming from SEARCHING, where the
            // voice-searching entry may have shrunk it to 0.652, or from IDLE.
            if (previousState == SEARCHING || previousState == IDLE) {
                final AnimatorSet scaleAnimators = new AnimatorSet();
                scaleAnimators.playTogether(
                        ObjectAnimator.ofFloat(stateView, "scaleX", new float[] {1.0f}),
                        ObjectAnimator.ofFloat(stateView, "scaleY", new float[] {1.0f}));
                scaleAnimators.setDuration(MAIN_TRANSITION_DURATION_MS * 2 / 3);
                scaleAnimators.addListener(new AnimatorListenerAdapter() {
                @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(scaleAnimators);
                    }
                });
                activeAnimators.add(scaleAnimators);
                scaleAnimators.start();
            }
        }
    }

    /**
     * Leaving for IDLE or LISTENING shrinks the speaker from 1 to 0 in 150 ms and completes when
     * that animator ends; any other next state completes at once.
     */
    private static class TtsStateExitTransition implements StateExitTransition {
        @Override
        public void onExit(final StateExitTransitionCompleteListener completeListener, State nextState, final SearchButtonView searchButtonView, final Set<Animator> activeAnimators) {
            if (nextState == IDLE || nextState == LISTENING) {
                LayerDrawable layeredButton = searchButtonView.ttsDrawableContainer.unpressedLayers;
                SimpleAdjustableDrawable speakerDrawable = (SimpleAdjustableDrawable) layeredButton.getDrawable(2);
                final ObjectAnimator speakerAnimator = ObjectAnimator.ofFloat(speakerDrawable, "scale", 1, 0);
                speakerAnimator.setDuration(2 * 75);
                speakerAnimator.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(speakerAnimator);
                    }
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(speakerAnimator);
                        completeListener.onExitTransitionComplete();
                    }
                });
                speakerAnimator.start();
            } else {
                completeListener.onExitTransitionComplete();
            }
        }
    }
    
    public SearchButtonView(Context context) {
        super(context);
        initialize();
    }

    public SearchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SearchButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * micDisabled is computed first because createIdleDrawable and createTextSearchingDrawable
     * pick enabled or disabled artwork from it. The final setCurrentState(IDLE) runs with
     * currentState null, so there is no exit and the idle entry skips its animation.
     */
    private void initialize() {
        micDisabled = !Permission.isGranted(Permission.RECORD_AUDIO, getContext());
        // Listening and searching use plain resource drawables; their transitions move the whole
        // view, never individual layers.
        stateDrawables.put(LISTENING, getContext().getResources().getDrawable(R.drawable.btn_search_listening_state));
        stateDrawables.put(SEARCHING, getContext().getResources().getDrawable(R.drawable.btn_search_loader));
        idleDrawableContainer = createIdleDrawable(getContext());
        stateDrawables.put(IDLE, idleDrawableContainer.completeDrawable);
        ttsDrawableContainer = createTTSDrawable(getContext());
        stateDrawables.put(TTS, ttsDrawableContainer.completeDrawable);
        textSearchingDrawableContainer = createTextSearchingDrawable(getContext());
        stateDrawables.put(TEXT_SEARCHING, textSearchingDrawableContainer.completeDrawable);

        // The view's own click and long-click listeners are taken here, so outside code registers
        // through the per-state setters; calling setOnClickListener from outside would replace
        // this routing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickInternal();
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return onLongClickInternal();
            }
        });
        
        setCurrentState(IDLE);
    }

    private void onClickInternal() {
        // The handler is looked up for the state at click time; a click in TEXT_SEARCHING, or in
        // any state with no handler, does nothing.
        OnClickListener clickListener = stateClickListeners.get(currentState);
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }
    
    private boolean onLongClickInternal() {
        // Returns false when no handler is registered, leaving the long click unconsumed; through
        // the public setters only IDLE ever gets one.
        OnLongClickListener longClickListener = stateLongClickListeners.get(currentState);
        if (longClickListener != null)
            return longClickListener.onLongClick(this);
        return false;
    }
    
    /**
     * One handler serves IDLE, LISTENING and SEARCHING; TTS has its own setter and TEXT_SEARCHING
     * has none. Passing null stores null, which turns clicks off in those states.
     */
    public void setRegularOnClickListener(OnClickListener l) {
        stateClickListeners.put(IDLE, l);
        stateClickListeners.put(LISTENING, l);
        stateClickListeners.put(SEARCHING, l);
    }
    
    public void setRegularOnLongClickListener(OnLongClickListener l) {
        stateLongClickListeners.put(IDLE, l);
    }
    
    public void setTTSOnClickListener(OnClickListener l) {
        stateClickListeners.put(TTS, l);
    }

    /**
     * Clears the shared flag, rebuilds both mic drawables so they pick enabled artwork, then moves
     * to enabledState. The map entries are replaced before setCurrentState, so enterState shows
     * the new drawables; the old ones stay on screen until then.
     */
    public void setMicEnabled(final State enabledState) {
        micDisabled = false;
        idleDrawableContainer = createIdleDrawable(getContext());
        stateDrawables.put(IDLE, idleDrawableContainer.completeDrawable);
        textSearchingDrawableContainer = createTextSearchingDrawable(getContext());
        stateDrawables.put(TEXT_SEARCHING, textSearchingDrawableContainer.completeDrawable);
        setCurrentState(enabledState);
    }

    /**
     * If an exit transition is still running (pendingNextState is set), nothing new starts. The
     * newest request replaces the queued one, so only the latest request gets entered when the
     * exit completes.
     */
    public void setCurrentState(final State nextState) {
        // pendingNextState doubles as the busy flag, so nextState must not be null: a null here
        // would clear the flag and later reach enterState, which dereferences it.
        if (pendingNextState != null) {
            pendingNextState = nextState;
        } else {
            final Set<Animator> copiedAnimators;
            // Copy first: cancelling an animator calls onAnimationEnd, whose listener removes it
            // from activeAnimators, which would break iteration over the live set.
            copiedAnimators = new HashSet<>(activeAnimators);
            for (Animator theAnimator : copiedAnimators) {
                // Only running animators are cancelled; cancel also fires onAnimationCancel, so
                // the view scale sets that handle it snap to their targets.
                if (theAnimator.isRunning()) {
                    theAnimator.cancel();
                }
            }
            if (currentState != null && currentState.hasExitTransition()) {
                // Assigned before onExit because several exits call the listener synchronously;
                // the listener reads pendingNextState, so setting it afterwards would enter null
                // and leave the flag stuck.
                pendingNextState = nextState;
                currentState.exitTransition.onExit(new StateExitTransitionCompleteListener() {
                    @Override
                    public void onExitTransitionComplete() {
                        // Enters whichever state was requested last while the exit ran, then
                        // clears the flag so later calls start new transitions.
                        enterState(pendingNextState);
                        pendingNextState = null;
                    }
                }, nextState, this, activeAnimators);
            } else {
                // No current state (the first call) or no exit transition, as for LISTENING: enter
                // right away.
                enterState(nextState);
            }
        }
    }

    public boolean isMicDisabled() {
        return micDisabled;
    }

    /**
     * setImageDrawable comes first so enter transitions animate layers of the drawable being
     * shown; currentState is updated last so onEnter still receives the state being left. For
     * example, IDLE to SEARCHING passes IDLE, which makes the voice-searching entry shrink the
     * view.
     */
    private void enterState(State nextState) {
        setImageDrawable(stateDrawables.get(nextState));
        if (nextState.hasEnterTransition()) {
            nextState.enterTransition.onEnter(currentState, this, activeAnimators);
        }
        currentState = nextState;
    }

    /**
     * Builds a three-layer stack, background at index 0, wrapped shadow at 1 and wrapped mic at 2,
     * which the idle transitions read by index; changing the order breaks their casts. The artwork
     * is chosen from micDisabled at build time, so the drawable must be rebuilt when the flag
     * changes.
     */
    private static PressableButtonDrawable createIdleDrawable(Context context) {
        Drawable background = context.getResources().getDrawable(micDisabled ? R.drawable.btn_search_disabled_bg : R.drawable.btn_search_bg);
        Drawable bgShadow = context.getResources().getDrawable(micDisabled ? R.drawable.btn_search_disabled_s_default : R.drawable.btn_search_s_default);
        Drawable bgShadowAdjustable = new SimpleAdjustableDrawable(bgShadow);
        Drawable mic = context.getResources().getDrawable(micDisabled ? R.drawable.btn_search_disabled_mic : R.drawable.btn_search_mic);
        Drawable micAdjustable = new SimpleAdjustableDrawable(mic);
        LayerDrawable unpressedDrawable = new LayerDrawable(new Drawable[] {background, bgShadowAdjustable, micAdjustable});
        Drawable pressedDrawable = context.getResources().getDrawable(micDisabled ? R.drawable.btn_search_disabled_pressed : R.drawable.btn_search_pressed);
        StateListDrawable drawable = new StateListDrawable();
        // The pressed entry is added first because StateListDrawable uses the first matching state
        // set, and the empty set added next matches every state; reversed, the pressed image would
        // never show.
        drawable.addState(new int[] {android.R.attr.state_pressed}, pressedDrawable);
        drawable.addState(new int[] {}, unpressedDrawable);
        return new PressableButtonDrawable(drawable, unpressedDrawable);
    }
    
    /**
     * Same layers and artwork as the idle drawable, but fresh instances, so the text-searching
     * spin on its shadow layer has no effect on the idle button.
     */
    private static PressableButtonDrawable createTextSearchingDrawable(Context context) {
        Drawable background = context.getResources().getDrawable(micDisabled ? R.drawable.btn_search_disabled_bg : R.drawable.btn_search_bg);
        Drawable bgShadow = context.getResources().getDrawable(micDisabled ? R.drawable.btn_search_disabled_s_default : R.drawable.btn_search_s_default);
        Drawable bgShadowAdjustable = new SimpleAdjustableDrawable(bgShadow);
        Drawable mic = context.getResources().getDrawable(micDisabled ? R.drawable.btn_search_disabled_mic : R.drawable.btn_search_mic);
        Drawable micAdjustable = new SimpleAdjustableDrawable(mic);
        LayerDrawable unpressedDrawable = new LayerDrawable(new Drawable[] {background, bgShadowAdjustable, micAdjustable});
        Drawable pressedDrawable = context.getResources().getDrawable(micDisabled ? R.drawable.btn_search_disabled_pressed : R.drawable.btn_search_pressed);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, pressedDrawable);
        drawable.addState(new int[] {}, unpressedDrawable);
        return new PressableButtonDrawable(drawable, unpressedDrawable);
    }
    
    /**
     * Spoken-response version of the same layout: background, wrapped shadow at 1, wrapped speaker
     * at 2. It does not depend on micDisabled.
     */
    private static PressableButtonDrawable createTTSDrawable(Context context) {
        Drawable background = context.getResources().getDrawable(R.drawable.btn_response_bg);
        Drawable bgShadow = context.getResources().getDrawable(R.drawable.btn_search_s_response);
        Drawable bgShadowAdjustable = new SimpleAdjustableDrawable(bgShadow);
        Drawable speaker = context.getResources().getDrawable(R.drawable.ic_response_default);
        Drawable speakerAdjustable = new SimpleAdjustableDrawable(speaker);
        LayerDrawable unpressedDrawable = new LayerDrawable(new Drawable[] {background, bgShadowAdjustable, speakerAdjustable});
        Drawable pressedDrawable = context.getResources().getDrawable(R.drawable.btn_response_pressed);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, pressedDrawable);
        drawable.addState(new int[] {}, unpressedDrawable);
        return new PressableButtonDrawable(drawable, unpressedDrawable);
    }
    
    /**
     * Wraps another drawable and draws it scaled and rotated about the center of its bounds.
     * setScale and setRotation are the setters ObjectAnimator drives by the names scale and
     * rotation, and each calls invalidateSelf so the containing LayerDrawable and view redraw.
     */
    private static class SimpleAdjustableDrawable extends Drawable {
        
        /**
         * Holds the wrapped drawable; newDrawable returns a new wrapper around the same wrapped
         * instance with rotation 0 and scale 1, not the current values.
         */
        private static class ConstantState extends Drawable.ConstantState {
            private final Drawable drawable;

            public ConstantState(Drawable rawDrawable) {
                drawable = rawDrawable;
            }

            @Override
            public Drawable newDrawable() {
                return new SimpleAdjustableDrawable(drawable);
            }

            @Override
            public int getChangingConfigurations() {
                // Zero reports no configuration changes that would require recreating this
                // drawable.
                return 0;
            }
            
        }
        
        private final ConstantState constantState;
        /**
         * Degrees clockwise; 720 is two full turns.
         */
        private float rotation = 0.0f;
        /**
         * 1 draws at full size, 0 draws nothing visible.
         */
        private float scale = 1.0f;

        public SimpleAdjustableDrawable(Drawable rawDrawable) {
            constantState = new ConstantState(rawDrawable);
        }

        @Override
        public void draw(Canvas canvas) {
            // Saving and restoring to the count keeps the scale and rotation from leaking onto the
            // layers drawn after this one.
            int saveCount = canvas.save();
            // Both transforms pivot on the wrapped drawable's bounds center, which the setBounds
            // overrides keep equal to this drawable's bounds.
            canvas.scale(scale, scale, constantState.drawable.getBounds().centerX(), constantState.drawable.getBounds().centerY());
            canvas.rotate(rotation, constantState.drawable.getBounds().centerX(), constantState.drawable.getBounds().centerY());
            constantState.drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and color filter go straight to the wrapped drawable, which does the actual
            // painting.
            constantState.drawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            constantState.drawable.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // Opacity is reported from the wrapped drawable, since this wrapper paints nothing of
            // its own.
            return constantState.drawable.getOpacity();
        }

        @Override
        public ConstantState getConstantState() {
            return constantState;
        }

        public void setRotation(float degreesClockwise) {
            this.rotation = degreesClockwise;
            invalidateSelf();
        }
        
        public void setScale(float ratio) {
            this.scale = ratio;
            invalidateSelf();
        }
        
        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            // Bounds are forwarded so the wrapped drawable is laid out where the LayerDrawable
            // places this wrapper; otherwise it keeps empty bounds and the pivot sits at 0,0.
            super.setBounds(left, top, right, bottom);
            constantState.drawable.setBounds(left, top, right, bottom);
        }
        
        @Override
        public void setBounds(Rect bounds) {
            // Same forwarding for the Rect form, so either overload keeps the wrapped bounds in
            // step.
            super.setBounds(bounds);
            constantState.drawable.setBounds(bounds);
        }
    }
}
